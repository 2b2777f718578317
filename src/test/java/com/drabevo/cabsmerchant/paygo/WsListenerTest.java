/*
 * Runs the merchant screen end to end against the in-memory Paygo server and device stubs. The
 * screen's title follows the server's availability, a payment completed on the server side comes
 * out as a printed receipt, and the screen's WebSocket reconnects after the server closes it and
 * goes away with the screen.
 */
package com.drabevo.cabsmerchant.paygo;

import static org.junit.Assert.assertEquals;

import com.drabevo.cabsmerchant.AppHost;
import com.drabevo.cabsmerchant.model.CartResponse;
import com.drabevo.cabsmerchant.stubs.DeviceServiceStub;
import com.drabevo.cabsmerchant.stubs.PaygoServerStub;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WsListenerTest {

    @Test
    public void merchantSocketShowsItsStatePrintsCompletedPaymentsAndReconnects() throws Exception {
        PaygoServerStub server = AppHost.startServer();
        AppHost.storeMerchantId("M-100");
        DeviceServiceStub device = AppHost.connectDeviceService();
        // Starting unavailable makes every server call answer 503, so the first screen must come
        // up showing OFFLINE before any socket can open.
        server.setAvailable(false);
        ActivityController<PaygoMenuActivity> controller = Robolectric.buildActivity(PaygoMenuActivity.class).setup();
        PaygoMenuActivity menu = controller.get();
        AppHost.waitFor("OFFLINE", () -> menu.getTitle().toString().equals("Cabs Merchant (OFFLINE)"));
        server.setAvailable(true);
        AppHost.waitFor("ONLINE after the failure", 15, () -> menu.getTitle().toString().equals("Cabs Merchant (ONLINE)"));
        // After the retries, exactly one socket stays open under this merchant's key.
        assertEquals(1, server.openSockets("merchantId=M-100"));

        String paymentId = new Gson().fromJson(AppHost.createPayment("M-100", 700, "ZWL", "Town ride"),
                CartResponse.class).getTransactionId();
        server.move(paymentId, "COMPLETE_SUCCESS", "Approved");
        // move pushes the completed state to the merchant's socket. The receipt's #LR# line
        // reaches the device stub's addMixStyleText, which joins its two pieces with two spaces,
        // giving for example "PayGo ID  40010".
        AppHost.waitFor("the receipt", () -> device.getPaper().contains("PayGo ID  " + server.payment(paymentId).payGoId));
        assertEquals("Harare Cabs", device.getPaper().get(0));

        // Closing from the server side must take the title to OFFLINE and then, with no help from
        // the test, back to ONLINE.
        server.closeSockets();
        AppHost.waitFor("OFFLINE after the close", () -> menu.getTitle().toString().endsWith("(OFFLINE)"));
        AppHost.waitFor("ONLINE after the close", 15, () -> menu.getTitle().toString().endsWith("(ONLINE)"));

        // The first screen goes with its socket; the next one opens its own and shows its state.
        controller.pause().stop().destroy();
        // The server forgets a socket only when it sees the close, so waiting here makes the count
        // of one below belong to the new screen alone.
        AppHost.waitFor("the first screen's socket to close", () -> server.openSockets("merchantId=M-100") == 0);
        PaygoMenuActivity next = Robolectric.setupActivity(PaygoMenuActivity.class);
        AppHost.waitFor("the next screen's socket", () -> server.openSockets("merchantId=M-100") == 1);
        server.closeSockets();
        AppHost.waitFor("OFFLINE on the next screen", () -> next.getTitle().toString().endsWith("(OFFLINE)"));
        server.shutdown();
    }
}
