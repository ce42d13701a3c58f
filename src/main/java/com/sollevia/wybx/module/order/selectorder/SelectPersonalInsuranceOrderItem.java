/*
 * Row view for the personal policy picker. bindPolicy binds as the parent does and then hides the
 * promotion amount and the button container. onAttachData casts each item to BXInsurePolicy and
 * passes it through that override.
 */
package com.sollevia.wybx.module.order.selectorder;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.personalinsurance.PersonalInsuranceOrderItem;

public class SelectPersonalInsuranceOrderItem extends PersonalInsuranceOrderItem {

    public SelectPersonalInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindPolicy(BXInsurePolicy policy) {
        super.bindPolicy(policy);

        // Hidden after the parent's binding has run, so these views stay GONE in the picker
        // whatever the parent set.
        tvPromotionMoney.setVisibility(GONE);
        llBtnContainer.setVisibility(GONE);
    }

    @Override
    protected void onAttachData(Object data) {
        BXInsurePolicy policy = (BXInsurePolicy) data;
        bindPolicy(policy);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_select_personal_insurance_order;
    }
}
