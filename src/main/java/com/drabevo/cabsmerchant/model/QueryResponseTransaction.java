/*
 * Read-only record of one payment attempt that keeps its time and the server's description as
 * plain strings. There are no setters, so instances are filled from outside; toString prints both
 * fields.
 */
package com.drabevo.cabsmerchant.model;

/**
 * One attempt on a payment, as listed in QueryResponse.getTransactions.
 */
public class QueryResponseTransaction {
    private String dateTime;
    private String responseDescription;

    public String getDateTime() {
        return dateTime;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    @Override
    public String toString() {
        return "QueryResponseTransaction{" +
                "dateTime='" + dateTime + '\'' +
                ", responseDescription='" + responseDescription + '\'' +
                '}';
    }
}
