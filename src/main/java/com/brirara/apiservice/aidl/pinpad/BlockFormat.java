/*
 * Declares one block format code, BLOCK_FORMAT_8_AS, as a byte constant.
 */
package com.brirara.apiservice.aidl.pinpad;

public interface BlockFormat
{
    byte BLOCK_FORMAT_8_AS = (byte) 0xD2;
}
