/*
 * RecyclerView adapter that shows each KeyboardListItemModel's name in a text item. The item at
 * selectedPosition gets the selected background and pink text; every other item gets the plain
 * background and white text. Each holder carries the shared two-argument click callback, and each
 * bind attaches a KeyboardModelClickListener built from the holder, the bound position and its
 * model. items may be null, which shows an empty list.
 */
package app.topview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.databinding.TextBaseBinding;

import com.vellabex.R;
import com.vellabex.model.KeyboardListItemModel;

import java.util.List;

public final class TopViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final kotlin.jvm.functions.Function2<Integer, KeyboardListItemModel, kotlin.Unit> itemClickListener;
    public List<KeyboardListItemModel> items;
    /**
     * Defaults to 0, so the first item is highlighted until this changes. It is read only in
     * onBindViewHolder, so a change shows only on rows bound afterwards.
     */
    public int selectedPosition;

    public TopViewAdapter(kotlin.jvm.functions.Function2<? super Integer, ? super KeyboardListItemModel, kotlin.Unit> itemClickListener) {
        super();
        this.itemClickListener = (kotlin.jvm.functions.Function2)itemClickListener;
    }

    @Override
    public int getItemCount() {
        List<KeyboardListItemModel> list = this.items;
        int n;
        // A null list counts as empty; otherwise the count is the list size.
        if (list == null) {
            n = 0;
        }
        else {
            Integer n2;
            if (list != null) {
                n2 = list.size();
            }
            else {
                n2 = null;
            }
            n = (int)n2;
        }
        return n;
    }

    @Override
    public long getItemId(final int n) {
        // The id is the position itself, so an item's id changes when the item moves.
        return n;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        final TopViewHolder topViewHolder = (TopViewHolder)holder;
        final List<KeyboardListItemModel> items = this.items;
        KeyboardListItemModel keyboardListItemModel;
        // items.get(i) throws for a position outside the list; with a null list, the model and the
        // shown text are null.
        if (items != null) {
            keyboardListItemModel = items.get(i);
        }
        else {
            keyboardListItemModel = null;
        }
        final TextView labelView = topViewHolder.binding.textView;
        String name;
        if (keyboardListItemModel != null) {
            name = keyboardListItemModel.getName();
        }
        else {
            name = null;
        }
        labelView.setText((CharSequence)name);
        TextView labelView2;
        Context context;
        int n;
        // Background and colour are set in both branches because a recycled holder keeps the look
        // of the row it last showed.
        if (i == this.selectedPosition) {
            final TextView textView = topViewHolder.binding.textView;
            final View root = topViewHolder.binding.getRoot();
            textView.setBackground(root.getContext().getDrawable(R.drawable.top_view_background_selector_selected));
            labelView2 = topViewHolder.binding.textView;
            final View root2 = topViewHolder.binding.getRoot();
            context = root2.getContext();
            n = R.color.pink;
        }
        else {
            final TextView textView2 = topViewHolder.binding.textView;
            final View root3 = topViewHolder.binding.getRoot();
            textView2.setBackground(root3.getContext().getDrawable(R.drawable.top_view_background_selector));
            labelView2 = topViewHolder.binding.textView;
            final View root4 = topViewHolder.binding.getRoot();
            context = root4.getContext();
            n = R.color.white;
        }
        labelView2.setTextColor(ContextCompat.getColor(context, n));
        // The listener captures i at bind time, so it reports the position this row had when it
        // was last bound.
        topViewHolder.binding.getRoot().setOnClickListener((View.OnClickListener)new KeyboardModelClickListener((TopViewHolder)topViewHolder, i, keyboardListItemModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final kotlin.jvm.functions.Function2<Integer, KeyboardListItemModel, kotlin.Unit> itemClickListener = this.itemClickListener;
        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The item is inflated unattached, because RecyclerView adds item views itself.
        final TextBaseBinding inflate = DataBindingUtil.inflate(from, R.layout.view_top_view_list_item, viewGroup, false);
        return (RecyclerView.ViewHolder)new TopViewHolder(itemClickListener, inflate);
    }

    /**
     * Holds the item's binding and the adapter's click callback; the binding's root is the item
     * view.
     */
    public final class TopViewHolder extends RecyclerView.ViewHolder
    {
        // Owning adapter, so a click can record the selected position on it
        public final TopViewAdapter adapter = TopViewAdapter.this;
        public final kotlin.jvm.functions.Function2<Integer, KeyboardListItemModel, kotlin.Unit> itemClickListener;
        public final TextBaseBinding binding;

        public TopViewHolder(final kotlin.jvm.functions.Function2<? super Integer, ? super KeyboardListItemModel, kotlin.Unit> itemClickListener, final TextBaseBinding binding) {
            super(binding.getRoot());
            this.itemClickListener = (kotlin.jvm.functions.Function2)itemClickListener;
            this.binding = binding;
        }
    }
}
