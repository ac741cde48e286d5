/*
 * Robolectric tests of the companion app's screen flow, driving DamyBaseActivity through an
 * ActivityController so a test can pause, resume, stop and destroy it. launch starts the activity
 * with an optional intent, shown reads the fragment in fragment_container, and click presses a
 * view in that fragment and checks that a click listener ran. Preference values seeded before
 * launch (isOnBoardingShown, showKeyboardPremiumView) choose the first screen and the premium
 * buttons. enableKeyboard fakes the system's list of enabled input methods, which the second
 * onboarding page checks on resume.
 */
package com.vellabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.fragments.EmptyActionModeCallback;
import app.onboarding.fragments.PremiumFragment;
import app.onboarding.fragments.ShowcaseFragment;
import app.onboarding.fragments.TryKeyboardFragment;
import app.onboarding.pages.OnboardingEndFragment;
import app.onboarding.pages.OnboardingFirstPageFragment;
import app.onboarding.pages.OnboardingSecondPageFragment;
import app.onboarding.pages.OnboardingThirdPageFragment;

import com.vellabex.AppTestSupport;
import com.vellabex.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The companion app's screens, run from DamyApp and DamyBaseActivity as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest extends AppTestSupport {

    private ActivityController<DamyBaseActivity> controller;
    private DamyBaseActivity activity;

    private void launch(Intent intent) {
        controller = Robolectric.buildActivity(DamyBaseActivity.class, intent).setup();
        activity = controller.get();
        // Lets posted fragment transactions and delayed work run before the test looks at the
        // screen.
        idle(100);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void click(int id) {
        View view = shown().requireView().findViewById(id);
        // performClick returns true only when a click listener is set, so a button left without a
        // listener fails here.
        assertTrue(view.performClick());
        idle(100);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Replaces the whole enabled list with a single input method from the given package.
     */
    private void enableKeyboard(String packageName) {
        shadowOf(inputMethodManager()).setEnabledInputMethodInfoList(List.of(
                new InputMethodInfo(packageName, packageName + ".Ime", "Keyboard", null)));
    }

    @Test
    public void onboardingRunsFromTheFirstPageToTheShowcase() {
        // A null intent with fresh preferences is a first start, which begins onboarding.
        launch(null);
        assertTrue(shown() instanceof OnboardingFirstPageFragment);
        click(R.id.btn_continue);
        assertTrue(shown() instanceof OnboardingSecondPageFragment);

        click(R.id.btn_continue);
        // The second page's button sends the user to the system input method settings.
        assertEquals("android.settings.INPUT_METHOD_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
        // Back from the settings without enabling the keyboard: the page stays.
        enableKeyboard("com.other.keyboard");
        // The page checks the enabled keyboards on resume: another package's keyboard keeps it
        // here, while com.vellabex moves it on.
        controller.pause().resume();
        idle(100);
        assertTrue(shown() instanceof OnboardingSecondPageFragment);
        enableKeyboard("com.vellabex");
        controller.pause().resume();
        idle(100);
        assertTrue(shown() instanceof OnboardingThirdPageFragment);
        // Away and back within the delay: the page waits its five seconds anew, and moves on once.
        idle(3000);
        controller.pause().resume();

        // After 3000 ms plus 4800 ms the page would have left if the first five-second delay were
        // still running; the 300 ms more make 5100 ms since the resume, past five seconds.
        idle(4800);
        assertTrue(shown() instanceof OnboardingThirdPageFragment);
        idle(300);
        assertTrue(shown() instanceof OnboardingEndFragment);
        assertTrue(preferences().getBoolean("isOnBoardingShown", false));
        EditText field = shown().requireView().findViewById(R.id.edittext);
        assertTrue(field.hasFocus());
        // The field has focus at once but the soft keyboard only appears after a delay of under a
        // second.
        assertFalse(shadowOf(inputMethodManager()).isSoftInputVisible());
        idle(1000);
        assertTrue(shadowOf(inputMethodManager()).isSoftInputVisible());

        click(R.id.btn_continue);
        assertTrue(shown() instanceof ShowcaseFragment);
        // Exactly one transaction is on the back stack when the showcase shows.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void laterStartsOpenTheShowcaseOrThePremiumScreen() {
        preferences().edit().putBoolean("isOnBoardingShown", true).commit();
        launch(null);
        assertTrue(shown() instanceof ShowcaseFragment);
        // A second launch builds a new activity; the extra bundleKeyBuyPremium makes it start on
        // the premium screen.
        launch(new Intent(RuntimeEnvironment.getApplication(), DamyBaseActivity.class)
                .putExtra("bundleKeyBuyPremium", true));
        assertTrue(shown() instanceof PremiumFragment);
    }

    @Test
    public void showcaseListsTheKeyboardsAndOpensTheTryScreen() {
        preferences().edit().putBoolean("isOnBoardingShown", true).commit();
        launch(null);
        ShowcaseFragment showcase = (ShowcaseFragment) shown();
        RecyclerView grid = showcase.requireView().findViewById(R.id.keyboards_grid);
        // The grid fills asynchronously, so this waits for all five keyboards and at least one
        // laid-out child.
        idleUntil(() -> grid.getAdapter().getItemCount() == 5 && grid.getChildCount() > 0);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View classic = grid.findViewHolderForAdapterPosition(0).itemView;
        View smallCaps = grid.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Classic", ((TextView) classic.findViewById(R.id.text)).getText().toString());
        assertEquals(View.GONE, classic.findViewById(R.id.pro_badge).getVisibility());
        assertEquals(View.VISIBLE, smallCaps.findViewById(R.id.pro_badge).getVisibility());
        assertEquals(View.VISIBLE, showcase.requireView().findViewById(R.id.btn_premium).getVisibility());

        smallCaps.performClick();
        idle(100);
        // Choosing a keyboard stores its position, which the keyboard service later reads as
        // showcaseSelectedKeyboardId.
        assertEquals(2, preferences().getInt("showcaseSelectedKeyboardId", -1));
        assertTrue(shown() instanceof TryKeyboardFragment);

        EditText field = shown().requireView().findViewById(R.id.edittext);
        assertTrue(field.hasFocus());
        // Long clicks and the selection action mode are both turned off on the try field.
        assertFalse(field.isLongClickable());
        assertTrue(field.getCustomSelectionActionModeCallback() instanceof EmptyActionModeCallback);
        idle(1000);
        assertTrue(shadowOf(inputMethodManager()).isSoftInputVisible());
        click(R.id.btn_premium);
        assertTrue(shown() instanceof PremiumFragment);

        // Back from premium returns to the try screen, so premium was pushed on the back stack;
        // two backs after the second opening reach the showcase.
        activity.onBackPressed();
        idle(100);
        assertTrue(shown() instanceof TryKeyboardFragment);
        click(R.id.btn_premium);
        assertTrue(shown() instanceof PremiumFragment);
        activity.onBackPressed();
        idle(100);
        activity.onBackPressed();
        idle(100);
        assertTrue(shown() instanceof ShowcaseFragment);
        click(R.id.btn_premium);
        assertTrue(shown() instanceof PremiumFragment);
    }

    @Test
    public void premiumButtonsAreGoneForUsersWithPremium() {
        // A user who bought premium on an earlier run
        preferences().edit().putBoolean("isOnBoardingShown", true)
                .putBoolean("showKeyboardPremiumView", false).commit();
        ownSubscription(true);
        launch(null);
        // Starting with an owned subscription leaves the flag false rather than setting it again.
        assertFalse(preferences().getBoolean("showKeyboardPremiumView", true));
        assertEquals(View.GONE, shown().requireView().findViewById(R.id.btn_premium).getVisibility());
        activity.showFragment(new TryKeyboardFragment(), false);
        idle(100);
        assertEquals(View.GONE, shown().requireView().findViewById(R.id.btn_premium).getVisibility());
    }

    @Test
    public void backFinishesOnTheOnlyScreenAndForegroundFollowsTheActivity() {
        launch(null);
        // The flag is set while the activity is running, follows onStart and onStop rather than
        // onResume and onPause, and so survives pause.
        assertTrue(preferences().getBoolean("isAppForeground", false));
        click(R.id.btn_continue);
        activity.onBackPressed();
        idle(100);
        assertTrue(shown() instanceof OnboardingFirstPageFragment);
        assertFalse(activity.isFinishing());
        // With only the first page left, back finishes the activity instead of popping.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause();
        assertTrue(preferences().getBoolean("isAppForeground", false));
        controller.stop();
        assertFalse(preferences().getBoolean("isAppForeground", true));
    }

    @Test
    public void aHostThatIsNoPurchaseListenerIsRefused() {
        for (Fragment fragment : new Fragment[]{new OnboardingFirstPageFragment(), new ShowcaseFragment(),
                new TryKeyboardFragment(), new PremiumFragment(), new OnboardingEndFragment()}) {
            FragmentActivity plain = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // commitNow attaches the fragment synchronously, so the ClassCastException from a host
            // that is not a purchase listener is thrown inside assertThrows.
            assertThrows(ClassCastException.class, () -> plain.getSupportFragmentManager()
                    .beginTransaction().add(android.R.id.content, fragment).commitNow());
        }
    }

    @Test
    public void aClickAfterTheFragmentLeftDoesNothing() {
        launch(null);
        OnboardingFirstPageFragment first = (OnboardingFirstPageFragment) shown();
        View button = first.requireView().findViewById(R.id.btn_continue);
        controller.pause().stop().destroy();
        // Destroying the activity clears the fragment's listener.
        assertNull(first.listener);
        // With the listener kept, this would commit on a destroyed FragmentManager and throw.
        button.performClick();
        idle(100);
    }
}
