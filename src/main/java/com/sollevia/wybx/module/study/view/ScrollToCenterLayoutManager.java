/*
 * Linear layout manager whose smooth scroll to a position ends with the target item centred in the
 * list, rather than only brought into view.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class ScrollToCenterLayoutManager extends LinearLayoutManager {

    public ScrollToCenterLayoutManager(Context context) {
        super(context);
    }

    public ScrollToCenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ScrollToCenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new centring scroller is created for each call and handed to startSmoothScroll.
        CenterSmoothScroller linearSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                int snapPreference) {
            // Returns the offset from the view's centre to the box's centre and ignores
            // snapPreference. A box of 0–1000 and a view of 100–300 give 500 − 200 = 300, moving
            // the view 300 px toward the end; integer halving truncates odd sizes.
            return (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
        }
    }
}
