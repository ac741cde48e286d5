/*
 * Concrete binding for the keyboard layout that routes nine variables into two included keyboard
 * bindings. Each setter stores its value, ORs its own bit into dirtyFlags, notifies its property
 * id and requests a rebind. executeBindings() then takes and clears the flags under the lock,
 * pushes only the variables whose bit or the full-rebind bit is set, and finally runs the included
 * bindings. onItemClick, the callback given to the header's ItemClickListener, makes the service's
 * all-keyboards grid visible once an input state is set.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ItemClickListener;

import com.vellabex.R;
import com.vellabex.service.VellaBexInputService;

import java.util.List;

public class KeyboardBinding extends KeyboardBaseBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Declares that slot 0, the layout root, contains the alphabetic and numeric keyboard layouts,
     * which mapBindings places in slots 2 and 3 as bindings of their own.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includes = includedLayouts;
        includedLayouts.layouts[0] = new String[]{"view_alphabetic_keyboard", "view_numeric_keyboard"};
        includedLayouts.indexes[0] = new int[]{2, 3};
        includedLayouts.layoutIds[0] = new int[]{R.layout.view_alphabetic_keyboard, R.layout.view_numeric_keyboard};
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 4 to 6 are the views found by id: the top view container, the top view recycler
        // and the all-keyboards grid. Slot 1, the header text, is not in this map.
        sparseIntArray.put(R.id.top_view_container, 4);
        viewsWithIds.put(R.id.top_view, 5);
        viewsWithIds.put(R.id.all_keyboards_grid, 6);
    }

    public KeyboardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private KeyboardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 is the local field count given to ViewDataBinding; the included bindings in slots
        // 2 and 3 become alphabeticKeyboard and numericKeyboard.
        super(bindingComponent, view, 2, (RecyclerView) objArr[6], (ViewAlphabeticKeyboardBinding) objArr[2], (TextView) objArr[1], (ViewNumericKeyboardBinding) objArr[3], (RecyclerView) objArr[5], (RelativeLayout) objArr[4]);
        this.dirtyFlags = -1;
        ViewDataBinding alphabetic = this.alphabeticKeyboard;
        if (alphabetic != null) {
            // The null checks guard the casts from mapBindings; each included binding that is
            // found is linked to this one as its container.
            setContainedBinding(alphabetic);
        }
        this.headerText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        ViewDataBinding numeric = this.numericKeyboard;
        if (numeric != null) {
            setContainedBinding(numeric);
        }
        view.setTag(R.id.dataBinding, this);
        // One listener is built here and reused; executeBindings() attaches it to the header only on a full
        // rebind.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Before setInputState runs, or after it is set to null, a header click does nothing.
        VellaBexInputService.KeyHandler keyHandler = this.inputState;
        if (keyHandler != null) {
            // The grid is reached through the binding the service returns, not through this
            // binding's own allKeyboardsGrid field.
            ViewGroup allKeyboardsGrid = VellaBexInputService.getBinding(keyHandler.service).allKeyboardsGrid;
            allKeyboardsGrid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a setter that runs during the
            // pass sets a fresh bit and schedules another rebind instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.expanded;
        Boolean bool2 = this.showHints;
        List<String> list = this.secondaryLabels;
        List<String> list2 = this.tertiaryLabels;
        List<String> list3 = this.primaryLabels;
        VellaBexInputService.KeyHandler keyHandler = this.inputState;
        List<String> list4 = this.suggestions;
        List<String> list5 = this.emojis;
        List<String> list6 = this.symbols;
        // each bit marks one changed variable; 2048 marks a full rebind
        long j2 = j & 2052;
        // Each mask is 2048 plus one setter bit: 2052 expanded (4), 2056 showHints (8), 2064
        // secondary (16), 2080 tertiary (32), 2112 primary (64), 2176 inputState (128), 2304
        // suggestions (256), 2560 emojis (512) and 3072 symbols (1024). Example: after only
        // setShowHints, the flags are 8, 8 & 2056 = 8, and only setPremiumVisible on the
        // alphabetic keyboard runs.
        long j3 = j & 2056;
        long j4 = j & 2064;
        long j5 = j & 2080;
        long j6 = j & 2176;
        long j7 = j & 2304;
        long j8 = j & 2560;
        long j9 = j & 3072;
        // Names change across the mapping: primary, secondary and tertiary labels go to the
        // alphabetic keyboard's alphabetic, numeric and premium labels, and showHints goes to its
        // premium visibility. Symbols, suggestions, emojis and expanded go to the same four
        // setters on the numeric keyboard.
        if ((j & 2112) != 0) {
            this.alphabeticKeyboard.setAlphabeticLabels(list3);
        }
        if (j4 != 0) {
            this.alphabeticKeyboard.setNumericLabels(list);
        }
        if (j5 != 0) {
            this.alphabeticKeyboard.setPremiumLabels(list2);
        }
        if (j6 != 0) {
            this.alphabeticKeyboard.setActions(keyHandler);
            this.numericKeyboard.setActions(keyHandler);
        }
        if (j3 != 0) {
            this.alphabeticKeyboard.setPremiumVisible(bool2);
        }
        if ((j & 2048) != 0) {
            // Only the full-rebind bit attaches the listener; nothing here removes it, so later
            // partial rebinds leave it in place.
            this.headerText.setOnClickListener(this.clickListener);
        }
        if (j9 != 0) {
            this.numericKeyboard.setAlphabeticLabels(list6);
        }
        if (j7 != 0) {
            this.numericKeyboard.setNumericLabels(list4);
        }
        if (j8 != 0) {
            this.numericKeyboard.setPremiumLabels(list5);
        }
        if (j2 != 0) {
            this.numericKeyboard.setPremiumVisible(bool);
        }
        // Runs the included bindings' pending work after their setters, so the values pushed above
        // are applied before this pass returns.
        executeBindingsOn(this.alphabeticKeyboard);
        executeBindingsOn(this.numericKeyboard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because those bindings
        // are executed from this binding's pass.
        if (this.alphabeticKeyboard.hasPendingBindings() || this.numericKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so earlier bits are dropped; every mask in executeBindings() contains 2048,
        // so nothing is skipped.
        synchronized (this) {
            this.dirtyFlags = 2048;
        }
        // Invalidates both included bindings as well, so the next pass refreshes them in full.
        this.alphabeticKeyboard.invalidateAll();
        this.numericKeyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public void setExpanded(Boolean bool) {
        this.expanded = bool;
        synchronized (this) {
            // Each setter's bit must match its mask in executeBindings(); a new variable needs an
            // unused bit and a mask that also contains 2048.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setPrimaryLabels(List<String> list) {
        this.primaryLabels = list;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setSecondaryLabels(List<String> list) {
        this.secondaryLabels = list;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setTertiaryLabels(List<String> list) {
        this.tertiaryLabels = list;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setInputState(VellaBexInputService.KeyHandler keyHandler) {
        this.inputState = keyHandler;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setSymbols(List<String> list) {
        this.symbols = list;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setSuggestions(List<String> list) {
        this.suggestions = list;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setEmojis(List<String> list) {
        this.emojis = list;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setShowHints(Boolean bool) {
        this.showHints = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are the ones each setter passes to notifyPropertyChanged.
        switch (variableId) {
            case 1:
                setExpanded((Boolean) variable);
                return true;
            case 3:
                setPrimaryLabels((List<String>) variable);
                return true;
            case 4:
                setSecondaryLabels((List<String>) variable);
                return true;
            case 5:
                setTertiaryLabels((List<String>) variable);
                return true;
            case 6:
                setInputState((VellaBexInputService.KeyHandler) variable);
                return true;
            case 7:
                setSymbols((List<String>) variable);
                return true;
            case 8:
                setSuggestions((List<String>) variable);
                return true;
            case 9:
                setEmojis((List<String>) variable);
                return true;
            case 10:
                setShowHints((Boolean) variable);
                return true;
        }
        // Id 2 and any unknown id are not handled, so false is returned and no variable changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is handled.
        return false;
    }
}
