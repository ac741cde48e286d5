/*
 * Lists subscription products from the billing library as rows showing title, description and
 * price, with one row drawn on a selected background. A click on a row stores its position in
 * selectedPosition through SkuClickListener and passes the position and product to the
 * constructor's callback. The highlight is chosen during binding by comparing each row's position
 * with selectedPosition.
 */
package app.topview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.databinding.ViewSubscriptionListItemBinding;

import com.android.billingclient.api.SkuDetails;
import com.vellabex.R;

import java.util.List;

public final class SubscriptionAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any click; it is compared with positions
     * only, and a value past the end highlights no row.
     */
    public int selectedPosition = 0;

    public List<? extends SkuDetails> skus;

    public final kotlin.jvm.functions.Function2<Integer, SkuDetails, kotlin.Unit> clickListener;

    public SubscriptionAdapter(kotlin.jvm.functions.Function2<? super Integer, ? super SkuDetails, kotlin.Unit> itemClickListener) {
        clickListener = (kotlin.jvm.functions.Function2<Integer, SkuDetails, kotlin.Unit>) itemClickListener;
    }

    @Override
    public int getItemCount() {
        return skus != null ? skus.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubscriptionViewHolder(clickListener,
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_subscription_list_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubscriptionViewHolder viewHolder = (SubscriptionViewHolder) holder;

        SkuDetails sku = skus != null ? skus.get(position) : null;

        View minuteBinding = viewHolder.binding.getRoot();
        Context context = viewHolder.binding.getRoot().getContext();
        // For example, with selectedPosition 2, rows 0 and 1 get the plain background and row 2
        // gets the selected one.
        minuteBinding.setBackground((context.getDrawable(viewHolder.adapter.selectedPosition == position ? R.drawable.premium_price_option_background_selected : R.drawable.premium_price_option_background)));

        // The listener keeps the bind-time position and product; a null product throws
        // NullPointerException on click, but only after the position has been stored.
        viewHolder.binding.getRoot().setOnClickListener(new SkuClickListener(viewHolder, position, sku));

        TextView labelView = viewHolder.binding.labelView;
        labelView.setText(sku != null ? sku.getTitle() : null);

        TextView descView = viewHolder.binding.descView;
        descView.setText(sku != null ? sku.getDescription() : null);

        TextView amountView = viewHolder.binding.amountView;
        // Each text is null when the skus list is null, which clears whatever a reused view showed
        // before.
        amountView.setText(sku != null ? sku.getPrice() : null);
    }

    public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, so a click can record the selected position on it
        public final SubscriptionAdapter adapter = SubscriptionAdapter.this;
        public final kotlin.jvm.functions.Function2<Integer, SkuDetails, kotlin.Unit> clickListener;
        public final ViewSubscriptionListItemBinding binding;

        public SubscriptionViewHolder(final kotlin.jvm.functions.Function2<? super Integer, ? super SkuDetails, kotlin.Unit> itemClickListener, ViewSubscriptionListItemBinding binding) {
            super(binding.getRoot());
            clickListener = (kotlin.jvm.functions.Function2<Integer, SkuDetails, kotlin.Unit>) itemClickListener;
            this.binding = binding;
        }
    }
}
