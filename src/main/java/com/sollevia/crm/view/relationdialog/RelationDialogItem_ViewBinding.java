/*
 * Looks up tvName on a RelationDialogItem and assigns it. The one-argument constructor searches
 * the item itself. unbind clears the field, and a second unbind throws IllegalStateException.
 */
package com.sollevia.crm.view.relationdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class RelationDialogItem_ViewBinding implements Unbinder {
	private RelationDialogItem target;

	public RelationDialogItem_ViewBinding(RelationDialogItem target) {
  this(target, target);
 }

	public RelationDialogItem_ViewBinding(RelationDialogItem target, View source) {
		this.target = target;

		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_relation_name, "field 'tvName'", TextView.class);
	}

	@Override
	public void unbind() {
		RelationDialogItem target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
	}
}
