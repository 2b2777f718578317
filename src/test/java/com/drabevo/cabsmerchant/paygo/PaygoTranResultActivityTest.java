/*
 * Tests the transaction result screen. It either looks a payment up by its transactionId extra or
 * takes a ready queryResponse JSON extra. The tests check the result label, the date, PayGo id,
 * reference and narration labels, the tick or cross icon, and the rows built from the payment's
 * transactions. payment creates a 1250 USD payment on the stub, applies the given moves, and
 * returns the stub's record for the expected values.
 */
package com.drabevo.cabsmerchant.paygo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabevo.cabsmerchant.AppHost;
import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.model.CartResponse;
import com.drabevo.cabsmerchant.stubs.PaygoServerStub;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaygoTranResultActivityTest {
    private PaygoServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.storeMerchantId("M-100");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * moves come in state and message pairs, read two at a time; an odd count would index past the
     * end.
     */
    private PaygoServerStub.Payment payment(String... moves) throws Exception {
        String cart = AppHost.createPayment("M-100", 1250, "USD", "Airport ride");
        String paymentId = new Gson().fromJson(cart, CartResponse.class).getTransactionId();
        for (int i = 0; i < moves.length; i += 2) {
            server.move(paymentId, moves[i], moves[i + 1]);
        }
        return server.payment(paymentId);
    }

    private static PaygoTranResultActivity open(Intent intent) {
        PaygoTranResultActivity screen = Robolectric.buildActivity(PaygoTranResultActivity.class, intent).setup().get();
        // open waits until the result label has text, so the lookup by id has finished before any
        // assertion.
        AppHost.waitFor("the result", () -> text(screen, R.id.tran_result_display).length() > 0);
        return screen;
    }

    private static String text(PaygoTranResultActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int icon(PaygoTranResultActivity screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId();
    }

    /** The texts of the transaction rows: each row's label and value, then a separator. */
    private static String rows(PaygoTranResultActivity screen) {
        StringBuilder rows = new StringBuilder();
        LinearLayout content = screen.findViewById(R.id.tran_result_tran_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) content.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                // A row with label "Response" and value "Approved" adds "Response=Approved;";
                // every child after the first is followed by ";".
                rows.append(((TextView) row.getChildAt(j)).getText()).append(j == 0 ? "=" : ";");
            }
        }
        return rows.toString();
    }

    @Test
    public void paymentFetchedByIdShowsItsResultAndTransactions() throws Exception {
        PaygoServerStub.Payment paid = payment("IN_PROGRESS_FAIL", "Insufficient funds", "COMPLETE_SUCCESS", "Approved");
        PaygoTranResultActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), PaygoTranResultActivity.class)
                .putExtra("transactionId", paid.paymentId));

        assertEquals("SUCCESS", text(screen, R.id.tran_result_display));
        // The date label uses the pattern yyyy-MM-dd HH:mm:ss applied to the stub's created date.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(paid.created), text(screen, R.id.date_detail));
        assertEquals(paid.payGoId, text(screen, R.id.paygo_id_detail));
        // Only the first eight characters of the payment reference are shown.
        assertEquals(paid.paymentReference.substring(0, 8), text(screen, R.id.payment_reference_detail));
        assertEquals("Airport ride", text(screen, R.id.narration_detail));
        assertEquals(R.drawable.tick, icon(screen));
        String rows = rows(screen);
        // Splitting on "Response=" gives one more piece than there are matches, so minus one
        // counts two transactions, one per move.
        assertEquals(2, rows.split("Response=").length - 1);
        assertEquals(true, rows.contains("Response=Insufficient funds;") && rows.contains("Response=Approved;"));
    }

    @Test
    public void httpErrorOfTheLookupIsShownWithItsCode() throws Exception {
        server.shutdown();
        server = new PaygoServerStub("another key");
        server.start();
        Robolectric.buildActivity(PaygoTranResultActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PaygoTranResultActivity.class).putExtra("transactionId", "P-1")).setup();
        AppHost.waitFor("the error", () -> AppHost.dialogMessage() != null);
        assertEquals("Http Error:401", AppHost.dialogMessage());
    }

    @Test
    public void shortReferenceShowsWholeAndNoTransactionsAddNoRows() {
        PaygoTranResultActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), PaygoTranResultActivity.class)
                .putExtra("queryResponse", "{\"state\":\"COMPLETE_SUCCESS\",\"paymentReference\":\"AB12\"}"));
        assertEquals("AB12", text(screen, R.id.payment_reference_detail));
        assertEquals("", rows(screen));
    }

    @Test
    public void failedPaymentPassedInShowsTheCross() throws Exception {
        payment("COMPLETE_FAILED", "Declined");
        // The raw query answer is fetched from the stub and passed in, so the screen does no
        // lookup of its own.
        String response = AppHost.get("mspapi/queryrequest/" + server.payments().get(0).paymentId);
        PaygoTranResultActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), PaygoTranResultActivity.class)
                .putExtra("queryResponse", response));
        assertEquals("FAILED", text(screen, R.id.tran_result_display));
        // For this failed payment the reference label stays empty.
        assertEquals("", text(screen, R.id.payment_reference_detail));
        assertEquals(R.drawable.cross, icon(screen));
    }
}
