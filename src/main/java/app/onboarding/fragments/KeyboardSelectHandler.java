/*
 * Handles a tap on a showcase grid cell. It stores the cell's position in shared preferences under
 * "showcaseSelectedKeyboardId", then asks the hosting PurchaseListener to open
 * TryKeyboardFragment. Both the preferences and the listener are read from the owning
 * ShowcaseFragment at click time, not captured when the handler is built.
 */
package app.onboarding.fragments;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.extensions.FragmentExtKt;
import app.purchase.PurchaseListener;
import com.vellabex.model.KeyboardListItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KeyboardSelectHandler extends Lambda<Unit> implements Function2<Integer, KeyboardListItemModel, Unit> {
    public final ShowcaseFragment showcaseFragment;

    public final void invoke(int position, @NonNull KeyboardListItemModel data) {
        // click event for the cell, saves the selected keyboard to the sp file
        SharedPreferences preferences = (SharedPreferences) this.showcaseFragment.preferencesLazy.getValue();
        // Each step is null-checked, so with no preferences the write is skipped and navigation
        // still runs.
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                // The adapter position is saved, not a value from the model; the data argument is
                // not used here.
                SharedPreferences.Editor updatedEditor = editor.putInt("showcaseSelectedKeyboardId", position);
                if (updatedEditor != null) {
                    // commit writes synchronously, so the value is stored before navigation
                    // starts.
                    updatedEditor.commit();
                }
            }
        }

        PurchaseListener listener = this.showcaseFragment.listener;
        // The listener is null after onDetach, so no navigation happens then.
        if (listener != null) {
            FragmentExtKt.startFragment(listener, new TryKeyboardFragment(), false, 2, null);
        }

    }

    @Override
    public Unit invoke(Integer position, KeyboardListItemModel data) {
        // This is the boxed Function2 entry point. It unboxes the position and forwards it to the
        // int overload.
        this.invoke(((Number) position).intValue(), data);
        return Unit.INSTANCE;
    }

    public KeyboardSelectHandler(ShowcaseFragment showcaseFragment) {
        // The arity is 2, for position and model.
        super(2);
        this.showcaseFragment = showcaseFragment;
    }
}
