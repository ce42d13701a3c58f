/*
 * Connects three child views of a StudyFocusRecommendModuleView to its fields by resource id and
 * later disconnects them. The one-argument constructor passes the target as both owner and search
 * root, so lookups run inside the target's own hierarchy.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudyRecycleView;

public class StudyFocusRecommendModuleView_ViewBinding implements Unbinder {
  private StudyFocusRecommendModuleView target;

  public StudyFocusRecommendModuleView_ViewBinding(StudyFocusRecommendModuleView target) {
    this(target, target);
  }

  public StudyFocusRecommendModuleView_ViewBinding(StudyFocusRecommendModuleView target,
      View source) {
    this.target = target;

    // Each lookup throws as soon as an id is missing from source, so construction either fills all
    // three fields or fails.
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_study_qa_recommend, "field 'rvRecommend'", StudyRecycleView.class);
    target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragContainer'", HorizontalDragContainer.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_study_focus_recommend_more, "field 'llMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyFocusRecommendModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes a second unbind call throw instead of
    // silently succeeding.
    this.target = null;

    target.rvRecommend = null;
    target.dragContainer = null;
    target.llMore = null;
  }
}
