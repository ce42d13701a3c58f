/*
 * Badge tab that lays the badge out beside the inner tab instead of over it: the badge sits right
 * after the inner tab's width, at the top, and the measured width grows by the badge width.
 */
package com.sollevia.view.indicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;

/**
 * 角标紧跟在页签文字右侧、靠上摆放，页签宽度算上角标（页签左右间距由导航器的LR边距给出）
 */
public class BxsBadgePagerTitleView extends BadgePagerTitleView {

    public BxsBadgePagerTitleView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mInnerPagerTitleView instanceof View && mBadgeView != null && mBadgeView.getVisibility() != GONE) {
            View inner = (View) mInnerPagerTitleView;
            int width = inner.getMeasuredWidth() + mBadgeView.getMeasuredWidth();
            // Widens only when allowed: inner 120 plus badge 30 gives 150, kept under a size limit
            // of 160 but not of 140.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width <= MeasureSpec.getSize(widthMeasureSpec)) {
                setMeasuredDimension(width, getMeasuredHeight());
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!(mInnerPagerTitleView instanceof View) || mBadgeView == null || mBadgeView.getVisibility() == GONE) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        View inner = (View) mInnerPagerTitleView;
        // Shrinks the inner tab to leave room for the badge: with 140px available and a 30px
        // badge, min(120, 110) = 110.
        int innerWidth = Math.min(inner.getMeasuredWidth(), right - left - mBadgeView.getMeasuredWidth());
        inner.layout(0, 0, innerWidth, bottom - top);
        mBadgeView.layout(innerWidth, 0, innerWidth + mBadgeView.getMeasuredWidth(), mBadgeView.getMeasuredHeight());
    }
}
