/*
 * Collects app-wide constants and small lookups. It has a printer check against the device's
 * manufacturer and model, and two resolvers that turn an environment name into an HTTP base URL or
 * a WebSocket URL. Nested classes group string keys and relative paths, and an enum classifies
 * payment statuses as failed or finished. No mutable state is held; the only outside inputs are
 * Build fields and one system property, read on each URL call.
 */
package com.drabevo.cabsmerchant;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

public class StaticVariables {
    public static final int CONNECT_TIMEOUT_SECONDS = 30;
    public static final int READ_TIMEOUT_SECONDS = 15;
    /**
     * The LAB server's host and port come from this system property, the LAB address by default.
     */
    public static final String LAB_HOST_PROPERTY = "msp.lab.host";
    /**
     * Entries are upper case because canPrint upper-cases the device strings before matching,
     * which makes the check case-insensitive.
     */
    public static final List<String> PRINT_DEVICES =
            Arrays.asList("LANDI", "APOS", "INGENICO", "DX8000");

    public static boolean canPrint() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Substring match on manufacturer or model: a lower-case manufacturer that contains any
        // entry still matches, and the first hit returns true.
        for (String printDevice : StaticVariables.PRINT_DEVICES) {
            if (manufacturer.toUpperCase().contains(printDevice) || model.toUpperCase().contains(printDevice)) {
                return true;
            }
        }
        return false;
    }

    public static String getMspBaseUrl(String environment) {
        // Names match ignoring case, so uat works like UAT; a null environment throws
        // NullPointerException here, and an unknown one hits the RuntimeException below.
        if (environment.equalsIgnoreCase("PROD"))
            return "https://gateway.example/vsuite/paygo/paygomsp/";
        else if (environment.equalsIgnoreCase("UAT"))
            return "https://gateway.example/uat/vsuite/paygo/paygomsp/";
        else if (environment.equalsIgnoreCase("LAB"))
            return "http://" + System.getProperty(LAB_HOST_PROPERTY, "203.0.113.10:8099") + "/vsuite/paygo/paygomsp/";
        else
            throw new RuntimeException("no environment specified that is known:" + environment);
    }

    public static String getMspWsTranStatusUrl(String environment) {
        // Mirrors getMspBaseUrl: PROD and UAT use secure wss, while LAB uses plain ws with the
        // host from the system property or its built-in default.
        if (environment.equalsIgnoreCase("PROD"))
            return "wss://gateway.example/vsuite/paygo/paygomsp/ws/transtatus";
        else if (environment.equalsIgnoreCase("UAT"))
            return "wss://gateway.example/uat/vsuite/paygo/paygomsp/ws/transtatus";
        else if (environment.equalsIgnoreCase("LAB"))
            return "ws://" + System.getProperty(LAB_HOST_PROPERTY, "203.0.113.10:8099") + "/vsuite/paygo/paygomsp/ws/transtatus";
        else
            throw new RuntimeException("no environment specified that is known:" + environment);
    }

    public final class IntentExtras {
        public static final String TRANSACTION_ID = "transactionId";
        public static final String QUERY_RESPONSE = "queryResponse";
        public static final String CART_RESPONSE = "cartResponse";
        public static final String PRINT_RECEIPT = "printReceipt";
        public static final String NAVIGATE_BACK_INSTEAD_OF_HOME = "navigateBackInsteadOfHome";
    }

    public final class CartResponseAdditionalData {
        public static final String REF = "REF";
        public static final String SHORT_DESC = "SHORT_DESC";
        public static final String QR_CONTENT = "QR_CONTENT";
        public static final String QR_SRC = "QR_SRC";
        public static final String FORMATTED_AMOUNT = "FORMATTED_AMOUNT";
        public static final String FORMATTED_EXPIRY = "FORMATTED_EXPIRY";
        public static final String RECEIPT_PAYMENT = "RECEIPT_PAYMENT";
    }

    /**
     * Relative paths with no leading slash; each base URL above ends in one, so concatenation
     * gives a single separator, e.g. .../paygomsp/mspapi/payments.
     */
    public final class Strings {
        public static final String PAYGO_PAYMENTS_RECEIPT = "mspapi/paymentsReceipt";
        public static final String PAYGO_CART_REQUEST = "mspapi/cartrequest";
        public static final String PAYGO_PAYMENTS = "mspapi/payments";
        public static final String PAYGO_QUERY_REQUEST = "mspapi/queryrequest";
        public static final String PAYGO_LINK_REQUEST = "mspapi/link";
    }

    public final class Headers {
        public static final String HEADER_X_API_KEY = "X-Api-Key";
    }

    /**
     * Each desc equals its constant's name, so fromDesc accepts the name text in any letter case.
     */
    public enum PaymentStatus {
        PENDING("PENDING"),
        IN_PROGRESS("IN_PROGRESS"),
        IN_PROGRESS_FAIL("IN_PROGRESS_FAIL"),
        COMPLETE_SUCCESS("COMPLETE_SUCCESS"),
        COMPLETE_PARTIAL("COMPLETE_PARTIAL"),
        COMPLETE_EXPIRED("COMPLETE_EXPIRED"),
        COMPLETE_FAILED("COMPLETE_FAILED"),
        SYSTEM_ERROR("SYSTEM_ERROR");

        private String desc;

        PaymentStatus(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Only COMPLETE_FAILED and COMPLETE_EXPIRED count as errors; SYSTEM_ERROR and
         * COMPLETE_PARTIAL do not.
         */
        public boolean isError() {
            return COMPLETE_FAILED.getDesc().equals(this.desc) || COMPLETE_EXPIRED.getDesc().equals(this.desc);
        }

        public boolean isFinished() {
            // PENDING, IN_PROGRESS and IN_PROGRESS_FAIL are unfinished; every other constant,
            // SYSTEM_ERROR included, is finished.
            return !(PENDING.getDesc().equals(this.desc) || IN_PROGRESS.getDesc().equals(this.desc) || IN_PROGRESS_FAIL.getDesc().equals(this.desc));
        }

        /**
         * The constant whose desc matches status, ignoring case; null for an unknown or null status.
         */
        public static PaymentStatus fromDesc(String status) {
            for (PaymentStatus paymentStatus : values()) {
                // Linear scan in declaration order; e.g. "complete_success" matches
                // COMPLETE_SUCCESS on the fourth iteration.
                if (paymentStatus.desc.equalsIgnoreCase(status)) {
                    return paymentStatus;
                }
            }
            return null;
        }
    }
}
