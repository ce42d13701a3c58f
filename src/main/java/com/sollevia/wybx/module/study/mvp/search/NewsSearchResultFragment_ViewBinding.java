/*
 * Binds NewsSearchResultFragment's result list view by id and clears it on unbind; a second unbind
 * throws.
 */
package com.sollevia.wybx.module.study.mvp.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class NewsSearchResultFragment_ViewBinding implements Unbinder {
  private NewsSearchResultFragment target;

  public NewsSearchResultFragment_ViewBinding(NewsSearchResultFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not a
    // LoadMoreRecyclerView.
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
