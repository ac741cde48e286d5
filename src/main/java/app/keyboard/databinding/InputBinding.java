/*
 * View binding for fragment_onboarding_end_page, built with plain findViewById rather than data
 * binding. inflate() creates the layout and hands its root to bind(), which looks up five required
 * views in turn and fails with the name of the first one it cannot find. Only the root, the button
 * and the edit text are kept as fields.
 */
package app.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellabex.R;

public final class InputBinding {
    public final AppCompatButton button;
    public final EditText input;
    public final ConstraintLayout root;

    public InputBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, EditText editText, TextView textView, TextView textView2, ImageView imageView) {
        this.root = constraintLayout;
        this.button = appCompatButton;
        this.input = editText;
    }

    public static InputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout's own root; attaching
        // here would return the parent instead, which bind() cannot use.
        View root = inflater.inflate(R.layout.fragment_onboarding_end_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view of fragment_onboarding_end_page; a missing one is named in the exception.
     */
    public static InputBinding bind(View root) {
        // id always holds the id of the lookup in progress, so on fall-through it names the
        // missing view; if the edit text is absent, the chain stops with id set to R.id.edittext.
        int id = R.id.btn_continue;
        AppCompatButton button = root.findViewById(id);
        if (button != null) {
            id = R.id.edittext;
            EditText input = root.findViewById(id);
            if (input != null) {
                id = R.id.h1;
                TextView h1 = root.findViewById(id);
                if (h1 != null) {
                    id = R.id.h2;
                    TextView h2 = root.findViewById(id);
                    if (h2 != null) {
                        id = R.id.img;
                        ImageView img = root.findViewById(id);
                        if (img != null) {
                            // The root is cast to ConstraintLayout, so a root of another type
                            // fails here with a ClassCastException rather than with the
                            // missing-view error.
                            return new InputBinding((ConstraintLayout) root, button, input, h1, h2, img);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
