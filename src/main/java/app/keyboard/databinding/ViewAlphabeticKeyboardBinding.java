/*
 * An abstract base for the alphabetic keyboard binding. Its constructor receives every mapped view
 * in a fixed order and keeps eight of them as public final fields. Callers supply key labels, key
 * actions and premium visibility through the five abstract setters, and the concrete subclass
 * turns them into view updates on its next binding pass.
 */
package app.keyboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vellabex.service.VellaBexInputService;

import java.util.List;

/**
 * Base for the keyboard binding. The m fields are binding variables read by executeBindings; the
 * subclass setters store them and mark the matching dirty bit. Backspace, the line layouts and the
 * buy premium texts are taken as arguments but not kept.
 */
public abstract class ViewAlphabeticKeyboardBinding extends ViewDataBinding {
  /**
   * At most ten entries, indexes 0 to 9, are read; indexes past the end bind as null.
   */
  public List<String> mAlphabeticLabels;

  /**
   * Null detaches the key click listener and makes the delete, space, enter and numeric callbacks
   * do nothing.
   */
  public VellaBexInputService.KeyHandler mActions;

  /**
   * Only indexes 0 to 8 are read.
   */
  public List<String> mNumericLabels;

  /**
   * Null is bound as false, which hides premiumContainer.
   */
  public Boolean mPremiumVisible;

  /**
   * Only indexes 0 to 6 are read.
   */
  public List<String> mPremiumLabels;

  public final TextView bottomLabel;

  public final RelativeLayout buyPremiumContainer;

  public final RelativeLayout enter;

  public final TextView enterLabel;

  public final ImageView shiftIcon;

  public final RelativeLayout premiumContainer;

  public final RelativeLayout shift;

  public final TextView shiftLabel;

  /**
   * Parameter order must match the casts in ViewAlphabeticKeyboardBindingImpl's private
   * constructor, which supplies slots in exactly this sequence.
   */
  public ViewAlphabeticKeyboardBinding(Object bindingComponent, View root, int localFieldCount,
      TextView bottomLabel, RelativeLayout buyPremiumContainer, TextView buyPremiumH1,
      TextView buyPremiumH2, RelativeLayout enter, TextView enterLabel, ImageView icBackspace,
      ImageView iconShift, LinearLayout lnrLine1, LinearLayout lnrLine2, LinearLayout lnrLine3,
      LinearLayout lnrLine4, RelativeLayout premiumContainer, RelativeLayout shift,
      TextView shiftLabel) {
    super(bindingComponent, root, localFieldCount);
    this.bottomLabel = bottomLabel;
    this.buyPremiumContainer = buyPremiumContainer;
    this.enter = enter;
    this.enterLabel = enterLabel;
    // The iconShift argument is stored as shiftIcon.
    this.shiftIcon = iconShift;
    this.premiumContainer = premiumContainer;
    this.shift = shift;
    this.shiftLabel = shiftLabel;
  }

  public abstract void setPremiumVisible(Boolean premiumVisible);

  public abstract void setAlphabeticLabels(List<String> alphabeticLabels);

  public abstract void setNumericLabels(List<String> numericLabels);

  public abstract void setActions(VellaBexInputService.KeyHandler actions);

  public abstract void setPremiumLabels(List<String> premiumLabels);
}
