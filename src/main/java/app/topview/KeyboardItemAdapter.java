package app.topview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.databinding.ViewAllKeyboardGridItemBinding;

import com.vellabex.R;
import com.vellabex.model.KeyboardListItemModel;

import java.util.List;

/**
 * A null items list is shown as an empty grid.
 */
public final class KeyboardItemAdapter extends RecyclerView.d_2<RecyclerView.a0> {
    public List<KeyboardListItemModel> items;

    public final e.h.a.c_2<Integer, KeyboardListItemModel, e.f> clickListener;

    public KeyboardItemAdapter(e.h.a.c_2<? super Integer, ? super KeyboardListItemModel, e.f> itemClickListener) {
        clickListener = (e.h.a.c_2<Integer, KeyboardListItemModel, e.f>) itemClickListener;
    }

    @Override
    public int a() {
        return items == null ? 0 : items.size();
    }

    /**
     * Ids equal positions, so an item moved to another index gets a new id.
     */
    @Override
    public long b(int i) {
        return i;
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        return new KeyboardItemViewHolder(clickListener,
                (ViewAllKeyboardGridItemBinding) ViewDataBinding.i(LayoutInflater.from(parent.getContext()), R.layout.view_all_keyboard_grid_item, parent, false, null)
        );
    }

    @Override
    public void c(RecyclerView.a0 holder, int position) {
        KeyboardItemViewHolder viewHolder = (KeyboardItemViewHolder) holder;

        // If items is null here, the row shows no name, hides the badge and its click throws.
        KeyboardListItemModel offset = items != null ? items.get(position) : null;

        TextView text = viewHolder.binding.subtitleView;
        text.setText(offset != null ? offset.getName() : null);

        // The listener keeps the bind-time position; it is stale if rows move without rebinding.
        viewHolder.binding.c.setOnClickListener(new KeyboardItemClickListener(viewHolder, position, offset));

        TextView textView = viewHolder.binding.titleView;
        // titleView shows only for a non-null premium item; GONE otherwise so it takes no space.
        textView.setVisibility(offset != null && offset.isPremium() ? View.VISIBLE : View.GONE);
    }

    public final class KeyboardItemViewHolder extends RecyclerView.a0 {
        public final e.h.a.c_2<Integer, KeyboardListItemModel, e.f> clickListener;
        public final ViewAllKeyboardGridItemBinding binding;

        public KeyboardItemViewHolder(
                e.h.a.c_2<? super Integer, ? super KeyboardListItemModel, e.f> itemClickListener,
                ViewAllKeyboardGridItemBinding binding
        ) {
            super(binding.c);
            clickListener = (e.h.a.c_2<Integer, KeyboardListItemModel, e.f>) itemClickListener;
            this.binding = binding;
        }
    }
}
