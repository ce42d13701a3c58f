/*
 * Row view for one category that shows only the category's name. onAttachData casts whatever it
 * gets to a classification, so the list must only hold that type. tvName is bound in
 * onFinishInflate, so it stays null until the row's layout has been inflated.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class PersonalInsuranceCategoryManageItem extends ListItem {

    @BindView(R.id.category_name)
    TextView tvName;

    public PersonalInsuranceCategoryManageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindClassification(BXInsureProductSubClassification subClassification) {
        tvName.setText(subClassification.getSubClassificationName());
    }

    @Override
    protected void onAttachData(Object data) {
        bindClassification((BXInsureProductSubClassification) data);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
