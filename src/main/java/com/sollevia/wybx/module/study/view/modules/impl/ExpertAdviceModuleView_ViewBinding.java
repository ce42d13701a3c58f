/*
 * Finds the header "more" text, the header name text and the expert-advice list inside a source
 * view and stores them into an ExpertAdviceModuleView's fields; unbind clears those fields again.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudyRecycleView;

public class ExpertAdviceModuleView_ViewBinding implements Unbinder {
  private ExpertAdviceModuleView target;

  public ExpertAdviceModuleView_ViewBinding(ExpertAdviceModuleView target) {
    this(target, target);
  }

  /**
   * Each lookup fails with an error naming the field if the id is absent from source or the found
   * view has another type; the one-argument constructor uses the target itself as source.
   */
  public ExpertAdviceModuleView_ViewBinding(ExpertAdviceModuleView target, View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_header_more, "field 'tvMore'", TextView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeadName'", TextView.class);
    target.rvExpertAdvice = Utils.findRequiredViewAsType(source, R.id.rv_study_expert_advice, "field 'rvExpertAdvice'", StudyRecycleView.class);
  }

  @Override
  public void unbind() {
    ExpertAdviceModuleView target = this.target;
    // The first unbind nulls the stored target, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
    target.tvHeadName = null;
    target.rvExpertAdvice = null;
  }
}
