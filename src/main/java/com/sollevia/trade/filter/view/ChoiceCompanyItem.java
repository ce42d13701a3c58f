/*
 * A selectable row for one BXCompany. Each attached model is bound through onAttachData and then
 * bindCompany, which relies on the label being bound in onFinishInflate. A tap flips the selection
 * on both the label and the model, then sends event 4096.
 */
package com.sollevia.trade.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

/**
 * 筛选公司
 */

public class ChoiceCompanyItem extends ListItem {
    @BindView(R2.id.tv_company_name)
    TextView company;

    public ChoiceCompanyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onCompanyClick(BXCompany bxCompany, View view) {
        // The label takes the negated old value before the model flips, so both end up in the same
        // new state.
        company.setSelected(!bxCompany.getSelected());
        bxCompany.setSelected(!bxCompany.getSelected());
        obtainEvent(4096).sendToTarget();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object model) {
        bindCompany((BXCompany) model);
    }

    protected void bindCompany(final BXCompany bxCompany) {
        company.setText(bxCompany.getName());
        company.setSelected(bxCompany.getSelected());
        // A selected row is always enabled, so it can still be deselected. An unselected row is
        // disabled only when its click state is -1; for example, unselected with state -1 gives a
        // disabled label.
        company.setEnabled(bxCompany.getSelected() ? true : -1 != bxCompany.getClickState());
        company.setOnClickListener(view -> onCompanyClick(bxCompany, view));
    }
}
