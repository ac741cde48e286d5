package app.topview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.databinding.ViewBuyPremiumViewPagerItemBinding;

import com.vellabex.R;

public final class PremiumPagerAdapter extends RecyclerView.d_2<RecyclerView.a0> {
    /**
     * Fixed count: each position reads that index of R.array.premium_keyboards, so the array needs
     * at least five entries.
     */
    @Override
    public int a() {
        return 5;
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        return new PremiumPagerViewHolder(
                (ViewBuyPremiumViewPagerItemBinding) ViewDataBinding.i(LayoutInflater.from(parent.getContext()), R.layout.view_buy_premium_view_pager_item, parent, false, null)
        );
    }

    @Override
    public void c(RecyclerView.a0 holder, int position) {
        PremiumPagerViewHolder viewPagerViewHolder = (PremiumPagerViewHolder) holder;
        Context context = viewPagerViewHolder.binding.c.getContext();
        // Loaded per bind and released below, so no TypedArray is held between binds.
        TypedArray banners = context.getResources().obtainTypedArray(R.array.premium_keyboards);
        Drawable drawable = banners.getDrawable(position);
        viewPagerViewHolder.binding.keyIcon.setImageDrawable(drawable);
        // Recycled only after the drawable is read; a recycled TypedArray must not be accessed
        // again.
        banners.recycle();
    }

    public final class PremiumPagerViewHolder extends RecyclerView.a0 {
        public final ViewBuyPremiumViewPagerItemBinding binding;

        public PremiumPagerViewHolder(ViewBuyPremiumViewPagerItemBinding binding) {
            super(binding.c);
            this.binding = binding;
        }
    }
}
