/*
 * Checks that PaygoMainActivity behaves according to whether a merchant id is stored in
 * preferences. Without one, the scan-code button shows, and create-payment opens a Please Link the
 * Merchant dialog without starting any activity. Once an id is stored, a newly set up activity
 * hides that button, and create-payment starts PaygoCreatePaymentActivity.
 */
package com.drabevo.cabsmerchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.drabevo.cabsmerchant.paygo.PaygoCreatePaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaygoMainActivityTest {

    @Test
    public void unlinkedTerminalAsksForLinkAndLinkedOneOpensCreatePayment() {
        AppHost.connectDeviceService();
        PaygoMainActivity unlinked = Robolectric.setupActivity(PaygoMainActivity.class);
        assertEquals(View.VISIBLE, unlinked.findViewById(R.id.button_scan_code).getVisibility());
        unlinked.findViewById(R.id.button_paygo_menu_create_payment).performClick();
        AppHost.waitFor("the dialog", () -> AppHost.dialogMessage() != null);
        assertEquals("Please Link the Merchant", AppHost.dialogMessage());
        assertEquals(null, shadowOf(unlinked).getNextStartedActivity());

        // A new activity is set up after storing the id because the first one was built while no
        // id was stored.
        AppHost.storeMerchantId("M-1");
        PaygoMainActivity linked = Robolectric.setupActivity(PaygoMainActivity.class);
        assertEquals(View.GONE, linked.findViewById(R.id.button_scan_code).getVisibility());
        linked.findViewById(R.id.button_paygo_menu_create_payment).performClick();
        assertEquals(PaygoCreatePaymentActivity.class.getName(),
                shadowOf(linked).getNextStartedActivity().getComponent().getClassName());
    }
}
