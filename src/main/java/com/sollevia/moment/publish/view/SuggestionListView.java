/*
 * ListView that reports taps landing on no row to a listener, while keeping normal list touch
 * handling for everything else. On ACTION_DOWN it records the touch Y. On ACTION_UP it asks
 * pointToPosition whether the finger is over a row. A near-still release over no row lets the
 * ListView process the event and then returns the listener's answer. With no listener set, every
 * event goes straight to the ListView.
 */
package com.sollevia.moment.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.blankj.utilcode.util.SizeUtils;

public class SuggestionListView extends ListView {

    /**
     * Optional. While null, onTouchEvent takes its first branch and the view acts as a plain
     * ListView.
     */
    private OnTouchInvalidPosListener invalidPosListener;
    /**
     * Y of the last ACTION_DOWN. ACTION_UP compares against it to tell a tap from a drag.
     */
    private float touchDownY;

    public SuggestionListView(Context context) {
        super(context);
    }

    public SuggestionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuggestionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (invalidPosListener == null) {
            return super.onTouchEvent(event);
        }

        int action = event.getActionMasked();
        if (isEnabled()) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchDownY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                int posX = (int) event.getX();
                int posY = (int) event.getY();
                int pos = pointToPosition(posX, posY);
                if (pos == INVALID_POSITION) {
                    // Only a near-still tap counts: vertical travel under SizeUtils.dp2px(2). A drag
                    // that ends outside the rows falls through to normal handling.
                    if (Math.abs(touchDownY - event.getY()) < SizeUtils.dp2px(2)) {
                        // The ListView still handles the ACTION_UP so its own touch state is
                        // finished, but its return value is replaced by the listener's.
                        super.onTouchEvent(event);
                        return invalidPosListener.clickInvalidPosition(action);
                    }
                }
            }
            return super.onTouchEvent(event);
        } else {
            // Disabled: no scrolling or listener call, but the event is still consumed when the
            // view is clickable or long-clickable.
            return isClickable() || isLongClickable();
        }

    }

    public void setOnTouchInvalidPosListener(OnTouchInvalidPosListener listener) {
        this.invalidPosListener = listener;
    }

    /**
     * Implemented by the owner of the list to react to taps outside the rows.
     */
    public interface OnTouchInvalidPosListener {
        /**
         * description ：触发点不在条目内
         *
         * @param action MotionEvent.getActionMasked()的值
         */
        boolean clickInvalidPosition(int action);
    }
}
