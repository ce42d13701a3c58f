/*
 * Row for a vehicle policy reminder. After the base rendering it replaces the title with the
 * license number. It then leaves only the main button visible, labelled for immediate renewal.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.invoice.R;

public class PolicyExpireWaitAutomobileItem extends PolicyExpireBaseItem {
    public PolicyExpireWaitAutomobileItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXPolicyExpireRemind remind = (BXPolicyExpireRemind) data;
        attachRemind(remind);
    }

    @Override
    protected void attachRemind(BXPolicyExpireRemind remind) {
        super.attachRemind(remind);
        tvOrderAmount.setVisibility(GONE);
        bonus.setVisibility(GONE);
        menu.setVisibility(GONE);
        // Overwrites the highlighted policy name set by the base, so no search highlighting
        // applies to this title.
        tvProductTitle.setText(remind.getLicenseNo());
        // btn keeps the base listener and so sends event 8192.
        btn.setVisibility(VISIBLE);
        btn.setText(getResources().getString(R.string.renewal_btn_immediately));
        btn2.setVisibility(GONE);
    }
}
