/*
 * Declares a module view for BXInsurePolicyOrder data that adds nothing to
 * RelativeLayoutModuleView except the two-argument constructor that XML inflation calls.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class PolicyRenewalSearchDividerModuleView extends RelativeLayoutModuleView<BXInsurePolicyOrder> {
    public PolicyRenewalSearchDividerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
