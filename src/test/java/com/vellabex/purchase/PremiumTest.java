/*
 * Drives the premium flow end to end under Robolectric. DamyBaseActivity is started either with
 * the premium extra or after onboarding, and the tests inspect the shown fragment, its banner
 * pager, its terms text and its subscription list. Billing goes through the BillingClientLifecycle
 * singleton: tests read, replace or reset its billingClient, premiumLiveData and
 * skuDetailsLiveData. They call onPurchasesUpdated, onBillingSetupFinished and querySkuDetails
 * directly, then check toasts and preferences after letting the looper run. ScriptedClient takes
 * the client's place where a test needs an answer such as unready, unsupported or a failed query.
 */
package com.vellabex.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.onboarding.fragments.PremiumFragment;
import app.onboarding.fragments.ShowcaseFragment;
import app.onboarding.fragments.TryKeyboardFragment;

import billing.client.BillingClient;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.vellabex.AppTestSupport;
import com.vellabex.R;
import com.vellabex.ui.DamyBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The premium screen, the purchase flow and the billing lifecycle, with the store's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest extends AppTestSupport {

    /**
     * Set by launchPremium or by a test that builds the activity itself; the helpers below need
     * one of them to have run.
     */
    private ActivityController<DamyBaseActivity> controller;
    private DamyBaseActivity activity;

    private static BillingClientLifecycle lifecycle() {
        return BillingClientLifecycle.INSTANCE;
    }

    /**
     * Every result carries the debug message "msg", which is why the expected error toasts end in
     * " msg".
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("msg").build();
    }

    /**
     * setup() takes the activity through create, start and resume; the extra is the same one the
     * input service's buy-premium view sends.
     */
    private void launchPremium() {
        controller = Robolectric.buildActivity(DamyBaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DamyBaseActivity.class)
                        .putExtra("bundleKeyBuyPremium", true)).setup();
        activity = controller.get();
        // Lets posted work, such as the billing connection and the SKU query, finish before the
        // test looks at the screen.
        idle(100);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private RecyclerView subscriptions() {
        return shown().requireView().findViewById(R.id.rcv_subscriptions);
    }

    /**
     * The row must be laid out, or findViewHolderForAdapterPosition returns null; its background
     * state is compared with drawableState.
     */
    private Object background(int row) {
        return subscriptions().findViewHolderForAdapterPosition(row).itemView.getBackground().getConstantState();
    }

    /**
     * Keeps the SKU order, so a whole list can be compared with SUBSCRIPTION_SKUS.
     */
    private static List<String> skus(List<SkuDetails> details) {
        List<String> skus = new ArrayList<>();
        for (SkuDetails detail : details) {
            skus.add(detail.getSku());
        }
        return skus;
    }

    @Test
    public void appStartConnectsAndLoadsTheSubscriptions() {
        // No activity is started: application start alone must connect billing, load the SKUs and
        // write the premium-view preference.
        idle(100);
        assertTrue(lifecycle().billingClient.isReady());
        assertTrue(preferences().getBoolean("showKeyboardPremiumView", false));
        // The loaded list must match SUBSCRIPTION_SKUS item for item and in the same order.
        assertEquals(BillingClientLifecycle.SUBSCRIPTION_SKUS, skus(lifecycle().skuDetailsLiveData.getValue()));
    }

    @Test
    public void premiumScreenShowsBannersTermsAndSubscriptions() {
        launchPremium();
        PremiumFragment premium = (PremiumFragment) shown();
        ViewPager2 pager = premium.requireView().findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getItemCount());
        View firstPage = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(0);
        // Expects the first page at a Y scale of 1 − 1/7, about 0.857.
        assertEquals(1 - 1f / 7, firstPage.getScaleY(), 0.001);
        // Each 2-second step moves the pager one page, and page % 5 covers the wrap: steps 1 to 4
        // land on pages 1 to 4, and step 5 lands on page 0.
        for (int page = 1; page <= 5; page++) {
            idle(2000);
            assertEquals(page % 5, pager.getCurrentItem());
        }
        // Four more seconds pass after the pause while the pager stays on page 0, so auto-advance
        // stops while the activity is paused.
        controller.pause();
        idle(4000);
        assertEquals(0, pager.getCurrentItem());

        TextView terms = premium.requireView().findViewById(R.id.terms_and_conditions);
        URLSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), URLSpan.class);
        // Two links, made clickable by LinkMovementMethod.
        assertEquals(2, links.length);
        assertTrue(terms.getMovementMethod() instanceof LinkMovementMethod);

        // Row 0 is the yearly subscription and starts selected; row 1, the monthly one, starts
        // unselected.
        View yearly = subscriptions().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Yearly Premium", ((TextView) yearly.findViewById(R.id.price_label)).getText().toString());
        assertEquals("All keyboards, billed once a year", ((TextView) yearly.findViewById(R.id.price_desc)).getText().toString());
        assertEquals("$19.99", ((TextView) yearly.findViewById(R.id.price_amount)).getText().toString());
        assertEquals("damy.yearly.subscription", premium.selectedSku.getSku());
        assertEquals(drawableState(R.drawable.premium_price_option_background_selected), background(0));
        assertEquals(drawableState(R.drawable.premium_price_option_background), background(1));

        // A click moves both the selected SKU and the highlighted background to row 1.
        subscriptions().findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(100);
        assertEquals("damy.monthly.subscription", premium.selectedSku.getSku());
        assertEquals(drawableState(R.drawable.premium_price_option_background), background(0));
        assertEquals(drawableState(R.drawable.premium_price_option_background_selected), background(1));
    }

    @Test
    public void continueLaunchesTheFlowWhichTheStoreAnswersUnpaid() {
        launchPremium();
        // Premium state is unset before any flow runs.
        assertNull(lifecycle().premiumLiveData.getValue());
        shown().requireView().findViewById(R.id.btn_continue).performClick();
        idle(100);
        // The flow's answer arrives as a cancel: premium becomes false, the cancel toast shows,
        // and the premium screen stays.
        assertEquals(Boolean.FALSE, lifecycle().premiumLiveData.getValue());
        assertEquals("User cancelled!", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof PremiumFragment);
    }

    @Test
    public void continueWithoutAReadyClientOrAnyChoice() {
        launchPremium();
        // The connection is lost: a client that has not connected yet.
        lifecycle().billingClient = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
                .enablePendingPurchases().setListener(lifecycle()).build();
        // With an unready client, Continue shows the not-ready toast and still sets premium to
        // false.
        assertNull(lifecycle().premiumLiveData.getValue());
        shown().requireView().findViewById(R.id.btn_continue).performClick();
        idle(100);
        assertEquals("Billing client is not ready!", ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.FALSE, lifecycle().premiumLiveData.getValue());

        // The screen opened again loads nothing, so no subscription is chosen.
        activity.showFragment(new PremiumFragment(), false);
        idle(100);
        assertEquals("Billing client is not ready!", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), lifecycle().skuDetailsLiveData.getValue());
        // With no SKU loaded, nothing is preselected, so Continue only asks the user to choose an
        // item.
        assertNull(((PremiumFragment) shown()).selectedSku);
        shown().requireView().findViewById(R.id.btn_continue).performClick();
        assertEquals(activity.getString(R.string.please_choose_item_warning), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseUpdatesAreHandledByTheirCode() throws JSONException {
        idle(100);
        // A purchase in this state is not counted, and premium stays unset.
        Purchase pending = new Purchase("{\"productId\":\"damy.yearly.subscription\",\"purchaseState\":4,"
                + "\"purchaseToken\":\"token-2\",\"acknowledged\":false}", "signature");
        lifecycle().onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), List.of(pending));
        idle(100);
        assertNull(lifecycle().premiumLiveData.getValue());

        // Premium stays null until the looper runs; then it turns true, the premium-view
        // preference becomes false, and the owned purchase is acknowledged.
        Purchase bought = ownSubscription(false);
        lifecycle().onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), List.of(bought));
        assertNull(lifecycle().premiumLiveData.getValue());
        idle(100);
        assertEquals(Boolean.TRUE, lifecycle().premiumLiveData.getValue());
        assertFalse(preferences().getBoolean("showKeyboardPremiumView", true));
        assertTrue(lifecycle().billingClient.queryPurchases("subs").getPurchasesList().get(0).isAcknowledged());

        // Already owned: said so, and the purchases are queried again.
        preferences().edit().putBoolean("showKeyboardPremiumView", true).commit();
        // Reset to null so that the true checked below can only come from the new query.
        lifecycle().premiumLiveData.setValue(null);
        lifecycle().onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        assertEquals("Item already purchased!", ShadowToast.getTextOfLatestToast());
        // No idle is needed: the purchase query triggered by ITEM_ALREADY_OWNED sets premium and
        // the preference within the call.
        assertEquals(Boolean.TRUE, lifecycle().premiumLiveData.getValue());
        assertFalse(preferences().getBoolean("showKeyboardPremiumView", true));

        lifecycle().onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        assertEquals("User cancelled!", ShadowToast.getTextOfLatestToast());
        lifecycle().onPurchasesUpdated(result(BillingClient.BillingResponseCode.ERROR), null);
        // ERROR is code 6 in the billing library, so the toast is "Error Code: " plus the code and
        // the debug message.
        assertEquals("Error Code: 6 msg", ShadowToast.getTextOfLatestToast());
        lifecycle().onBillingSetupFinished(result(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE));
        // Setup failure uses its own "error: " prefix, here with BILLING_UNAVAILABLE's code 3.
        assertEquals("error: 3 msg", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skuQueryRules() {
        idle(100);
        ScriptedClient store = new ScriptedClient();
        // Swapped in after start-up, so querySkuDetails now talks to ScriptedClient.
        lifecycle().billingClient = store;
        lifecycle().querySkuDetails();
        // ScriptedClient answers monthly, other, yearly, yet the stored list must equal
        // SUBSCRIPTION_SKUS, so "other" is dropped and the order follows SUBSCRIPTION_SKUS.
        assertEquals(BillingClientLifecycle.SUBSCRIPTION_SKUS, skus(lifecycle().skuDetailsLiveData.getValue()));

        // A failed query toasts its code, 2 for SERVICE_UNAVAILABLE, and stores an empty list.
        store.skuAnswer = BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE;
        lifecycle().querySkuDetails();
        assertEquals("error: 2 msg", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), lifecycle().skuDetailsLiveData.getValue());

        store.featureAnswer = BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED;
        // Cleared so the next assertion can only see a toast shown by this call.
        ShadowToast.reset();
        lifecycle().querySkuDetails();
        assertEquals("Sorry Subscription is not Supported. Please Update Play Store", ShadowToast.getTextOfLatestToast());

        store.ready = false;
        // Set to null first, so the empty list checked below must come from this call.
        lifecycle().skuDetailsLiveData.setValue(null);
        lifecycle().querySkuDetails();
        assertEquals("Billing client is not ready!", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), lifecycle().skuDetailsLiveData.getValue());
    }

    @Test
    public void premiumBoughtOnThePremiumScreenReturnsToTheShowcase() {
        // With onboarding marked as shown, a plain start opens the screen that holds btn_premium.
        preferences().edit().putBoolean("isOnBoardingShown", true).commit();
        controller = Robolectric.buildActivity(DamyBaseActivity.class).setup();
        activity = controller.get();
        idle(100);
        shown().requireView().findViewById(R.id.btn_premium).performClick();
        idle(100);
        assertTrue(shown() instanceof PremiumFragment);

        // The store reports the purchase the user just made.
        lifecycle().onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), List.of(ownSubscription(false)));
        idle(100);
        // After the purchase the app returns to the showcase, with one back-stack entry left.
        assertTrue(shown() instanceof ShowcaseFragment);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        // The premium button stays hidden on the showcase and on the try-keyboard screen opened
        // afterwards.
        assertEquals(View.GONE, shown().requireView().findViewById(R.id.btn_premium).getVisibility());
        activity.showFragment(new TryKeyboardFragment(), false);
        idle(100);
        assertEquals(View.GONE, shown().requireView().findViewById(R.id.btn_premium).getVisibility());
    }

    /** A store that answers as a test sets it, for the answers the stand-in never gives. */
    private static final class ScriptedClient extends BillingClient {
        /**
         * These fields are read on every call, so a test can change the answers between calls.
         */
        boolean ready = true;
        int featureAnswer = BillingResponseCode.OK;
        int skuAnswer = BillingResponseCode.OK;

        @Override
        public boolean isReady() {
            return ready;
        }

        /**
         * Never calls back, so no setup result reaches the lifecycle.
         */
        @Override
        public void startConnection(BillingClientStateListener listener) {
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return result(featureAnswer);
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            try {
                List<SkuDetails> answer = new ArrayList<>();
                // An SKU outside the subscription set sits between the two known ones.
                for (String sku : new String[]{"damy.monthly.subscription", "other", "damy.yearly.subscription"}) {
                    answer.add(new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"subs\"}"));
                }
                // Any answer other than OK passes a null list along with the failed result.
                listener.onSkuDetailsResponse(result(skuAnswer), skuAnswer == BillingResponseCode.OK ? answer : null);
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            // Reports success with no owned purchases.
            return new Purchase.PurchasesResult(result(BillingResponseCode.OK), List.of());
        }

        /**
         * Never calls the listener, so no acknowledgement result arrives.
         */
        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // Reports the flow as launched and never sends a purchase update afterwards.
            return result(BillingResponseCode.OK);
        }
    }
}
