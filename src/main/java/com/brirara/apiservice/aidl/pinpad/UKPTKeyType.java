package com.brirara.apiservice.aidl.pinpad;

/**
 * 密钥类型
 */
public interface UKPTKeyType {
    /**
     * SUKPT模式下的PIN加密密钥
     */
    int KEYTYPE_SUKPT_PIN_KEY = 0;

    /**
     * SUKPT模式下的生成MAC密钥
     */
    int KEYTYPE_SUKPT_GEN_MAC_KEY = 1;

    /**
     * SUKPT模式下的验证MAC密钥
     */
    int KEYTYPE_SUKPT_VER_MAC_KEY = 2;

    /**
     * SUKPT模式下的数据加密密钥
     */
    int KEYTYPE_SUKPT_ENC_DATA_KEY = 3;

    /**
     * SUKPT模式下的数据解密密钥
     */
    int KEYTYPE_SUKPT_DEC_DATA_KEY = 4;
}
