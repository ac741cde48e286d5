/*
 * Concrete binding for the premium screen layout. The public constructor maps the view tree into
 * an array through viewsWithIds. The private one casts those slots into the base fields and keeps
 * slot 0 as rootLayout. The layout has no variables, so dirtyFlags only records whether a pass is
 * pending: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vellabex.R;

public class FragmentBuyPremiumBindingImpl extends FragmentBuyPremiumBinding {
    /**
     * The static block fills this once, before any constructor can read it, and all instances
     * share it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a pass is pending; only executeBindings sets it back to 0.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // Slots 1 to 14 follow these ids and slot 0 is the root, so the view array has 15 slots.
        viewsWithIds.put(R.id.scroll, 1);
        viewsWithIds.put(R.id.pager, 2);
        viewsWithIds.put(R.id.h1, 3);
        viewsWithIds.put(R.id.img_list_1, 4);
        viewsWithIds.put(R.id.list_1, 5);
        viewsWithIds.put(R.id.img_list_2, 6);
        viewsWithIds.put(R.id.list_2, 7);
        viewsWithIds.put(R.id.img_list_3, 8);
        viewsWithIds.put(R.id.list_3, 9);
        viewsWithIds.put(R.id.divider, 10);
        viewsWithIds.put(R.id.rcv_subscriptions, 11);
        viewsWithIds.put(R.id.btn_continue, 12);
        viewsWithIds.put(R.id.bottom_info_scroll, 13);
        viewsWithIds.put(R.id.terms_and_conditions, 14);
    }

    /**
     * The null argument means the layout includes no other binding layouts.
     */
    public FragmentBuyPremiumBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewsWithIds));
    }

    private FragmentBuyPremiumBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass parameter order, not slot order: slot 13
        // (bottom_info_scroll) is the NestedScrollView and slot 1 (scroll) the ScrollView. Pager
        // is slot 2, rcv_subscriptions 11, btn_continue 12, terms_and_conditions 14.
        super(bindingComponent, view, 0, (NestedScrollView) objArr[13], (AppCompatButton) objArr[12], (View) objArr[10], (TextView) objArr[3], (ImageView) objArr[4], (ImageView) objArr[6], (ImageView) objArr[8], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[9], (ViewPager2) objArr[2], (RecyclerView) objArr[11], (ScrollView) objArr[1], (TextView) objArr[14]);
        // Set to -1 first, then invalidateAll narrows it to 1; either value reads as pending.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the root's plain tag. The binding is stored next under the separate
        // R.id.dataBinding key, which Android keeps apart from the plain tag.
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, with the flag already set for the pass it schedules.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is handled.
        return false;
    }
}
