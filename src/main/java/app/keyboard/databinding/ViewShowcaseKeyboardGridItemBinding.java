/*
 * Declares the grid item binding's two TextView fields, badge and text, which a generated subclass
 * fills from its mapped view array. The root view and local field count go straight to
 * ViewDataBinding, and each view is stored once in a final field.
 */
package app.keyboard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the badge layout binding. It holds the badge and text views that a subclass takes from
 * its mapped view array.
 */
public abstract class ViewShowcaseKeyboardGridItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView proBadgeView;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Callers must pass the badge view before the text view; the subclass supplies slot 2 and then
     * slot 1 to match this order.
     */
    public ViewShowcaseKeyboardGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView proBadge,
                              TextView text) {
        // _localFieldCount is passed on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.proBadgeView = proBadge;
        this.textView = text;

    }

}
