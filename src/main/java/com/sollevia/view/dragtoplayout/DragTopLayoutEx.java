/*
 * Lays out the first child as a header and the second as content whose top edge, contentTop, moves
 * between collapseOffset and the header height, or past it by half the header with overDrag. A
 * vertical drag past the touch slop is taken from the children and turned into direct moves of
 * contentTop. On release, velocity or the midpoint picks expanded or collapsed, and a
 * ValueAnimator settles there. Every move goes through moveTo, which lays out both children again
 * in place, reports the slide ratio and fires a state change only when the state differs. Children
 * are picked up in onMeasure, so no dragging happens before the first measure.
 */
package com.sollevia.view.dragtoplayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * 顶部View + 下方内容的布局：向上拖内容时顶部收起（最多收到collapseOffset），
 * 内容在顶部时向下拖展开顶部。第一个子View是顶部，第二个是内容。
 */
public class DragTopLayoutEx extends FrameLayout {

    public static final class PanelState {
        public static final int COLLAPSED = 0;
        public static final int EXPANDED = 1;
        public static final int SLIDING = 2;
    }

    public static final class SlideMode {
        public static final int CONTENT = 0;
        public static final int TOP = 1;
        public static final int MIX = 2;
    }

    /**
     * 松手时按速度决定展开/收起的灵敏度（越小越容易）
     */
    public static final class Sensitivity {
        public static final float VERY_LOW = 2f;
        public static final float LOW = 1.5f;
        public static final float NORMAL = 1f;
        public static final float HIGH = 0.5f;
    }

    public interface PanelListener {
        void onPanelStateChanged(int panelState);

        void onSliding(float ratio);

        default void onRefresh() {
        }
    }

    private View topView;
    private View contentView;
    private int topViewHeight;
    private int collapseOffset;
    /**
     * Below zero means not yet placed; the first layout starts expanded.
     */
    private int contentTop = -1;
    private boolean overDrag = true;
    private int slideMode = SlideMode.CONTENT;
    private float flingSensitivity = Sensitivity.NORMAL;
    private int panelState = PanelState.EXPANDED;
    private DragUIHandler dragUIHandler;
    private PanelListener panelListener;
    private final int touchSlop;
    private final int minFlingVelocity;
    private float lastY;
    private float downY;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    public DragTopLayoutEx(Context context) {
        this(context, null);
    }

