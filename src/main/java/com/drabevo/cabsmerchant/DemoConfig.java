package com.drabevo.cabsmerchant;

/**
 * Device names for the terminal's pinpad and contactless reader, set by PaygoMainActivity from the
 * model.
 */
public class DemoConfig {
    /**
     * Null until assigned; nothing here sets a default.
     */
    public static String PINPAD_DEVICE_NAME;
    public static String RF_DEVICE_NAME;
}
