/*
 * Holds direct references to an editor screen's root constraint layout, its relative-layout
 * container and its text input field, each assigned once in the constructor and final afterwards.
 */
package app.keyboard.databinding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditorBinding {
  public final ConstraintLayout rootLayout;

  public final RelativeLayout containerLayout;

  public final EditText inputField;

  public EditorBinding(ConstraintLayout rootView, RelativeLayout containerLayout,
      TextView divider, TextView h1, EditText inputField,
      TextView keyboardName, TextView keyboardText) {
    this.rootLayout = rootView;
    this.containerLayout = containerLayout;
    this.inputField = inputField;
  }
}
