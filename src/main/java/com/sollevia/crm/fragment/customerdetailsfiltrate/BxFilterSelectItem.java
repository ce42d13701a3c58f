/*
 * A list cell that shows one filter choice. It inflates its own layout, binds its label view after
 * inflation and then shows the option's name and selected state each time data is attached.
 */
package com.sollevia.crm.fragment.customerdetailsfiltrate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.crm.R;

public class BxFilterSelectItem<D> extends ListItem<D> {
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    public BxFilterSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_filter_select;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens once inflation is done, so tvCompanyName is set before onAttachData
        // writes to it.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(D data) {
        // Null data, or data that is not a FiltrateOption, leaves the label as it was.
        if (data == null || !(data instanceof FiltrateOption)) {
            return;
        }
        FiltrateOption filtrateOption = (FiltrateOption) data;
        this.tvCompanyName.setText(filtrateOption.getOperateName());
        // Selection is shown through the pressed state, so the chosen option keeps its pressed
        // look.
        this.tvCompanyName.setPressed(filtrateOption.isSelected());
    }
}
