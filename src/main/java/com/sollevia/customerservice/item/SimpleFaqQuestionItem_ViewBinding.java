/*
 * Assigns the question TextView of a SimpleFaqQuestionItem from its layout and clears it on
 * unbind. A missing or wrongly typed view throws in the constructor, and a second unbind throws
 * because the target field is already null.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class SimpleFaqQuestionItem_ViewBinding implements Unbinder {
  private SimpleFaqQuestionItem target;

  public SimpleFaqQuestionItem_ViewBinding(SimpleFaqQuestionItem target) {
    // Searches the item's own inflated layout.
    this(target, target);
  }

  public SimpleFaqQuestionItem_ViewBinding(SimpleFaqQuestionItem target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleFaqQuestionItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
  }
}
