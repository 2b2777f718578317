/*
 * Base activity that keeps one web socket, held in static fields, open for transaction status
 * messages and prints a receipt when a completed status arrives. The first instance created while
 * no listener exists builds an OkHttp client, a listener and the socket for the stored merchant
 * id; later instances share the socket but own no client. Each text frame is parsed as a
 * QueryResponse, and one whose state starts with COMPLETE is printed on a background thread. On
 * closing or failure the listener closes the socket, waits 10 seconds and reconnects, unless the
 * owning instance's onDestroy released it meanwhile.
 */
package com.drabevo.cabsmerchantuat.paygo;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.drabevo.cabsmerchantuat.DeviceHelper;
import com.drabevo.cabsmerchantuat.PreferenceService;
import com.drabevo.cabsmerchantuat.R;
import com.drabevo.cabsmerchantuat.StaticVariables;
import com.drabevo.cabsmerchantuat.exception.PrinterError;
import com.drabevo.cabsmerchantuat.model.QueryResponse;
import com.drabevo.cabsmerchantuat.printer.PrinterErrorWrapper;
import com.drabevo.cabsmerchantuat.printer.PrinterFinished;
import com.drabevo.cabsmerchantuat.printer.PrinterHelper;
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
     * Use the same web socket for all transactions, if not they just increase the number of connections.
     */
    static WebSocket webSocketTran;
    /**
     * Set only in the instance that opened the socket; others leave it null, which onDestroy uses
     * to tell the owner apart.
     */
    OkHttpClient client;

    /**
     * The listener in current use; callbacks compare themselves with it and stop once it is
     * cleared or replaced.
     */
    private static InProgressListener inProgressListener;

    /**
     * Inner class, so each listener belongs to the WsListener instance that made it, and its
     * reconnects use that instance's client and context.
     */
    private class InProgressListener extends WebSocketListener {

        private WsStateChange wsStateChange;

        public InProgressListener(final WsStateChange wsStateChange) {
            super();
            this.wsStateChange = wsStateChange;
        }

        @Override
        public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
            Log.d("PAYGO-WS","onClosed ws :" + reason);
            super.onClosed(webSocket, code, reason);
        }

        @Override
        public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
            Log.d("PAYGO-WS","onClosing ws:" + reason);
            // A released listener does not reconnect.
            if (inProgressListener != this) {
                return;
            }
            WsListener.this.close();

            try {
                // The 10 second sleep blocks this OkHttp callback thread; the check after it
                // catches a release by onDestroy during the wait.
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (inProgressListener != this) {
                return;
            }

            webSocketTran.cancel();
            // Cancels every queued or running call on this client, not only the socket.
            client.dispatcher().cancelAll();
            // setupWsConnection reassigns the static socket with the same listener, so that
            // listener's later callbacks still pass the identity check.
            setupWsConnection(PreferenceService.getMerchantId(WsListener.this.getApplicationContext()));


            super.onClosing(webSocket, code, reason);
        }

        @Override
        public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
            Log.d("PAYGO-WS","onFailure ws", t);
            if (inProgressListener != this) {
                return;
            }

            Log.d("PAYGO-WS","onFailure ws restart");
            WsListener.this.close();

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
            setupWsConnection(PreferenceService.getMerchantId(WsListener.this.getApplicationContext()));
        }

        @Override
        public void onMessage(okhttp3.WebSocket webSocket, String text) {

            Log.d("PAYGO-WS", "onMessage ws :" + text);

            // Text frames are parsed on this OkHttp thread; binary frames below are only logged.
            WsListener.this.handleMessageFromRemote(text);
            super.onMessage(webSocket, text);
        }

        @Override
        public void onMessage(okhttp3.WebSocket webSocket, ByteString bytes) {
            Log.d("PAYGO-WS", "onMessage ws");
            super.onMessage(webSocket, bytes);
        }

        @Override
        public void onOpen(okhttp3.WebSocket webSocket, Response response) {
            Log.d("PAYGO-WS", "onOpen ws");
            super.onOpen(webSocket, response);
        }
    }

    AlertDialog.Builder builder;

    private UPrinter printer;

    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the first instance sets the client and the socket. Callbacks refer to the
        // WsListener instance that created the listener, which releases both at onDestroy.
        if (inProgressListener == null) {
            inProgressListener = new InProgressListener(null);

            client = createOkHttpClient();

            // The merchant id is read from preferences at the moment the socket is opened.
            setupWsConnection(PreferenceService.getMerchantId(this));
        }

        builder = new AlertDialog.Builder(this);
    }

    private OkHttpClient createOkHttpClient() {
        return new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the first instance has a client: its listener and socket go with it, and the next
        // instance created opens its own.
        if (client != null) {
            // Clearing the static listener first makes its pending callbacks return without
            // reconnecting; cancel then drops the socket at once without a closing handshake.
            inProgressListener = null;
            webSocketTran.cancel();
        }
    }

    /**
     * Opens the socket at the environment's status URL with the merchant id appended as-is, so
     * merchant M1 gives the URL followed by ?merchantId=M1. Uses this instance's client, which
     * must already exist.
     */
    private void setupWsConnection(final String merchantId) {

        Log.d("PAYGO-WS", StaticVariables.getMspWsTranStatusUrl(getString(R.string.environment)) + "?merchantId=" + merchantId);

        Request request = new Request.Builder()
                .url(StaticVariables.getMspWsTranStatusUrl(getString(R.string.environment)) + "?merchantId=" + merchantId)
                .header("X-Api-Key", "YOUR_API_KEY")
                .build();
        // newWebSocket returns at once; the connection is made in the background and its results
        // arrive in the listener's callbacks.
        webSocketTran = client.newWebSocket(request, inProgressListener);
    }

    private Request createWsRequest() {
        return new Request.Builder()
                .url(StaticVariables.getMspWsTranStatusUrl(getString(R.string.environment)) + "?merchantId=" + PreferenceService.getMerchantId(this))
                .header("X-Api-Key", "YOUR_API_KEY")
                .build();
    }

    /**
     * Starts a normal closing handshake with code 1000; does nothing if no socket was ever opened.
     */
    public void close() {
        if (webSocketTran != null) {
            webSocketTran.close(1000, "Connection closed");
        }
    }


    /**
     * Same print sequence as the result screen: lines split on newlines, the printer must report
     * status 0, and the device service is unregistered afterward.
     */
    private void printReceipt(final QueryResponse queryResponse) {
        // print a receipt
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (queryResponse.getReceiptData() == null) {
                        Log.d("PAYGO-WS", "null receipt data");
                        return;
                    }

                    String[] lines = queryResponse.getReceiptData().split("\n");

                    List<String> receiptStringsToPrint = Arrays.asList(lines);

                    try {
                        // register the printer service
                        DeviceHelper.me().register(true);
                        // get printer service
                        printer = DeviceHelper.me().getPrinter();
                        // prepare printer and print
                        int status = printer.getStatus();
                        if (status != 0) {
                            displayModalInfo(true, "PRINTER ERROR:" + PrinterErrorWrapper.getDesc(""+status));
                            return;
                        }
                        else {
                            PrinterHelper.printReceipt(printer, receiptStringsToPrint, new PrinterFinished() {
                                @Override
                                public void printerFinished() {}
                            });
                        }
                    } catch (RemoteException e) {
                        displayModalInfo(true, "Error print:" + e.getMessage());
                    } catch (PrinterError e) {
                        displayModalInfo(true, "Error print:" + PrinterErrorWrapper.getDesc(e.getMessage()));
                    } finally {
                        // unregister
                        DeviceHelper.me().unregister();
                    }
                } catch (Exception e) {
                    // caught fatal error occurred
                    Log.e("PAYGO-WS", "ERROR printing receipt", e);
                    displayModalInfo(true, "Error print:" + e.getMessage());
                }
            }
        });
    }


    private void handleMessageFromRemote(final String text) {

        // Each text frame should be a QueryResponse JSON object; one that is no JSON or has no
        // state is skipped.
        QueryResponse queryResponse;
        try {
            queryResponse = gson.fromJson(text, QueryResponse.class);
        } catch (JsonParseException e) {
            Log.d("PAYGO-WS", "not a status message", e);
            return;
        }

        // Only states beginning with COMPLETE are printed, such as COMPLETE_SUCCESS. A null result
        // from empty text is skipped, and the same completed message arriving twice prints twice.
        if (queryResponse != null && queryResponse.getState() != null && queryResponse.getState().startsWith("COMPLETE")) {

            printReceipt(queryResponse);
        }

    }


    /**
     * Called from the print thread, so the dialog is built and shown on the UI thread.
     */
    private void displayModalInfo(final boolean error, final String text) {
        // implement on  main ui thread
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                builder.setMessage(text)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                // Get the AlertDialog from create()
                AlertDialog dialog = builder.create();

                if (error)
                    dialog.setTitle("Error");
                else
                    dialog.setTitle("Info");

                dialog.show();

            }
        });

    }

    /**
     * Empty here; PaygoTranResultActivity overrides it for its own buttons.
     */
    @Override
    public void onClick(View view) {

    }
}
