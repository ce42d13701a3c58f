/*
 * Looks up the single company-name text view of StudyChoiceCompanyLeftItem by id in the source
 * view and stores it in the item's field. unbind clears that field and the target, and throws if
 * it is called a second time.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyChoiceCompanyLeftItem_ViewBinding implements Unbinder {
  private StudyChoiceCompanyLeftItem target;

  public StudyChoiceCompanyLeftItem_ViewBinding(StudyChoiceCompanyLeftItem target) {
    this(target, target);
  }

  public StudyChoiceCompanyLeftItem_ViewBinding(StudyChoiceCompanyLeftItem target, View source) {
    this.target = target;

    // A view absent from the source, or one that is not a TextView, makes this lookup throw,
    // naming the field in the message.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyChoiceCompanyLeftItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
  }
}
