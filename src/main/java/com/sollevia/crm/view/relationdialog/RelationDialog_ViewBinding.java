/*
 * Assigns the seven view fields of a RelationDialog by looking up each id under a root view. The
 * one-argument constructor uses the window's decor view as that root. findRequiredViewAsType fails
 * at bind time when a view is missing or has the wrong type, so layout ids and field types must
 * match. unbind drops every reference and may run only once; a second call throws
 * IllegalStateException.
 */
package com.sollevia.crm.view.relationdialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.crm.R;

public class RelationDialog_ViewBinding implements Unbinder {
	private RelationDialog target;

	public RelationDialog_ViewBinding(RelationDialog target) {
  this(target, target.getWindow().getDecorView());
 }

	public RelationDialog_ViewBinding(RelationDialog target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_relation_dialog_title, "field 'tvTitle'", TextView.class);
		target.icClose = Utils.findRequiredViewAsType(source, R.id.ic_relation_dialog_close, "field 'icClose'", IconFont.class);
		target.rvDirectRelative = Utils.findRequiredViewAsType(source, R.id.rv_relation_dialog_direct_relative, "field 'rvDirectRelative'", RecyclerView.class);
		target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_relation_dialog_other, "field 'rvOther'", RecyclerView.class);
		target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_relation_dialog_confirm, "field 'btnConfirm'", BxsCommonButton.class);
		target.tvDirectTitle = Utils.findRequiredViewAsType(source, R.id.tv_relation_dialog_direct_relative_title, "field 'tvDirectTitle'", TextView.class);
		target.tvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_relation_dialog_other_title, "field 'tvOtherTitle'", TextView.class);
	}

	@Override
	public void unbind() {
		RelationDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.icClose = null;
		target.rvDirectRelative = null;
		target.rvOther = null;
		target.btnConfirm = null;
		target.tvDirectTitle = null;
		target.tvOtherTitle = null;
	}
}
