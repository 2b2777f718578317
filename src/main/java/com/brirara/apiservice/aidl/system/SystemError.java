/*
 * Defines integer error codes and turns any code into an English description. The codes are plain
 * static constants with no instance state. Callers compare a returned int against them, and
 * getSystemErrorDesc maps a code to text through a single switch, falling back to a generic
 * message that embeds the number. Most feature areas own a hex block whose upper digits name the
 * area and whose low digits count the errors within it. A new code should take the next free value
 * in its block and, if it needs text, a matching case in the switch.
 */
package com.brirara.apiservice.aidl.system;

/**
 * Holds only static constants and one static method, so it carries no state and is used without an
 * instance.
 */
public class SystemError {
    /**
     * These four codes and UNKNOWN_API_CODE are decimal values right around 0x10000: 65535 is
     * 0xFFFF and 65536 to 65539 are 0x10000 to 0x10003. That keeps them below every hex-block
     * code, which start at 0x11001.
     */
    public static final int PERM_CHECKER_SERVICE_NOT_RUNNING = 65536;
    public static final int NO_PERMISSION = 65537;
    public static final int METHOD_NOT_SUPPORTED = 65538;
    public static final int DEVICE_NOT_SUPPORTED = 65539;
    /**
     * Declared after the others, but at 0xFFFF it is numerically the lowest of the group. Its
     * description tells the caller the permission configuration must be updated, unlike the other
     * two No Permisson texts.
     */
    public static final int UNKNOWN_API_CODE = 65535;

    /**
     * SUCCESS and FAIL have no case in getSystemErrorDesc, so passing 0 yields "unknown error[0]"
     * and 1 yields "unknown error[1]". Callers that may hold either value should check for them
     * before asking for text.
     */
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;

    /**
     * 参数错误
     */
    public static final int ERR_PARAM                                      = 0x11001;



    /**
     * Application errors use block 0x21xxx, numbered from 0x21001. APP_NOT_INSTALLED (0x21002) is
     * reused as the value of EASYTOUCH_APP_NOT_INSTALL_ERROR below.
     */
    public static final int APP_NOT_RUNNING                                = 0x21001;
    public static final int APP_NOT_INSTALLED                              = 0x21002;
    public static final int APK_NOT_FOUND                                  = 0x21003;
    public static final int APP_UNSIGNED                                   = 0x21004;

    /**
     * Block 0x22xxx mixes boot animation, input method, settings database and system time errors,
     * and each has its own case in the switch.
     */
    public static final int BOOT_ANIMATION_ZIP_NOT_EXIST                   = 0x22001;
    public static final int COPY_BOOT_ANIMATION_ZIP_FAIL                   = 0x22002;
    public static final int CHMOD_BOOT_ANIMATION_ZIP_FAIL                  = 0x22003;
    public static final int CURRENT_IME_IS_NULL                            = 0x22004;
    public static final int IME_NOT_INSTALLED                              = 0x22005;
    public static final int SETTINGS_DATABASE_ERROR                        = 0x22006;
    public static final int SETTINGS_NOT_FOUND                             = 0x22007;
    public static final int SET_SYSTEM_TIME_FAIL                           = 0x22008;

    /**
     * SIM, network preference and APN errors share block 0x23xxx.
     */
    public static final int ERR_SIM_STATE                                  = 0x23001;
    public static final int SET_PREFERRED_NETWORK_TYPE_FAIL                = 0x23002;
    public static final int UNKNOWN_PREFERRED_NETWORK_TYPE                 = 0x23003;
    /**
     * APN codes continue at 0x2300b rather than 0x23004, so 0x23004 to 0x2300a are not assigned in
     * this class. A new code in this block must not reuse a value already used in a case label.
     */
    public static final int APN_EXIST                                      = 0x2300b;
    public static final int APN_NOT_EXIST                                  = 0x2300c;
    public static final int PREFERRED_APN_NOT_EXIST                        = 0x2300d;


    public static final int SET_PROPERTY_FAIL                              = 0x25001;

    public static final int STORAGE_ILLEGAL_STATE                          = 0x27001;

