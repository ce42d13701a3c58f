/*
 * An adapter that shows every item of a wrapped adapter unchanged and appends one footer row after
 * them when a footer view or layout id is set. Footer positions get a reserved view type, full
 * grid width and no binding. All other positions, and most lifecycle callbacks, go straight to the
 * wrapped adapter. Observer registration is forwarded too, so observers hear the wrapped adapter's
 * notifications directly.
 */
package com.sollevia.view.commonrecycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sollevia.view.commonrecycler.defaultview.LoadingMoreFooterBase;
import com.sollevia.view.commonrecycler.utils.SpanSizeHelper;

/**
 * 增加"加载更多"功能的Wrapper
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

    /**
     * An alternative footer source, inflated for each holder when no footer view is set; 0 means
     * none.
     */
    private int loadMoreLayoutId = 0;
    private View loadMoreView;

    public LoadMoreWrapper(RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped) {
        this.wrappedAdapter = wrapped;
    }

    private void makeFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null) {
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) params;
                p.setFullSpan(true);
            }
        }
    }

    /**
     * 判断是否是加载更多
     */
    private boolean isLoadMorePosition(int position) {
        // The footer sits right after the wrapped items: with 20 of them, it is at position 20.
        return hasLoadMore() && position >= wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount() + (hasLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        //加载更多的布局使用一个保留的大数值类型
        return isLoadMorePosition(position) ? Integer.MAX_VALUE - 2 : wrappedAdapter.getItemViewType(position);
    }

    public boolean hasLoadMore(){
        return loadMoreView != null || loadMoreLayoutId != 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        SpanSizeHelper.onAttachedToRecyclerView(wrappedAdapter, recyclerView, new SpanSizeHelper.SpanSizeLookupCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position) {
                // The footer takes all spans of a GridLayoutManager; other positions use the given
                // lookup, or span 1 if there is none.
                return isLoadMorePosition(position) ? layoutManager.getSpanCount() :
                        (spanSizeLookup != null) ? spanSizeLookup.getSpanSize(position) : 1;
            }
        });
    }

    //绑定普通的view
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder has no data to bind.
        if (isLoadMorePosition(position)) {
            return;
        }
        wrappedAdapter.onBindViewHolder(holder, position);
    }

    //创建加载更多的view
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Integer.MAX_VALUE - 2) {
            // A set footer view is reused as it is for the holder rather than inflated.
            return loadMoreView != null ? new LoadMoreViewHolder(loadMoreView) :
                    new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(loadMoreLayoutId, parent, false));
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return wrappedAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids take their span size from layout params rather than a lookup, so the
        // footer is widened here when it attaches.
        if (isLoadMorePosition(holder.getLayoutPosition())) {
            makeFullSpan(holder);
        }
        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // RecyclerView's own observer lands on the wrapped adapter, which is why positions must
        // match between the two adapters.
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    /**
     * Returns this for chaining; passing null removes the footer unless a layout id is set.
     */
    public LoadMoreWrapper setLoadMoreView(LoadingMoreFooterBase loadMoreView) {
        this.loadMoreView = loadMoreView;
        return this;
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

}
