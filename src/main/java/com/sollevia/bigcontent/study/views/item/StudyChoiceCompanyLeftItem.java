/*
 * Shows one company name as a row that reflects whether the company is selected. The name view is
 * bound after inflation. Each bind copies the name, sets the selected state on the text, and
 * switches the whole row's background between two fixed colors according to selection.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.view.listitem.ListItem;

/**
 * 选择公司左侧item
 */
public class StudyChoiceCompanyLeftItem extends ListItem {

    @BindView(R2.id.tv_company_name)
    TextView tvCompanyName;

    public StudyChoiceCompanyLeftItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindCompany((BXCompany) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindCompany(BXCompany company) {
        tvCompanyName.setText(company.getName());
        tvCompanyName.setSelected(company.getSelected());
        // The row's background changes as well as the text, and it is set again on every bind, so
        // a reused row shows the current state.
        setBackgroundColor(Color.parseColor(company.getSelected() ? "#FFFFFF" : "#F2F2F2"));
    }
}
