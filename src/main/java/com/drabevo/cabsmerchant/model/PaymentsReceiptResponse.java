package com.drabevo.cabsmerchant.model;

/**
 * The receipt of a merchant's payments of one day, in PrinterHelper's tagged lines.
 */
public class PaymentsReceiptResponse {
    /**
     * One string with all tagged lines; toString logs the whole receipt text.
     */
    private String receipt;

    public String getReceipt() {
        return receipt;
    }

    @Override
    public String toString() {
        return "PaymentsReceiptResponse{" +
                "receipt='" + receipt + '\'' +
                '}';
    }
}
