/*
 * Tests linking the terminal to a merchant by scanning a code. The device service stub supplies
 * the scan result, and the screen sends it to the server stub and shows an Info or Error dialog
 * with the answer. Only a successful link stores the merchant id. Confirming that dialog then
 * opens PaygoMainActivity with its scan button hidden. Error answers, an empty body and a
 * cancelled scan all leave the merchant id unset.
 */
package com.drabevo.cabsmerchant.paygo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.drabevo.cabsmerchant.AppHost;
import com.drabevo.cabsmerchant.PaygoMainActivity;
import com.drabevo.cabsmerchant.PreferenceService;
import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.stubs.DeviceServiceStub;
import com.drabevo.cabsmerchant.stubs.PaygoServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class PaygoScanCodeTest {
    private PaygoServerStub server;
    private DeviceServiceStub device;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        device = AppHost.connectDeviceService();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * A null code stands for a cancelled scan. No dialog is expected then, so there is nothing to
     * wait for.
     */
    private PaygoScanCode scan(String code) {
        device.setScanCode(code);
        PaygoScanCode screen = Robolectric.setupActivity(PaygoScanCode.class);
        if (code != null) {
            AppHost.waitFor("the server's answer", () -> AppHost.dialogMessage() != null);
        }
        return screen;
    }

    @Test
    public void scannedMerchantCodeLinksTheTerminalAndGoesBackToTheLinkedMenu() {
        PaygoScanCode screen = scan("LINK-100");
        assertEquals("Info", AppHost.dialogTitle());
        assertEquals("Terminal linked to Harare Cabs", AppHost.dialogMessage());
        assertEquals("M-100", PreferenceService.getMerchantId(screen));

        // Confirming the dialog finishes the scan screen and starts the main screen.
        AppHost.clickDialogOk();
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaygoMainActivity.class.getName(), next.getComponent().getClassName());
        // A second null check proves the main screen was started exactly once.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The main screen is built from the very intent the scan screen sent; with the merchant
        // now stored its scan button is GONE.
        PaygoMainActivity menu = Robolectric.buildActivity(PaygoMainActivity.class, next).setup().get();
        assertEquals(View.GONE, menu.findViewById(R.id.button_scan_code).getVisibility());
    }

    @Test
    public void unknownCodeShowsTheServersErrorAndStoresNothing() {
        PaygoScanCode screen = scan("NOT-A-MERCHANT");
        assertEquals("Error", AppHost.dialogTitle());
        assertEquals("Unknown merchant code", AppHost.dialogMessage());
        assertNull(PreferenceService.getMerchantId(screen));
    }

    @Test
    public void httpErrorShowsItsCode() throws Exception {
        server.shutdown();
        server = new PaygoServerStub("another key");
        server.start();
        PaygoScanCode screen = scan("LINK-100");
        // This screen reports HTTP failures as "Http Rsp:", unlike the "Http Error:" prefix of the
        // history and result screens.
        assertEquals("Http Rsp:401", AppHost.dialogMessage());
        assertNull(PreferenceService.getMerchantId(screen));
    }

    @Test
    public void emptyAnswerIsShownAsAnErrorAndStoresNothing() throws Exception {
        MockWebServer answering = AppHost.serverAnswering(path -> "");
        PaygoScanCode screen = scan("LINK-100");
        assertEquals("Error", AppHost.dialogTitle());
        assertEquals("Empty response", AppHost.dialogMessage());
        assertNull(PreferenceService.getMerchantId(screen));
        answering.shutdown();
    }

    @Test
    public void cancelledScanStoresNothingAndSendsNothing() {
        PaygoScanCode screen = scan(null);
        AppHost.waitFor("the main thread", () -> true);
        assertNull(AppHost.dialogMessage());
        assertNull(PreferenceService.getMerchantId(screen));
        // A cancelled scan must not reach the server, so the stub holds no payments.
        assertTrue(server.payments().isEmpty());
    }
}