    public DragTopLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
    }

    public DragTopLayoutEx listener(PanelListener listener) {
        this.panelListener = listener;
        return this;
    }

    public void setDragUIHandler(DragUIHandler handler) {
        this.dragUIHandler = handler;
    }

    public void setCollapseOffset(int offset) {
        this.collapseOffset = Math.max(0, offset);
        requestLayout();
    }

    public int getCollapseOffset() {
        return collapseOffset;
    }

    public int getTopViewHeight() {
        return topViewHeight;
    }

    public void setOverDrag(boolean overDrag) {
        this.overDrag = overDrag;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setFlingSensitivity(float sensitivity) {
        this.flingSensitivity = sensitivity;
    }

    /**
     * 收起顶部View
     */
    public void closeTopViewAndChangePanelState() {
        // Animates rather than jumps; listeners hear each frame through moveTo.
        settleTo(collapseOffset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() < 2) {
            return;
        }
        topView = getChildAt(0);
        contentView = getChildAt(1);
        topViewHeight = topView.getMeasuredHeight();
        // Content is measured exactly to the height left when collapsed: a 1000px view with offset
        // 100 gives 900, so with a 300px header the expanded content spans 300 to 1200, below the
        // bottom edge.
        int contentHeight = Math.max(0, getMeasuredHeight() - collapseOffset);
        contentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (topView == null || contentView == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        // An expanded or first layout puts the content under the header and a collapsed one at
        // collapseOffset; while SLIDING the current contentTop is kept, so a layout pass during a
        // drag does not jump.
        if (contentTop < 0 || panelState == PanelState.EXPANDED) {
            contentTop = topViewHeight;
        } else if (panelState == PanelState.COLLAPSED) {
            contentTop = collapseOffset;
        }
        layoutChildren();
    }

    private void layoutChildren() {
        int width = getWidth();
        // In CONTENT mode the header stays put and the content slides over it; any other mode
        // shifts the header up by the same amount, e.g. contentTop 200 with a 300px header places
        // it from -100 to 200.
        int topShift = slideMode == SlideMode.CONTENT ? 0 : contentTop - topViewHeight;
        topView.layout(0, topShift, width, topShift + topViewHeight);
        contentView.layout(0, contentTop, width, contentTop + contentView.getMeasuredHeight());
    }

    private boolean canPullDown() {
        // Without a handler, downward pulls are always allowed.
        return dragUIHandler == null || dragUIHandler.checkCanDoPull();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (topView == null || contentView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                if (settleAnimator != null) {
                    // A new touch stops a running settle, so the finger takes over from the
                    // current position.
                    settleAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // The distance from the down point, not from the last move, must pass the slop:
                // with slop 8, header 300 and collapseOffset 100, an upward dy of -12 at
                // contentTop 300 is taken, while a downward pull at 300 is taken only with
                // overDrag.
                if (Math.abs(dy) > touchSlop) {
                    boolean up = dy < 0 && contentTop > collapseOffset;
                    boolean down = dy > 0 && canPullDown() && (contentTop < topViewHeight || overDrag);
                    if (up || down) {
                        dragging = true;
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The tracker is created on demand and recycled on every up or cancel, so each gesture
        // measures its own velocity.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Claims the gesture when no child consumed the down, so the following moves reach
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                dragging = true;
                // The upper limit is the header height plus half of it: 300 becomes 450 with
                // overDrag.
                int max = overDrag ? topViewHeight + topViewHeight / 2 : topViewHeight;
                // Applies the change since the last event, clamped to collapseOffset..max.
                moveTo(Math.max(collapseOffset, Math.min(max, contentTop + Math.round(dy))));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pixels per second; a positive value means moving down.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    onRelease(velocity);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void onRelease(float velocity) {
        // Pulling more than a fifth of the header past expanded requests a refresh, e.g. beyond
        // 360 for a 300px header; the panel still settles afterwards.
        if (overDrag && contentTop > topViewHeight + topViewHeight / 5 && panelListener != null) {
            panelListener.onRefresh();
        }
        // Sensitivity scales the platform's minimum fling velocity: HIGH halves it and VERY_LOW
        // doubles it.
        float threshold = minFlingVelocity * flingSensitivity;
        int target;
        if (velocity > threshold) {
            target = topViewHeight;
        } else if (velocity < -threshold) {
            target = collapseOffset;
        } else {
            // A slow release picks the nearer end: header 300 and collapseOffset 100 give a
            // midpoint of 200, so 250 expands while 200 and 150 collapse.
            target = contentTop > (topViewHeight + collapseOffset) / 2 ? topViewHeight : collapseOffset;
        }
        settleTo(target);
    }

    private void settleTo(final int target) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        if (contentTop == target) {
            // Already at the target, a direct move still reports the ratio and the state.
            moveTo(target);
            return;
        }
        settleAnimator = ValueAnimator.ofInt(contentTop, target);
        settleAnimator.setDuration(250);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        // Each animation frame goes through moveTo, so listeners see every step.
        settleAnimator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        settleAnimator.start();
    }

    private void moveTo(int top) {
        // Children are placed directly rather than through requestLayout.
        contentTop = top;
        if (topView != null && contentView != null) {
            layoutChildren();
        }
        int range = topViewHeight - collapseOffset;
        // The ratio is 0 when collapsed and 1 when expanded and goes above 1 while over-dragged:
        // header 300, offset 100 and contentTop 450 give 350 / 200 = 1.75; an empty range gives 0.
        float ratio = range <= 0 ? 0 : (contentTop - collapseOffset) / (float) range;
        if (panelListener != null) {
            panelListener.onSliding(ratio);
        }
        // Over-drag still counts as EXPANDED.
        int state = contentTop <= collapseOffset ? PanelState.COLLAPSED
                : contentTop >= topViewHeight ? PanelState.EXPANDED : PanelState.SLIDING;
        if (state != panelState) {
            panelState = state;
            if (panelListener != null) {
                panelListener.onPanelStateChanged(state);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (settleAnimator != null) {
            // Stops the animator so it does not keep moving a detached view.
            settleAnimator.cancel();
        }
    }
}
