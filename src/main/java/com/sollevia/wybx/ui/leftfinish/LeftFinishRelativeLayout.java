/*
 * A RelativeLayout that lets the user drag its content to the right from a strip at the left
 * screen edge and, past a distance or speed threshold, slides it off and closes the screen.
 * dispatchTouchEvent classifies each gesture, onInterceptTouchEvent then takes the events from the
 * children, and onTouchEvent moves the content with the finger. On release animationStart picks a
 * direction, and computeScroll runs animation() frame by frame until scrollX rests at 0 or full
 * width. scrollX drives the content offset, the dimming background and the ScrollListener.
 */
package com.sollevia.wybx.ui.leftfinish;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

public class LeftFinishRelativeLayout extends RelativeLayout {
    public LeftFinishRelativeLayout(Context context) {
        super(context);
        init();
    }

    public LeftFinishRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeftFinishRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Edge zone in raw screen pixels. init narrows it to x from 0 to 50 dp and y from 100 dp down,
     * so a down at (20 dp, 300 dp) is inside it and one at (80 dp, 300 dp) is not.
     */
    private int touchMinX = 0, touchMaxX = Integer.MAX_VALUE;
    private int touchMinY = 0, touchMaxY = Integer.MAX_VALUE;

    //动画变量
    private float moveSpeed = 3.0f;
    /**
     * Acceleration factor. animation() resets it to 1 for each run and adds the elapsed seconds to
     * it on every frame.
     */
    private float moveSpeedUp = moveSpeed / 3;
    /**
     * judgeMode means a down in the edge zone still awaits classification, and scrollMode means
     * the gesture was taken as a horizontal drag.
     */
    private boolean judgeMode = false;
    private boolean scrollMode = false;
    private boolean canScroll = false;
    private float downX = 0;
    private float downY = 0;
    private long downTime = 0;
    private float scrollX = 0;
    private boolean animationMode = false;
    private boolean isNewAnimation = false;
    /**
     * true returns the content to 0; false slides it out to full width and then closes.
     */
    private boolean moveToLeft = true;
    private long lastAnimationTime = 0;
    private boolean finishing = false;

    //背景颜色
    private ColorDrawable mDrawable;

    private void init() {
        // At density 3.0 the strip is 150 px wide and starts 300 px from the top.
        touchMaxX = (int) (50 * getContext().getResources().getDisplayMetrics().density);
        touchMinY = (int) (100 * getContext().getResources().getDisplayMetrics().density);

        mDrawable = new ColorDrawable(Color.BLACK);
        try {
            setBackgroundDrawable(mDrawable);
        } catch (Exception e) {
        }
    }

    private Activity getActivity() {
        Activity activity = null;
        try {
            // A context that is not an Activity throws ClassCastException here, which is
            // swallowed, so null is returned.
            activity = (Activity) getContext();
        } catch (Exception e) {
        }
        return activity;
    }

