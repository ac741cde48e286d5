/*
 * Robolectric tests that run VellaBexInputService the way the system would and press its real key
 * views. startKeyboard stores the showcase choice in preferences, puts an EditText in a bare
 * activity and wraps that editor's input connection so key events are recorded. It then creates
 * the service and its input view, injects the wrapped connection into mStartedInputConnection and
 * calls onStartInputView. It waits for the keyboards to load and lays the view out at 1080 px. The
 * tests then click binding views and check the editor's text, sentKeys, view visibility and the
 * service's selection fields.
 */
package com.vellabex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.keyboard.databinding.ViewAlphabeticKeyboardBindingImpl;
import app.keyboard.databinding.ViewNumericKeyboardBindingImpl;
import app.onboarding.fragments.PremiumFragment;

import com.vellabex.AppTestSupport;
import com.vellabex.R;
import com.vellabex.ui.DamyBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The keyboard as Android starts it, typing into an EditText that stands for the host's editor. */
@RunWith(RobolectricTestRunner.class)
public class VellaBexInputServiceTest extends AppTestSupport {

    private VellaBexInputService service;
    private View inputView;
    private EditText editor;
    /**
     * Key codes that passed through the wrapper's sendKeyEvent; committed text goes through other
     * InputConnection methods, so only real key events such as Enter are recorded. JUnit makes a
     * new instance per test, so the list starts empty each time.
     */
    private final List<Integer> sentKeys = new ArrayList<>();