    /**
     * Persistent data storage errors run without gaps from 0x28001 to 0x2800c, and every one has a
     * description.
     */
    public static final int PERSIST_OTHER_ERROR                            = 0x28001;
    public static final int DEVICE_IN_ATTACKED_STATUS                      = 0x28002;
    public static final int DATA_EXIST                                     = 0x28003;
    public static final int DATA_NOT_EXIST                                 = 0x28004;
    public static final int ADD_DATA_FAIL                                  = 0x28005;
    public static final int DELETE_DATA_FAIL                               = 0x28006;
    public static final int UPDATE_DATA_FAIL                               = 0x28007;
    public static final int CLEAR_OWN_DATA_FAIL                            = 0x28008;
    public static final int ENCRYPT_DATA_ERROR                             = 0x28009;
    public static final int DECRYPT_DATA_ERROR                             = 0x2800a;
    public static final int DATA_PERMISSION_DENIED                         = 0x2800b;
    public static final int DEVICE_NOT_SUPPORTED_DATA_SELF_DESTRUCT        = 0x2800c;

    /**
     * The certificate alias code sits in block 0x26xxx but is declared after the 0x28xxx block.
     * Declaration order has no effect on lookups, which go by value.
     */
    public static final int ALIAS_NOT_EXIST                                = 0x26001;

    /**
     * Bluetooth HID errors run from 0x29001 to 0x29009, with a case for each.
     */
    public static final int BLUETOOTH_HID_MODULE_UNSUPPORTED               = 0x29001;
    public static final int BLUETOOTH_HID_DEVICE_OCCUPIED                  = 0x29002;
    public static final int BLUETOOTH_HID_DEVICE_NULL                      = 0x29003;
    public static final int BLUETOOTH_HID_DEVICE_REGISTER_APP_FAIL         = 0x29004;
    public static final int BLUETOOTH_HID_DEVICE_SEND_REPORT_FAIL          = 0x29005;
    public static final int BLUETOOTH_HID_DEVICE_REPLY_REPORT_FAIL         = 0x29006;
    public static final int BLUETOOTH_HID_DEVICE_REPORT_ERROR_FAIL         = 0x29007;
    public static final int BLUETOOTH_HID_DEVICE_UNPLUG_FAIL               = 0x29008;
    public static final int BLUETOOTH_HID_DEVICE_CONNECT_FAIL              = 0x29009;

    /**
     * DATAACQ_SERVICE_NOT_RUNNING uses 0x32000 and DATAACQ_STATS_INFO_UNPACK_FAIL uses 0x31000, so
     * the collection codes start from a zero low part instead of 001.
     */
    public static final int DATAACQ_SERVICE_NOT_RUNNING                    = 0x32000;

    public static final int APP_RESOURCE_NOT_FOUND                         = 0x2a001;
    public static final int LAYOUT_NOT_FOUND                               = 0x2a002;
    public static final int WIDGET_NOT_FOUND                               = 0x2a003;

    /**
     * Factory reset errors use block 0x50xxx, well above the 0x2xxxx and 0x3xxxx blocks.
     */
    public static final int ERR_FACTORY_RUNNING                            = 0x50001;
    public static final int ERR_FACTORY_GET_APPLIST_FAIL                   = 0x50002;
    public static final int ERR_PREPARE_RECOVERY_FAIL                      = 0x50003;

    /**
     * OTP codes sit in 0x2d2xx and are declared out of numeric order, with 0x2d201 second. None of
     * them has a case in getSystemErrorDesc, so OTP_DATA_TOO_LARGE yields "unknown error[184833]",
     * which is 0x2d201 printed in decimal.
     */
    public static final int OTP_DATA_ERROR                                 = 0x2d202;
    public static final int OTP_DATA_TOO_LARGE                             = 0x2d201;
    public static final int OTP_GET_FAIL                                   = 0x2d203;
    public static final int OTP_SET_FAIL                                   = 0x2d204;

    public static final int DATAACQ_STATS_INFO_UNPACK_FAIL                 = 0x31000;
    public static final int CANNOT_GET_STATS_COMPONENT_STATUS              = 0x31001;

    /**
     * At 0x30100, this is the only code whose low digits are 100, and it has its own description.
     */
    public static final int EVENT_CALLBACK_NOT_REGISTERED                  = 0x30100;

