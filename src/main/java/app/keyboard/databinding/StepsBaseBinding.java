/*
 * Abstract data-binding class for fragment_onboarding_second_page; inflate() hands root and
 * attachToRoot to DataBindingUtil, which builds the concrete binding.
 */
package app.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellabex.R;

public abstract class StepsBaseBinding extends ViewDataBinding {
    public static final int revision = 0;
    public final AppCompatButton continueButton;

    /**
     * Of the button, four text views and image view the subclass passes in, only the button is
     * kept, as continueButton.
     */
    public StepsBaseBinding(Object obj, View view, int i, AppCompatButton appCompatButton, TextView textView, TextView textView2, TextView textView3, ImageView imageView, TextView textView4) {
        super(obj, view, i);
        this.continueButton = appCompatButton;
    }

    public static StepsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_second_page, root, attachToRoot);
    }
}
