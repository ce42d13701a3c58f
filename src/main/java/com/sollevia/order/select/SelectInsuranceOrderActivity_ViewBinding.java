/*
 * Fills the indicator and pager fields of SelectInsuranceOrderActivity from a view tree, failing
 * if either view is missing, and sets both fields back to null on unbind.
 */
package com.sollevia.order.select;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.indicator.WYIndicator;

public class SelectInsuranceOrderActivity_ViewBinding implements Unbinder {
  private SelectInsuranceOrderActivity target;

  public SelectInsuranceOrderActivity_ViewBinding(SelectInsuranceOrderActivity target) {
    // This form searches the window's decor view, so the activity's content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectInsuranceOrderActivity_ViewBinding(SelectInsuranceOrderActivity target,
      View source) {
    this.target = target;

    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_personal_insurance_control, "field 'indicatorControl'", WYIndicator.class);
    target.vpCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SelectInsuranceOrderActivity target = this.target;
    // A second unbind throws here, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.vpCarInsuranceOrder = null;
  }
}
