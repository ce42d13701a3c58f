/*
 * Butter Knife binding that fills the activity's indicator and pager fields from its view tree and
 * clears them again in unbind. The one-argument constructor searches the window's decor view, and
 * the other constructor takes the root view explicitly.
 */
package com.sollevia.wybx.module.order.selectorder;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class SelectInsuranceOrderActivity_ViewBinding implements Unbinder {
  private SelectInsuranceOrderActivity activity;

  public SelectInsuranceOrderActivity_ViewBinding(SelectInsuranceOrderActivity activity) {
    // The decor view only contains the layout once the activity's content view has been set, so
    // this must run after that.
    this(activity, activity.getWindow().getDecorView());
  }

  public SelectInsuranceOrderActivity_ViewBinding(SelectInsuranceOrderActivity activity,
      View source) {
    this.activity = activity;

    // Both lookups throw if an id is missing or the view has another type, so a layout without
    // these views fails at bind time.
    activity.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_personal_insurance_control, "field 'indicatorControl'", WYIndicator.class);
    activity.vpCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SelectInsuranceOrderActivity activity = this.activity;
    // Unbinding twice throws, because the first call clears the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.indicatorControl = null;
    activity.vpCarInsuranceOrder = null;
  }
}
