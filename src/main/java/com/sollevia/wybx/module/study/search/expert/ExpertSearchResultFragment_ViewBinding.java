/*
 * Binds the load-more list of ExpertSearchResultFragment from its layout and sets the field back
 * to null on unbind.
 */
package com.sollevia.wybx.module.study.search.expert;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class ExpertSearchResultFragment_ViewBinding implements Unbinder {
    private ExpertSearchResultFragment target;

    public ExpertSearchResultFragment_ViewBinding(ExpertSearchResultFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException, naming the quoted field, if the id is missing or the view
        // is not a LoadMoreRecyclerView.
        target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.rv_study_search_expert_result, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        ExpertSearchResultFragment target = this.target;
        // A second unbind throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadMoreRv = null;
    }
}
