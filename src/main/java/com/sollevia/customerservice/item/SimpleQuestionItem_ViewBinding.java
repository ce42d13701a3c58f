/*
 * Connects SimpleQuestionItem's text-view field to the view with the matching id and clears it
 * again on unbind; unbind works once per binding, and a second call throws.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class SimpleQuestionItem_ViewBinding implements Unbinder {
  private SimpleQuestionItem target;

  public SimpleQuestionItem_ViewBinding(SimpleQuestionItem target) {
    this(target, target);
  }

  public SimpleQuestionItem_ViewBinding(SimpleQuestionItem target, View source) {
    this.target = target;

    // Fails with IllegalStateException naming the field if the layout lacks this id or the view
    // there is not a TextView.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleQuestionItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
  }
}
