/*
 * Floating window content view. It inflates a layout with a container for the hosted view and a
 * close icon, and reports taps and drags through FloatWindowCallback. A tap on the icon asks to
 * close, and a tap on the container asks to restore. A move of more than 2dp is taken over from
 * the children and turned into new window coordinates. The down position is recorded in
 * dispatchTouchEvent so that both interception and dragging measure from the same point.
 */
package com.sollevia.live.common.view.livefloat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.live.R;
import com.sollevia.view.widgets.IconFont;

import java.lang.reflect.Field;

/**
 * @Description: 悬浮窗口的View
 */
public class LiveFloatWindowView extends RelativeLayout implements View.OnClickListener {

    private FrameLayout container;

    private FloatWindowCallback floatCallback;
    private float rawX;
    private float rawY;
    private float downX;
    private float downY;

    private float downRawX;
    private float downRawY;

    private int statusBarHeight;

    public LiveFloatWindowView(Context context) {
        super(context);
        initView(context);
    }

    public LiveFloatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveFloatWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The result is cached in the field. A value of 0 means not loaded yet, so a failed reflective
     * lookup leaves 0 and is tried again on the next call.
     */
    private int getStatusBarHeight() {
        if (statusBarHeight == 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field;
                field = c.getField("status_bar_height");
                int x = (int) field.get(o);
                statusBarHeight = getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    private void notifyPositionChange() {
        // Finger screen position minus the finger's offset inside the view gives the view's
        // top-left corner. With rawY 500, status bar 60 and downY 20, the reported y is 500 - 60 -
        // 20 = 420.
        int x = (int) (rawX - downX);
        int y = (int) (rawY - downY);
        if (floatCallback != null) {
            floatCallback.onFloatPositionChange(x, y);
        }
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_controller_float_window_view, this);
        container = findViewById(R.id.fl_container);

        IconFont iconClose = findViewById(R.id.ic_close);
        iconClose.setOnClickListener(this);
        container.setOnClickListener(this);
    }

    public void addWindowView(View windowView) {
        // Clearing first keeps exactly one hosted view. The passed view must not already have a
        // parent, because ViewGroup.addView throws for a child that has one.
        container.removeAllViews();
        container.addView(windowView);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The down point is recorded here, before children can consume the event, so
        // onInterceptTouchEvent and onTouchEvent always have a start point even when a child
        // handles the tap.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            downRawX = event.getRawX();
            downRawY = event.getRawY() - getStatusBarHeight();
            rawX = event.getRawX();
            rawY = event.getRawY() - getStatusBarHeight();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ic_close) {
            if (floatCallback != null) {
                floatCallback.onBackPressed();
            }
        } else if (v.getId() == R.id.fl_container) {
            if (floatCallback != null) {
                floatCallback.onRestore();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A move has to pass 2dp on either axis before the drag is taken from the children. At
        // density 2 that is 4px, so a 3px wobble still counts as a click, while a 5px move starts
        // dragging.
        return event.getAction() == MotionEvent.ACTION_MOVE &&
                (Math.abs(event.getX() - downX) > SizeUtils.dp2px(2) ||
                        Math.abs(event.getY() - downY) > SizeUtils.dp2px(2));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                return false;
            case MotionEvent.ACTION_MOVE:
                // Returning true on a move keeps further move events coming here, so every step
                // repositions the window.
                rawX = event.getRawX();
                rawY = event.getRawY() - getStatusBarHeight();
                notifyPositionChange();
                return true;
            default:
                break;
        }
        return false;
    }

    public void setCallback(FloatWindowCallback floatCallback) {
        this.floatCallback = floatCallback;
    }
}
