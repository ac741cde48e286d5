package app.prefs;

import android.content.SharedPreferences;

import com.vellabex.purchase.BillingClientLifecycle;

import e.h.a.Function0;
import e.h.b.Lambda;

/**
 * Opens the "preferencesFileConfig" file from the billing lifecycle's application in mode 0, which
 * keeps the file private to this app.
 */
public final class PreferencesProvider extends Lambda implements Function0<SharedPreferences> {
    public final BillingClientLifecycle billingClientLifecycle;

    @Override
    public Object a() {
        return billingClientLifecycle.application.getSharedPreferences("preferencesFileConfig", 0);
    }

    public PreferencesProvider(BillingClientLifecycle billingClientLifecycle) {
        super(0);
        this.billingClientLifecycle = billingClientLifecycle;
    }
}
