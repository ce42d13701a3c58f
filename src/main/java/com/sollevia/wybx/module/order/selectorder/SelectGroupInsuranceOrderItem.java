/*
 * Row view for the group policy picker. bindPolicy keeps the parent's binding and then hides the
 * buttons and the promotion amount. onAttachData casts the item to BXInsurePolicy and routes it
 * through that override.
 */
package com.sollevia.wybx.module.order.selectorder;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.groupinsurance.GroupInsuranceOrderItem;

public class SelectGroupInsuranceOrderItem extends GroupInsuranceOrderItem {

    public SelectGroupInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindPolicy(BXInsurePolicy policy) {
        super.bindPolicy(policy);

        // Done after super.bindPolicy, so both views stay GONE for every bound policy.
        llBtnContainer.setVisibility(GONE);
        tvPromotionMoney.setVisibility(GONE);
    }

    @Override
    protected void onAttachData(Object data) {
        BXInsurePolicy policy = (BXInsurePolicy) data;
        bindPolicy(policy);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_select_group_insurance_order;
    }
}
