/*
 * Renders one entry of a policy-button overflow menu: the button name as text, with a divider
 * below it. onAttachData casts the data to BXPolicyButton, and bindMoreButton fills the views that
 * ButterKnife bound in onFinishInflate.
 */
package com.sollevia.wybx.module.order.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class OrderPolicyMoreBtnListItem extends ListItem {

    @BindView(R.id.tv_btn_menu_item) TextView tvBtnMenuItem;
    @BindView(R.id.view_line) View viewLine;

    public OrderPolicyMoreBtnListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.list_item_order_policy_more_btn;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindMoreButton((BXPolicyButton) data);
    }

    protected void bindMoreButton(BXPolicyButton policyButton){
        tvBtnMenuItem.setText(policyButton.getBtnName());
        // The divider is hidden when the base class reports this item as last, so the last-item
        // flag must be set before data is attached.
        if(getIsLast()){
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

    }
}
