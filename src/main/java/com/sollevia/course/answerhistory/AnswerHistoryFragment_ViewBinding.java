/*
 * Assigns the fragment's list view from the content view by id and clears it on unbind; a second
 * unbind throws because the target reference is already gone.
 */
package com.sollevia.course.answerhistory;

import android.view.View;

import butterknife.Unbinder;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

import butterknife.internal.Utils;
import com.sollevia.course.R;

public class AnswerHistoryFragment_ViewBinding implements Unbinder {
  private AnswerHistoryFragment target;

  public AnswerHistoryFragment_ViewBinding(AnswerHistoryFragment target, View source) {
    this.target = target;

    // A missing rv_list view, or one of the wrong type, fails here during binding.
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
