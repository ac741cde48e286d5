/*
 * Maps an inflated view to its generated binding object. A layout resource id is first turned into
 * a small local code, 1 to 14, through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then compared
 * with the one tag that layout accepts before the matching binding class is built. Layouts missing
 * from the table give null, so the base adapters mapper listed by collectDependencies can be asked
 * instead. The table is filled once in the static block and only read after that.
 */
package com.vellabex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is kept to
   * mean "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYDAMY = 1;
  private static final int LAYOUT_DAMYKEYBOARDBASELAYOUT = 2;
  private static final int LAYOUT_FRAGMENTBUYPREMIUM = 3;
  private static final int LAYOUT_FRAGMENTONBOARDINGFIRSTPAGE = 4;
  private static final int LAYOUT_FRAGMENTONBOARDINGSECONDPAGE = 5;
  private static final int LAYOUT_FRAGMENTONBOARDINGTHIRDPAGE = 6;
  private static final int LAYOUT_FRAGMENTSHOWCASE = 7;
  private static final int LAYOUT_VIEWALLKEYBOARDGRIDITEM = 8;
  private static final int LAYOUT_VIEWALPHABETICKEYBOARD = 9;
  private static final int LAYOUT_VIEWBUYPREMIUMVIEWPAGERITEM = 10;
  private static final int LAYOUT_VIEWNUMERICKEYBOARD = 11;
  private static final int LAYOUT_VIEWSHOWCASEKEYBOARDGRIDITEM = 12;
  private static final int LAYOUT_VIEWSUBSCRIPTIONLISTITEM = 13;
  private static final int LAYOUT_VIEWTOPVIEWLISTITEM = 14;
  /**
   * Sized for the fourteen entries put below. It maps R.layout resource ids to the LAYOUT_
   * constants that the switch in getDataBinder branches on.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.activity_damy, LAYOUT_ACTIVITYDAMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.damy_keyboard_base_layout, LAYOUT_DAMYKEYBOARDBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.fragment_buy_premium, LAYOUT_FRAGMENTBUYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.fragment_onboarding_first_page, LAYOUT_FRAGMENTONBOARDINGFIRSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.fragment_onboarding_second_page, LAYOUT_FRAGMENTONBOARDINGSECONDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.fragment_onboarding_third_page, LAYOUT_FRAGMENTONBOARDINGTHIRDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.fragment_showcase, LAYOUT_FRAGMENTSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.view_all_keyboard_grid_item, LAYOUT_VIEWALLKEYBOARDGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.view_alphabetic_keyboard, LAYOUT_VIEWALPHABETICKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.view_buy_premium_view_pager_item, LAYOUT_VIEWBUYPREMIUMVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.view_numeric_keyboard, LAYOUT_VIEWNUMERICKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.view_showcase_keyboard_grid_item, LAYOUT_VIEWSHOWCASEKEYBOARDGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.view_subscription_list_item, LAYOUT_VIEWSUBSCRIPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellabex.R.layout.view_top_view_list_item, LAYOUT_VIEWTOPVIEWLISTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's base adapters mapper, so layouts it knows about are resolved
    // alongside the ones in this table.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, a resource id never put in the static block reads back as 0, fails the check
    // and reaches the final return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each case decides by comparing the tag with a string, so a view with no tag cannot be
      // matched at all. A mapped layout without a tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0 for its layout. A view whose layout id is in
      // the table but whose tag is different gets an IllegalArgumentException naming the layout
      // and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDAMY: {
          if ("layout/activity_damy_0".equals(tag)) {
            // The binding class is not always named after its layout: activity_damy is bound by
            // FrameBinding, and several cases below use BindingImpl classes.
            return new app.keyboard.databinding.FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_damy is invalid. Received: " + tag);
        }
        case  LAYOUT_DAMYKEYBOARDBASELAYOUT: {
          if ("layout/damy_keyboard_base_layout_0".equals(tag)) {
            return new app.keyboard.databinding.KeyboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for damy_keyboard_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYPREMIUM: {
          if ("layout/fragment_buy_premium_0".equals(tag)) {
            return new app.keyboard.databinding.FragmentBuyPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGFIRSTPAGE: {
          if ("layout/fragment_onboarding_first_page_0".equals(tag)) {
            // Both the first onboarding page and the third page below build a binding from the
            // same component and view pair. Only the tag decides which class is used.
            return new app.keyboard.databinding.ButtonTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_first_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSECONDPAGE: {
          if ("layout/fragment_onboarding_second_page_0".equals(tag)) {
            return new app.keyboard.databinding.StepsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_second_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTHIRDPAGE: {
          if ("layout/fragment_onboarding_third_page_0".equals(tag)) {
            return new app.keyboard.databinding.FragmentOnboardingThirdPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_third_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWCASE: {
          if ("layout/fragment_showcase_0".equals(tag)) {
            // fragment_showcase is bound by KeyboardsBinding, not by a class named after the
            // layout. Renaming either side means changing this case.
            return new app.keyboard.databinding.KeyboardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALLKEYBOARDGRIDITEM: {
          if ("layout/view_all_keyboard_grid_item_0".equals(tag)) {
            return new app.keyboard.databinding.ViewAllKeyboardGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_all_keyboard_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALPHABETICKEYBOARD: {
          if ("layout/view_alphabetic_keyboard_0".equals(tag)) {
            return new app.keyboard.databinding.ViewAlphabeticKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alphabetic_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUYPREMIUMVIEWPAGERITEM: {
          if ("layout/view_buy_premium_view_pager_item_0".equals(tag)) {
            return new app.keyboard.databinding.ViewBuyPremiumViewPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_buy_premium_view_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNUMERICKEYBOARD: {
          if ("layout/view_numeric_keyboard_0".equals(tag)) {
            return new app.keyboard.databinding.ViewNumericKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_numeric_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOWCASEKEYBOARDGRIDITEM: {
          if ("layout/view_showcase_keyboard_grid_item_0".equals(tag)) {
            return new app.keyboard.databinding.ViewShowcaseKeyboardGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_showcase_keyboard_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBSCRIPTIONLISTITEM: {
          if ("layout/view_subscription_list_item_0".equals(tag)) {
            return new app.keyboard.databinding.ViewSubscriptionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_subscription_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPVIEWLISTITEM: {
          if ("layout/view_top_view_list_item_0".equals(tag)) {
            // view_top_view_list_item is bound by TextBinding.
            return new app.keyboard.databinding.TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_view_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table. Every mapped layout either returns a binding
    // above or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even when that tag is present, no case builds a
      // binding, so this overload returns null for every input that does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so this mapper never turns a tag back into a layout id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
