/*
 * Lists key algorithm codes as single ASCII characters, the type KeyCfg uses for its keyAlgorithm
 * field.
 */
package com.brirara.apiservice.aidl.pinpad;

public interface KeyAlgorithm
{
    char KA_ELLIPTIC_CURVE = 'E';
    char KA_RSA = 'R';
    char KA_DEA = 'D';
    char KA_TDEA = 'T';
    char KA_AES = 'A';
    char KA_HMAC_SHA_1 = 'H';
}
