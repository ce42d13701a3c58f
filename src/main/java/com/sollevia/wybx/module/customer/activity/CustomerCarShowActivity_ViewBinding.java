/*
 * Looks up the three annotated views of CustomerCarShowActivity by id under a root view and
 * assigns them to its fields, failing if a view is missing or has the wrong type. unbind nulls the
 * same fields and may run only once; a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.customer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class CustomerCarShowActivity_ViewBinding implements Unbinder {
	private CustomerCarShowActivity target;

	public CustomerCarShowActivity_ViewBinding(CustomerCarShowActivity target) {
		// With no root given, the window's decor view is used, so every view in the activity's
		// layout can be found.
		this(target, target.getWindow().getDecorView());
	}

	public CustomerCarShowActivity_ViewBinding(CustomerCarShowActivity target, View source) {
		this.target = target;

		target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
		target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
		target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
	}

	@Override
	public void unbind() {
		CustomerCarShowActivity target = this.target;
		// A cleared target marks bindings already released, so a repeated unbind is rejected
		// rather than ignored.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.backFinish = null;
		target.tvTitleHead = null;
		target.errorLayout = null;
	}
}
