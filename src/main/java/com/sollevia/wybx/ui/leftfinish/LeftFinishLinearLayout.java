/*
 * A LinearLayout whose content the user can drag rightward, starting from a strip along the left
 * edge. On release, an animation either slides the content back to zero or slides it off to the
 * full width, then calls FinishListener or finishes the host Activity. dispatchTouchEvent records
 * the down point and decides whether a gesture is a horizontal drag. Once it is,
 * onInterceptTouchEvent takes the events and onTouchEvent moves the offset. animationStart picks a
 * direction, and computeScroll advances the animation each frame until it ends. A black background
 * fades as the offset grows.
 */
package com.sollevia.wybx.ui.leftfinish;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

/**
 * 从左滑动关闭的父容器
 *
 */
public class LeftFinishLinearLayout extends LinearLayout {
    /**
     * 能滑动区域范围（X最小坐标）
     */
    private int touchMinX = 0;
    /**
     * 能滑动区域范围（X最大坐标）
     */
    private int touchMaxX = Integer.MAX_VALUE;
    /**
     * 能滑动区域范围（Y最小坐标）
     */
    private int touchMinY = 0;
    /**
     * 能滑动区域范围（Y最大坐标）
     */
    private int touchMaxY = Integer.MAX_VALUE;

    //动画速度（每秒滑动屏幕宽度的倍数）
    private float moveSpeed = 3f;
    //递增速度
    private float moveSpeedUp = 1f;
    //判断模式
    private boolean judgeMode = false;
    //滑动模式
    private boolean scrollMode = false;
    //能滑动模式
    private boolean canScroll = false;
    //开始点
    private float downX = 0.0f;
    private float downY = 0.0f;
    /**
     * Time of the down event, used with scrollX to measure fling speed.
     */
    private long downTime = 0;

    /**
     * Rightward offset in pixels, kept between 0 and getWidth(), applied as a negative scroll so
     * the content moves right.
     */
    private float scrollX = 0.0f;

    //动画模式
    private boolean animationMode = false;
    //是否是新的动画
    private boolean isNewAnimation = false;
    //方向
    private boolean moveToLeft = true;
    //上一次动画时间
    private long lastAnimationTime = 0;

    /**
     * Once true it is never cleared; touches are ignored, and the end of the animation closes the
     * screen.
     */
    private boolean finishing = false;
    private FinishListener mFinishListener;
    private ScrollListener mScrollListener;

    private ColorDrawable mDrawable;

    public LeftFinishLinearLayout(Context context) {
        super(context);
        init();
    }

    public LeftFinishLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeftFinishLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 动画
     *
     * @return 是否正在动画
     */
    private boolean animation() {
        // The first frame only stamps the start time and resets the acceleration, so a stale
        // lastAnimationTime can't cause a jump.
        if (isNewAnimation) {
            lastAnimationTime = AnimationUtils.currentAnimationTimeMillis();
            isNewAnimation = false;
            moveSpeedUp = 1;
            return true;
        }
        int width = getWidth();
        if (moveToLeft) {
            if (scrollX != 0) {
                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                long time = currentAnimationTimeMillis - lastAnimationTime;
                // Frames with a negative time step skip the move but still report true, so
                // animation continues.
                if (time >= 0) {
                    lastAnimationTime += time;
                    // Example: width 1080, speed factor 1 and a 16 ms frame move 1080*3*1*0.016 =
                    // 51.84 px; the factor then grows to 1.016, so later frames go faster.
                    changeScrollX(-(width * moveSpeed * moveSpeedUp * (time / 1000f)));
                    moveSpeedUp += time / 1000f;
                }
                return true;
            }
        } else {
            if (scrollX != width) {
                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                long time = currentAnimationTimeMillis - lastAnimationTime;
                if (time >= 0) {
                    lastAnimationTime += time;
                    changeScrollX(width * moveSpeed * moveSpeedUp * (time / 1000f));
                    moveSpeedUp += time / 1000f;
                }
                return true;
            }
        }
        // Reached only when scrollX sits exactly at its target, 0 or width, which the clamping in
        // changeScrollX guarantees.
        return false;
    }

    //动画结束
    private void animationEnd() {
        // Clearing both modes lets onInterceptTouchEvent return false again, so children get
        // touches.
        animationMode = false;
        scrollMode = false;
    }

    //开始动画
    private void animationStart() {
        animationMode = true;
        isNewAnimation = true;
        // A call through finish() sets finishing first, so the content always slides off.
        if (finishing) {
            moveToLeft = false;
        } else if (scrollX > (getWidth() * 3 / 5)) {
            // Dragged past three fifths of the width: with width 1080, integer maths gives 648, so
            // any offset over 648 closes the screen.
            moveToLeft = false;
            finishing = true;
        } else {
            int width = getWidth();
            // A fling test compares px per ms with width/1000. With width 1080 the limit is 1.08;
            // a drag of 300 px in 200 ms gives 1.5, so the screen closes even though the drag is
            // short.
            if (scrollX / (AnimationUtils.currentAnimationTimeMillis() - downTime) > width / 1000f) {
                moveToLeft = false;
                finishing = true;
            } else {
                moveToLeft = true;
            }
        }
        // Forces a redraw so computeScroll runs and drives the first frame.
        invalidate();
    }

