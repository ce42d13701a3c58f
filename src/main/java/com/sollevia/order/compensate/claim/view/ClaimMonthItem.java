/*
 * List row showing one monthly claim entry: user name, combined company and product name, and
 * amount. Views are bound by ButterKnife once inflation finishes.
 */
package com.sollevia.order.compensate.claim.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimDataDetail;
import com.sollevia.order.R2;
import com.sollevia.view.listitem.ListItem;

/**
 * 理赔本月数据
 */

public class ClaimMonthItem extends ListItem {
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_amount)
    TextView tvAmount;

    public ClaimMonthItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Casts the raw data; any other type throws ClassCastException.
        bindDetail((BXClaimDataDetail) data);
    }

    protected void bindDetail(BXClaimDataDetail data) {
        // Null data keeps whatever texts the row already shows.
        if (data == null) return;
        tvName.setText(data.getUsername());
        tvContent.setText(data.getCompanyNameAndProductName());
        tvAmount.setText(data.getAmount());
    }
}
