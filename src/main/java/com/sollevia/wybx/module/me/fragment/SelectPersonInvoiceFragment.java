/*
 * Personal-invoice list used to pick policies, with one policy uuid fixed as always selected. It
 * reuses PersonInvoiceFragment, forcing type 11 with the personal type code, and overrides
 * select-all and per-item selection to keep the given uuid checked. The confirm button sends the
 * selected uuids to the host PersonalApplyInvoiceActivity.
 */
package com.sollevia.wybx.module.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sollevia.bxs.constant.InvoiceTypeConstant;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.activity.PersonalApplyInvoiceActivity;
import com.sollevia.wybx.module.me.contract.InvoiceListView;

import java.util.ArrayList;

public class SelectPersonInvoiceFragment extends PersonInvoiceFragment implements InvoiceListView {


    /**
     * Puts the uuid in the arguments under "extra_uuid".
     */
    public static SelectPersonInvoiceFragment getInstance(String uuid) {
        SelectPersonInvoiceFragment fragment = new SelectPersonInvoiceFragment();
        Bundle args = new Bundle();
        args.putString("extra_uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }


    @Override protected void readArguments() {
        super.readArguments();
        // Set after super.readArguments, so these values override any the parent chose.
        type = 11;
        typeCode = InvoiceTypeConstant.PERSONAL;
    }

    @Override protected void initViews(View rootView) {
        super.initViews(rootView);
        btnNext.setText(R.string.personal_invoice_ensure);
        // The host activity must be a PersonalApplyInvoiceActivity, or the cast throws
        // ClassCastException.
        btnNext.setOnClickListener((v) -> ((PersonalApplyInvoiceActivity)getActivity()).setSelectUuidList((ArrayList<String>) getSelectedUuids()));
        btnNext.setOnClickListener((v) -> {
            ((PersonalApplyInvoiceActivity)getActivity()).setSelectUuidList((ArrayList<String>) getSelectedUuids());
            BxsStatsUtils.recordClickEvent(statsPageName,"btn");
        });
    }

    /**
     * Sets the selection flag on every order to check, except the order matching uuid, which stays
     * true. For example, with uuid "A" and check false, order A stays selected and all others are
     * cleared. An empty uuid lets every order follow check.
     */
    @Override protected void setAllChecked(boolean check) {
        for (BXInsurePolicyOrder order : adapter.getAllList()) {
            if (!TextUtils.isEmpty(uuid) && uuid.equals(order.getUuid())) {
                order.setIsMemberCount(true);
            } else {
                order.setIsMemberCount(check);
            }
        }
    }

    /**
     * The order matching uuid is always selectable; any other order is selectable only while its
     * flag is false.
     */
    @Override protected boolean canSelect(BXInsurePolicyOrder item) {
        if (!TextUtils.isEmpty(uuid) && uuid.equals(item.getUuid())) {
            return true;
        } else {
            return !item.getIsMemberCount();
        }
    }
}
