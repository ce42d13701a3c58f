/*
 * Adds load-more paging to BaseRecyclerView by wrapping the caller's adapter in a LoadMoreWrapper
 * that appends one footer row, a LoadingMoreFooterBase. When scrolling goes idle with the last
 * position shown, it marks the footer as loading and calls the OnLoadingMoreListener. The caller
 * reports the outcome through loadMoreFinish or loadMoreError. The footer's status number gates
 * requests: 1 blocks a new one while a request runs, 2 blocks all further ones, and 0 and 3 allow
 * them.
 */
package com.sollevia.view.commonrecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sollevia.view.commonrecycler.defaultview.DefaultFooterView;
import com.sollevia.view.commonrecycler.defaultview.LoadingMoreFooterBase;

/**
 * 在BaseRecyclerView基础上增加自动加载数据的逻辑
 */
public class LoadMoreRecyclerView extends BaseRecyclerView {

    private LoadMoreWrapper loadMoreWrapper;
    /**
     * A single observer instance, registered on the caller's adapter in setAdapter and
     * unregistered when that adapter is replaced.
     */
    private final AdapterDataObserver dataObserver = new WrapperDataObserver();

    private OnLoadingMoreListener loadingMoreListener;
    private boolean loadingMoreEnabled = true;
    private LoadingMoreFooterBase footView;

    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns the largest of the last visible positions reported per span; for example, spans
     * ending at 7 and 9 give 9. The array must hold at least one value.
     */
    private int findMaxPosition(int[] values) {
        int max = values[0];
        for (int value : values) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Re-issues each change reported by the caller's adapter as the same notification on the
     * wrapper, with the same positions. Wrapped items keep their positions and the footer comes
     * after them.
     */
    private class WrapperDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            if (loadMoreWrapper != null) {
                loadMoreWrapper.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Unlike onChanged, this and the callbacks below assume the wrapper exists, which
            // holds because the observer is only registered after setAdapter creates it.
            loadMoreWrapper.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            loadMoreWrapper.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            loadMoreWrapper.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Forwarded as a single-item move from fromPosition to toPosition; itemCount is not
            // passed on.
            loadMoreWrapper.notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            loadMoreWrapper.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    private void createDefaultFootView() {
        footView = new DefaultFooterView(getContext());
        setFootView(footView);
    }

    public LoadingMoreFooterBase getFootView() {
        return footView;
    }

    /**
     * 加载失败时提示
     */
    public void loadMoreError(String msg) {
        if (footView != null) {
            // Status 3 leaves the next idle stop at the end free to request again; msg is not
            // used.
            footView.setLoadmoreStatus(3);
            footView.onLoadError();
        }
    }

    /**
     * 设置状态为完成
     */
    public void loadMoreFinish(boolean enabled) {
        if (footView != null) {
            // true sets status 0 so later scrolls can load again; false sets status 2, which keeps
            // onScrollStateChanged from calling the listener until the status changes.
            footView.setLoadmoreStatus(enabled ? 0 : 2);
            footView.onLoadFinish(enabled);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The checks run only when scrolling stops, and only with a listener set, loading enabled
        // and a footer present.
        if (state == SCROLL_STATE_IDLE && loadingMoreListener != null && loadingMoreEnabled && footView != null) {
            if (footView.getLoadmoreStatus() == 1) return;
            LayoutManager layoutManager = getLayoutManager();
            int lastVisibleItemPosition;
            if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int[] into = new int[staggeredLayoutManager.getSpanCount()];
                staggeredLayoutManager.findLastVisibleItemPositions(into);
                lastVisibleItemPosition = findMaxPosition(into);
            } else {
                // Any manager other than the two grid types is treated as a LinearLayoutManager.
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            //once scrolling stops at the end of the list, check if we need to load more
            if (layoutManager.getChildCount() > 0 &&
                    lastVisibleItemPosition >= layoutManager.getItemCount() - 1 &&
                    layoutManager.getItemCount() >= layoutManager.getChildCount()) {

                // The item count includes the footer, so with 20 data rows the count is 21, and
                // loading starts once position 20, the footer, is at least partly visible.
                if (footView.getLoadmoreStatus() != 2){
                    // The status is set before the listener is called, so a scroll stop during the
                    // request is caught by the status 1 check above.
                    footView.setLoadmoreStatus(1);
                    footView.onLoadLoading();
                    loadingMoreListener.onLoadingMore();
                }
            }
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The wrapper must exist before the default footer is made, or setFootView only logs and
        // the footer is never added.
        // The wrapper hands the unregister on to the adapter that dataObserver is registered on.
        if (loadMoreWrapper != null) {
            loadMoreWrapper.unregisterAdapterDataObserver(dataObserver);
        }
        // A new wrapper is made for each adapter, so the footer is held by this view and reapplied
        // below.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        if (footView == null) {
            createDefaultFootView();
        } else {
            setFootView(footView);
        }
        super.setAdapter(loadMoreWrapper);
        // The observer goes on the caller's adapter, not on the wrapper, and the onChanged call
        // then issues one full change on the new wrapper.
        adapter.registerAdapterDataObserver(dataObserver);
        dataObserver.onChanged();
    }

    /**
     * 脚部自定义布局
     */
    public void setFootView(LoadingMoreFooterBase view) {
        // The footer is stored even without a wrapper, so that setAdapter can attach it later.
        this.footView = view;
        if (loadMoreWrapper != null) {
            loadMoreWrapper.setLoadMoreView(footView);
        } else {
            Log.e("error", "#setFootView() need set after #setAdapter()");
        }
    }

    public void setFootViewVisibility(int visibility) {
        // GONE drops the footer: the wrapper loses its footer view, and onScrollStateChanged stops
        // loading because footView is null. Any other value restores the stored footer or builds a
        // default one.
        if (visibility == View.GONE) {
            footView = null;
            setFootView(footView);
        } else {
            if (footView == null) {
                createDefaultFootView();
            } else {
                setFootView(footView);
            }
        }
    }

    /**
     * 设置加载更多视图是否显示
     */
    public void setLoadMoreVisibility(int visibility) {
        if (footView != null) {
            // Only hides the view; the footer row still counts as an item, and loading still runs.
            footView.setVisibility(visibility);
        }
    }

    /**
     * 是否可以加载更多
     */
    public void setLoadingMoreEnabled(boolean pullLoadMoreEnabled){
        this.loadingMoreEnabled = pullLoadMoreEnabled;
    }

    /**
     * 加载更多回调
     */
    public void setOnLoadingMoreListener(OnLoadingMoreListener listener){
        this.loadingMoreListener = listener;
    }

    /**
     * 加载更多回调接口
     */
    public interface OnLoadingMoreListener{
        void onLoadingMore();
    }

}
