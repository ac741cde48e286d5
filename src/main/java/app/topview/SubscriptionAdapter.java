package app.topview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.databinding.ViewSubscriptionListItemBinding;

import com.android.billingclient.api.SkuDetails;
import com.vellabex.R;

import java.util.List;

public final class SubscriptionAdapter extends  RecyclerView.d_2<RecyclerView.a0> {
    /**
     * Starts at 0, so the first option is highlighted before any click.
     */
    public int selectedPosition = 0;

    /**
     * A null list gives zero rows.
     */
    public List<? extends SkuDetails> skus;

    public final e.h.a.c_2<Integer, SkuDetails, e.f> clickListener;

    /**
     * The wildcard callback is narrowed with an unchecked cast; calls pass exact Integer and
     * SkuDetails.
     */
    public SubscriptionAdapter(e.h.a.c_2<? super Integer, ? super SkuDetails, e.f> itemClickListener) {
        clickListener = (e.h.a.c_2<Integer, SkuDetails, e.f>) itemClickListener;
    }

    @Override
    public int a() {
        return skus != null ? skus.size() : 0;
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        return new SubscriptionViewHolder(clickListener,
                (ViewSubscriptionListItemBinding) ViewDataBinding.i(LayoutInflater.from(parent.getContext()), R.layout.view_subscription_list_item, parent, false, null)
        );
    }

    @Override
    public void c(RecyclerView.a0 holder, int position) {
        SubscriptionViewHolder viewHolder = (SubscriptionViewHolder) holder;

        // Read by position; with skus null, sku stays null and a click on the row throws after
        // selecting it.
        SkuDetails sku = skus != null ? skus.get(position) : null;

        View minuteBinding = viewHolder.binding.c;
        Context context = viewHolder.binding.c.getContext();
        // Highlight is chosen only here, so a new selectedPosition shows once rows are bound
        // again.
        minuteBinding.setBackground((context.getDrawable(viewHolder.adapter.selectedPosition == position ? R.drawable.premium_price_option_background_selected : R.drawable.premium_price_option_background)));

        // Captures this bind's position; a click stores it as selectedPosition.
        viewHolder.binding.c.setOnClickListener(new SkuClickListener(viewHolder, position, sku));

        TextView labelView = viewHolder.binding.labelView;
        // With no sku all three text views are cleared.
        labelView.setText(sku != null ? sku.b.optString("title") : null);

        TextView descView = viewHolder.binding.descView;
        descView.setText(sku != null ? sku.b.optString("description") : null);

        TextView amountView = viewHolder.binding.amountView;
        amountView.setText(sku != null ? sku.b.optString("price") : null);
    }

    public final class SubscriptionViewHolder extends RecyclerView.a0 {
        // Owning adapter, so a click can record the selected position on it
        public final SubscriptionAdapter adapter = SubscriptionAdapter.this;
        public final e.h.a.c_2<Integer, SkuDetails, e.f> clickListener;
        public final ViewSubscriptionListItemBinding binding;

        public SubscriptionViewHolder(final e.h.a.c_2<? super Integer, ? super SkuDetails, e.f> itemClickListener, ViewSubscriptionListItemBinding binding) {
            super(binding.c);
            clickListener = (e.h.a.c_2<Integer, SkuDetails, e.f>) itemClickListener;
            this.binding = binding;
        }
    }
}
