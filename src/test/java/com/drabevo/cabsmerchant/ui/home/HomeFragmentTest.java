/*
 * Checks that tapping the PayGo button of a HomeFragment hosted in a plain FragmentActivity starts
 * PaygoMenuActivity.
 */
package com.drabevo.cabsmerchant.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;

import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.paygo.PaygoMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void paygoButtonOpensThePaygoMenu() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow adds the fragment at once, so its button exists for findViewById on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        host.findViewById(R.id.paygo_button).performClick();
        // Robolectric records the started intent instead of launching it, so the test reads its
        // target class.
        assertEquals(PaygoMenuActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
