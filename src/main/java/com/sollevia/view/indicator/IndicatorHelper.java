/*
 * Relays each ViewPager page-change callback unchanged to a WYIndicator, which passes it on to its
 * navigator.
 */
package com.sollevia.view.indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * 让WYIndicator跟随ViewPager的滚动和翻页
 */
public class IndicatorHelper {

    /**
     * Adds an anonymous listener and keeps no reference to it, so binding the same pager twice
     * delivers every event twice.
     */
    public static void bind(final WYIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
