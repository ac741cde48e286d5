/*
 * Handles a tap on a showcase item by passing the position and model captured at bind time to the
 * callback stored in the item's view holder.
 */
package app.topview;

import android.view.View;

import com.vellabex.model.KeyboardListItemModel;

import java.util.Objects;

public final class ShowcaseClickListener implements View.OnClickListener {
    public final ShowcaseAdapter.ShowcaseViewHolder owner;
    public final int position;
    public final KeyboardListItemModel model;

    public ShowcaseClickListener(final ShowcaseAdapter.ShowcaseViewHolder owner, final int position, final KeyboardListItemModel model) {
        this.owner = owner;
        this.position = position;
        this.model = model;
    }

    @Override
    public final void onClick(final View view) {
        // A row bound with a null model throws NullPointerException here, so the callback only
        // ever gets a model.
        Objects.requireNonNull(model);
        owner.clickListener.invoke(position, model);
    }
}
