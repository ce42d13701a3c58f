/*
 * Hosts one IPagerNavigator and forwards page scroll, selection and scroll-state events to it,
 * dropping them while no navigator is set. setNavigator swaps navigators: the old one is told it
 * is detached, all child views are removed, and a navigator that is a View is added at full size
 * and then told it is attached.
 */
package com.sollevia.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * ViewPager的页签指示器容器：显示一个导航器（如CommonNavigator），把翻页事件交给它。
 * 用 IndicatorHelper.bind(indicator, viewPager) 跟随ViewPager。
 */
public class WYIndicator extends FrameLayout {

    private IPagerNavigator mNavigator;

    public WYIndicator(Context context) {
        super(context);
    }

    public WYIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }

    public IPagerNavigator getNavigator() {
        return mNavigator;
    }

    public void setNavigator(IPagerNavigator navigator) {
        // Setting the same navigator again returns early, so it is not detached, removed and
        // rebuilt.
        if (mNavigator == navigator) {
            return;
        }
        if (mNavigator != null) {
            mNavigator.onDetachFromIndicator();
        }
        mNavigator = navigator;
        removeAllViews();
        // A navigator that is not a View is never added or sent the attach call, only page events;
        // null just leaves the container empty.
        if (mNavigator instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView((View) mNavigator, lp);
            mNavigator.onAttachToIndicator();
        }
    }
}
