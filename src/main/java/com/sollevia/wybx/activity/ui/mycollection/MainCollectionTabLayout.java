/*
 * A TabLayout whose touch handling can be switched off as a whole through canScroll, which stays
 * false until setCanScroll(true) is called.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.content.Context;
import com.google.android.material.tabs.TabLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MainCollectionTabLayout extends TabLayout {
    private boolean canScroll;

    public MainCollectionTabLayout(Context context) {
        super(context);
    }

    public MainCollectionTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    /**
     * 当不可以滑动的时候,拦截touch事件自己处理
     *
     * @return 值为false,就是onTouchEvent来处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, every touch is intercepted, so it never reaches the individual tab views,
        // and onTouchEvent below then declines it, so no tab can be tapped or dragged.
        return !canScroll || super.onInterceptTouchEvent(ev);
    }


    /**
     * 当不可以滑动的时候,onTouchEvent只需要一直返回false即可
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !canScroll ? false : super.onTouchEvent(ev);
    }


    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

}
