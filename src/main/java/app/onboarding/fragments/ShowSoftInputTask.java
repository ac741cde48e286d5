/*
 * Opens the soft keyboard for the input field of a TryKeyboardFragment. onResume posts this task
 * with a one-second delay once the field has taken focus.
 */
package app.onboarding.fragments;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowSoftInputTask implements Runnable {
    public final TryKeyboardFragment fragment;

    @Override
    public final void run() {
        Context context = this.fragment.getContext();
        Object systemService;
        if (context != null) {
            systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        } else {
            systemService = null;
        }

        // If the fragment has no context, or the service is not an InputMethodManager, manager is
        // null and nothing is shown.
        InputMethodManager manager = (InputMethodManager) ((systemService instanceof InputMethodManager) ? systemService : null);
        if (manager != null) {
            EditText inputField = this.fragment.binding.inputField;
            // SHOW_IMPLICIT makes an implicit request rather than a forced show.
            manager.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT);
        }

    }

    public ShowSoftInputTask(TryKeyboardFragment fragment) {
        this.fragment = fragment;
    }
}
