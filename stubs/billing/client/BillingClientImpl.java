/*
 * Stand-in for the Play Store billing client (stubs/, see README). It sells nothing: a purchase
 * flow always ends as cancelled by the user, and the user owns no purchase unless a test records
 * one with recordOwnedPurchase. Answers arrive on the main looper, as the real client's do.
 */
package billing.client;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import billing.internal.BillingBundleHelper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClientImpl extends BillingClient {
    /** The store's catalogue, a data file beside this class. */
    static final String CATALOGUE = "catalogue.json";

    public final ListenerRegistry listenerRegistry;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<Purchase>> ownedPurchases = new HashMap<>();
    private boolean ready;

    /**
     * The context is not used by this stub, whereas the library's client binds the Play Store
     * billing service through it.
     */
    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.listenerRegistry = new ListenerRegistry(new ListenerRegistry.Receiver(listener));
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready.");
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    /**
     * Connection always succeeds at once with OK, unlike the library, which connects to the Play
     * Store service and can report BILLING_UNAVAILABLE or a later disconnect.
     */
    @Override
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    /**
     * Only subscriptions is supported here, whatever the device; the library's answer depends on
     * the installed Play Store.
     */
    @Override
    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return disconnected();
        }
        return FeatureType.SUBSCRIPTIONS.equals(feature)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature not supported: " + feature);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        try {
            JSONArray catalogue = readCatalogue();
            for (String sku : params.getSkusList()) {
                for (int i = 0; i < catalogue.length(); i++) {
                    JSONObject item = catalogue.getJSONObject(i);
                    if (sku.equals(item.getString("productId"))
                            && params.getSkuType().equals(item.getString("type"))) {
                        found.add(new SkuDetails(item.toString()));
                    }
                }
            }
        } catch (IOException | JSONException e) {
            BillingBundleHelper.logMessage("BillingClient", "Catalogue unreadable: " + e);
            mainHandler.post(new ErrorNotifier((result, items) -> listener.onSkuDetailsResponse(result, null)));
            return;
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    private JSONArray readCatalogue() throws IOException, JSONException {
        try (InputStream in = BillingClientImpl.class.getResourceAsStream(CATALOGUE)) {
            if (in == null) {
                throw new IOException(CATALOGUE + " not found");
            }
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(disconnected(), null);
        }
        List<Purchase> owned = ownedPurchases.get(skuType);
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""),
                owned == null ? new ArrayList<>() : new ArrayList<>(owned));
    }

    /** Records a purchase the user owns. Only a test calls this; nothing else grants one. */
    public void recordOwnedPurchase(String skuType, Purchase purchase) {
        List<Purchase> owned = ownedPurchases.get(skuType);
        if (owned == null) {
            owned = new ArrayList<>();
            ownedPurchases.put(skuType, owned);
        }
        owned.add(purchase);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener listener) {
        BillingResult answer = ready ? acknowledge(params.getPurchaseToken()) : disconnected();
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    /**
     * Acknowledging only rewrites this client's stored copy with acknowledged set true; the
     * library sends the acknowledgement to the Play Store.
     */
    private BillingResult acknowledge(String token) {
        for (List<Purchase> owned : ownedPurchases.values()) {
            for (int i = 0; i < owned.size(); i++) {
                Purchase purchase = owned.get(i);
                if (purchase.getPurchaseToken().equals(token)) {
                    try {
                        JSONObject json = new JSONObject(purchase.getOriginalJson());
                        json.put("acknowledged", true);
                        owned.set(i, new Purchase(json.toString(), purchase.getSignature()));
                    } catch (JSONException e) {
                        return BillingResponseCode.ERROR_RESULT;
                    }
                    return result(BillingResponseCode.OK, "");
                }
            }
        }
        return result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
    }

    /** Answers OK, then reports the flow's end, unpaid, to the purchases listener. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity and params are ignored: no purchase screen is shown, while the library
        // opens the Play purchase UI on the given activity.
        if (!ready) {
            return disconnected();
        }
        Bundle answer = new Bundle();
        answer.putString(BillingBundleHelper.DEBUG_MESSAGE, "The user cancelled the purchase flow.");
        new PurchasesResultReceiver(this, mainHandler).send(BillingResponseCode.USER_CANCELED, answer);
        return result(BillingResponseCode.OK, "");
    }

    /** Holds the receiver that passes purchase updates on to the app's listener. */
    public static final class ListenerRegistry {
        public final Receiver receiver;

        ListenerRegistry(Receiver receiver) {
            this.receiver = receiver;
        }

        public static final class Receiver {
            public final PurchasesUpdatedListener listener;

            Receiver(PurchasesUpdatedListener listener) {
                this.listener = listener;
            }
        }
    }
}
