/*
 * Fills the recommend view's "more" link, list and drag container from a source view, and sets
 * them back to null on unbind. Every lookup is required and typed. Unbinding works once per
 * instance; a second call throws.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudyRecycleView;

public class QARecommendModuleView_ViewBinding implements Unbinder {
  private QARecommendModuleView target;

  public QARecommendModuleView_ViewBinding(QARecommendModuleView target) {
    // When no separate source is given, the recommend view itself is searched for its children.
    this(target, target);
  }

  public QARecommendModuleView_ViewBinding(QARecommendModuleView target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or has a different type, so the layout must
    // contain all three ids.
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_study_qa_recommend_more, "field 'llMore'", LinearLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_study_qa_recommend, "field 'rvRecommend'", StudyRecycleView.class);
    target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragContainer'", HorizontalDragContainer.class);
  }

  @Override
  public void unbind() {
    // A cleared target means the binding was already released, so a repeat call fails here.
    QARecommendModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMore = null;
    target.rvRecommend = null;
    target.dragContainer = null;
  }
}
