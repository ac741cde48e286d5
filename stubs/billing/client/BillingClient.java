/*
 * Stand-in for the Play Store billing client (stubs/, see README). No machine here has the Play
 * Store's billing service, so BillingClientImpl answers from a small local catalogue and never
 * grants a purchase by itself.
 */
package billing.client;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

public abstract class BillingClient {

    public interface BillingResponseCode extends billing.client.BillingResponseCode {
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * Only SUBSCRIPTIONS is defined here; the Play Billing library's FeatureType names more, such
     * as SUBSCRIPTIONS_UPDATE.
     */
    public interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params,
                                             AcknowledgePurchaseResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private final Context context;
        private boolean pendingPurchasesEnabled;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClientImpl(context, listener);
        }
    }
}
