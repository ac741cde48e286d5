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

import b.o.Observer;

import com.android.billingclient.api.SkuDetails;
import com.vellabex.DamyApp;
import com.vellabex.R;

import e.h.b.Intrinsics;

import java.util.List;

/**
 * Shows the premium pager and the subscription list; the host context must implement
 * PurchaseListener.
 */
public final class PremiumFragment extends Fragment {

    public FragmentBuyPremiumBinding binding;

    public Handler handler;

    public PurchaseListener listener;

    public SubscriptionAdapter adapter;

    public SkuDetails selectedSku;

    // Advances the pager by one page, wrapping to the first page after the last one
    public final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public final void run() {
            int currentItem;
            ViewPager2 targetPager;
            ViewPager2 pager = getBinding(PremiumFragment.this).pager;
            Intrinsics.d(pager, "mBinding.pager");
            int currentItem2 = pager.getCurrentItem();
            ViewPager2 pager2 = getBinding(PremiumFragment.this).pager;
            Intrinsics.d(pager2, "mBinding.pager");
            RecyclerView.Adapter adapter = pager2.getAdapter();
            // With no adapter, the pager is assumed to hold 5 pages: at index 4 it wraps to 0,
            // otherwise it moves one page forward.
            if (currentItem2 == (adapter != null ? adapter.a() : 5) - 1) {
                targetPager = getBinding(PremiumFragment.this).pager;
                Intrinsics.d(targetPager, "mBinding.pager");
                currentItem = 0;
            } else {
                targetPager = getBinding(PremiumFragment.this).pager;
                Intrinsics.d(targetPager, "mBinding.pager");
                ViewPager2 pager5 = getBinding(PremiumFragment.this).pager;
                Intrinsics.d(pager5, "mBinding.pager");
                currentItem = pager5.getCurrentItem() + 1;
            }
            targetPager.setCurrentItem(currentItem);
        }
    };

    @Override // androidx.fragment.app.Fragment
    public void B(Bundle bundle) {
        LiveData<List<SkuDetails>> skuDetailsLiveData;
        LiveData<Boolean> hasPremiumLiveData;

        C = true;
        Activity activity = f();
        // Each lookup yields null when there is no activity or the application is not a DamyApp;
        // the billing step is then skipped.
        Application application = activity != null ? activity.getApplication() : null;
        DamyApp damyApp = application instanceof DamyApp ? (DamyApp) application : null;
        if (damyApp != null) {
            // Only asks for SKU details; the results arrive through skuDetailsLiveData, observed
            // below.
            damyApp.getBillingClientLifecycle().querySkuDetails();
        }
        Activity activity2 = f();
        Application application2 = activity2 != null ? activity2.getApplication() : null;
        DamyApp damyApp2 = application2 instanceof DamyApp ? (DamyApp) application2 : null;
        if (!(damyApp2 == null || (skuDetailsLiveData = damyApp2.getBillingClientLifecycle().skuDetailsLiveData) == null)) {
            skuDetailsLiveData.d(P(), new Observer<List<SkuDetails>>() {
                @Override
                public void a(List<SkuDetails> list) {
                    // An empty or null list clears the selection but leaves the adapter's previous
                    // items in place.
                    if (list == null || !(!list.isEmpty())) {
                        PremiumFragment.this.selectedSku = null;
                        return;
                    }
                    SubscriptionAdapter adapter = PremiumFragment.this.adapter;
                    if (adapter != null) {
                        Intrinsics.e(list, "list");
                        adapter.skus = list;
                        adapter.a_4.b();
                    }
                    PremiumFragment premiumFragment = PremiumFragment.this;
                    SubscriptionAdapter adapter2 = premiumFragment.adapter;
                    if (adapter2 != null) {
                        // The highlighted row and selectedSku both point at the first SKU, so a
                        // default choice exists before any tap.
                        adapter2.selectedPosition = 0;
                    }
                    premiumFragment.selectedSku = list.get(0);
                }
            });
        }
        Activity activity3 = f();
        Application application3 = activity3 != null ? activity3.getApplication() : null;
        DamyApp damyApp3 = application3 instanceof DamyApp ? (DamyApp) application3 : null;
        if (damyApp3 != null && (hasPremiumLiveData = damyApp3.getBillingClientLifecycle().premiumLiveData) != null) {
            hasPremiumLiveData.d(P(), new Observer<Boolean>() {
                @Override
                public void a(Boolean bool) {
                    // Only a true value moves on; null and false are ignored. The showcase
                    // replaces this fragment.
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
    public View E(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.e(inflater, "inflater");

        this.binding = (FragmentBuyPremiumBinding) ViewDataBinding.i(inflater, R.layout.fragment_buy_premium, container, false, null);
        TextView textView = this.binding.termsAndConditions;
        Intrinsics.d(textView, "mBinding.termsAndConditions");
        // The text is parsed as HTML and given a link movement method so its links respond to
        // taps.
        textView.setText(Html.fromHtml(x(R.string.buy_premium_bottom_info)));
        TextView textView2 = this.binding.termsAndConditions;
        Intrinsics.d(textView2, "mBinding.termsAndConditions");
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        ViewPager2 viewPager2 = this.binding.pager;
        Intrinsics.d(viewPager2, "mBinding.pager");
        viewPager2.setAdapter(new PremiumPagerAdapter());
        ViewPager2 viewPager22 = this.binding.pager;
        Intrinsics.d(viewPager22, "mBinding.pager");
        // Keeps up to 5 pages on each side attached, so neighbouring pages exist for the carousel
        // transform.
        viewPager22.setOffscreenPageLimit(5);
        this.binding.pager.setPageTransformer(CarouselPageTransformer.INSTANCE);
        this.binding.pager.d.a.add(new AutoScrollPageChangeCallback(this));
        // The SKU observer skips adapter updates while this field is still null.
        this.adapter = new SubscriptionAdapter(new SelectedSkuUpdater(this));
        k();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1, false);
        this.binding.rcvSubscriptions.setHasFixedSize(true);
        RecyclerView recyclerView = this.binding.rcvSubscriptions;
        Intrinsics.d(recyclerView, "mBinding.rcvSubscriptions");
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = this.binding.rcvSubscriptions;
        Intrinsics.d(recyclerView2, "mBinding.rcvSubscriptions");
        recyclerView2.setAdapter(this.adapter);
        this.binding.rcvSubscriptions.g(new SkuItemDecoration());
        this.binding.continueButton.setOnClickListener(new PurchaseClickListener(this));
        ViewDataBinding rootBinding = this.binding;
        return rootBinding.c;
    }

    @Override // androidx.fragment.app.Fragment
    public void F() {
        C = true;
        // After the host reference is dropped, purchase clicks and premium updates do nothing.
        this.listener = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void H() {
        C = true;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.autoScrollRunnable);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void I() {
        C = true;
        Handler handler = this.handler;
        if (handler != null) {
            // Starts auto-scroll 2000 ms out; the page-change callback then reschedules it after
            // each change.
            handler.postDelayed(this.autoScrollRunnable, 2000L);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void K(View view, Bundle bundle) {
        Intrinsics.e(view, "view");

        try {
            // If creating the handler fails, the exception is swallowed and handler stays null;
            // every use checks for null, so auto-scroll then never runs.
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
            Intrinsics.i("mBinding");
            throw null;
        }
        return binding;
    }

    @Override // androidx.fragment.app.Fragment
    public void C(Context context) {
        Intrinsics.e(context, "context");
        super.C(context);
        // Attaching to a context that does not implement PurchaseListener throws
        // ClassCastException.
        if (context instanceof PurchaseListener) {
            this.listener = (PurchaseListener) context;
            return;
        }
        throw new ClassCastException(context.toString() + " must implement OnBoardingFirstPageFragment.DamyFragmentListener");
    }
}
