/*
 * Runs the premium purchase screen: a carousel that advances every two seconds, a list of
 * subscription SKUs from the app's billing lifecycle, and a continue button. The host context must
 * implement PurchaseListener. onViewCreated builds one Handler on the current thread's looper, and
 * the auto-scroll runnable, onResume, onPause and the page-change callback all share it.
 * selectedSku is shared state: the SKU observer sets it to the first entry, a row tap replaces it,
 * and the continue button reads it. When billing reports premium, the host is asked to show a
 * ShowcaseFragment instead.
 */
package app.onboarding.fragments;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.keyboard.databinding.FragmentBuyPremiumBinding;
import app.purchase.PurchaseListener;
import app.topview.PremiumPagerAdapter;
import app.topview.SubscriptionAdapter;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.vellabex.DamyApp;
import com.vellabex.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PremiumFragment extends Fragment {

    /**
     * Set in onCreateView. Other code reads it through getBinding, which throws while it is still
     * null.
     */
    public FragmentBuyPremiumBinding binding;

    /**
     * Created in onViewCreated and left null if no looper is found; every scheduling site then
     * skips its work.
     */
    public Handler handler;

    /**
     * Set in onAttach and cleared in onDetach, so every caller must handle null.
     */
    public PurchaseListener listener;

    /**
     * Created in onCreateView; the SKU observer fills it with SKUs, and the row-tap updater
     * refreshes it.
     */
    public SubscriptionAdapter adapter;

    /**
     * Null until a SKU list arrives or a row is tapped; a null or empty SKU list resets it to
     * null.
     */
    public SkuDetails selectedSku;

    // Advances the pager by one page, wrapping to the first page after the last one
    public final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public final void run() {
            int currentItem;
            ViewPager2 targetPager;
            ViewPager2 pager = getBinding(PremiumFragment.this).pager;
            Intrinsics.checkNotNullExpressionValue(pager, "mBinding.pager");
            int currentItem2 = pager.getCurrentItem();
            ViewPager2 pager2 = getBinding(PremiumFragment.this).pager;
            Intrinsics.checkNotNullExpressionValue(pager2, "mBinding.pager");
            RecyclerView.Adapter adapter = pager2.getAdapter();
            // If the pager has no adapter, 5 pages are assumed. For example, on the last of 5
            // pages (index 4) the next item is 0, so the carousel wraps. The runnable never
            // reposts itself: setting the item fires onPageSelected, and that callback schedules
            // the next run.
            if (currentItem2 == (adapter != null ? adapter.getItemCount() : 5) - 1) {
                targetPager = getBinding(PremiumFragment.this).pager;
                Intrinsics.checkNotNullExpressionValue(targetPager, "mBinding.pager");
                currentItem = 0;
            } else {
                targetPager = getBinding(PremiumFragment.this).pager;
                Intrinsics.checkNotNullExpressionValue(targetPager, "mBinding.pager");
                ViewPager2 pager5 = getBinding(PremiumFragment.this).pager;
                Intrinsics.checkNotNullExpressionValue(pager5, "mBinding.pager");
                currentItem = pager5.getCurrentItem() + 1;
            }
            targetPager.setCurrentItem(currentItem);
        }
    };

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        LiveData<List<SkuDetails>> skuDetailsLiveData;
        LiveData<Boolean> hasPremiumLiveData;

        super.onActivityCreated(bundle);
        Activity activity = getActivity();
        Application application = activity != null ? activity.getApplication() : null;
        DamyApp damyApp = application instanceof DamyApp ? (DamyApp) application : null;
        // Asks billing to query SKU details. This is skipped when there is no activity or its
        // application is not DamyApp.
        if (damyApp != null) {
            damyApp.getBillingClientLifecycle().querySkuDetails();
        }
        Activity activity2 = getActivity();
        Application application2 = activity2 != null ? activity2.getApplication() : null;
        DamyApp damyApp2 = application2 instanceof DamyApp ? (DamyApp) application2 : null;
        if (!(damyApp2 == null || (skuDetailsLiveData = damyApp2.getBillingClientLifecycle().skuDetailsLiveData) == null)) {
            // Observing with the view lifecycle owner ties the observer to this fragment's view,
            // so updates stop once the view is destroyed.
            skuDetailsLiveData.observe(getViewLifecycleOwner(), new Observer<List<SkuDetails>>() {
                @Override
                public void onChanged(List<SkuDetails> list) {
                    // A null or empty list only clears the selection; the adapter keeps whatever
                    // SKUs it already showed.
                    if (list == null || !(!list.isEmpty())) {
                        PremiumFragment.this.selectedSku = null;
                        return;
                    }
                    SubscriptionAdapter adapter = PremiumFragment.this.adapter;
                    if (adapter != null) {
                        Intrinsics.checkNotNullParameter(list, "list");
                        adapter.skus = list;
                        adapter.notifyDataSetChanged();
                    }
                    PremiumFragment premiumFragment = PremiumFragment.this;
                    SubscriptionAdapter adapter2 = premiumFragment.adapter;
                    if (adapter2 != null) {
                        // Marks the first SKU as selected in the adapter and stores it, so the
                        // continue button works without a tap.
                        adapter2.selectedPosition = 0;
                    }
                    premiumFragment.selectedSku = list.get(0);
                }
            });
        }
        Activity activity3 = getActivity();
        Application application3 = activity3 != null ? activity3.getApplication() : null;
        DamyApp damyApp3 = application3 instanceof DamyApp ? (DamyApp) application3 : null;
        if (damyApp3 != null && (hasPremiumLiveData = damyApp3.getBillingClientLifecycle().premiumLiveData) != null) {
            hasPremiumLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean bool) {
                    // areEqual treats null as not premium; only true sends the host to a new
                    // ShowcaseFragment, which replaces this screen.
                    if (Intrinsics.areEqual(bool, true)) {
                        PurchaseListener purchaseListener = PremiumFragment.this.listener;
                        if (purchaseListener != null) {
                            purchaseListener.showFragment(new ShowcaseFragment(), true);
                        }
                    }
                }
            });
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates without attaching to the container, because the fragment framework adds the
        // returned root itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_premium, container, false);
        TextView textView = this.binding.termsAndConditions;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.termsAndConditions");
        // Rendering the text as HTML, together with LinkMovementMethod below, makes links in the
        // terms text tappable.
        textView.setText(Html.fromHtml(getString(R.string.buy_premium_bottom_info)));
        TextView textView2 = this.binding.termsAndConditions;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.termsAndConditions");
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        ViewPager2 viewPager2 = this.binding.pager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "mBinding.pager");
        viewPager2.setAdapter(new PremiumPagerAdapter());
        ViewPager2 viewPager22 = this.binding.pager;
        Intrinsics.checkNotNullExpressionValue(viewPager22, "mBinding.pager");
        // Keeps up to 5 pages alive on each side, so the transformer can place neighbouring pages
        // that are visible beside the current one.
        viewPager22.setOffscreenPageLimit(5);
        this.binding.pager.setPageTransformer(CarouselPageTransformer.INSTANCE);
        // The callback restarts the auto-scroll timer on every page change, including changes the
        // runnable itself makes.
        this.binding.pager.registerOnPageChangeCallback(new AutoScrollPageChangeCallback(this));
        // Row taps go through SelectedSkuUpdater, which stores the tapped SKU on this fragment.
        this.adapter = new SubscriptionAdapter(new SelectedSkuUpdater(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        this.binding.rcvSubscriptions.setHasFixedSize(true);
        RecyclerView recyclerView = this.binding.rcvSubscriptions;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rcvSubscriptions");
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = this.binding.rcvSubscriptions;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.rcvSubscriptions");
        recyclerView2.setAdapter(this.adapter);
        // Adds 25 pixels above every row except the first.
        this.binding.rcvSubscriptions.addItemDecoration(new SkuItemDecoration());
        this.binding.continueButton.setOnClickListener(new PurchaseClickListener(this));
        ViewDataBinding rootBinding = this.binding;
        return rootBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        Handler handler = this.handler;
        if (handler != null) {
            // Cancels any pending advance, so the carousel does not move while the fragment is not
            // resumed.
            handler.removeCallbacks(this.autoScrollRunnable);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        Handler handler = this.handler;
        if (handler != null) {
            // Restarts auto-scroll 2000 ms after resuming. On first display the handler already
            // exists, because onViewCreated runs before onResume.
            handler.postDelayed(this.autoScrollRunnable, 2000L);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        try {
            // On a thread without a looper, myLooper returns null and checkNotNull throws. The
            // exception is swallowed and handler stays null, which turns auto-scroll off.
            Looper myLooper = Looper.myLooper();
            Intrinsics.checkNotNull(myLooper);
            this.handler = new Handler(myLooper);
        } catch (Exception ignored) {
        }
    }

    // Returns the view binding, failing if it has not been inflated yet
    public static final FragmentBuyPremiumBinding getBinding(PremiumFragment fragment) {
        FragmentBuyPremiumBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return binding;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The listener is the context itself, so any context that does not implement it fails at
        // attach time rather than later.
        if (context instanceof PurchaseListener) {
            this.listener = (PurchaseListener) context;
            return;
        }
        throw new ClassCastException(context.toString() + " must implement OnBoardingFirstPageFragment.DamyFragmentListener");
    }
}
