/*
 * Shows a personal insurance policy as a read-only selection row: it uses its own layout, casts
 * display data to BXInsurePolicy, binds it through the parent, and afterwards hides the promotion
 * amount and button container.
 */
package com.sollevia.order.select.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderItem;
import com.sollevia.order.R;

public class SelectPersonalInsuranceOrderItem extends PersonalInsuranceOrderItem {

    public SelectPersonalInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object displayData) {
        bindPolicy((BXInsurePolicy) displayData);
    }

    @Override
    protected int onAttachView() {
        return R.layout.order_item_select_personal_insurance_order;
    }

    @Override
    protected void bindPolicy(BXInsurePolicy bxInsurePolicy) {
        super.bindPolicy(bxInsurePolicy);
        // Hiding follows super.bindPolicy so these views stay GONE even if the parent binding made
        // them visible.
        tvPromotionMoney.setVisibility(GONE);
        llBtnContainer.setVisibility(GONE);
    }
}
