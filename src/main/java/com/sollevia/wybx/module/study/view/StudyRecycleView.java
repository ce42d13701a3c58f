/*
 * A RecyclerView that competes with its parent for touch gestures. On down it asks the parent not
 * to intercept. On each move it keeps that request only while the move is mostly horizontal, and
 * on up it lets the parent intercept again. lastX and lastY carry the previous event's position,
 * so every move is measured against the event before it.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class StudyRecycleView extends RecyclerView {
    /**
     * Updated after every event of any action, so the first move is measured from the down
     * position.
     */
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
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (null != getParent()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (null != getParent()) {
                    getParent().requestDisallowInterceptTouchEvent(false);//恢复父容器的拦截事件
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                // Keep the touch for mostly horizontal moves, otherwise let the parent intercept
                if (null != getParent()) {
                    // Mostly horizontal means half of |dx| exceeds |dy|. With dx 10 and dy 4, 5 >
                    // 4, so the list keeps the touch. With dx 10 and dy 6, 5 > 6 fails, so the
                    // parent may intercept. A zero dx always releases the touch.
                    if (Math.abs(deltaX) * .5f > Math.abs(deltaY) && Math.abs(deltaX) > 0) {
                        getParent()
                                .requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }

        lastX = x;
        lastY = y;

        // The parent requests only change interception; every event still reaches RecyclerView's
        // own handling.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }
}
