/*
 * Lays out the banner's RecyclerView with each child at full size and item prefetch off.
 * smoothScrollToPosition uses the injected LinearSmoothScroller when one is set, and otherwise the
 * default behavior.
 */
package com.sollevia.view.banner;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 捕获滚动驱动事件
 */
public class BannerLayoutManager extends LinearLayoutManager {
    /**
     * Stays null until setSmoothScroller is called, in which case the default smooth scroll is
     * used.
     */
    private LinearSmoothScroller smoothScroller = null;

    BannerLayoutManager(Context context, @RecyclerView.Orientation int orientation, float scrollSpeed) {
        this(context, orientation, false, scrollSpeed);
        setItemPrefetchEnabled(false);
    }

    private BannerLayoutManager(Context context, int orientation, boolean reverseLayout, float scrollSpeed){
        super(context, orientation, reverseLayout);
        setItemPrefetchEnabled(false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Every child fills the RecyclerView, so each item is exactly one page.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (null != smoothScroller) {
            // The same scroller instance is reused, and its target is reset on each call.
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        } else {
            super.smoothScrollToPosition(recyclerView, state, position);
        }
    }

    void setSmoothScroller(LinearSmoothScroller smoothScroller) {
        this.smoothScroller = smoothScroller;
    }

}
