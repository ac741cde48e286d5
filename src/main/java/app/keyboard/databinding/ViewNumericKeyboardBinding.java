/*
 * Abstract binding for the numeric keyboard layout that holds five variables: three label lists, a
 * key handler and a premium flag. Subclasses implement the abstract setters and read the
 * m-prefixed fields when they update views. Of the views passed to the constructor, only the
 * container is kept as a field.
 */
package app.keyboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.vellabex.service.VellaBexInputService;

import java.util.List;

/**
 * Variable holder for a keyboard layout, with setters for subclasses to implement. Only
 * containerLayout is kept; the enter image and line layouts passed in are dropped.
 */
public abstract class ViewNumericKeyboardBinding extends ViewDataBinding {
  /**
   * These fields are public and non-final so the implementing class can assign them in its setters
   * and read them during a binding pass. They are null until the matching setter runs.
   */
  public List<String> mAlphabeticLabels;

  public List<String> mPremiumLabels;

  public VellaBexInputService.KeyHandler mActions;

  public List<String> mNumericLabels;

  public Boolean mPremiumVisible;

  public final RelativeLayout containerLayout;

  public ViewNumericKeyboardBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout containerLayout, ImageView enter, LinearLayout lnrLine1,
      LinearLayout lnrLine2, LinearLayout lnrLine3, LinearLayout lnrLine4) {
    super(bindingComponent, root, localFieldCount);
    this.containerLayout = containerLayout;
  }

  public abstract void setAlphabeticLabels(List<String> alphabeticLabels);

  public abstract void setPremiumLabels(List<String> premiumLabels);

  public abstract void setActions(VellaBexInputService.KeyHandler actions);

  public abstract void setNumericLabels(List<String> numericLabels);

  public abstract void setPremiumVisible(Boolean premiumVisible);
}
