/*
 * Shows the result of one payment query and can print its receipt. The response comes either as
 * JSON passed in the launching intent or from an HTTP GET by payment ID. Either way, the parsed
 * response goes to processQueryResponse, which stores it, may start printing and fills the views
 * on the UI thread, adding rows for each transaction. Network callbacks and printing run off the
 * UI thread, so errors reach the user through displayModalInfo, which posts its dialog to the UI
 * thread. The print button reprints the stored response, and the go-back button either returns to
 * the previous screen or opens the menu.
 */
package com.drabevo.cabsmerchant.paygo;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabevo.cabsmerchant.DeviceHelper;
import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.StaticVariables;
import com.drabevo.cabsmerchant.exception.PrinterError;
import com.drabevo.cabsmerchant.model.QueryResponse;
import com.drabevo.cabsmerchant.model.QueryResponseTransaction;
import com.drabevo.cabsmerchant.printer.PrinterErrorWrapper;
import com.drabevo.cabsmerchant.printer.PrinterFinished;
import com.drabevo.cabsmerchant.printer.PrinterHelper;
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
    /**
     * The last response processed. It stays null until one arrives, so before then the print
     * button only logs.
     */
    QueryResponse queryResponse;
    Button goBack;
    TextView textViewResultDisplay;
    TextView textViewDateDetail;
    TextView textViewPaygoIdDetail;
    TextView textViewReferenceDetail;
    TextView textViewNarrationDetail;
    LinearLayout linearLayoutTranDetail;
    Button buttonPrint;
    /**
     * Read from the intent with a default of false. It decides both the go-back button's label and
     * what a click on it does.
     */
    boolean navigateBackInsteadOfHome;

    ImageView imageView;

    Gson gson = new Gson();

    private UPrinter printer;

    /**
     * When the intent sets this, each response is printed as soon as it is processed, without a
     * button press. A missing extra reads as false.
     */
    boolean printReceipt;

    /**
     * One builder serves every dialog; displayModalInfo resets its message and button before each
     * create.
     */
    AlertDialog.Builder builder;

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

        // A ready JSON response takes precedence over a payment ID. If the intent carries neither,
        // nothing is loaded and the views keep their layout values.
        String response = (String)getIntent().getExtras().get(StaticVariables.IntentExtras.QUERY_RESPONSE);

        String paymentId = (String)getIntent().getExtras().get(StaticVariables.IntentExtras.TRANSACTION_ID);

        printReceipt = getIntent().getExtras().getBoolean(StaticVariables.IntentExtras.PRINT_RECEIPT);

        navigateBackInsteadOfHome = getIntent().getBooleanExtra(StaticVariables.IntentExtras.NAVIGATE_BACK_INSTEAD_OF_HOME, false);

        if (navigateBackInsteadOfHome) {
            goBack.setText("<- GO BACK");
        }

        if (response != null) {
            Log.d("PAYGO","query response from intent :"+response);
            // This local shadows the field; processQueryResponse is what stores it. Here parsing
            // runs on the UI thread, unlike the network path.
            QueryResponse queryResponse = gson.fromJson(response,QueryResponse.class);
            processQueryResponse(queryResponse);
        } else if (paymentId != null) {
            // A new client is built for each lookup, with read and connect timeouts from
            // StaticVariables, and it retries when a connection fails.
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(StaticVariables.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .connectTimeout(StaticVariables.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
            // URL is the base for the configured environment, plus the query path, plus "/" and
            // the ID. For example, ID "abc" ends the URL in "/abc". The API key goes in a header.
            Request request = new Request.Builder()
                    .url(StaticVariables.getMspBaseUrl(getString(R.string.environment)) + StaticVariables.Strings.PAYGO_QUERY_REQUEST + "/" + paymentId)
                    .header(StaticVariables.Headers.HEADER_X_API_KEY, getString(R.string.api_key)).get().build();

            // enqueue returns at once, and the callbacks run on an OkHttp worker thread. That is
            // why the code they call must post view work with runOnUiThread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    call.cancel();
                    // Network errors and timeouts end here, and their message is shown as an error
                    // dialog.
                    displayModalInfo(true,e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // try-with-resources closes the body on every path, including a parse failure.
                    try (ResponseBody responseBody = response.body()) {
                        String responseData = responseBody.string();
                        Log.d("PAYGO",responseData);
                        // A non-2xx status, for example 404, shows "Http Error:404"; its body is
                        // only logged.
                        if (!response.isSuccessful()) {
                            displayModalInfo(true, "Http Error:" + response.code());
                        } else if (responseData != null) {
                            QueryResponse queryResponse = gson.fromJson(responseData,QueryResponse.class);
                            // Gson yields null for empty content, which is reported instead of
                            // processed.
                            if (queryResponse == null) {
                                displayModalInfo(true, "Empty response");
                            } else {
                                Log.d("Query RESPONSE", queryResponse.toString());
                                processQueryResponse(queryResponse);
                            }
                        }
                    } catch (JsonParseException e) {
                        // Malformed JSON is reported with the parser's message. An IOException
                        // while reading the body propagates out of onResponse instead.
                        displayModalInfo(true, "Invalid response:" + e.getMessage());
                    }
                }
            });

        }
    }

    /**
     * Printing blocks on the device service, so it runs on AsyncTask's background executor.
     * Receipt text is split on newlines into one list entry per printed line, so "A\nB" gives
     * ["A", "B"]. A response without receipt data is only logged.
     */
    private void printReceipt(QueryResponse queryResponse) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (queryResponse.getReceiptData() == null) {
                        Log.d("PAYGO", "null receipt data");
                        return;
                    }

                    String[] lines = queryResponse.getReceiptData().split("\n");

                    List<String> list = Arrays.asList(lines);

                    try {
                        // Bind to the device service and get the printer
                        DeviceHelper.me().register(true);
                        // Registration must come first; the printer handle is fetched from the
                        // bound service.
                        printer = DeviceHelper.me().getPrinter();
                        int status = printer.getStatus();
                        // Only status 0 goes on to print. Any other code is shown as a printer
                        // error, using the description PrinterErrorWrapper gives for it.
                        if (status != 0) {
                            displayModalInfo(true,"PRINTER ERROR:"+ PrinterErrorWrapper.getDesc(""+status));
                        } else {
                            // The completion callback is empty, so nothing happens after printing
                            // ends.
                            PrinterHelper.printReceipt(printer, list, new PrinterFinished() {
                                @Override
                                public void printerFinished() {

                                }
                            });
                        }
                    } catch (RemoteException e) {
                        displayModalInfo(true,"Error print:"+e.getMessage());
                    } catch (PrinterError pe) {
                        displayModalInfo(true,"Error print:"+ PrinterErrorWrapper.getDesc(pe.getMessage()));
                    } finally {
                        // Runs after a successful print, a bad status or a thrown error alike, so
                        // each attempt releases the device binding.
                        DeviceHelper.me().unregister();
                    }
                } catch (Exception e) {
                    // The outer catch takes any other exception, such as one from the service
                    // calls outside the inner catches, then logs it and shows it.
                    Log.e("PAYGO", "ERROR printing receipt",e);
                    displayModalInfo(true,"Error print:"+e.getMessage());
                }
            }
        });

    }

    /**
     * Called on the UI thread from the intent path and on an OkHttp thread from the network path.
     * The field is set first so the print button works, printing may start, and view updates are
     * posted to the UI thread.
     */
    private void processQueryResponse(QueryResponse queryResponse) {
        Log.d("PAYGO","processQueryResponse :"+queryResponse);

        this.queryResponse = queryResponse;

        if (this.printReceipt) {
            // Printing runs on its own thread and does not wait for the views to be filled.
            printReceipt(this.queryResponse);
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A "COMPLETE_" prefix is removed for display, so "COMPLETE_SUCCESS" shows as
                // "SUCCESS". Other states show unchanged.
                textViewResultDisplay.setText(queryResponse.getState().replace("COMPLETE_",""));
                textViewDateDetail.setText(queryResponse.getFormattedCreatedDate());
                textViewPaygoIdDetail.setText(queryResponse.getPayGoId());
                // A null reference leaves that field with its layout value.
                if (queryResponse.getPaymentReference() != null) {
                    // Shows only the first 8 characters; a shorter reference shows whole.
                    textViewReferenceDetail.setText(queryResponse.getPaymentReference().substring(0, Math.min(8, queryResponse.getPaymentReference().length())));
                }
                textViewNarrationDetail.setText(queryResponse.getShortDesc());

                // The tick appears only when the state equals the success status description,
                // ignoring case. Any other state shows the cross.
                if (queryResponse.getState().equalsIgnoreCase(StaticVariables.PaymentStatus.COMPLETE_SUCCESS.getDesc())) {
                    imageView.setImageResource(R.drawable.tick);
                } else {
                    imageView.setImageResource(R.drawable.cross);
                }

                // Each transaction adds a date row, a response row and a black separator bar to
                // the container. Rows are appended, so processing twice shows the entries twice. A
                // response without transactions adds no rows.
                for (QueryResponseTransaction transaction : queryResponse.getTransactions() == null ? new ArrayList<QueryResponseTransaction>() : queryResponse.getTransactions()) {
                    // Each row logs the transaction's response description.
                    Log.d("PAYGO", transaction.getResponseDescription());
                    // Row containers use the activity context, while the text views below use the
                    // application context.
                    LinearLayout linearLayoutTran = new LinearLayout(PaygoTranResultActivity.this);
                    linearLayoutTran.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayoutTran.setOrientation(LinearLayout.HORIZONTAL);

                    // Both label views share these params, so each label keeps its natural width
                    // with a 5-pixel left margin.
                    LinearLayout.LayoutParams paramLeft = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    paramLeft.setMargins(5, 0, 0, 0);

                    TextView textViewTransLineLabelDate = new TextView(getApplicationContext());
                    textViewTransLineLabelDate.setLayoutParams(paramLeft);
                    textViewTransLineLabelDate.setGravity(Gravity.RIGHT);
                    textViewTransLineLabelDate.setTextColor(Color.BLACK);
                    textViewTransLineLabelDate.setText("Date");
                    textViewTransLineLabelDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

                    linearLayoutTran.addView(textViewTransLineLabelDate);

                    // Width 0 with weight 1 makes the value take the rest of the row. Together
                    // with right gravity, this pins the value to the right edge, 5 pixels in.
                    LinearLayout.LayoutParams paramRight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                    paramRight.setMargins(0, 0, 5, 0);

                    TextView textViewTransLine = new TextView(getApplicationContext());
                    textViewTransLine.setLayoutParams(paramRight);
                    textViewTransLine.setGravity(Gravity.RIGHT);
                    textViewTransLine.setTextColor(Color.BLACK);
                    textViewTransLine.setText(transaction.getDateTime());
                    textViewTransLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

                    linearLayoutTran.addView(textViewTransLine);

                    LinearLayout linearLayoutResponse = new LinearLayout(PaygoTranResultActivity.this);
                    linearLayoutResponse.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayoutResponse.setOrientation(LinearLayout.HORIZONTAL);

                    TextView textViewResponseLabel = new TextView(getApplicationContext());
                    textViewResponseLabel.setLayoutParams(paramLeft);
                    textViewResponseLabel.setGravity(Gravity.RIGHT);
                    textViewResponseLabel.setTextColor(Color.BLACK);
                    textViewResponseLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    textViewResponseLabel.setText("Response");
                    linearLayoutResponse.addView(textViewResponseLabel);

                    TextView textViewResponseLine = new TextView(getApplicationContext());
                    textViewResponseLine.setLayoutParams(paramRight);
                    textViewResponseLine.setGravity(Gravity.RIGHT);
                    textViewResponseLine.setTextColor(Color.BLACK);
                    textViewResponseLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    textViewResponseLine.setText(transaction.getResponseDescription());
                    linearLayoutResponse.addView(textViewResponseLine);

                    LinearLayout lineItemLayoutSeparator = new LinearLayout(PaygoTranResultActivity.this);
                    // A full-width black bar that divides one transaction from the next.
                    lineItemLayoutSeparator.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 5));
                    lineItemLayoutSeparator.setOrientation(LinearLayout.HORIZONTAL);
                    lineItemLayoutSeparator.setBackgroundColor(Color.BLACK);
                    lineItemLayoutSeparator.setMinimumHeight(10);

                    // Rows are added in this order: date, then response, then the separator.
                    linearLayoutTranDetail.addView(linearLayoutTran);
                    linearLayoutTranDetail.addView(linearLayoutResponse);
                    linearLayoutTranDetail.addView(lineItemLayoutSeparator);
                }
            }
        });
    }

    /**
     * Callable from any thread, since it posts to the UI thread. The dialog cannot be cancelled,
     * so the user must press OK, which only dismisses it. isError picks the "Error" or "Info"
     * title, and every call in this class passes true.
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

    @Override
    public void onClick(View clickedView) {
        // Views are told apart by ID, because one listener serves both buttons.
        if (clickedView.getId() == R.id.button_tran_result_go_back) {
            if (navigateBackInsteadOfHome) {
                // Returns to the previous screen. The other branch opens the menu and finishes
                // this one so it does not stay on the back stack.
                super.onBackPressed();
            } else {
                startActivity(new Intent(this, PaygoMenuActivity.class));
                finish();
            }
        } else if (clickedView.getId() == R.id.button_tran_result_print) {
            // Reprints the stored response, using the same path as automatic printing.
            if (this.queryResponse != null) {
                printReceipt(this.queryResponse);
            } else {
                Log.d("PAYGO", "null query response object");
            }
        }
    }
}
