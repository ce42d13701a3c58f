/*
 * Linear layout manager whose horizontal scrolling stays off until
 * setHorizontallyScrollEnable(true) is called. Its smooth scroll to a position ends with the
 * target item centred in the list, not merely brought into view. The inner scroller supplies a
 * fixed speed and the centring offset, and the outer manager supplies the scroll direction.
 */
package com.sollevia.customerservice.robot.anim;

import android.content.Context;
import android.graphics.PointF;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * 居中 && 粘性 的RecyclerView
 */

public class StickyCenterLayoutManager extends LinearLayoutManager {

    private boolean horizontallyScrollEnabled;

    public StickyCenterLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Needs both the flag, which is false by default, and a horizontal orientation from the
        // parent.
        return horizontallyScrollEnabled && super.canScrollHorizontally();
    }

    public void setHorizontallyScrollEnable(boolean enable) {
        this.horizontallyScrollEnabled = enable;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
            RecyclerView.State state, int position) {

        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * A fixed 0.3 ms per pixel whatever the screen density, so a 300 px scroll takes about 90
         * ms.
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 返回值是每像素的滚动耗时(毫秒), 值越大速度越慢
            return .3f;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                int snapPreference) {

            // Box centre minus view centre: a box of 0..1000 and a view of 100..300 give 500 - 200
            // = 300.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return StickyCenterLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // The snap preference is passed into calculateDtToFit, which ignores it, so it has no
            // effect on where the scroll ends.
            return SNAP_TO_START;
        }
    }

}
