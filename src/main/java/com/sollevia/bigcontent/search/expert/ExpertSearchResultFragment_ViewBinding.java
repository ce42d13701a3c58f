/*
 * Binds the fragment's loadMoreRv by resource id from the given view and nulls it on unbind. The
 * first unbind clears target, so a second one throws IllegalStateException.
 */
package com.sollevia.bigcontent.search.expert;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.bigcontent.R;

public class ExpertSearchResultFragment_ViewBinding implements Unbinder {
  private ExpertSearchResultFragment target;

  public ExpertSearchResultFragment_ViewBinding(ExpertSearchResultFragment target, View source) {
    this.target = target;

    // Fails with an error naming field 'loadMoreRv' if the id is absent.
    target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.rv_study_search_expert_result, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpertSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRv = null;
  }
}
