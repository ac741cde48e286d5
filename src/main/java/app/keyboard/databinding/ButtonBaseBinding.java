package app.keyboard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a titled screen with a button; of the views passed in, only the button is kept.
 */
public abstract class ButtonBaseBinding extends ViewDataBinding {
    public static final int revision = 0;
    public final AppCompatButton continueButton;

    public ButtonBaseBinding(Object obj, View view, int i, AppCompatButton appCompatButton, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.continueButton = appCompatButton;
    }
}
