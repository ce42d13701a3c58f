package com.sollevia.wybx.module.trade.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 海报翻页效果：居中的海报原大，两侧的海报按离中间的距离缩小
 */
public class PosterPagerTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // position 0 is the centred page, -1/1 the neighbours; pages further off keep the smallest size
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
