/*
 * Shows a group-insurance order in the invoice selection list with its own layout. It reuses
 * GroupInsuranceOrderItem's binding but hides the button container and the promotion amount.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderItem;
import com.sollevia.invoice.R;

public class SelectGroupInsuranceOrderItem extends GroupInsuranceOrderItem {
    public SelectGroupInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_select_group_insurance_order;
    }

    @Override
    protected void bindPolicy(BXInsurePolicy data) {
        super.bindPolicy(data);
        // These run after super.bindPolicy, so they win over any visibility the parent sets on
        // each bind.
        llBtnContainer.setVisibility(View.GONE);
        tvPromotionMoney.setVisibility(View.GONE);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast requires a BXInsurePolicy; any other type throws a ClassCastException.
        bindPolicy((BXInsurePolicy) data);
    }
}
