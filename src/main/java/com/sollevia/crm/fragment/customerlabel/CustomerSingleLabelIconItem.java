/*
 * Draws one label cell in a single-choice grid. bindLabel writes the label text, copies the
 * content's selection flag into the view's selected state, and sets a click handler that sends
 * event 2 whatever the content.
 */
package com.sollevia.crm.fragment.customerlabel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.view.listitem.ListItem;

public class CustomerSingleLabelIconItem extends ListItem {
    @BindView(R2.id.tv_customer_label_icon_title)
    TextView tvCustomerLabelIconTitle;

    public CustomerSingleLabelIconItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindLabel((CustomerLabelContent) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_customer_single_label_icon;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    // event 2: a label selected
    private void onItemClicked(View view) {
        obtainEvent(2).sendToTarget();
    }

    protected void bindLabel(CustomerLabelContent customerLabelContent) {
        if (customerLabelContent != null) {
            // Assumes the wrapped tag content is set. Unlike the multi-choice cell, this cell has
            // no edit or add-entry handling.
            tvCustomerLabelIconTitle.setText(customerLabelContent.getBxSalesUserClientTagContent().getTagContent());
            // Both branches set the flag, so a rebound view does not keep the previous label's
            // selection.
            if (customerLabelContent.isSelect()) {
                tvCustomerLabelIconTitle.setSelected(true);
            } else {
                tvCustomerLabelIconTitle.setSelected(false);
            }
            tvCustomerLabelIconTitle.setOnClickListener(view -> onItemClicked(view));
        }
    }
}