    /**
     * 改变滚动值
     *
     * @param dx 改变量
     */
    private void changeScrollX(float dx) {
        scrollX += dx;
        if (scrollX < 0) {
            scrollX = 0;
        }
        if (scrollX > getWidth()) {
            scrollX = (float) getWidth();
        }
        scrollTo();
    }

    private Activity getActivity() {
        Activity activity = null;
        try {
            // Returns null when the context is not an Activity; computeScroll then only hides the
            // view.
            activity = (Activity) getContext();
        } catch (Exception e) {
        }
        return activity;
    }

    private void init() {
        // The drag strip spans x 0 to 50 dp and y from 100 dp down, in raw screen pixels; at
        // density 3 that is x up to 150 and y from 300.
        touchMaxX = (int) (50 * getContext().getResources().getDisplayMetrics().density);
        touchMinY = (int) (100 * getContext().getResources().getDisplayMetrics().density);
        mDrawable = new ColorDrawable(0xff000000);
        try {
            setBackgroundDrawable(mDrawable);
        } catch (Exception e) {
        }
    }

    /**
     * 滚动
     */
    private void scrollTo() {
        if (mScrollListener != null) {
            mScrollListener.scroll(scrollX);
        }
        // A negative scroll moves the content to the right by scrollX.
        scrollTo((int) -scrollX, 0);
        int width = getWidth();
        // The overlay shifts from half opacity to clear: width 1080 and scrollX 540 give 127 / 2 =
        // 63; scrollX 0 gives 63 as well, since 255 / 2 is 127.
        int alpha = (int) ((((width - scrollX) / width) * 255f)) / 2;
        mDrawable.setAlpha(alpha);
    }

    /**
     * Sets an absolute offset, whereas changeScrollX adds to the current one; both clamp the value
     * and redraw.
     */
    private void setScrollX(float dx) {
        scrollX = dx;
        if (scrollX < 0) {
            scrollX = 0;
        }
        if (scrollX > getWidth()) {
            scrollX = (float) getWidth();
        }
        scrollTo();
    }

    @Override
    public void computeScroll() {
        // Runs on each draw; while animating, a true result from animation() schedules the next
        // frame.
        if (animationMode) {
            boolean animation = animation();
            if (animation) {
                postInvalidate();
            } else if (finishing) {
                // The view is hidden before the close callback or Activity.finish runs.
                setVisibility(INVISIBLE);
                if (mFinishListener != null) {
                    // A registered listener takes the place of finishing the Activity.
                    mFinishListener.finish();
                } else {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            } else {
                animationEnd();
            }
        }
        super.computeScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A down event records raw coordinates and time, and starts judging only when it lands
        // inside the edge strip.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
            downTime = AnimationUtils.currentAnimationTimeMillis();
            //判断滚动范围
            float x = ev.getRawX();
            float y = ev.getRawY();
            if (x >= touchMinX && x <= touchMaxX && y >= touchMinY && y <= touchMaxY) {
                judgeMode = true;
            }
        } else {
            // A second finger lifting disables dragging for the rest of the gesture.
            if (ev.getAction() == MotionEvent.ACTION_POINTER_UP) {
                canScroll = false;
            }
            // Any action other than MOVE ends judging.
            if (ev.getAction() != MotionEvent.ACTION_MOVE) {
                judgeMode = false;
            }
            //横向位移大于纵向时进入滑动模式
            if (judgeMode) {
                float dx = Math.abs(ev.getRawX() - downX);
                float dy = Math.abs(ev.getRawY() - downY);
                // The first move where dx differs from dy decides: dx 5, dy 2 enters scroll mode;
                // dx 2, dy 5 ends judging, so the gesture never drags. Equal values keep judging.
                if (dx > dy) {
                    canScroll = true;
                    scrollMode = true;
                }
                if (dx != dy) {
                    judgeMode = false;
                }
            }
        }
        // Events still go to children here; they lose them only once interception starts.
        return super.dispatchTouchEvent(ev);
    }

    public void finish() {
        // Guarding on finishing means repeated calls, such as several Back presses, start the
        // close animation only once.
        if (!finishing) {
            finishing = true;
            animationStart();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Once a drag or an animation is under way, every event is taken from the children.
        return scrollMode || animationMode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while closing lets touches fall through unhandled.
        if (finishing) {
            return false;
        } else if (!scrollMode || animationMode) {
            // When no drag is in progress, or an animation is running, the event is consumed and
            // does nothing.
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //作出判断,进行动画
                animationStart();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is the raw x minus the down x, so dragging left of the start point
                // clamps to 0.
                if (canScroll) {
                    //记录差值
                    setScrollX(event.getRawX() - downX);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void setFinishListener(FinishListener finishListener) {
        mFinishListener = finishListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    /**
     * Called in place of Activity.finish when the close animation ends.
     */
    public interface FinishListener {
        /**
         * 结束
         */
        public void finish();
    }

    /**
     * Receives the clamped offset on every scroll step, before the content moves.
     */
    public interface ScrollListener {
        public void scroll(float scroll);
    }
}
