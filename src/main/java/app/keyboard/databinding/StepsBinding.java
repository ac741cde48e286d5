/*
 * Concrete binding for the second onboarding page. The public constructor has mapBindings collect
 * the root and six views with ids into a seven-slot array, and the private one forwards them to
 * StepsBaseBinding in argument order. dirtyFlags records a pending rebind; the layout has no
 * binding expressions, so executeBindings() only clears the flag.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellabex.R;

public class StepsBinding extends StepsBaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // The slot numbers are the array indexes read in the private constructor; slot 0 is left
        // for the root.
        viewsWithIds.put(R.id.img, 1);
        viewsWithIds.put(R.id.steps, 2);
        viewsWithIds.put(R.id.h1, 3);
        viewsWithIds.put(R.id.h2, 4);
        viewsWithIds.put(R.id.h3, 5);
        viewsWithIds.put(R.id.btn_continue, 6);
    }

    public StepsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private StepsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Argument order is the button (slot 6), h1, h2 and h3 (slots 3 to 5), the image (slot 1)
        // and the steps text view (slot 2).
        super(bindingComponent, view, 0, (AppCompatButton) objArr[6], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (ImageView) objArr[1], (TextView) objArr[2]);
        // invalidateAll() below overwrites this all-bits value with 1 and schedules the first
        // rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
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

    /**
     * Pending until executeBindings() clears the flag.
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