    /**
     * Block 0x2b001 to 0x2b005 covers LMK errors, from a general error through item existence and
     * conflict to exceeding the configured capacity.
     */
    public static final int LMK_ERROR                                      = 0x2b001;
    public static final int LMK_ITEM_EXIST                                 = 0x2b002;
    public static final int LMK_ITEM_NOT_EXIST                             = 0x2b003;
    public static final int LMK_ITEM_CONFLICT                              = 0x2b004;
    public static final int LMK_OVER_CAPACITY                              = 0x2b005;
    /**
     * Easy touch errors take block 0x60xxx for their own four codes, then borrow two general codes
     * below.
     */
    public static final int EASYTOUCH_DATA_ERROR                           = 0x60001;
    public static final int EASYTOUCH_NOT_IN_LIST_ERROR                    = 0x60002;
    public static final int EASYTOUCH_OTHER_SHORTCUT_EXIST                 = 0x60003;
    public static final int EASYTOUCH_THIS_SHORTCUT_EXIST                  = 0x60004;
    /**
     * Same value as APP_NOT_INSTALLED, so getSystemErrorDesc returns "App not installed" for it.
     * Because a switch may not repeat a case value, this constant cannot get its own case label
     * there.
     */
    public static final int EASYTOUCH_APP_NOT_INSTALL_ERROR                = 0x21002;
    /**
     * Same value as ERR_PARAM (0x11001, decimal 69633), so it reads as "Parameter error" and
     * likewise cannot have a separate case.
     */
    public static final int EASYTOUCH_PARAM_ERROR                          = 0x11001;

    /**
     * Inner scanner errors run from 0x70001 to 0x70007, the highest block, and each has a
     * description.
     */
    public static final int  INNERSCAN_BUSY_ERROR                          = 0x70001;
    public static final int  INNERSCAN_DRIVER_ERROR                        = 0x70002;
    public static final int  INNERSCAN_INNER_ERROR                         = 0x70003;
    public static final int  INNERSCAN_SET_OUTPUT_ENCODE_NOT_SUPPORT       = 0x70004;
    public static final int  INNERSCAN_SET_PROMPT_MODE_NOT_SUPPORT         = 0x70005;
    public static final int  INNERSCAN_SET_PROMPT_VIBRATE_NOT_SUPPORT      = 0x70006;
    public static final int  INNERSCAN_SET_LEN_OF_AFFIX_EXCEED_LIMIT       = 0x70007;

