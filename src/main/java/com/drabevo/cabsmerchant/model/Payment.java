/*
 * Read-only row of a payment history: five string fields with getters only, and a toString that
 * lists them all for logging. The date and the amount are kept as strings, so any parsing or
 * formatting happens outside this class.
 */
package com.drabevo.cabsmerchant.model;

/**
 * One row of a day's payment history; status holds a StaticVariables.PaymentStatus name.
 */
public class Payment {
    private String paymentId;
    /**
     * Compare this with the PaymentStatus names; nothing here checks that it holds a valid name.
     */
    private String status;
    private String dateTime;
    private String formattedAmount;
    private String shortDesc;

    public String getPaymentId() {
        return paymentId;
    }

    public String getStatus() {
        return status;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFormattedAmount() {
        return formattedAmount;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    @Override
    public String toString() {
        return "Payment{" +
                "paymentId='" + paymentId + '\'' +
                ", status='" + status + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", formattedAmount='" + formattedAmount + '\'' +
                ", shortDesc='" + shortDesc + '\'' +
                '}';
    }
}
