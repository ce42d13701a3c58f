/*
 * Renders one clue row. It names its own row layout, binds four text views after inflation, and
 * fills them from the clue passed in as row data. Time, client name and event text are set
 * directly. The description view is shown with its text only when the description is non-empty,
 * and hidden otherwise.
 */
package com.sollevia.crm.fragment.customertobepromoted;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXSalesUserClientClue;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.view.listitem.ListItem;

public class CustomerToBePromotedItem extends ListItem {

    public CustomerToBePromotedItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R2.id.tv_customer_to_be_promoted_time) TextView tvCustomerToBePromotedTime;
    @BindView(R2.id.tv_customer_to_be_promoted_name) TextView tvCustomerToBePromotedName;
    @BindView(R2.id.tv_customer_to_be_promoted_content) TextView tvCustomerToBePromotedContent;
    @BindView(R2.id.tv_customer_to_be_promoted_unpay) TextView tvCustomerToBePromotedUnpay;


    @Override protected int onAttachView() {
        return R.layout.crm_item_to_be_promoted;
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Row data must be a BXSalesUserClientClue; any other type fails the cast.
     */
    @Override protected void onAttachData(Object data) {
        bindClue((BXSalesUserClientClue)data);
    }



    protected void bindClue(BXSalesUserClientClue data) {
        // A null clue leaves every view showing what it already had.
        if (data != null) {
            tvCustomerToBePromotedTime.setText(data.getCreateTimeStr());
            tvCustomerToBePromotedName.setText(data.getClientName());
            tvCustomerToBePromotedUnpay.setText(data.getEvent());
            if (!TextUtils.isEmpty(data.getDescription())) {
                tvCustomerToBePromotedContent.setVisibility(VISIBLE);
                tvCustomerToBePromotedContent.setText(data.getDescription());
            } else {
                // GONE rather than INVISIBLE lets the row give up the description's space.
                tvCustomerToBePromotedContent.setVisibility(GONE);
            }
        }
    }
}
