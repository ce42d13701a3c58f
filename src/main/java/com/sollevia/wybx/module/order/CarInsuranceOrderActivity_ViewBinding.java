/*
 * Finds the tab strip and the pager in the activity's window by id, stores them in the activity's
 * bound fields, and clears them on unbind.
 */
package com.sollevia.wybx.module.order;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CarInsuranceOrderActivity_ViewBinding implements Unbinder {
  private CarInsuranceOrderActivity target;

  public CarInsuranceOrderActivity_ViewBinding(CarInsuranceOrderActivity target) {
    // The window's decor view serves as the search root for the activity.
    this(target, target.getWindow().getDecorView());
  }

  public CarInsuranceOrderActivity_ViewBinding(CarInsuranceOrderActivity target,
      View source) {
    this.target = target;

    target.tlCarInsurance = Utils.findRequiredViewAsType(source, R.id.tl_car_insurance, "field 'tlCarInsurance'", TabLayout.class);
    target.vpCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarInsuranceOrderActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlCarInsurance = null;
    target.vpCarInsuranceOrder = null;
  }
}
