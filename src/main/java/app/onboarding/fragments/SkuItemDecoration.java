/*
 * Spaces the subscription rows: every row except the first gets a 25-pixel top offset, and no
 * other side is offset.
 */
package app.onboarding.fragments;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SkuItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Starts all four offsets at zero, so only the top offset can end up non-zero.
        outRect.set(0, 0, 0, 0);

        RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
        // A view with no holder or no adapter position yields -1, so it also gets the 25-pixel
        // gap.
        int bindingAdapterPosition = childViewHolder != null ? childViewHolder.getBindingAdapterPosition() : -1;

        if (bindingAdapterPosition != 0) {
            outRect.top = 25;
        }

    }
}
