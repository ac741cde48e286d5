/*
 * Abstract data-binding class for fragment_onboarding_third_page. Its constructor accepts the
 * layout's text and image views but stores none of them, so views are reachable only through the
 * root. inflate() passes root and attachToRoot straight to DataBindingUtil.
 */
package app.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellabex.R;

public abstract class LayoutBaseBinding extends ViewDataBinding {
    public static final int revision = 0;

    public LayoutBaseBinding(Object obj, View view, int i, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView3) {
        super(obj, view, i);
    }

    public static LayoutBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_third_page, root, attachToRoot);
    }
}
