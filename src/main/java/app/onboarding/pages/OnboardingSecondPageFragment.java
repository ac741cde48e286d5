/*
 * Second onboarding page: its button opens the system input method settings. Each time the page
 * resumes, it checks whether the keyboard with a fixed package name is among the enabled input
 * methods. When it is, the host is asked through PurchaseListener to move to
 * OnboardingThirdPageFragment, so returning from settings after enabling the keyboard advances
 * onboarding without another tap. The host is set in onAttach and cleared in onDetach; the
 * settings button does not use it and goes through the activity instead.
 */
package app.onboarding.pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.extensions.FragmentExtKt;
import app.keyboard.databinding.StepsBaseBinding;
import app.purchase.PurchaseListener;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingSecondPageFragment extends Fragment {
    /**
     * Set in onCreateView, only to register the click handler and return the root.
     */
    public StepsBaseBinding binding;
    public PurchaseListener listener;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof PurchaseListener) {
            this.listener = (PurchaseListener) context;
            return;
        }
        throw new ClassCastException(context + " must implement OnBoardingFirstPageFragment.DamyFragmentListener");
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the root to the container.
        StepsBaseBinding inflate = StepsBaseBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentOnboardingSecond…flater, container, false)");
        this.binding = inflate;
        StepsBaseBinding stepsBaseBinding = this.binding;
        if (stepsBaseBinding != null) {
            stepsBaseBinding.continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // getActivity() is null when the fragment is detached, and then the click does
                    // nothing.
                    Activity activity = OnboardingSecondPageFragment.this.getActivity();
                    if (activity != null) {
                        // Opens the system screen where input methods are enabled; onResume picks
                        // up the user's choice there when the page comes back.
                        activity.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                    }
                }
            });
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                View view = viewDataBinding.getRoot();
                return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        Object obj;
        super.onResume();
        Context context = getContext();
        Context applicationContext;
        // Set once this app's keyboard shows up among the enabled input methods.
        boolean keyboardEnabled = false;
        // A missing context or application context leaves the manager null, which counts as not
        // enabled.
        if (context == null || (applicationContext = context.getApplicationContext()) == null) {
            obj = null;
        } else {
            obj = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) obj;
        if (inputMethodManager != null) {
            // Only enabled input methods are listed, so an installed but disabled keyboard does
            // not match.
            List<InputMethodInfo> enabledInputMethodList = inputMethodManager.getEnabledInputMethodList();
            if (enabledInputMethodList != null) {
                Iterator<InputMethodInfo> it = enabledInputMethodList.iterator();
                while (it.hasNext()) {
                    // The loop stops at the first match, and a match requires the exact package
                    // name string.
                    if (Intrinsics.areEqual(it.next().getPackageName(), "com.vellabex")) {
                        keyboardEnabled = true;
                        break;
                    }
                }
            }
        }
        // Without a match the page stays where it is; the check repeats on every resume.
        if (keyboardEnabled) {
            PurchaseListener purchaseListener = this.listener;
            if (purchaseListener != null) {
                // This also runs when the page is first resumed while the keyboard is already
                // enabled, so the page is then skipped at once.
                FragmentExtKt.startFragment(purchaseListener, new OnboardingThirdPageFragment(), false, 2, null);
            }
        }
    }
}
