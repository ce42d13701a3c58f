/*
 * A horizontal scroll view that tells its parent, as touches are dispatched, whether the parent
 * may take over the gesture. On down it blocks the parent, and on up it releases it. On each move
 * it compares the finger's step since the previous event. The last coordinates are stored after
 * every event, so each move delta is measured from the event just before it.
 */
package com.sollevia.wybx.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {
    private int downX ;
    private int downY;
    private int mLastXIntercept = 0;
    private int mLastYIntercept = 0;


    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    private static final String TAG = "CustomHorizontalScrollView";

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if(getParent()!=null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:{
                // The last position is also stored on ACTION_DOWN, so the first move is measured
                // from the down point; e.g. down at (100,50) and a move to (104,70) give deltaX 4
                // and deltaY 20, which blocks the parent.
                int deltaX = x - mLastXIntercept;
                int deltaY = y - mLastYIntercept;
                if (getParent() != null) {
                    if(Math.abs(deltaX)>Math.abs(deltaY)){
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }else if( Math.abs(deltaX)>0 ){
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }else {
                        // Reached only when deltaX is exactly 0, so the parent may intercept only
                        // a purely vertical step, such as a move from (100,50) to (100,70).
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
            }
            break;
        }
            case MotionEvent.ACTION_UP:
                if(getParent()!=null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        mLastXIntercept = x;
        mLastYIntercept = y;
        return super.dispatchTouchEvent(event);
    }
}
