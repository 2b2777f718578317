/*
 * Scans a merchant QR code with the device scanner, sends its content to the PayGo link endpoint
 * and stores the merchant ID that comes back. onCreate registers with DeviceHelper and starts the
 * scan. Every scanner callback unregisters, and only a successful scan moves on to processQrData.
 * Each outcome of the network call is shown through displayModalInfo, whose dialog finishes this
 * activity on dismissal and opens PaygoMainActivity.
 */
package com.drabevo.cabsmerchant.paygo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.drabevo.cabsmerchant.DeviceHelper;
import com.drabevo.cabsmerchant.PaygoMainActivity;
import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.StaticVariables;
import com.drabevo.cabsmerchant.model.MerchantLinkRequest;
import com.drabevo.cabsmerchant.model.MerchantLinkResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.brirara.apiservice.aidl.scanner.OnScanListener;
import com.brirara.apiservice.aidl.scanner.UScanner;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PaygoScanCode extends AppCompatActivity {

    /**
     * Content type of the POST body built in processQrData.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    AlertDialog.Builder builder;
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        builder = new AlertDialog.Builder(this);
        setContentView(R.layout.activity_paygo_scan_code);
        // Registration comes before getScanner, and each scan callback below undoes it with
        // unregister.
        DeviceHelper.me().register(true);
        UScanner uScanner = DeviceHelper.me().getScanner(1);
        // Scan options are passed by key in a Bundle read by the scanner service. The manual-input
        // button is turned off, so the scan is the only input.
        Bundle bd = new Bundle();
        bd.putInt("timeout", 30);
        bd.putString("title", "Scan Paygo Merchant Code");
        bd.putBoolean("isShowHandInputButton", false);
        try {
            uScanner.startScan(bd, new OnScanListener.Stub() {
                @Override
                public void onSuccess(String s) throws RemoteException {
                    Log.d("PAYGO", "scan onSuccess " + s);
                    // Unregisters only while the helper and its device service are still present.
                    if (DeviceHelper.me() != null && !DeviceHelper.me().isDeviceServiceNull()) {
                        DeviceHelper.me().unregister();
                    }
                    // Called on the scan callback's thread. The HTTP call inside is enqueued, so
                    // this returns without waiting for the network.
                    processQrData(s);
                }

                @Override
                public void onError(int i) throws RemoteException {
                    // Error, timeout and cancel only log and unregister. None of them calls
                    // processQrData or displayModalInfo.
                    Log.d("PAYGO", "scan onError " + i);
                    if (DeviceHelper.me() != null && !DeviceHelper.me().isDeviceServiceNull()) {
                        DeviceHelper.me().unregister();
                    }
                }

                @Override
                public void onTimeout() throws RemoteException {
                    Log.d("PAYGO", "scan onTimeout ");
                    if (DeviceHelper.me() != null && !DeviceHelper.me().isDeviceServiceNull()) {
                        DeviceHelper.me().unregister();
                    }
                }

                @Override
                public void onCancel() throws RemoteException {
                    Log.d("PAYGO", "scan onCancel ");
                    if (DeviceHelper.me() != null && !DeviceHelper.me().isDeviceServiceNull()) {
                        DeviceHelper.me().unregister();
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void processQrData(String qrContent) {
        // With retries off, a failed connection is reported once through onFailure instead of
        // being attempted again.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(StaticVariables.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(StaticVariables.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        MerchantLinkRequest merchantLinkRequest = new MerchantLinkRequest();
        merchantLinkRequest.setQrContent(qrContent);
        // The body is the serialized MerchantLinkRequest, with only the scanned content set.
        RequestBody body = RequestBody.create(JSON, gson.toJson(merchantLinkRequest));
        Request request = new Request.Builder()
                .url(StaticVariables.getMspBaseUrl(getString(R.string.environment)) + StaticVariables.Strings.PAYGO_LINK_REQUEST)
                .header(StaticVariables.Headers.HEADER_X_API_KEY, getString(R.string.api_key))
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                call.cancel();
                displayModalInfo(true, e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response rs) throws IOException {
                try (ResponseBody responseBody = rs.body()) {
                    // The body is read before the status check, so even an error response body is
                    // logged.
                    String rsp = responseBody.string();
                    Log.d("PAYGO", rsp);
                    if (!rs.isSuccessful()) {
                        displayModalInfo(true, "Http Rsp:" + rs.code());
                    } else if (rsp != null) {
                        // An empty body parses to null. A response flagged as an error shows the
                        // server's message under an Error title.
                        MerchantLinkResponse linkResponse = gson.fromJson(rsp, MerchantLinkResponse.class);
                        if (linkResponse == null) {
                            displayModalInfo(true, "Empty response");
                        } else if (linkResponse.isError()) {
                            displayModalInfo(true, linkResponse.getMessage());
                        } else {
                            //store the merchant id
                            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(getString(R.string.cabs_merchant_preferences), Context.MODE_PRIVATE).edit();
                            editor.putString("MERCHANT_ID", linkResponse.getMerchantId());
                            editor.apply();
                            displayModalInfo(false, linkResponse.getMessage());
                        }
                    } else {
                        displayModalInfo(false, "An Error occurred:");
                    }
                } catch (JsonParseException e) {
                    displayModalInfo(true, "Invalid response:" + e.getMessage());
                }
            }
        });
    }

    private void displayModalInfo(final boolean error, final String message) {
        runOnUiThread(new Runnable() {
            public void run() {
                // The dialog is not cancelable, so pressing OK is the way to dismiss it. Dismissal
                // always finishes this screen and starts the main menu, whatever the outcome was.
                builder.setMessage(message)
                        .setCancelable(false)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                                // Finish is called first, so this activity is removed once the
                                // main menu starts.
                                Intent mainMenu = new Intent(PaygoScanCode.this, PaygoMainActivity.class);
                                startActivity(mainMenu);
                            }
                        })
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // OK dismisses the dialog, and the dismiss listener goes back
                                // to the menu.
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
}
