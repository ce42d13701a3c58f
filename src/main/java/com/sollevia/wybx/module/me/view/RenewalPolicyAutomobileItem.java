/*
 * Renders a vehicle policy as a read-only row. The title becomes the getLicenseNo value and the
 * order amount is shown, while the menu, both buttons and the bonus are hidden.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;

public class RenewalPolicyAutomobileItem extends PolicyExpireBaseItem {

    public RenewalPolicyAutomobileItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind info) {
        super.bindRemind(info);
        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        bonus.setVisibility(GONE);
        // Replaces the highlighted product title from the base, so search highlighting is lost on
        // this row.
        tvProductTitle.setText(info.getLicenseNo());
        tvOrderAmount.setVisibility(VISIBLE);
        tvOrderAmount.setText(info.getOrderAmount());
    }
    @Override
    protected void onAttachData(Object data) {
        bindRemind((BXPolicyExpireRemind) data);
    }

}
