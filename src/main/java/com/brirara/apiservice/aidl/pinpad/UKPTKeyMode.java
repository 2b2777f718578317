package com.brirara.apiservice.aidl.pinpad;

/**
 * 密钥模式
 */
public interface UKPTKeyMode {
    /**
     * SUKPT模式
     *  PIN ENCRYPT KEY / MAC GENREATE KEY / MAC VERIFY KEY / MESSAGE ENCRYPT KEY / MESSAGE DECRYPT KEY
     */
    int UKPT_KEY_MODE_SUKPT = 1;

}
