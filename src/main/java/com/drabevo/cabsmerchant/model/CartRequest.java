/*
 * Holds the fields of a payment cart request as plain mutable properties with no validation, so
 * callers fill it through setters before it is sent. PaygoCreatePaymentActivity serializes it with
 * Gson, which reads the fields directly, so getter logic such as the empty-string default for
 * shortDesc does not change the JSON body. It also builds the string a MAC is computed over, and
 * prints its fields for logging.
 */
package com.drabevo.cabsmerchant.model;

public class CartRequest {
    private String merchantId;
    private String paymentId;
    /**
     * A whole number, copied unchanged from what the caller passes, so no rounding or scaling
     * happens here.
     */
    private long amount;
    private String dateTime;
    private String mac;
    private boolean multiAmount;
    private String shortDesc;
    private long expirySeconds;
    private String channel;
    private String currencyCode;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getShortDesc() {
        // Returns an empty string instead of null, so callers reading the description through this
        // getter never receive null.
        return shortDesc == null? "" : shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }
    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public boolean isMultiAmount() {
        return multiAmount;
    }

    public void setMultiAmount(boolean multiAmount) {
        this.multiAmount = multiAmount;
    }

    public long getExpirySeconds() {
        return expirySeconds;
    }

    public void setExpirySeconds(long expirySeconds) {
        this.expirySeconds = expirySeconds;
    }

    /**
     * Concatenates with no separator. For example, paymentId "a1", amount 500 and dateTime "x"
     * give "a1500x", and a null paymentId or dateTime appears as the text "null".
     */
    public String getDataForMac() {
        return paymentId + amount + dateTime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        // Prints paymentId under the label transactionId, so logs show that name for it.
        return "CartRequest{" +
                "merchantId='" + merchantId + '\'' +
                ", amount=" + amount +
                ", transactionId='" + paymentId + '\'' +
                ", multiAmount=" + multiAmount +
                ", shortDesc='" + shortDesc + '\'' +
                ", mac='" + mac + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", expirySeconds=" + expirySeconds +
                ", channel='" + channel + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                '}';
    }
}
