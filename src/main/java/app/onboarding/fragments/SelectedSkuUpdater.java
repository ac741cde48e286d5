/*
 * Runs when a subscription row is tapped: stores the tapped SKU as the premium fragment's selected
 * SKU and refreshes the whole subscription list. The position argument is unboxed but otherwise
 * unused; only the SKU matters.
 */
package app.onboarding.fragments;

import app.topview.SubscriptionAdapter;

import com.android.billingclient.api.SkuDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedSkuUpdater extends Lambda<Unit> implements Function2<Integer, SkuDetails, Unit> {

    public final PremiumFragment fragment;

    public SelectedSkuUpdater(PremiumFragment premiumFragment) {
        super(2);
        this.fragment = premiumFragment;
    }

    @Override
    public Unit invoke(Integer obj, SkuDetails obj2) {
        ((Number) obj).intValue();
        SkuDetails item = (SkuDetails) obj2;
        Intrinsics.checkNotNullParameter(item, "item");

        this.fragment.getClass();
        this.fragment.selectedSku = item;
        SubscriptionAdapter subscriptionAdapter = this.fragment.adapter;
        if (subscriptionAdapter != null) {
            // Rebinds every row after the selection changes; skipped when the fragment has no
            // adapter yet.
            subscriptionAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
