/*
 * Extends RecyclerView so that every adapter it is given is wrapped in a LoadMoreWrapper with a
 * footer view appended. The footer's height switches the no-more-data message on and off.
 * hideNoMoreView collapses the footer to height 0, and showNoMoreView restores wrap-content height
 * and tells the footer that loading has finished.
 */
package com.sollevia.module.ui.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.commonrecycler.LoadMoreWrapper;
import com.sollevia.view.commonrecycler.defaultview.DefaultFooterView;
import com.sollevia.view.commonrecycler.defaultview.LoadingMoreFooterBase;

public class RecyclerViewForRefreshLayout extends RecyclerView {

    /**
     * Created on the first setAdapter as a DefaultFooterView unless setNoMoreFooterView supplied
     * one earlier. A footer set after setAdapter is not attached until the next setAdapter call.
     */
    private LoadingMoreFooterBase footerView;

    public RecyclerViewForRefreshLayout(Context context) {
        super(context);
    }

    public RecyclerViewForRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewForRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hideNoMoreView() {
        // Skipped when the height is already 0, which avoids a needless layout pass; also skipped
        // while the footer has no layout params yet.
        if (footerView != null && footerView.getLayoutParams() != null && footerView.getLayoutParams().height != 0) {
            footerView.getLayoutParams().height = 0;
            footerView.requestLayout();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        LoadMoreWrapper extraAdapter = new LoadMoreWrapper(adapter);
        if (footerView == null) {
            footerView = new DefaultFooterView(getContext());
        }
        // The params are replaced on every call, so a newly attached footer starts at wrap-content
        // height even if it was collapsed before.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(params);
        extraAdapter.setLoadMoreView(footerView);
        super.setAdapter(extraAdapter);
    }

    public void setNoMoreFooterView(LoadingMoreFooterBase loadMoreFooterView) {
        footerView = loadMoreFooterView;
    }

    public void showNoMoreView() {
        if (footerView != null && footerView.getLayoutParams() != null) {
            footerView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            footerView.onLoadFinish(false);
        }
    }
}
