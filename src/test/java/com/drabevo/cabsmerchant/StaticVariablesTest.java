/*
 * Checks three parts of StaticVariables. The environment name picks the base and websocket URLs
 * regardless of case, with LAB built from the msp.lab.host system property and unknown or null
 * names throwing. It also checks each PaymentStatus's error and finished flags, and that canPrint
 * matches on the device's maker or model.
 */
package com.drabevo.cabsmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.drabevo.cabsmerchant.StaticVariables.PaymentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.EnumSet;

@RunWith(RobolectricTestRunner.class)
public class StaticVariablesTest {

    @Test
    public void environmentNamesPickTheServerAndLabFollowsItsSetting() {
        assertEquals(StaticVariables.getMspBaseUrl("PROD"), StaticVariables.getMspBaseUrl("prod"));
        assertTrue(StaticVariables.getMspBaseUrl("Uat").startsWith("https://gateway.example/uat/"));
        assertTrue(StaticVariables.getMspWsTranStatusUrl("PROD").startsWith("wss://"));
        // The property is saved and restored in finally, so the LAB host that later tests in the
        // same JVM see is what it was before this test.
        String saved = System.getProperty("msp.lab.host");
        try {
            System.setProperty("msp.lab.host", "127.0.0.1:1234");
            assertEquals("http://127.0.0.1:1234/vsuite/paygo/paygomsp/", StaticVariables.getMspBaseUrl("lab"));
            assertEquals("ws://127.0.0.1:1234/vsuite/paygo/paygomsp/ws/transtatus",
                    StaticVariables.getMspWsTranStatusUrl("LAB"));
        } finally {
            System.setProperty("msp.lab.host", saved);
        }
        // Only the listed environment names are known, so DEV throws for both URL kinds; null
        // fails earlier with a NullPointerException.
        assertThrows(RuntimeException.class, () -> StaticVariables.getMspBaseUrl("DEV"));
        assertThrows(RuntimeException.class, () -> StaticVariables.getMspWsTranStatusUrl("DEV"));
        assertThrows(NullPointerException.class, () -> StaticVariables.getMspBaseUrl(null));
    }

    @Test
    public void onlyExpiredAndFailedAreErrorsAndOnlyThePendingStatesAreUnfinished() {
        // Every enum value is checked, with its name as the assertion message. Errors must be
        // exactly the two COMPLETE_ states named, unfinished states must be exactly the three
        // pending ones, and getDesc must equal the name.
        for (PaymentStatus status : PaymentStatus.values()) {
            assertEquals(status.name(), status.getDesc());
            assertEquals(status.name(), EnumSet.of(PaymentStatus.COMPLETE_FAILED, PaymentStatus.COMPLETE_EXPIRED)
                    .contains(status), status.isError());
            assertEquals(status.name(), !EnumSet.of(PaymentStatus.PENDING, PaymentStatus.IN_PROGRESS,
                    PaymentStatus.IN_PROGRESS_FAIL).contains(status), status.isFinished());
        }
    }

    @Test
    public void printCapableTerminalsAreMatchedByMakerOrModelIgnoringCase() {
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel");
        assertFalse(StaticVariables.canPrint());
        // The model dx8000-x matches although the maker is Google, and maker Landi matches with
        // model Pixel, so either field alone is enough.
        ShadowBuild.setModel("dx8000-x");
        assertTrue(StaticVariables.canPrint());
        ShadowBuild.setModel("Pixel");
        ShadowBuild.setManufacturer("Landi");
        assertTrue(StaticVariables.canPrint());
    }
}
