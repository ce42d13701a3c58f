/*
 * Renders one sub-classification as a selectable TextView and toggles it on click. A selected item
 * stays enabled, while an unselected one is disabled when its click state is -1. A click flips
 * both the view and the model flag, then sends event 4097.
 */
package com.sollevia.trade.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.trade.R;

public class ChoiceTypeItem extends ListItem {
    @BindView(R.id.tv_company_name) TextView company;

    public ChoiceTypeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindSubClassification(BXInsureProductSubClassification subClassification) {
        company.setText(subClassification.getSubClassificationName());
        company.setSelected(subClassification.getSelected());
        if (subClassification.getSelected()) {
            company.setEnabled(true);
        } else {
            company.setEnabled(-1 != subClassification.getClickState());
        }
        company.setOnClickListener(v -> {
            // Both use the pre-click value negated, so the view and the model end up matching.
            company.setSelected(!subClassification.getSelected());
            subClassification.setSelected(!subClassification.getSelected());
            obtainEvent(4097).sendToTarget();
        });
    }

    @Override
    protected void onAttachData(Object obj) {
        bindSubClassification((BXInsureProductSubClassification) obj);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
