/*
 * Third onboarding page: it shows a layout with no handlers and, five seconds after each resume,
 * asks the host through PurchaseListener to show OnboardingEndFragment. onPause drops any pending
 * move, so the delay restarts in full every time the page is shown again. The page therefore
 * advances only after staying resumed for the whole delay.
 */
package app.onboarding.pages;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.extensions.FragmentExtKt;
import app.keyboard.databinding.LayoutBaseBinding;
import app.purchase.PurchaseListener;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingThirdPageFragment extends Fragment {
    public LayoutBaseBinding binding;
    public PurchaseListener listener;
    /**
     * Bound to the main looper, so the posted move runs on the UI thread. It is created with the
     * fragment, before the fragment is attached.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Hosts that do not implement PurchaseListener cannot attach this page.
        if (context instanceof PurchaseListener) {
            this.listener = (PurchaseListener) context;
            return;
        }
        throw new ClassCastException(context + " must implement OnBoardingFirstPageFragment.DamyFragmentListener");
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutBaseBinding inflate = LayoutBaseBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentOnboardingThirdP…inflater,container,false)");
        this.binding = inflate;
        LayoutBaseBinding layoutBaseBinding = this.binding;
        if (layoutBaseBinding != null) {
            View root = layoutBaseBinding.getRoot();
            return root;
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
        super.onResume();
        // 5000 ms: a resume at time t moves on at t + 5 s unless onPause runs first.
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The listener is read when the runnable runs, not when it is posted, so if onDetach has
                // cleared it by then the move is skipped.
                PurchaseListener purchaseListener = OnboardingThirdPageFragment.this.listener;
                if (purchaseListener != null) {
                    FragmentExtKt.startFragment(purchaseListener, new OnboardingEndFragment(), false, 2, null);
                }
            }
        }, 5000);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        // The move waits for the page to be shown again: onResume posts it anew.
        this.handler.removeCallbacksAndMessages(null);
    }
}
