/*
 * Wraps an activity's content in a SwipeBackLayout in two steps: onActivityCreate makes the window
 * background transparent and builds the layout, then onPostCreate attaches that layout to the
 * activity. The calls must come in that order, because onPostCreate reads the layout that
 * onActivityCreate creates.
 */
package com.sollevia.wybx.base.swipe;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.sollevia.ui.swipeback.SwipeBackLayout;

/**
 * 给界面装上 SwipeBackLayout：onCreate 里建容器，onPostCreate 时把内容移进去
 */
public class SwipeBackActivityHelper {
    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreate() {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.getWindow().getDecorView().setBackgroundDrawable(null);
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    public void onPostCreate() {
        swipeBackLayout.attachToActivity(activity);
    }

    public View findViewById(int id) {
        // Returns null until onActivityCreate has built the layout.
        return swipeBackLayout != null ? swipeBackLayout.findViewById(id) : null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
