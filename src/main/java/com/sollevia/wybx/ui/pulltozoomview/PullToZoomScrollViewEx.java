/*
 * Builds its own ScrollView holding a vertical column: a header FrameLayout, then the content
 * view. The zoom view sits at the back of the header and the header view in front.
 * dispatchTouchEvent watches each gesture. Once the scroll is at the top and the finger has moved
 * down past the touch slop, it cancels the gesture for the children, grows the header from
 * headerHeight by half the drag, and on release animates the header back. Zooming only happens
 * after setHeaderLayoutParams has given a positive height.
 */
package com.sollevia.wybx.ui.pulltozoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Scrolling page with a header over its content: the zoom view fills the header behind the header
 * view, and pulling the page down while it is scrolled to the top stretches the header, which
 * springs back on release.
 */
public class PullToZoomScrollViewEx extends LinearLayout implements IPullToZoom<ScrollView> {

    /**
     * Divides the drag distance, so a 300 px pull adds 150 px to the header.
     */
    private static final float FRICTION = 2.0f;

    private final ScrollView rootView;
    private final LinearLayout rootContainer;
    private final FrameLayout headerContainer;
    private View headerView;
    private View zoomView;
    private View contentView;
    /**
     * The resting header height from setHeaderLayoutParams. It is 0 until then, and zooming needs
     * it positive, so a WRAP_CONTENT or MATCH_PARENT height also disables zooming, since those
     * constants are negative.
     */
    private int headerHeight;
    private boolean isZooming;
    /**
     * -1 means no gesture is in progress.
     */
    private float lastY = -1;
    private ValueAnimator backAnimator;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        rootView = new ScrollView(context);
        rootView.setVerticalScrollBarEnabled(false);
        rootContainer = new LinearLayout(context);
        rootContainer.setOrientation(VERTICAL);
        headerContainer = new FrameLayout(context);
        rootContainer.addView(headerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.addView(rootContainer, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setZoomView(View zoomView) {
        if (this.zoomView != null) {
            headerContainer.removeView(this.zoomView);
        }
        this.zoomView = zoomView;
        if (zoomView != null) {
            // Index 0 puts the zoom view behind any header view already in the container.
            headerContainer.addView(zoomView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setHeaderView(View headerView) {
        if (this.headerView != null) {
            headerContainer.removeView(this.headerView);
        }
        this.headerView = headerView;
        if (headerView != null) {
            // Added on top of the zoom view; both fill the header container.
            headerContainer.addView(headerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setScrollContentView(View contentView) {
        if (this.contentView != null) {
            rootContainer.removeView(this.contentView);
        }
        this.contentView = contentView;
        if (contentView != null) {
            rootContainer.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Sets the header's size; its height is the one the header springs back to.
     */
    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        headerContainer.setLayoutParams(layoutParams);
        // Copied as an int, so the resizing in setHeaderHeight, which writes into these same
        // params, does not move the spring-back target.
        headerHeight = layoutParams.height;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Sets the start point for the drag distance. A running spring-back is cancelled
                // so it stops writing the header height while the finger drags it.
                lastY = ev.getY();
                if (backAnimator != null) {
                    backAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = ev.getY();
                }
                // Measured from the DOWN point, not the previous move, so the header height
                // follows the total drag.
                float dy = ev.getY() - lastY;
                // Zooming starts only with the scroll at its top and a downward drag beyond the
                // touch slop. Once started, it continues on every move while the scroll stays at
                // the top, even if the finger moves back up.
                if (headerHeight > 0 && rootView.getScrollY() == 0
                        && (dy > ViewConfiguration.get(getContext()).getScaledTouchSlop() || isZooming)) {
                    if (!isZooming) {
                        isZooming = true;
                        // A CANCEL copy of this event goes to the children once, so the ScrollView
                        // and content drop the gesture before the header takes it over. The copy
                        // is recycled afterwards.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    // Math.max keeps an upward drag at the resting height. For example, dy 300
                    // gives headerHeight + 150, while dy -40 gives headerHeight.
                    setHeaderHeight(headerHeight + (int) Math.max(0, dy / FRICTION));
                    // The move is consumed, so while zooming the children get no further moves.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (isZooming) {
                    isZooming = false;
                    // The UP or CANCEL that ends a zoom is consumed as well, since the children
                    // already received a CANCEL.
                    springBack();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
        if (lp != null) {
            lp.height = height;
            headerContainer.setLayoutParams(lp);
        }
    }

    private void springBack() {
        int from = headerContainer.getHeight();
        // A header at or below its resting height, e.g. after dragging back up, is set straight to
        // it without animation.
        if (from <= headerHeight) {
            setHeaderHeight(headerHeight);
            return;
        }
        // Animates from the current height to the resting one over 200 ms, slowing towards the
        // end. It is kept in a field so the next touch down can cancel it.
        backAnimator = ValueAnimator.ofInt(from, headerHeight).setDuration(200);
        backAnimator.setInterpolator(new DecelerateInterpolator());
        backAnimator.addUpdateListener(animation -> setHeaderHeight((Integer) animation.getAnimatedValue()));
        backAnimator.start();
    }

    @Override
    public View getHeaderView() {
        return headerView;
    }

    @Override
    public boolean isHideHeader() {
        // Counts as hidden when no header view is set or it is INVISIBLE or GONE.
        return headerView == null || headerView.getVisibility() != View.VISIBLE;
    }

    @Override
    public boolean isPullToZoomEnabled() {
        // Depends only on a zoom view being set; the touch handling itself checks headerHeight
        // instead.
        return zoomView != null;
    }

    @Override
    public boolean isParallax() {
        return false;
    }

    @Override
    public boolean isZooming() {
        return isZooming;
    }

    @Override
    public void handleStyledAttributes(TypedArray a) {
    }

    @Override
    public View getZoomView() {
        return zoomView;
    }

    @Override
    public ScrollView getPullRootView() {
        return rootView;
    }
}
