/*
 * Binds a reminder row for display only. After the base class binding, it puts the group name in
 * the title, hides the menu and both buttons, shows the order amount, and sets the bonus line from
 * the push bonus message.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.util.StringUtils;

public class RenewalPolicyGroupItem extends PolicyExpireBaseItem {

    public RenewalPolicyGroupItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        attachRemind((BXPolicyExpireRemind) data);
    }

    @Override
    protected void attachRemind(BXPolicyExpireRemind remind) {
        super.attachRemind(remind);
        tvProductTitle.setText(remind.getGroupName());
        this.menu.setVisibility(GONE);
        this.btn.setVisibility(GONE);
        this.btn2.setVisibility(GONE);
        // showPrivacy gives the bonus its initial visibility, but an empty message forces it to
        // GONE. A non-empty message only sets the text and keeps showPrivacy's choice. Example:
        // showPrivacy false with message "x" stays hidden.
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
