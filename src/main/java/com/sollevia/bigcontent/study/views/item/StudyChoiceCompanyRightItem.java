/*
 * Shows one company name as a row whose text carries the company's selected state. The name view
 * is bound after inflation. Unlike StudyChoiceCompanyLeftItem, each bind changes only the text
 * view and leaves the row background alone.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.view.listitem.ListItem;

/**
 * 选择公司右侧item
 */
public class StudyChoiceCompanyRightItem extends ListItem {

    @BindView(R2.id.tv_company_name)
    TextView tvCompanyName;

    public StudyChoiceCompanyRightItem(Context context, AttributeSet attrs) {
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
        // Selection is shown only through the text view's selected state, which its styling can
        // react to.
        tvCompanyName.setSelected(company.getSelected());
    }
}
