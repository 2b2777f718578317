package com.brirara.apiservice.aidl.onguard;

import com.brirara.apiservice.aidl.BaseError;

/**
 * Codes up to 0x0F report job and configuration failures, and codes from 0x20 upward report pinpad
 * and key-store failures.
 */
public class OnGuardError extends BaseError {
    /**
     * No error
     */
    public static final int ERR_NONE = 0x00;

    /**
     * Other definition error
     */
    public static final int ERR_OTHER = 0x01;

    /**
     * Track1 resolution failed, no separator
     */
    public static final int ERR_TRACK1_PARSING = 0x02;

    /**
     * Track2 resolution failed, no separator
     */
    public static final int ERR_TRACK2_PARSING = 0x03;

    /**
     * PAN have to be sent as cleartext in the job item and their format is wrong.
     */
    public static final int ERR_PAN = 0x04;

    /**
     * Error exp date length
     */
    public static final int ERR_PAN_ED = 0x05;

    /**
     * Error CVV length
     */
    public static final int ERR_PAN_CVV = 0x06;

    /**
     * Error CHN length
     */
    public static final int ERR_PAN_CHN = 0x07;

    /**
     * The job type is unknowed,
     */
    public static final int ERR_JOB_TYPE = 0x08;

    /**
     * The padding is unknowed in the configuration
     */
    public static final int ERR_UNKNOWN_PADDING = 0x09;

    /**
     * The block mode configuration is bad
     */
    public static final int ERR_BLOCK_MODE = 0x0A;

    /**
     * unknown encryption algorithm in the configuration
     */
    public static final int ERR_ENCRYPT_ALGO = 0x0B;

    /**
     * Unknown encryption model in the configuration
     */
    public static final int ERR_ENCRYPT_MODEL = 0x0C;

    /**
     * Unknown padding mode in the configuration
     */
    public static final int ERR_PADDING_MODE = 0x0D;

    /**
     * The data asked by the job are returned not encrypted because PAN is in white list
     */
    public static final int ERR_DATA_IN_CLEAR = 0x0E;

    /**
     * The OnGuard service is not supported
     */
    public static final int ONGUARD_SERVICE_NOT_SUPPORT = 0x0F;

    /**
     * The user-specified pinpad physical device does not exist
     */
    public static final int ERR_NO_SUCH_PINPAD = 0x20;
    /**
     * Invalid argument
     */
    public static final int ERR_INVALID_ARGUMENT = 0x21;
    /**
     * No enough space
     */
    public static final int ERR_NO_ENOUGH_SPACE = 0x22;
    /**
     * Timeout
     */
    public static final int ERR_TIME_OUT = 0x23;
    /**
     * Communication error
     */
    public static final int ERR_COMM_ERR = 0x24;
    /**
     * Unsupported function
     */
    public static final int ERR_UNSUPPORTED_FUNC = 0x25;
    /**
     * The user-specified pinpad physical device is busy
     */
    public static final int ERR_BUSY = 0x26;
    /**
     * No such key
     */
    public static final int ERR_NO_SUCH_KEY = 0x27;
    /**
     * Bad pinpad status
     */
    public static final int ERR_BAD_STATUS = 0x2E;
    /**
     * Bad key usage
     */
    public static final int ERR_BAD_KEY_USAGE = 0x2F;
    /**
     * Bad mode of key use (e.g. The key can only be used for encryption, but the application requests to use it for decryption)
     */
    public static final int ERR_BAD_MODE_OF_KEY_USE = 0x30;
    /**
     * DUKPT counter overflow
     */
    public static final int ERR_DUKPT_COUNTER_OVERFLOW = 0x2C;
    /**
     * KAP ID does not exist Or the id of KAP does
     * not match. Error on refer to KAP id
     */
    public static final int ERR_NO_SUCH_KAP = 0x32;
    /**
     * KAP parameters conflict
     */
    public static final int ERR_ARGUMENT_CONFLICT = 0x34;
    /**
     * There is a referring key which is not in KAP
     * (this kind of key cannot be used for reference)
     */
    public static final int ERR_REFER_TO_KEY_OUTSIDE_KAP = 0x36;
    /**
     * Permission deny
     */
    public static final int ERR_PERMISSION_DENY = 0x3E;
    /**
     * Access KAP denied
     */
    public static final int ERR_ACCESSING_KAP_DENY = 0x3F;
    /**
     * Wrong KAP mode
     */
    public static final int ERR_WRONG_KAP_MODE = 0x40;
    /**
     * DUKPT not inited
     */
    public static final int ERR_DUKPT_NOT_INITED = 0x49;
    /**
     * DUKPT KSN needs increasing
     */
    public static final int ERR_DUKPT_KSN_NEED_INC = 0x50;

