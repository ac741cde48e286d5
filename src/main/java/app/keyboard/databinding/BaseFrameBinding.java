package app.keyboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose layout exposes a single FrameLayout, kept as container.
 */
public abstract class BaseFrameBinding extends ViewDataBinding {
    public static final int revision = 0;
    public final FrameLayout container;

    public BaseFrameBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.container = frameLayout;
    }
}
