/*
 * Slides its content up out of view and back at a fixed speed, following the drag direction that a
 * linked OverScrollListView reports. scrollY is the upward content offset, 0 when fully shown and
 * getHeight() when fully hidden. scrollStart picks the direction, and computeScroll steps toward
 * the target each frame through scroll and handleScroll. setConnection wires the list's callbacks:
 * a pull reaching half this view's height hides it and blocks showing until the pull drops back.
 */
package com.sollevia.wybx.ui.overscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

public class OverScrollMoveView extends RelativeLayout {
    private OverScrollListView mListView;
    private float scrollY;
    private long lastScrollTime;
    private boolean isNewScroll;
    private boolean shouldShow;
    private boolean canShow;

    public OverScrollMoveView(Context context) {
        super(context);
        init(context);
    }

    public OverScrollMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OverScrollMoveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Moves toward 0 when showing or toward the height when hiding, at one full height per 500 ms,
     * clamped at the end, and returns false once there. With height 120 and a 16 ms frame, a step
     * is 3.84 px.
     */
    private boolean handleScroll(final long timesTemp) {
        boolean result = true;
        if (shouldShow && scrollY != 0) {
            final float value = ((float) timesTemp / 500) * getHeight();
            scrollY -= value;
            if (scrollY < 0) {
                scrollY = 0;
            }
            scrollTo(0, (int)scrollY);

        } else if (!shouldShow && scrollY != getHeight()){
            final float value = ((float) timesTemp / 500) * getHeight();
            scrollY += value;
            if (scrollY > getHeight()) {
                scrollY = getHeight();
            }
            scrollTo(0, (int)scrollY);
        } else {
            result = false;
        }
        return result;
    }

    private void init(Context context) {
        reset();
    }

    /**
     * Limits gaps between 50 and 500 ms to a 50 ms step; longer gaps pass unchanged.
     */
    private long reduceTime(long timesTemp) {
        if (timesTemp > 50 && timesTemp < 500) {
            timesTemp = 50;
        }
        return timesTemp;

    }

    /**
     * The first frame after scrollStart only records the time; later frames step by the elapsed
     * milliseconds.
     */
    private boolean scroll() {
        boolean result = true;
        if (isNewScroll) {
            lastScrollTime = AnimationUtils.currentAnimationTimeMillis();
            isNewScroll = false;
        } else {
            long timesTemp = AnimationUtils.currentAnimationTimeMillis() - lastScrollTime;
            if (timesTemp > 0) {
                lastScrollTime += timesTemp;
                result = handleScroll(reduceTime(timesTemp));
            }
        }
        return result;
    }

    /**
     * Requests to show are ignored while canShow is false. With animation the direction may change
     * mid-way; without it, movement starts only from a fully shown or fully hidden rest position.
     * Either way the change is animated.
     */
    private void scrollStart(boolean setShouldShow, boolean usingAnimation) {
        if (!setShouldShow||canShow) {
            if (usingAnimation) {
                if (shouldShow != setShouldShow) {
                    shouldShow = setShouldShow;
                    isNewScroll = true;
                    invalidate();
                }
            } else {
                if (setShouldShow && scrollY == getHeight()) {
                    shouldShow = true;
                    isNewScroll = true;
                    invalidate();
                }
                if (!setShouldShow && scrollY == 0) {
                    shouldShow = false;
                    isNewScroll = true;
                    invalidate();
                }
            }
        }
    }

    @Override
    public void computeScroll() {
        final boolean flag = scroll();
        if (flag) {
            postInvalidate();
        }
        super.computeScroll();
    }

    /**
     * Shows the content at once and allows showing again.
     */
    public void reset() {
        scrollY = 0;
        lastScrollTime = 0;
        isNewScroll = false;
        shouldShow = true;
        canShow = true;
        scrollTo(0, 0);
    }

    public void setConnection(OverScrollListView listView) {
        mListView = listView;
        // Replaces any MoveListener the list had, because the list holds only one.
        mListView.setMoveListener(new OverScrollListView.MoveListener() {
            @Override
            public void move(float y) {
                if (y > 0) {
                    scrollStart(true, false);
                }
                if (y < 0) {
                    scrollStart(false, false);
                }
            }
        });
        mListView.addOverScrollListener(new OverScrollListView.OverScrollListener() {
            @Override
            public void overScroll(float y) {
                // A pull at or past half this view's height forces a hide and blocks show requests
                // until it drops below.
                if (y >= getHeight() / 2) {
                    canShow = false;
                    scrollStart(false, true);
                } else {
                    canShow = true;
                }
            }
        });
    }
}
