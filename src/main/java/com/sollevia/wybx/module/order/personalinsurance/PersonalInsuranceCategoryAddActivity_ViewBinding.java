/*
 * Fills the category screen's edit box and OK button fields from a view and clears them on unbind.
 * Each lookup is by id and checked against the expected type. The one-argument constructor uses
 * the activity's window decor view as the source.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.wybx.R;

public class PersonalInsuranceCategoryAddActivity_ViewBinding implements Unbinder {

  private PersonalInsuranceCategoryAddActivity target;

  public PersonalInsuranceCategoryAddActivity_ViewBinding(PersonalInsuranceCategoryAddActivity activity) {
    // The decor view holds the whole window, so both ids are found within the activity's content.
    this(activity, activity.getWindow().getDecorView());
  }

  public PersonalInsuranceCategoryAddActivity_ViewBinding(PersonalInsuranceCategoryAddActivity target, View source) {
    this.target = target;

    target.singleEditBox = Utils.findRequiredViewAsType(source, R.id.seb_category, "field 'singleEditBox'", SingleEditBox.class);
    target.bxsCommonButton = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'bxsCommonButton'",BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceCategoryAddActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleEditBox = null;
    target.bxsCommonButton=null;
  }
}
