/*
 * Binds the company name TextView of a StudyChoiceCompanyRightItem by id and clears that reference
 * on unbind.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyChoiceCompanyRightItem_ViewBinding implements Unbinder {
  private StudyChoiceCompanyRightItem target;

  public StudyChoiceCompanyRightItem_ViewBinding(StudyChoiceCompanyRightItem target) {
    this(target, target);
  }

  public StudyChoiceCompanyRightItem_ViewBinding(StudyChoiceCompanyRightItem target, View source) {
    this.target = target;

    // Requires the view to exist and be a TextView, and fails with the field name otherwise.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyChoiceCompanyRightItem target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
  }
}
