/*
 * Checked exception carrying only a message text, no other state.
 */
package com.drabevo.cabsmerchant.exception;

public class PrinterError extends Exception {
    public PrinterError(String message) {
        super(message);
    }
}
