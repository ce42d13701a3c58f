/*
 * Shows one instalment stage as a grid cell: a disabled check box mirroring the stage's checked
 * flag, its renewal text, and a horizontal alignment chosen by column. Tapping the cell only posts
 * event 1003 with its position. The check mark changes only after the stage's flag is toggled
 * elsewhere and the cell is bound again.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInstalmentInfo;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.model.BXInsurePolicyOrderEx;
import com.sollevia.view.listitem.ListItem;

public class PersonInvoiceSelectItem extends ListItem {

    @BindView(R2.id.cb_select)
    CheckBox checkBox;
    @BindView(R2.id.content)
    TextView content;
    @BindView(R2.id.container)
    View container;

    public PersonInvoiceSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindStage((BXInstalmentInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The whole cell takes the click, since the check box itself is disabled.
        setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View v) {
        obtainEvent(1003, getPosition()).sendToTarget();
    }

    protected void bindStage(BXInstalmentInfo data) {
        // Entries that are not Stage objects leave the cell as it was.
        if (!(data instanceof BXInsurePolicyOrderEx.Stage)) return;
        BXInsurePolicyOrderEx.Stage stage = (BXInsurePolicyOrderEx.Stage) data;
        checkBox.setEnabled(false);
        checkBox.setChecked(stage.isChecked);
        content.setText(stage.getRenewalNoInfo());

        // The container's parent must be a RelativeLayout, or this cast fails. Conflicting rules
        // are removed before a new one is added, because a reused cell may carry rules from
        // another column. For example, position 4 gives 4 % 3 = 1, so the cell is centered;
        // position 5 aligns right.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        if (getPosition() % 3 == 0) {//最左边
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            if (getPosition() % 3 == 1) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
        }
        container.setLayoutParams(layoutParams);
    }
}
