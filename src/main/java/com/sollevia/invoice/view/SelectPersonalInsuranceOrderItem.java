/*
 * Shows a personal-insurance order in the invoice selection list with its own layout. It reuses
 * PersonalInsuranceOrderItem's binding but hides the promotion amount and the button container.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderItem;
import com.sollevia.invoice.R;

public class SelectPersonalInsuranceOrderItem extends PersonalInsuranceOrderItem {
    public SelectPersonalInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_select_personal_insurance_order;
    }

    @Override
    protected void bindPolicy(BXInsurePolicy data) {
        super.bindPolicy(data);
        // Hidden only after the parent has bound the row, so these two views stay gone whatever
        // the parent decides.
        tvPromotionMoney.setVisibility(View.GONE);
        llBtnContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onAttachData(Object data) {
            // The attached data has to be a BXInsurePolicy, or the cast throws before anything is
            // bound.
            bindPolicy((BXInsurePolicy) data);
    }


}
