/*
 * Handles a tap on a subscription row: it records the row as the adapter's selected position, then
 * hands the position and product details to the holder's callback.
 */
package app.topview;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import java.util.Objects;

public final class SkuClickListener implements View.OnClickListener {
    public final SubscriptionAdapter.SubscriptionViewHolder owner;
    public final int position;
    public final SkuDetails sku;

    public SkuClickListener(final SubscriptionAdapter.SubscriptionViewHolder owner, final int position, final SkuDetails sku) {
        this.owner = owner;
        this.position = position;
        this.sku = sku;
    }

    @Override
    public final void onClick(final View view) {
        // The position is saved before the null check, so it stays even when a null sku throws.
        // Nothing here rebinds the rows, so the highlight changes only at the adapter's next
        // notify.
        owner.adapter.selectedPosition = position;
        Objects.requireNonNull(sku);
        owner.clickListener.invoke(position, sku);
    }
}
