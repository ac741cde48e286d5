/*
 * Abstract data-binding class for fragment_onboarding_first_page; inflate() passes root and
 * attachToRoot straight to DataBindingUtil, which builds the concrete binding for that layout.
 */
package app.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellabex.R;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public static final int revision = 0;
    public final AppCompatButton continueButton;

    /**
     * The subclass passes in the button and two text views in slot order, but only the button is
     * kept, as continueButton.
     */
    public ButtonBaseBinding(Object obj, View view, int i, AppCompatButton appCompatButton, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.continueButton = appCompatButton;
    }

    public static ButtonBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_first_page, root, attachToRoot);
    }
}
