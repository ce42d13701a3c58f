/*
 * Binds the ranking list fragment's RecyclerView field to the view with the matching id, and
 * unbind clears it. A second unbind throws because the target reference is gone.
 */
package com.sollevia.course.listenranking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

public class ListenCourseRankingListFragment_ViewBinding implements Unbinder {
  private ListenCourseRankingListFragment target;

  public ListenCourseRankingListFragment_ViewBinding(ListenCourseRankingListFragment target,
      View source) {
    this.target = target;

    // The lookup fails with the field name in its message when the view is missing.
    target.rvListenCourseRanking = Utils.findRequiredViewAsType(source, R.id.rv_listen_course_ranking, "field 'rvListenCourseRanking'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    ListenCourseRankingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListenCourseRanking = null;
  }
}
