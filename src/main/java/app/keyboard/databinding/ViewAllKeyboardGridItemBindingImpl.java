/*
 * Concrete binding for a keyboard grid item. The public constructor maps a three-slot array
 * through viewIndexes. The private one passes slots 1 and 2 to the base and keeps slot 0 as
 * rootLayout. With no variables, mDirtyFlags only records a pending pass: invalidateAll sets it
 * and executeBindings clears it, both under the instance lock.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellabex.R;

public class ViewAllKeyboardGridItemBindingImpl extends ViewAllKeyboardGridItemBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings is true from construction until the first pass.
   */
  public long mDirtyFlags = -1L;

  static {
    // R.id.text in slot 1 becomes subtitleView (the name) and R.id.pro_badge in slot 2 becomes
    // titleView (the badge).
    viewIndexes.put(R.id.text, 1);
    viewIndexes.put(R.id.pro_badge, 2);
  }

  public ViewAllKeyboardGridItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root at 0 plus indexes 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
  }

  private ViewAllKeyboardGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
  	// Clears the root's plain tag; the keyed R.id.dataBinding tag set next is stored separately.
  	this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves one dirty bit set and schedules a rebind, which only clears it.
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
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Requested outside the lock, after the flag is already 1.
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
