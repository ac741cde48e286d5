/*
 * Abstract data-binding class that exposes a single TextView as textView; TextBinding extends it.
 */
package app.keyboard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    public static final int revision = 0;
    public final TextView textView;

    public TextBaseBinding(Object obj, View view, int i, TextView textView2) {
        super(obj, view, i);
        this.textView = textView2;
    }
}
