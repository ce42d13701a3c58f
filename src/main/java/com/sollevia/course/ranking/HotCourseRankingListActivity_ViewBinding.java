/*
 * Binds the list view of HotCourseRankingListActivity to its field by id and clears it on unbind.
 * The single-argument constructor uses the activity's decor view as the search root.
 */
package com.sollevia.course.ranking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.course.R;

public class HotCourseRankingListActivity_ViewBinding implements Unbinder {
  private HotCourseRankingListActivity target;

  public HotCourseRankingListActivity_ViewBinding(HotCourseRankingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotCourseRankingListActivity_ViewBinding(HotCourseRankingListActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view found there is not a
    // BxsSmartRefreshLayout.
    target.srlHotCourseRanking = Utils.findRequiredViewAsType(source, R.id.srl_hot_course_ranking, "field 'srlHotCourseRanking'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotCourseRankingListActivity target = this.target;
    // The target is nulled before the field is cleared, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlHotCourseRanking = null;
  }
}
