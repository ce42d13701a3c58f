/*
 * Snaps a carousel to its center item once a user scroll ends. A drag or fling marks the scroll
 * unsettled, and the next idle state smooth-scrolls by the layout manager's center offset.
 */
package com.sollevia.sign.signmain.view.carouselview;

import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomCenterScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Starts true, so an idle event with no drag or fling before it triggers no snap.
     */
    private boolean scrollSettled = true;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only the custom manager exposes the center offset; any other manager clears the pending
        // snap and skips it.
        if (!(layoutManager instanceof CustomCarouselLayoutManager)) {
            scrollSettled = true;
            return;
        }
        CustomCarouselLayoutManager customCarouselLayoutManager = (CustomCarouselLayoutManager) layoutManager;

        // The snap scroll itself reports settling, which clears the flag again, so its own idle
        // event can run this block once more for any offset that is left.
        if (!scrollSettled && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The value from getOffsetCenterView() is the scroll distance along the carousel axis.
            final int centerOffset = customCarouselLayoutManager.getOffsetCenterView();
            if (customCarouselLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
                // Horizontal snaps ease out with a decelerate interpolator; vertical snaps use
                // RecyclerView's default interpolator.
                recyclerView.smoothScrollBy(centerOffset, 0, new DecelerateInterpolator());
            } else {
                recyclerView.smoothScrollBy(0, centerOffset);
            }
            scrollSettled = true;
        }

        if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
            scrollSettled = false;
        }
    }
}
