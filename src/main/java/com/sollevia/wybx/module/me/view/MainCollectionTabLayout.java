/*
 * TabLayout whose touch handling can be switched off through canScroll, which defaults to false,
 * so touch starts disabled.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.tabs.TabLayout;

public class MainCollectionTabLayout extends TabLayout {
    private boolean canScroll;


    public boolean isCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public MainCollectionTabLayout(Context context) {
        super(context);
    }

    public MainCollectionTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off this returns true, which takes every touch away from the tab views,
        // and onTouchEvent then declines it; as a result neither the tabs nor the strip respond to
        // touch.
        return !canScroll || super.onInterceptTouchEvent(ev);
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        if (!canScroll) return false;
        return super.onTouchEvent(ev);
    }
}
