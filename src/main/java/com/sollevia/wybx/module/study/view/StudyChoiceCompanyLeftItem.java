/*
 * Shows one BXCompany as a list row. Its name goes into the text view, and its selected flag both
 * marks that view as selected and switches the row background between white and light gray.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class StudyChoiceCompanyLeftItem extends ListItem {
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    public StudyChoiceCompanyLeftItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The text view is null until this bind runs, so bindCompany depends on inflation having
        // finished.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object object) {
        bindCompany((BXCompany) object);
    }

    protected void bindCompany(BXCompany company) {

        tvCompanyName.setText(company.getName());
        tvCompanyName.setSelected(company.getSelected());
        // The background is set on every bind, in both directions, so rebinding the row to an
        // unselected company resets it to #F2F2F2.
        setBackgroundColor(company.getSelected() ? Color.parseColor("#FFFFFF") : Color.parseColor("#F2F2F2"));
    }

}
