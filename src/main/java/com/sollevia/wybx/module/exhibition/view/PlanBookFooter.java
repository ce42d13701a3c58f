/*
 * A list item that casts its attached data to BXInsuranceType and passes it to bindInsuranceType,
 * which does nothing here and can be overridden; ButterKnife binds after inflation even though no
 * fields are declared.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.view.listitem.ListItem;

public class PlanBookFooter extends ListItem {

    public PlanBookFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException here; null passes through.
        bindInsuranceType((BXInsuranceType) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindInsuranceType(final BXInsuranceType insuranceType) {
    }
}