    /**
     * Gets the description of the provided error code.
     *
     * @param errorCode the error code
     * @return the error description
     */
    public static String getErrorDesc(int errorCode) {
        // Codes with no case of their own, such as ERR_OTHER and any value not defined here, all
        // map to "Other error".
        switch (errorCode) {
            case ERR_NONE:
                return "Success";
            case ERR_TRACK1_PARSING:
                return "Track1 resolution failed, no separator";
            case ERR_TRACK2_PARSING:
                return "Track2 resolution failed, no separator";
            // ERR_PAN is described here as a length error, even though the constant's own comment
            // mentions a wrong cleartext format.
            case ERR_PAN:
                return "Error in PAN length";
            case ERR_PAN_ED:
                return "Error in expiry date length";
            case ERR_PAN_CVV:
                return "Error in CVV length";
            case ERR_PAN_CHN:
                return "Error in CHN length";
            case ERR_JOB_TYPE:
                return "Bad job type";
            case ERR_UNKNOWN_PADDING:
                return "The padding is unknowed in the configuration";
            case ERR_BLOCK_MODE:
                return "The block mode isn't supported";
            case ERR_ENCRYPT_ALGO:
                return "This encryption algorithm isn't supported";
            case ERR_ENCRYPT_MODEL:
                return "This encryption model isn't supported";
            case ERR_PADDING_MODE:
                return "This padding mode isn't supported";
            case ERR_DATA_IN_CLEAR:
                return "The data asked by the job are returned not encrypted because PAN is in white list";
            case ONGUARD_SERVICE_NOT_SUPPORT:
                return "The OnGuard service is not supported. It may not be started.";
            case ERR_NO_SUCH_PINPAD:
                return "The user-specified pinpad physical device does not exist";
            case ERR_INVALID_ARGUMENT:
                return "Invalid Argument";
            case ERR_NO_ENOUGH_SPACE:
                return "No enough space";
            case ERR_TIME_OUT:
                return "Timeout";
            case ERR_COMM_ERR:
                return "Communication error";
            case ERR_UNSUPPORTED_FUNC:
                return "Unsupported function";
            case ERR_BUSY:
                return "PinPad is busy";
            case ERR_NO_SUCH_KEY:
                return "No such key";
            case ERR_BAD_STATUS:
                return "PinPad in bad status";
            case ERR_BAD_KEY_USAGE:
                return "Bad key usage";
            case ERR_BAD_MODE_OF_KEY_USE:
                return "Bad mode of key usage";
            // This code's value 0x2C lies below ERR_BAD_STATUS, so its declaration order does not
            // match its numeric order; look up codes by value, not by position.
            case ERR_DUKPT_COUNTER_OVERFLOW:
                return "DUKPT counter overflow";
            case ERR_NO_SUCH_KAP:
                return "No such KAP";
            case ERR_ARGUMENT_CONFLICT:
                return "Argument conflict";
            case ERR_REFER_TO_KEY_OUTSIDE_KAP:
                return "Refer to key outside KAP";
            case ERR_PERMISSION_DENY:
                return "Permission deny";
            case ERR_ACCESSING_KAP_DENY:
                return "Access KAP deny";
            case ERR_WRONG_KAP_MODE:
                return "Wrong KAP mode";
            case ERR_DUKPT_NOT_INITED:
                return "Dukpt not inited";
            case ERR_DUKPT_KSN_NEED_INC:
                return "Dukpt KSN need increasing";
            // ERR_OTHER deliberately falls through to default so that it shares the generic
            // description.
            case ERR_OTHER:
            default:
                return "Other error";
        }
    }
}
