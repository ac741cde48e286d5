/*
 * Binds the numeric keyboard layout to its five variables and sends key presses to the input
 * service. Each setter stores a value, ORs one bit into dirtyFlags and schedules a rebind.
 * executeBindings then takes the accumulated bits and updates only the views whose bit, or the
 * full-rebind bit 0x20, is set. Label lists fill key texts at fixed index offsets. The key handler
 * is installed as one shared ClickHandler on the character keys, and the five special keys go
 * through ItemClickListener to onItemClick. Setters and binding passes change dirtyFlags only
 * while holding the instance lock.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ItemClickListener;

import com.vellabex.service.VellaBexInputService;

import java.util.List;

import static androidx.databinding.adapters.TextViewBindingAdapter.setText;

/**
 * Binding for the numeric keyboard layout. Character keys forward clicks to the service through
 * one shared ClickHandler. Shift, delete, space, enter and the alphabetic switch route through
 * onItemClick by position.
 */
public class ViewNumericKeyboardBindingImpl extends ViewNumericKeyboardBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps view ids that have no binding expression to their slot in the mapped view array. These
     * slots are read back in the private constructor.
     */
    public static final SparseIntArray VIEW_TO_INDEX = new SparseIntArray();
    /**
     * Created on the first binding pass that sees a non-null handler, then kept for later passes.
     * It is null until then.
     */
    public ClickHandler clickHandler;
    /**
     * Bits: 0x1 actions, 0x2 alphabeticLabels, 0x4 premiumVisible, 0x8 premiumLabels, 0x10
     * numericLabels, 0x20 full rebind. The all-ones start value is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /**
     * Slot 0 of the mapped array, which is the layout's root view.
     */
    public final ConstraintLayout rootLayout;
    /**
     * A view's role comes from its slot and from executeBindings, not from its name. For example,
     * keyLabelH is the shift key and keyLabelS is the space key.
     */
    public final TextView keyLabelU,keyLabelV,keyLabelW,keyLabelX,keyLabelY,keyLabelZ,keyLabelA,keyLabelB,keyLabelC
            , keyLabelD, keyLabelE, keyLabelG, keyLabelH, keyLabelI,
            keyLabelJ, keyLabelK, keyLabelL, keyLabelM, keyLabelN,keyLabelO, keyLabelF, keyLabelP, keyLabelQ, keyLabelR,keyLabelS,
            keyLabelT, keyLabelUpper,keyLabelVUpper,keyLabelWUpper,keyLabelXUpper,keyLabelYUpper,keyLabelZUpper,keyLabelLast;
    /**
     * Each of these listeners pairs this binding with a fixed position, so a press reaches
     * onItemClick with that position.
     */
    public final View.OnClickListener shiftClickListener;
    public final View.OnClickListener spaceClickListener;
    public final View.OnClickListener showAlphabeticListener;
    public final View.OnClickListener enterClickListener;
    public final View.OnClickListener deleteClickListener;
    /**
     * One instance is reused for every character key. Only its service is swapped when actions are
     * rebound, so the keys keep the same listener object.
     */
    public static class ClickHandler implements View.OnClickListener {
        /**
         * The handler is read on every click, so assigning a new one redirects every character key
         * at once.
         */
        public VellaBexInputService.KeyHandler service;

        @Override
        public void onClick(View view) {
            // The clicked key view is passed through unchanged, so the handler receives whichever
            // key was pressed.
            service.onKeyClick(view);
        }
    }


    static {
        // These take slots 35–39, after slots 0–34 used by the views below. The 40 passed to
        // mapBindings must stay above the highest index.
        VIEW_TO_INDEX.put(com.vellabex.R.id.lnr_line1, 35);
        VIEW_TO_INDEX.put(com.vellabex.R.id.lnr_line2, 36);
        VIEW_TO_INDEX.put(com.vellabex.R.id.lnr_line3, 37);
        VIEW_TO_INDEX.put(com.vellabex.R.id.ic_backspace, 38);
        VIEW_TO_INDEX.put(com.vellabex.R.id.lnr_line4, 39);
    }

    public ViewNumericKeyboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 40-slot array. Slots 0–34 come from the layout's
        // binding tags, and slots 35–39 come from VIEW_TO_INDEX.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, VIEW_TO_INDEX));
    }

    // The layout views are mapped once and shared by the superclass call and the field setup
    private ViewNumericKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The superclass receives the container (29), the backspace icon (38) and the four row
        // layouts (35, 36, 37, 39).
        super(bindingComponent, root, 0
                , (RelativeLayout) views[29]
                , (ImageView) views[38],

                (LinearLayout) views[35],
                (LinearLayout) views[36],
                (LinearLayout) views[37],
                (LinearLayout) views[39]);

        // containerLayout was already assigned by the superclass constructor, so it can be used
        // here before the other fields are set. Each setTag(null) clears the tag a view carried
        // while it was being mapped.
        this.containerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Slots map to fields as follows: 1 keyLabelU, 2 keyLabelF, 3 keyLabelP, 4–8 the five
        // Upper fields from V to Z, 9 keyLabelLast, 10 keyLabelV, 11–14 keyLabelW to Z, 15–19
        // keyLabelA to E, 20–28 keyLabelG to O, 30–33 keyLabelQ to T, and 34 keyLabelUpper.
        this.keyLabelU = (TextView) views[1];
        this.keyLabelU.setTag(null);
        this.keyLabelV = (TextView) views[10];
        this.keyLabelV.setTag(null);
        this.keyLabelW = (TextView) views[11];
        this.keyLabelW.setTag(null);
        this.keyLabelX = (TextView) views[12];
        this.keyLabelX.setTag(null);
        this.keyLabelY = (TextView) views[13];
        this.keyLabelY.setTag(null);
        this.keyLabelZ = (TextView) views[14];
        this.keyLabelZ.setTag(null);
        this.keyLabelA = (TextView) views[15];
        this.keyLabelA.setTag(null);
        this.keyLabelB = (TextView) views[16];
        this.keyLabelB.setTag(null);
        this.keyLabelC = (TextView) views[17];
        this.keyLabelC.setTag(null);
        this.keyLabelD = (TextView) views[18];
        this.keyLabelD.setTag(null);
        this.keyLabelE = (TextView) views[19];
        this.keyLabelE.setTag(null);
        this.keyLabelF = (TextView) views[2];
        this.keyLabelF.setTag(null);
        this.keyLabelG = (TextView) views[20];
        this.keyLabelG.setTag(null);
        this.keyLabelH = (TextView) views[21];
        this.keyLabelH.setTag(null);
        this.keyLabelI = (TextView) views[22];
        this.keyLabelI.setTag(null);
        this.keyLabelJ = (TextView) views[23];
        this.keyLabelJ.setTag(null);
        this.keyLabelK = (TextView) views[24];
        this.keyLabelK.setTag(null);
        this.keyLabelL = (TextView) views[25];
        this.keyLabelL.setTag(null);
        this.keyLabelM = (TextView) views[26];
        this.keyLabelM.setTag(null);
        this.keyLabelN = (TextView) views[27];
        this.keyLabelN.setTag(null);
        this.keyLabelO = (TextView) views[28];
        this.keyLabelO.setTag(null);
        this.keyLabelP = (TextView) views[3];
        this.keyLabelP.setTag(null);
        this.keyLabelQ = (TextView) views[30];
        this.keyLabelQ.setTag(null);
        this.keyLabelR = (TextView) views[31];
        this.keyLabelR.setTag(null);
        this.keyLabelS = (TextView) views[32];
        this.keyLabelS.setTag(null);
        this.keyLabelT = (TextView) views[33];
        this.keyLabelT.setTag(null);
        this.keyLabelUpper = (TextView) views[34];
        this.keyLabelUpper.setTag(null);
        this.keyLabelVUpper = (TextView) views[4];
        this.keyLabelVUpper.setTag(null);
        this.keyLabelWUpper = (TextView) views[5];
        this.keyLabelWUpper.setTag(null);
        this.keyLabelXUpper = (TextView) views[6];
        this.keyLabelXUpper.setTag(null);
        this.keyLabelYUpper = (TextView) views[7];
        this.keyLabelYUpper.setTag(null);
        this.keyLabelZUpper = (TextView) views[8];
        this.keyLabelZUpper.setTag(null);
        this.keyLabelLast = (TextView) views[9];
        this.keyLabelLast.setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(com.vellabex.R.id.dataBinding, this);
        // The second argument is the position switched on in onItemClick: 1 shift, 2 delete, 3
        // alphabetic, 4 space, 5 enter.
        this.shiftClickListener = new ItemClickListener(this, 1);
        this.spaceClickListener = new ItemClickListener(this, 4);
        this.showAlphabeticListener = new ItemClickListener(this, 3);
        this.enterClickListener = new ItemClickListener(this, 5);
        this.deleteClickListener = new ItemClickListener(this, 2);
        // Every executeBindings mask includes 0x20, so the first pass runs every block.
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock. A setter that runs during binding sets its
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are copied into locals once, so the whole pass works from one snapshot. If a
        // setter replaces a field during the pass, that new value is picked up on the next pass
        // through the bit it sets.
        VellaBexInputService.KeyHandler keyHandler = mActions;
        List<String> alphabeticLabels = this.mAlphabeticLabels;
        Boolean premiumVisible = this.mPremiumVisible;
        List<String> premiumLabels = this.mPremiumLabels;
        List<String> numericLabels = this.mNumericLabels;
        // Locals start as null. When a variable is null but its block still runs, its setText and
        // setOnClickListener calls receive null.
        ClickHandler clickHandler = null;
        String alphaT = null;
        String alphaF = null;
        String alphaV = null;
        String alphaZ = null;
        String alphaU = null;
        String alphaP = null;
        String alphaW = null;
        String alphaX = null;
        String alphaY = null;
        String alphaQ = null;

        // If actions is null, clickHandler stays null. The 0x21 block below then clears the
        // listeners on the character keys.
        if ((dirtyFlags & 0x21L) != 0 && keyHandler != null) {

            clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                this.clickHandler = clickHandler;
            }
            clickHandler.service = keyHandler;

        }
        // Alphabetic index i lands on views[i+1]. For example, index 0 goes to keyLabelU
        // (views[1]) and index 9 goes to keyLabelV (views[10]). A null list passes null to all ten
        // views.
        if ((dirtyFlags & 0x22L) != 0 && alphabeticLabels != null) {

            // getFromList returns null for an index past the end of the list. A list with six
            // entries therefore blanks the keys for indices 6–9, and entries past index 9 are
            // never read.
            alphaT = getFromList(alphabeticLabels, 0);
            alphaF = getFromList(alphabeticLabels, 4);
            alphaV = getFromList(alphabeticLabels, 8);
            alphaQ = getFromList(alphabeticLabels, 3);
            alphaY = getFromList(alphabeticLabels, 7);
            alphaP = getFromList(alphabeticLabels, 2);
            alphaZ = getFromList(alphabeticLabels, 6);
            alphaU = getFromList(alphabeticLabels, 1);
            alphaX = getFromList(alphabeticLabels, 9);
            alphaW = getFromList(alphabeticLabels, 5);


        }
        // This stays null unless bit 0x4 or 0x20 is set. In that case it is always one of the two
        // badge strings.
        String premiumBadge = null;
        if ((dirtyFlags & 0x24L) != 0) {

            // A null Boolean counts as false, giving "2/2"; true gives "1/2".
            boolean localPremiumVisible = premiumVisible == null ? false : premiumVisible;
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= localPremiumVisible ? 0x80L : 0x40L;
            }
            if (localPremiumVisible) {
                premiumBadge = "1/2";
            } else {
                premiumBadge = "2/2";
            }
        }
        String keyLabelO = null;
        String keyLabelN = null;
        String keyLabelM = null;
        String keyLabelL = null;
        String keyLabelK = null;
        String keyLabelJ = null;
        String keyLabelI = null;
        // Premium index i lands on views[i+22]: index 0 goes to keyLabelI and index 6 goes to
        // keyLabelO.
        if ((dirtyFlags & 0x28L) != 0 && premiumLabels != null) {

            // Only indices 0–6 are read. Missing entries become null and blank their keys, the
            // same way as for the alphabetic list.
            keyLabelO = getFromList(premiumLabels, 6);
            keyLabelL = getFromList(premiumLabels, 3);
            keyLabelI = getFromList(premiumLabels, 0);
            keyLabelM = getFromList(premiumLabels, 4);
            keyLabelJ = getFromList(premiumLabels, 1);
            keyLabelN = getFromList(premiumLabels, 5);
            keyLabelK = getFromList(premiumLabels, 2);


        }
        String keyLabelG = null;
        String keyLabelE = null;
        String keyLabelX = null;
        String keyLabelD = null;
        String keyLabelC = null;
        String keyLabelW = null;
        String keyLabelY = null;

        String keyLabelL1 = null;
        String keyLabelA = null;
        String keyLabelB = null;
        // Numeric index i lands on views[i+11]. The local names do not match the fields they feed:
        // local keyLabelX (index 0) goes to field keyLabelW, and keyLabelL1 (index 3) goes to
        // keyLabelZ.
        if ((dirtyFlags & 0x30L) != 0 && numericLabels != null) {

            // All ten reads happen together, so any change to the numeric list resets all ten key
            // texts on the next pass.
            keyLabelD = getFromList(numericLabels, 7);
            keyLabelL1 = getFromList(numericLabels, 3);
            keyLabelC = getFromList(numericLabels, 6);
            keyLabelY = getFromList(numericLabels, 2);
            keyLabelB = getFromList(numericLabels, 5);
            keyLabelW = getFromList(numericLabels, 1);
            keyLabelG = getFromList(numericLabels, 9);
            keyLabelE = getFromList(numericLabels, 8);
            keyLabelA = getFromList(numericLabels, 4);
            keyLabelX = getFromList(numericLabels, 0);


        }
        // These listeners depend on no variable, so they are set only on a full rebind. The views
        // here are left out of the clickHandler block, which runs later and would override them.
        if ((dirtyFlags & 0x20L) != 0) {
            // containerLayout itself acts as the delete key, which is position 2 in onItemClick.
            this.containerLayout.setOnClickListener(this.deleteClickListener);
            this.keyLabelH.setOnClickListener(this.shiftClickListener);

            this.keyLabelQ.setOnClickListener(this.showAlphabeticListener);
            this.keyLabelS.setOnClickListener(this.spaceClickListener);
            this.keyLabelUpper.setOnClickListener(this.enterClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {


            setText(this.keyLabelU, alphaT);
            setText(this.keyLabelV, alphaX);
            setText(this.keyLabelF, alphaU);
            setText(this.keyLabelP, alphaP);
            setText(this.keyLabelVUpper, alphaQ);
            setText(this.keyLabelWUpper, alphaF);
            setText(this.keyLabelXUpper, alphaW);
            setText(this.keyLabelYUpper, alphaZ);
            setText(this.keyLabelZUpper, alphaY);
            setText(this.keyLabelLast, alphaV);

        }
        // Runs when actions change or on a full rebind. keyLabelR and keyLabelT also get the
        // shared handler, although no label list sets their text. keyLabelH, keyLabelQ, keyLabelS,
        // keyLabelUpper and containerLayout are left to the 0x20 block above.
        if ((dirtyFlags & 0x21L) != 0) {
            this.keyLabelU.setOnClickListener(clickHandler);
            this.keyLabelV.setOnClickListener(clickHandler);
            this.keyLabelW.setOnClickListener(clickHandler);
            this.keyLabelX.setOnClickListener(clickHandler);
            this.keyLabelY.setOnClickListener(clickHandler);
            this.keyLabelZ.setOnClickListener(clickHandler);
            this.keyLabelA.setOnClickListener(clickHandler);
            this.keyLabelB.setOnClickListener(clickHandler);
            this.keyLabelC.setOnClickListener(clickHandler);
            this.keyLabelD.setOnClickListener(clickHandler);
            this.keyLabelE.setOnClickListener(clickHandler);
            this.keyLabelF.setOnClickListener(clickHandler);
            this.keyLabelG.setOnClickListener(clickHandler);
            this.keyLabelI.setOnClickListener(clickHandler);
            this.keyLabelJ.setOnClickListener(clickHandler);
            this.keyLabelK.setOnClickListener(clickHandler);
            this.keyLabelL.setOnClickListener(clickHandler);
            this.keyLabelM.setOnClickListener(clickHandler);
            this.keyLabelN.setOnClickListener(clickHandler);
            this.keyLabelO.setOnClickListener(clickHandler);
            this.keyLabelP.setOnClickListener(clickHandler);
            this.keyLabelR.setOnClickListener(clickHandler);
            this.keyLabelT.setOnClickListener(clickHandler);
            this.keyLabelVUpper.setOnClickListener(clickHandler);
            this.keyLabelWUpper.setOnClickListener(clickHandler);
            this.keyLabelXUpper.setOnClickListener(clickHandler);
            this.keyLabelYUpper.setOnClickListener(clickHandler);
            this.keyLabelZUpper.setOnClickListener(clickHandler);
            this.keyLabelLast.setOnClickListener(clickHandler);
        }
        // With the example list n0..n9, keyLabelW shows n0, keyLabelX shows n1 and keyLabelG shows
        // n9.
        if ((dirtyFlags & 0x30L) != 0) {


            setText(this.keyLabelW, keyLabelX);
            setText(this.keyLabelX, keyLabelW);
            setText(this.keyLabelY, keyLabelY);
            setText(this.keyLabelZ, keyLabelL1);
            setText(this.keyLabelA, keyLabelA);
            setText(this.keyLabelB, keyLabelB);
            setText(this.keyLabelC, keyLabelC);
            setText(this.keyLabelD, keyLabelD);
            setText(this.keyLabelE, keyLabelE);
            setText(this.keyLabelG, keyLabelG);

        }
        // Runs together with the 0x24 block above, which is the only place premiumBadge is given a
        // value.
        if ((dirtyFlags & 0x24L) != 0) {
            // keyLabelH shows the page badge and also acts as the shift key.
            setText(this.keyLabelH, premiumBadge);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            setText(this.keyLabelI, keyLabelI);
            setText(this.keyLabelJ, keyLabelJ);
            setText(this.keyLabelK, keyLabelK);
            setText(this.keyLabelL, keyLabelL);
            setText(this.keyLabelM, keyLabelM);
            setText(this.keyLabelN, keyLabelN);
            setText(this.keyLabelO, keyLabelO);

        }

    }

    /**
     * True while any bit is set, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This assigns rather than ORs. Any pending setter bits are dropped, but 0x20 alone still
     * reruns every block.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setPremiumVisible(Boolean premiumVisible) {
        // Every setter follows the same order. It stores the field first, then sets its bit under
        // the lock, then notifies and requests a rebind. A pass triggered by the bit therefore
        // always reads the new value.
        this.mPremiumVisible = premiumVisible;
        synchronized (this) {
            // Bit 0x4 reruns only the badge text on keyLabelH.
            dirtyFlags |= 0x4L;
        }
        // Tells property-change listeners registered on this binding about id 1. The view update
        // itself comes from the dirty bit and requestRebind.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setActions(VellaBexInputService.KeyHandler actions) {
        this.mActions = actions;
        synchronized (this) {
            // Bit 0x1 reruns only the ClickHandler setup and the listener block for the character
            // keys. No label text is touched.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setAlphabeticLabels(List<String> alphabeticLabels) {
        this.mAlphabeticLabels = alphabeticLabels;
        synchronized (this) {
            // Bit 0x2 reruns the ten alphabetic lookups and their setText calls.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setNumericLabels(List<String> numericLabels) {
        this.mNumericLabels = numericLabels;
        synchronized (this) {
            // Bit 0x10 matches only the two numeric blocks, which test mask 0x30.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setPremiumLabels(List<String> premiumLabels) {
        this.mPremiumLabels = premiumLabels;
        synchronized (this) {
            // Bit 0x8 matches only the two premium-label blocks, which test mask 0x28.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }



    @Override
    public final void onItemClick(int position, View view) {
        // Each case checks mActions for null before using it, so presses before setActions has run
        // do nothing.
        boolean actionsNull1 = false;
        boolean actionsNull1237 = false;
        boolean actionsNull06 = false;
        boolean actionsNull05 = false;
        boolean actionsNull04 = false;
        switch (position) {
            // Shift switches between the two numeric pages. The '1/2' or '2/2' badge on keyLabelH
            // is driven separately by setPremiumVisible, not by this toggle.
            case 1:
                actionsNull1 = (mActions) != null;
                if (actionsNull1) {
                    boolean valueShowingPage1 = mActions.service.showingPage1;
                    VellaBexInputService valueKeyboardInput = mActions.service;
                    // The flag is flipped before updateNumericPage, so the page update sees the
                    // new value.
                    valueKeyboardInput.showingPage1 = !valueShowingPage1;
                    valueKeyboardInput.updateNumericPage();
                }
                break;
            case 2:
                actionsNull1237 = (mActions) != null;
                if (actionsNull1237) {
                    mActions.onDelete();
                }
                break;
            case 3:
                actionsNull05 = (mActions) != null;
                if (actionsNull05) {
                    // Intrinsics.checkNotNullExpressionValue throws when its value is null. A null
                    // alphabetic binding or root therefore ends the click with an exception before
                    // any visibility changes.
                    ViewDataBinding alphabeticBinding = VellaBexInputService.getBinding(mActions.service).alphabeticKeyboard;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(alphabeticBinding, "mBinding.alphabeticKeyboardView");
                    View view3 = alphabeticBinding.getRoot();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "mBinding.alphabeticKeyboardView.root");

                    // Swaps to the alphabetic keyboard. The numeric root becomes GONE, so it also
                    // gives up its layout space.
                    view3.setVisibility(View.VISIBLE);

                    ViewDataBinding numericBinding = VellaBexInputService.getBinding(mActions.service).numericKeyboard;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(numericBinding, "mBinding.numericKeyboardView");
                    View view1 = numericBinding.getRoot();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view1, "mBinding.numericKeyboardView.root");
                    view1.setVisibility(View.GONE);


                }


                break;
            case 4:
                actionsNull04 = (mActions) != null;
                if (actionsNull04) {
                    InputConnection ic = mActions.service.getCurrentInputConnection();
                    // There is no connection while no editor is bound, so the press is dropped. A
                    // newCursorPosition of 1 leaves the cursor after the inserted space.
                    if (ic != null)
                        ic.commitText(" ", 1);
                }
                break;
            case 5:

                actionsNull06 = (mActions) != null;
                if (actionsNull06) {
                    // As with space, a press with no input connection does nothing. Otherwise a
                    // key-down event for Enter goes to the bound editor.
                    InputConnection ic = mActions.service.getCurrentInputConnection();
                    if (ic != null)
                        ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                }

                break;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are the ones each setter passes to notifyPropertyChanged.
        switch (variableId) {
            // A value of the wrong type fails its cast here with ClassCastException. An id not in
            // this switch returns false, so the caller learns the layout has no such variable.
            case 1:
                setPremiumVisible((Boolean) variable);
                return true;
            case 6:
                setActions((VellaBexInputService.KeyHandler) variable);
                return true;
            case 7:
                setAlphabeticLabels((List<String>) variable);
                return true;
            case 8:
                setNumericLabels((List<String>) variable);
                return true;
            case 9:
                setPremiumLabels((List<String>) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is handled.
        return false;
    }
}