    /**
     * Looks up the text by value alone: each case assigns a fixed string and breaks, and the
     * default builds one from the number. Since several constants share values, the text reflects
     * the value, not which constant the caller used. For example, 0x21002 matches the
     * APP_NOT_INSTALLED case and returns "App not installed", while 0x7FFFFFFF reaches the default
     * and returns "unknown error[2147483647]".
     */
    public static final String getSystemErrorDesc(int errCode) {
        String errDesc;
        // Case labels must be distinct compile-time constants, so adding a case whose constant
        // equals an existing one fails compilation. The order of cases does not affect which one
        // matches.
        switch (errCode) {
            // PERM_CHECKER_SERVICE_NOT_RUNNING, NO_PERMISSION and UNKNOWN_API_CODE all open with
            // the same phrase. The two support codes describe missing hardware and missing
            // software respectively.
            case PERM_CHECKER_SERVICE_NOT_RUNNING:
                errDesc = "No Permisson: Authentication service is not running.";
                break;
            case NO_PERMISSION:
                errDesc = "No Permisson: App hasn't declared permission or unsigned titan permission.";
                break;
            case DEVICE_NOT_SUPPORTED:
                errDesc = "The device does not support. Generally, there is no hardware module in the terminal, such as a battery, an NFC chip, and other hardware modules.";
                break;
            case METHOD_NOT_SUPPORTED:
                errDesc = "The system does not support, generally because the system software function does not exist or the version is too low.";
                break;
            // Reached by both ERR_PARAM and EASYTOUCH_PARAM_ERROR, which share the value 0x11001.
            case ERR_PARAM:
                errDesc = "Parameter error";
                break;
            case UNKNOWN_API_CODE:
                errDesc = "No Permisson: Authentication configuration version is lower. Authentication service does not recognize API, it needs to update titan_conf.";
                break;
            case BOOT_ANIMATION_ZIP_NOT_EXIST:
                errDesc = "Boot animation zip package does not exist";
                break;
            case COPY_BOOT_ANIMATION_ZIP_FAIL:
                errDesc = "Copy boot animation zip package to the specified path failed";
                break;
            case CHMOD_BOOT_ANIMATION_ZIP_FAIL:
                errDesc = "Modify boot file permissions failed";
                break;
            case IME_NOT_INSTALLED:
                errDesc = "Input method is not installed";
                break;
            case CURRENT_IME_IS_NULL:
                errDesc = "The current input method is not set";
                break;
            case SETTINGS_DATABASE_ERROR:
                errDesc = "Error setting application database";
                break;
            case SETTINGS_NOT_FOUND:
                errDesc = "Setting does not exist";
                break;
            // Reached by both APP_NOT_INSTALLED and EASYTOUCH_APP_NOT_INSTALL_ERROR, which share
            // the value 0x21002.
            case APP_NOT_INSTALLED:
                errDesc = "App not installed";
                break;
            case APP_NOT_RUNNING:
                errDesc = "App is not running";
                break;
            case APK_NOT_FOUND:
                errDesc = "Apk file not found";
                break;
            case APP_UNSIGNED:
                errDesc = "App not signed";
                break;
            case APP_RESOURCE_NOT_FOUND:
                errDesc = "App resource doesn't exist";
                break;
            case LAYOUT_NOT_FOUND:
                errDesc = "Layout file doesn't exist";
                break;
            case WIDGET_NOT_FOUND:
                errDesc = "Widget doesn't exist";
                break;
            case ERR_SIM_STATE:
                errDesc = "SIM card status error";
                break;
            case SET_PREFERRED_NETWORK_TYPE_FAIL:
                errDesc = "Failed to set network preferences";
                break;
            case UNKNOWN_PREFERRED_NETWORK_TYPE:
                errDesc = "Unknown type of network preferences";
                break;
            case APN_EXIST:
                errDesc = "APN already exists";
                break;
            case APN_NOT_EXIST:
                errDesc = "APN does not exist";
                break;
            case PREFERRED_APN_NOT_EXIST:
                errDesc = "Preferred APN is not set";
                break;
            case SET_SYSTEM_TIME_FAIL:
                errDesc = "Set system time failed";
                break;
            case SET_PROPERTY_FAIL:
                errDesc = "Setting system properties failed";
                break;
            case STORAGE_ILLEGAL_STATE:
                errDesc = "Storage device mount status is illegal";
                break;
            case ALIAS_NOT_EXIST:
                errDesc = "Certificate alias does not exist";
                break;
            case LMK_ERROR:
                errDesc = "LMK error";
                break;
            case LMK_ITEM_EXIST:
                errDesc = "LMK item has exist";
                break;
            case LMK_ITEM_NOT_EXIST:
                errDesc = "LMK item doesn't exist";
                break;
            case LMK_ITEM_CONFLICT:
                errDesc = "LMK item conflict";
                break;
            case LMK_OVER_CAPACITY:
                errDesc = "Exceed LMK item configuration storage";
                break;
            case PERSIST_OTHER_ERROR:
                errDesc = "Persist data storage happens unknown error";
                break;
            case DEVICE_IN_ATTACKED_STATUS:
                errDesc = "Device in attacked status";
                break;
            case DATA_EXIST:
                errDesc = "Data has exist";
                break;
            case DATA_NOT_EXIST:
                errDesc = "Data hasn't exist";
                break;
            case ADD_DATA_FAIL:
                errDesc = "Add data failed";
                break;
            case DELETE_DATA_FAIL:
                errDesc = "Delete data failed";
                break;
            case UPDATE_DATA_FAIL:
                errDesc = "Update data failed";
                break;
            case CLEAR_OWN_DATA_FAIL:
                errDesc = "Clear own data failed";
                break;
            case ENCRYPT_DATA_ERROR:
                errDesc = "Encrypt data error";
                break;
            case DECRYPT_DATA_ERROR:
                errDesc = "Decrypt data error";
                break;
            case DATA_PERMISSION_DENIED:
                errDesc = "No permission to operate data";
                break;
            case DEVICE_NOT_SUPPORTED_DATA_SELF_DESTRUCT:
                errDesc = "Device doesn't support data self destruction";
                break;
            case BLUETOOTH_HID_MODULE_UNSUPPORTED:
                errDesc = "Bluetooth HID not supported";
                break;
            case BLUETOOTH_HID_DEVICE_OCCUPIED:
                errDesc = "Bluetooth HID device has occupied";
                break;
            case BLUETOOTH_HID_DEVICE_NULL:
                errDesc = "Unable to instantiate Bluetooth HID device";
                break;
            case BLUETOOTH_HID_DEVICE_REGISTER_APP_FAIL:
                errDesc = "Bluetooth HID device regist app failed";
                break;
            case BLUETOOTH_HID_DEVICE_SEND_REPORT_FAIL:
                errDesc = "Failed to send report to host";
                break;
            case BLUETOOTH_HID_DEVICE_REPLY_REPORT_FAIL:
                errDesc = "Failed to reply report";
                break;
            case BLUETOOTH_HID_DEVICE_REPORT_ERROR_FAIL:
                errDesc = "Failed to send handshake error message";
                break;
            case BLUETOOTH_HID_DEVICE_UNPLUG_FAIL:
                errDesc = "Failed to disconnect virtual connection";
                break;
            case BLUETOOTH_HID_DEVICE_CONNECT_FAIL:
                errDesc = "Failed to connect virtual server";
                break;
            case DATAACQ_SERVICE_NOT_RUNNING:
                errDesc = "Collection service is not running";
                break;
            case DATAACQ_STATS_INFO_UNPACK_FAIL:
                errDesc = "Collection data analysis failed";
                break;
            case CANNOT_GET_STATS_COMPONENT_STATUS:
                errDesc = "Unable to get state component status";
                break;
            case EVENT_CALLBACK_NOT_REGISTERED:
                errDesc = "Not regist event callback";
                break;
            case ERR_FACTORY_RUNNING:
                errDesc = "Resume factory service in progress";
                break;
            case ERR_FACTORY_GET_APPLIST_FAIL:
                errDesc = "Failed to get resume factory app list";
                break;
            case ERR_PREPARE_RECOVERY_FAIL:
                errDesc = "Prepare recovery failed";
                break;
            // This text does not mention easy touch, so for 0x60001 a caller sees only "Data
            // processing failed", with no hint of which feature produced it.
            case EASYTOUCH_DATA_ERROR:
                errDesc = "Data processing failed";
                break;
            case EASYTOUCH_NOT_IN_LIST_ERROR:
                errDesc = "The app is not in the dive ball shortcut list";
                break;
            case EASYTOUCH_OTHER_SHORTCUT_EXIST:
                errDesc = "Other shortcut menus already exist in the same location";
                break;
            case EASYTOUCH_THIS_SHORTCUT_EXIST:
                errDesc = "The same shortcut menu already exists";
                break;
            case INNERSCAN_BUSY_ERROR:
                errDesc = "InnerScanner is busy";
                break;

            case INNERSCAN_DRIVER_ERROR:
                errDesc = "InnerScanner driver is error";
                break;

            case INNERSCAN_INNER_ERROR:
                errDesc = "InnerScanner has happens exception";
                break;
            case INNERSCAN_SET_OUTPUT_ENCODE_NOT_SUPPORT:
                errDesc = "Encoding not supported";
                break;
            case INNERSCAN_SET_PROMPT_MODE_NOT_SUPPORT:
                errDesc = "Prompt mode not supported";
                break;
            case INNERSCAN_SET_PROMPT_VIBRATE_NOT_SUPPORT:
                errDesc = "Vibration not supported";
                break;
            case INNERSCAN_SET_LEN_OF_AFFIX_EXCEED_LIMIT:
                errDesc = "Affix length exceeds maximum length";
                break;
            // Any value without a case lands here, including SUCCESS, FAIL and the four OTP codes.
            // The code is concatenated in decimal, so 0x2d203 (OTP_GET_FAIL) becomes "unknown
            // error[184835]", and a negative input keeps its minus sign.
            default:
                errDesc = "unknown error[" + errCode + "]";
                break;
        }

        // errDesc is assigned on every branch, so it is definitely assigned here and the method
        // never returns null.
        return errDesc;
    }
}
