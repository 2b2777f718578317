/*
 * Shows the result of a PayGo query and can print its receipt. onCreate takes the result either as
 * a JSON string extra or, when that is absent, fetches it by transaction id over HTTP. Both paths
 * end in processQueryResponse, which stores the response in the queryResponse field and prints at
 * once when the printReceipt extra is set. It then fills the views on the UI thread. Fetch and
 * print errors go through displayModalInfo, and the print button reprints whatever response is
 * stored.
 */
package com.drabevo.cabsmerchantuat.paygo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabevo.cabsmerchantuat.DeviceHelper;
import com.drabevo.cabsmerchantuat.R;
import com.drabevo.cabsmerchantuat.StaticVariables;
import com.drabevo.cabsmerchantuat.exception.PrinterError;
import com.drabevo.cabsmerchantuat.model.QueryResponse;
import com.drabevo.cabsmerchantuat.model.QueryResponseTransaction;
import com.drabevo.cabsmerchantuat.printer.PrinterErrorWrapper;
import com.drabevo.cabsmerchantuat.printer.PrinterFinished;
import com.drabevo.cabsmerchantuat.printer.PrinterHelper;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.brirara.apiservice.aidl.printer.UPrinter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PaygoTranResultActivity extends WsListener implements View.OnClickListener {

    Button buttonPrint;

    Button goBack;

    TextView textViewResultDisplay;

    TextView textViewDateDetail;

    TextView textViewPaygoIdDetail;

    TextView textViewReferenceDetail;

    TextView textViewNarrationDetail;

    LinearLayout linearLayoutTranDetail;

    /**
     * Read from the intent extra; when true, every processed response is printed straight away
     * without pressing the print button.
     */
    boolean printReceipt;

    /**
     * When true, the go-back button returns to the previous screen and is relabelled; otherwise it
     * opens the PayGo menu.
     */
    boolean navigateBackInsteadOfHome;

    /**
     * The last processed response; stays null until one arrives, which the print button checks
     * before printing.
     */
    QueryResponse queryResponse;

    ImageView imageView;

    /**
     * One builder for every dialog on this screen; displayModalInfo resets its message and button
     * on each call before creating a dialog.
     */
    AlertDialog.Builder builder;

    /**
     * Reassigned on the print worker thread every time a receipt is printed.
     */
    private UPrinter printer;

    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_paygo_tran_result);

        builder = new AlertDialog.Builder(this);

        goBack = findViewById(R.id.button_tran_result_go_back);
        goBack.setOnClickListener(this);

        buttonPrint = findViewById(R.id.button_tran_result_print);
        buttonPrint.setOnClickListener(this);

        textViewResultDisplay = findViewById(R.id.tran_result_display);
        imageView = findViewById(R.id.imageView);
        textViewDateDetail = findViewById(R.id.date_detail);
        textViewPaygoIdDetail = findViewById(R.id.paygo_id_detail);
        textViewReferenceDetail = findViewById(R.id.payment_reference_detail);
        textViewNarrationDetail = findViewById(R.id.narration_detail);
        linearLayoutTranDetail = findViewById(R.id.tran_result_tran_content);

        // The intent must carry extras, since getExtras() is dereferenced directly; either string
        // extra may be absent and reads as null.
        String queryResponseStr = (String)getIntent().getExtras().get("queryResponse");

        String transactionId = (String)getIntent().getExtras().get("transactionId");

        // Bundle.getBoolean yields false when the extra is missing.
        printReceipt = getIntent().getExtras().getBoolean("printReceipt");

        navigateBackInsteadOfHome = getIntent().getBooleanExtra("navigateBackInsteadOfHome", false);
        if (navigateBackInsteadOfHome) {
            goBack.setText("<- GO BACK");
        }

        // A JSON result passed in wins over the transaction id; with neither present nothing is
        // loaded and the views keep their layout defaults.
        if (queryResponseStr != null) {

            Log.d("PAYGO", "query response from intent :" + queryResponseStr);
            // Parsed on the UI thread; processQueryResponse still posts its view updates, so it
            // works the same from here and from the HTTP callback.
            queryResponse = gson.fromJson(queryResponseStr, QueryResponse.class);

            processQueryResponse(queryResponse);

        } else if (transactionId != null) {
            // A fresh client per fetch, with reads waiting up to 15 seconds and connects up to 30.
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(15, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
            // The path is appended directly to the environment's base URL; transaction id 42 gives
            // the base followed by mspapi/queryrequest/42.
            Request request = new Request.Builder().url(StaticVariables.getMspBaseUrl(getString(R.string.environment)) + "mspapi/queryrequest/" + transactionId)
                    .header("X-Api-Key", "YOUR_API_KEY")
                    .get()
                    .build();
            // enqueue runs the callback on an OkHttp worker thread, so each outcome goes through
            // displayModalInfo or processQueryResponse, both of which post UI work with
            // runOnUiThread.
            client.newCall(request).enqueue(new Callback() {


                @Override
                public void onFailure(Call call, IOException e) {
                    call.cancel();

                    // Network failures and timeouts end here and show the exception message in an
                    // error dialog.
                    displayModalInfo(true, e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // try-with-resources closes the body on every path, including the early return
                    // for an empty result.
                    try (ResponseBody responseBody = response.body()) {
                        // The body is read before the status check so failed responses are logged
                        // as well.
                        String respStr = responseBody.string();
                        Log.d("PAYGO", respStr);
                        // A non-2xx status skips parsing and shows the code; a 404 shows "Http
                        // Error:404".
                        if (!response.isSuccessful()) {
                            displayModalInfo(true, "Http Error:" + response.code());
                        } else if (respStr != null) {

                            // This local shadows the field; the field is only set once
                            // processQueryResponse runs.
                            QueryResponse queryResponse = gson.fromJson(respStr, QueryResponse.class);

                            // Gson returns null for an empty body, shown as an error.
                            if (queryResponse == null) {
                                displayModalInfo(true, "Empty response");
                                return;
                            }

                            Log.d("Query RESPONSE", queryResponse.toString());

                            processQueryResponse(queryResponse);
                        }
                    } catch (JsonParseException e) {
                        // Only Gson parse failures are caught here; an IOException while reading
                        // the body leaves through the method's throws clause to OkHttp.
                        displayModalInfo(true, "Invalid response:" + e.getMessage());
                    }
                }
            });
        }
    }


    /**
     * Prints the receipt text on a background thread, one printer line per newline-separated line.
     * Each run registers the device service, gets the printer, checks its status and prints. The
     * finally block unregisters on success, on a bad status and on a caught error.
     */
    private void printReceipt(final QueryResponse queryResponse) {
        // print a receipt
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A response without receipt data prints nothing and shows no dialog.
                    if (queryResponse.getReceiptData() == null) {
                        Log.d("PAYGO", "null receipt data");
                        return;
                    }

                    // String.split drops trailing empty strings, so "A\n\nB\n" gives [A, "", B]:
                    // blank lines inside the text stay, a trailing newline adds none.
                    String[] lines = queryResponse.getReceiptData().split("\n");

                    List<String> receiptStringsToPrint = Arrays.asList(lines);

                    try {
                        // register the printer service
                        DeviceHelper.me().register(true);
                        // get printer service
                        printer = DeviceHelper.me().getPrinter();
                        // prepare printer and print
                        int status = printer.getStatus();
                        // Any nonzero status aborts the print; the code is passed to
                        // PrinterErrorWrapper as text, so status 3 is looked up as "3".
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
                        // The exception message is passed to PrinterErrorWrapper.getDesc the same
                        // way as the status code above.
                        displayModalInfo(true, "Error print:" + PrinterErrorWrapper.getDesc(e.getMessage()));
                    } finally {
                        // unregister
                        DeviceHelper.me().unregister();
                    }
                } catch (Exception e) {
                    // caught fatal error occurred
                    Log.e("PAYGO", "ERROR printing receipt", e);
                    // Catches what the inner handlers do not, such as a runtime exception while
                    // printing or one thrown by unregister in the finally block.
                    displayModalInfo(true, "Error print:" + e.getMessage());
                }
            }
        });
    }


    /**
     * Reached from the UI thread (response extra) and from an OkHttp worker thread (fetch), so
     * only the view updates are posted to the UI thread.
     */
    private void processQueryResponse(final QueryResponse queryRespInternal) {

        Log.d("PAYGO", "processQueryResponse :" + queryRespInternal);
        this.queryResponse = queryRespInternal;
        if (printReceipt) {
            // Printing starts before the views are filled and runs on its own background thread,
            // independent of the UI update.
            printReceipt(queryResponse);
        }

        // implement on  main ui thread
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Every "COMPLETE_" is removed for display, so COMPLETE_SUCCESS shows as SUCCESS
                // and a state without it shows unchanged.
                textViewResultDisplay.setText(queryResponse.getState().replace("COMPLETE_", ""));
                textViewDateDetail.setText(queryResponse.getFormattedCreatedDate());
                textViewPaygoIdDetail.setText(queryResponse.getPayGoId());

                // At most the first 8 characters are shown: "ABC" stays "ABC", "ABCDEFGHIJ"
                // becomes "ABCDEFGH". A null reference leaves the view's text as it was.
                if (queryResponse.getPaymentReference() != null)
                    textViewReferenceDetail.setText(queryResponse.getPaymentReference().substring(0, Math.min(8, queryResponse.getPaymentReference().length())));
                textViewNarrationDetail.setText(queryResponse.getShortDesc());

                // The tick appears only when the state equals the COMPLETE_SUCCESS description
                // ignoring case; every other state gets the cross.
                if (queryResponse.getState().equalsIgnoreCase(StaticVariables.PaymentStatus.COMPLETE_SUCCESS.getDesc())) {
                    imageView.setImageResource(R.drawable.tick);
                } else {
                    imageView.setImageResource(R.drawable.cross);
                }

                //populate the lower linearlayout
                for (QueryResponseTransaction transaction : queryResponse.getTransactions() == null ? new ArrayList<QueryResponseTransaction>() : queryResponse.getTransactions()) {
                    Log.d("PAYGO", transaction.getResponseDescription());

                    LinearLayout linearLayoutDate = new LinearLayout(PaygoTranResultActivity.this);
                    linearLayoutDate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    linearLayoutDate.setOrientation(LinearLayout.HORIZONTAL);
                    // labelParams and valueParams are shared by the label and value in both
                    // rows. Label text sets the width, and the value takes the remaining space
                    // through weight 1.
                    LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins are raw pixels: 5 on the label's left here and 5 on the value's
                    // right below.
                    labelParams.setMargins(5, 0, 0, 0);
                    TextView textViewDateLabel = new TextView(getApplicationContext());
                    textViewDateLabel.setLayoutParams(labelParams);
                    textViewDateLabel.setGravity(Gravity.RIGHT);
                    textViewDateLabel.setTextColor(Color.BLACK);
                    textViewDateLabel.setText("Date");
                    textViewDateLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                    linearLayoutDate.addView(textViewDateLabel);

                    // Width 0 with weight 1 lets the value fill whatever the label leaves, and
                    // right gravity aligns its text to the right edge.
                    LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                    valueParams.setMargins(0, 0, 5, 0);
                    TextView textViewDate = new TextView(getApplicationContext());
                    textViewDate.setLayoutParams(valueParams);
                    textViewDate.setGravity(Gravity.RIGHT);
                    textViewDate.setTextColor(Color.BLACK);
                    textViewDate.setText(transaction.getDateTime());
                    textViewDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                    linearLayoutDate.addView(textViewDate);

                    LinearLayout linearLayoutResponse = new LinearLayout(PaygoTranResultActivity.this);
                    linearLayoutResponse.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    linearLayoutResponse.setOrientation(LinearLayout.HORIZONTAL);
                    TextView textViewResponseLabel = new TextView(getApplicationContext());
                    textViewResponseLabel.setLayoutParams(labelParams);
                    textViewResponseLabel.setGravity(Gravity.RIGHT);
                    textViewResponseLabel.setTextColor(Color.BLACK);
                    textViewResponseLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                    textViewResponseLabel.setText("Response");
                    linearLayoutResponse.addView(textViewResponseLabel);

                    TextView textViewResponse = new TextView(getApplicationContext());
                    textViewResponse.setLayoutParams(valueParams);
                    textViewResponse.setGravity(Gravity.RIGHT);
                    textViewResponse.setTextColor(Color.BLACK);
                    textViewResponse.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                    textViewResponse.setText(transaction.getResponseDescription());
                    linearLayoutResponse.addView(textViewResponse);


                    LinearLayout lineItemLayoutSeparator = new LinearLayout(PaygoTranResultActivity.this);
                    // A full-width black bar, 5 raw pixels tall, closing each transaction's pair
                    // of rows.
                    lineItemLayoutSeparator.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5));
                    lineItemLayoutSeparator.setOrientation(LinearLayout.HORIZONTAL);
                    lineItemLayoutSeparator.setBackgroundColor(Color.BLACK);
                    lineItemLayoutSeparator.setMinimumHeight(10);

                    linearLayoutTranDetail.addView(linearLayoutDate);
                    linearLayoutTranDetail.addView(linearLayoutResponse);
                    linearLayoutTranDetail.addView(lineItemLayoutSeparator);
                }

            }
        });
    }


    /**
     * Shows a dialog with an OK button that only dismisses it, titled Error or Info by the flag.
     * It can be called from any thread, because the dialog is built and shown inside
     * runOnUiThread.
     */
    private void displayModalInfo(final boolean error, final String text) {
        // implement on  main ui thread
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // setCancelable(false) keeps back presses and outside touches from dismissing it,
                // leaving OK as the only way out.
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
     * Go back either pops this screen or opens the PayGo menu. Print reprints the stored response,
     * and before one has arrived it only logs.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_tran_result_go_back) {
            if (navigateBackInsteadOfHome) {
                super.onBackPressed();
            }
            else {
                Intent intent = new Intent(this, PaygoMenuActivity.class);
                startActivity(intent);
                // Finishing removes this screen so pressing back in the menu does not return here.
                finish();
            }
        }
        else if (view.getId() == R.id.button_tran_result_print) {
            if (queryResponse != null)
                printReceipt(queryResponse);
            else
                Log.d("PAYGO", "null query response object");
        }
    }


}
