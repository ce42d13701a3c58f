/*
 * Binds a reminder row for display only. It keeps the base class title, hides the menu and both
 * buttons, shows the order amount, and sets the bonus line from the push bonus message.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.util.StringUtils;

public class RenewalPolicyIndividualItem extends PolicyExpireBaseItem {

    public RenewalPolicyIndividualItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        attachRemind((BXPolicyExpireRemind) data);
    }

    @Override
    protected void attachRemind(BXPolicyExpireRemind remind) {
        super.attachRemind(remind);
        this.menu.setVisibility(GONE);
        this.btn.setVisibility(GONE);
        this.btn2.setVisibility(GONE);
        // The bonus is visible only when showPrivacy is true and the message is non-empty. An
        // empty message hides it regardless, and then the old text is left unchanged.
        this.bonus.setVisibility(showPrivacy ? VISIBLE : GONE);
        if (StringUtils.isEmpty(remind.getPushBonusMessage())) {
            this.bonus.setVisibility(GONE);
        } else {
            this.bonus.setText(remind.getPushBonusMessage());
        }
        tvOrderAmount.setVisibility(VISIBLE);
        tvOrderAmount.setText(remind.getOrderAmount());
    }
}
