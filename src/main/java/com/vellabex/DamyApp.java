/*
 * Creates the one shared BillingClientLifecycle on first use and starts its billing connection
 * when the application process starts.
 */
package com.vellabex;

import android.app.Application;

import com.vellabex.purchase.BillingClientLifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class DamyApp extends Application {
  @Override
  public void onCreate() {
    super.onCreate();

    BillingClientLifecycle billingClientLifecycle = getBillingClientLifecycle();
    billingClientLifecycle.onCreate();
  }

  public final BillingClientLifecycle getBillingClientLifecycle() {
    Intrinsics.checkNotNullParameter(this, "app");
    BillingClientLifecycle billingClientLifecycle = BillingClientLifecycle.INSTANCE;
    // Double-checked locking. The second read under the companion lock stops two threads that both
    // saw null from each creating an instance, and the volatile INSTANCE makes the stored object
    // visible to other threads.
    if (billingClientLifecycle == null) {
      synchronized (BillingClientLifecycle.companion) {
        billingClientLifecycle = BillingClientLifecycle.INSTANCE;
        if (billingClientLifecycle == null) {
          billingClientLifecycle = new BillingClientLifecycle(DamyApp.this, null);
          BillingClientLifecycle.INSTANCE = billingClientLifecycle;
        }
      }
    }
    return billingClientLifecycle;
  }
}
