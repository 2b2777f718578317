/*
 * Callback that PrinterHelper calls when a started print job finishes or reports an error.
 */
package com.drabevo.cabsmerchant.printer;

public interface PrinterFinished {

     void printerFinished();

}
