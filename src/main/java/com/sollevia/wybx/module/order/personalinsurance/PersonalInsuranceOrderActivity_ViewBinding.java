/*
 * Fills PersonalInsuranceOrderActivity's indicatorControl and vpCarInsuranceOrder by id, and
 * clears them on unbind. Both views must exist with the expected types, or findRequiredViewAsType
 * fails with the field name in its message.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class PersonalInsuranceOrderActivity_ViewBinding implements Unbinder {
	private PersonalInsuranceOrderActivity target;

	public PersonalInsuranceOrderActivity_ViewBinding(PersonalInsuranceOrderActivity target) {
		// Without an explicit root, views are looked up from the window's decor view, so the
		// content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public PersonalInsuranceOrderActivity_ViewBinding(PersonalInsuranceOrderActivity target, View source) {
		this.target = target;

		target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_personal_insurance_control, "field 'indicatorControl'", WYIndicator.class);
		target.vpCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
	}

	@Override
	public void unbind() {
		PersonalInsuranceOrderActivity target = this.target;
		// A second unbind throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.indicatorControl = null;
		target.vpCarInsuranceOrder = null;
	}
}
