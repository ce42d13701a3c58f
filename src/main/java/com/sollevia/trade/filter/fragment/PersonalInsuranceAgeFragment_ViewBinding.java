/*
 * Connects the age fragment's annotated view fields to the views with matching ids in the given
 * root, and clears them on unbind. The constructor throws if a required view is missing or has the
 * wrong type.
 */
package com.sollevia.trade.filter.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.trade.R;

public class PersonalInsuranceAgeFragment_ViewBinding implements Unbinder {
  private PersonalInsuranceAgeFragment target;

  public PersonalInsuranceAgeFragment_ViewBinding(PersonalInsuranceAgeFragment target,
      View source) {
    this.target = target;

    // Views bound without a type are stored as plain View.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.mAgeContent = Utils.findRequiredViewAsType(source, R.id.company_content, "field 'mAgeContent'", LinearLayout.class);
    target.mCustomContainer = Utils.findRequiredView(source, R.id.custom_container, "field 'mCustomContainer'");
    target.mOldContainer = Utils.findRequiredView(source, R.id.ll_old, "field 'mOldContainer'");
    target.mOldTv = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'mOldTv'", TextView.class);
    target.mDateContainer = Utils.findRequiredView(source, R.id.ll_date, "field 'mDateContainer'");
    target.mBtnOk = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk'");
  }

  @Override
  public void unbind() {
    PersonalInsuranceAgeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.mAgeContent = null;
    target.mCustomContainer = null;
    target.mOldContainer = null;
    target.mOldTv = null;
    target.mDateContainer = null;
    target.mBtnOk = null;
  }
}
