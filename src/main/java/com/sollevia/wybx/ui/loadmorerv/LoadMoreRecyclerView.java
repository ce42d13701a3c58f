/*
 * Wraps a RecyclerView it creates itself in a pull-to-refresh frame with a MyPtrHeader header.
 * Callers reach the list only through setLayoutManager and setAdapter. A pull-down refresh is
 * allowed only when a refresh listener is set and the list is at its top. A downward scroll that
 * reaches the bottom calls the OnMoreListener unless the stored status is 2.
 */
package com.sollevia.wybx.ui.loadmorerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;

/**
 * 下拉刷新、上拉加载更多的RecyclerView：列表滑到底时回调OnMoreListener，
 * setLoadMoreStatus(2)表示已无更多，其他值可再加载。
 */
public class LoadMoreRecyclerView extends PtrFrameLayout {

    public interface OnPullDownRefreshListener {
        void onPullDownRefresh(PtrFrameLayout ptrFrameLayout);
    }

    public interface OnMoreListener {
        void onMoreComplete();
    }

    private final RecyclerView recyclerView;
    private OnPullDownRefreshListener pullDownRefreshListener;
    private OnMoreListener moreListener;
    private int loadMoreStatus;

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MyPtrHeader header = new MyPtrHeader(context);
        setHeaderView(header);
        // The header is also registered as a UI handler so it follows the pull and refresh states.
        addPtrUIHandler(header);
        // the content is the last child
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // canScrollVertically(-1) is false only at the top of the list, so a pull in the
                // middle of the list scrolls instead of refreshing.
                return pullDownRefreshListener != null && !recyclerView.canScrollVertically(-1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // No null check is needed here: this runs only after checkCanDoRefresh found a
                // listener set.
                pullDownRefreshListener.onPullDownRefresh(frame);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Needs a listener, a status other than 2, a downward scroll step and a list that
                // cannot scroll further down. An upward scroll at the bottom never triggers
                // loading.
                if (moreListener != null && loadMoreStatus != 2 && dy > 0 && !rv.canScrollVertically(1)) {
                    moreListener.onMoreComplete();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // A null layout manager falls back to a LinearLayoutManager, which is vertical by default.
        recyclerView.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(getContext()));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setPullDownRefreshListener(OnPullDownRefreshListener listener) {
        pullDownRefreshListener = listener;
    }

    public void setupMoreListener(OnMoreListener listener) {
        moreListener = listener;
    }

    /**
     * @param status 2 已无更多，其他值可继续加载
     */
    public void setLoadMoreStatus(int status) {
        // Checked on each scroll. Setting 2 stops further load-more calls until another value is
        // set.
        loadMoreStatus = status;
    }
}
