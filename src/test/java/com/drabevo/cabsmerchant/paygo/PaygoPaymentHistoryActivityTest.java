/*
 * Tests the payment history screen against the server stub or a MockWebServer with fixed answers.
 * They cover its list rows, where each row leads, the day receipt, the date picker and error
 * handling. pay creates a payment through AppHost and optionally moves it once. row flattens a
 * list row into one comparable string. open clicks a row and returns the class of the activity
 * started.
 */
package com.drabevo.cabsmerchant.paygo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevo.cabsmerchant.AppHost;
import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.model.CartResponse;
import com.drabevo.cabsmerchant.stubs.DeviceServiceStub;
import com.drabevo.cabsmerchant.stubs.PaygoServerStub;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class PaygoPaymentHistoryActivityTest {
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
     * move is either empty or exactly a state and its message; only the first two entries are
     * read.
     */
    private String pay(long amount, String shortDesc, String... move) throws Exception {
        String id = new Gson().fromJson(AppHost.createPayment("M-100", amount, "USD", shortDesc),
                CartResponse.class).getTransactionId();
        if (move.length > 0) {
            server.move(id, move[0], move[1]);
        }
        return id;
    }

    private static ListView list(PaygoPaymentHistoryActivity screen) {
        return screen.findViewById(R.id.tran_list);
    }

    private static String row(View row) {
        // Builds "amount|status|shortDesc|iconResId", e.g. "USD 5.00|PENDING|Short hop|" followed
        // by the id of R.drawable.pending, so one equality checks a whole row.
        return ((TextView) row.findViewById(R.id.tran_list_view_amount)).getText() + "|"
                + ((TextView) row.findViewById(R.id.tran_list_view_status)).getText() + "|"
                + ((TextView) row.findViewById(R.id.tran_list_view_short_desc)).getText() + "|"
                + shadowOf(((ImageView) row.findViewById(R.id.imageViewCross)).getDrawable()).getCreatedFromResId();
    }

    private static boolean progressShowing() {
        // Only ProgressDialogs still showing count; dialogs that were shown and dismissed do not.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    private static String open(PaygoPaymentHistoryActivity screen, int position) {
        ListView list = list(screen);
        // getView with a null convertView builds a fresh row; position is passed as both position
        // and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Every row opened from history must ask the next screen to go back to the list rather
        // than home.
        assertTrue(next.getBooleanExtra("navigateBackInsteadOfHome", false));
        return next.getComponent().getClassName();
    }

    @Test
    public void listsTheDaysPaymentsOpensThemReloadsByDateAndPrintsTheDay() throws Exception {
        DeviceServiceStub device = AppHost.connectDeviceService();
        pay(500, "Short hop");
        String paid = pay(1250, "Airport ride", "COMPLETE_SUCCESS", "Approved");
        pay(900, "Night ride", "COMPLETE_FAILED", "Declined");
        // This payment is backdated by one day below, so only the other three belong to today's
        // list.
        String yesterdays = pay(300, "Yesterday", "COMPLETE_SUCCESS", "Approved");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The created date is changed directly on the stub's record, after the payment was made.
        server.payment(yesterdays).created = yesterday.getTime();

        PaygoPaymentHistoryActivity screen = Robolectric.setupActivity(PaygoPaymentHistoryActivity.class);
        AppHost.waitFor("today's payments", () -> list(screen).getAdapter().getCount() == 3);
        ListView list = list(screen);
        // Amounts 500 and 900 read "USD 5.00" and "USD 9.00". COMPLETE_SUCCESS and COMPLETE_FAILED
        // are listed as SUCCESS and FAILED, with tick and cross icons, and a pending payment gets
        // the pending icon.
        assertEquals("USD 5.00|PENDING|Short hop|" + R.drawable.pending, row(list.getAdapter().getView(0, null, list)));
        assertEquals("USD 12.50|SUCCESS|Airport ride|" + R.drawable.tick, row(list.getAdapter().getView(1, null, list)));
        assertEquals("USD 9.00|FAILED|Night ride|" + R.drawable.cross, row(list.getAdapter().getView(2, null, list)));
        // A pending row opens the in-progress screen and a finished one opens the result screen.
        assertEquals(PaygoInProgressActivity.class.getName(), open(screen, 0));
        assertEquals(PaygoTranResultActivity.class.getName(), open(screen, 1));

        screen.findViewById(R.id.idBtnPrintAll).performClick();
        AppHost.clickDialogOk();
        // Only the successful 1250 payment counts toward the total: the pending 500 and failed 900
        // are left out and the 300 belongs to yesterday, so the total reads USD 12.50.
        AppHost.waitFor("the day's receipt", () -> device.getPaper().contains("Total paid  USD 12.50"));
        assertTrue(device.getPaper().contains(server.payment(paid).payGoId + " SUCCESS  USD 12.50"));

        screen.findViewById(R.id.idBtnPickDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picking yesterday and confirming reloads the list for that day, which holds only the
        // backdated payment.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor("yesterday's payment", () -> list(screen).getAdapter().getCount() == 1);
        // Calendar.MONTH is zero-based, hence the +1; month and day are not zero-padded, so the
        // fifth of March reads year-3-5.
        assertEquals(yesterday.get(Calendar.YEAR) + "-" + (yesterday.get(Calendar.MONTH) + 1) + "-"
                + yesterday.get(Calendar.DAY_OF_MONTH), ((TextView) screen.findViewById(R.id.idTVSelectedDate)).getText().toString());
        assertEquals("USD 3.00|SUCCESS|Yesterday|" + R.drawable.tick, row(list.getAdapter().getView(0, null, list)));
    }

    @Test
    public void rowsOfAnyStatusAreDrawnAndOpenTheirScreen() throws Exception {
        // Rows cover a lower-case in_progress status, an unknown REFUNDED status and a missing
        // status.
        MockWebServer answering = AppHost.serverAnswering(path -> "{\"payments\":["
                + "{\"paymentId\":\"P-1\",\"status\":\"in_progress\",\"formattedAmount\":\"USD 1.00\",\"shortDesc\":\"Lower case\"},"
                + "{\"paymentId\":\"P-2\",\"status\":\"REFUNDED\",\"formattedAmount\":\"USD 2.00\",\"shortDesc\":\"Unknown\"},"
                + "{\"paymentId\":\"P-3\",\"formattedAmount\":\"USD 3.00\",\"shortDesc\":\"No status\"}]}");
        PaygoPaymentHistoryActivity screen = Robolectric.setupActivity(PaygoPaymentHistoryActivity.class);
        AppHost.waitFor("the rows", () -> list(screen).getAdapter().getCount() == 3);
        ListView list = list(screen);
        // Lower-case in_progress still gets the pending icon and opens the in-progress screen, so
        // the status is matched without regard to case.
        assertEquals("USD 1.00|in_progress|Lower case|" + R.drawable.pending, row(list.getAdapter().getView(0, null, list)));
        assertEquals("USD 2.00|REFUNDED|Unknown|" + R.drawable.cross, row(list.getAdapter().getView(1, null, list)));
        // Only the icon is checked here because this row has no status to show.
        assertTrue(row(list.getAdapter().getView(2, null, list)).endsWith("|" + R.drawable.cross));
        assertEquals(PaygoInProgressActivity.class.getName(), open(screen, 0));
        assertEquals(PaygoTranResultActivity.class.getName(), open(screen, 1));
        assertEquals(PaygoTranResultActivity.class.getName(), open(screen, 2));
        answering.shutdown();
    }

    @Test
    public void emptyOrMalformedAnswersCloseTheProgressDialog() throws Exception {
        // The receipt path answers with "<html>" and every other path with an empty body.
        MockWebServer answering = AppHost.serverAnswering(path -> path.contains("paymentsReceipt") ? "<html>" : "");
        PaygoPaymentHistoryActivity screen = Robolectric.setupActivity(PaygoPaymentHistoryActivity.class);
        // An empty list answer leaves the list empty, closes the progress dialog and shows no
        // error.
        AppHost.waitFor("the list's progress dialog to close", () -> !progressShowing());
        assertEquals(0, list(screen).getAdapter().getCount());
        assertNull(AppHost.dialogMessage());

        screen.findViewById(R.id.idBtnPrintAll).performClick();
        AppHost.clickDialogOk();
        // String.valueOf turns a still-missing message into "null", so the wait keeps going
        // instead of throwing.
        AppHost.waitFor("the error", () -> String.valueOf(AppHost.dialogMessage()).startsWith("Invalid response:"));
        AppHost.waitFor("the receipt's progress dialog to close", () -> !progressShowing());
        answering.shutdown();
    }

    @Test
    public void httpErrorIsShownWithItsCode() throws Exception {
        server.shutdown();
        // A stub built with another key answers the app's requests with 401, shown as "Http
        // Error:401".
        server = new PaygoServerStub("another key");
        server.start();
        Robolectric.setupActivity(PaygoPaymentHistoryActivity.class);
        AppHost.waitFor("the error", () -> AppHost.dialogMessage() != null);
        assertEquals("Http Error:401", AppHost.dialogMessage());
    }
}
