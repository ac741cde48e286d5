/*
 * Fills a showcase grid from a list of keyboard models, and updateList swaps the list and redraws
 * every row. Each bind sets the item's name, shows the pro badge only for premium models, and
 * attaches a ShowcaseClickListener that holds the row's position and model. A click passes that
 * pair to the constructor's callback, which every view holder also keeps.
 */
package app.topview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.databinding.ViewShowcaseKeyboardGridItemBinding;

import com.vellabex.R;
import com.vellabex.model.KeyboardListItemModel;

import java.util.List;

public final class ShowcaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null means zero rows; assigning the field directly, without updateList, leaves the grid
     * stale until the next notify call.
     */
    public List<KeyboardListItemModel> items;

    public final kotlin.jvm.functions.Function2<Integer, KeyboardListItemModel, kotlin.Unit> clickListener;

    public ShowcaseAdapter(kotlin.jvm.functions.Function2<? super Integer, ? super KeyboardListItemModel, kotlin.Unit> itemClickListener) {
        clickListener = (kotlin.jvm.functions.Function2<Integer, KeyboardListItemModel, kotlin.Unit>) itemClickListener;
    }

    /**
     * Replaces the rows with list and redraws the grid.
     */
    public final void updateList(List<KeyboardListItemModel> list) {
        // Only the reference is stored, so later edits to the caller's list show up only at the
        // next notify call.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so ids move whenever the list is replaced.
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShowcaseViewHolder(clickListener,
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_showcase_keyboard_grid_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowcaseViewHolder viewHolder = (ShowcaseViewHolder) holder;

        KeyboardListItemModel offset = items != null ? items.get(position) : null;

        TextView text = viewHolder.binding.textView;
        text.setText(offset != null ? offset.getName() : null);

        // The listener keeps the bind-time position and model; a click on a row whose model is
        // null throws NullPointerException before the callback runs.
        viewHolder.binding.getRoot().setOnClickListener(new ShowcaseClickListener(viewHolder, position, offset));

        TextView textView = viewHolder.binding.proBadgeView;
        // GONE keeps the badge from taking space on items that are not premium.
        textView.setVisibility(offset != null && offset.isPremium() ? View.VISIBLE : View.GONE);
    }

    public final class ShowcaseViewHolder extends RecyclerView.ViewHolder {
        public final kotlin.jvm.functions.Function2<Integer, KeyboardListItemModel, kotlin.Unit> clickListener;
        public final ViewShowcaseKeyboardGridItemBinding binding;

        public ShowcaseViewHolder(
                final kotlin.jvm.functions.Function2<? super Integer, ? super KeyboardListItemModel, kotlin.Unit> itemClickListener,
                ViewShowcaseKeyboardGridItemBinding binding
        ) {
            super(binding.getRoot());
            clickListener = (kotlin.jvm.functions.Function2<Integer, KeyboardListItemModel, kotlin.Unit>) itemClickListener;
            this.binding = binding;
        }
    }
}
