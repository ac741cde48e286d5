/*
 * Fills a RecyclerView grid from a list of keyboard models, inflating one data-bound grid item per
 * row. Each bind writes the model's name, shows the titleView badge only for premium models, and
 * attaches a KeyboardItemClickListener that holds the row's position and model. A click passes
 * that pair to the callback given to the constructor, which each view holder also keeps.
 */
package app.topview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.databinding.ViewAllKeyboardGridItemBinding;

import com.vellabex.R;
import com.vellabex.model.KeyboardListItemModel;

import java.util.List;

public final class KeyboardItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and assigned from outside; RecyclerView sees a change only after a notify call on
     * this adapter, and null counts as zero rows.
     */
    public List<KeyboardListItemModel> items;

    public final kotlin.jvm.functions.Function2<Integer, KeyboardListItemModel, kotlin.Unit> clickListener;

    public KeyboardItemAdapter(kotlin.jvm.functions.Function2<? super Integer, ? super KeyboardListItemModel, kotlin.Unit> itemClickListener) {
        // The cast only narrows the wildcard type so that invoke can be called with an Integer and
        // a model; the same function object is stored.
        clickListener = (kotlin.jvm.functions.Function2<Integer, KeyboardListItemModel, kotlin.Unit>) itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position itself, so a row's id changes whenever rows shift.
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KeyboardItemViewHolder(clickListener,
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_all_keyboard_grid_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KeyboardItemViewHolder viewHolder = (KeyboardItemViewHolder) holder;

        KeyboardListItemModel offset = items != null ? items.get(position) : null;

        TextView text = viewHolder.binding.subtitleView;
        text.setText(offset != null ? offset.getName() : null);

        // The position and model are fixed at bind time, and a click on a row bound with a null
        // model throws NullPointerException.
        viewHolder.binding.getRoot().setOnClickListener(new KeyboardItemClickListener(viewHolder, position, offset));

        TextView textView = viewHolder.binding.titleView;
        // GONE rather than INVISIBLE, so an item that is not premium leaves no blank space where
        // the badge would be.
        textView.setVisibility(offset != null && offset.isPremium() ? View.VISIBLE : View.GONE);
    }

    public final class KeyboardItemViewHolder extends RecyclerView.ViewHolder {
        public final kotlin.jvm.functions.Function2<Integer, KeyboardListItemModel, kotlin.Unit> clickListener;
        public final ViewAllKeyboardGridItemBinding binding;

        public KeyboardItemViewHolder(
                kotlin.jvm.functions.Function2<? super Integer, ? super KeyboardListItemModel, kotlin.Unit> itemClickListener,
                ViewAllKeyboardGridItemBinding binding
        ) {
            super(binding.getRoot());
            clickListener = (kotlin.jvm.functions.Function2<Integer, KeyboardListItemModel, kotlin.Unit>) itemClickListener;
            this.binding = binding;
        }
    }
}
