/*
 * Read-only value for the server's answer to a cart request: the fields have no setters, so they
 * are filled from outside, for example by a JSON parser reading the body. toString prints all five
 * fields, including the whole additionalData map, for logging.
 */
package com.drabevo.cabsmerchant.model;

import java.util.Map;

/**
 * Answer to a cart request. additionalData is keyed by StaticVariables.CartResponseAdditionalData,
 * e.g. QR_SRC, FORMATTED_AMOUNT and RECEIPT_PAYMENT.
 */
public class CartResponse {
    private boolean error;
    private String description;
    private String transactionId;
    private String payGoId;
    /**
     * Null unless something fills it; getAdditionalData returns this same map object, not a copy.
     */
    private Map<String, String> additionalData;

    public boolean isError() {
        return error;
    }

    public String getDescription() {
        return description;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getPayGoId() {
        return payGoId;
    }

    public Map<String, String> getAdditionalData() {
        return additionalData;
    }

    @Override
    public String toString() {
        return "CartResponse{" +
                "error=" + error +
                ", description='" + description + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", payGoId='" + payGoId + '\'' +
                ", additionalData=" + additionalData +
                '}';
    }
}
