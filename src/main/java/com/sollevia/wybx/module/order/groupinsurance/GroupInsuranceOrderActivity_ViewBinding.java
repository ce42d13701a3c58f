/*
 * Binds the activity's required indicator and ViewPager. The one-argument constructor searches the
 * window's decor view, the two-argument one searches a given view, and unbind clears both fields.
 */
package com.sollevia.wybx.module.order.groupinsurance;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class GroupInsuranceOrderActivity_ViewBinding implements Unbinder {

  private GroupInsuranceOrderActivity target;

  public GroupInsuranceOrderActivity_ViewBinding(GroupInsuranceOrderActivity target) {
    // Uses the whole window's decor view as the root for looking up the views.
    this(target, target.getWindow().getDecorView());
  }

  public GroupInsuranceOrderActivity_ViewBinding(GroupInsuranceOrderActivity target,
      View source) {
    this.target = target;

    // Throws if either view is missing or of the wrong type, so the activity never runs with these
    // fields unset.
    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_group_insurance_control, "field 'indicatorControl'", WYIndicator.class);
    target.vpGroupInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_group_insurance_order, "field 'vpGroupInsuranceOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GroupInsuranceOrderActivity target = this.target;
    // Nulling target first makes unbind one-shot; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.vpGroupInsuranceOrder = null;
  }
}
