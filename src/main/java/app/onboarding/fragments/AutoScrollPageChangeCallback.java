/*
 * Restarts the premium carousel's auto-scroll timer each time a page becomes selected, whether by
 * a swipe or by the auto-scroll itself. It cancels any pending advance and posts a new one 2000 ms
 * later, so the pages move on only after two idle seconds.
 */
package app.onboarding.fragments;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

public final class AutoScrollPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PremiumFragment fragment;

    public AutoScrollPageChangeCallback(PremiumFragment premiumFragment) {
        this.fragment = premiumFragment;
    }

    @Override
    public void onPageSelected(int i) {
        // The handler is null until onViewCreated creates it; while it is null, nothing is
        // cancelled or scheduled.
        Handler handler = this.fragment.handler;
        if (handler != null) {
            handler.removeCallbacks(this.fragment.autoScrollRunnable);
        }
        Handler handler2 = this.fragment.handler;
        if (handler2 != null) {
            handler2.postDelayed(this.fragment.autoScrollRunnable, 2000L);
        }

    }
}
