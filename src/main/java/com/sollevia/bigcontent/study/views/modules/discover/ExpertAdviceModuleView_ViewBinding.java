/*
 * Assigns ExpertAdviceModuleView's "more" row and expert list from the view tree, and clears both
 * fields on unbind.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

public class ExpertAdviceModuleView_ViewBinding implements Unbinder {
  private ExpertAdviceModuleView target;

  public ExpertAdviceModuleView_ViewBinding(ExpertAdviceModuleView target) {
    // Searches the target view itself for the bound children.
    this(target, target);
  }

  public ExpertAdviceModuleView_ViewBinding(ExpertAdviceModuleView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_study_expert_advice_more, "field 'rlMore'", RelativeLayout.class);
    target.rvExpertAdvice = Utils.findRequiredViewAsType(source, R.id.rv_study_expert_advice, "field 'rvExpertAdvice'", RecycleViewInterceptHorizontal.class);
  }

  @Override
  public void unbind() {
    ExpertAdviceModuleView target = this.target;
    // Only one unbind is allowed; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMore = null;
    target.rvExpertAdvice = null;
  }
}
