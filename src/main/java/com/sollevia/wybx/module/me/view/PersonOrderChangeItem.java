/*
 * Order row that offers change and change-history buttons on top of the base row. The change
 * button is labelled from the order, and each button is shown only when its URL is non-empty. Taps
 * post 39170 for the change button and 39171 for history, with the row position as arg1. The
 * pay-status text is hidden for this row type.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.wybx.R;

public class PersonOrderChangeItem extends HistoryInvoiceItem {

    @BindView(R.id.btn_chang)
    Button btnChange;
    @BindView(R.id.btn_history)
    Button btnHistory;

    public PersonOrderChangeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindOrder(BXInsurePolicyOrder data) {
        super.bindOrder(data);

        if (data != null) {
            // Repeats the base divider rule, here only for non-null data.
            divider.setVisibility(getIsFirst() ? GONE : VISIBLE);
            // The label is set even when the button ends up hidden.
            btnChange.setText(data.getChangeButtonInfo());
            if (TextUtils.isEmpty(data.getChangeButtonUrl())) {
                btnChange.setVisibility(GONE);
            } else {
                btnChange.setVisibility(VISIBLE);
            }
            if (TextUtils.isEmpty(data.getChangeHistoryUrl())) {
                btnHistory.setVisibility(GONE);
            } else {
                btnHistory.setVisibility(VISIBLE);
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
        ButterKnife.bind(this);
        btnHistory.setOnClickListener(v -> obtainEvent(39171).arg1(getPosition()).sendToTarget());
        btnChange.setOnClickListener(v -> obtainEvent(39170).arg1(getPosition()).sendToTarget());
        // Hidden once after inflation. The base bindOrder still sets its text and colour but never
        // makes it visible again.
        tvPayStatus.setVisibility(GONE);
    }
}
