/*
 * Row view for the car policy picker. bindPolicy fills the row as the parent does and then hides
 * the button container and the promotion amount. onAttachData casts each item to BXInsurePolicy
 * and passes it to that bindPolicy.
 */
package com.sollevia.wybx.module.order.selectorder;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.carinsurance.CarInsuranceOrderItem;

public class SelectCarInsuranceOrderItem extends CarInsuranceOrderItem {
    public SelectCarInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindPolicy(BXInsurePolicy policy) {
        super.bindPolicy(policy);

        // These views are hidden after super.bindPolicy, so they end up GONE whatever visibility
        // the parent gave them.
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
        return R.layout.item_select_car_insurance_order;
    }
}
