/*
 * Posted by OnboardingEndFragment.onResume. It looks up the input method service through the
 * fragment's current context and asks it to show the soft keyboard for the fragment's input field.
 */
package app.onboarding.pages;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.keyboard.databinding.InputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShowKeyboardRunnable implements Runnable {
    public final OnboardingEndFragment fragment;

    public ShowKeyboardRunnable(OnboardingEndFragment onboardingEndFragment) {
        this.fragment = onboardingEndFragment;
    }

    @Override
    public final void run() {
        Object systemService;
        // No context means the fragment is detached, and the run then does nothing.
        Context context = this.fragment.getContext();
        if (context != null) {
            systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        } else {
            systemService = null;
        }
        // Anything other than an InputMethodManager is treated as absent.
        if (!(systemService instanceof InputMethodManager)) {
            systemService = null;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        if (inputMethodManager != null) {
            InputBinding inputBinding = this.fragment.binding;
            if (inputBinding != null) {
                // SHOW_IMPLICIT marks the request as not made directly by the user.
                inputMethodManager.showSoftInput(inputBinding.input, InputMethodManager.SHOW_IMPLICIT);
            } else {
                // Reached only when the service exists but the fragment's binding is null.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }
}
