/*
 * Extends the history invoice row with a change button and a history button. Each button shows
 * only when the order has the matching URL. A tap posts event 39170 or 39171 with the row's
 * position in arg1. The pay status view is hidden on every row of this kind.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;

public class PersonOrderChangeItem extends HistoryInvoiceItem {

    @BindView(com.sollevia.invoice.R.id.btn_chang)
    Button btnChange;
    @BindView(com.sollevia.invoice.R.id.btn_history)
    Button btnHistory;

    public PersonOrderChangeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindOrder((BXInsurePolicyOrder) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Listeners are attached once at inflation but read getPosition() at tap time, so they
        // report the row's current position after reuse.
        btnHistory.setOnClickListener(this::onHistoryClick);
        btnChange.setOnClickListener(this::onChangeClick);
        tvPayStatus.setVisibility(GONE);
    }

    private void onChangeClick(View v) {
        obtainEvent(39170).arg1(getPosition()).sendToTarget();
    }

    private void onHistoryClick(View v) {
        obtainEvent(39171).arg1(getPosition()).sendToTarget();
    }

    @Override
    protected void bindOrder(BXInsurePolicyOrder order) {
        super.bindOrder(order);
        if (order == null) return;
        // The divider is hidden only on the first row.
        divider.setVisibility(getIsFirst() ? GONE : VISIBLE);
        // The button text is set even when the button is then hidden.
        btnChange.setText(order.getChangeButtonInfo());
        if (TextUtils.isEmpty(order.getChangeButtonUrl())) {
            btnChange.setVisibility(GONE);
        } else {
            btnChange.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(order.getChangeHistoryUrl())) {
            btnHistory.setVisibility(GONE);
        } else {
            btnHistory.setVisibility(VISIBLE);
        }
    }
}
