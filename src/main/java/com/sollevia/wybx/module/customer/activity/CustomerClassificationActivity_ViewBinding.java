/*
 * Finds the back arrow, title bar and title text of CustomerClassificationActivity by id under a
 * root view and stores them in its fields, failing if any view is missing or has the wrong type.
 * unbind clears those fields and can succeed only once, since the stored target is nulled on the
 * first call.
 */
package com.sollevia.wybx.module.customer.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CustomerClassificationActivity_ViewBinding implements Unbinder {
	private CustomerClassificationActivity target;

	public CustomerClassificationActivity_ViewBinding(CustomerClassificationActivity target) {
		// Without an explicit root, the lookup searches the activity's whole window through its
		// decor view.
		this(target, target.getWindow().getDecorView());
	}

	public CustomerClassificationActivity_ViewBinding(CustomerClassificationActivity target, View source) {
		this.target = target;

		target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'layoutBackArrow'", RelativeLayout.class);
		target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
		target.tvTitleSimple = Utils.findRequiredViewAsType(source, R.id.tv_title_simple, "field 'tvTitleSimple'", TextView.class);
	}

	@Override
	public void unbind() {
		CustomerClassificationActivity target = this.target;
		// Throws if bindings were already cleared, so a double unbind is caught instead of
		// silently passing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.layoutBackArrow = null;
		target.layoutTitle = null;
		target.tvTitleSimple = null;
	}
}
