/*
 * Reuses the personal invoice order list as a selection screen. initializeVariable switches the
 * inherited type and invoice type, and the bottom button is relabelled as a confirm action. On
 * confirm, the selected uuids go to the hosting PersonalApplyInvoiceActivity. The order whose uuid
 * matches the inherited uuid always counts as selected.
 */
package com.sollevia.invoice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sollevia.bxs.constant.InvoiceValue;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.invoice.R;
import com.sollevia.invoice.activity.PersonalApplyInvoiceActivity;
import com.sollevia.invoice.list.OrderListView;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.ArrayList;

public class SelectPersonInvoiceFragment extends PersonInvoiceFragment implements OrderListView {

    public static SelectPersonInvoiceFragment getInstance(String mUuid) {
        SelectPersonInvoiceFragment fragment = new SelectPersonInvoiceFragment();
        Bundle args = new Bundle();
        args.putString("extra_uuid", mUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        // super runs first, so these two values overwrite whatever the parent set.
        super.initializeVariable();
        type = 11;
        invoiceType = InvoiceValue.SELEECT_INVOICE;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        btnNext.setText(R.string.personal_invoice_ensure);
        btnNext.setOnClickListener(this::onNextClick);
        btnNext.setOnClickListener(this::onConfirmClick);
    }

    private void onNextClick(View v) {
        ((PersonalApplyInvoiceActivity) getActivity()).setSelectUuidList((ArrayList) getSelectedUuids());
    }

    private void onConfirmClick(View v) {
        ((PersonalApplyInvoiceActivity) getActivity()).setSelectUuidList((ArrayList) getSelectedUuids());
        BxsStatsUtils.recordClickEvent(tag, "btn");
    }

    @Override
    protected void setAllMemberCount(boolean memberCount) {
        for (BXInsurePolicyOrder order : adapter.getAllList()) {
            // The order matching a non-empty uuid is always flagged as counted, whatever
            // memberCount says; every other order takes memberCount.
            if (!TextUtils.isEmpty(uuid) && uuid.equals(order.getUuid())) {
                order.setIsMemberCount(true);
                continue;
            }
            order.setIsMemberCount(memberCount);
        }
    }

    @Override
    protected boolean isOrderSelected(BXInsurePolicyOrder order) {
        // && binds tighter than ||, so an order is selected when it matches the uuid or is not
        // flagged as counted. After setAllMemberCount(false) every order is selected; after
        // setAllMemberCount(true) only the matching one is.
        return !TextUtils.isEmpty(uuid) && uuid.equals(order.getUuid()) || !order.getIsMemberCount();
    }
}
