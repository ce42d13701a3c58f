/*
 * Assigns QARecommendModuleView's three bound fields by looking up required views of the expected
 * types in a source view, and clears them again on unbind. A binding works once: after unbind its
 * target is null, and a second unbind throws IllegalStateException.
 */
package com.sollevia.bigcontent.study.views.modules.qa;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.bigcontent.R;

public class QARecommendModuleView_ViewBinding implements Unbinder {
  private QARecommendModuleView target;

  public QARecommendModuleView_ViewBinding(QARecommendModuleView target) {
    // Uses the target itself as the view to search in.
    this(target, target);
  }

  public QARecommendModuleView_ViewBinding(QARecommendModuleView target, View source) {
    this.target = target;

    // A missing view or a wrong type fails here rather than at first use, and the quoted field
    // name appears in the failure message.
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_study_qa_recommend_more, "field 'llMore'", LinearLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_study_qa_recommend, "field 'rvRecommend'", RecycleViewInterceptHorizontal.class);
    target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragContainer'", HorizontalDragContainer.class);
  }

  @Override
  public void unbind() {
    QARecommendModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding no longer holds the view.
    this.target = null;

    target.llMore = null;
    target.rvRecommend = null;
    target.dragContainer = null;
  }
}
