package com.sollevia.wybx.ui.loadmorerv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that asks its OnMoreListener for the next page when a scroll comes to rest at the
 * last row. Load-more status 0 lets it ask; 2 (the last page was reached) stops it.
 */
public class LoadMoreRecyclerView extends RecyclerView {
    private OnMoreListener moreListener;
    private int loadMoreStatus;

    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupMoreListener(OnMoreListener listener) {
        moreListener = listener;
    }

    public void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && moreListener != null && loadMoreStatus == 0 && !canScrollVertically(1)) {
            moreListener.onMoreComplete();
        }
    }

    public interface OnMoreListener {
        void onMoreComplete();
    }
}
