/*
 * Concrete binding for the alphabetic keyboard. The constructors map 44 view slots, keep every key
 * text view, and create four fixed click listeners that call back into onItemClick. The five
 * setters each store a variable, set its dirty bit and request a rebind. executeBindings later
 * copies and clears the bits and updates only the views whose bit, or the full-rebind bit 0x20, is
 * set. Key taps go through one shared ActionClickListener to the current actions, while
 * onItemClick handles delete, the numeric switch, space and enter through the input service.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellabex.R;
import com.vellabex.service.VellaBexInputService;

import java.util.List;

import app.ui.click.ItemClickListener;

/**
 * Binds the keyboard layout: 28 key labels, enter, shift, bottom label and premium container.
 * Variables set through the setters are applied in executeBindings on a later pass. Fixed click
 * callbacks arrive in onItemClick by id 1 to 4.
 */
public class ViewAlphabeticKeyboardBindingImpl extends ViewAlphabeticKeyboardBinding implements ItemClickListener.ItemClickCallback {
  /**
   * The static block fills this once and all instances share it; mapBindings reads it on every
   * construction.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  /**
   * Slot 0, the layout's root ConstraintLayout. Only its plain tag is cleared, and nothing is
   * bound to it.
   */
  public final ConstraintLayout rootLayout;

  /**
   * keyLabel01 to keyLabel28 are the key text views. The constructor shows which slot each comes
   * from, and executeBindings shows which list entry fills its text.
   */
  public final TextView keyLabel01;

  public final TextView keyLabel02;

  public final TextView keyLabel03;

  public final TextView keyLabel04;

  public final TextView keyLabel05;

  public final TextView keyLabel06;

  public final TextView keyLabel07;

  public final TextView keyLabel08;

  public final TextView keyLabel09;

  public final TextView keyLabel10;

  public final TextView keyLabel11;

  public final TextView keyLabel12;

  public final TextView keyLabel13;

  public final TextView keyLabel14;

  public final TextView keyLabel15;

  public final TextView keyLabel16;

  public final TextView keyLabel17;

  public final TextView keyLabel18;

  public final TextView keyLabel19;

  public final TextView keyLabel20;

  public final TextView keyLabel21;

  public final TextView keyLabel22;

  public final TextView keyLabel23;

  public final TextView keyLabel24;

  public final TextView keyLabel25;

  public final TextView keyLabel26;

  public final TextView keyLabel27;

  public final TextView keyLabel28;

  /**
   * Built with id 1, so a tap calls onDelete. executeBindings attaches it to the view field named
   * enter.
   */
  public final View.OnClickListener actionClickListener;

  /**
   * Built with id 4, so a tap sends an enter key event; it is attached to enterLabel.
   */
  public final View.OnClickListener enterClickListener;

  /**
   * Built with id 3, so a tap commits a space; it is attached to shiftLabel.
   */
  public final View.OnClickListener spaceClickListener;

  /**
   * Built with id 2, so a tap switches to the numeric keyboard; it is attached to bottomLabel.
   */
  public final View.OnClickListener numericClickListener;

  // reused listener that forwards key clicks to the current actions
  public ActionClickListener actionsClickListener;

