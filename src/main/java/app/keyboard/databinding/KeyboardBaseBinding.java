/*
 * Abstract data-binding class for the keyboard layout that holds the nine variables a concrete
 * subclass feeds into its two included keyboard bindings, with one abstract setter per variable.
 * The constructor stores the header text, the two recycler views and the included alphabetic and
 * numeric keyboard bindings. The RelativeLayout it receives is not stored.
 */
package app.keyboard.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellabex.service.VellaBexInputService;

import java.util.List;

public abstract class KeyboardBaseBinding extends ViewDataBinding {
    public static final int revision = 0;
    /**
     * Variable fields are plain references that the subclass setters write and its
     * executeBindings() reads; each stays null until its setter runs.
     */
    public VellaBexInputService.KeyHandler inputState;
    public List<String> primaryLabels;
    public List<String> secondaryLabels;
    public List<String> tertiaryLabels;
    public Boolean showHints;
    public List<String> symbols;
    public List<String> suggestions;
    public List<String> emojis;
    public Boolean expanded;
    public final RecyclerView allKeyboardsGrid;
    public final ViewAlphabeticKeyboardBinding alphabeticKeyboard;
    public final TextView headerText;
    public final RecyclerView keyboardRecycler;
    public final ViewNumericKeyboardBinding numericKeyboard;

    public abstract void setEmojis(List<String> list);

    public abstract void setExpanded(Boolean bool);

    public abstract void setInputState(VellaBexInputService.KeyHandler keyHandler);

    public abstract void setPrimaryLabels(List<String> list);

    public abstract void setSecondaryLabels(List<String> list);

    public abstract void setShowHints(Boolean bool);

    public abstract void setSuggestions(List<String> list);

    public abstract void setSymbols(List<String> list);

    public abstract void setTertiaryLabels(List<String> list);

    /**
     * Argument order follows the subclass's view array: grid, alphabetic include, header, numeric
     * include, top recycler, then container.
     */
    public KeyboardBaseBinding(Object obj, View view, int i, RecyclerView recyclerView, ViewAlphabeticKeyboardBinding alphabeticKeyboard, TextView textView, ViewNumericKeyboardBinding numericKeyboard, RecyclerView recyclerView2, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.allKeyboardsGrid = recyclerView;
        this.alphabeticKeyboard = alphabeticKeyboard;
        this.headerText = textView;
        this.numericKeyboard = numericKeyboard;
        this.keyboardRecycler = recyclerView2;
    }
}
