/*
 * Reads the merchant ID from the app's private preferences file, whose name comes from a string
 * resource, returning it only when present and non-empty.
 */
package com.drabevo.cabsmerchant;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceService {

    public static String getMerchantId(Context c) {
        SharedPreferences preferences =
                c.getSharedPreferences(c.getString(R.string.cabs_merchant_preferences)
                        , Context.MODE_PRIVATE);
        if (preferences.contains("MERCHANT_ID")) {
            String merchantId = preferences.getString("MERCHANT_ID", null);
            // A key holding an empty string counts as unlinked, the same as a missing key; both
            // return null.
            if (null != merchantId && !merchantId.isEmpty()) {
                Log.d("PAYGO", "MerchantID :" + merchantId);
                return merchantId;
            }
        }
        return null;
    }
}
