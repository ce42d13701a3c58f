/*
 * Renders a vehicle policy awaiting renewal. After the base binding the title shows the
 * getLicenseNo value, the amount, bonus, menu and second button are hidden, and the primary button
 * shows the renewal_btn_immediately text.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.wybx.R;

public class PolicyExpireWaitAutomobileItem extends PolicyExpireBaseItem {

    public PolicyExpireWaitAutomobileItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind info) {
        super.bindRemind(info);
        tvOrderAmount.setVisibility(GONE);
        bonus.setVisibility(GONE);
        menu.setVisibility(GONE);
        // Overwrites the highlighted title the base set, so searchWord highlighting does not apply
        // on this row.
        tvProductTitle.setText(info.getLicenseNo());
        btn.setVisibility(VISIBLE);
        btn.setText(getResources().getString(R.string.renewal_btn_immediately));
        btn2.setVisibility(GONE);
    }
    @Override
    protected void onAttachData(Object data) {
        bindRemind((BXPolicyExpireRemind) data);
    }


}
