/*
 * Lets the first child be pulled left past its end, so a FooterDrawer can paint a footer in the
 * strip uncovered on the right. onInterceptTouchEvent decides whether to take over a gesture, and
 * onTouchEvent turns finger movement into a drag distance. setDragDistance applies that distance
 * as a negative translation on the child, reports it and redraws. On release the listener fires if
 * the distance reached the trigger distance, and springBack animates the distance back to zero
 * through the same setDragDistance path.
 */
package com.sollevia.view.horizonaldraglayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;

/**
 * 横向列表的“拖出查看更多”容器：内容滑到最右后继续向左拖，右侧露出底部（FooterDrawer），
 * 拖过触发距离松手时回调DragListener，随后内容弹回。
 */
public class HorizontalDragContainer extends FrameLayout {

    public interface OnDragDistanceChangeListener {
        void onDragDistanceChange(float distance);
    }

    /**
     * Finger travel per pixel of pull: moving the finger 40px left pulls the content 20px.
     */
    private static final float RESISTANCE = 2f;

    private FooterDrawer footerDrawer;
    private DragListener dragListener;
    /**
     * If this is set to null, no drag ever starts.
     */
    private IDragChecker dragChecker = new DefaultDragChecker();
    private OnDragDistanceChangeListener distanceChangeListener;
    private boolean canScroll = true;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Current pull in px, never negative; the child sits at translationX = -dragDistance.
     */
    private float dragDistance;
    private boolean dragging;
    private ValueAnimator backAnimator;

    public HorizontalDragContainer(Context context) {
        this(context, null);
    }

    public HorizontalDragContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void setFooterDrawer(FooterDrawer footerDrawer) {
        this.footerDrawer = footerDrawer;
        invalidate();
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setIDragChecker(IDragChecker checker) {
        this.dragChecker = checker;
    }

    public void setOnDragDistanceChangeListener(OnDragDistanceChangeListener listener) {
        this.distanceChangeListener = listener;
    }

    /**
     * false时不能拖出底部
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private float eventDistance() {
        // Trigger distance in px: the drawer's value, or 60dp when no drawer is set (180px at
        // density 3).
        return footerDrawer != null ? footerDrawer.getEventDistance()
                : 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Take over only for a leftward move past touch slop that is more horizontal than
                // vertical, and only when the checker reports that the child is at its end.
                if (canScroll && dx < -touchSlop && Math.abs(dx) > Math.abs(dy)
                        && dragChecker != null && dragChecker.canDrag(content())) {
                    dragging = true;
                    // Stops a running spring-back so it doesn't fight the finger; the drag resumes
                    // from the distance the animation had reached.
                    if (backAnimator != null) {
                        backAnimator.cancel();
                    }
                    // Later moves are measured from here rather than from the down point, so the
                    // slop distance doesn't jump into the pull.
                    lastX = ev.getX();
                    // Keeps ancestors from stealing the rest of the gesture; returning true sends
                    // the child ACTION_CANCEL and routes the following events to onTouchEvent.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Before a drag has started, events fall back to normal FrameLayout handling.
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - lastX;
                lastX = ev.getX();
                // A leftward move makes dx negative, so the distance grows by half of the
                // movement; a rightward move shrinks it, clamped at 0.
                setDragDistance(Math.max(0, dragDistance - dx / RESISTANCE));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Only a real release fires the listener; a cancel just springs back.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && dragDistance >= eventDistance() && dragListener != null) {
                    dragListener.onDragEvent();
                }
                springBack();
                return true;
            default:
                return true;
        }
    }

    private void setDragDistance(float distance) {
        dragDistance = distance;
        View content = content();
        if (content != null) {
            content.setTranslationX(-distance);
        }
        if (distanceChangeListener != null) {
            distanceChangeListener.onDragDistanceChange(distance);
        }
        invalidate();
    }

    private void springBack() {
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        // Runs 250 ms from the current distance down to 0; every frame goes through
        // setDragDistance, so the distance listener also sees the return.
        backAnimator = ValueAnimator.ofFloat(dragDistance, 0);
        backAnimator.setDuration(250);
        backAnimator.addUpdateListener(a -> setDragDistance((Float) a.getAnimatedValue()));
        backAnimator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the footer covers the strip the child vacated, from width -
        // dragDistance to the right edge; the reached flag switches once the pull reaches the
        // trigger distance.
        if (footerDrawer != null && dragDistance > 0) {
            footerDrawer.draw(canvas, getWidth() - dragDistance, 0, getWidth(), getHeight(),
                    dragDistance >= eventDistance());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator from driving setDragDistance on a detached view.
        if (backAnimator != null) {
            backAnimator.cancel();
        }
    }
}
