/*
 * Handles clicks on the premium banner of TryKeyboardFragment. While that fragment still holds its
 * PurchaseListener, it asks the listener to open PremiumFragment. The listener is read at click
 * time, not captured at construction.
 */
package app.onboarding.fragments;

import android.view.View;

import app.extensions.FragmentExtKt;
import app.purchase.PurchaseListener;

public final class TryKeyboardPremiumClickListener implements View.OnClickListener {
    public final TryKeyboardFragment tryKeyboardFragment;

    @Override
    public final void onClick(View it) {
        PurchaseListener listener = this.tryKeyboardFragment.listener;
        // The listener is cleared in onDetach, so a click arriving after that opens nothing.
        if (listener != null) {
            FragmentExtKt.startFragment(listener, new PremiumFragment(), false, 2, null);
        }

    }

    public TryKeyboardPremiumClickListener(TryKeyboardFragment tryKeyboardFragment) {
        this.tryKeyboardFragment = tryKeyboardFragment;
    }
}
