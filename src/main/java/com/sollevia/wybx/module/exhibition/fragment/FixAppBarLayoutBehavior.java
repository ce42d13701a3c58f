/*
 * An AppBarLayout behavior that stops a running fling when the user touches down or when a
 * non-touch nested pre-scroll arrives, and reports a scrolling flag to an optional listener. The
 * XML constructor creates an OverScroller and tries, by reflection, to install it as the inherited
 * "mScroller", so aborting it stops the parent's fling. Nested scrolls and touch moves set the
 * flag to true; nested-scroll stops and other touch actions set it to false. The listener is
 * called only when the flag changes.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private OverScroller scroller;
    private boolean scrolling = false;
    private OnScrollStateListener scrollStateListener;

    public interface OnScrollStateListener {
        void onScrollStateChanged(boolean isScrolling);
    }

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (scroller == null) {
            scroller = new OverScroller(context);

            // 尝试改成和父类一致的 scroller
            try {
                // This looks for a field named mScroller declared two classes above this one and
                // replaces it with the scroller, so both share one instance. If the lookup fails,
                // the local scroller is used.
                Field superScroller = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
                superScroller.setAccessible(true);
                superScroller.set(this, scroller);
            } catch (Exception e) {
                //ignored 反射失败就使用该类内部定义的 scroller
            }
        }
    }

    /**
     * The listener fires only on a real change, so the repeated onNestedScroll calls during one
     * scroll notify once.
     */
    private void updateScrollState(boolean newState) {
        if (scrolling != newState) {
            scrolling = newState;
            if (scrollStateListener != null) {
                scrollStateListener.onScrollStateChanged(scrolling);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // computeScrollOffset returns true while an animation is still unfinished.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && scroller.computeScrollOffset()) {
            scroller.abortAnimation();  // 按下时停止正在进行的滚动动画
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout child,
                                  View target,
                                  int dx,
                                  int dy,
                                  int[] consumed,
                                  int type) {

        // TYPE_NON_TOUCH is the fling phase. The animation is aborted, and at offset 0 the
        // target's nested scroll is also stopped, so the fling does not keep driving this view.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            if (scroller.computeScrollOffset()) {
                scroller.abortAnimation();
            }

            if (getTopAndBottomOffset() == 0) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                               int type) {
        updateScrollState(true);
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        updateScrollState(false);
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // DOWN, UP, CANCEL and every action other than MOVE mark scrolling as ended.
        updateScrollState(ev.getAction() == MotionEvent.ACTION_MOVE);
        return super.onTouchEvent(parent, child, ev);
    }

    public void setOnScrollStateListener(OnScrollStateListener listener) {
        scrollStateListener = listener;
    }
}
