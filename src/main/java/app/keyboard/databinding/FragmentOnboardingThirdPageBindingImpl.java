/*
 * Concrete binding for the third onboarding page. The public constructor maps seven slots through
 * viewIndexes, and the private one passes slots 1 to 6 to LayoutBaseBinding and keeps the root.
 * invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under the instance lock:
 * the first sets it to 1, the second clears it and the third tests it.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellabex.R;

/**
 * Binds the steps layout. It declares no variables, so a binding pass only clears the dirty flag.
 */
public class FragmentOnboardingThirdPageBindingImpl extends LayoutBaseBinding {
  /**
   * Maps view ids to slots in the array returned by mapBindings. Slot 0 holds the root, and the
   * private constructor casts slots 1 to 6, so renumbering here means changing those casts too.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true until the first pass.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.img_1, 1);
    viewIndexes.put(R.id.img_2, 2);
    viewIndexes.put(R.id.img_3, 3);
    viewIndexes.put(R.id.steps, 4);
    viewIndexes.put(R.id.h1, 5);
    viewIndexes.put(R.id.h2, 6);
  }

  public FragmentOnboardingThirdPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 7 must be one more than the highest index in viewIndexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
  }

  private FragmentOnboardingThirdPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast order follows LayoutBaseBinding's parameters, not slot order: h1 (5) and h2 (6) come
    // first, then img_1 to img_3 (1 to 3), then steps (4).
    super(bindingComponent, root, 0, (TextView)bindings[5], (TextView)bindings[6], (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[3], (TextView)bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
  	// Only the root's plain tag is cleared; the keyed R.id.dataBinding tag set below is stored
  	// separately.
  	this.rootLayout.setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
    root.setTag(R.id.dataBinding, this);
    // Narrows the initial -1 to 1 and requests the first rebind, which then clears it.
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
    // Reached only when the flag is 0, that is after a pass and before any later invalidateAll.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
