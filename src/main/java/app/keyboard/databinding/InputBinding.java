package app.keyboard.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds views of an input layout directly, not through ViewDataBinding. Only the root, button and
 * text field are kept.
 */
public final class InputBinding {
    public final AppCompatButton button;
    public final EditText input;
    public final ConstraintLayout root;

    public InputBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, EditText editText, TextView textView, TextView textView2, ImageView imageView) {
        this.root = constraintLayout;
        this.button = appCompatButton;
        this.input = editText;
    }
}
