/*
 * Row for a group order in the invoice-history list. It reuses the base row's binding and then
 * always shows the divider. The invoice button appears only when the order carries an
 * invoice-application URL. The refund and amount texts appear only when non-empty. Tapping the
 * invoice button posts event 35073 with the row position as arg1 for the list's owner to handle.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.wybx.R;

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

    @Override
    protected void bindOrder(BXInsurePolicyOrder data) {
        super.bindOrder(data);

        // This overrides the base rule that hides the divider on the first row. Because it runs
        // before the null check, it applies even when no order is given.
        divider.setVisibility(VISIBLE);
        if (data != null) {

            if (ObjectUtils.isEmpty(data.getApplyInvoiceUrl())) {
                btnInvoice.setVisibility(GONE);
            } else {
                btnInvoice.setVisibility(VISIBLE);
            }
            if (ObjectUtils.isEmpty(data.getRefundMoney())) {
                tvBackAmount.setVisibility(GONE);
            } else {
                tvBackAmount.setVisibility(VISIBLE);
            }
            // The text is set whatever the visibility, so a recycled row never keeps the previous
            // order's refund on screen.
            tvBackAmount.setText(data.getRefundMoney());
            // The base bindOrder has already written the amount text; here the view is only hidden
            // when that amount is blank.
            if (TextUtils.isEmpty(data.getAmount())) {
                tvTotalPromotionMoney.setVisibility(GONE);
            } else {
                tvTotalPromotionMoney.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        BXInsurePolicyOrder rvObject = (BXInsurePolicyOrder) data;
        bindOrder(rvObject);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Shown once per inflation rather than per bind, since no order field affects it.
        llGroup.setVisibility(VISIBLE);
        btnInvoice.setOnClickListener(v -> obtainEvent(35073)
                .arg1(getPosition()).sendToTarget());
    }
}
