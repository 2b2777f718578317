package com.brirara.apiservice.aidl.printer;

/**
 * Error definition for the printer. The app names its codes in PrinterErrorWrapper.
 */
public class PrinterError {
}
