package app.topview;

import android.view.View;

import com.vellabex.model.KeyboardListItemModel;

import java.util.Objects;

public final class KeyboardModelClickListener implements View.OnClickListener {
    public final TopViewAdapter.TopViewHolder owner;
    public final int position;
    public final KeyboardListItemModel model;

    public KeyboardModelClickListener(final TopViewAdapter.TopViewHolder owner, final int position, final KeyboardListItemModel model) {
        this.owner = owner;
        this.position = position;
        this.model = model;
    }

    @Override
    public final void onClick(final View view) {
        // Order matters: the position is stored first, so it sticks even if a null model throws;
        // notifyDataSetChanged() runs only after the callback returns.
        owner.adapter.selectedPosition = position;
        Objects.requireNonNull(model);
        owner.itemClickListener.invoke(position, model);
        owner.adapter.notifyDataSetChanged();
    }
}
