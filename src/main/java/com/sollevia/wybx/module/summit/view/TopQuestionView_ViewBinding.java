/*
 * Looks up each view that TopQuestionView marks with @BindView by its id and stores it in the
 * matching field, and unbind sets those fields back to null. Each lookup fails if the id is
 * missing or the view has a different type.
 */
package com.sollevia.wybx.module.summit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class TopQuestionView_ViewBinding implements Unbinder {
  private TopQuestionView target;

  /**
   * The view serves as its own source, because the bound ids are inside the layout it inflated.
   */
  public TopQuestionView_ViewBinding(TopQuestionView target) {
    this(target, target);
  }

  public TopQuestionView_ViewBinding(TopQuestionView target, View source) {
    this.target = target;

    target.circleProgressNumberView = Utils.findRequiredViewAsType(source, R.id.circle_progressView, "field 'circleProgressNumberView'", CircleProgressNumberView.class);
    target.topIcon = Utils.findRequiredViewAsType(source, R.id.top_icon, "field 'topIcon'", ImageView.class);
    target.reviveIcon = Utils.findRequiredViewAsType(source, R.id.question_revive_icon, "field 'reviveIcon'", ImageView.class);
    target.reviveNumber = Utils.findRequiredViewAsType(source, R.id.question_revive_number, "field 'reviveNumber'", TextView.class);
    target.questionTip = Utils.findRequiredViewAsType(source, R.id.question_tip, "field 'questionTip'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionContent'", TextView.class);
    target.optionContainer = Utils.findRequiredViewAsType(source, R.id.option_container, "field 'optionContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopQuestionView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleProgressNumberView = null;
    target.topIcon = null;
    target.reviveIcon = null;
    target.reviveNumber = null;
    target.questionTip = null;
    target.questionContent = null;
    target.optionContainer = null;
  }
}
