/*
 * Shows a fixed run of five premium banner pages, each one a data-bound item whose icon is set
 * from the premium_keyboards drawable array. The array is opened, read at the page's position and
 * recycled on every bind, and none of it is kept between binds.
 */
package app.topview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.databinding.ViewBuyPremiumViewPagerItemBinding;

import com.vellabex.R;

public final class PremiumPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public int getItemCount() {
        // The page count is fixed, so the premium_keyboards array needs at least five entries for
        // positions 0 through 4.
        return 5;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PremiumPagerViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_buy_premium_view_pager_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PremiumPagerViewHolder viewPagerViewHolder = (PremiumPagerViewHolder) holder;
        Context context = viewPagerViewHolder.binding.getRoot().getContext();
        // The typed array is read from resources again on each bind, so a change in the array
        // reaches newly bound pages.
        TypedArray banners = context.getResources().obtainTypedArray(R.array.premium_keyboards);
        Drawable drawable = banners.getDrawable(position);
        viewPagerViewHolder.binding.keyIcon.setImageDrawable(drawable);
        // Recycling comes after getDrawable because a TypedArray may not be read once it has been
        // recycled.
        banners.recycle();
    }

    public final class PremiumPagerViewHolder extends RecyclerView.ViewHolder {
        public final ViewBuyPremiumViewPagerItemBinding binding;

        public PremiumPagerViewHolder(ViewBuyPremiumViewPagerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
