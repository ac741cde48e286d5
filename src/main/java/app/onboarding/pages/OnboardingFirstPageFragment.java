/*
 * First onboarding page: a continue button whose click asks the host, through PurchaseListener and
 * FragmentExtKt.startFragment, to show OnboardingSecondPageFragment. The host is captured in
 * onAttach, which fails unless the context implements PurchaseListener, and dropped in onDetach,
 * so clicks navigate only while the fragment is attached.
 */
package app.onboarding.pages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.extensions.FragmentExtKt;
import app.keyboard.databinding.ButtonBaseBinding;
import app.purchase.PurchaseListener;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFirstPageFragment extends Fragment {
    /**
     * Assigned in onCreateView; no other method of this class reads it afterwards.
     */
    public ButtonBaseBinding binding;
    public PurchaseListener listener;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any context that does not implement PurchaseListener fails attachment with a
        // ClassCastException.
        if (context instanceof PurchaseListener) {
            this.listener = (PurchaseListener) context;
            return;
        }
        throw new ClassCastException(context + " must implement OnBoardingFirstPageFragment.DamyFragmentListener");
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with the fragment's own layout inflater.
        LayoutInflater layoutInflater = getLayoutInflater();
        // The inflater parameter is not used here. attachToParent is false because the fragment
        // manager attaches the returned root.
        ButtonBaseBinding inflate = ButtonBaseBinding.inflate(layoutInflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentOnboardingFirstP…Inflater,container,false)");
        this.binding = inflate;
        ButtonBaseBinding buttonBaseBinding = this.binding;
        if (buttonBaseBinding != null) {
            buttonBaseBinding.continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The listener is read at click time, so once onDetach has cleared it a click does
                    // nothing.
                    PurchaseListener purchaseListener = OnboardingFirstPageFragment.this.listener;
                    if (purchaseListener != null) {
                        // A new page instance is built on every click, so repeated clicks each
                        // request a separate navigation.
                        FragmentExtKt.startFragment(purchaseListener, new OnboardingSecondPageFragment(), false, 2, null);
                    }
                }
            });
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                View view = viewDataBinding.getRoot();
                return view;
            }
            // Reached only if binding were null; it throws UninitializedPropertyAccessException
            // with the property name.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        // Pairs with onAttach; the click handler checks for null before using the listener.
        this.listener = null;
    }
}
