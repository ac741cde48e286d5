package app.onboarding.fragments;

import app.topview.SubscriptionAdapter;

import com.android.billingclient.api.SkuDetails;

import e.Unit;
import e.h.a.Function2;
import e.h.b.Intrinsics;
import e.h.b.Lambda;

/**
 * Records the tapped SKU as the fragment's selection; the position argument is ignored.
 */
public final class SelectedSkuUpdater extends Lambda implements Function2<Integer, SkuDetails, Unit> {

    public final PremiumFragment fragment;

    public SelectedSkuUpdater(PremiumFragment premiumFragment) {
        super(2);
        this.fragment = premiumFragment;
    }

    @Override
    public Object b(Object obj, Object obj2) {
        ((Number) obj).intValue();
        SkuDetails item = (SkuDetails) obj2;
        Intrinsics.e(item, "item");

        this.fragment.getClass();
        this.fragment.selectedSku = item;
        SubscriptionAdapter subscriptionAdapter = this.fragment.adapter;
        // The adapter may not exist yet; then only the selection is stored and nothing is redrawn.
        if (subscriptionAdapter != null) {
            subscriptionAdapter.a_4.b();
        }
        return Unit.INSTANCE;
    }
}
