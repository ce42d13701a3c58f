/*
 * Shows one BXCompany as a list row: its name goes into the text view and its selected flag sets
 * that view's selected state. Unlike StudyChoiceCompanyLeftItem, it leaves the row background
 * untouched.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class StudyChoiceCompanyRightItem extends ListItem {
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    public StudyChoiceCompanyRightItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object object) {
        // Any object other than a BXCompany throws ClassCastException here.
        bindCompany((BXCompany) object);
    }

    protected void bindCompany(BXCompany company) {

        tvCompanyName.setText(company.getName());
        tvCompanyName.setSelected(company.getSelected());
    }
}
