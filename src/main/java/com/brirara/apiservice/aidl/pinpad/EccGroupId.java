/*
 * Lists integer identifiers for four named elliptic curve groups.
 */
package com.brirara.apiservice.aidl.pinpad;

public interface EccGroupId
{
    int ECP_DP_SECP224R1 = 2;
    int ECP_DP_SECP256R1 = 3;
    int ECP_DP_SECP384R1 = 4;
    int ECP_DP_SECP521R1 = 5;
}
