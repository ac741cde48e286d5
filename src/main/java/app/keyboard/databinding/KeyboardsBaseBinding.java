/*
 * Declares the data-binding base type for the fragment_showcase layout, exposing its header layout
 * and its keyboards RecyclerView as final fields. A subclass passes in the views it has found, and
 * the constructor forwards the binding component, root and local field count to ViewDataBinding.
 * inflate returns the binding that DataBindingUtil builds for that layout, typed as this class.
 */
package app.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellabex.R;

public abstract class KeyboardsBaseBinding extends ViewDataBinding {
  /**
   * Zero, because the layout registers no observable local fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final RelativeLayout headerLayout;

  public final RecyclerView keyboardsGrid;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public KeyboardsBaseBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout headerLayout, TextView buyPremiumH1, TextView buyPremiumH2, TextView h1,
      TextView h2, RecyclerView keyboardsGrid, RelativeLayout topContainer) {
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.keyboardsGrid = keyboardsGrid;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
   */
  public static KeyboardsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_showcase, root, attachToRoot);
  }
}
