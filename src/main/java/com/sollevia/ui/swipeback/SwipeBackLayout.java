/*
 * attachToActivity moves the first child of the activity's decor view into this layout and puts
 * the layout in its place, so ViewDragHelper can drag that content. A drag is captured only when
 * it starts at the tracked edge and lands on the content. The content then moves horizontally
 * between 0 and its own width. Listeners hear edge touches, drag state changes and one threshold
 * crossing per drag. Reaching the full width finishes the activity with no transition.
 */
package com.sollevia.ui.swipeback;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 包住界面内容的容器：从边缘向右拖动内容，拖过阈值松手后关闭界面
 */
public class SwipeBackLayout extends FrameLayout {
    /**
     * setEdgeTrackingEnabled takes any ViewDragHelper edge flags, not only this one.
     */
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;

    /** 拖过内容宽度的这个比例松手即关闭界面 */
    private static final float SCROLL_THRESHOLD = 0.3f;

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private Activity activity;
    private View contentView;
    private boolean enable = true;
    private int edgeFlag = EDGE_LEFT;
    private float scrollPercent;
    /**
     * Makes onScrollOverThreshold fire once per drag. It is reset when an edge touch is seen, and
     * set ahead of time in scrollToFinishActivity so a finish started in code does not report it.
     */
    private boolean overThresholdNotified;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // Tracks the left edge from the start, matching edgeFlag's default.
        dragHelper.setEdgeTrackingEnabled(edgeFlag);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        edgeFlag = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    /** 把界面的内容移进本容器 */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // A view can have only one parent, so the child leaves the decor before addView. The decor
        // must already have its first child, which holds the content.
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    /** 把内容滑出右边并关闭界面 */
    public void scrollToFinishActivity() {
        if (contentView == null) {
            if (activity != null) activity.finish();
            return;
        }
        overThresholdNotified = true;
        // The slide is driven frame by frame in computeScroll. Reaching the full width there lets
        // onViewPositionChanged finish the activity.
        dragHelper.smoothSlideViewTo(contentView, contentView.getWidth(), 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enable) return false;
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable) return false;
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the slide one step. Asking for another frame until it returns
        // false keeps the animation going.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            boolean edgeTouched = dragHelper.isEdgeTouched(edgeFlag, pointerId);
            if (edgeTouched) {
                overThresholdNotified = false;
                for (SwipeListener l : listeners) l.onEdgeTouch(edgeFlag);
            }
            // Listeners hear the edge touch even when the touched view is not the content and
            // capture fails.
            return view == contentView && edgeTouched;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Any positive range marks the child as horizontally draggable for the helper. The
            // actual bounds come from clampViewPositionHorizontal.
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps left within 0 to width. On a 1080-wide view, a drag to -40 stays at 0 and one
            // to 1200 stops at 1080.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Left 324 on a 1080-wide view gives 0.3, which reaches the threshold and notifies
            // once.
            scrollPercent = Math.abs((float) left / contentView.getWidth());
            if (scrollPercent >= SCROLL_THRESHOLD && !overThresholdNotified) {
                overThresholdNotified = true;
                for (SwipeListener l : listeners) l.onScrollOverThreshold();
            }
            if (scrollPercent >= 1 && activity != null && !activity.isFinishing()) {
                activity.finish();
                // Passing 0 for both leaves no window animation on top of the slide that already
                // happened.
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any rightward fling finishes. A leftward fling always returns to 0. With no
            // velocity, the content finishes only past 30% of its width: released at 400 of 1080
            // it slides out, at 200 it returns.
            int left = xvel > 0 || (xvel == 0 && scrollPercent > SCROLL_THRESHOLD) ? releasedChild.getWidth() : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // scrollPercent is the last position reached, so at idle it is 1 after sliding out and
            // 0 after returning.
            for (SwipeListener l : listeners) l.onScrollStateChange(state, scrollPercent);
        }
    }
}
