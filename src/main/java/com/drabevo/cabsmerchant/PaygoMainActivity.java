/*
 * Menu screen that gates payment creation and transaction history on whether the device has a
 * stored merchant ID. onCreate inflates the layout, wires the three buttons to this listener,
 * picks pin-pad and card-reader device names from the model, starts the device service, and shows
 * the scan button when no ID is stored. The newDevice flag links the lifecycle to onClick. While
 * it is true, the two gated buttons open a blocking error dialog instead of their screens.
 */
package com.drabevo.cabsmerchant;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.drabevo.cabsmerchant.paygo.PaygoCreatePaymentActivity;
import com.drabevo.cabsmerchant.paygo.PaygoPaymentHistoryActivity;
import com.drabevo.cabsmerchant.paygo.PaygoScanCode;
import com.drabevo.cabsmerchant.paygo.WsListener;
import com.brirara.apiservice.aidl.printer.UPrinter;

public class PaygoMainActivity extends WsListener implements View.OnClickListener {

    private Button createPaymentButton;
    private Button viewTransactionsButton;
    private Button scanCodeButton;
    /**
     * Starts true so the gated buttons stay blocked until a non-empty merchant ID is found;
     * onResume runs after onCreate and recomputes it.
     */
    private boolean newDevice = true;
    private Button goBack;
    /**
     * One builder shared by every displayModalInfo call, so each call overwrites the previous
     * message and button before creating a new dialog.
     */
    AlertDialog.Builder builder;
    private UPrinter printer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_paygo_menu);
        builder = new AlertDialog.Builder(this);

        createPaymentButton = findViewById(R.id.button_paygo_menu_create_payment);
        createPaymentButton.setOnClickListener(this);
        viewTransactionsButton = findViewById(R.id.button_paygo_menu_view_transactions);
        viewTransactionsButton.setOnClickListener(this);
        scanCodeButton = findViewById(R.id.button_scan_code);
        scanCodeButton.setOnClickListener(this);
        initDefaultConfig();
        // initialize and bind service before start
        DeviceHelper.me().init(this);
        DeviceHelper.me().bindService();
        SharedPreferences preferences =
                getApplicationContext().getSharedPreferences(getString(R.string.cabs_merchant_preferences)
                        , Context.MODE_PRIVATE);
        // a device without a stored merchant ID is not linked yet and shows the scan-code button
        if (preferences.contains("MERCHANT_ID")) {
            String merchantId = preferences.getString("MERCHANT_ID", null);
            if (merchantId == null || merchantId.isEmpty()) {
                Log.d("PAYGO", "new merchant device");
                scanCodeButton.setVisibility(View.VISIBLE);
            } else {
                Log.d("PAYGO", "MerchantID :" + merchantId);
                // onResume reads it again, so linking on the scan screen and returning unlocks
                // the buttons.
                newDevice = false;
            }
        } else {
            scanCodeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // PreferenceService returns null for a missing or empty ID, so the flag turns false only
        // once a real ID is stored.
        newDevice = PreferenceService.getMerchantId(this) == null;
    }

    private void initDefaultConfig() {
        // you can init your config here first
        if (android.os.Build.MODEL.startsWith("AECR")) {
            DemoConfig.PINPAD_DEVICE_NAME = "COM_EPP";
            DemoConfig.RF_DEVICE_NAME = "EXTRFCARD";
        } else {
            DemoConfig.PINPAD_DEVICE_NAME = "IPP";
            DemoConfig.RF_DEVICE_NAME = "USERCARD";
        }
    }

    /**
     * Logs only: status 0 is reported as normal, any other value as abnormal, and any exception
     * from the call is logged and swallowed.
     */
    public void getStatus() {

        int status = 0;
        try {
            status = printer.getStatus();
            if (status != 0) {
                Log.d("PAYGO", "The printer is EVIL");
            } else {
                Log.d("PAYGO", "The printer status is normal!");
            }
        } catch (Exception e) {
            Log.e("PAYGO", "Error", e);
        }
    }

    @Override
    public void onClick(View v) {
        // Create-payment and view-transactions are both gated on newDevice, while the scan button
        // never is, so linking stays reachable.
        if (v.getId() == R.id.button_paygo_menu_create_payment) {
            if (newDevice) {
                displayModalInfo(true, "Please Link the Merchant");
            } else {
                Intent i = new Intent(this, PaygoCreatePaymentActivity.class);
                startActivity(i);
            }
        } else if (v.getId() == R.id.button_paygo_menu_view_transactions) {
            if (newDevice) {
                displayModalInfo(true, "Please Link the Merchant");
            } else {
                Intent i = new Intent(this, PaygoPaymentHistoryActivity.class);
                startActivity(i);
            }

        } else if (v.getId() == R.id.button_scan_code) {
            Intent i = new Intent(this, PaygoScanCode.class);
            startActivity(i);
        }
    }

    /**
     * Posts to the UI thread so callers on any thread can use it; error picks the title, true
     * giving Error and false giving Info.
     */
    private void displayModalInfo(final boolean error, final String text) {

        runOnUiThread(new Runnable() {
            public void run() {
                builder.setMessage(text)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }

                        });

                AlertDialog alert = builder.create();
                // The title is set on the created dialog, not the builder, so it does not carry
                // over to the next dialog from the shared builder.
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
