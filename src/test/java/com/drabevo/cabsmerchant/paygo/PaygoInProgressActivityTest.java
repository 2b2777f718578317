/*
 * Robolectric tests drive the in-progress payment screen against a local payment server stub.
 * setUp starts the stub, stores merchant M-100 and creates a 1250 USD payment; its cart JSON and
 * transaction id feed the launch intents. Each test opens the screen through open, which waits for
 * the CONNECTED label. The test then moves the payment on the stub and waits for the screen's
 * labels or its next started activity. The later tests launch the screen without a cart, as
 * history does, and check how it reconnects when the server is unavailable.
 */
package com.drabevo.cabsmerchant.paygo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabevo.cabsmerchant.AppHost;
import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.model.CartResponse;
import com.drabevo.cabsmerchant.model.QueryResponse;
import com.drabevo.cabsmerchant.stubs.PaygoServerStub;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class PaygoInProgressActivityTest {
    private PaygoServerStub server;
    /**
     * Raw cart JSON returned by createPayment, passed as the cartResponse extra by withCart.
     */
    private String cart;
    /**
     * Transaction id parsed from cart, used both in launch intents and in every server.move call.
     */
    private String paymentId;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.storeMerchantId("M-100");
        // Amount is in minor units: 1250 is shown by the screen as "USD 12.50" and sent on the
        // result intent as such.
        cart = AppHost.createPayment("M-100", 1250, "USD", "Airport ride");
        paymentId = new Gson().fromJson(cart, CartResponse.class).getTransactionId();
    }

    @After
    public void tearDown() throws Exception {
        // Each test gets its own stub from setUp, so it must be shut down here or the next
        // startServer would meet the previous one still running.
        server.shutdown();
    }

    private PaygoInProgressActivity open(Intent intent) {
        // setup() runs the activity through create, start and resume. The wait keeps a test from
        // moving the payment before the screen reports being connected.
        PaygoInProgressActivity screen = Robolectric.buildActivity(PaygoInProgressActivity.class, intent).setup().get();
        AppHost.waitFor("CONNECTED", () -> text(screen, R.id.in_progress_paygo_connected).equals("CONNECTED"));
        return screen;
    }

    private static String text(PaygoInProgressActivity screen, int id) {
        // The id must name a TextView, otherwise the cast throws and the test fails.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Carries both the id and the full cart, the launch path that needs no cart from the server.
     */
    private Intent withCart() {
        return new Intent(RuntimeEnvironment.getApplication(), PaygoInProgressActivity.class)
                .putExtra("transactionId", paymentId).putExtra("cartResponse", cart);
    }

    private Intent resultScreen(PaygoInProgressActivity screen) {
        // peekNextStartedActivity is checked first because getNextStartedActivity removes the
        // intent from Robolectric's queue, so calling it in the loop would lose it.
        AppHost.waitFor("the result screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaygoTranResultActivity.class.getName(), next.getComponent().getClassName());
        // The screen must finish itself when it hands over to the result screen.
        assertTrue(screen.isFinishing());
        return next;
    }

    @Test
    public void followsThePaymentUntilItIsPaidAndAsksTheResultScreenToPrint() {
        PaygoInProgressActivity screen = open(withCart());
        assertEquals("PENDING", text(screen, R.id.in_progress_paygo_status));

        server.move(paymentId, "IN_PROGRESS", "Customer is paying");
        AppHost.waitFor("IN_PROGRESS", () -> text(screen, R.id.in_progress_paygo_status).equals("IN_PROGRESS"));
        // A failing intermediate state shows its message ("Insufficient funds") in the status
        // label instead of the state name.
        server.move(paymentId, "IN_PROGRESS_FAIL", "Insufficient funds");
        AppHost.waitFor("the failure", () -> text(screen, R.id.in_progress_paygo_status).equals("Insufficient funds"));
        server.move(paymentId, "COMPLETE_SUCCESS", "Approved");

        Intent result = resultScreen(screen);
        // Only a successful completion asks the result screen to print; the expired case below
        // carries no printReceipt extra at all.
        assertTrue(result.getBooleanExtra("printReceipt", false));
        QueryResponse response = new Gson().fromJson(result.getStringExtra("queryResponse"), QueryResponse.class);
        assertEquals("COMPLETE_SUCCESS", response.getState());
        // Three moves were made above, and the forwarded response carries three transactions.
        assertEquals(3, response.getTransactions().size());
    }

    @Test
    public void expiredPaymentOpensTheResultScreenWithoutPrinting() {
        PaygoInProgressActivity screen = open(withCart());
        server.move(paymentId, "COMPLETE_EXPIRED", "Expired");
        assertFalse(resultScreen(screen).hasExtra("printReceipt"));
    }

    /**
     * History launches pass only the id plus navigateBackInsteadOfHome, so the screen has no cart
     * to start from.
     */
    private Intent fromHistory() {
        return new Intent(RuntimeEnvironment.getApplication(), PaygoInProgressActivity.class)
                .putExtra("transactionId", paymentId).putExtra("navigateBackInsteadOfHome", true);
    }

    @Test
    public void openedFromHistoryWithoutACartFillsFromTheFirstMessage() {
        PaygoInProgressActivity screen = open(fromHistory());
        // With no cart the amount label starts empty and is filled later; 1250 USD again reads
        // "USD 12.50".
        AppHost.waitFor("the amount", () -> text(screen, R.id.in_progress_amount_display).equals("USD 12.50"));
        assertEquals(server.payment(paymentId).payGoId, text(screen, R.id.in_progress_paygo_code));
        assertTrue(((ImageView) screen.findViewById(R.id.paygo_in_progress_qr)).getDrawable() != null);
        // Because navigateBackInsteadOfHome is set, going back only finishes the screen and starts
        // nothing, hence the null next activity.
        screen.findViewById(R.id.button_in_progress_go_back).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void openedWithoutACartWaitsForAMessageThatHasOne() throws Exception {
        // The answering server returns an empty body for every path plus two JSON bodies holding
        // only a state; the screen must still show the latest state and stay connected.
        MockWebServer answering = AppHost.serverAnswering(path -> "", "{\"state\":\"PENDING\"}", "{\"state\":\"IN_PROGRESS\"}");
        PaygoInProgressActivity screen = open(fromHistory());
        AppHost.waitFor("IN_PROGRESS", () -> text(screen, R.id.in_progress_paygo_status).equals("IN_PROGRESS"));
        assertEquals("CONNECTED", text(screen, R.id.in_progress_paygo_connected));
        // This server is not covered by tearDown, so it is shut down here.
        answering.shutdown();
    }

    @Test
    public void withoutACartAQrTapPrintsNothingAndLeavingStopsTheReconnect() throws Exception {
        // On a LANDI build a QR tap prints when a cart is present (see ReceiptPrintingTest); here
        // there is no cart.
        ShadowBuild.setManufacturer("LANDI");
        AppHost.connectDeviceService();
        // With the stub unavailable the connection fails, which the screen logs under tag PAYGO as
        // "onFailure ws restart".
        server.setAvailable(false);
        // The controller is kept so the test can later pause, stop and destroy the screen.
        ActivityController<PaygoInProgressActivity> controller = Robolectric.buildActivity(PaygoInProgressActivity.class, fromHistory()).setup();
        PaygoInProgressActivity screen = controller.get();
        AppHost.waitFor("the failure", () -> ShadowLog.getLogsForTag("PAYGO").stream().anyMatch(log -> log.msg.equals("onFailure ws restart")));

        screen.findViewById(R.id.paygo_in_progress_qr).performClick();
        Dialog printing = ShadowDialog.getLatestDialog();
        // The printing dialog must close on its own even though there was nothing to print.
        AppHost.waitFor("the printing dialog to close", () -> !printing.isShowing());

        // The server is made available only after destroy. Any reconnect the screen still had
        // scheduled would then succeed and leave a socket open.
        controller.pause().stop().destroy();
        server.setAvailable(true);
        // Waits eleven seconds so that any pending reconnect would have had time to open a socket
        // before the count is taken.
        Thread.sleep(11000);
        assertEquals(0, server.openSockets("paymentId=" + paymentId));
    }
}
