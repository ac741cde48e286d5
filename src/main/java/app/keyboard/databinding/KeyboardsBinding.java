/*
 * Concrete binding for the showcase layout. A static table maps view ids to slots in the array
 * that mapBindings fills, and the private constructor casts each slot to the view type the base
 * class expects. A one-bit dirty flag tracks whether a rebind is pending. The layout has no
 * variables or observable fields, so executeBindings only clears that flag.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellabex.R;

public class KeyboardsBinding extends KeyboardsBaseBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids use slots 1
   * to 7.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 until the constructor's invalidateAll sets it to 1; zero means nothing is
   * pending.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.top_container, 1);
    viewIndexes.put(R.id.h1, 2);
    viewIndexes.put(R.id.h2, 3);
    viewIndexes.put(R.id.keyboards_grid, 4);
    viewIndexes.put(R.id.btn_premium, 5);
    viewIndexes.put(R.id.buy_premium_h1, 6);
    viewIndexes.put(R.id.buy_premium_h2, 7);
  }

  public KeyboardsBinding(DataBindingComponent bindingComponent, View root) {
    // 8 is the array size, one root slot plus the seven ids; null passes no include layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
  }

  private KeyboardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (btn_premium) becomes the header layout and slot 4 the grid; the argument order must
    // match the base constructor's parameters.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[2], (TextView)bindings[3], (RecyclerView)bindings[4], (RelativeLayout)bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
  	this.rootLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view
    // later.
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
      // Any nonzero value, including the initial -1, reports pending work.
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
    // Called outside the lock, after the flag is set, so the scheduled pass finds it dirty.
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
