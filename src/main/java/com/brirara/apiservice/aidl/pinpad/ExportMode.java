/*
 * Holds integer codes for two RSA padding schemes, OAEP and PKCS#1 v1.5.
 */
package com.brirara.apiservice.aidl.pinpad;

public interface ExportMode
{
    int RSA_OAEP = 0x00;
    int RSA_PKCS1_V1_5 = 0x03;
}
