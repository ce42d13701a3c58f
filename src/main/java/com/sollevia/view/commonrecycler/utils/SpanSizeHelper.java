/*
 * Lets a wrapping adapter choose each row's span in a grid. onAttachedToRecyclerView first
 * forwards attachment to the inner adapter, then, only for a GridLayoutManager, replaces its span
 * lookup with one that hands the callback the manager, the previous lookup and the position, so
 * the callback can defer to the old spans for rows it doesn't handle itself.
 */
package com.sollevia.view.commonrecycler.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 包装Adapter时，让GridLayoutManager的每行跨度由包装者决定（如底部视图占满一行）
 */
public class SpanSizeHelper {

    public interface SpanSizeLookupCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position);
    }

    public static void onAttachedToRecyclerView(RecyclerView.Adapter innerAdapter, RecyclerView recyclerView,
                                                final SpanSizeLookupCallback callback) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Read after the inner adapter was attached, so it includes any lookup that adapter
            // installed.
            final GridLayoutManager.SpanSizeLookup oldLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.getSpanSize(gridLayoutManager, oldLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }
}
