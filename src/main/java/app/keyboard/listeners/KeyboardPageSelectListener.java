package app.keyboard.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.topview.TopViewAdapter;

import com.vellabex.model.KeyboardListItemModel;
import com.vellabex.service.VellaBexInputService;

import e.Unit;
import e.h.a.Function2;
import e.h.b.Intrinsics;
import e.h.b.Lambda;

/**
 * Switches to the keyboard at the chosen index and moves the top strip's selection to the same
 * index.
 */
public final class KeyboardPageSelectListener extends Lambda implements Function2<Integer, KeyboardListItemModel, Unit> {
    public final VellaBexInputService service;

    public KeyboardPageSelectListener(VellaBexInputService vellaBexInputService) {
        super(2);
        this.service = vellaBexInputService;
    }

    @Override
    public Object b(Object obj, Object obj2) {
        int idx_name = ((Number) obj).intValue();
        KeyboardListItemModel data = (KeyboardListItemModel) obj2;
        Intrinsics.e(data, "data");
        ViewGroup viewGroup = VellaBexInputService.getBinding(this.service).allKeyboardsGrid;
        Intrinsics.d(viewGroup, "mBinding.allKeyboardsGrid");
        // 8 and 0 are View.GONE and View.VISIBLE: the grid and numeric views hide while the
        // alphabetic view shows.
        viewGroup.setVisibility(8);
        ViewDataBinding dataBinding = VellaBexInputService.getBinding(this.service).alphabeticKeyboardView;
        Intrinsics.d(dataBinding, "mBinding.alphabeticKeyboardView");
        View root = dataBinding.c;
        Intrinsics.d(root, "mBinding.alphabeticKeyboardView.root");
        root.setVisibility(0);
        ViewDataBinding dataBinding2 = VellaBexInputService.getBinding(this.service).numericKeyboardView;
        Intrinsics.d(dataBinding2, "mBinding.numericKeyboardView");
        View root2 = dataBinding2.c;
        Intrinsics.d(root2, "mBinding.numericKeyboardView.root");
        root2.setVisibility(8);
        // The index must lie within the keyboards list; the passed data is only null-checked, and
        // the list entry is what gets shown.
        this.service.showKeyboard((KeyboardListItemModel) VellaBexInputService.getKeyboards(this.service).get(idx_name));
        TopViewAdapter keyboardAdapter = this.service.keyboardAdapter;
        if (keyboardAdapter != null) {
            keyboardAdapter.selectedPosition = idx_name;
        }
        if (keyboardAdapter != null) {
            keyboardAdapter.a_4.b();
        }
        LinearLayoutManager linearLayoutManager = this.service.topLayoutManager;
        if (linearLayoutManager != null) {
            linearLayoutManager.z = idx_name;
            linearLayoutManager.A = 5;
            LinearLayoutManager.SavedState savedState = linearLayoutManager.B;
            if (savedState != null) {
                savedState.b = -1;
            }
            linearLayoutManager.L0();
        }
        // Stored last; the long-press handler redraws the keyboard at selectedIndex, so it must
        // match the one shown here.
        this.service.selectedIndex = idx_name;
        return Unit.INSTANCE;
    }
}
