/*
 * Finds the activity's two bound views by resource id and stores them in its fields. unbind clears
 * them again.
 */
package com.sollevia.wybx.module.order.carinsurance;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class CarInsuranceOrderActivity_ViewBinding implements Unbinder {
  private CarInsuranceOrderActivity target;

  public CarInsuranceOrderActivity_ViewBinding(CarInsuranceOrderActivity target) {
    // Without a source view, the lookups run against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CarInsuranceOrderActivity_ViewBinding(CarInsuranceOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_car_insurance_control, "field 'indicatorControl'", WYIndicator.class);
    target.vpCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarInsuranceOrderActivity target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.vpCarInsuranceOrder = null;
  }
}
