/*
 * Looks up the one list view of a GoodCourseSearchResultFragment by id in the given root view, and
 * sets it back to null on unbind.
 */
package com.sollevia.wybx.module.study.search.goodcourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class GoodCourseSearchResultFragment_ViewBinding implements Unbinder {
  private GoodCourseSearchResultFragment target;

  public GoodCourseSearchResultFragment_ViewBinding(GoodCourseSearchResultFragment target,
      View source) {
    this.target = target;

    // Throws if the layout lacks rv_search_result or that view is not a LoadMoreRecyclerView.
    target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodCourseSearchResultFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRv = null;
  }
}
