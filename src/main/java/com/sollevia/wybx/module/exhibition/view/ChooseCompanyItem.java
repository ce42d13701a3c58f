/*
 * A generic list item that shows a company name. A BXCompany gives its name, and a String is shown
 * as is. Null or any other type leaves the current text unchanged.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class ChooseCompanyItem<D> extends ListItem<D> {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    public ChooseCompanyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_choose_company;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(D data) {
        // Returning early keeps whatever text an earlier binding set.
        if (null == data) {
            return;
        }
        if (data instanceof BXCompany) {
            tvCompanyName.setText(((BXCompany) data).getName());
        } else if (data instanceof String) {
            tvCompanyName.setText((String) data);
        }
    }
}
