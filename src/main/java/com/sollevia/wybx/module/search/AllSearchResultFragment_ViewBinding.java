/*
 * Binds the fragment's result list view: the constructor finds the required view by id and stores
 * it in loadMoreRv. unbind clears that field and the target, and throws if called a second time.
 */
package com.sollevia.wybx.module.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class AllSearchResultFragment_ViewBinding implements Unbinder {
    private AllSearchResultFragment target;

    public AllSearchResultFragment_ViewBinding(AllSearchResultFragment target, View source) {
        this.target = target;

        target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        AllSearchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadMoreRv = null;
    }
}
