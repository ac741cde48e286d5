/*
 * Base class for Robolectric tests that resets process-wide state around each test. Before a test,
 * it clears cached Firebase and Remote Config client instances and initializes Firebase on the
 * test application. After a test, it drops the billing lifecycle singleton, so the next test
 * starts with none. Static helpers give tests the app's preferences file, an owned subscription
 * recorded on the current billing client, a drawable's shared state for identity checks, and
 * control of the main looper for waiting on posted and background work.
 */
package com.vellabex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import billing.client.BillingClient;
import billing.client.BillingClientImpl;

import com.android.billingclient.api.Purchase;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.vellabex.purchase.BillingClientLifecycle;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

/**
 * Does the host's part around each Robolectric test: Android creates FirebaseInitProvider before
 * the app, and a new process has no statics left from the last run.
 */
public abstract class AppTestSupport {

    @Before
    public void startFirebase() {
        // Clears instances that static caches kept from earlier tests, so initializeApp below
        // starts from nothing.
        FirebaseApp.clearInstancesForTest();
        ConfigCacheClient.clearInstancesForTest();
        ConfigStorageClient.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void endProcess() {
        // Nulled so the next test cannot see this test's billing client, live data or listeners.
        BillingClientLifecycle.INSTANCE = null;
    }

    /**
     * Same file name and mode as the input service uses, so tests read exactly what the app
     * writes.
     */
    public static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("preferencesFileConfig", Context.MODE_PRIVATE);
    }

    /**
     * Records a yearly subscription the user owns with the store's stand-in; the app learns of it
     * when it next queries purchases (at start, once the connection is set up).
     */
    public static Purchase ownSubscription(boolean acknowledged) {
        try {
            // Needs BillingClientLifecycle.INSTANCE to be set and its billingClient to be a
            // BillingClientImpl; a test that swapped in another client class gets a
            // ClassCastException here.
            Purchase purchase = new Purchase("{\"orderId\":\"GPA.0001\",\"packageName\":\"com.vellabex\","
                    + "\"productId\":\"damy.yearly.subscription\",\"purchaseState\":0,"
                    + "\"purchaseToken\":\"token-1\",\"acknowledged\":" + acknowledged + "}", "signature");
            ((BillingClientImpl) BillingClientLifecycle.INSTANCE.billingClient)
                    .recordOwnedPurchase(BillingClient.SkuType.SUBS, purchase);
            return purchase;
        } catch (org.json.JSONException e) {
            // The JSON is fixed text, so a parse failure is reported as a failed test.
            throw new AssertionError(e);
        }
    }

    /** What a drawable resource shares with every drawable made from it, to tell which one a view shows. */
    public static Object drawableState(int id) {
        // getDrawable returns a new object on each call, so drawables never compare equal, but
        // those from the same resource share one constant state.
        return RuntimeEnvironment.getApplication().getDrawable(id).getConstantState();
    }

    /** Lets the main looper run, frames included, for the given time. */
    public static void idle(long millis) {
        // Moves the paused main looper's clock forward and runs every task that falls due within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, as background work (Firebase) completes. */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline uses wall-clock time, not looper time, because the awaited work runs on
        // real background threads.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Each pass moves the looper 20 ms, then sleeps 5 ms of real time so background
            // threads can post their results.
            idle(20);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns early, skipping the final check, so an
                // interrupted wait does not raise the timeout error.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Checked once more because the loop also ends when the deadline passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached in 20 s");
        }
    }
}
