/*
 * Carries the result of querying a payment: an error flag with a description, identifiers, a
 * state, the amount in raw and display form, a nested cart response, a list of per-transaction
 * entries, QR data and receipt data. Every property is a plain field with a matching getter and
 * setter, and none of them checks or converts its value, so the object holds exactly what was set
 * or deserialized into it. The toString output includes the nested cart response and the
 * transaction list through their own toString methods.
 */
package com.drabevo.cabsmerchant.model;

import java.util.List;

public class QueryResponse {
    /**
     * A primitive flag, so it reads false unless set, and unlike the String fields it can never be
     * null.
     */
    private boolean error;
    private String description;
    private String transactionId;
    private String payGoId;
    private String state;
    private String lastResponseDescription;
    private String paymentReference;
    private CartResponse cartResponse;
    /**
     * The raw amount defaults to 0. formattedAmount is a separate display string, and neither
     * value is derived from the other here.
     */
    private long amount;
    private String formattedAmount;
    private String shortDesc;
    private String formattedCreatedDate;
    /**
     * Null until set. The getter hands back this same list, so changes made through the returned
     * list affect this object.
     */
    private List<QueryResponseTransaction> transactions;
    private String qrSrc;
    private String qrImage;
    private String receiptData;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPayGoId() {
        return payGoId;
    }

    public void setPayGoId(String payGoId) {
        this.payGoId = payGoId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<QueryResponseTransaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<QueryResponseTransaction> transactions) {
        this.transactions = transactions;
    }

    public String getLastResponseDescription() {
        return lastResponseDescription;
    }

    public void setLastResponseDescription(String lastResponseDescription) {
        this.lastResponseDescription = lastResponseDescription;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public String getQrSrc() {
        return qrSrc;
    }

    public void setQrSrc(String qrSrc) {
        this.qrSrc = qrSrc;
    }

    public String getQrImage() {
        return qrImage;
    }

    public void setQrImage(String qrImage) {
        this.qrImage = qrImage;
    }

    public String getFormattedAmount() {
        return formattedAmount;
    }

    public void setFormattedAmount(String formattedAmount) {
        this.formattedAmount = formattedAmount;
    }

    public CartResponse getCartResponse() {
        return cartResponse;
    }

    public void setCartResponse(CartResponse cartResponse) {
        this.cartResponse = cartResponse;
    }

    public String getFormattedCreatedDate() {
        return formattedCreatedDate;
    }

    public void setFormattedCreatedDate(String formattedCreatedDate) {
        this.formattedCreatedDate = formattedCreatedDate;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getReceiptData() {
        return receiptData;
    }

    public void setReceiptData(String receiptData) {
        this.receiptData = receiptData;
    }

    @Override
    public String toString() {
        // Leaves out receiptData, so it never appears in logged output. A null list or a null
        // nested response prints as "null".
        return "QueryResponse{" +
                "error=" + error +
                ", description='" + description + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", payGoId='" + payGoId + '\'' +
                ", state='" + state + '\'' +
                ", lastResponseDescription='" + lastResponseDescription + '\'' +
                ", paymentReference='" + paymentReference + '\'' +
                ", cartResponse=" + cartResponse +
                ", amount=" + amount +
                ", formattedAmount='" + formattedAmount + '\'' +
                ", shortDesc='" + shortDesc + '\'' +
                ", formattedCreatedDate='" + formattedCreatedDate + '\'' +
                ", transactions=" + transactions +
                ", qrSrc='" + qrSrc + '\'' +
                ", qrImage='" + qrImage + '\'' +
                '}';
    }
}
