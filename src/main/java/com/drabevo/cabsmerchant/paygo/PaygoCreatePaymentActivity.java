/*
 * Walks the user through creating a payment: pick a currency, enter an amount, enter a narration,
 * then send a cart request to the server and move to the in-progress screen on success. Each step
 * is a fragment in one container. The fragments report back through communicate with a prefixed
 * message, which stores the choice in a field and swaps in the next fragment. postRequest sends
 * the request asynchronously with OkHttp, and its callback runs off the main thread, so errors go
 * to displayModalInfo, which posts the dialog back to the UI thread.
 */
package com.drabevo.cabsmerchant.paygo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.drabevo.cabsmerchant.FragmentToActivity;
import com.drabevo.cabsmerchant.PreferenceService;
import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.StaticVariables;
import com.drabevo.cabsmerchant.fragments.EnterAmountFragment;
import com.drabevo.cabsmerchant.fragments.EnterTextFragment;
import com.drabevo.cabsmerchant.fragments.ProcessingFragment;
import com.drabevo.cabsmerchant.fragments.SelectCurrencyFragment;
import com.drabevo.cabsmerchant.model.CartRequest;
import com.drabevo.cabsmerchant.model.CartResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PaygoCreatePaymentActivity extends WsListener implements View.OnClickListener, FragmentToActivity {
    /**
     * Shared by every dialog. Each call to displayModalInfo resets its message and button before
     * creating a new dialog.
     */
    AlertDialog.Builder builder;
    Button goBack;
    private boolean PROMPT_NARRATION = true;
    private long transactionAmount = 0;
    private String narration = "Purchase";
    private String currencyCode;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paygo_create_payment);
        builder = new AlertDialog.Builder(this);

        goBack = findViewById(R.id.button_paygo_create_go_back);
        goBack.setOnClickListener(this);
        // Runs only on first creation. After a configuration change the fragment manager restores
        // the current fragment itself, and adding another would stack a second one in the
        // container.
        if (savedInstanceState == null) {
            SelectCurrencyFragment fragment = new SelectCurrencyFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.fragment_container_view, fragment, null)
                    .commit();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_paygo_create_go_back) {
            // Closes this screen before opening the menu, so going back from the menu does not
            // return here.
            finish();
            startActivity(new Intent(this, PaygoMenuActivity.class));
        }
    }

    @Override
    public void communicate(String message) {
        Log.d("PAYGO", message);
        // Messages have the form PREFIX,payload, and replace strips the prefix, so
        // "SELECT_CURRENCY,USD" yields "USD". The three checks are separate ifs, but a message can
        // start with only one of the prefixes.
        if (message.startsWith("SELECT_CURRENCY,")) {
            String code = message.replace("SELECT_CURRENCY,", "");
            // Kept for postRequest, which runs two steps later, after the amount and narration
            // screens.
            this.currencyCode = code;
            EnterAmountFragment enterAmountFragment = new EnterAmountFragment();
            enterAmountFragment.setCurrencyCode(code);
            getSupportFragmentManager()
                    .beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(R.id.fragment_container_view, enterAmountFragment, null)
                    .commit();
        }

        if (message.startsWith("AMT_ENTRY,")) {
            String amount = message.replace("AMT_ENTRY,", "");
            if (amount.equalsIgnoreCase("CANCEL")) {
                startActivity(new Intent(this, PaygoMenuActivity.class));
            } else {
                // Stored until the narration step. The text is parsed as a whole number, so "1250"
                // becomes 1250.
                transactionAmount = Long.parseLong(amount);
                if (PROMPT_NARRATION) {
                    EnterTextFragment enterTextFragment = new EnterTextFragment();
                    enterTextFragment.setPromptText("Please Enter Narration");
                    getSupportFragmentManager()
                            .beginTransaction()
                            .setReorderingAllowed(true)
                            .replace(R.id.fragment_container_view, enterTextFragment, null)
                            .commit();
                }
            }
        }

        if (message.startsWith("ENTER_TEXT,")) {
            String enteredText = message.replace("ENTER_TEXT,", "");
            if (enteredText.equalsIgnoreCase("CANCEL")) {
                startActivity(new Intent(this, PaygoMenuActivity.class));
            } else {
                ProcessingFragment processingFragment = new ProcessingFragment();
                getSupportFragmentManager()
                        .beginTransaction()
                        .setReorderingAllowed(true)
                        .replace(R.id.fragment_container_view, processingFragment, null)
                        .commit();

                // Must be set before postRequest runs, because the request takes its description
                // from this field rather than from the enteredText argument.
                narration = enteredText;
                try {
                    postRequest(this.currencyCode, transactionAmount, enteredText);
                } catch (IOException e) {
                    // Only printed here. The request itself is enqueued, so network failures
                    // arrive later in onFailure instead.
                    e.printStackTrace();
                }
            }

        }
    }

    public void postRequest(String currencyCode, long transactionAmount, String enteredText) throws IOException {
        // Builds a new client for each request, with timeouts from StaticVariables and retries on
        // connection failure.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(StaticVariables.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(StaticVariables.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        // The pattern gives a 24-hour local time with seconds, and that string goes into the
        // request as its date and time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        CartRequest cartRequest = new CartRequest();
        cartRequest.setMerchantId(PreferenceService.getMerchantId(this));
        cartRequest.setPaymentId(UUID.randomUUID().toString());
        cartRequest.setAmount(transactionAmount);
        cartRequest.setCurrencyCode("ZWL");
        cartRequest.setChannel("POS");
        cartRequest.setDateTime(dateFormat.format(new Date()));
        cartRequest.setShortDesc(narration);
        cartRequest.setCurrencyCode(currencyCode);

        // The URL joins the environment's base address with the cart path, and the API key goes in
        // a header.
        RequestBody requestBody = RequestBody.create(JSON, gson.toJson(cartRequest));
        Request request = new Request.Builder()
                .url(StaticVariables.getMspBaseUrl(getString(R.string.environment)) + StaticVariables.Strings.PAYGO_CART_REQUEST)
                .header(StaticVariables.Headers.HEADER_X_API_KEY, getString(R.string.api_key))
                .post(requestBody).build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("PAYGO", "onFailure ", e);
                // Runs on an OkHttp worker thread, which is why every dialog here is raised
                // through displayModalInfo.
                call.cancel();
                displayModalInfo(true, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body on every path, including the JSON parse
                // failure handled below.
                try (ResponseBody responseBody = response.body()) {
                    if (response.isSuccessful()) {
                        String jsonBody = responseBody.string();
                        Log.d("PAYGO", jsonBody);
                        if (jsonBody != null) {
                            // Gson returns null for an empty body, shown as an error.
                            CartResponse cartResponse = gson.fromJson(jsonBody, CartResponse.class);
                            if (cartResponse == null) {
                                displayModalInfo(true, "Empty response");
                            } else {
                                Log.d("PAYGO", "CART RESPONSE:" + cartResponse.toString());
                                processResponse(cartResponse);
                            }
                        }
                    } else {
                        // Any non-2xx status ends here, so a 500 reply shows "Http Error:500".
                        displayModalInfo(true, "Http Error:" + response.code());
                    }
                } catch (JsonParseException e) {
                    // Gson reports malformed JSON as a JsonParseException, so its message reaches
                    // the user instead of failing inside the callback.
                    displayModalInfo(true, "Invalid response:" + e.getMessage());
                }
            }
        });
    }

    private void processResponse(CartResponse cartResponse) {
        // There are three outcomes. An error flag shows its description, a description other than
        // COMPLETE (in any case) is also shown as an error, and only COMPLETE goes on to the
        // in-progress screen.
        if (cartResponse.isError()) {
            displayModalInfo(true, cartResponse.getDescription());
        } else {
            if (!cartResponse.getDescription().equalsIgnoreCase("COMPLETE")) {
                displayModalInfo(true, cartResponse.getDescription());
            } else {
                if(!cartResponse.isError()) {
                    Log.d("PAYGO transaction id",cartResponse.getTransactionId());
                    Intent intent = new Intent(this, PaygoInProgressActivity.class);
                    intent.putExtra(StaticVariables.IntentExtras.TRANSACTION_ID, cartResponse.getTransactionId());
                    // The whole cart response travels as a JSON string extra, so the receiving
                    // screen gets text rather than an object.
                    intent.putExtra(StaticVariables.IntentExtras.CART_RESPONSE,gson.toJson(cartResponse));
                    startActivity(intent);
                    // Finishing here removes the create screen from the back stack once the
                    // payment has started.
                    finish();
                }
            }
        }
    }

    private void displayModalInfo(boolean isError, String message) {
        // Callers include the network callback thread, and dialogs must be built and shown on the
        // UI thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // OK closes this screen for both error and info messages, so the
                                // user leaves the flow after any message.
                                finish();
                            }
                        });
                AlertDialog alert = builder.create();
                // Every call in this class passes true, so the title shown is always Error.
                if (isError) alert.setTitle("Error");
                else alert.setTitle("Info");
                alert.show();
            }
        });
    }
}
