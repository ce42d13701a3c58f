/*
 * Row in a list of extra policy buttons that shows the button name, with a divider line under
 * every row except the last. Fields are bound after inflation, and each attach casts the data to
 * BXPolicyButton.
 */
package com.sollevia.order.personalinsurance.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.order.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.order.R;

public class OrderPolicyMoreBtnListItem extends ListItem {
    @BindView(R2.id.tv_btn_menu_item)
    TextView tvBtnMenuItem;
    @BindView(R2.id.view_line)
    View viewLine;

    public OrderPolicyMoreBtnListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindPolicyButton((BXPolicyButton) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.order_list_item_order_policy_more_btn;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindPolicyButton(BXPolicyButton bxPolicyButton) {
       tvBtnMenuItem.setText(bxPolicyButton.getBtnName());
       // Both branches set visibility, so a view bound again at another position gets the right
       // line state.
       if (getIsLast()){
           viewLine.setVisibility(GONE);
       }else {
           viewLine.setVisibility(VISIBLE);
       }

    }
}
