/*
 * Binds the grid item layout: a ConstraintLayout root holding a text view and a badge view, with
 * no variables and no observed fields. The public constructor collects the inflated views into a
 * three-slot array through mapBindings. The private constructor then hands those slots to the base
 * class, tags the root with this binding and marks it dirty. Binding is only flag bookkeeping
 * under the instance lock: invalidateAll sets dirtyFlags and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ViewShowcaseKeyboardGridItemBindingImpl extends ViewShowcaseKeyboardGridItemBinding {
    public static final SparseIntArray VIEW_TO_INDEX = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1 before
     * the constructor returns.
     */
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    public final ConstraintLayout rootLayout;

    static {
        // The root takes slot 0, so the 3 passed to mapBindings covers slots 0–2.
        VIEW_TO_INDEX.put(com.vellabex.R.id.text, 1);
        VIEW_TO_INDEX.put(com.vellabex.R.id.pro_badge, 2);
    }

    public ViewShowcaseKeyboardGridItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_TO_INDEX));
    }

    // The layout views are mapped once and shared by the superclass call and the field setup
    private ViewShowcaseKeyboardGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The order follows the base constructor: badge (slot 2) first, then text (slot 1).
        super(bindingComponent, root, 0
                , (TextView) views[2]
                , (TextView) views[1]);

        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the passed root under the dataBinding tag id, after the root
        // layout's own tag is cleared.
        root.setTag(com.vellabex.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        // The layout has no variables, so binding only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers take, so a value set on another thread is
        // seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // requested.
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
