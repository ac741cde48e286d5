package app.onboarding.fragments;

import app.topview.ShowcaseAdapter;

import c.c.a.b.g.OnCompleteListener;
import c.c.a.b.g.Task;

import com.vellabex.model.KeyboardListItemModel;

import e.h.b.Intrinsics;

import java.util.List;

/**
 * When the task completes, whatever its result, reloads the keyboard list and hands it to the grid
 * adapter.
 */
public final class KeyboardListLoadListener<TResult> implements OnCompleteListener<Boolean> {
    public final ShowcaseFragment fragment;

    public KeyboardListLoadListener(ShowcaseFragment showcaseFragment) {
        this.fragment = showcaseFragment;
    }

    @Override
    public final void a(Task<Boolean> task) {
        Intrinsics.e(task, "task");

        ShowcaseFragment showcaseFragment = this.fragment;
        List<KeyboardListItemModel> list = showcaseFragment.loadKeyboardList();
        showcaseFragment.keyboardLists = list;
        ShowcaseAdapter showcaseAdapter = this.fragment.allKeyboardsGridAdapter;
        // The list is stored on the fragment first; a missing grid adapter then throws.
        if (showcaseAdapter != null) {
            Intrinsics.e(list, "list");
            showcaseAdapter.items = list;
            showcaseAdapter.a_4.b();
            return;
        }
        Intrinsics.i("allKeyboardsGridAdapter");
        throw null;
    }
}
