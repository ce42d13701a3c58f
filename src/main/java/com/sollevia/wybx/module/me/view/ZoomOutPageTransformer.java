package com.sollevia.wybx.module.me.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades pages as they leave the center, for the photo pager of PersonalShowView.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1 - (1 - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1 - (1 - MIN_ALPHA) * offset);
    }
}
