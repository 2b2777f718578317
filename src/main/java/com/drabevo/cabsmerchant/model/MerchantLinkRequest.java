package com.drabevo.cabsmerchant.model;

/**
 * Request body for linking the terminal: the content of the merchant's QR code.
 */
public class MerchantLinkRequest {
    /**
     * The field name is the JSON key the request is sent with.
     */
    private String qrContent;

    public void setQrContent(String qrContent) {
        this.qrContent = qrContent;
    }
}
