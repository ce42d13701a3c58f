/*
 * List row that shows one string as a company name, with its TextView bound by ButterKnife once
 * the layout has inflated.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R2;
import com.sollevia.view.listitem.ListItem;

public class InvoiceTypeItem extends ListItem<String > {

    @BindView(R2.id.tv_company_name)
    TextView tvCompanyName;

    public InvoiceTypeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(String o) {
        bindCompanyName(o);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This call must follow super.onFinishInflate so the child views exist; until it runs,
        // tvCompanyName stays null.
        ButterKnife.bind(this);
    }


    protected void bindCompanyName(String name){
        tvCompanyName.setText(name);
        // Clearing the selected state on every bind keeps a reused row from carrying over an
        // earlier selection.
        tvCompanyName.setSelected(false);
    }
}
