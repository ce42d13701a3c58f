/*
 * Shows a group insurance policy as a read-only selection row: it uses its own layout, casts
 * display data to BXInsurePolicy, lets the parent bind it, and then hides the button container and
 * promotion amount.
 */
package com.sollevia.order.select.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderItem;
import com.sollevia.order.R;

public class SelectGroupInsuranceOrderItem extends GroupInsuranceOrderItem {

    public SelectGroupInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object displayData) {
        // The cast throws ClassCastException when the display data is not a BXInsurePolicy.
        bindPolicy((BXInsurePolicy) displayData);
    }

    @Override
    protected int onAttachView() {
        return R.layout.order_item_select_group_insurance_order;
    }


    @Override
    protected void bindPolicy(BXInsurePolicy policyVO) {
        super.bindPolicy(policyVO);
        llBtnContainer.setVisibility(GONE);
        tvPromotionMoney.setVisibility(GONE);
    }
}
