/*
 * Abstract binding for a pager item that exposes one ImageView. A subclass locates the views and
 * passes the icon to the constructor, which stores it unchanged in the final keyIcon field.
 */
package app.keyboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the single key icon view. It has no observable fields, so LOCAL_FIELD_COUNT is 0.
 */
public abstract class ViewBuyPremiumViewPagerItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView keyIcon;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * localFieldCount goes straight to ViewDataBinding, and the shown subclass passes 0.
   */
  public ViewBuyPremiumViewPagerItemBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView keyIcon) {
    super(bindingComponent, root, localFieldCount);
    this.keyIcon = keyIcon;
  }
}
