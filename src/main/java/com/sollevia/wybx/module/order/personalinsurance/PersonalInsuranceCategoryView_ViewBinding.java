/*
 * Fills PersonalInsuranceCategoryView's btnReset and recyclerView from a root view by id, and
 * clears them again on unbind. findRequiredViewAsType fails when a view is missing or has another
 * type, and the field name goes into its message.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class PersonalInsuranceCategoryView_ViewBinding implements Unbinder {
	private PersonalInsuranceCategoryView target;

	public PersonalInsuranceCategoryView_ViewBinding(PersonalInsuranceCategoryView target, View source) {
		this.target = target;

		target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", BxsCommonButton.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		PersonalInsuranceCategoryView target = this.target;
		// A second unbind throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btnReset = null;
		target.recyclerView = null;
	}
}
