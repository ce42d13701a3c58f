/*
 * Binds the fragment's load-more result list by id from the given content view and clears the
 * field on unbind. A second unbind throws, because the target was already cleared.
 */
package com.sollevia.course.goodcourse.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.course.R;

public class GoodCourseSearchResultFragment_ViewBinding implements Unbinder {
  private GoodCourseSearchResultFragment target;

  public GoodCourseSearchResultFragment_ViewBinding(GoodCourseSearchResultFragment target,
      View source) {
    this.target = target;

    // Throws an exception naming loadMoreRv if the id is missing or holds another view type.
    target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodCourseSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRv = null;
  }
}
