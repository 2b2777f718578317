package com.brirara.apiservice.aidl.emv;

/**
 * Instruction codes passed to the kernel. The values are sparse one-byte codes and must match the
 * kernel side exactly.
 */
public interface KernelINS {
    /** set TORN data */
    int SET_TORN = 0xA1;
    /** get TORN data */
    int GET_TORN = 0xB1;
    /** delete TORN data */
    int DEL_TORN = 0xD1;
    /** set failed water data */
    int SET_FAIL_WATER = 0xA5;
    /** delete failed water data */
    int DEL_FAIL_WATER = 0xA6;
    /** lock kernel data */
    int LOCK_DATA = 0xA8;
    /** display */
    int DISPLAY = 0xA2;
    /** close RF */
    int CLOSE_RF = 0xA4;
    /** candidate list */
    int CANDIDATE_LIST = 0xA7;
    /** app select data */
    int EMV_INS_APPSELECT_DATA = 0xC1;
    /** TLV data */
    int TLVDATA = 0xA3;
    /** DBLog */
    int DBLOG = 0xDB;
}
