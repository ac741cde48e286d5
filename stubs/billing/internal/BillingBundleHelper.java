/*
 * Stand-in for the Play Store billing service (stubs/, see README): reads the bundles that carry
 * its answers.
 */
package billing.internal;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class BillingBundleHelper {
    public static final String DEBUG_MESSAGE = "DEBUG_MESSAGE";
    public static final String PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";

    private BillingBundleHelper() {
    }

    public static void logMessage(String tag, String message) {
        Log.w(tag, message);
    }

    /** The purchases a bundle carries, or null when it carries none. */
    public static List<Purchase> extractPurchases(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        ArrayList<String> data = bundle.getStringArrayList(PURCHASE_DATA_LIST);
        ArrayList<String> signatures = bundle.getStringArrayList(SIGNATURE_LIST);
        if (data == null) {
            return null;
        }
        List<Purchase> purchases = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            String signature = signatures != null && i < signatures.size() ? signatures.get(i) : "";
            try {
                purchases.add(new Purchase(data.get(i), signature));
            } catch (JSONException e) {
                logMessage("BillingClient", "Got an exception trying to decode the purchase: " + e);
                return null;
            }
        }
        return purchases;
    }

    public static String extractDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) {
            logMessage(tag, "Unexpected null bundle received!");
            return "";
        }
        String message = bundle.getString(DEBUG_MESSAGE);
        return message == null ? "" : message;
    }
}
