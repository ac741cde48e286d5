/*
 * A static helper that settles a possibly omitted clearBackStack flag, then hands the fragment to
 * the listener's showFragment.
 */
package app.extensions;

import androidx.fragment.app.Fragment;

import app.purchase.PurchaseListener;

/**
 * Shows a fragment through the host's PurchaseListener. Bit 2 of mask marks clearBackStack as not
 * given, so it takes its default, false.
 */
public final class FragmentExtKt {
    private FragmentExtKt() {
    }

    public static void startFragment(PurchaseListener listener, Fragment fragment,
                                     boolean clearBackStack, int mask, Object marker) {
        // Only bit 2 is tested: mask 3 forces false, while mask 1 keeps the caller's value.
        if ((mask & 2) != 0) {
            clearBackStack = false;
        }
        listener.showFragment(fragment, clearBackStack);
    }
}
