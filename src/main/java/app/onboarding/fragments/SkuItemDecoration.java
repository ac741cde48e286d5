package app.onboarding.fragments;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e.h.b.Intrinsics;

public final class SkuItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.e(outRect, "outRect");
        Intrinsics.e(view, "view");
        Intrinsics.e(parent, "parent");
        Intrinsics.e(state, "state");

        ((RecyclerView.LayoutParams) view.getLayoutParams()).a();
        outRect.set(0, 0, 0, 0);

        RecyclerView.ViewHolder childViewHolder = RecyclerView.K(view);
        int bindingAdapterPosition = childViewHolder != null ? childViewHolder.e() : -1;

        // Every row except the first gets a 25 px top gap; a view with no holder reports -1 and
        // also gets the gap.
        if (bindingAdapterPosition != 0) {
            outRect.top = 25;
        }

    }
}
