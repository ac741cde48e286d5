package app.onboarding.fragments;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/*
Action mode callback that never starts an action mode,
so no text selection actions are offered for the edit text.
* */
public final class EmptyActionModeCallback implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(@Nullable ActionMode actionMode, @NonNull Menu menu) {
        // Returning false cancels the action mode before it starts. No cut, copy or paste menu
        // appears.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(@Nullable ActionMode actionMode, @NonNull Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(@Nullable ActionMode actionMode, @NonNull MenuItem item) {
        // This is not reached in practice because the mode never starts.
        return false;
    }

    /**
     * Nothing was created, so there is nothing to release.
     */
    @Override
    public void onDestroyActionMode(@Nullable ActionMode actionMode) {
    }
}
