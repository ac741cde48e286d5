/*
 * Abstract data-binding class for the activity_damy layout that exposes its FrameLayout as
 * container. inflate() calls DataBindingUtil with no parent and no attachment, so the caller must
 * add the returned root view itself.
 */
package app.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellabex.R;

public abstract class BaseFrameBinding extends ViewDataBinding {
    public static final int revision = 0;
    public final FrameLayout container;

    public BaseFrameBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.container = frameLayout;
    }

    public static BaseFrameBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_damy, null, false);
    }
}
