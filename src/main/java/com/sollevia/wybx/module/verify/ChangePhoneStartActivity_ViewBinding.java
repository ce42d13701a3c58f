/*
 * Binds eight views of a ChangePhoneStartActivity into its fields by looking up each id under a
 * source view, and clears those fields again on unbind. The one-argument constructor uses the
 * activity's window decor view as the source. A binding can be unbound only once, because unbind
 * clears its own target reference before nulling the fields.
 */
package com.sollevia.wybx.module.verify;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class ChangePhoneStartActivity_ViewBinding implements Unbinder {
	private ChangePhoneStartActivity target;

	public ChangePhoneStartActivity_ViewBinding(ChangePhoneStartActivity target) {
		// The decor view is searched straight away, so the activity's content layout must already
		// be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	public ChangePhoneStartActivity_ViewBinding(ChangePhoneStartActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent or the view has a different class, so the layout
		// has to hold all eight views with these types.
		target.tvServerPhone = Utils.findRequiredViewAsType(source, R.id.tv_server_phone, "field 'tvServerPhone'", TextView.class);
		target.etPersonId = Utils.findRequiredViewAsType(source, R.id.et_person_id, "field 'etPersonId'", EditText.class);
		target.rlPersonalId = Utils.findRequiredViewAsType(source, R.id.rl_personal_id, "field 'rlPersonalId'", LinearLayout.class);
		target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
		target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verif, "field 'etVerify'", EditText.class);
		target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", BxsCommonButton.class);
		target.tvGetVerify = Utils.findRequiredViewAsType(source, R.id.tv_get_verif, "field 'tvGetVerify'", TextView.class);
		target.tvNoVerify = Utils.findRequiredViewAsType(source, R.id.tv_no_verify, "field 'tvNoVerify'", TextView.class);
	}

	@Override
	public void unbind() {
		ChangePhoneStartActivity target = this.target;
		// A second call finds the target already cleared and throws instead of nulling the fields
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the activity's references to the views, so they can be freed
		// even while the activity object is still alive.
		target.tvServerPhone = null;
		target.etPersonId = null;
		target.rlPersonalId = null;
		target.tvPhone = null;
		target.etVerify = null;
		target.btnNext = null;
		target.tvGetVerify = null;
		target.tvNoVerify = null;
	}
}
