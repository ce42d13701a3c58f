/*
 * Connects NewsSearchResultFragment's rvStudySearchResult field to the LoadMoreRecyclerView with
 * id rv_study_search_result in the source view. The lookup fails if that view is missing or of
 * another type. unbind clears the field and throws IllegalStateException on a second call.
 */
package com.sollevia.bigcontent.search.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.bigcontent.R;

public class NewsSearchResultFragment_ViewBinding implements Unbinder {
    private NewsSearchResultFragment target;

    public NewsSearchResultFragment_ViewBinding(NewsSearchResultFragment target, View source) {
        this.target = target;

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
