package com.drabevo.cabsmerchant.model;

/**
 * Answer to a link request: the merchant id on success, the server's message either way.
 */
public class MerchantLinkResponse {
    /**
     * Check error before reading merchantId; message is read on success and failure alike.
     */
    private boolean error;
    private String message;
    private String merchantId;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getMerchantId() {
        return merchantId;
    }
}