  // bits 0x1..0x10 mark changed variables, 0x20 marks a full rebind
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 33 are filled from the views' own binding tags. This table only adds the views
    // without expressions, at 34 to 43.
    viewIndexes.put(R.id.lnr_line1, 34);
    viewIndexes.put(R.id.lnr_line2, 35);
    viewIndexes.put(R.id.lnr_line3, 36);
    // shift (37) and icon_shift (38) reach the base constructor as shift and iconShift.
    viewIndexes.put(R.id.shift, 37);
    viewIndexes.put(R.id.icon_shift, 38);
    viewIndexes.put(R.id.ic_backspace, 39);
    viewIndexes.put(R.id.lnr_line4, 40);
    // btn_premium (41) becomes buyPremiumContainer. The two headings at 42 and 43 are passed to
    // the base but not kept.
    viewIndexes.put(R.id.btn_premium, 41);
    viewIndexes.put(R.id.buy_premium_h1, 42);
    viewIndexes.put(R.id.buy_premium_h2, 43);
  }

  /**
   * The null argument means no included layouts are mapped.
   */
  public ViewAlphabeticKeyboardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 44 must be one more than the highest slot index, 43.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, viewIndexes));
  }

  private ViewAlphabeticKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast order must follow the base constructor's parameters. Slots are not in view order; for
    // example, bottomLabel is 28, enter 27, enterLabel 32 and premiumContainer 33.
    super(bindingComponent, root, 0, (TextView)bindings[28], (RelativeLayout)bindings[41], (TextView)bindings[42], (TextView)bindings[43], (RelativeLayout)bindings[27], (TextView)bindings[32], (ImageView)bindings[39], (ImageView)bindings[38], (LinearLayout)bindings[34], (LinearLayout)bindings[35], (LinearLayout)bindings[36], (LinearLayout)bindings[40], (RelativeLayout)bindings[33], (RelativeLayout)bindings[37], (TextView)bindings[30]);
    // Each mapped view's plain tag is cleared once the view is held; the same happens below for
    // every key, premiumContainer and shiftLabel.
    this.bottomLabel.setTag(null);
    this.enter.setTag(null);
    this.enterLabel.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
  	this.rootLayout.setTag(null);
    // Key fields are not in slot order: keyLabel02 is slot 10 and keyLabel12 is slot 2. Slots 27,
    // 28, 30, 32 and 33 belong to other views, so check both the layout tags and this list before
    // renumbering.
    this.keyLabel01 = (TextView) bindings[1];
  	this.keyLabel01.setTag(null);
    this.keyLabel02 = (TextView) bindings[10];
  	this.keyLabel02.setTag(null);
    this.keyLabel03 = (TextView) bindings[11];
  	this.keyLabel03.setTag(null);
    this.keyLabel04 = (TextView) bindings[12];
  	this.keyLabel04.setTag(null);
    this.keyLabel05 = (TextView) bindings[13];
  	this.keyLabel05.setTag(null);
    this.keyLabel06 = (TextView) bindings[14];
  	this.keyLabel06.setTag(null);
    this.keyLabel07 = (TextView) bindings[15];
  	this.keyLabel07.setTag(null);
    this.keyLabel08 = (TextView) bindings[16];
  	this.keyLabel08.setTag(null);
    this.keyLabel09 = (TextView) bindings[17];
  	this.keyLabel09.setTag(null);
    this.keyLabel10 = (TextView) bindings[18];
  	this.keyLabel10.setTag(null);
    this.keyLabel11 = (TextView) bindings[19];
  	this.keyLabel11.setTag(null);
    this.keyLabel12 = (TextView) bindings[2];
  	this.keyLabel12.setTag(null);
    this.keyLabel13 = (TextView) bindings[20];
  	this.keyLabel13.setTag(null);
    this.keyLabel14 = (TextView) bindings[21];
  	this.keyLabel14.setTag(null);
    this.keyLabel15 = (TextView) bindings[22];
  	this.keyLabel15.setTag(null);
    this.keyLabel16 = (TextView) bindings[23];
  	this.keyLabel16.setTag(null);
    this.keyLabel17 = (TextView) bindings[24];
  	this.keyLabel17.setTag(null);
    this.keyLabel18 = (TextView) bindings[25];
  	this.keyLabel18.setTag(null);
    this.keyLabel19 = (TextView) bindings[26];
  	this.keyLabel19.setTag(null);
    this.keyLabel20 = (TextView) bindings[29];
  	this.keyLabel20.setTag(null);
    this.keyLabel21 = (TextView) bindings[3];
  	this.keyLabel21.setTag(null);
    this.keyLabel22 = (TextView) bindings[31];
  	this.keyLabel22.setTag(null);
    this.keyLabel23 = (TextView) bindings[4];
  	this.keyLabel23.setTag(null);
    this.keyLabel24 = (TextView) bindings[5];
  	this.keyLabel24.setTag(null);
    this.keyLabel25 = (TextView) bindings[6];
  	this.keyLabel25.setTag(null);
    this.keyLabel26 = (TextView) bindings[7];
  	this.keyLabel26.setTag(null);
    this.keyLabel27 = (TextView) bindings[8];
  	this.keyLabel27.setTag(null);
    this.keyLabel28 = (TextView) bindings[9];
  	this.keyLabel28.setTag(null);
    // premiumContainer and shiftLabel came in through the base constructor, so their tags are
    // cleared through the base fields.
    this.premiumContainer.setTag(null);
    this.shiftLabel.setTag(null);
    // Stored under the R.id.dataBinding key so the binding can be found from the root; this is set
    // before the first pass is requested.
    root.setTag(R.id.dataBinding, this);
    // Each id is the case onItemClick receives for that listener: 1 calls onDelete, 2 switches to
    // numeric, 3 commits a space and 4 sends enter. Changing an id changes which branch a view
    // triggers.
    this.actionClickListener = new ItemClickListener(this, 1);
    this.enterClickListener = new ItemClickListener(this, 4);
    this.spaceClickListener = new ItemClickListener(this, 3);
    this.numericClickListener = new ItemClickListener(this, 2);
    // Sets only bit 0x20, so the first pass binds every view and attaches the fixed click
    // listeners.
    this.invalidateAll();
  }

  /**
   * Receives the id its ItemClickListener was built with. Each branch reads mActions once into a
   * local and does nothing when it is null. An id outside 1 to 4 matches no case and is ignored.
   */
  @Override
  public final void onItemClick(int index0, View view) {
    switch(index0) {
      case 1: {
        // Reading the field once into a local means the null check and the call see the same
        // handler, even if setActions runs in between.
        VellaBexInputService.KeyHandler actionsJavaLangObjectNull = mActions;
        boolean actionsJavaLangObjectNull1 = (actionsJavaLangObjectNull) != (null);
        if (actionsJavaLangObjectNull1) {
          actionsJavaLangObjectNull.onDelete();
        }
        break;
      }
      case 4: {
        VellaBexInputService.KeyHandler actionsJavaLangObjectNull = mActions;
        boolean actionsJavaLangObjectNull1 = (actionsJavaLangObjectNull) != (null);
        if (actionsJavaLangObjectNull1) {
          // getCurrentInputConnection can return null when no editor is connected; the key is then
          // dropped.
          InputConnection currentInputConnection = actionsJavaLangObjectNull.service.getCurrentInputConnection();
          if (currentInputConnection != null) {
            // A new down event with KEYCODE_ENTER is built on each tap and sent to the current
            // editor.
            currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
          }
        }
        break;
      }
      case 3: {
        VellaBexInputService.KeyHandler actionsJavaLangObjectNull = mActions;
        boolean actionsJavaLangObjectNull1 = (actionsJavaLangObjectNull) != (null);
        if (actionsJavaLangObjectNull1) {
          // As with enter, a null input connection drops the space.
          InputConnection currentInputConnection = actionsJavaLangObjectNull.service.getCurrentInputConnection();
          if (currentInputConnection != null) {
            // A cursor position of 1 places the cursor after the inserted space.
            currentInputConnection.commitText(" ", 1);
          }
        }
        break;
      }
      case 2: {
        VellaBexInputService.KeyHandler actionsJavaLangObjectNull = mActions;
        boolean actionsJavaLangObjectNull1 = (actionsJavaLangObjectNull) != (null);
        if (actionsJavaLangObjectNull1) {
          // switch from the alphabetic to the numeric keyboard
          ViewDataBinding alphabeticKeyboardView = VellaBexInputService.getBinding(actionsJavaLangObjectNull.service).alphabeticKeyboard;
          View alphabeticRoot = alphabeticKeyboardView.getRoot();
          // GONE rather than INVISIBLE, so the alphabetic keyboard gives up its space in the
          // layout.
          alphabeticRoot.setVisibility(View.GONE);
          ViewDataBinding numericKeyboardView = VellaBexInputService.getBinding(actionsJavaLangObjectNull.service).numericKeyboard;
          View numericRoot = numericKeyboardView.getRoot();
          // No branch here switches back to the alphabetic keyboard.
          numericRoot.setVisibility(View.VISIBLE);
        }
        break;
      }
    }
  }

  /**
   * The bits mean: 0x1 alphabetic labels, 0x2 actions, 0x4 numeric labels, 0x8 premium visibility,
   * 0x10 premium labels and 0x20 full rebind. Each block tests its own bit ORed with 0x20. For
   * example, after only setNumericLabels the copied flags are 0x4, so the 0x24 test matches and
   * keyLabel03 to keyLabel11 get new text, while the other keys, the listeners and the premium
   * container stay untouched.
   */
  @Override
  public void executeBindings() {
    // Local copy of the flags; every later test in this pass reads this copy, never mDirtyFlags.
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A setter running during this pass then sets
      // fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Variables are read once into locals. A value set while this pass runs is picked up by the
    // next one.
    List<String> AlphabeticLabels = mAlphabeticLabels;
    VellaBexInputService.KeyHandler Actions = mActions;
    List<String> NumericLabels = mNumericLabels;
    Boolean PremiumVisible = mPremiumVisible;
    List<String> PremiumLabels = mPremiumLabels;
    // Declared without values because both branches of the following if assign all ten.
    String alphabeticLabel0;
    String alphabeticLabel1;
    String alphabeticLabel2;
    String alphabeticLabel3;
    String alphabeticLabel4;
    String alphabeticLabel5;
    String alphabeticLabel6;
    String alphabeticLabel7;
    String alphabeticLabel8;
    String alphabeticLabel9;
    // A null list leaves all ten labels null, and the keys are still bound with that null text.
    // getFromList also yields null for indexes beyond a shorter list.
    if ((dirtyFlags & 0x21L) != 0L && AlphabeticLabels != null) {
      // The order of these reads does not matter; each index goes to a fixed key in the setText
      // block below.
      alphabeticLabel9 = ViewDataBinding.getFromList(AlphabeticLabels, 9);
      alphabeticLabel5 = ViewDataBinding.getFromList(AlphabeticLabels, 5);
      alphabeticLabel1 = ViewDataBinding.getFromList(AlphabeticLabels, 1);
      alphabeticLabel8 = ViewDataBinding.getFromList(AlphabeticLabels, 8);
      alphabeticLabel4 = ViewDataBinding.getFromList(AlphabeticLabels, 4);
      alphabeticLabel0 = ViewDataBinding.getFromList(AlphabeticLabels, 0);
      alphabeticLabel7 = ViewDataBinding.getFromList(AlphabeticLabels, 7);
      alphabeticLabel3 = ViewDataBinding.getFromList(AlphabeticLabels, 3);
      alphabeticLabel6 = ViewDataBinding.getFromList(AlphabeticLabels, 6);
      alphabeticLabel2 = ViewDataBinding.getFromList(AlphabeticLabels, 2);
    } else {
      alphabeticLabel2 = null;
      alphabeticLabel1 = null;
      alphabeticLabel9 = null;
      alphabeticLabel5 = null;
      alphabeticLabel0 = null;
      alphabeticLabel8 = null;
      alphabeticLabel4 = null;
      alphabeticLabel7 = null;
      alphabeticLabel3 = null;
      alphabeticLabel6 = null;
    }
    // This is null when neither 0x2 nor 0x20 is set, but then the listener block below is skipped
    // too, so the keys keep their current listener.
    ActionClickListener ActionsClickListener;
    // The listener is created once and kept; later passes only swap its actions. With null actions
    // the keys get a null listener, which removes their click handling.
    if ((dirtyFlags & 0x22L) != 0L && Actions != null) {
      ActionsClickListener = this.actionsClickListener;
      if (ActionsClickListener == null) {
        ActionsClickListener = new ActionClickListener();
        this.actionsClickListener = ActionsClickListener;
      }
      // The one listener object is reused across passes, so replacing actions allocates nothing;
      // the keys are still given it again under bit 0x2.
      ActionsClickListener.actions = Actions;
    } else {
      ActionsClickListener = null;
    }
    String numericLabel0;
    String numericLabel1;
    String numericLabel2;
    String numericLabel3;
    String numericLabel4;
    String numericLabel5;
    String numericLabel6;
    String numericLabel7;
    String numericLabel8;
    // Entries 0 to 8 go to keyLabel03 through keyLabel11.
    if ((dirtyFlags & 0x24L) != 0L && NumericLabels != null) {
      // With a five-entry list, indexes 5 to 8 come back null, so keyLabel08 to keyLabel11 show no
      // text.
      numericLabel5 = ViewDataBinding.getFromList(NumericLabels, 5);
      numericLabel1 = ViewDataBinding.getFromList(NumericLabels, 1);
      numericLabel6 = ViewDataBinding.getFromList(NumericLabels, 6);
      numericLabel2 = ViewDataBinding.getFromList(NumericLabels, 2);
      numericLabel7 = ViewDataBinding.getFromList(NumericLabels, 7);
      numericLabel3 = ViewDataBinding.getFromList(NumericLabels, 3);
      numericLabel0 = ViewDataBinding.getFromList(NumericLabels, 0);
      numericLabel8 = ViewDataBinding.getFromList(NumericLabels, 8);
      numericLabel4 = ViewDataBinding.getFromList(NumericLabels, 4);
    } else {
      numericLabel0 = null;
      numericLabel3 = null;
      numericLabel2 = null;
      numericLabel4 = null;
      numericLabel1 = null;
      numericLabel7 = null;
      numericLabel5 = null;
      numericLabel8 = null;
      numericLabel6 = null;
    }
    // 0x28 combines the visibility bit with the full-rebind bit.
    long premiumVisibleFlags = dirtyFlags & 0x28L;
    int PremiumVisibleViewVISIBLEViewGONE;
    if (premiumVisibleFlags != 0L) {
      boolean premiumVisibleValue;
      // Null is mapped to false here, which avoids the NullPointerException that unboxing a null
      // Boolean would throw.
      if (PremiumVisible == null) {
        premiumVisibleValue = false;
      } else {
        premiumVisibleValue = PremiumVisible;
      }
      if (premiumVisibleFlags != 0L) {
        dirtyFlags |= premiumVisibleValue ? 0x80L : 0x40L;
      }
      // GONE removes the container from layout rather than only hiding it.
      PremiumVisibleViewVISIBLEViewGONE = premiumVisibleValue ? View.VISIBLE : View.GONE;
    } else {
      // This 0 is never applied, because setVisibility below runs only under the same bits.
      PremiumVisibleViewVISIBLEViewGONE = 0;
    }
    // 0x30 combines the premium labels bit with the full-rebind bit, and the setText block below
    // reuses this mask.
    long premiumLabelsFlags = dirtyFlags & 0x30L;
    String premiumLabel0;
    String premiumLabel1;
    String premiumLabel2;
    String premiumLabel3;
    String premiumLabel4;
    String premiumLabel5;
    String premiumLabel6;
    // Entries 0 to 6 go to keyLabel13 through keyLabel19.
    if (premiumLabelsFlags != 0L && PremiumLabels != null) {
      // With a null list all seven labels stay null, and the premium keys are cleared on that
      // pass.
      premiumLabel0 = ViewDataBinding.getFromList(PremiumLabels, 0);
      premiumLabel4 = ViewDataBinding.getFromList(PremiumLabels, 4);
      premiumLabel1 = ViewDataBinding.getFromList(PremiumLabels, 1);
      premiumLabel5 = ViewDataBinding.getFromList(PremiumLabels, 5);
      premiumLabel2 = ViewDataBinding.getFromList(PremiumLabels, 2);
      premiumLabel6 = ViewDataBinding.getFromList(PremiumLabels, 6);
      premiumLabel3 = ViewDataBinding.getFromList(PremiumLabels, 3);
    } else {
      premiumLabel0 = null;
      premiumLabel1 = null;
      premiumLabel2 = null;
      premiumLabel3 = null;
      premiumLabel4 = null;
      premiumLabel5 = null;
      premiumLabel6 = null;
    }
    // These listeners never change, so they are set only on a full rebind.
    if ((dirtyFlags & 0x20L) != 0L) {
      // bottomLabel goes to case 2 (numeric), enter to case 1 (onDelete), enterLabel to case 4
      // (enter key) and shiftLabel to case 3 (space).
      this.bottomLabel.setOnClickListener(numericClickListener);
      this.enter.setOnClickListener(actionClickListener);
      this.enterLabel.setOnClickListener(enterClickListener);
      this.shiftLabel.setOnClickListener(spaceClickListener);
    }
    if ((dirtyFlags & 0x21L) != 0L) {
      // Entry 0 goes to keyLabel01, 1 to keyLabel12, 2 to keyLabel21, 3 to 8 to keyLabel23 through
      // keyLabel28, and 9 to keyLabel02.
      TextViewBindingAdapter.setText(this.keyLabel01, alphabeticLabel0);
      TextViewBindingAdapter.setText(this.keyLabel02, alphabeticLabel9);
      TextViewBindingAdapter.setText(this.keyLabel12, alphabeticLabel1);
      TextViewBindingAdapter.setText(this.keyLabel21, alphabeticLabel2);
      TextViewBindingAdapter.setText(this.keyLabel23, alphabeticLabel3);
      TextViewBindingAdapter.setText(this.keyLabel24, alphabeticLabel4);
      TextViewBindingAdapter.setText(this.keyLabel25, alphabeticLabel5);
      TextViewBindingAdapter.setText(this.keyLabel26, alphabeticLabel6);
      TextViewBindingAdapter.setText(this.keyLabel27, alphabeticLabel7);
      TextViewBindingAdapter.setText(this.keyLabel28, alphabeticLabel8);
    }
    // All 28 keys share one listener. keyLabel20 and keyLabel22 get this listener but no text from
    // any list.
    if ((dirtyFlags & 0x22L) != 0L) {
      this.keyLabel01.setOnClickListener(ActionsClickListener);
      this.keyLabel02.setOnClickListener(ActionsClickListener);
      this.keyLabel03.setOnClickListener(ActionsClickListener);
      this.keyLabel04.setOnClickListener(ActionsClickListener);
      this.keyLabel05.setOnClickListener(ActionsClickListener);
      this.keyLabel06.setOnClickListener(ActionsClickListener);
      this.keyLabel07.setOnClickListener(ActionsClickListener);
      this.keyLabel08.setOnClickListener(ActionsClickListener);
      this.keyLabel09.setOnClickListener(ActionsClickListener);
      this.keyLabel10.setOnClickListener(ActionsClickListener);
      this.keyLabel11.setOnClickListener(ActionsClickListener);
      this.keyLabel12.setOnClickListener(ActionsClickListener);
      this.keyLabel13.setOnClickListener(ActionsClickListener);
      this.keyLabel14.setOnClickListener(ActionsClickListener);
      this.keyLabel15.setOnClickListener(ActionsClickListener);
      this.keyLabel16.setOnClickListener(ActionsClickListener);
      this.keyLabel17.setOnClickListener(ActionsClickListener);
      this.keyLabel18.setOnClickListener(ActionsClickListener);
      this.keyLabel19.setOnClickListener(ActionsClickListener);
      this.keyLabel20.setOnClickListener(ActionsClickListener);
      this.keyLabel21.setOnClickListener(ActionsClickListener);
      this.keyLabel22.setOnClickListener(ActionsClickListener);
      this.keyLabel23.setOnClickListener(ActionsClickListener);
      this.keyLabel24.setOnClickListener(ActionsClickListener);
      this.keyLabel25.setOnClickListener(ActionsClickListener);
      this.keyLabel26.setOnClickListener(ActionsClickListener);
      this.keyLabel27.setOnClickListener(ActionsClickListener);
      this.keyLabel28.setOnClickListener(ActionsClickListener);
    }
    // Numeric labels fill keyLabel03 to keyLabel11, premium labels fill keyLabel13 to keyLabel19,
    // and alphabetic labels fill keys 01, 02, 12, 21 and 23 to 28. No block therefore overwrites
    // another block's text within a pass.
    if ((dirtyFlags & 0x24L) != 0L) {
      TextViewBindingAdapter.setText(this.keyLabel03, numericLabel0);
      TextViewBindingAdapter.setText(this.keyLabel04, numericLabel1);
      TextViewBindingAdapter.setText(this.keyLabel05, numericLabel2);
      TextViewBindingAdapter.setText(this.keyLabel06, numericLabel3);
      TextViewBindingAdapter.setText(this.keyLabel07, numericLabel4);
      TextViewBindingAdapter.setText(this.keyLabel08, numericLabel5);
      TextViewBindingAdapter.setText(this.keyLabel09, numericLabel6);
      TextViewBindingAdapter.setText(this.keyLabel10, numericLabel7);
      TextViewBindingAdapter.setText(this.keyLabel11, numericLabel8);
    }
    if (premiumLabelsFlags != 0L) {
      TextViewBindingAdapter.setText(this.keyLabel13, premiumLabel0);
      TextViewBindingAdapter.setText(this.keyLabel14, premiumLabel1);
      TextViewBindingAdapter.setText(this.keyLabel15, premiumLabel2);
      TextViewBindingAdapter.setText(this.keyLabel16, premiumLabel3);
      TextViewBindingAdapter.setText(this.keyLabel17, premiumLabel4);
      TextViewBindingAdapter.setText(this.keyLabel18, premiumLabel5);
      TextViewBindingAdapter.setText(this.keyLabel19, premiumLabel6);
    }
    if ((dirtyFlags & 0x28L) != 0L) {
      // Example: setPremiumVisible(null) sets 0x8; the pass maps null to false, so the container
      // becomes GONE.
      this.premiumContainer.setVisibility(PremiumVisibleViewVISIBLEViewGONE);
    }
  }

  /**
   * Any set bit counts as pending, including the initial -1 or a setter's bit not yet applied.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when every bit is clear.
    return false;
  }

  @Override
  public void invalidateAll() {
    // Replaces pending bits with 0x20 alone. Every block in executeBindings also checks 0x20, so
    // no change is skipped.
    synchronized(this) {
      // Example: with 0x4 pending, this leaves 0x20, and the 0x24 test still sends the numeric
      // labels through.
      mDirtyFlags = 0x20L;
    }
    // Requested after the lock is released, with 0x20 already in place.
    requestRebind();
  }

  @Override
  public void setPremiumVisible(Boolean PremiumVisible) {
    this.mPremiumVisible = PremiumVisible;
    synchronized(this) {
      // The value is stored before the bit is marked, so the pass that the rebind request
      // schedules reads the new value.
      mDirtyFlags |= 0x8L;
    }
    // 10 is the id that setVariable maps back to this setter.
    notifyPropertyChanged(10);
    // Bits from several setters build up until one pass copies and clears them all together.
    super.requestRebind();
  }

  @Override
  public void setActions(VellaBexInputService.KeyHandler Actions) {
    this.mActions = Actions;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-attach the key listener, or remove it if the new actions
      // are null.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setAlphabeticLabels(List<String> AlphabeticLabels) {
    this.mAlphabeticLabels = AlphabeticLabels;
    synchronized(this) {
      // Bit 0x1 rewrites only the ten alphabetic key texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setPremiumLabels(List<String> PremiumLabels) {
    this.mPremiumLabels = PremiumLabels;
    synchronized(this) {
      // Bit 0x10 rewrites keyLabel13 to keyLabel19.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setNumericLabels(List<String> NumericLabels) {
    this.mNumericLabels = NumericLabels;
    synchronized(this) {
      // Bit 0x4 rewrites keyLabel03 to keyLabel11.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Forwards every key click to the current actions. executeBindings assigns only non-null
   * actions, and detaches this listener from the keys when actions become null.
   */
  public static class ActionClickListener implements View.OnClickListener {
    public VellaBexInputService.KeyHandler actions;

    @Override
    public void onClick(View arg0) {
      // The tapped key view is handed through unchanged; taps on all 28 keys arrive here.
      this.actions.onKeyClick(arg0);
    }
  }

  /**
   * A value of the wrong type throws ClassCastException from the cast. Null passes the cast and
   * reaches the setter, and unknown ids return false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids are the ones each setter passes to notifyPropertyChanged.
    switch (variableId) {
      case 3:
        // Element types are not checked here: a non-String element fails only when executeBindings
        // reads it into a String local.
        setAlphabeticLabels((List<String>) variable);
        return true;
      case 4:
        setNumericLabels((List<String>) variable);
        return true;
      case 5:
        setPremiumLabels((List<String>) variable);
        return true;
      case 6:
        setActions((VellaBexInputService.KeyHandler) variable);
        return true;
      case 10:
        setPremiumVisible((Boolean) variable);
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
