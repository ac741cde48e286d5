/*
 * Gives the premium pager a carousel look. Every page is shifted by 300 pixels per page of offset.
 * Pages within one page of the centre are also shrunk vertically and faded, and pages farther out
 * are hidden.
 */
package app.onboarding.fragments;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {
    public static final CarouselPageTransformer INSTANCE;

    public CarouselPageTransformer() {
    }

    static {
        CarouselPageTransformer carouselPageTransformer = new CarouselPageTransformer();
        INSTANCE = carouselPageTransformer;
    }

    @Override
    public final void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        // Works against ViewPager2's own offset, pulling neighbouring pages toward the centre; for
        // example, the page at position 1 moves 300 pixels left.
        float translationX = -300 * position;
        if (position < -1) {
            page.setAlpha(0.0f);
            page.setTranslationX(translationX);
            return;
        }
        if (position <= 1) {
            float f3 = 0.6f;
            // Scale peaks at 1 when position is 1/7, not 0, and falls off linearly with a floor of
            // 0.6. Position 0 gives 1 − 1/7 ≈ 0.857. Position 1 gives 1 − 6/7 ≈ 0.143, which is
            // raised to 0.6.
            float scale = 1 - Math.abs(position - (1f / 7));
            if (f3 >= scale) {
                scale = f3;
            }
            page.setTranslationX(translationX);
            page.setScaleY(scale);
            page.setAlpha(scale);
            return;
        }
        // Pages more than one page to either side are hidden.
        page.setAlpha(0.0f);
        page.setTranslationX(translationX);
    }
}
