/*
 * Lists integer codes for encrypted key bundle formats: CBC, reverse ECB, ECB.
 */
package com.brirara.apiservice.aidl.pinpad;

public interface EncKeyBundleFmt
{
    int BUNDLE_FMT_CBC = 0x00;
    int BUNDLE_FMT_REVERSE_ECB = 0x01;
    int BUNDLE_FMT_ECB = 0x03;
}
