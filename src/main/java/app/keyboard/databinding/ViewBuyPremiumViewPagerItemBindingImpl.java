/*
 * Concrete binding for the pager item. The public constructor maps the root and the R.id.keyboard
 * view into a two-slot array, and the private constructor casts slot 0 to the root layout and slot
 * 1 to the key icon. The layout has no variables or observable fields, so binding only tracks a
 * pending flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellabex.R;

public class ViewBuyPremiumViewPagerItemBindingImpl extends ViewBuyPremiumViewPagerItemBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so the binding already counts as pending before the constructor's invalidateAll
   * replaces it with 2.
   */
  public long mDirtyFlags = -1L;

  static {
    // R.id.keyboard takes slot 1 and becomes keyIcon; slot 0 is the root.
    viewIndexes.put(R.id.keyboard, 1);
  }

  public ViewBuyPremiumViewPagerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root plus one view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
  }

  private ViewBuyPremiumViewPagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is filled from R.id.keyboard through viewIndexes and becomes keyIcon.
    super(bindingComponent, root, 0, (ImageView)bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
  	// Clears the tag the root view carried while it was being mapped.
  	this.rootLayout.setTag(null);
    // Stores this binding on its root view so it can be found again from that view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks the binding pending, since executeBindings just clears it.
      mDirtyFlags = 2L;
    }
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
