/*
 * Switches the input service to the keyboard at a chosen position. It hides the grid of all
 * keyboards and the numeric view, shows the alphabetic view and draws the chosen keyboard in it.
 * It then syncs the top strip: it marks the position as selected in the strip's adapter, refreshes
 * the adapter and scrolls the position into view. Last, it stores the index as the service's
 * selected index, which the other keyboard listeners also read.
 */
package app.keyboard.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.topview.TopViewAdapter;

import com.vellabex.model.KeyboardListItemModel;
import com.vellabex.service.VellaBexInputService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyboardPageSelectListener extends Lambda<Unit> implements Function2<Integer, KeyboardListItemModel, Unit> {
    public final VellaBexInputService service;

    public KeyboardPageSelectListener(VellaBexInputService vellaBexInputService) {
        super(2);
        this.service = vellaBexInputService;
    }

    @Override
    public Unit invoke(Integer obj, KeyboardListItemModel obj2) {
        int index = obj;
        KeyboardListItemModel data = (KeyboardListItemModel) obj2;
        Intrinsics.checkNotNullParameter(data, "data");
        ViewGroup viewGroup = VellaBexInputService.getBinding(this.service).allKeyboardsGrid;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "mBinding.allKeyboardsGrid");
        // The grid and numeric views hide while the alphabetic view shows.
        viewGroup.setVisibility(View.GONE);
        ViewDataBinding dataBinding = VellaBexInputService.getBinding(this.service).alphabeticKeyboard;
        Intrinsics.checkNotNullExpressionValue(dataBinding, "mBinding.alphabeticKeyboardView");
        View root = dataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.alphabeticKeyboardView.root");
        root.setVisibility(View.VISIBLE);
        ViewDataBinding dataBinding2 = VellaBexInputService.getBinding(this.service).numericKeyboard;
        Intrinsics.checkNotNullExpressionValue(dataBinding2, "mBinding.numericKeyboardView");
        View root2 = dataBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "mBinding.numericKeyboardView.root");
        root2.setVisibility(View.GONE);
        // The keyboard comes from the service's list by index; the data argument is only
        // null-checked and is not used to choose it.
        this.service.showKeyboard(VellaBexInputService.getKeyboards(this.service).get(index));
        TopViewAdapter keyboardAdapter = this.service.keyboardAdapter;
        // The strip's adapter and layout manager may not exist yet. Each strip step is skipped on
        // null, but the keyboard is still shown and the index is still saved.
        if (keyboardAdapter != null) {
            keyboardAdapter.selectedPosition = index;
        }
        if (keyboardAdapter != null) {
            // A full refresh rebinds every visible item, so both the previously selected item and
            // the newly selected one redraw.
            keyboardAdapter.notifyDataSetChanged();
        }
        LinearLayoutManager linearLayoutManager = this.service.topLayoutManager;
        if (linearLayoutManager != null) {
            // Places the selected item 5 pixels from the start edge of the strip, rather than just
            // somewhere on screen.
            linearLayoutManager.scrollToPositionWithOffset(index, 5);
        }
        this.service.selectedIndex = index;
        return Unit.INSTANCE;
    }
}
