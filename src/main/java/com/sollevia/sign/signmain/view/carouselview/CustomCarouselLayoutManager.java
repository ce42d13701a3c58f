package com.sollevia.sign.signmain.view.carouselview;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;

/**
 * CustomCenterScrollListener snaps only when the RecyclerView's layout manager is this type.
 */
public class CustomCarouselLayoutManager extends CarouselLayoutManager {
    public CustomCarouselLayoutManager(int orientation) {
        super(orientation);
    }

    public CustomCarouselLayoutManager(int orientation, boolean circleLayout) {
        super(orientation, circleLayout);
    }

    // Re-declared so that classes in this package can read the offset.
    @Override
    protected int getOffsetCenterView() {
        return super.getOffsetCenterView();
    }
}