    @Override
    public void computeScroll() {
        // Each call advances one frame, and postInvalidate leads to another computeScroll until
        // animation() returns false.
        if (animationMode) {
            boolean isAnimation = animation();
            if (isAnimation) {
                postInvalidate();
            } else {
                if (finishing) {
                    setVisibility(View.INVISIBLE);

                    // A set FinishListener takes over closing; otherwise the hosting Activity is
                    // finished.
                    if (mFinishListener != null) {
                        mFinishListener.finish();
                    } else {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                } else {
                    // A slide-back clears both modes so the next gesture starts afresh.
                    animationEnd();
                }
            }
        }
        super.computeScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
            downTime = AnimationUtils.currentAnimationTimeMillis();

            float x = ev.getRawX();
            float y = ev.getRawY();

            if (x >= touchMinX && x <= touchMaxX && y >= touchMinY && y <= touchMaxY) {
                judgeMode = true;
            }
        } else {
            if (ev.getAction() == MotionEvent.ACTION_POINTER_UP) {
                canScroll = false;
            }

            // Any event but a move ends classification, so an up before any movement never starts
            // a drag.
            if (ev.getAction() != MotionEvent.ACTION_MOVE) {
                judgeMode = false;
            }

            if (judgeMode) {
                float moveX = Math.abs(ev.getRawX() - downX);
                float moveY = Math.abs(ev.getRawY() - downY);
                // The first move with unequal distances decides. 10 px right and 3 px down starts
                // a drag, while 2 px right and 8 px down ends judging without one. Equal
                // distances, such as no movement yet, leave it open.
                if (moveX > moveY) {
                    canScroll = true;
                    scrollMode = true;
                }
                if (moveX != moveY) {
                    judgeMode = false;
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Slides out and closes as if swiped; calls made while already finishing do nothing.
     */
    public void finish() {
        if (!finishing) {
            finishing = true;
            animationStart();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a drag is detected or an animation runs, the rest of the gesture goes to
        // onTouchEvent instead of to the children.
        return scrollMode || animationMode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (finishing) {
            return false;
        }

        if (scrollMode && !animationMode) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (canScroll) {
                        // The offset is the raw distance from the down point, so moving left of it
                        // clamps to 0.
                        setScrollX(ev.getRawX() - downX);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    animationStart();
                    break;
            }
        }
        // Consuming every event keeps the gesture's later events coming here.
        return true;
    }

    private void setScrollX(float value) {
        scrollX = value;
        if (scrollX < 0) {
            scrollX = 0;
        }

        if (scrollX > getWidth()) {
            scrollX = getWidth();
        }

        scrollTo();
    }

    private void changeScrollX(float value) {
        scrollX += value;
        if (scrollX < 0) {
            scrollX = 0;
        }

        if (scrollX > getWidth()) {
            scrollX = getWidth();
        }

        scrollTo();
    }

    private void animationStart() {
        animationMode = true;
        isNewAnimation = true;

        if (finishing) {
            moveToLeft = false;
        } else {
            // Past three fifths of the width it closes. The product is an integer, so a width of
            // 1080 gives 648 px.
            if (scrollX > getWidth() * 3 / 5) {
                moveToLeft = false;
                finishing = true;
            } else {
                int moveWidth = getWidth();
                long useTime = AnimationUtils.currentAnimationTimeMillis() - downTime;
                // Average px per ms since the down, compared with the width per second. For a
                // width of 1080 the limit is 1.08, so 300 px in 200 ms (1.5) closes and 300 px in
                // 500 ms (0.6) slides back.
                float moveSpeed = scrollX / useTime;

                if (moveSpeed > (float) moveWidth / 1000) {
                    moveToLeft = false;
                    finishing = true;
                } else {
                    moveToLeft = true;
                }
            }
        }


        invalidate();
    }

    private void animationEnd() {
        animationMode = false;
        scrollMode = false;
    }

    private boolean animation() {
        if (isNewAnimation) {
            // The first frame only stamps the time, so the first step measures from now.
            lastAnimationTime = AnimationUtils.currentAnimationTimeMillis();
            isNewAnimation = false;
            moveSpeedUp = 1;
            return true;
        } else {
            int moveWidth = getWidth();
            if (moveToLeft) {
                if (scrollX != 0) {
                    long curTime = AnimationUtils.currentAnimationTimeMillis();
                    long useTime = curTime - lastAnimationTime;
                    if (useTime >= 0) {
                        lastAnimationTime += useTime;
                        // The step is width × 3 × factor × seconds: width 1000 over 16 ms moves 48
                        // px, then the factor grows to 1.016. Clamping makes scrollX land exactly
                        // on 0 or the width, which ends the loop.
                        changeScrollX(-moveWidth * moveSpeed * moveSpeedUp * ((float) useTime / 1000));
                        moveSpeedUp += (float) useTime / 1000;
                    }
                    return true;
                }
            } else {
                if (scrollX != moveWidth) {
                    long curTime = AnimationUtils.currentAnimationTimeMillis();
                    long useTime = curTime - lastAnimationTime;
                    if (useTime >= 0) {
                        lastAnimationTime += useTime;
                        changeScrollX(moveWidth * moveSpeed * moveSpeedUp * ((float) useTime / 1000));
                        moveSpeedUp += (float) useTime / 1000;
                    }
                    return true;
                }
            }
        }

        return false;
    }

    private void scrollTo() {
        if (mScrollListener != null) {
            mScrollListener.scroll(scrollX);
        }

        // A negative scroll shifts the children right by scrollX.
        scrollTo((int) -scrollX, 0);

        // At half the width scrollX gives 127, halved to 63. The alpha falls from 127 at rest to 0
        // at full width.
        int backgroundColorAlpha = (int) ((getWidth() - scrollX) / getWidth() * 255);
        backgroundColorAlpha /= 2;
        mDrawable.setAlpha(backgroundColorAlpha);
    }

    //事件监听模块
    private FinishListener mFinishListener;
    public void setFinishListener(FinishListener listener) {
        this.mFinishListener = listener;
    }

    private ScrollListener mScrollListener;
    public void setScrollListener(ScrollListener mScrollListener) {
        this.mScrollListener = mScrollListener;
    }

    public static interface ScrollListener {
        public void scroll(float scrollX);
    }

    public static interface FinishListener {
        public void finish();
    }
}
