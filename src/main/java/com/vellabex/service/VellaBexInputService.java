/*
 * Implements an input method whose letter keys show one keyboard model from the list parsed out of
 * the Remote Config "keyboards" JSON, and whose numeric pane switches between two fixed symbol
 * pages. onCreateInputView inflates the layout and hands a KeyHandler to the binding for key
 * presses. It then starts a Remote Config fetch, sets up a horizontal strip and a two-column grid
 * that share one list, and binds the currently active config at once. When the fetch completes,
 * the list is reloaded and the selection shown again. onStartInputView reads the selected index
 * from shared preferences every time input starts. The public fields capsLockOn, showingPage1 and
 * selectedIndex are the state that showKeyboard, updateNumericPage and updateShiftIcon read when
 * they rebind.
 */
package com.vellabex.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.keyboard.databinding.KeyboardBaseBinding;
import app.keyboard.listeners.KeyboardItemSelectListener;
import app.keyboard.listeners.KeyboardLongClickListener;
import app.keyboard.listeners.KeyboardPageSelectListener;
import app.onboarding.fragments.FetchIntervalConfigurator;
import app.onboarding.fragments.KeyboardListType;
import app.topview.KeyboardItemAdapter;
import app.topview.TopViewAdapter;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.google.gson.Gson;
import com.vellabex.R;
import com.vellabex.model.KeyboardListItemModel;
import com.vellabex.ui.DamyBaseActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The keyboard. Its letters come from the keyboards in Remote Config ("keyboards"), the one chosen
 * in the showcase first; its digits and symbols are two fixed pages.
 */
public final class VellaBexInputService extends InputMethodService {

    /** Rows of 10, 10 and 7 keys for each numeric page. */
    private static final List<List<String>> NUMERIC_PAGE_1 = Arrays.asList(
            Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"),
            Arrays.asList("@", "#", "$", "_", "&", "-", "+", "(", ")", "/"),
            Arrays.asList("*", "\"", "'", ":", ";", "!", "?"));
    /**
     * Has the same 10, 10, 7 row shape as page 1, so updateNumericPage can take rows 0 to 2 from
     * either page.
     */
    private static final List<List<String>> NUMERIC_PAGE_2 = Arrays.asList(
            Arrays.asList("~", "`", "|", "•", "√", "π", "÷", "×", "¶", "∆"),
            Arrays.asList("£", "€", "¥", "^", "°", "=", "{", "}", "\\", "%"),
            Arrays.asList("[", "]", "<", ">", "©", "®", "™"));

    /**
     * Index into keyboards; showSelectedKeyboard ignores values at or past the list size.
     */
    public int selectedIndex;
    public boolean capsLockOn;
    public boolean showingPage1 = true;
    public TopViewAdapter keyboardAdapter;
    public KeyboardItemAdapter allKeyboardsAdapter;
    public LinearLayoutManager topLayoutManager;
    public KeyboardBaseBinding mBinding;
    public FirebaseRemoteConfig remoteConfig;
    public List<KeyboardListItemModel> keyboards;

    /**
     * Throws Kotlin's uninitialized-property exception when mBinding is still null, before
     * onCreateInputView has run; that call always throws, so the throw null after it is never
     * reached.
     */
    public static KeyboardBaseBinding getBinding(VellaBexInputService service) {
        KeyboardBaseBinding binding = service.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return binding;
    }

    /**
     * keyboards stays null until setKeyboards first runs inside onCreateInputView, and reading it
     * earlier throws.
     */
    public static List<KeyboardListItemModel> getKeyboards(VellaBexInputService service) {
        List<KeyboardListItemModel> keyboards = service.keyboards;
        if (keyboards == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboards");
            throw null;
        }
        return keyboards;
    }

