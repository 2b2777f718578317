/*
 * Shows a merchant's PayGo payments for one day and lets the user reprint every receipt for that
 * day. The date text in selectedDateTV is the shared state: onCreate sets it to today and loads
 * it, the date picker rewrites it and reloads, and both network calls build their URL from it.
 * Each fetch runs on an AsyncTask thread and gets its result through OkHttp callbacks. List
 * updates and dialogs are posted back to the UI thread through processResponse and
 * displayModalInfo. Tapping a row opens the in-progress screen or the result screen for that
 * payment's ID.
 */
package com.drabevo.cabsmerchant.paygo;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevo.cabsmerchant.PreferenceService;
import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.StaticVariables;
import com.drabevo.cabsmerchant.adapter.PaymentAdapter;
import com.drabevo.cabsmerchant.model.Payment;
import com.drabevo.cabsmerchant.model.PaymentsReceiptResponse;
import com.drabevo.cabsmerchant.model.PaymentsResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PaygoPaymentHistoryActivity extends WsListener implements View.OnClickListener {
    ListView listView;
    PaymentAdapter adapter;
    /**
     * Shared by the print confirmation and displayModalInfo. Each use sets its own message,
     * cancelability and buttons before create, so the settings of one do not carry into the other.
     */
    AlertDialog.Builder builder;
    Button goBack;
    Gson gson = new Gson();
    private Button pickDateBtn, printAllBtn;
    private TextView selectedDateTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paygo_payment_history);
        builder = new AlertDialog.Builder(this);
        goBack = findViewById(R.id.button_payment_history_go_back);
        goBack.setOnClickListener(this);
        pickDateBtn = findViewById(R.id.idBtnPickDate);
        printAllBtn = findViewById(R.id.idBtnPrintAll);
        selectedDateTV = findViewById(R.id.idTVSelectedDate);

        // The adapter holds this list. Later loads change the rows through adapter.clear and
        // addAll, not through this reference.
        ArrayList<Payment> paymentArrayList = new ArrayList<Payment>();
        adapter = new PaymentAdapter(this, paymentArrayList);
        listView = findViewById(R.id.tran_list);
        listView.setAdapter(adapter);

        //Initialize with current date
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // Calendar months start at 0, hence the +1. There is no zero padding, so the fifth of
        // January reads as year-1-5. This exact text becomes the last path segment of both request
        // URLs.
        selectedDateTV.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because the list's adapter is the PaymentAdapter built from
                // Payment objects.
                Payment payment = (Payment) listView.getItemAtPosition(position);
                Log.d("PAYGO", payment.toString());
                // Ignores case like the row's icon: an unfinished state opens the in-progress
                // screen, and any other status, unknown or null, counts as finished.
                StaticVariables.PaymentStatus status = StaticVariables.PaymentStatus.fromDesc(payment.getStatus());
                if (status != null && !status.isFinished()) {
                    Intent intent = new Intent(PaygoPaymentHistoryActivity.this, PaygoInProgressActivity.class);
                    // Both branches pass the same two extras; only the target activity differs.
                    intent.putExtra(StaticVariables.IntentExtras.TRANSACTION_ID, payment.getPaymentId());
                    intent.putExtra(StaticVariables.IntentExtras.NAVIGATE_BACK_INSTEAD_OF_HOME, true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PaygoPaymentHistoryActivity.this, PaygoTranResultActivity.class);
                    intent.putExtra(StaticVariables.IntentExtras.TRANSACTION_ID, payment.getPaymentId());
                    intent.putExtra(StaticVariables.IntentExtras.NAVIGATE_BACK_INSTEAD_OF_HOME, true);
                    startActivity(intent);
                }
            }
        });

        printAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Confirmation only. The fetch starts when OK is pressed, and the negative
                        // button just closes the dialog.
                        builder
                                .setMessage("Print All Payments for " + selectedDateTV.getText().toString())
                                .setCancelable(true)
                                .setNegativeButton(android.R.string.no, null)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Passes the date shown at the moment OK is pressed.
                                        getAndPrintAllTransactions(selectedDateTV.getText().toString());
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Confirm");
                        alert.show();
                    }
                });

            }
        });

        pickDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // calender class's instance and get current date , month and year from calender
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(PaygoPaymentHistoryActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // set day of month , month and year value in the text view
                                selectedDateTV.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                // Each new pick starts a new fetch; a response for an earlier
                                // pick is dropped when it arrives.
                                loadDataForDate(selectedDateTV.getText().toString());
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        // First load, for today. The same string is compared with the shown date when the response
        // arrives.
        loadDataForDate(selectedDateTV.getText().toString());
    }

    /**
     * Fetches the receipt data for the whole day and hands it to the inherited printReceipt. The
     * URL takes its date from selectedDateTV when the background task runs, not from the date
     * argument. A progress dialog stays up until the call fails or the response has been handled.
     */
    private void getAndPrintAllTransactions(String date) {
        Log.d("PAYGO", "getAndPrintAllTransactions");
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching Data");
        progressDialog.show();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // A new client is built for each call, with read and connect timeouts from
                // StaticVariables. OkHttp may retry when a connection fails.
                OkHttpClient client = new OkHttpClient.Builder()
                        .readTimeout(StaticVariables.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .connectTimeout(StaticVariables.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();
                // URL layout: base URL for the configured environment, the receipt path, then "/"
                // and merchant ID, then "/" and the date text.
                Request request = new Request.Builder()
                        .url(StaticVariables.getMspBaseUrl(getString(R.string.environment)) + StaticVariables.Strings.PAYGO_PAYMENTS_RECEIPT + "/" +
                                PreferenceService.getMerchantId(getApplicationContext()) + "/" + selectedDateTV.getText().toString())
                        .header(StaticVariables.Headers.HEADER_X_API_KEY, getString(R.string.api_key))
                        .get()
                        .build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure the progress dialog closes, and the error dialog's
                        // OK then finishes the activity.
                        progressDialog.dismiss();
                        call.cancel();
                        displayModalInfo(true, e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, final Response resp) throws IOException {
                        try (ResponseBody responseBody = resp.body()) {
                            if (!resp.isSuccessful()) {
                                // Any non-2xx status is reported with its code, and the body is
                                // not read.
                                displayModalInfo(true, "Http Error:" + resp.code());
                            } else {
                                String rsp = responseBody.string();
                                Log.d("PAYGO", rsp);
                                PaymentsReceiptResponse receiptResponse = null;
                                // string() does not return null, so this branch always runs; an
                                // empty body makes fromJson return null, shown as an error.
                                if (rsp != null) {
                                    receiptResponse = gson.fromJson(rsp, PaymentsReceiptResponse.class);
                                    Log.d("PAYGO", "PaymentsReceiptResponse RESPONSE:" + receiptResponse);
                                    if (receiptResponse == null) {
                                        displayModalInfo(true, "Empty response");
                                    } else {
                                        // Reached only when the body parsed to a non-null
                                        // response.
                                        printReceipt(receiptResponse.getReceipt());
                                    }
                                }
                            }
                        } catch (JsonParseException e) {
                            displayModalInfo(true, "Invalid response:" + e.getMessage());
                        }
                        // Runs after every branch above, including a caught parse error. An
                        // IOException from reading the body leaves onResponse before this line.
                        progressDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * The request reads selectedDateTV directly; the date parameter is the date shown when the
     * fetch started, and the answer is dropped once another date is shown.
     */
    private void loadDataForDate(String date) {
        // Each call shows its own dialog and dismisses only that one, so overlapping loads from
        // quick date picks each close their own.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fetching Data");
        progressDialog.show();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient.Builder()
                        .readTimeout(StaticVariables.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .connectTimeout(StaticVariables.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();
                // Same layout as the receipt request, with the payments path in place of the
                // receipt path.
                Request request = new Request.Builder()
                        .url(StaticVariables.getMspBaseUrl(getString(R.string.environment)) + StaticVariables.Strings.PAYGO_PAYMENTS + "/" +
                                PreferenceService.getMerchantId(getApplicationContext()) + "/" + selectedDateTV.getText().toString())
                        .header(StaticVariables.Headers.HEADER_X_API_KEY, getString(R.string.api_key))
                        .get()
                        .build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        progressDialog.dismiss();
                        call.cancel();
                        displayModalInfo(true, e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, final Response resp) throws IOException {
                        try (ResponseBody responseBody = resp.body()) {
                            if (!resp.isSuccessful()) {
                                displayModalInfo(true, "Http Error:" + resp.code());
                            } else {
                                String rsp = responseBody.string();
                                Log.d("PAYGO", rsp);
                                PaymentsResponse paymentsResponse = null;
                                if (rsp != null) {
                                    // An empty body gives null, and processResponse then empties
                                    // the list. A malformed body throws JsonParseException, which
                                    // is caught below.
                                    paymentsResponse = gson.fromJson(rsp, PaymentsResponse.class);
                                    Log.d("PAYGO", "PAYMENT RESPONSE:" + paymentsResponse);
                                    if (date.equals(selectedDateTV.getText().toString())) {
                                        processResponse(paymentsResponse);
                                    }
                                }
                            }
                        } catch (JsonParseException e) {
                            displayModalInfo(true, "Invalid response:" + e.getMessage());
                        }
                        progressDialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * Always clears the list first, so a null response or a null payments list leaves the list
     * empty rather than still showing the previous date's rows. Runs on the UI thread because the
     * adapter backs the ListView.
     */
    private void processResponse(PaymentsResponse paymentsResponse) {
        runOnUiThread(new Runnable() {
            public void run() {
                adapter.clear();
                if (paymentsResponse != null && paymentsResponse.getPayments() != null) {
                    adapter.addAll(paymentsResponse.getPayments());
                    adapter.notifyDataSetChanged();
                    Log.d("PAYGO", "added data to view :" + paymentsResponse.getPayments().size());
                }
            }
        });
    }

    /**
     * Shows a non-cancelable dialog whose only button finishes this activity, so every error path
     * in this screen closes it. The error flag only picks the title, and every caller here passes
     * true.
     */
    private void displayModalInfo(final boolean error, final String message) {
        runOnUiThread(new Runnable() {
            public void run() {
                builder.setMessage(message)
                        .setCancelable(false)
                        .setNegativeButton(null, null)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        });
                AlertDialog alert = builder.create();
                if (error) {
                    alert.setTitle("Error");
                } else {
                    alert.setTitle("Info");
                }
                alert.show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Starts the menu activity without calling finish on this one.
        if (id == R.id.button_payment_history_go_back) { //just start the menu page again
            startActivity(new Intent(PaygoPaymentHistoryActivity.this, PaygoMenuActivity.class));
        }
    }
}
