/*
 * Fills RecommendModuleView's three view fields by id and clears them again on unbind, as the
 * ButterKnife binding for that class. The one-argument constructor uses the view itself as the
 * root to search.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudyRecycleView;

public class RecommendModuleView_ViewBinding implements Unbinder {
  private RecommendModuleView target;

  public RecommendModuleView_ViewBinding(RecommendModuleView target) {
    this(target, target);
  }

  public RecommendModuleView_ViewBinding(RecommendModuleView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type.
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_study_recommend_more, "field 'llMore'", LinearLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_study_recommend, "field 'rvRecommend'", StudyRecycleView.class);
    target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragContainer'", HorizontalDragContainer.class);
  }

  @Override
  public void unbind() {
    RecommendModuleView target = this.target;
    // unbind works once: the target reference is dropped before the fields are cleared, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMore = null;
    target.rvRecommend = null;
    target.dragContainer = null;
  }
}
