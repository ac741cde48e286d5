package app.topview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.databinding.ViewShowcaseKeyboardGridItemBinding;

import com.vellabex.R;
import com.vellabex.model.KeyboardListItemModel;

import java.util.List;

/**
 * Same binding rules as KeyboardItemAdapter, with textView for the name and proBadgeView for
 * premium.
 */
public final class ShowcaseAdapter extends RecyclerView.d_2<RecyclerView.a0> {
    public List<KeyboardListItemModel> items;

    public final e.h.a.c_2<Integer, KeyboardListItemModel, e.f> clickListener;

    public ShowcaseAdapter(e.h.a.c_2<? super Integer, ? super KeyboardListItemModel, e.f> itemClickListener) {
        clickListener = (e.h.a.c_2<Integer, KeyboardListItemModel, e.f>) itemClickListener;
    }

    /**
     * A null items list counts as zero rows.
     */
    @Override
    public int a() {
        return items == null ? 0 : items.size();
    }

    /**
     * Position doubles as id; an item that changes index changes id.
     */
    @Override
    public long b(int i) {
        return i;
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        return new ShowcaseViewHolder(clickListener,
                (ViewShowcaseKeyboardGridItemBinding) ViewDataBinding.i(LayoutInflater.from(parent.getContext()), R.layout.view_showcase_keyboard_grid_item, parent, false, null)
        );
    }

    @Override
    public void c(RecyclerView.a0 holder, int position) {
        ShowcaseViewHolder viewHolder = (ShowcaseViewHolder) holder;

        // Null items yields a row with no name, no badge and a throwing click.
        KeyboardListItemModel offset = items != null ? items.get(position) : null;

        TextView text = viewHolder.binding.textView;
        text.setText(offset != null ? offset.getName() : null);

        // The captured position goes stale if rows shift without being bound again.
        viewHolder.binding.c.setOnClickListener(new ShowcaseClickListener(viewHolder, position, offset));

        TextView textView = viewHolder.binding.proBadgeView;
        // proBadgeView is GONE unless the item exists and is premium.
        textView.setVisibility(offset != null && offset.isPremium() ? View.VISIBLE : View.GONE);
    }

    public final class ShowcaseViewHolder extends RecyclerView.a0 {
        public final e.h.a.c_2<Integer, KeyboardListItemModel, e.f> clickListener;
        public final ViewShowcaseKeyboardGridItemBinding binding;

        public ShowcaseViewHolder(
                final e.h.a.c_2<? super Integer, ? super KeyboardListItemModel, e.f> itemClickListener,
                ViewShowcaseKeyboardGridItemBinding binding
        ) {
            super(binding.c);
            clickListener = (e.h.a.c_2<Integer, KeyboardListItemModel, e.f>) itemClickListener;
            this.binding = binding;
        }
    }
}
