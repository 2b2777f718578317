package com.drabevo.cabsmerchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.drabevo.cabsmerchant.model.CartRequest;
import com.drabevo.cabsmerchant.stubs.DeviceServiceStub;
import com.drabevo.cabsmerchant.stubs.PaygoServerStub;

import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The host's part for tests and the start: the device service, the main thread, what a screen
 * shows.
 */
public final class AppHost {

    /**
     * Static helpers only; never instantiated.
     */
    private AppHost() {
    }

    /**
     * Registers a device-service stand-in for DeviceHelper's bind intent, as the terminal would,
     * and binds DeviceHelper to it.
     */
    public static DeviceServiceStub connectDeviceService() {
        DeviceServiceStub service = new DeviceServiceStub();
        Intent intent = new Intent(DeviceHelper.SERVICE_ACTION).setPackage(DeviceHelper.SERVICE_PACKAGE);
        // Tells the shadow application which binder answers bindService for this exact intent;
        // action and package must match DeviceHelper's or no connection is made.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(DeviceHelper.SERVICE_PACKAGE, "DeviceService"), service);
        DeviceHelper.me().init(RuntimeEnvironment.getApplication());
        DeviceHelper.me().bindService();
        // The connection callback is delivered on the main looper; idling runs it before the
        // service is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** The Paygo stand-in on loopback with the app's API key and one merchant, M-100. */
    public static PaygoServerStub startServer() throws IOException {
        // The key comes from the app's own resources, so the app's requests are accepted; a server
        // with another key answers HTTP 401.
        PaygoServerStub server = new PaygoServerStub(RuntimeEnvironment.getApplication().getString(R.string.api_key));
        // LINK-100 is the link code a merchant QR holds to link the terminal to M-100.
        server.addMerchant("M-100", "Harare Cabs", "LINK-100");
        server.start();
        return server;
    }

    /**
     * A server in the stand-in's place whose answers the test gives: each call gets HTTP 200 with
     * the body that answers gives for its path, and each socket gets the messages when it opens.
     */
    public static MockWebServer serverAnswering(Function<String, String> answers, String... messages) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Transaction-status requests are upgraded to a socket that gets every message on
                // open; all other paths get the answers body.
                if (request.getPath().contains("/ws/transtatus")) {
                    return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                        @Override
                        public void onOpen(WebSocket webSocket, Response response) {
                            for (String message : messages) {
                                webSocket.send(message);
                            }
                        }
                    });
                }
                // MockResponse defaults to HTTP 200, so an answers function returning "" yields a
                // 200 with an empty body.
                return new MockResponse().setBody(answers.apply(request.getPath()));
            }
        });
        // Port 0 picks a free port; the lab-host property then points the app's LAB URLs here, so
        // this must run before any request is built.
        server.start(InetAddress.getLoopbackAddress(), 0);
        System.setProperty(StaticVariables.LAB_HOST_PROPERTY, "127.0.0.1:" + server.getPort());
        return server;
    }

    /**
     * Creates a payment as a cart request would and returns the server's answer, for screens
     * opened past the create-payment flow.
     */
    public static String createPayment(String merchantId, long amount, String currencyCode, String shortDesc)
            throws IOException {
        CartRequest cart = new CartRequest();
        cart.setMerchantId(merchantId);
        // A fresh random paymentId per call, so repeated calls never reuse one.
        cart.setPaymentId(java.util.UUID.randomUUID().toString());
        cart.setAmount(amount);
        cart.setCurrencyCode(currencyCode);
        cart.setShortDesc(shortDesc);
        // amount is in minor units: the create-payment test keys in 12.50 and the server records
        // 1250.
        return call(StaticVariables.Strings.PAYGO_CART_REQUEST,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(cart)));
    }

    /** The body of a GET of the server's path, e.g. "mspapi/queryrequest/ID". */
    public static String get(String path) throws IOException {
        return call(path, null);
    }

    /**
     * GET when body is null, else POST; every call carries the app's API key, and the response is
     * closed after its body is read.
     */
    private static String call(String path, RequestBody body) throws IOException {
        Request request = new Request.Builder()
                .url(StaticVariables.getMspBaseUrl("LAB") + path)
                .header(StaticVariables.Headers.HEADER_X_API_KEY, RuntimeEnvironment.getApplication().getString(R.string.api_key))
                .method(body == null ? "GET" : "POST", body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    public static void storeMerchantId(String merchantId) {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the id is stored before an activity created next reads
        // it.
        app.getSharedPreferences(app.getString(R.string.cabs_merchant_preferences), Context.MODE_PRIVATE)
                .edit().putString("MERCHANT_ID", merchantId).commit();
    }

    /** Runs the main thread until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, 10, condition);
    }

    public static void waitFor(String what, int seconds, BooleanSupplier condition) {
        // Wall-clock deadline: 10 seconds gives end = now + 10000 ms.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            // Idles first, so posted work runs and an already true condition returns without
            // sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The pause lets background threads, such as network calls, progress between
                // idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The message of the dialog shown last, or null when none is showing. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // null both when no dialog was ever shown and when the last one was dismissed.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The title of the dialog shown last. */
    public static String dialogTitle() {
        // Throws NullPointerException if no dialog has been shown; call only after one is known to
        // exist.
        TextView title = ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle);
        return title.getText().toString();
    }

    /**
     * Casts the latest dialog to a support AlertDialog; idling afterwards runs the work the click
     * posts.
     */
    public static void clickDialogOk() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The words of the buttons that the screen shows. */
    public static List<String> visibleButtons(View view) {
        List<String> words = new ArrayList<>();
        // A Button that isn't shown adds nothing; groups are always searched, since isShown on
        // each button already accounts for hidden ancestors.
        if (view.isShown() && view instanceof Button) {
            words.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words.addAll(visibleButtons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return words;
    }

    /** Draws the activity's window into a PNG file (needs GraphicsMode NATIVE). */
    public static void savePicture(Activity activity, File file) throws IOException {
        // A fixed 480x800 layout, so pictures have the same size whatever screen is emulated.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates the parent directories when they are missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
