/*
 * Base activity that keeps one shared WebSocket to a transaction-status endpoint for the merchant.
 * It shows the socket's ONLINE or OFFLINE state in the title and prints the receipt of each
 * completed transaction pushed over the socket. The listener, socket, state callback and last
 * state are static, so every subclass instance shares them. Messages go from onMessage through
 * handleMessageFromRemote and parseStatusMessage, then to the two printReceipt overloads. When the
 * socket closes or fails, the listener waits 10 seconds and reconnects, but only while it is still
 * the current listener.
 */
package com.drabevo.cabsmerchant.paygo;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.drabevo.cabsmerchant.DeviceHelper;
import com.drabevo.cabsmerchant.PreferenceService;
import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.StaticVariables;
import com.drabevo.cabsmerchant.exception.PrinterError;
import com.drabevo.cabsmerchant.model.QueryResponse;
import com.drabevo.cabsmerchant.printer.PrinterErrorWrapper;
import com.drabevo.cabsmerchant.printer.PrinterFinished;
import com.drabevo.cabsmerchant.printer.PrinterHelper;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.brirara.apiservice.aidl.printer.UPrinter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WsListener extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so only the first activity created opens the socket. Later ones only copy the last
     * state into their title. When the first one is destroyed, it releases both, and the next
     * activity created opens its own.
     */
    private static InProgressListener inProgressListener;
    /**
     * Set only in the activity that opened the socket; it stays null in the others. The inner
     * listener reconnects through the client of the activity that created it.
     */
    OkHttpClient client;
    String inProgressPaymentId;
    /**
     * The current socket; each reconnect replaces it.
     */
    static WebSocket webSocketTran;
    private static WsStateChange wsStateChangeListener;

    /**
     * Starts as OFFLINE. It changes only on the UI thread, inside the state callback.
     */
    private static String lastState = "OFFLINE";

    Gson gson = new Gson();

    private UPrinter printer;

    AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (inProgressListener == null) {
            // Socket events arrive on OkHttp threads, so the title update is posted to the UI
            // thread. The callback belongs to the first activity, so only that activity's title
            // follows live changes.
            wsStateChangeListener = new WsStateChange() {
                @Override
                public void stateChanged(String state) {
                    Log.d("PAYGO-WS", "stateChanged :"+state);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            lastState = state;
                            setTitle(getString(R.string.app_name)+" ("+state+")");
                        }
                    });

                }
            };

            inProgressListener = new InProgressListener(wsStateChangeListener);
            client = createOkHttpClient();

            // The merchant ID from preferences becomes the socket URL's query parameter.
            setupWsConnection(PreferenceService.getMerchantId(this));
        } else {
            // Later activities copy the state at creation time. Later changes update the first
            // activity's title, not theirs.
            setTitle(getString(R.string.app_name)+" ("+lastState+")");
        }

        builder = new AlertDialog.Builder(this);
    }

    private OkHttpClient createOkHttpClient() {
        // Read and connect timeouts are both 10 seconds.
        return new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the first activity has a client: its listener and socket go with it.
        if (client != null) {
            inProgressListener = null;
            // Cancelling drops the socket without a close handshake. Because the listener has
            // already been released, the checks in onClosing and onFailure then stop before
            // reconnecting.
            webSocketTran.cancel();
        }
    }

    /**
     * URL is the status endpoint plus "?merchantId=" and the ID, so ID "M1" ends the URL in
     * "?merchantId=M1". The new socket replaces the one held in the static field.
     */
    private void setupWsConnection(String merchantId) {
        Log.d("PAYGO-WS", StaticVariables.getMspWsTranStatusUrl(getString(R.string.environment)) + "?merchantId="+merchantId);
        Request requestTran = new Request.Builder()
                .url(StaticVariables.getMspWsTranStatusUrl(getString(R.string.environment)) + "?merchantId="+merchantId)
                .header(StaticVariables.Headers.HEADER_X_API_KEY, getString(R.string.api_key)).build();
        // The connection opens asynchronously; its outcome arrives later through the listener's
        // callbacks.
        webSocketTran = client.newWebSocket(requestTran, inProgressListener);
    }

    /**
     * Builds the same request as setupWsConnection but reads the merchant ID itself.
     */
    private Request createWsRequest() {
        Request request = new Request.Builder()
                .url(StaticVariables.getMspWsTranStatusUrl(getString(R.string.environment)) + "?merchantId="+PreferenceService.getMerchantId(this))
                .header(StaticVariables.Headers.HEADER_X_API_KEY, getString(R.string.api_key)).build();
        return request;
    }

    public void close() {
        if (webSocketTran != null) {
            // Code 1000 is a normal closure in WebSocket terms. It starts the close handshake
            // rather than dropping the connection.
            webSocketTran.close(1000,"Connection closed");
        }
    }

    /**
     * Runs on AsyncTask's background executor because binding and printing block. The text is
     * split on newlines into one printed line each. A null string ends in the outer catch as an
     * error dialog.
     */
    public void printReceipt(final String receiptData) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String[] lines = receiptData.split("\n");

                    List<String> list = Arrays.asList(lines);

                    try {
                        // Bind to the device service and get the printer
                        DeviceHelper.me().register(true);
                        printer = DeviceHelper.me().getPrinter();
                        int status = printer.getStatus();
                        // Only status 0 goes on to print; any other code is shown using its
                        // PrinterErrorWrapper description.
                        if (status != 0) {
                            displayModalInfo(true,"PRINTER ERROR:"+PrinterErrorWrapper.getDesc(""+status));
                        } else {
                            PrinterHelper.printReceipt(printer, list, new PrinterFinished() {
                                @Override
                                public void printerFinished() {

                                }
                            });
                        }
                    } catch (RemoteException e) {
                        displayModalInfo(true,"Error print:"+e.getMessage());
                    } catch (PrinterError pe) {
                        displayModalInfo(true,"Error print:"+PrinterErrorWrapper.getDesc(pe.getMessage()));
                    } finally {
                        // The binding is released whatever the printing outcome.
                        DeviceHelper.me().unregister();
                    }
                } catch (Exception e) {
                    Log.e("PAYGO-WS", "ERROR printing receipt",e);
                    displayModalInfo(true,"Error print:"+e.getMessage());
                }
            }
        });

    }

    private void printReceipt(QueryResponse queryResponse) {
        // Completed states that carry no receipt data are only logged.
        if (queryResponse.getReceiptData() == null) {
            Log.d("PAYGO-WS", "null receipt data");
            return;
        }

        printReceipt(queryResponse.getReceiptData());
    }

    /**
     * Inner, non-static class, so it reaches the creating activity's client and methods. It checks
     * whether it is still the static listener to tell if it has been released.
     */
    private class InProgressListener extends WebSocketListener {

        private WsStateChange wsStateChange;

        public InProgressListener (WsStateChange stateChangeListener) {
            wsStateChange = stateChangeListener;
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            Log.d("PAYGO-WS", "onClosed ws :"+reason);
            // Unlike onClosing and onFailure, this reports OFFLINE even after the listener has
            // been released.
            wsStateChange.stateChanged("OFFLINE");
            super.onClosed(webSocket, code, reason);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            Log.d("PAYGO-WS", "onClosing ws:"+reason);
            // A released listener neither reports nor reconnects.
            if (inProgressListener != this) {
                return;
            }
            // Answers the peer's close with a close of our own before waiting to reconnect.
            wsStateChange.stateChanged("OFFLINE");
            close();
            try {
                // Blocks this OkHttp thread for 10 seconds. The check that follows is repeated
                // because the activity may have been destroyed during the wait.
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (inProgressListener != this) {
                return;
            }
            // The old socket and every queued or running call on the client are cancelled before a
            // new socket is opened.
            webSocketTran.cancel();
            client.dispatcher().cancelAll();
            setupWsConnection(PreferenceService.getMerchantId(getApplicationContext()));

            super.onClosing(webSocket, code, reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            // Covers handshake errors and dropped connections; it then runs the same
            // wait-and-reconnect cycle as onClosing.
            Log.d("PAYGO-WS", "onFailure ws", t);
            if (inProgressListener != this) {
                return;
            }
            wsStateChange.stateChanged("OFFLINE");

            Log.d("PAYGO-WS", "onFailure ws restart");
            close();
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (inProgressListener != this) {
                return;
            }
            webSocketTran.cancel();
            client.dispatcher().cancelAll();
            setupWsConnection(PreferenceService.getMerchantId(getApplicationContext()));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Log.d("PAYGO-WS", "onMessage ws :" + text);
            // Only text frames are treated as status messages; binary frames are just logged.
            handleMessageFromRemote(text);
            super.onMessage(webSocket, text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            Log.d("PAYGO-WS", "onMessage ws");
            super.onMessage(webSocket, bytes);
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            Log.d("PAYGO-WS", "onOpen ws");
            // Reported on every successful open, including reconnects.
            wsStateChange.stateChanged("ONLINE");

            super.onOpen(webSocket, response);
        }

    }

    /**
     * Only states that start with "COMPLETE" trigger a print. A message that is no JSON or has no
     * state field is skipped.
     */
    private void handleMessageFromRemote(String jsonResponse) {
        QueryResponse queryResponse = parseStatusMessage(jsonResponse);

        // Both "COMPLETE_SUCCESS" and "COMPLETE_FAILED" start with "COMPLETE", so either prints.
        // parseStatusMessage has already removed null states.
        if (queryResponse != null && queryResponse.getState().startsWith("COMPLETE")) {
            printReceipt(queryResponse);
        }
    }

    /**
     * A socket message as a QueryResponse, or null when it is no JSON or has no state.
     */
    QueryResponse parseStatusMessage(String text) {
        try {
            QueryResponse queryResponse = gson.fromJson(text, QueryResponse.class);
            // Gson returns null for empty text, so both null cases give null and callers make a
            // single check.
            return queryResponse == null || queryResponse.getState() == null ? null : queryResponse;
        } catch (JsonParseException e) {
            Log.d("PAYGO-WS", "not a status message", e);
            return null;
        }
    }

    /**
     * Callable from any thread, since it posts to the UI thread. The shared builder's message is
     * replaced on each call, and OK only dismisses.
     */
    private void displayModalInfo(boolean isError, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                //Creating dialog box
                AlertDialog dialog  = builder.create();
                if (isError) {
                    dialog.setTitle("Error");
                } else {
                    dialog.setTitle("Info");
                }
                dialog.show();
            }
        });
    }

    /**
     * Does nothing here; subclasses override it for their own buttons.
     */
    @Override
    public void onClick(View clickedView) {

    }
}
