/*
 * Binds the row's name text view to tvName. The one-argument constructor passes the row itself as
 * the source, so the lookup stays inside that row. unbind clears the field, and a second call
 * throws IllegalStateException.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PersonalInsuranceCategoryManageItem_ViewBinding implements Unbinder {
  private PersonalInsuranceCategoryManageItem target;

  public PersonalInsuranceCategoryManageItem_ViewBinding(PersonalInsuranceCategoryManageItem target) {
    this(target, target);
  }

  public PersonalInsuranceCategoryManageItem_ViewBinding(PersonalInsuranceCategoryManageItem target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceCategoryManageItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
