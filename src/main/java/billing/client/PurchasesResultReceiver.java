/*
 * Receives purchase results as a ResultReceiver, on the given Handler's thread when a Handler is
 * supplied. It turns the result code and Bundle into a BillingResult, with the purchases and the
 * debug message taken from the Bundle, and passes them to the PurchasesUpdatedListener reached
 * through the client's listener registry.
 */
package billing.client;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import billing.internal.BillingBundleHelper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchasesResultReceiver extends ResultReceiver {
    public final BillingClientImpl client;

    public PurchasesResultReceiver(final BillingClientImpl client, final Handler handler) {
        super(handler);
        this.client = client;
    }

    @Override
    public final void onReceiveResult(final int resultCode, final Bundle resultData) {
        // The listener is looked up at delivery time rather than at construction, so one set after
        // this receiver is created still gets results; with none set, the result is logged and
        // dropped.
        final PurchasesUpdatedListener listener = this.client.listenerRegistry.receiver.listener;
        if (listener == null) {
            BillingBundleHelper.logMessage("BillingClient", "PurchasesUpdatedListener is null - no way to return the response.");
            return;
        }
        final List<Purchase> purchases = BillingBundleHelper.extractPurchases(resultData);
        final BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(resultCode);
        builder.setDebugMessage(BillingBundleHelper.extractDebugMessage(resultData, "BillingClient"));
        listener.onPurchasesUpdated(builder.build(), purchases);
    }
}
