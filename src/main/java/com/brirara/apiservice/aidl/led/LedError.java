/*
 * Adds one LED-specific error code constant to a BaseError subclass.
 */
package com.brirara.apiservice.aidl.led;

import com.brirara.apiservice.aidl.BaseError;

/**
 * Error definition for LED.
 *
 */
public class LedError extends BaseError {

    public static final int ERROR_UNSUPPORT = 141;
}
