/*
 * An abstract base holding the two text views of a keyboard grid item; the concrete subclass maps
 * and passes them, and the constructor only stores them.
 */
package app.keyboard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the two text views of the pro badge. It has no observable fields, so LOCAL_FIELD_COUNT is
 * 0.
 */
public abstract class ViewAllKeyboardGridItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView subtitleView;

  public final TextView titleView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The subclass passes slot 1 as subtitleView and slot 2 as titleView.
   */
  public ViewAllKeyboardGridItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView subtitleView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
