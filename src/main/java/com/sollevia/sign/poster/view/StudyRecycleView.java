/*
 * A RecyclerView that keeps clearly horizontal drags for itself and lets its parent take the rest.
 * It blocks parent interception on down, re-decides on each move from the step since the previous
 * event, and releases the block on up. It then always dispatches normally.
 */
package com.sollevia.sign.poster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class StudyRecycleView extends RecyclerView {

    private int lastX = 0;
    private int lastY = 0;

    public StudyRecycleView(Context context) {
        super(context);
    }

    public StudyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int currentX = (int) ev.getX();
        int currentY = (int) ev.getY();

        // getAction is unmasked, so secondary-pointer events fall through to the default case.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // 按下时禁止父布局拦截事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                int deltaX = currentX - lastX;
                int deltaY = currentY - lastY;
                if (getParent() != null) {
                    // Horizontal wins only when its step exceeds twice the vertical one. Example:
                    // dx 10 and dy 4 keep the gesture (5 > 4), while dy 6 lets the parent
                    // intercept.
                    if (Math.abs(deltaX) * 0.5f > Math.abs(deltaY) && Math.abs(deltaX) > 0) {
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
            default:
                break;
        }
        // Recorded for every event, including down, so the first move is measured from the
        // touch-down point.
        lastX = currentX;
        lastY = currentY;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }
}
