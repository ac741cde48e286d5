/*
 * Handles clicks on the showcase premium header. While ShowcaseFragment still holds its
 * PurchaseListener, it asks that listener to open PremiumFragment. The listener is read at click
 * time, not when the handler is built.
 */
package app.onboarding.fragments;

import android.view.View;

import app.extensions.FragmentExtKt;
import app.purchase.PurchaseListener;

public final class ShowcasePremiumClickListener implements View.OnClickListener {
    public final ShowcaseFragment showcaseFragment;

    @Override
    public final void onClick(View it) {
        PurchaseListener listener = this.showcaseFragment.listener;
        // The listener is null after onDetach, so a late click does nothing.
        if (listener != null) {
            FragmentExtKt.startFragment(listener, new PremiumFragment(), false, 2, null);
        }

    }

    public ShowcasePremiumClickListener(ShowcaseFragment showcaseFragment) {
        this.showcaseFragment = showcaseFragment;
    }
}
