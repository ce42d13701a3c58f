/*
 * Finds the indicator and the pager in GroupInsuranceOrderActivity's window by id and assigns them
 * to its fields. Each lookup fails when the id is absent or the view has another type. unbind
 * clears both fields and throws if it is called a second time.
 */
package com.sollevia.order.groupinsurance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.indicator.WYIndicator;

public class GroupInsuranceOrderActivity_ViewBinding implements Unbinder {
  private GroupInsuranceOrderActivity target;

  public GroupInsuranceOrderActivity_ViewBinding(GroupInsuranceOrderActivity target) {
    // The decor view is the source, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public GroupInsuranceOrderActivity_ViewBinding(GroupInsuranceOrderActivity target,
      View source) {
    this.target = target;

    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_group_insurance_control, "field 'indicatorControl'", WYIndicator.class);
    target.vpGroupInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_group_insurance_order, "field 'vpGroupInsuranceOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GroupInsuranceOrderActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind reaches this exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.vpGroupInsuranceOrder = null;
  }
}
