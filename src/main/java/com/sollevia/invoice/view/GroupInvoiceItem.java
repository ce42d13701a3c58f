/*
 * Extends the history invoice row with a group section, a refund amount and an invoice button, and
 * shows the amount and the button only when the order has the matching value. Clicking the button
 * sends message code 35073 with the row position as arg1 to the list item's target.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.invoice.R;

public class GroupInvoiceItem extends HistoryInvoiceItem {

    @BindView(R.id.tv_back_amount)
    TextView tvBackAmount;
    @BindView(R.id.group_invoice)
    View llGroup;
    @BindView(R.id.btn_invoice)
    Button btnInvoice;

    public GroupInvoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onInvoiceClick(View view) {
        obtainEvent(35073).arg1(getPosition()).sendToTarget();
    }

    @Override
    protected void onFinishInflate() {
        // The superclass binds the views here, so the fields below can be used only after this
        // call.
        super.onFinishInflate();
        llGroup.setVisibility(View.VISIBLE);
        btnInvoice.setOnClickListener(this::onInvoiceClick);
    }

    @Override
    protected void onAttachData(Object data) {
        bindOrder((BXInsurePolicyOrder) data);
    }

    @Override
    protected void bindOrder(BXInsurePolicyOrder order) {
        super.bindOrder(order);
        // Replaces the superclass rule, which hides the divider on the first row; here the divider
        // always shows.
        divider.setVisibility(VISIBLE);
        if (order == null) {
            return;
        }
        if (ObjectUtils.isEmpty(order.getApplyInvoiceUrl())) {
            btnInvoice.setVisibility(GONE);
        } else {
            btnInvoice.setVisibility(VISIBLE);
        }

        if (ObjectUtils.isEmpty(order.getRefundMoney())) {
            tvBackAmount.setVisibility(GONE);
        } else {
            tvBackAmount.setVisibility(VISIBLE);
        }
        // The text is set even when the view is hidden, so it never keeps a refund from an earlier
        // order.
        tvBackAmount.setText(order.getRefundMoney());

        // Only the visibility is set here; the superclass has already set the amount text.
        if (TextUtils.isEmpty(order.getAmount())) {
            tvTotalPromotionMoney.setVisibility(GONE);
        } else {
            tvTotalPromotionMoney.setVisibility(VISIBLE);
        }

    }
}
