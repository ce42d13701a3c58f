/*
 * Moves the found target view into place over a fixed 1000 ms with a decelerating interpolator,
 * whatever the distance. The banner passes it to BannerLayoutManager for programmatic page
 * scrolls.
 */
package com.sollevia.view.banner;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner滚动帮助类
 * change duration and interpolator
 * do nothing about scroll speed
 */
public class BannerSmoothScroller extends LinearSmoothScroller {
    private final DecelerateInterpolator interpolator = new DecelerateInterpolator(2.0f);
    BannerSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
        int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
        // The calculate methods give how far the view must move, so they are negated to get the
        // scroll amount.
        dx = -dx;
        dy = -dy;
        final int time = 1000;
        action.update(dx, dy, time, interpolator);
    }
}
