/*
 * Stand-in for the Play Store billing service (stubs/, see README): a listener that an error
 * answer is posted to.
 */
package billing.client;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface BillingErrorCallback {
    void onResult(BillingResult result, List<?> items);
}
