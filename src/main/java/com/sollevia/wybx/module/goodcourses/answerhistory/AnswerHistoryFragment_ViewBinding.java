/*
 * Connects AnswerHistoryFragment.rvList to the inflated view with id rv_list and clears it on
 * unbind.
 */
package com.sollevia.wybx.module.goodcourses.answerhistory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class AnswerHistoryFragment_ViewBinding implements Unbinder {
  private AnswerHistoryFragment target;

  /**
   * source is the fragment's inflated root, passed in by ButterKnife.bind(this, view) in initView;
   * the lookup fails if rv_list is missing or is not a LoadMoreRecyclerView.
   */
  public AnswerHistoryFragment_ViewBinding(AnswerHistoryFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    AnswerHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