    /** create, onCreateInputView, onStartInputView, with the keyboard chosen in the showcase. */
    private void startKeyboard(int chosenInShowcase) {
        // commit() writes synchronously, so the choice is stored before the service is created and
        // reads it.
        preferences().edit().putInt("showcaseSelectedKeyboardId", chosenInShowcase).commit();
        // setup() runs the activity to resumed, so the EditText is attached to a window and can
        // hand out a connection.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new EditText(host);
        host.setContentView(editor);
        InputConnection connection = new InputConnectionWrapper(editor.onCreateInputConnection(new EditorInfo()), false) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                sentKeys.add(event.getKeyCode());
                return super.sendKeyEvent(event);
            }
        };
        // create() only runs onCreate; the input view and input start are driven by hand below, in
        // the order the system uses.
        service = Robolectric.buildService(VellaBexInputService.class).create().get();
        inputView = service.onCreateInputView();
        // The system hands the service the editor's connection when input starts.
        ReflectionHelpers.setField(service, "mStartedInputConnection", connection);
        service.onStartInputView(new EditorInfo(), false);
        // The keyboards are not ready when onStartInputView returns, so this waits until the list
        // is non-empty and the first key shows a label.
        idleUntil(() -> service.keyboards != null && !service.keyboards.isEmpty()
                && alphabetic().keyLabel01.getText().length() > 0);
        // Without a layout pass the RecyclerViews create no view holders, and tapStrip's
        // findViewHolderForAdapterPosition would return null.
        layout();
    }

    private void layout() {
        // Exact width with unspecified height lets the keyboard take its own height at a
        // phone-like width.
        inputView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inputView.layout(0, 0, inputView.getMeasuredWidth(), inputView.getMeasuredHeight());
    }

    private ViewAlphabeticKeyboardBindingImpl alphabetic() {
        return (ViewAlphabeticKeyboardBindingImpl) service.mBinding.alphabeticKeyboard;
    }

    private ViewNumericKeyboardBindingImpl numeric() {
        return (ViewNumericKeyboardBindingImpl) service.mBinding.numericKeyboard;
    }

    private void tapStrip(int position) {
        // Relaid out after the click so view holders and labels reflect the newly chosen keyboard
        // before the next lookup.
        service.mBinding.keyboardRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        layout();
    }

    @Test
    public void showsTheChosenKeyboardAndTypesIntoTheEditor() {
        startKeyboard(1);
        // Bubble: circled letters, rows of 10, 9 and 7
        assertEquals("ⓠ", alphabetic().keyLabel01.getText().toString());
        assertEquals("ⓐ", alphabetic().keyLabel03.getText().toString());
        assertEquals("ⓩ", alphabetic().keyLabel13.getText().toString());
        // The strip's selection follows the stored choice, here position 1.
        assertEquals(1, service.keyboardAdapter.selectedPosition);

        // The four clicks give ⓠ, ⓟ, a space and a comma, in that order: in this layout shiftLabel
        // types a space and keyLabel20 a comma.
        alphabetic().keyLabel01.performClick();
        alphabetic().keyLabel02.performClick();
        alphabetic().shiftLabel.performClick();
        alphabetic().keyLabel20.performClick();
        assertEquals("ⓠⓟ ,", editor.getText().toString());
        // enter removes the last character, taking "ⓠⓟ ," to "ⓠⓟ ".
        alphabetic().enter.performClick();
        assertEquals("ⓠⓟ ", editor.getText().toString());
        // enterLabel types nothing and instead sends a KEYCODE_ENTER key event through the
        // connection.
        alphabetic().enterLabel.performClick();
        assertEquals(List.of(KeyEvent.KEYCODE_ENTER), sentKeys);
    }

    @Test
    public void longPressOnShiftTogglesUpperCaseAndTheShiftImage() {
        startKeyboard(0);
        alphabetic().shift.performLongClick();
        assertEquals("Q", alphabetic().keyLabel01.getText().toString());
        // Two drawables loaded from the same resource are different objects but share a
        // ConstantState, so the states are compared.
        assertEquals(drawableState(R.drawable.ic_shift_on), alphabetic().shiftIcon.getDrawable().getConstantState());
        alphabetic().shift.performLongClick();
        assertEquals("q", alphabetic().keyLabel01.getText().toString());
        assertEquals(drawableState(R.drawable.ic_shift), alphabetic().shiftIcon.getDrawable().getConstantState());
    }

    @Test
    public void numericPagesFlipAndAbcReturnsToTheLetters() {
        startKeyboard(0);
        alphabetic().bottomLabel.performClick();
        assertEquals(View.GONE, alphabetic().getRoot().getVisibility());
        assertEquals(View.VISIBLE, numeric().getRoot().getVisibility());
        // keyLabelH shows the page number, and keyLabelU's label changes from "1" on page 1 to "~"
        // on page 2.
        assertEquals("1", numeric().keyLabelU.getText().toString());
        assertEquals("1/2", numeric().keyLabelH.getText().toString());

        numeric().keyLabelH.performClick();
        assertEquals("2/2", numeric().keyLabelH.getText().toString());
        assertEquals("~", numeric().keyLabelU.getText().toString());
        numeric().keyLabelH.performClick();
        assertEquals("1/2", numeric().keyLabelH.getText().toString());

        // Four clicks leave only two characters, "@,", so two of them type nothing.
        numeric().keyLabelW.performClick();
        numeric().keyLabelS.performClick();
        numeric().containerLayout.performClick();
        numeric().keyLabelR.performClick();
        assertEquals("@,", editor.getText().toString());

        numeric().keyLabelQ.performClick();
        assertEquals(View.VISIBLE, alphabetic().getRoot().getVisibility());
        assertEquals(View.GONE, numeric().getRoot().getVisibility());
    }

    @Test
    public void stripAndGridSwitchTheKeyboard() {
        startKeyboard(0);
        tapStrip(1);
        assertEquals("ⓠ", alphabetic().keyLabel01.getText().toString());
        assertEquals(1, service.selectedIndex);

        // Numeric is opened first to show that picking from the grid also brings back the letter
        // keys.
        alphabetic().bottomLabel.performClick();
        service.mBinding.headerText.performClick();
        assertEquals(View.VISIBLE, service.mBinding.allKeyboardsGrid.getVisibility());
        // The grid was just made visible and has no view holders until it is laid out.
        layout();
        service.mBinding.allKeyboardsGrid.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Position 3 is the full-width keyboard; the strip selection and selectedIndex both follow
        // the grid choice.
        assertEquals("ｑ", alphabetic().keyLabel01.getText().toString());
        assertEquals(View.GONE, service.mBinding.allKeyboardsGrid.getVisibility());
        assertEquals(View.VISIBLE, alphabetic().getRoot().getVisibility());
        assertEquals(View.GONE, numeric().getRoot().getVisibility());
        assertEquals(3, service.keyboardAdapter.selectedPosition);
        assertEquals(3, service.selectedIndex);
    }

    @Test
    public void premiumKeyboardIsCoveredForUsersWithoutPremium() {
        startKeyboard(2);
        // With showKeyboardPremiumView never written, keyboard 2 is still covered, so an absent
        // value counts as showing the cover.
        assertEquals(View.VISIBLE, alphabetic().premiumContainer.getVisibility());
        tapStrip(0);
        assertEquals(View.GONE, alphabetic().premiumContainer.getVisibility());

        // The flag is read again on each switch: set false, keyboard 2 comes up uncovered.
        preferences().edit().putBoolean("showKeyboardPremiumView", false).commit();
        tapStrip(2);
        assertEquals(View.GONE, alphabetic().premiumContainer.getVisibility());

        preferences().edit().putBoolean("showKeyboardPremiumView", true).commit();
        tapStrip(2);
        alphabetic().buyPremiumContainer.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DamyBaseActivity.class.getName(), started.getComponent().getClassName());
        // The activity is started from the service rather than from an activity, so
        // FLAG_ACTIVITY_NEW_TASK must be set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        DamyBaseActivity app = Robolectric.buildActivity(DamyBaseActivity.class, started).setup().get();
        idle(100);
        Fragment shown = app.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof PremiumFragment);
    }

    @Test
    public void keysDoNothingWithoutAnEditor() {
        startKeyboard(0);
        // Simulates the input having ended: every key must be a no-op and must not throw.
        ReflectionHelpers.setField(service, "mStartedInputConnection", null);
        alphabetic().keyLabel01.performClick();
        alphabetic().enter.performClick();
        alphabetic().shiftLabel.performClick();
        alphabetic().enterLabel.performClick();
        assertEquals("", editor.getText().toString());
        assertTrue(sentKeys.isEmpty());
    }
}