    @Override
    public View onCreateInputView() {
        // Inflated with no parent, so the root can be returned to the framework as the input view.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.damy_keyboard_base_layout, null, false);
        // Passed to the binding as its input state, which gives the layout a KeyHandler to call
        // for delete and key clicks.
        mBinding.setInputState(new KeyHandler(this));

        // Loaded as the showcase loads them, and again once the fetch has completed.
        remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(FetchIntervalConfigurator.INSTANCE));
        remoteConfig.setDefaultsAsync(R.xml.damy_keyboards_default_config);
        // A Task completion listener runs on success and on failure, so the list is re-read from
        // whatever values are active at that point.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            // setKeyboards uses keyboardAdapter and allKeyboardsAdapter, which are assigned
            // further down in this method.
            setKeyboards(loadKeyboardList());
            // Applies selectedIndex again to the fresh list, which may differ in size or order
            // from the earlier one.
            showSelectedKeyboard();
        });

        // Kept in a field so showSelectedKeyboard can scroll the strip to the selected item.
        topLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        keyboardAdapter = new TopViewAdapter(new KeyboardItemSelectListener(this));
        mBinding.keyboardRecycler.setLayoutManager(topLayoutManager);
        mBinding.keyboardRecycler.setAdapter(keyboardAdapter);

        allKeyboardsAdapter = new KeyboardItemAdapter(new KeyboardPageSelectListener(this));
        // Two columns; the grid starts hidden and shows the same list as the strip.
        mBinding.allKeyboardsGrid.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.allKeyboardsGrid.setAdapter(allKeyboardsAdapter);
        mBinding.allKeyboardsGrid.setVisibility(View.GONE);
        // Binds the currently active values right away, without waiting for the fetch;
        // showSelectedKeyboard is not called here, so letters are bound later by onStartInputView
        // or the fetch callback.
        setKeyboards(loadKeyboardList());

        mBinding.alphabeticKeyboard.shift.setOnLongClickListener(new KeyboardLongClickListener(this));
        // A service is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK; the extra asks DamyBaseActivity for its premium screen.
        mBinding.alphabeticKeyboard.buyPremiumContainer.setOnClickListener(view -> startActivity(
                new Intent(this, DamyBaseActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("bundleKeyBuyPremium", true)));
        // Binds page 1 once, so the numeric rows have labels before any page switch.
        updateNumericPage();
        return mBinding.getRoot();
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Read again on every input start, so a choice made in the showcase since the last start
        // takes effect; the default 0 is the first keyboard.
        selectedIndex = getPreferences().getInt("showcaseSelectedKeyboardId", 0);
        showSelectedKeyboard();
    }

    private SharedPreferences getPreferences() {
        return getSharedPreferences("preferencesFileConfig", Context.MODE_PRIVATE);
    }

    private List<KeyboardListItemModel> loadKeyboardList() {
        // Gson turns the string value of the "keyboards" key into a list of models, using the type
        // from KeyboardListType; malformed JSON makes Gson throw.
        return new Gson().fromJson(RemoteConfigKt.get(remoteConfig, "keyboards").asString(),
                new KeyboardListType().getType());
    }

    /**
     * The field and both adapters hold the same list reference, so strip positions, grid positions
     * and selectedIndex all refer to the same items.
     */
    private void setKeyboards(List<KeyboardListItemModel> list) {
        keyboards = list;
        keyboardAdapter.items = list;
        keyboardAdapter.notifyDataSetChanged();
        allKeyboardsAdapter.items = list;
        allKeyboardsAdapter.notifyDataSetChanged();
    }

    /** Shows the keyboard at selectedIndex and selects it in the strip, once the list is loaded. */
    private void showSelectedKeyboard() {
        // Covers both the time before any list is loaded and a stored index beyond a shorter list:
        // for example, index 5 with 3 keyboards shows nothing.
        if (keyboards == null || selectedIndex >= keyboards.size()) {
            return;
        }
        showKeyboard(keyboards.get(selectedIndex));
        // Set before notifyDataSetChanged, so every visible item rebinds with the new selection.
        keyboardAdapter.selectedPosition = selectedIndex;
        keyboardAdapter.notifyDataSetChanged();
        topLayoutManager.scrollToPosition(selectedIndex);
    }

    /**
     * Binds the model's three rows, upper case while caps lock is on. A premium keyboard is
     * covered by the buy-premium view for users who have no premium.
     */
    public final void showKeyboard(KeyboardListItemModel model) {
        // Each model must have at least three rows, because get(2) below throws on fewer.
        List<List<String>> rows = capsLockOn ? model.getUppercasedCharacters() : model.getCharacters();
        KeyboardBaseBinding binding = getBinding(this);
        binding.setPrimaryLabels(rows.get(0));
        binding.setSecondaryLabels(rows.get(1));
        binding.setTertiaryLabels(rows.get(2));
        // A missing preference counts as true, so a premium keyboard stays covered until false is
        // stored under that key.
        binding.setShowHints(model.isPremium()
                && getPreferences().getBoolean("showKeyboardPremiumView", true));
        // Applies the labels now rather than on the next frame, so the keys show them when this
        // returns.
        binding.executePendingBindings();
    }

    /**
     * Picks the on or off shift drawable from the service's capsLockOn; it must be called after
     * that flag changes.
     */
    public static void updateShiftIcon(VellaBexInputService service) {
        getBinding(service).alphabeticKeyboard.shiftIcon.setImageResource(
                service.capsLockOn ? R.drawable.ic_shift_on : R.drawable.ic_shift);
    }

    /** Binds page 1 or page 2 of the numeric keyboard, as showingPage1 says. */
    public final void updateNumericPage() {
        List<List<String>> page = showingPage1 ? NUMERIC_PAGE_1 : NUMERIC_PAGE_2;
        KeyboardBaseBinding binding = getBinding(this);
        binding.setSymbols(page.get(0));
        binding.setSuggestions(page.get(1));
        binding.setEmojis(page.get(2));
        // The same flag that picks the page also sets the binding's expanded state.
        binding.setExpanded(showingPage1);
        binding.executePendingBindings();
    }

    /** Types into the editor the keyboard is connected to; without one, keys do nothing. */
    public static final class KeyHandler {
        public final VellaBexInputService service;

        public KeyHandler(VellaBexInputService service) {
            this.service = service;
        }

        public void onDelete() {
            InputConnection connection = service.getCurrentInputConnection();
            if (connection != null) {
                // Deletes one character before the cursor and none after it.
                connection.deleteSurroundingText(1, 0);
            }
        }

        public void onKeyClick(View view) {
            InputConnection connection = service.getCurrentInputConnection();
            if (connection != null && view instanceof TextView) {
                // Commits the pressed view's label; cursor position 1 puts the cursor just after
                // the new text, and views that are not TextViews are ignored.
                connection.commitText(((TextView) view).getText(), 1);
            }
        }
    }
}
