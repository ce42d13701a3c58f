/*
 * Renders one sort rule as a toggleable TextView. A click flips the view and the rule's selected
 * flag to the same new value and sends event 4098. Unlike ChoiceTypeItem, it has no enable rule.
 */
package com.sollevia.trade.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProductSortRule;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.trade.R;

public class SortRuleItem extends ListItem {
    @BindView(R.id.tv_company_name) TextView company;

    public SortRuleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindRule(BXInsureProductSortRule rule) {
        company.setText(rule.getSortName());
        // Starts from the model flag, so a reused view shows the state of the rule now attached.
        company.setSelected(rule.getSelected());
        company.setOnClickListener(v -> {
            company.setSelected(!rule.getSelected());
            rule.setSelected(!rule.getSelected());
            obtainEvent(4098).sendToTarget();
        });
    }

    @Override
    protected void onAttachData(Object obj) {
        bindRule((BXInsureProductSortRule) obj);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
