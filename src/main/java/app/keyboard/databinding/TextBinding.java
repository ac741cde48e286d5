/*
 * Concrete binding for a layout with a ConstraintLayout root and one text view with an id.
 * mapBindings fills a two-slot array, and slot 1 becomes textView in the base class. dirtyFlags
 * tracks a pending rebind, which executeBindings() only clears because the layout has no binding
 * expressions.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellabex.R;

public class TextBinding extends TextBaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.text, 1);
    }

    public TextBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 for the root and 1 for the view registered under R.id.text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private TextBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[1]);
        // Set to all bits first; invalidateAll() then replaces it with 1 and requests the first
        // rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on its root view under R.id.dataBinding, so DataBindingUtil can
        // return it for that view.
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

    /**
     * Marks the binding pending; hasPendingBindings() returns true until executeBindings() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
