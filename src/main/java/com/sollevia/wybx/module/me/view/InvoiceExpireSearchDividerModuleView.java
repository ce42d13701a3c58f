/*
 * Empty list-module view typed on a policy order; it adds nothing to its base class beyond the
 * two-argument constructor that layout inflation calls.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.view.modules.BaseDataView;

public class InvoiceExpireSearchDividerModuleView extends BaseDataView<BXInsurePolicyOrder> {
    public InvoiceExpireSearchDividerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
