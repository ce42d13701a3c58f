/*
 * Uses ButterKnife to bind the tab bar and pager of PersonalInsuranceOrderActivity. The
 * constructor looks both views up by id in the given view, and unbind sets them back to null.
 */
package com.sollevia.wybx.module.order;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PersonalInsuranceOrderActivity_ViewBinding implements Unbinder {
  private PersonalInsuranceOrderActivity target;

  public PersonalInsuranceOrderActivity_ViewBinding(PersonalInsuranceOrderActivity target) {
    // With no source view given, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInsuranceOrderActivity_ViewBinding(PersonalInsuranceOrderActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.tlCarInsurance = Utils.findRequiredViewAsType(source, R.id.tl_car_insurance, "field 'tlCarInsurance'", TabLayout.class);
    target.vpCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlCarInsurance = null;
    target.vpCarInsuranceOrder = null;
  }
}
