/*
 * An abstract base binding that takes every inflated view of the premium screen as a constructor
 * argument and keeps four of them as public final fields. The concrete subclass maps the views and
 * runs the binding passes.
 */
package app.keyboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the onboarding screen. Of the views passed in, only the continue button, the pager,
 * the subscriptions list and the terms text are kept as fields.
 */
public abstract class FragmentBuyPremiumBinding extends ViewDataBinding {
    public static final int revision = 0;
    public final AppCompatButton continueButton;
    public final ViewPager2 pager;
    public final RecyclerView rcvSubscriptions;
    public final TextView termsAndConditions;

    /**
     * FragmentBuyPremiumBindingImpl casts array slots in exactly this parameter order. The value i
     * goes unchanged to ViewDataBinding as the local field count, and the subclass passes 0.
     */
    public FragmentBuyPremiumBinding(Object obj, View view, int i, NestedScrollView nestedScrollView, AppCompatButton appCompatButton, View view2, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView2, TextView textView3, TextView textView4, ViewPager2 viewPager2, RecyclerView recyclerView, ScrollView scrollView, TextView textView5) {
        super(obj, view, i);
        this.continueButton = appCompatButton;
        this.pager = viewPager2;
        this.rcvSubscriptions = recyclerView;
        this.termsAndConditions = textView5;
    }
}
