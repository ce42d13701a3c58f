/*
 * Wraps SmartRefreshLayout so that, unless the innerRecyclerView attribute is false, it builds its
 * own RecyclerViewForRefreshLayout as content. Adapter, layout manager, padding and footer setup
 * are forwarded to that inner list. Load-more completion goes through loadMoreFinish, which keeps
 * three things in step: the list's no-more footer height, whether the layout allows pulling up to
 * load, and the layout's own finished or no-more-data state. When no inner list was built, every
 * forwarding method and footer toggle does nothing and getRecyclerView returns null.
 */
package com.sollevia.module.ui.smartrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.view.commonrecycler.defaultview.LoadingMoreFooterBase;
import com.sollevia.module.R;

public class BxsSmartRefreshLayout extends SmartRefreshLayout {

    private RecyclerViewForRefreshLayout recyclerView;

    public BxsSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public BxsSmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxsSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        setTag("SmartRefreshLayout");
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BxsSmartRefreshLayout);
        // The attribute defaults to true, so a plain XML declaration gets the inner list; the
        // TypedArray is recycled as soon as this one value is read.
        boolean hasInnerRecyclerView = typedArray.getBoolean(R.styleable.BxsSmartRefreshLayout_innerRecyclerView, true);
        typedArray.recycle();
        if (hasInnerRecyclerView) {
            initRecyclerView();
        }
    }

    private void initRecyclerView() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView = new RecyclerViewForRefreshLayout(getContext());
        recyclerView.setLayoutParams(params);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Inserted as the first child and sized to fill the layout, with no scrollbar and no
        // overscroll glow.
        addView(recyclerView, 0);
    }

    public RecyclerViewForRefreshLayout getRecyclerView() {
        return recyclerView;
    }

    //设置 没有多的数据footer
    public void hideNoMoreData() {
        if (recyclerView != null) {
            recyclerView.hideNoMoreView();
        }
        // resetNoMoreData runs even when there is no inner list, so the layout's no-more-data
        // state is cleared either way.
        resetNoMoreData();
    }

    public void loadMoreFinish(boolean noMoreData) {
        // For example, loadMoreFinish(true) shows the footer, turns pull-up loading off and marks
        // the layout as having no more data. loadMoreFinish(false) collapses the footer, clears
        // that state, turns loading back on and ends the current load normally.
        if (noMoreData) {
            if (recyclerView != null) {
                recyclerView.showNoMoreView();
            }
            setEnableLoadMore(false);
            finishLoadMoreWithNoMoreData();
        } else {
            hideNoMoreData();
            setEnableLoadMore(true);
            finishLoadMore();
        }
    }

    /**
     * Same flow as the other overload, applied to a list passed in rather than the inner one; that
     * list must not be null, since it is used without a check.
     */
    public void loadMoreFinish(boolean noMoreData, RecyclerViewForRefreshLayout recyclerView) {
        if (noMoreData) {
            recyclerView.showNoMoreView();
            setEnableLoadMore(false);
            finishLoadMoreWithNoMoreData();
        } else {
            recyclerView.hideNoMoreView();
            resetNoMoreData();
            setEnableLoadMore(true);
            finishLoadMore();
        }
    }

    public void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    public void setNoMoreFooterView(LoadingMoreFooterBase loadMoreFooterView) {
        if (recyclerView != null) {
            recyclerView.setNoMoreFooterView(loadMoreFooterView);
        }
    }

    public void setRecyclerViewPadding(int l, int t, int r, int b) {
        if (recyclerView != null) {
            recyclerView.setPadding(l, t, r, b);
        }
    }
}
