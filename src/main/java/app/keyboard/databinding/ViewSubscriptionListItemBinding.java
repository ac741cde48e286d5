/*
 * Holds the subscription row's three price TextViews for a generated subclass. The base
 * constructor first stores the root and field count, then the views are assigned in parameter
 * order: amount, description, label.
 */
package app.keyboard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a price row with three text views, taken in the order amount, description, label.
 */
public abstract class ViewSubscriptionListItemBinding extends ViewDataBinding {
    public static final int revision = 0;
    public final TextView amountView;
    public final TextView descView;
    public final TextView labelView;

    /**
     * The subclass passes slots 3, 2 and 1 here, so the parameter order must stay amount,
     * description, label.
     */
    public ViewSubscriptionListItemBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.amountView = textView;
        this.descView = textView2;
        this.labelView = textView3;
    }
}
