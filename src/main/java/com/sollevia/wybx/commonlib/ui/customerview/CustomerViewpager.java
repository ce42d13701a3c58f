/*
 * A ViewPager that steals touch events from its children only when its own logic wants to
 * intercept and a gesture detector judges the drag to be mostly vertical.
 */
package com.sollevia.wybx.commonlib.ui.customerview;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 嵌套viewpager，通过手势判断是否为纵向滑动来决定是否拦截触摸事件
 */
public class CustomerViewpager extends ViewPager {

    private GestureDetector gestureDetector;

    public CustomerViewpager(Context context) {
        super(context);
        initGestureDetector();
    }

    public CustomerViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    private void initGestureDetector() {
        // Each call to onInterceptTouchEvent feeds the detector, which returns true only when
        // YScrollDetector.onScroll returns true.
        gestureDetector = new GestureDetector(getContext(), new YScrollDetector());
        setFadingEdgeLength(0);
    }

    /**
     * 仅当父类要拦截且手势判断为纵向滑动时才拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because && short-circuits, the detector only sees events for which the ViewPager already
        // wants to intercept.
        return super.onInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 手势动作，主要是判断是上下滑动还是左右滑动
     */
    private class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        /**
         * 在手指滑动的时候会被触发
         * distanceX,distanceY是手指的偏移量
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A tie counts as vertical: distanceX 5 with distanceY 5 returns true.
            return (Math.abs(distanceY) >= Math.abs(distanceX));
        }
    }
}
