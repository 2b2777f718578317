/*
 * Serves the app's HTTP calls in memory from a MockWebServer on loopback. Every request goes
 * through answer, which, under the object's lock, checks availability (503), then the X-Api-Key
 * header (401), then the base path (404), and then routes to link, cart, query, day-list,
 * day-receipt or WebSocket-upgrade handling. Payments live in an insertion-ordered map keyed by
 * payment id. move changes a payment's state and pushes the query JSON to the sockets registered
 * under that payment's key and its merchant's key. Sockets register when they open and are dropped
 * on closing or failure.
 */
package com.drabevo.cabsmerchant.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * STAND-IN for the Paygo MSP server (a server that can't be had here). It is not Paygo's code: a
 * small working replacement of the calls that the app makes, on loopback, keeping everything in
 * memory. Every call needs the X-Api-Key it was made with (else HTTP 401). Merchants are given by
 * whoever starts it; the paying customer's side is {@link #move}. start() points the app's LAB
 * setting (system property msp.lab.host) at it.
 */
public class PaygoServerStub {
    private static final String BASE = "/vsuite/paygo/paygomsp/";
    private static final SimpleDateFormat DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-M-d");

    private final Gson gson = new Gson();
    private final MockWebServer server = new MockWebServer();
    private volatile boolean available = true;
    private final String apiKey;
    private final Map<String, Merchant> merchantsByLinkCode = new LinkedHashMap<>();
    private final Map<String, Merchant> merchantsById = new LinkedHashMap<>();
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    /** Open sockets by "paymentId=..." or "merchantId=...". */
    private final Map<String, List<WebSocket>> sockets = new LinkedHashMap<>();
    private int nextPayGoId = 40010;

    private static class Merchant {
        String id;
        String name;
    }

    /** A payment as the server keeps it. */
    public static class Payment {
        public String paymentId;
        public String payGoId;
        public String merchantId;
        public long amount;
        public String currencyCode;
        public String shortDesc;
        public String state = "PENDING";
        public Date created = new Date();
        public String paymentReference;
        String lastResponseDescription;
        JsonObject cartResponse;
        final List<Map<String, String>> transactions = new ArrayList<>();
    }

    public PaygoServerStub(String apiKey) {
        this.apiKey = apiKey;
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public synchronized void addMerchant(String merchantId, String name, String linkCode) {
        Merchant merchant = new Merchant();
        merchant.id = merchantId;
        merchant.name = name;
        merchantsByLinkCode.put(linkCode, merchant);
        merchantsById.put(merchantId, merchant);
    }

    public void start() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        System.setProperty("msp.lab.host", "127.0.0.1:" + server.getPort());
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public synchronized Payment payment(String paymentId) {
        return payments.get(paymentId);
    }

    public synchronized List<Payment> payments() {
        return new ArrayList<>(payments.values());
    }

    /** How many sockets under a key, e.g. "paymentId=..." or "merchantId=...", are open now. */
    public synchronized int openSockets(String key) {
        return sockets.getOrDefault(key, new ArrayList<>()).size();
    }

    /** Closes every socket that the server has open, as the server closing them would. */
    public synchronized void closeSockets() {
        for (List<WebSocket> open : sockets.values()) {
            for (WebSocket socket : open) {
                socket.close(1001, "server closing");
            }
        }
    }

    /** While unavailable, every call is answered with HTTP 503. */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * The paying customer's side: moves the payment to a state (IN_PROGRESS, IN_PROGRESS_FAIL,
     * COMPLETE_SUCCESS, COMPLETE_FAILED or COMPLETE_EXPIRED), adds a transaction row with the
     * response description, and tells the payment's and its merchant's sockets.
     */
    public synchronized void move(String paymentId, String state, String responseDescription) {
        Payment payment = payments.get(paymentId);
        payment.state = state;
        payment.lastResponseDescription = responseDescription;
        Map<String, String> transaction = new LinkedHashMap<>();
        transaction.put("dateTime", format(DATE_TIME, new Date()));
        transaction.put("responseDescription", responseDescription);
        payment.transactions.add(transaction);
        if (state.equals("COMPLETE_SUCCESS")) {
            payment.paymentReference = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        }
        String message = gson.toJson(queryResponse(payment));
        for (String key : new String[]{"paymentId=" + paymentId, "merchantId=" + payment.merchantId}) {
            for (WebSocket socket : sockets.getOrDefault(key, new ArrayList<>())) {
                socket.send(message);
            }
        }
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        if (!available) {
            return new MockResponse().setResponseCode(503);
        }
        if (!apiKey.equals(request.getHeader("X-Api-Key"))) {
            return new MockResponse().setResponseCode(401);
        }
        String path = request.getPath();
        if (!path.startsWith(BASE)) {
            return new MockResponse().setResponseCode(404);
        }
        path = path.substring(BASE.length());
        String[] parts = path.split("/");
        String body = request.getBody().readUtf8();
        Object answer;
        if (request.getMethod().equals("POST") && path.equals("mspapi/link")) {
            answer = link(gson.fromJson(body, JsonObject.class));
        } else if (request.getMethod().equals("POST") && path.equals("mspapi/cartrequest")) {
            answer = cartRequest(gson.fromJson(body, JsonObject.class));
        } else if (path.startsWith("mspapi/queryrequest/") && parts.length == 3) {
            Payment payment = payments.get(parts[2]);
            answer = payment == null ? error("description", "Unknown payment " + parts[2]) : queryResponse(payment);
        } else if (path.startsWith("mspapi/payments/") && parts.length == 4) {
            answer = paymentsOfDay(parts[2], parts[3]);
        } else if (path.startsWith("mspapi/paymentsReceipt/") && parts.length == 4) {
            Map<String, Object> receipt = new LinkedHashMap<>();
            receipt.put("receipt", dayReceipt(parts[2], parts[3]));
            answer = receipt;
        } else if (path.startsWith("ws/transtatus?")) {
            return new MockResponse().withWebSocketUpgrade(new Listener(path.substring("ws/transtatus?".length())));
        } else {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(answer));
    }

    private Map<String, Object> link(JsonObject request) {
        Merchant merchant = merchantsByLinkCode.get(string(request, "qrContent"));
        if (merchant == null) {
            return error("message", "Unknown merchant code");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error", false);
        answer.put("message", "Terminal linked to " + merchant.name);
        answer.put("merchantId", merchant.id);
        return answer;
    }

    private Object cartRequest(JsonObject request) {
        Merchant merchant = merchantsById.get(string(request, "merchantId"));
        if (merchant == null) {
            return error("description", "Unknown merchant");
        }
        long amount = request.has("amount") ? request.get("amount").getAsLong() : 0;
        if (amount <= 0) {
            return error("description", "Amount must be above 0");
        }
        Payment payment = new Payment();
        payment.paymentId = request.has("paymentId") ? string(request, "paymentId") : UUID.randomUUID().toString();
        payment.payGoId = String.valueOf(nextPayGoId++);
        payment.merchantId = merchant.id;
        payment.amount = amount;
        payment.currencyCode = string(request, "currencyCode");
        payment.shortDesc = request.has("shortDesc") ? string(request, "shortDesc") : "";

        String qrContent = "PAYGO|" + payment.payGoId + "|" + merchant.id + "|" + amount + "|" + payment.currencyCode;
        String expiry = format(DATE_TIME, new Date(payment.created.getTime() + 5 * 60 * 1000));
        JsonObject additionalData = new JsonObject();
        additionalData.addProperty("QR_CONTENT", qrContent);
        additionalData.addProperty("QR_SRC", "data:image/png;base64," + qrPng(qrContent));
        additionalData.addProperty("FORMATTED_AMOUNT", formattedAmount(payment));
        additionalData.addProperty("FORMATTED_EXPIRY", expiry);
        additionalData.addProperty("REF", payment.paymentId);
        additionalData.addProperty("SHORT_DESC", payment.shortDesc);
        additionalData.addProperty("RECEIPT_PAYMENT", "###C#" + merchant.name + "\n"
                + "#C#Scan to pay with PayGo\n"
                + "#250##QR##" + qrContent + "\n"
                + "####C#" + formattedAmount(payment) + "\n"
                + "#LR#PayGo code##" + payment.payGoId + "\n"
                + "#LR#Expires##" + expiry + "\n"
                + "#N3\n"
                + "##P##");
        JsonObject cartResponse = new JsonObject();
        cartResponse.addProperty("error", false);
        cartResponse.addProperty("description", "COMPLETE");
        cartResponse.addProperty("transactionId", payment.paymentId);
        cartResponse.addProperty("payGoId", payment.payGoId);
        cartResponse.add("additionalData", additionalData);
        payment.cartResponse = cartResponse;
        payments.put(payment.paymentId, payment);
        return cartResponse;
    }

    private Map<String, Object> queryResponse(Payment payment) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error", false);
        answer.put("description", "COMPLETE");
        answer.put("transactionId", payment.paymentId);
        answer.put("payGoId", payment.payGoId);
        answer.put("state", payment.state);
        answer.put("lastResponseDescription", payment.lastResponseDescription);
        answer.put("paymentReference", payment.paymentReference);
        answer.put("cartResponse", payment.cartResponse);
        answer.put("amount", payment.amount);
        answer.put("formattedAmount", formattedAmount(payment));
        answer.put("shortDesc", payment.shortDesc);
        answer.put("formattedCreatedDate", format(DATE_TIME, payment.created));
        answer.put("transactions", payment.transactions);
        if (payment.state.startsWith("COMPLETE_")) {
            answer.put("receiptData", "###C#" + merchantsById.get(payment.merchantId).name + "\n"
                    + "##C#" + payment.state.replace("COMPLETE_", "") + "\n"
                    + "#LR#PayGo ID##" + payment.payGoId + "\n"
                    + (payment.paymentReference == null ? "" : "#LR#Reference##" + payment.paymentReference.substring(0, 8) + "\n")
                    + "#LR#Amount##" + formattedAmount(payment) + "\n"
                    + "#LR#Date##" + format(DATE_TIME, payment.created) + "\n"
                    + "#B#" + payment.shortDesc + "\n"
                    + "#N3\n"
                    + "##P##");
        }
        return answer;
    }

    private Map<String, Object> paymentsOfDay(String merchantId, String day) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Payment payment : paymentsOf(merchantId, day)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("paymentId", payment.paymentId);
            row.put("status", payment.state);
            row.put("dateTime", format(DATE_TIME, payment.created));
            row.put("formattedAmount", formattedAmount(payment));
            row.put("shortDesc", payment.shortDesc);
            rows.add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("payments", rows);
        return answer;
    }

    /** One line per payment of the day, then the total paid in each currency. */
    private String dayReceipt(String merchantId, String day) {
        Merchant merchant = merchantsById.get(merchantId);
        StringBuilder receipt = new StringBuilder("###C#" + (merchant == null ? merchantId : merchant.name) + "\n"
                + "#C#Payments of " + day + "\n");
        Map<String, Long> totals = new TreeMap<>();
        for (Payment payment : paymentsOf(merchantId, day)) {
            receipt.append("#LR#").append(payment.payGoId).append(' ').append(payment.state.replace("COMPLETE_", ""))
                    .append("##").append(formattedAmount(payment)).append('\n');
            if (payment.state.equals("COMPLETE_SUCCESS")) {
                totals.merge(payment.currencyCode, payment.amount, Long::sum);
            }
        }
        if (totals.isEmpty()) {
            receipt.append("#LR#Total paid##0.00\n");
        }
        for (Map.Entry<String, Long> total : totals.entrySet()) {
            receipt.append("#LR#Total paid##").append(formattedAmount(total.getKey(), total.getValue())).append('\n');
        }
        return receipt.append("#N3\n##P##").toString();
    }

    private List<Payment> paymentsOf(String merchantId, String day) {
        List<Payment> found = new ArrayList<>();
        for (Payment payment : payments.values()) {
            if (payment.merchantId.equals(merchantId) && format(DAY, payment.created).equals(day)) {
                found.add(payment);
            }
        }
        return found;
    }

    private static Map<String, Object> error(String field, String text) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error", true);
        answer.put(field, text);
        return answer;
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static String formattedAmount(Payment payment) {
        return formattedAmount(payment.currencyCode, payment.amount);
    }

    private static String formattedAmount(String currencyCode, long minorUnits) {
        return String.format("%s %d.%02d", currencyCode, minorUnits / 100, minorUnits % 100);
    }

    private static String format(SimpleDateFormat format, Date date) {
        synchronized (format) {
            return format.format(date);
        }
    }

    private static String qrPng(String content) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One socket: "paymentId=..." gets the payment's state when it opens. */
    private class Listener extends WebSocketListener {
        private final String key;

        Listener(String key) {
            this.key = key;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (PaygoServerStub.this) {
                sockets.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(webSocket);
                Payment payment = key.startsWith("paymentId=") ? payments.get(key.substring("paymentId=".length())) : null;
                if (payment != null) {
                    webSocket.send(gson.toJson(queryResponse(payment)));
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            forget(webSocket);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            forget(webSocket);
        }

        private void forget(WebSocket webSocket) {
            synchronized (PaygoServerStub.this) {
                sockets.getOrDefault(key, new ArrayList<>()).remove(webSocket);
            }
        }
    }
}
