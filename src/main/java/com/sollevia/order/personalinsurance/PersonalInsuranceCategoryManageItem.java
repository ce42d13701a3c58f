/*
 * A list row that shows one category's name. onFinishInflate binds the name TextView, and each
 * later onAttachData call casts the row's data to a sub-classification and writes its name into
 * that view. Data of any other type fails the cast.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.order.R2;
import com.sollevia.view.listitem.ListItem;

public class PersonalInsuranceCategoryManageItem extends ListItem {

    @BindView(R2.id.category_name)
    TextView tvName;

    public PersonalInsuranceCategoryManageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        showName((BXInsureProductSubClassification) data);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * tvName is bound only in onFinishInflate, so this must not run before inflation has finished.
     */
    protected void showName(BXInsureProductSubClassification data) {

        tvName.setText(data.getSubClassificationName());
    }


}
