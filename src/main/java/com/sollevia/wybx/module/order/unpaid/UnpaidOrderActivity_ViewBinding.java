/*
 * Finds the two views UnpaidOrderActivity needs under a root view, writes them into its fields,
 * and sets them back to null on unbind. The one-argument constructor uses the activity window's
 * decor view as the root. Utils.findRequiredViewAsType throws if a view is missing or has the
 * wrong type, and quotes the field name in the message.
 */
package com.sollevia.wybx.module.order.unpaid;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class UnpaidOrderActivity_ViewBinding implements Unbinder {
  private UnpaidOrderActivity target;

  public UnpaidOrderActivity_ViewBinding(UnpaidOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnpaidOrderActivity_ViewBinding(UnpaidOrderActivity target, View source) {
    this.target = target;

    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_personal_insurance_control, "field 'indicatorControl'", WYIndicator.class);
    target.vpCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UnpaidOrderActivity target = this.target;
    // Unbinding works once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding no longer holds the activity.
    this.target = null;

    target.indicatorControl = null;
    target.vpCarInsuranceOrder = null;
  }
}
