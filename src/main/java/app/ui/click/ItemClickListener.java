/*
 * Ties a fixed list position to a click: each click passes the position captured at construction,
 * plus the clicked view, to the callback.
 */
package app.ui.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    /**
     * Fixed at construction, so if an item moves, it needs a new listener with its new position.
     */
    public final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View clickedView);
    }
}
