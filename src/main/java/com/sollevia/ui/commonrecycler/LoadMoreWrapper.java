/*
 * Shows every item of an inner adapter and, when a footer view or layout id is set, one extra
 * footer row after them. Inner position p is wrapper position p, so no offset is needed, and the
 * footer uses the reserved view type Integer.MAX_VALUE - 2, which inner view types must not use.
 * Most lifecycle callbacks and observer registration are delegated to the inner adapter. The
 * footer is made full width through a span-size lookup in grids and full-span layout params in
 * staggered layouts.
 */
package com.sollevia.ui.commonrecycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.ui.commonrecycler.defaultview.LoadingMoreFooterBase;
import com.sollevia.ui.commonrecycler.utils.WrapperUtils;

/**
 * 核心数据代理，主要用来判断是否显示底部LoadMore
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private View loadMoreView;
    private int loadMoreLayoutId;

    public LoadMoreWrapper(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
    }

    /**
     * 确保瀑布流布局的底部占满
     */
    private void makeFullSpan(RecyclerView.ViewHolder holder) {
        // Only staggered layout params are changed; null params fail the instanceof test and are
        // left alone.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
            layoutParams.setFullSpan(true);
        }
    }

    /**
     * 判断是否有底部显示
     */
    private boolean hasLoadMoreView() {
        return loadMoreView != null || loadMoreLayoutId != 0;
    }

    /**
     * 判断是否是底部显示
     */
    private boolean isLoadMorePosition(int position) {
        // E.g. with 5 inner items the footer is position 5; with no footer no position counts.
        return hasLoadMoreView() && position >= adapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        int count = adapter.getItemCount();
        if (hasLoadMoreView()) {
            // An empty inner adapter still yields 1 row, the footer alone.
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The reserved value tells onCreateViewHolder to build the footer instead of asking the
        // inner adapter.
        return isLoadMorePosition(position) ? Integer.MAX_VALUE - 2 : adapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        WrapperUtils.onAttachedToRecyclerView(adapter, recyclerView, new WrapperUtils.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                // E.g. with 3 spans the footer takes all 3; other rows keep the earlier lookup's
                // size, or 1 when there was none.
                return isLoadMorePosition(position)? layoutManager.getSpanCount() :
                        oldLookup != null? oldLookup.getSpanSize(position) : 1;
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer needs no binding, so the inner adapter only ever sees positions below its own
        // count.
        if (!isLoadMorePosition(position)) {
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == Integer.MAX_VALUE - 2) {
            // Each footer holder created wraps this same view instance.
            if (loadMoreView != null) {
                viewHolder = new CommonViewHolder(loadMoreView);
            } else {
                // Inflating with the parent but without attaching gives the footer the parent's
                // layout params.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(loadMoreLayoutId, parent, false);
                viewHolder = new CommonViewHolder(view);
            }
        } else {
            viewHolder = adapter.onCreateViewHolder(parent, viewType);
        }
        return viewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return adapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The position at attach time decides whether this holder is the footer that must span
        // every column.
        if (isLoadMorePosition(holder.getLayoutPosition())) {
            makeFullSpan(holder);
        }
        adapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        adapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        adapter.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // RecyclerView registers its own observer through this method, so it ends up listening to
        // the inner adapter directly.
        adapter.registerAdapterDataObserver(observer);
    }

    public LoadMoreWrapper setLoadMoreView(LoadingMoreFooterBase loadMoreView) {
        // Does not notify; LoadMoreRecyclerView calls it before super.setAdapter, so the first
        // count already includes the footer.
        this.loadMoreView = loadMoreView;
        return this;
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        adapter.unregisterAdapterDataObserver(observer);
    }

    /**
     * Plain holder for the footer row, which needs no fields of its own.
     */
    class CommonViewHolder extends RecyclerView.ViewHolder {
        public CommonViewHolder(View itemView) {
            super(itemView);
        }
    }
}
