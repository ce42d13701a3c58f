/*
 * A ViewPager whose swiping can be switched off through canScroll, which stays false until
 * setCanScroll(true) is called. Unlike the tab layout, it does not intercept while locked, so the
 * current page still gets its touches.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MainCollectionViewPager extends ViewPager {
    private boolean canScroll;

    public MainCollectionViewPager(Context context) {
        super(context);
    }

    public MainCollectionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    /**
     * 当不可以滑动的时候,不拦截touch事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !canScroll ? false : super.onInterceptTouchEvent(ev);
    }


    /**
     * 当不可以滑动的时候,onTouchEvent只需要一直返回false即可
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Declining the event here keeps the pager from dragging to another page while locked.
        return !canScroll ? false : super.onTouchEvent(ev);
    }


    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

}
