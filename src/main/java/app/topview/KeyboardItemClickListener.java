/*
 * Handles a tap on one keyboard grid item by passing the position and model captured at bind time
 * to the callback held by the item's view holder.
 */
package app.topview;

import android.view.View;

import com.vellabex.model.KeyboardListItemModel;

import java.util.Objects;

public final class KeyboardItemClickListener implements View.OnClickListener {
    public final KeyboardItemAdapter.KeyboardItemViewHolder owner;
    public final int position;
    public final KeyboardListItemModel model;

    public KeyboardItemClickListener(final KeyboardItemAdapter.KeyboardItemViewHolder owner, final int position, final KeyboardListItemModel model) {
        this.owner = owner;
        this.position = position;
        this.model = model;
    }

    @Override
    public final void onClick(final View view) {
        // Throws NullPointerException for a row bound without a model, so the callback never
        // receives null.
        Objects.requireNonNull(model);
        owner.clickListener.invoke(position, model);
    }
}
