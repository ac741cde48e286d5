package billing.client;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import billing.internal.BillingBundleHelper;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesResultReceiver extends ResultReceiver {
    public final BillingClientImpl client;

    public PurchasesResultReceiver(final BillingClientImpl client, final Handler handler) {
        super(handler);
        this.client = client;
    }

    @Override
    public final void onReceiveResult(final int resultCode, final Bundle resultData) {
        // The listener is looked up on every result, so one registered after this receiver was
        // built still gets it.
        final PurchasesListener listener = this.client.listenerRegistry.receiver.listener;
        // Without a listener the result is logged and dropped; the bundle is not parsed.
        if (listener == null) {
            BillingBundleHelper.logMessage("BillingClient", "PurchasesUpdatedListener is null - no way to return the response.");
            return;
        }
        final List<Purchase> purchases = BillingBundleHelper.extractPurchases(resultData);
        final BillingResult.Builder builder = BillingResult.newBuilder();
        builder.responseCode = resultCode;
        builder.debugMessage = BillingBundleHelper.extractDebugMessage(resultData, "BillingClient");
        listener.onPurchasesUpdated(builder.build(), purchases);
    }
}
