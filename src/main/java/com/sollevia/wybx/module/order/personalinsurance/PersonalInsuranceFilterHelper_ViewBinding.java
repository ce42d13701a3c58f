/*
 * Fills PersonalInsuranceFilterHelper's tvCategory, tvTime and tvOperation from a root view by id,
 * and clears them on unbind. findRequiredViewAsType fails when a view is missing or is not a
 * TextView, and the field name goes into its message.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PersonalInsuranceFilterHelper_ViewBinding implements Unbinder {
	private PersonalInsuranceFilterHelper target;

	public PersonalInsuranceFilterHelper_ViewBinding(PersonalInsuranceFilterHelper target, View source) {
		this.target = target;

		target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
	}

	@Override
	public void unbind() {
		PersonalInsuranceFilterHelper target = this.target;
		// A second unbind throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCategory = null;
		target.tvTime = null;
		target.tvOperation = null;
	}
}
