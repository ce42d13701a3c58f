/*
 * Binds the single question TextView of a RelatedQuestionItem by id and nulls it on unbind. A
 * missing view or a wrong type throws at construction, and unbinding twice throws because target
 * is cleared by the first call.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class RelatedQuestionItem_ViewBinding implements Unbinder {
  private RelatedQuestionItem target;

  public RelatedQuestionItem_ViewBinding(RelatedQuestionItem target) {
    // The item serves as both the target and the view root to search.
    this(target, target);
  }

  public RelatedQuestionItem_ViewBinding(RelatedQuestionItem target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
  }

  @Override
  public void unbind() {
    RelatedQuestionItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
  }
}
