/*
 * Tests navigation between the menu, create-payment and result screens. opened clicks a button and
 * returns the class name of the activity that click started. The menu's two buttons must open
 * create and history, and the go-back buttons on create and result must start the menu and finish
 * their own screen.
 */
package com.drabevo.cabsmerchant.paygo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drabevo.cabsmerchant.AppHost;
import com.drabevo.cabsmerchant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaygoMenuActivityTest {

    /**
     * If the click starts nothing, getNextStartedActivity returns null and the chained call
     * throws, failing the test.
     */
    private static String opened(Activity screen, int button) {
        screen.findViewById(button).performClick();
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuOpensCreateAndHistoryAndGoBackLandsOnIt() {
        AppHost.storeMerchantId("M-100");
        PaygoMenuActivity menu = Robolectric.setupActivity(PaygoMenuActivity.class);
        assertEquals(PaygoCreatePaymentActivity.class.getName(), opened(menu, R.id.button_paygo_menu_create_payment));
        assertEquals(PaygoPaymentHistoryActivity.class.getName(), opened(menu, R.id.button_paygo_menu_view_transactions));

        PaygoCreatePaymentActivity create = Robolectric.setupActivity(PaygoCreatePaymentActivity.class);
        assertEquals(PaygoMenuActivity.class.getName(), opened(create, R.id.button_paygo_create_go_back));
        assertTrue(create.isFinishing());

        // No server runs in this class, so only the go-back button of the result screen is
        // checked, not what it shows for "P-1".
        PaygoTranResultActivity result = Robolectric.buildActivity(PaygoTranResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaygoTranResultActivity.class)
                        .putExtra("transactionId", "P-1")).setup().get();
        assertEquals(PaygoMenuActivity.class.getName(), opened(result, R.id.button_tran_result_go_back));
        assertTrue(result.isFinishing());
    }
}
