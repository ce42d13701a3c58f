/*
 * Binds the fragment's refresh frame, load-more container and list view by id from the given root,
 * and nulls all three on unbind.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class FrequentlyPlanFragment_ViewBinding implements Unbinder {
    private FrequentlyPlanFragment target;

    /**
     * Each lookup throws if its id is missing or has another view class, so the fragment layout
     * must contain all three.
     */
    public FrequentlyPlanFragment_ViewBinding(FrequentlyPlanFragment target, View source) {
        this.target = target;
        target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PtrFrameLayout.class);
        target.mLoadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'mLoadMoreContainer'", LoadMoreListViewContainer.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    }

    @Override
    public void unbind() {
        FrequentlyPlanFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled first, so a repeated unbind fails at the check above.
        this.target = null;
        target.mPtr = null;
        target.mLoadMoreContainer = null;
        target.mListView = null;
    }
}
