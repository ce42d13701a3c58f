/*
 * Grid cell that shows one relation's name. It sets its enabled and selected state from the static
 * RelationSelection that the dialog filled before loading.
 */
package com.sollevia.crm.view.relationdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXSalesClientMemberRelation;
import com.sollevia.crm.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.crm.R;

/**
 * 客户称谓单元格
 */

public class RelationDialogItem extends ListItem {

	@BindView(R2.id.tv_relation_name) TextView tvName;

	public RelationDialogItem(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	@Override
	protected int onAttachView() {
		return R.layout.crm_item_relation;
	}

	@Override
	protected void onAttachData(Object data) {
		// Data must be a BXSalesClientMemberRelation, otherwise the cast throws.
		bindRelation((BXSalesClientMemberRelation) data);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);
	}

	protected void bindRelation(BXSalesClientMemberRelation item) {
		if (item != null) {
			tvName.setText(item.getClientRelation());
			// A cell is enabled when its relation is not unique, its id is not in the used id
			// list, or it is the currently selected id. Example: unique relation 4 with idList [4]
			// is disabled unless the selected id is 4.
			if (!item.getUnique() || !RelationSelection.containRelationId(item.getRelation()) || RelationSelection.getSelectRelationId().equals(item.getRelation())) {
				tvName.setEnabled(true);
			} else {
				tvName.setEnabled(false);
			}

			// With no selected id set, the comparison is against -1.
			if (RelationSelection.getSelectRelationId().equals(item.getRelation())) {
				tvName.setSelected(true);
			} else {
				tvName.setSelected(false);
			}
		}
	}
}
