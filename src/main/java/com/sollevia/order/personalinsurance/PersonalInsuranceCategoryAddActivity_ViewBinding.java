/*
 * Assigns the edit box and confirm button on PersonalInsuranceCategoryAddActivity, either from the
 * activity's decor view or from a given root. unbind clears both fields and throws if it is called
 * a second time.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.order.R;

public class PersonalInsuranceCategoryAddActivity_ViewBinding implements Unbinder {
  private PersonalInsuranceCategoryAddActivity activity;

  public PersonalInsuranceCategoryAddActivity_ViewBinding(PersonalInsuranceCategoryAddActivity activity) {
    // The one-argument form searches the whole window by using the decor view as the root.
    this(activity, activity.getWindow().getDecorView());
  }

  public PersonalInsuranceCategoryAddActivity_ViewBinding(PersonalInsuranceCategoryAddActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is missing from source or the view has a different type.
    activity.singleEditBox = Utils.findRequiredViewAsType(source, R.id.seb_category, "field 'singleEditBox'", SingleEditBox.class);
    activity.bxsCommonButton = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'bxsCommonButton'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceCategoryAddActivity target = this.activity;
    // activity is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.singleEditBox = null;
    target.bxsCommonButton = null;
  }
}
