/*
 * Connects CarInsuranceOrderActivity's two view fields to views in its layout and disconnects
 * them. The constructor looks up each id under the source view, which is the window's decor view
 * by default, and fails if a view is missing or of another type. unbind nulls the fields and
 * throws if it is called a second time.
 */
package com.sollevia.order.carinsurance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.order.R;

public class CarInsuranceOrderActivity_ViewBinding implements Unbinder {
  private CarInsuranceOrderActivity target;

  public CarInsuranceOrderActivity_ViewBinding(CarInsuranceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarInsuranceOrderActivity_ViewBinding(CarInsuranceOrderActivity target, View source) {
    this.target = target;

    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_car_insurance_control, "field 'indicatorControl'", WYIndicator.class);
    target.vpCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarInsuranceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.vpCarInsuranceOrder = null;
  }
}
