/*
 * Tests receipt printing through the device service stub, whose getPaper records the printed
 * lines. The result screen prints on start when printReceipt is true, and again from its print
 * button. A QR tap on the in-progress screen prints only on a print-capable build. Printer faults
 * and malformed receiptData are reported in a dialog, with nothing on paper. setUp links merchant
 * M-100, connects the device stub and creates a 1250 USD payment for each test.
 */
package com.drabevo.cabsmerchant.paygo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.drabevo.cabsmerchant.AppHost;
import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.model.CartResponse;
import com.drabevo.cabsmerchant.stubs.DeviceServiceStub;
import com.drabevo.cabsmerchant.stubs.PaygoServerStub;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReceiptPrintingTest {
    private PaygoServerStub server;
    private DeviceServiceStub device;
    private String cart;
    private String paymentId;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.storeMerchantId("M-100");
        device = AppHost.connectDeviceService();
        cart = AppHost.createPayment("M-100", 1250, "USD", "Airport ride");
        paymentId = new Gson().fromJson(cart, CartResponse.class).getTransactionId();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * print is passed as the printReceipt extra; true prints on start, false waits for the button.
     */
    private PaygoTranResultActivity result(String queryResponse, boolean print) {
        return Robolectric.buildActivity(PaygoTranResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaygoTranResultActivity.class)
                        .putExtra("queryResponse", queryResponse).putExtra("printReceipt", print)).setup().get();
    }

    @Test
    public void resultScreenPrintsWhenAskedAndAgainWithPrint() throws Exception {
        server.move(paymentId, "COMPLETE_SUCCESS", "Approved");
        PaygoServerStub.Payment paid = server.payment(paymentId);
        // Expected first five lines of a successful receipt; the reference is cut to eight
        // characters as on screen.
        List<String> receipt = Arrays.asList("Harare Cabs", "SUCCESS", "PayGo ID  " + paid.payGoId,
                "Reference  " + paid.paymentReference.substring(0, 8), "Amount  USD 12.50");

        PaygoTranResultActivity screen = result(AppHost.get("mspapi/queryrequest/" + paymentId), true);
        // A receipt fills ten lines of paper here, with the narration on line six.
        AppHost.waitFor("the receipt", () -> device.getPaper().size() >= 10);
        assertEquals(receipt, device.getPaper().subList(0, 5));
        assertEquals("Airport ride", device.getPaper().get(6));

        screen.findViewById(R.id.button_tran_result_print).performClick();
        AppHost.waitFor("the second receipt", () -> device.getPaper().size() >= 20);
        assertEquals(receipt, device.getPaper().subList(10, 15));
    }

    @Test
    public void qrTapPrintsThePaymentReceiptOnPrintCapableTerminalsOnly() throws Exception {
        PaygoInProgressActivity screen = Robolectric.buildActivity(PaygoInProgressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaygoInProgressActivity.class)
                        .putExtra("transactionId", paymentId).putExtra("cartResponse", cart)).setup().get();
        // An unknown manufacturer with model Phone counts as a terminal without a printer, so the
        // tap prints nothing.
        ShadowBuild.setManufacturer("unknown");
        ShadowBuild.setModel("Phone");
        screen.findViewById(R.id.paygo_in_progress_qr).performClick();
        // Running the main looper dry lets any queued print work happen before the paper is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(device.getPaper().isEmpty());

        ShadowBuild.setManufacturer("LANDI");
        screen.findViewById(R.id.paygo_in_progress_qr).performClick();
        AppHost.waitFor("the payment receipt", () -> device.getPaper().contains("PayGo code  " + server.payment(paymentId).payGoId));
        // The QR line carries the amount in minor units (1250) while the printed amount reads "USD
        // 12.50".
        assertEquals(Arrays.asList("Harare Cabs", "Scan to pay with PayGo",
                "[QR PAYGO|" + server.payment(paymentId).payGoId + "|M-100|1250|USD]", "USD 12.50"),
                device.getPaper().subList(0, 4));
        screen.finish();
    }

    @Test
    public void printerFaultAndMalformedReceiptAreShown() throws Exception {
        server.move(paymentId, "COMPLETE_SUCCESS", "Approved");
        // A nonzero printer status makes the print button show the printer error below; status 0
        // restores printing.
        device.setPrinterStatus(0xF0);
        PaygoTranResultActivity screen = result(AppHost.get("mspapi/queryrequest/" + paymentId), false);
        screen.findViewById(R.id.button_tran_result_print).performClick();
        AppHost.waitFor("the printer error", () -> AppHost.dialogMessage() != null);
        assertEquals("PRINTER ERROR:ERROR_PAPERENDED", AppHost.dialogMessage());
        AppHost.clickDialogOk();

        device.setPrinterStatus(0);
        JsonObject malformed = new Gson().fromJson(AppHost.get("mspapi/queryrequest/" + paymentId), JsonObject.class);
        // The #LR# line holds only "Total" with no right-hand text. The error names the expected
        // form and the offending content.
        malformed.addProperty("receiptData", "#C#Harare Cabs\n#LR#Total##\n##P##");
        result(malformed.toString(), true);
        AppHost.waitFor("the format error", () -> AppHost.dialogMessage() != null);
        assertEquals("Error print:format error with #LR# expect #LR#lefttext##righttext,Total##", AppHost.dialogMessage());
        // Neither the printer fault nor the malformed receipt may put any line on paper.
        assertTrue(device.getPaper().isEmpty());
    }
}
