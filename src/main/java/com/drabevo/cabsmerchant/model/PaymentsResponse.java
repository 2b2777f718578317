/*
 * Wraps the list of one day's payments; getPayments returns the held list itself, which is null
 * unless something sets it.
 */
package com.drabevo.cabsmerchant.model;

import java.util.List;

/**
 * A merchant's payments of one day.
 */
public class PaymentsResponse {
    private List<Payment> payments;

    public List<Payment> getPayments() {
        return payments;
    }

    @Override
    public String toString() {
        return "PaymentsResponse{" +
                "payments=" + payments +
                '}';
    }
}
