/*
 * Attaches the fragment's result recycler from a given root view and clears it again. The
 * constructor finds the required view by id and class and stores it on the target. unbind nulls
 * that field and throws if called a second time.
 */
package com.sollevia.wybx.module.studysearch.mvp.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class NewsSearchResultFragment_ViewBinding implements Unbinder {
    private NewsSearchResultFragment target;

    public NewsSearchResultFragment_ViewBinding(NewsSearchResultFragment target, View source) {
        this.target = target;

        // This fails if the root has no such id or the view is not a LoadMoreRecyclerView.
        target.rvStudySearchResult = Utils.findRequiredViewAsType(source, R.id.rv_study_search_result, "field 'rvStudySearchResult'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        NewsSearchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStudySearchResult = null;
    }
}
