/*
 * Binds the subscription row layout: a ConstraintLayout root with label, description and amount
 * text views and no variables. The public constructor collects the views into a four-slot array
 * through mapBindings and viewsWithIds. The private one passes slots 3, 2 and 1 to the base class,
 * keeps slot 0 as rootLayout and tags the root with the binding. Pending state is a single long,
 * dirtyFlags: invalidateAll sets it to 1 and executeBindings clears it, always under the instance
 * lock.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellabex.R;

public class ViewSubscriptionListItemBindingImpl extends ViewSubscriptionListItemBinding {
    /**
     * Maps each view id to its slot in the view array; slot 0 is the root layout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a binding pass is pending; the constructor leaves it at 1.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.price_label, 1);
        viewsWithIds.put(R.id.price_desc, 2);
        viewsWithIds.put(R.id.price_amount, 3);
    }

    public ViewSubscriptionListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 4 covers the root plus the three ids above and must exceed the highest slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private ViewSubscriptionListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in reverse: 3 is price_amount, 2 price_desc, 1 price_label.
        super(bindingComponent, view, 0, (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        // -1 sets every bit; invalidateAll below narrows it to 1, which still counts as pending.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, once every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flag is the whole pass; hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Pending while dirtyFlags is non-zero ; executeBindings() clears it.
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
        // Called outside the lock, so this instance is not held while the rebind is requested.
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
