/*
 * A menu screen that opens the payment creation or payment history screens on button taps and
 * keeps its own printer test routine. printStuf registers the device service, gets the printer,
 * adds a fixed run of text, mixed-style text, a QR code and line feeds, and then starts printing
 * with a listener that only logs. getStatus logs the printer state, and displayModalInfo shows a
 * dialog whose OK closes this screen.
 */
package com.drabevo.cabsmerchant.paygo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.drabevo.cabsmerchant.DeviceHelper;
import com.drabevo.cabsmerchant.R;
import com.brirara.apiservice.aidl.printer.OnPrintListener;
import com.brirara.apiservice.aidl.printer.UPrinter;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry menu for PayGo: create a payment or view history. printStuf assigns the printer field, so
 * getStatus before it hits a null printer.
 */
public class PaygoMenuActivity extends WsListener implements View.OnClickListener {

    /**
     * Created in onCreate and reused by every displayModalInfo call.
     */
    AlertDialog.Builder builder;
    private Button createPaymentButton;
    private Button viewTransactionsButton;
    private Button goBack;
    /**
     * Set only inside printStuf; getStatus reads it.
     */
    private UPrinter printer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paygo_menu);
        builder = new AlertDialog.Builder(this);
        createPaymentButton = findViewById(R.id.button_paygo_menu_create_payment);
        createPaymentButton.setOnClickListener(this);
        viewTransactionsButton = findViewById(R.id.button_paygo_menu_view_transactions);
        viewTransactionsButton.setOnClickListener(this);

    }


    /**
     * Declared to throw Exception, so a failure in any printer call goes to the caller and the
     * remaining commands are not sent; the content added here is printed once startPrint is called
     * at the end.
     */
    public void printStuf() throws Exception {
        // register must come before getPrinter, the same order used in PaygoInProgressActivity.
        DeviceHelper.me().register(true);
        printer = DeviceHelper.me().getPrinter();
        printer.feedLine(3);

        printer.addText(1, "Sheet number 1");

        // The same scale and size pair is set again before each text block, so every block gets it
        // explicitly rather than relying on the previous setting.
        printer.setAscScale(1);
        printer.setAscSize(4);
        printer.addText(0, "English:Scale1x1,Dot24x12");


        printer.setHzScale(1);
        printer.setHzSize(2);
        printer.addText(0, "chinese : scaling ratio 1x1, bitmap 24x24");


        //---------------------------------
        printer.setAscScale(1);
        printer.setAscSize(4);
        printer.addText(0, "English:Scale1x1,Dot24x12");


        printer.setHzScale(1);
        printer.setHzSize(2);
        printer.addText(0, "chinese : scaling ratio 1x1, bitmap 24x24");


        //-----------------------------
        printer.setAscScale(1);
        printer.setAscSize(4);
        printer.addText(0, "English:Scale1x1,Dot24x12");


        printer.setHzScale(1);
        printer.setHzSize(2);
        printer.addText(0, "Zoom factor 1x1, lattice 24x24");

        //----------------------------------------------

        printer.setPrintFormat(2048, 18433);
        printer.addText(0, "Setting Print format for printing all the contents until the end!");
        printer.setPrintFormat(2048, 18432);
        printer.addText(0, "Setting Print format for printing only one line, more than one line does not print!");

        printer.setPrintFormat(2048, 18432);
        printer.addText(0, "Setting Print format for printing only one line, more than one line does not print!");

        //----------------------------------------------

        printer.setPrintFormat(16384, 1);
        printer.addText(0, "Zero print style: 0 ");

        printer.setPrintFormat(16384, 0);
        printer.addText(0, "Zero print style: 0 ");


        //-----------------------------
//mixed print data
        List<Bundle> mixTexts = new ArrayList<Bundle>();

        Bundle firstData = new Bundle();
        firstData.putString("text", "Thank ");

        mixTexts.add(firstData);


        Bundle secondData = new Bundle();
        secondData.putString("text", "you ");
        secondData.putInt("ascScale", 5);
        secondData.putInt("ascSize", 5);
        mixTexts.add(secondData);


        Bundle thirdData = new Bundle();
        thirdData.putString("text", "for using");

        mixTexts.add(thirdData);


        printer.addMixText(1, mixTexts);


        //mixed print data with align
        List<Bundle> mixTextsAlign = new ArrayList<Bundle>();


        // The same firstData and secondData objects, now also holding alignMode 0 and 2, make up
        // the second list; thirdData is not in it, so only "Thank " and "you " appear there.
        firstData.putInt("alignMode", 0);

        secondData.putInt("alignMode", 2);


        mixTextsAlign.add(firstData);

        mixTextsAlign.add(secondData);


        printer.addMixStyleText(mixTextsAlign);

        List<Bundle> mixTextsA = new ArrayList<Bundle>();

        // A single run of "PAYGO" with ascScale 10 and ascSize 4, printed in its own addMixText
        // call.
        Bundle afirstData = new Bundle();
        afirstData.putString("text", "PAYGO");
        afirstData.putInt("ascScale", 10);
        afirstData.putInt("ascSize", 4);

        mixTextsA.add(afirstData);

        printer.addMixText(1, mixTextsA);


        // The QR comes from a fixed payload string, printed between the PAYGO line and the 40010
        // line.
        printer.addQrCode(1, 350, 0, "00020101021236380009com.paygo010110205400100307bananas520454225303716540510.005802ZW5923Sample Merchant Shop AB6006harare65020063049706");

        List<Bundle> mixTextsC = new ArrayList<Bundle>();

        Bundle cfirstData = new Bundle();
        cfirstData.putString("text", "40010");
        cfirstData.putInt("ascScale", 10);
        cfirstData.putInt("ascSize", 4);

        mixTextsC.add(cfirstData);

        printer.addMixText(1, mixTextsC);


        // Six blank lines follow the last block, after the 40010 line.
        printer.feedLine(6);

        //need to activate a listener once we start printing...
        //hit start print command
        printer.startPrint(new OnPrintListener.Stub() {
            // Both callbacks only log; they neither touch the UI nor unregister the device
            // service.
            @Override
            public void onFinish() throws RemoteException {
                Log.d("PRINTER", "onfinish");
            }

            @Override
            public void onError(int i) throws RemoteException {
                Log.d("PRINTER", "onError");
            }

            @Override
            public IBinder asBinder() {
                Log.d("PRINTER", "asBinder");
                // The stub's own binder, so the remote service can call back.
                return super.asBinder();
            }
        });


    }

    /**
     * Status 0 is logged as normal and any other value as an error; every exception is caught and
     * logged, so nothing reaches the caller.
     */
    public void getStatus() {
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

    @Override
    public void onClick(View v) {
        // Neither branch finishes this activity, so back from either screen returns to this menu.
        if (v.getId() == R.id.button_paygo_menu_create_payment) {
            Intent intent = new Intent(this, PaygoCreatePaymentActivity.class);
            startActivity(intent);

        } else if (v.getId() == R.id.button_paygo_menu_view_transactions) {

            Intent intent = new Intent(this, PaygoPaymentHistoryActivity.class);
            startActivity(intent);

        }


    }

    /**
     * Unlike the version in PaygoInProgressActivity, OK here also finishes this activity.
     */
    private void displayModalInfo(final boolean error, final String message) {
        runOnUiThread(new Runnable() {
            public void run() {
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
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


}
