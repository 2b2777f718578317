/*
 * Lists integer codes for encrypted key formats; the values are not contiguous.
 */
package com.brirara.apiservice.aidl.pinpad;

public interface EncKeyFmt
{
    int ENC_KEY_FMT_NORMAL = 0;
    int ENC_KEY_FMT_TR31 = 3;
    int ENC_KEY_FMT_AES192 = 6;
    int ENC_KEY_FMT_TDES_CBC = 4;
    int ENC_KEY_FMT_BUNDLE = 0x0B;
}
