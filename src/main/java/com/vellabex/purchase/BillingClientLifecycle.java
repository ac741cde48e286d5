/*
 * Owns the Play Billing connection for subscriptions and publishes its results through two
 * LiveData fields. onCreate builds the client with this object as the purchase listener and starts
 * the connection. When setup reports success, onBillingSetupFinished calls queryPurchases and
 * querySkuDetails. Owned and newly bought purchases go through handlePurchase, which acknowledges
 * them if needed, then writes showKeyboardPremiumView as false and sets premiumLiveData to true.
 * Every method that reads billingClient needs onCreate to have run first, or it throws an
 * uninitialized-property exception.
 */
package com.vellabex.purchase;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.LifecycleObserver;

import app.prefs.PreferencesProvider;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import billing.client.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the Play Billing connection and publishes the subscription details and the premium state.
 */
public final class BillingClientLifecycle implements LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Used as the lock object when DamyApp.getBillingClientLifecycle creates INSTANCE for the
     * first time.
     */
    public static final Companion companion = new Companion(null);
    /**
     * These are the product ids queried, in the order skuDetailsLiveData will list them.
     */
    public static final List<String> SUBSCRIPTION_SKUS = Arrays.asList(
            "damy.yearly.subscription", "damy.monthly.subscription");

    public final Application application;
    /**
     * Holds the SharedPreferences supplied by PreferencesProvider. The value is only created on
     * the first getPreferences call.
     */
    public final Lazy preferences;
    /**
     * Stays null until onCreate assigns it. Every reader checks it and throws if it is still
     * unset.
     */
    public BillingClient billingClient;
    public final MutableLiveData<List<SkuDetails>> skuDetailsLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true in this class. When queryPurchases finds no purchases it changes the
     * stored preference, not this value.
     */
    public final MutableLiveData<Boolean> premiumLiveData = new MutableLiveData<>();
    /**
     * The single shared instance, written under the companion lock by
     * DamyApp.getBillingClientLifecycle.
     */
    public static volatile BillingClientLifecycle INSTANCE;

    public BillingClientLifecycle(Application application, DefaultConstructorMarker marker) {
        this.application = application;
        this.preferences = LazyKt.lazy(new PreferencesProvider(this));
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences.getValue();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        // Only a successful setup runs the two queries. A failed setup queries nothing.
        if (responseCode == 0) {
            queryPurchases();
            querySkuDetails();
        } else {
            String debugMessage = billingResult.getDebugMessage();
            // Both listed groups of codes show the same toast with the code and debug message. Any
            // other non-zero code is ignored without a message.
            switch (responseCode) {
                case -2:
                case 1:
                case 7:
                case 8:
                    Toast.makeText(application,
                            "error: " + responseCode + ' ' + debugMessage, Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    Toast.makeText(application,
                            "error: " + responseCode + ' ' + debugMessage, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                                   List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        int errorcode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        // A success code that arrives with a null list skips this branch and falls through to the
        // last else, which shows "Error Code: 0".
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == 7) {
            Toast.makeText(application, "Item already purchased!", Toast.LENGTH_SHORT).show();
            queryPurchases();
        } else if (responseCode == 1) {
            Toast.makeText(application, "User cancelled!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(application, "Error Code: " + errorcode + " " + debugMessage, Toast.LENGTH_SHORT).show();
        }
    }

    public final void handlePurchase(Purchase purchase) {

        // Pending purchases are skipped completely: they are neither acknowledged nor counted as
        // premium.
        boolean isPending = purchase.getPurchaseState() == Purchase.PurchaseState.PENDING;
        boolean isPurchaseStateValid = !isPending;

        if (isPurchaseStateValid) {
            // An unacknowledged purchase grants premium only after the acknowledge callback
            // reports OK. A failed acknowledge changes nothing.
            if (!purchase.isAcknowledged()) {
                String token = purchase.getPurchaseToken();
                BillingClient billingClient = this.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(token)
                        .build();

                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            SharedPreferences sharedPreferences = getPreferences();
                            SharedPreferences.Editor editor;
                            SharedPreferences.Editor updatedEditor;
                            // The chained null checks write the flag only when the preferences,
                            // the editor and the put result are all non-null. commit writes to
                            // storage synchronously.
                            if (sharedPreferences != null && (editor = sharedPreferences.edit()) != null && (updatedEditor = editor.putBoolean("showKeyboardPremiumView", false)) != null) {
                                updatedEditor.commit();
                            }

                            premiumLiveData.setValue(Boolean.TRUE);
                        }
                    }
                });
            } else {
                // An already acknowledged purchase gets the same preference write and premium
                // update straight away, with no callback.
                SharedPreferences sharedPreferences = getPreferences();
                SharedPreferences.Editor editor;
                SharedPreferences.Editor updatedEditor;
                if (sharedPreferences != null && (editor = sharedPreferences.edit()) != null && (updatedEditor = editor.putBoolean("showKeyboardPremiumView", false)) != null) {
                    updatedEditor.commit();
                }
                premiumLiveData.setValue(Boolean.TRUE);
            }
        }
    }

    /**
     * Queries Google Play for the details of the subscription SKUs, if subscriptions are supported.
     */
    public final void querySkuDetails() {
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // If the client is not ready, an empty list is posted. If subscriptions are unsupported,
        // only a toast is shown and skuDetailsLiveData keeps its previous value.
        if (billingClient.isReady()) {
            BillingResult featureResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
            if (featureResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.newBuilder()
                        .setSkusList(new ArrayList<>(SUBSCRIPTION_SKUS))
                        .setType(BillingClient.SkuType.SUBS);
                billingClient.querySkuDetailsAsync(skuDetailsParams.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(
                            BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                        int errorcode = billingResult.getResponseCode();
                        if (errorcode == BillingClient.BillingResponseCode.OK) {
                            ArrayList<SkuDetails> subscriptionList = new ArrayList<>();
                            // A null or empty reply skips the loop and posts an empty list.
                            boolean isListEmpty = skuDetailsList == null || skuDetailsList.isEmpty();
                            if (!isListEmpty)

                                // One entry per SKU, in the order of SUBSCRIPTION_SKUS.
                                for (String i : SUBSCRIPTION_SKUS){
                                    // Example: a reply ordered monthly then yearly becomes yearly
                                    // then monthly. An id missing from the reply is left out, and
                                    // if an id appears twice only its first entry is kept.
                                    for (SkuDetails j : skuDetailsList){

                                        if (j.getSku().equals(i)) {
                                            subscriptionList.add(j);
                                            break;
                                        }
                                    }
                                }

                            skuDetailsLiveData.setValue(subscriptionList);
                        } else {
                            String debugMessage = billingResult.getDebugMessage();
                            Toast.makeText(application, "error: " + errorcode + " " + debugMessage, Toast.LENGTH_SHORT).show();
                            // A failed query posts an empty list after the toast, so observers see
                            // no products instead of a value from an earlier query.
                            skuDetailsLiveData.setValue(CollectionsKt.emptyList());
                        }
                    }
                });
            } else {
                Toast.makeText(application, "Sorry Subscription is not Supported. Please Update Play Store", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(application, "Billing client is not ready!", Toast.LENGTH_SHORT).show();
            skuDetailsLiveData.setValue(CollectionsKt.emptyList());
        }
    }

    /**
     * Checks the subscriptions owned by the user and updates the premium flag.
     */
    public final void queryPurchases() {
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        if (billingClient.isReady()) {

            // The owned subscriptions come back directly as the return value rather than through a
            // listener, so the list can be read right away.
            Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases("subs");

            Intrinsics.checkNotNullExpressionValue(purchasesResult, "billingClient.queryPurch\u2026llingClient.SkuType.SUBS)");
            List<Purchase> purchaseList = purchasesResult.getPurchasesList();
            boolean isListEmpty = purchaseList == null || purchaseList.isEmpty();
            // No owned purchases writes showKeyboardPremiumView as true. premiumLiveData is not
            // changed on this path.
            if (isListEmpty) {

                SharedPreferences sharedPreferences = getPreferences();
                SharedPreferences.Editor editor;
                SharedPreferences.Editor updatedEditor;
                if (sharedPreferences != null && (editor = sharedPreferences.edit()) != null && (updatedEditor = editor.putBoolean("showKeyboardPremiumView", true)) != null) {
                    updatedEditor.commit();
                }

            } else if (purchaseList != null) {

                // Each owned purchase goes through handlePurchase, so an owned but still
                // unacknowledged purchase is acknowledged here as well.
                for (Purchase purchase : purchaseList) {
                    Intrinsics.checkNotNullExpressionValue(purchase, "purchase");

                    handlePurchase(purchase);
                }

            }
        }
    }

    public final void onCreate() {

        // setListener(this) sends purchase updates to onPurchasesUpdated. enablePendingPurchases
        // lets pending purchases arrive there, where handlePurchase then skips them.
        BillingClient newBuilder = BillingClient.newBuilder(application)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "BillingClient.newBuilder\u2026ons.\n            .build()");
        this.billingClient = newBuilder;

        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // Connects only if the client is not already ready. The result arrives later in
        // onBillingSetupFinished, which is where the first queries run.
        if (!(billingClient.isReady())) {
            billingClient.startConnection(this);
        }
    }

    /**
     * Has no members. Its single instance exists only to serve as the lock object.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
