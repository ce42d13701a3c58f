/*
 * A linear layout manager whose smooth scroll moves the target item until its center lines up with
 * the center of the RecyclerView, using a fixed scroll speed.
 */
package com.sollevia.trade.main.mvp;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager that smooth-scrolls the target item to the center.
 */
public class TradeCenterLayoutManager extends LinearLayoutManager {
    public TradeCenterLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView
                .getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    class CenterSmoothScroller extends LinearSmoothScroller {
        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int
                snapPreference) {
            // Returns the distance between the box center and the view center, ignoring
            // snapPreference. For example, a box from 0 to 1000 and a view from 800 to 1000 give
            // 500 − 900 = −400, moving the view 400 pixels toward the start.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // A fixed 0.8 ms per pixel, so scroll duration does not depend on screen density.
            return 0.8f;
        }

        @Override
        protected int getVerticalSnapPreference() {
            // This preference does not affect the result, because calculateDtToFit ignores
            // snapPreference.
            return SNAP_TO_START;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Uses the outer manager's orientation and direction to find the way toward an item
            // that is not yet laid out.
            return TradeCenterLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

    }
}
