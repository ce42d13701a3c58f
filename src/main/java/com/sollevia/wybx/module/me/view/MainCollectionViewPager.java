/*
 * ViewPager that allows swipe paging only while canScroll is true; the flag defaults to false, so
 * the pager starts locked.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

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
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        /**是否进行拦截**/
        if (!canScroll) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, touches go straight to the current page's children and no swipe is
        // handled; calling setCurrentItem from code still changes the page.
        if (!canScroll) return false;
        return super.onTouchEvent(ev);
    }
}
