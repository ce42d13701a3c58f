/*
 * LinearLayoutManager whose smoothScrollToPosition uses a scroller that brings the target item to
 * the middle of the list instead of only into view.
 */
package com.sollevia.bigcontent.study.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 *
 * 类说明： item滚动到中心位置显示的 LayoutManager
 *
 */

public class ScrollToCenterLayoutManager extends LinearLayoutManager {

    public ScrollToCenterLayoutManager(Context context) {
        super(context);
    }

    public ScrollToCenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ScrollToCenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenteredSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenteredSmoothScroller extends LinearSmoothScroller {
        CenteredSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Returns the distance from the view's center to the box's center and ignores
         * snapPreference. Example: box 0 to 1080 and view 900 to 1100 give 540 - 1000 = -460,
         * which moves the view so its center lands at 540.
         */
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

    }

}
