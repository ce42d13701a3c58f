/*
 * Binds a reminder row for display only. After the base class binding, it hides the menu, both
 * buttons and the bonus, replaces the title with the license number, and shows the order amount.
 * No click handling is attached here.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;

public class RenewalPolicyAutomobileItem extends PolicyExpireBaseItem {
    public RenewalPolicyAutomobileItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        attachRemind((BXPolicyExpireRemind) data);
    }

    @Override
    protected void attachRemind(BXPolicyExpireRemind remind) {
        super.attachRemind(remind);
        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        this.bonus.setVisibility(GONE);
        tvProductTitle.setText(remind.getLicenseNo());
        tvOrderAmount.setVisibility(VISIBLE);
        tvOrderAmount.setText(remind.getOrderAmount());
    }
}
