/*
 * Base activity that lets the user swipe from a screen edge to close the page, delegating the
 * gesture layout to a helper created in onCreate. The helper's layout gets its edges from
 * getEdgeFlags. It also gets a listener that vibrates briefly on edge touch and when the swipe
 * passes the close threshold. findViewById falls back to the helper when the normal lookup finds
 * nothing.
 */
package com.sollevia.wybx.base.swipe;

import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import com.sollevia.ui.swipeback.SwipeBackLayout;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.utils.ThemeUtils;

/**
 * 如果你想实现图片向右滑动效果的页面继承此类
 *
 */
public abstract class SwipeBackActivity extends BaseActivity {
    private SwipeBackActivityHelper swipeBackHelper;

    private void vibrate2(long milliseconds) {
        Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // The pattern waits 0 ms, then vibrates for the given time; repeat index -1 plays it once.
        vib.vibrate(new long[]{0, milliseconds}, -1);
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        if (v == null && swipeBackHelper != null)
            return swipeBackHelper.findViewById(id);
        return v;
    }

    /**
     * 设置可滑动边缘
     */
    public int getEdgeFlags() {
        return 1;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        // Valid only after onCreate has built the helper; before that, swipeBackHelper is null.
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackActivityHelper(this);
        swipeBackHelper.onActivityCreate();
        SwipeBackLayout mLayout = getSwipeBackLayout();
        mLayout.setEdgeTrackingEnabled(getEdgeFlags());
        mLayout.addSwipeListener(new SwipeBackLayout.SwipeListener() {

            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
            }

            @Override
            public void onEdgeTouch(int edgeFlag) {
                vibrate2(20);
            }

            @Override
            public void onScrollOverThreshold() {
                vibrate2(20);
            }

        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The helper's post-create step runs after the base class finishes its own onPostCreate.
        swipeBackHelper.onPostCreate();
    }

    public void scrollToFinishActivity() {
        ThemeUtils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }
}
