package com.brirara.apiservice.aidl.pinpad;

/**
 * TR-31 Import Mode
 */
public interface TR31Mode {
    /**
     * Import with the rule of Key Block is handled by ANSI TR-31 Std.
     */
    int HANDLE_STD_OPTION_BLOCK = 0;

    /**
     * Import with the rule of Key Block is NOT handled by ANSI TR-31 Std.
     * Maybe it's non-compatible with ANSI TR-31 Std
     */
    int IGNORE_STD_OPTION_BLOCK = 1;
}
