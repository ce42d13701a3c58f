/*
 * Draws one tag content of a single-choice group as a text cell and reports taps. It behaves like
 * the multi item and only its layout differs. The one-pick rule is kept by refreshList, not here.
 * bindData shows the text, sets the selected state from the wrapper's flag, and sets the listener
 * again on each reuse. A tap sends event code 2.
 */
package com.sollevia.crm.fragment.customerfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.customerlabel.CustomerLabelContent;
import com.sollevia.view.listitem.ListItem;

public class FilterSingleLabelIconItem extends ListItem {
    @BindView(R2.id.tv_customer_label_icon_title)
    TextView tvCustomerLabelIconTitle;

    public FilterSingleLabelIconItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_filter_single_label_icon;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((CustomerLabelContent) data);
    }

    protected void bindData(CustomerLabelContent customerLabelContent) {
        if (customerLabelContent != null) {
            // Expects each wrapper to carry its server content, which loadTags sets for every
            // wrapper it builds.
            tvCustomerLabelIconTitle.setText(customerLabelContent.getBxSalesUserClientTagContent().getTagContent());
            if (customerLabelContent.isSelect()) {
                tvCustomerLabelIconTitle.setSelected(true);
            } else {
                tvCustomerLabelIconTitle.setSelected(false);
            }
            tvCustomerLabelIconTitle.setOnClickListener(this::onIconClick);
        }
    }

    private void onIconClick(View view) {
        obtainEvent(2).sendToTarget();
    }

}
