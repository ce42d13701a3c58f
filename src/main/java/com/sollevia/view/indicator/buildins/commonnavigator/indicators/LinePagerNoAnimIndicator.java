package com.sollevia.view.indicator.buildins.commonnavigator.indicators;

import android.content.Context;

/**
 * A line indicator that does not follow the drag: the line stands under one tab and jumps to the
 * next once the pager has scrolled past half of a page. Pages narrower than the pager (a page
 * width scale below 1) cross that half sooner.
 */
public class LinePagerNoAnimIndicator extends LinePagerIndicator {

    private float pageWidthScale = 1f;

    public LinePagerNoAnimIndicator(Context context) {
        super(context);
    }

    public void setPageWidthScale(float pageWidthScale) {
        this.pageWidthScale = pageWidthScale;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(positionOffset > pageWidthScale / 2 ? position + 1 : position, 0, 0);
    }
}
