/*
 * Renders one row of a company picker. After inflation a single text view is bound, and it shows
 * either a BXCompany's name or a plain keyword string passed as the row's data.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.view.listitem.ListItem;

public class ChooseCompanyItem<D> extends ListItem<D> {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    public ChooseCompanyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(D data) {
        if (data == null) return;
        // Null data, or data that is neither a BXCompany nor a String, leaves whatever text the
        // view already held.
        if (data instanceof BXCompany) {
            BXCompany company = (BXCompany) data;
            tvCompanyName.setText(company.getName());
        } else if (data instanceof String) {
            String keyword = (String) data;
            tvCompanyName.setText(keyword);
        }
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_choose_company;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until the layout's children exist; tvCompanyName stays null until
        // this runs, and onAttachData depends on it.
        ButterKnife.bind(this);
    }

}
