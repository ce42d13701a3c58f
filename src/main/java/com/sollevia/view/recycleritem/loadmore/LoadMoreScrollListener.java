/*
 * A scroll listener that fires a load-more callback once scrolling settles with the list's final
 * item flush against the bottom padding edge. onScrolled recomputes the reachedEnd flag on each
 * scroll step. onScrollStateChanged reads that flag only when the state becomes idle, so loading
 * waits for the scroll to stop instead of firing mid-fling.
 */
package com.sollevia.view.recycleritem.loadmore;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private OnLoadMoreListener loadMoreListener;
    /**
     * Only onScrolled sets this, so it stays false until a scroll event has arrived.
     */
    private boolean reachedEnd = false;

    public LoadMoreScrollListener(OnLoadMoreListener onLoadMoreListener) {
        loadMoreListener = onLoadMoreListener;
    }

    private void loadMore() {
        // With no listener set, reaching the end only logs.
        if (loadMoreListener != null) {
            Log.d("LoadMoreScrollListener", "--------onLoadMore");
            loadMoreListener.onLoadMore();
        }

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (reachedEnd) {
                Log.d("LoadMoreScrollListener", "--------onReachBottom");
                loadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        View lastCompletelyVisibleItemView = recyclerView.getLayoutManager()
                .getChildAt(recyclerView.getLayoutManager()
                        .getChildCount() - 1);
        // no children laid out (e.g. empty list)
        if (lastCompletelyVisibleItemView == null) {
            reachedEnd = false;
            return;
        }
        int lastChildBottom = lastCompletelyVisibleItemView.getBottom();
        int recyclerBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        int lastPosition = recyclerView.getLayoutManager()
                .getPosition(lastCompletelyVisibleItemView);
        Log.d("LoadMoreScrollListener", "lastChildBottom: " + lastChildBottom + " recyclerBottom: " + recyclerBottom + " lastPosition: " + lastPosition);

        // The bottom must match to the exact pixel and the child must be the last adapter index.
        // For example, with 20 items, position 19 with its bottom at 800 in an 810-high view with
        // 10 bottom padding counts as the end.
        if (lastChildBottom == recyclerBottom && lastPosition == recyclerView.getLayoutManager()
                .getItemCount() - 1) {
            reachedEnd = true;
            Log.d("LoadMoreScrollListener", "-------- is end");
        } else {
            Log.d("LoadMoreScrollListener", "-------- is not end");
            reachedEnd = false;
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

}
