/*
 * Concrete binding for the first onboarding page. The public constructor has mapBindings collect
 * the layout's views into a four-slot array, and the private one hands them to ButtonBaseBinding.
 * dirtyFlags records whether a rebind is pending; the layout holds no binding expressions, so
 * executeBindings() only clears that flag.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellabex.R;

public class ButtonTitleBinding extends ButtonBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the layout
     * root, which needs no id.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.h1, 1);
        viewsWithIds.put(R.id.h2, 2);
        viewsWithIds.put(R.id.btn_continue, 3);
    }

    public ButtonTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private ButtonTitleBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot order differs from argument order: slot 3 is the button, and slots 1 and 2 are the
        // two headings.
        super(bindingComponent, view, 0, (AppCompatButton) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Pending until executeBindings() resets the flags.
     */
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
