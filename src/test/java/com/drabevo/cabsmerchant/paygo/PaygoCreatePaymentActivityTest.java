package com.drabevo.cabsmerchant.paygo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabevo.cabsmerchant.AppHost;
import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.stubs.PaygoServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class PaygoCreatePaymentActivityTest {
    /**
     * httpErrorIsShownWithItsCode replaces this server, so tearDown shuts the current one.
     */
    private PaygoServerStub server;
    private PaygoCreatePaymentActivity screen;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.storeMerchantId("M-100");
        screen = Robolectric.setupActivity(PaygoCreatePaymentActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The main looper is idled after each click, so the work a press posts runs before the next
     * press or assertion.
     */
    private void press(int... ids) {
        for (int id : ids) {
            screen.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String amountShown() {
        return ((TextView) screen.findViewById(R.id.txt_view_enter_amount)).getText().toString();
    }

    private void enterNarration(String narration) {
        ((EditText) screen.findViewById(R.id.txt_view_enter_content)).setText(narration);
        press(R.id.button_enter_text_confirm);
    }

    @Test
    public void keypadAmountAndNarrationCreateThePaymentAndOpenItsQrScreen() {
        // Presses USD, then 1, 2, 5, 9, C and 0. The expected USD 12.50 means that C dropped the 9
        // and the digits 1250 count cents, which is the amount checked on the server below.
        press(R.id.frag_select_currency_usd, R.id.button_enter_amount_1, R.id.button_enter_amount_2,
                R.id.button_enter_amount_5, R.id.button_enter_amount_9, R.id.button_enter_amount_C,
                R.id.button_enter_amount_0);
        assertEquals("USD 12.50", amountShown());
        press(R.id.button_enter_amount_confirm);
        enterNarration("Airport ride");
        // The answer arrives asynchronously, so this waits until an activity is started rather
        // than checking at once.
        AppHost.waitFor("the in-progress screen", () -> shadowOf(screen).peekNextStartedActivity() != null);

        PaygoServerStub.Payment payment = server.payments().get(0);
        assertEquals(1250, payment.amount);
        assertEquals("USD", payment.currencyCode);
        assertEquals("Airport ride", payment.shortDesc);
        assertEquals("M-100", payment.merchantId);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaygoInProgressActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // The intent that the create screen sent is replayed to build the next screen, showing
        // that the amount, the Paygo code and a 200-pixel-wide QR bitmap reach it through that
        // intent.
        PaygoInProgressActivity inProgress = Robolectric.buildActivity(PaygoInProgressActivity.class, next).setup().get();
        assertEquals("USD 12.50", ((TextView) inProgress.findViewById(R.id.in_progress_amount_display)).getText().toString());
        assertEquals(payment.payGoId, ((TextView) inProgress.findViewById(R.id.in_progress_paygo_code)).getText().toString());
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) inProgress.findViewById(R.id.paygo_in_progress_qr)).getDrawable();
        assertEquals(200, qr.getBitmap().getWidth());
        inProgress.finish();
    }

    @Test
    public void zeroAmountIsRefusedAndCancelGoesToTheMenu() {
        // With ZWL and only 0 pressed the amount stays at zero, so confirm shows the toast, starts
        // no activity and sends no payment to the server.
        press(R.id.frag_select_currency_zwl, R.id.button_enter_amount_0, R.id.button_enter_amount_confirm);
        assertEquals("Enter an amount", ShadowToast.getTextOfLatestToast());
        assertEquals("ZWL 0.00", amountShown());
        assertNull(shadowOf(screen).getNextStartedActivity());

        press(R.id.button_enter_amount_cancel);
        assertEquals(PaygoMenuActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.payments().isEmpty());
    }

    @Test
    public void serverErrorIsShownInADialogWhoseOkClosesTheScreen() {
        AppHost.storeMerchantId("M-999");
        press(R.id.frag_select_currency_usd, R.id.button_enter_amount_5, R.id.button_enter_amount_confirm);
        enterNarration("Fare");
        AppHost.waitFor("the server's answer", () -> AppHost.dialogMessage() != null);
        assertEquals("Error", AppHost.dialogTitle());
        assertEquals("Unknown merchant", AppHost.dialogMessage());
        AppHost.clickDialogOk();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void emptyAnswerIsShownAsAnError() throws Exception {
        // serverAnswering sets the LAB host property, so the screen's request goes to this server,
        // whose every answer is an empty body.
        MockWebServer answering = AppHost.serverAnswering(path -> "");
        press(R.id.frag_select_currency_usd, R.id.button_enter_amount_5, R.id.button_enter_amount_confirm);
        enterNarration("Fare");
        AppHost.waitFor("the server's answer", () -> AppHost.dialogMessage() != null);
        assertEquals("Empty response", AppHost.dialogMessage());
        answering.shutdown();
    }

    @Test
    public void httpErrorIsShownWithItsCode() throws Exception {
        server.shutdown();
        server = new PaygoServerStub("another key");
        server.start();
        press(R.id.frag_select_currency_usd, R.id.button_enter_amount_5, R.id.button_enter_amount_confirm);
        enterNarration("Fare");
        AppHost.waitFor("the server's answer", () -> AppHost.dialogMessage() != null);
        assertEquals("Http Error:401", AppHost.dialogMessage());
        assertTrue(server.payments().isEmpty());
    }
}
