/*
 * A RecyclerView that claims touch gestures from its parent while the finger moves mostly
 * sideways, and hands them back for vertical moves. dispatchTouchEvent inspects each event before
 * normal dispatch and toggles the parent's permission to intercept. The previous touch position is
 * kept in lastX/lastY between calls.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * RecycleView 横向滑动
 */


public class RecycleViewInterceptHorizontal extends RecyclerView {

    /**
     * Coordinates of the previous dispatched event, used to measure the movement on the next
     * ACTION_MOVE.
     */
    private int lastX = 0;
    private int lastY = 0;


    public RecycleViewInterceptHorizontal(Context context) {
        super(context);
    }

    public RecycleViewInterceptHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        int horizontalSpace;
        int verticalSpace;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Blocks parent interception from the first touch, so the parent cannot claim
                    // the gesture before any movement is known.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                horizontalSpace = x - lastX;
                verticalSpace = y - lastY;
                if (getParent() != null) {
                    // The sideways distance must be more than twice the vertical one. For example,
                    // dx=10 and dy=4 gives 5 > 4, so the list keeps the gesture. dx=10 and dy=6
                    // gives 5 < 6, so the parent may intercept.
                    if (Math.abs(horizontalSpace) * 0.5f > Math.abs(verticalSpace)
                            && Math.abs(horizontalSpace) > 0) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Updated on every event, so each ACTION_MOVE compares against the immediately preceding
        // event, not the down point.
        lastX = x;
        lastY = y;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }
}
