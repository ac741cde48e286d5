/*
 * When the task completes, reloads the keyboard list from the showcase fragment and stores it on
 * the fragment. It then hands the list to the grid adapter and redraws the whole grid. The reload
 * happens whatever the task's outcome; its Boolean result is never read.
 */
package app.onboarding.fragments;

import app.topview.ShowcaseAdapter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.vellabex.model.KeyboardListItemModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class KeyboardListLoadListener<TResult> implements OnCompleteListener<Boolean> {
    public final ShowcaseFragment fragment;

    public KeyboardListLoadListener(ShowcaseFragment showcaseFragment) {
        this.fragment = showcaseFragment;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");

        ShowcaseFragment showcaseFragment = this.fragment;
        List<KeyboardListItemModel> list = showcaseFragment.loadKeyboardList();
        showcaseFragment.keyboardLists = list;
        ShowcaseAdapter showcaseAdapter = this.fragment.allKeyboardsGridAdapter;
        if (showcaseAdapter != null) {
            Intrinsics.checkNotNullParameter(list, "list");
            showcaseAdapter.items = list;
            showcaseAdapter.notifyDataSetChanged();
            return;
        }
        // Reached only when the grid adapter was never assigned. The list is already stored on the
        // fragment, and this raises Kotlin's uninitialized-property exception naming
        // allKeyboardsGridAdapter.
        Intrinsics.throwUninitializedPropertyAccessException("allKeyboardsGridAdapter");
        throw null;
    }
}
