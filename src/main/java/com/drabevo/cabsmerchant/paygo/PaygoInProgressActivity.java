/*
 * Shows a pending PayGo payment (QR image, amount and code) and follows its status over a
 * WebSocket until a final state arrives, then hands off to PaygoTranResultActivity. onCreate
 * either renders the cart passed in the intent or sets loadInitialDataFromWs, so that the first
 * WebSocket message carrying a cart fills the screen instead. InProgressListener receives frames
 * on OkHttp threads and passes text to handleMessageFromRemote, which posts every view change to
 * the UI thread. While reconnectWebsocket is true, onFailure rebuilds the client and socket;
 * onDestroy and a final state clear that flag. Tapping the QR prints the cart's receipt text on
 * the device printer.
 */
package com.drabevo.cabsmerchant.paygo;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabevo.cabsmerchant.DeviceHelper;
import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.StaticVariables;
import com.drabevo.cabsmerchant.exception.PrinterError;
import com.drabevo.cabsmerchant.model.CartResponse;
import com.drabevo.cabsmerchant.model.QueryResponse;
import com.drabevo.cabsmerchant.printer.PrinterErrorWrapper;
import com.drabevo.cabsmerchant.printer.PrinterFinished;
import com.drabevo.cabsmerchant.printer.PrinterHelper;
import com.google.gson.Gson;
import com.brirara.apiservice.aidl.printer.UPrinter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class PaygoInProgressActivity extends WsListener implements View.OnClickListener {


    /**
     * Static, so it holds whichever socket was opened last; the reconnect in onFailure replaces
     * it, and close() and the final-state path act on that current socket.
     */
    static WebSocket webSocketTran;

    TextView textViewAmountDisplay;
    TextView textViewPaygoCode;
    TextView textViewPaygoStatus;
    TextView textViewPaygoConnected;
    ImageView image;


    AlertDialog.Builder builder;
    Gson gson = new Gson();
    /**
     * Checked by onClosing and onFailure before any reconnect work; cleared on a final state and
     * in onDestroy so a socket that drops after the screen is gone is not reopened.
     */
    boolean reconnectWebsocket = true;
    /**
     * 1000 is the WebSocket normal-closure status code, sent by close().
     */
    static final int CODE_NORMAL_CLOSE = 1000;
    static final String REASON_NORMAL_CLOSE = "Connection closed";
    Button goBack;
    OkHttpClient client;
    /**
     * Read from the intent, default false; decides whether the go back button and the back key pop
     * the stack, or the button opens PaygoMenuActivity and the back key does nothing.
     */
    boolean navigateBackInsteadOfHome;
    String transactionId;
    /**
     * Set from the intent JSON, or from the first WebSocket message that carries a cart; the print
     * task reads its RECEIPT_PAYMENT entry.
     */
    CartResponse cartResponse;
    private InProgressListener inProgressListener;
    /**
     * Assigned only when printPendingPayment runs; getPrinterStatus reads it.
     */
    private UPrinter printer;

    /**
     * True only when the intent carried no cart; cleared after a message with a cart has filled
     * the QR, amount and code.
     */
    boolean loadInitialDataFromWs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paygo_in_progress);
        builder = new AlertDialog.Builder(this);
        // Assumes the intent has extras; the id becomes the paymentId query parameter and is
        // reused by every reconnect.
        transactionId = (String) getIntent().getExtras().get(StaticVariables.IntentExtras.TRANSACTION_ID);
        Log.d("PAYGO", "onCreate: transactionId :" + transactionId);
        inProgressListener = new InProgressListener();

        textViewAmountDisplay = findViewById(R.id.in_progress_amount_display);
        textViewPaygoCode = findViewById(R.id.in_progress_paygo_code);
        textViewPaygoStatus = findViewById(R.id.in_progress_paygo_status);
        textViewPaygoConnected = findViewById(R.id.in_progress_paygo_connected);

        goBack = findViewById(R.id.button_in_progress_go_back);
        goBack.setOnClickListener(this);

        image = findViewById(R.id.paygo_in_progress_qr);
        image.setOnClickListener(this);

        textViewPaygoStatus.setText("PENDING");
        textViewPaygoConnected.setText("DISCONNECTED");

        // Built before the socket is opened; onFailure swaps in a fresh client on each reconnect.
        client = createOkHttpClient();

        String cartResponseString = (String) getIntent().getExtras().get(StaticVariables.IntentExtras.CART_RESPONSE);
        navigateBackInsteadOfHome = getIntent().getBooleanExtra(StaticVariables.IntentExtras.NAVIGATE_BACK_INSTEAD_OF_HOME, false);

        // Example: with a CART_RESPONSE JSON extra the QR and amount show at once; without it the
        // views keep their layout defaults until the WebSocket delivers a cart.
        if (cartResponseString != null) {
            cartResponse = gson.fromJson(cartResponseString, CartResponse.class);
            processCartResponse(cartResponse);
        } else {
            loadInitialDataFromWs = true;
        }

        // Opened last, so the views and cartResponse already exist when the first message arrives.
        setupWsConnection(transactionId);

    }


    private OkHttpClient createOkHttpClient() {
        // Ten-second read and connect timeouts, with OkHttp's retry on connection failure enabled.
        return new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    private Request createWsRequest(String transactionId) {
        // Example: for transaction id abc the URL is the environment's status URL followed by
        // ?paymentId=abc, and the API key from resources goes in a header.
        return new Request.Builder().url(StaticVariables.getMspWsTranStatusUrl(getString(R.string.environment)) + "?paymentId=" +
                transactionId)
                .header(StaticVariables.Headers.HEADER_X_API_KEY, getString(R.string.api_key)).build();
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before close() so the closing handshake that close() starts is not
        // treated as a drop to reconnect from.
        super.onDestroy();
        Log.d("PAYGO", "PaygoInProgressActivity onDestroy");
        //avoid reconnection websocket because we are leaving the activity
        reconnectWebsocket = false;
        //to make sure that we are not listening to the ws anymore
        close();
    }

    private void setupWsConnection(String transactionId) {
        Log.d("PAYGO", StaticVariables.getMspWsTranStatusUrl(getString(R.string.environment)) + "?paymentId=" + transactionId);

        Request request = createWsRequest(transactionId);
        // Connects asynchronously; all later events arrive on InProgressListener, off the UI
        // thread.
        webSocketTran = client.newWebSocket(request, inProgressListener);
    }

    @Override
    public void close() {
        // Null only before the first setupWsConnection; otherwise a normal close with code 1000 is
        // sent.
        if (webSocketTran != null) {
            webSocketTran.close(CODE_NORMAL_CLOSE, REASON_NORMAL_CLOSE);
        }
    }

    /**
     * Runs on the OkHttp reader thread, so every view update below is posted to the UI thread. A
     * message that is no JSON or has no state is skipped.
     */
    private void handleMessageFromRemote(String message) {
        final QueryResponse queryResponse = parseStatusMessage(message);
        if (queryResponse == null) {
            return;
        }
        //make sure if the final state has arrived then redirect to a new screen to show the response
        if (queryResponse.getState().startsWith("COMPLETE") || queryResponse.getState().startsWith("SYSTEM_ERROR")) {
            Log.d("PAYGO", "final state dont restart WS and go to response display");
            // Cleared before cancelling, so any onClosing or onFailure that the cancel causes does
            // not start a reconnect.
            reconnectWebsocket = false;
            webSocketTran.cancel();
            client.dispatcher().cancelAll();
            Intent intent = new Intent(this, PaygoTranResultActivity.class);
            intent.putExtra(StaticVariables.IntentExtras.QUERY_RESPONSE, gson.toJson(queryResponse));

            // Example: COMPLETE_EXPIRED still opens the result screen but without the print flag;
            // COMPLETE_SUCCESS or SYSTEM_ERROR sets it.
            if (!queryResponse.getState().startsWith("COMPLETE_EXPIRED")) {
                intent.putExtra(StaticVariables.IntentExtras.PRINT_RECEIPT, true);
            }

            // Finishing first keeps this screen out of the back stack behind the result screen.
            finish();
            startActivity(intent);
            return;
        }

        // The first cart seen wins; later messages never replace it.
        if (cartResponse == null && queryResponse.getCartResponse() != null) {
            cartResponse = queryResponse.getCartResponse();
        }

        // If the first message carries no cart, the screen waits for a message that has one.
        if (loadInitialDataFromWs && cartResponse != null) {
            // Assumes the cart has a QR_SRC entry; if the string has no comma, indexOf gives -1,
            // so substring starts at 0 and the whole string is decoded.
            String qrImage = cartResponse.getAdditionalData().get(StaticVariables.CartResponseAdditionalData.QR_SRC);
            // strip the data URI prefix before decoding the base64 QR image
            byte[] decodedString = Base64.decode(qrImage.substring(qrImage.indexOf(",") + 1), Base64.DEFAULT);
            final Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    image = findViewById(R.id.paygo_in_progress_qr);
                    image.setImageBitmap(decodedBitmap);
                    // Amount and code come from the QueryResponse here, whereas
                    // processCartResponse takes the amount from the cart's FORMATTED_AMOUNT entry.
                    textViewAmountDisplay.setText(queryResponse.getFormattedAmount());
                    textViewPaygoCode.setText(queryResponse.getPayGoId());
                }
            });
            // Cleared on the reader thread right after posting, so later messages skip the QR
            // decode.
            loadInitialDataFromWs = false;
        }


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only these three states change the label; IN_PROGRESS_FAIL shows the last
                // response description instead of the state name, and any other non-final state
                // leaves the label as it was.
                if (queryResponse.getState().equalsIgnoreCase("PENDING")) {
                    textViewPaygoStatus.setText(queryResponse.getState());
                } else if (queryResponse.getState().equalsIgnoreCase("IN_PROGRESS")) {
                    textViewPaygoStatus.setText(queryResponse.getState());
                } else if (queryResponse.getState().equalsIgnoreCase("IN_PROGRESS_FAIL")) {
                    textViewPaygoStatus.setText(queryResponse.getLastResponseDescription());

                }

            }
        });
    }


    /**
     * Called from onCreate on the UI thread, so it sets the views directly instead of posting them
     * like the WebSocket path.
     */
    private void processCartResponse(CartResponse cartResponse) {
        Log.d("PAYGO", "process cart response");
        String qrImage = cartResponse.getAdditionalData().get(StaticVariables.CartResponseAdditionalData.QR_SRC);
        // strip the data URI prefix before decoding the base64 QR image
        byte[] decodedString = Base64.decode(qrImage.substring(qrImage.indexOf(",") + 1), Base64.DEFAULT);
        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        image.setImageBitmap(decodedBitmap);
        textViewAmountDisplay.setText(cartResponse.getAdditionalData().get(StaticVariables.CartResponseAdditionalData.FORMATTED_AMOUNT));
        textViewPaygoCode.setText(cartResponse.getPayGoId());
    }


    /**
     * One instance is shared by the first socket and every reconnected one, so its callbacks can
     * come from any of them.
     */
    private class InProgressListener extends WebSocketListener {
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            Log.d("PAYGO", "onClosed ws :" + reason);

            super.onClosed(webSocket, code, reason);
        }

        @Override
        public void onClosing(final WebSocket webSocket, int code, String reason) {
            Log.d("PAYGO", "onClosing ws:" + reason);
            // When reconnecting is allowed, shows DISCONNECTED, closes the current socket and
            // cancels this one, then blocks this callback thread for ten seconds; it opens no new
            // socket itself, only onFailure does.
            if (reconnectWebsocket) {
                Log.d("PAYGO", "onClosing ws restart");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textViewPaygoConnected.setText("DISCONNECTED");
                        textViewPaygoConnected.setBackgroundResource(R.drawable.round_button_red);
                    }
                });

                close();
                webSocket.cancel();
                try {
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            super.onClosing(webSocket, code, reason);

        }

        @Override
        public void onFailure(final WebSocket webSocket, Throwable t, Response response) {
            Log.d("PAYGO", "onFailure ws", t);
            if (reconnectWebsocket) {
                Log.d("PAYGO", "onFailure ws restart");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textViewPaygoConnected.setText("DISCONNECTED");
                        textViewPaygoConnected.setBackgroundResource(R.drawable.round_button_red);
                    }
                });

                // Closes and cancels the failed socket, waits ten seconds on this thread, then
                // starts over with a new client and socket for the same transactionId.
                close();
                webSocket.cancel();

                try {
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The screen may have been left during the wait.
                if (!reconnectWebsocket) {
                    return;
                }

                // webSocketTran may differ from the failed socket passed in, so both are
                // cancelled, along with all calls queued on the old client.
                webSocketTran.cancel();
                client.dispatcher().cancelAll();

                client = createOkHttpClient();
                // Failures on the new socket come back here, so while the flag stays true a
                // connection is retried about every ten seconds.
                webSocketTran = client.newWebSocket(createWsRequest(transactionId), inProgressListener);

            }

        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Log.d("PAYGO", "onMessage ws :" + text);
            handleMessageFromRemote(text);
            super.onMessage(webSocket, text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            // Binary frames are only logged; status updates come as text.
            Log.d("PAYGO", "onMessage ws");
            super.onMessage(webSocket, bytes);
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            Log.d("PAYGO", "onOpen ws");
            // The only place the indicator turns green and reads CONNECTED.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    textViewPaygoConnected.setText("CONNECTED");
                    textViewPaygoConnected.setBackgroundResource(R.drawable.round_button_green);
                }
            });

            super.onOpen(webSocket, response);
        }
    }

    @Override
    public void onClick(View v) {
        // Both branches leave the screen, and onDestroy then stops reconnection; with
        // navigateBackInsteadOfHome false a fresh PaygoMenuActivity is started after finishing
        // this one.
        if (v.getId() == R.id.button_in_progress_go_back) {

            if (navigateBackInsteadOfHome) {
                super.onBackPressed();
            } else {
                Intent intent = new Intent(this, PaygoMenuActivity.class);
                finish();
                startActivity(intent);
            }

        } else if (v.getId() == R.id.paygo_in_progress_qr && StaticVariables.canPrint()) {

            // A QR tap prints only when StaticVariables.canPrint() allows it.
            printPendingPayment(v);

        }


    }


    private void printPendingPayment(View v) {
        // Returns without a dialog or message when the device service is not ready.
        if (DeviceHelper.me() == null || DeviceHelper.me().isDeviceServiceNull()) {
            Log.d("PAYGO", "device helper null so dont do anything yet");
            return;
        }
        final ProgressDialog progressDialog = new ProgressDialog(v.getContext());

        progressDialog.setTitle("Printing");

        progressDialog.show();
        // Runs off the UI thread; the dialog was shown before the task starts so it is visible
        // during the printer calls.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                final List<String> receiptDataList = new ArrayList<>();
                // Reads cartResponse off the UI thread. No cart yet, or an empty or missing
                // RECEIPT_PAYMENT, closes the dialog without printing.
                String receiptData = cartResponse == null ? null : cartResponse.getAdditionalData().get(StaticVariables.CartResponseAdditionalData.RECEIPT_PAYMENT);
                if (receiptData != null && !receiptData.isEmpty()) {

                    // Example: receipt text "Total\n10.00" becomes two lines, "Total" and "10.00";
                    // trailing empty lines are dropped by split.
                    String[] receiptDataLines = receiptData.split("\n");
                    receiptDataList.addAll(Arrays.asList(receiptDataLines));

                } else {
                    progressDialog.dismiss();
                    return;
                }

                try {
                    // register comes before getPrinter; the status-error branch, the finish
                    // callback and both catch blocks each unregister afterwards.
                    DeviceHelper.me().register(true);
                    printer = DeviceHelper.me().getPrinter();
                    int status = printer.getStatus();
                    // Any status other than 0 counts as an error; its description is looked up
                    // with the status as a string, for example "3".
                    if (status != 0) {
                        progressDialog.dismiss();
                        displayModalInfo(true, "PRINTER ERROR:" + PrinterErrorWrapper.getDesc(status + ""));
                        if (DeviceHelper.me() != null && !DeviceHelper.me().isDeviceServiceNull()) {
                            DeviceHelper.me().unregister();
                        }
                    } else {
                        PrinterHelper.printReceipt(printer, receiptDataList, new PrinterFinished() {
                            @Override
                            public void printerFinished() {
                                Log.d("PAYGO", "printerFinished inprogress activity");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        progressDialog.dismiss();
                                    }
                                });

                                if (DeviceHelper.me() != null && !DeviceHelper.me().isDeviceServiceNull()) {
                                    DeviceHelper.me().unregister();
                                }
                            }
                        });

                        //dismiss progress dialog after 2 seconds
                        Timer t = new Timer();
                        // Closes the dialog after two seconds even if printing is still running;
                        // printerFinished also closes it, whichever happens first.
                        t.schedule(new TimerTask() {
                            public void run() {
                                progressDialog.dismiss();
                            }
                        }, 2000);
                    }


                } catch (RemoteException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            displayModalInfo(true, "Error print:" + PrinterErrorWrapper.getDesc(e.getMessage()));
                        }
                    });
                    if (DeviceHelper.me() != null && !DeviceHelper.me().isDeviceServiceNull()) {
                        DeviceHelper.me().unregister();
                    }
                } catch (PrinterError e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            displayModalInfo(true, "Error print:" + PrinterErrorWrapper.getDesc(e.getMessage()));
                        }
                    });
                    if (DeviceHelper.me() != null && !DeviceHelper.me().isDeviceServiceNull()) {
                        DeviceHelper.me().unregister();
                    }
                }


            }
        });

    }


    /**
     * Only logs: 0 as normal, any other status as an error; any exception, including one from a
     * printer not yet assigned, is caught and logged.
     */
    public void getPrinterStatus() {
        try {
            //Get the printer status
            int status = printer.getStatus();
            if (status != 0) {
                Log.d("PAYGO", "The printer is EVIL");
            } else {
                Log.d("PAYGO", "The printer status is normal!");
            }
        } catch (Exception e) {
            //Log the exception
            Log.e("PAYGO", "Error", e);
        }
    }

    /**
     * Posts to the UI thread so it can be called from the print task; it reuses the shared
     * builder, and OK only closes the dialog.
     */
    private void displayModalInfo(final boolean error, final String message) {
        runOnUiThread(new Runnable() {
            public void run() {
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                AlertDialog alert = builder.create();
                if (error)
                    alert.setTitle("Error");
                else
                    alert.setTitle("Info");
                alert.show();
            }
        });
    }



    @Override
    public void onBackPressed() {

        // Unless navigateBackInsteadOfHome is set, the back key does nothing; the screen is left
        // through the go back button or a final state.
        if (navigateBackInsteadOfHome) {
            super.onBackPressed();
        }

    }


}
