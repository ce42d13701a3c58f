/*
 * Fills the row's name field by id and clears it on unbind. With only the row given, the row
 * itself is the search root because it contains its own layout.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class PersonalInsuranceCategoryManageItem_ViewBinding implements Unbinder {
  private PersonalInsuranceCategoryManageItem target;

  public PersonalInsuranceCategoryManageItem_ViewBinding(
      PersonalInsuranceCategoryManageItem target) {
    this(target, target);
  }

  public PersonalInsuranceCategoryManageItem_ViewBinding(PersonalInsuranceCategoryManageItem target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists under the row or if it is not a TextView.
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
