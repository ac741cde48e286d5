/*
 * Supplies the billing lifecycle's shared preferences on demand. Each invoke opens the file named
 * preferencesFileConfig in private mode (0) through the lifecycle's application.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.vellabex.purchase.BillingClientLifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public final BillingClientLifecycle billingClientLifecycle;

    @Override
    public SharedPreferences invoke() {
        // Android caches SharedPreferences per file name, so repeated calls return the same
        // object.
        return billingClientLifecycle.application.getSharedPreferences("preferencesFileConfig", 0);
    }

    public PreferencesProvider(BillingClientLifecycle billingClientLifecycle) {
        super(0);
        this.billingClientLifecycle = billingClientLifecycle;
    }
}
