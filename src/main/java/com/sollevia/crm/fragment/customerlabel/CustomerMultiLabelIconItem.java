/*
 * Draws one label cell in a multi-choice grid and turns its clicks into event codes. bindLabel
 * sets the text and picks one of three looks from the cell's edit and selection state. It then
 * attaches the click handler, and onItemClicked uses that handler to send event 5, 3 or 2.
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
import com.sollevia.view.widgets.IconFont;

public class CustomerMultiLabelIconItem extends ListItem {
    @BindView(R2.id.tv_customer_label_icon_title)
    TextView tvCustomerLabelIconTitle;
    @BindView(R2.id.if_customer_label_close_line)
    IconFont ifCustomerLabelCloseLine;

    public CustomerMultiLabelIconItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindLabel((CustomerLabelContent) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_customer_multi_label_icon;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    // event 5: label clicked while editing, 3: the add-label entry, 2: a label selected
    private void onItemClicked(CustomerLabelContent customerLabelContent, View view) {
        int eventAction;
        // The edit check comes first, so every click in edit mode reports 5. The add entry cannot
        // be clicked then, because bindLabel hides its title.
        if (customerLabelContent.isEditable()) {
            eventAction = 5;
        } else {
            // Assumes the wrapped tag content is set. The id itself may be null, and a null id
            // counts as an ordinary label.
            Long id = customerLabelContent.getBxSalesUserClientTagContent().getTagContentId();
            if (id != null && CustomerLabelFragment.ADD_LABEL_ID.equals(id)) {
                eventAction = 3;
            } else {
                eventAction = 2;
            }
        }
        obtainEvent(eventAction).sendToTarget();
    }

    protected void bindLabel(CustomerLabelContent customerLabelContent) {
        if (customerLabelContent != null) {
            tvCustomerLabelIconTitle.setText(customerLabelContent.getBxSalesUserClientTagContent().getTagContent());
            if (customerLabelContent.isEditable()) {
                // In edit mode the add entry is hidden completely, while other labels get the red
                // edit background and the close icon.
                if (CustomerLabelFragment.ADD_LABEL_ID.equals(customerLabelContent.getBxSalesUserClientTagContent().getTagContentId())) {
                    tvCustomerLabelIconTitle.setVisibility(View.GONE);
                    ifCustomerLabelCloseLine.setVisibility(View.GONE);
                } else {
                    tvCustomerLabelIconTitle.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_choice_multi_label_edit_selector));
                    tvCustomerLabelIconTitle.setTextColor(getResources().getColor(R.color.customer_label_edit_red));
                    ifCustomerLabelCloseLine.setVisibility(View.VISIBLE);
                    tvCustomerLabelIconTitle.setVisibility(View.VISIBLE);
                }
            } else {
                // The normal look resets the visibility, color and background that an earlier
                // edit-mode bind may have left on the same view. setSelected lets the selector
                // resources show the chosen state.
                tvCustomerLabelIconTitle.setVisibility(View.VISIBLE);
                ifCustomerLabelCloseLine.setVisibility(View.GONE);
                if (customerLabelContent.isSelect()) {
                    tvCustomerLabelIconTitle.setSelected(true);
                } else {
                    tvCustomerLabelIconTitle.setSelected(false);
                }
                tvCustomerLabelIconTitle.setTextColor(getResources().getColorStateList(R.color.choice_label_selector));
                tvCustomerLabelIconTitle.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_choice_multi_label_selector));
            }
            // The listener captures this bind's content, so a click reports the state as it was at
            // the last bind.
            tvCustomerLabelIconTitle.setOnClickListener(view -> onItemClicked(customerLabelContent, view));
        }
    }
}
