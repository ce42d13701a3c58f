/*
 * List row for a policy reminder whose card is already bound. It reuses the base rendering, hides
 * the menu and every action button, and shows the bottom strip only for a bonus message.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.util.StringUtils;

public class PolicyAlreadyBindCardItem extends PolicyExpireBaseItem {

    public PolicyAlreadyBindCardItem(Context context, AttributeSet attrs) {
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
        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        // The bonus text, divider and bottom layout appear together only when showPrivacy is true
        // and the message is non-empty. For example, showPrivacy true with an empty message takes
        // the else branch and collapses the strip.
        if (showPrivacy && !StringUtils.isEmpty(remind.getPushBonusMessage())) {
            bonus.setText(remind.getPushBonusMessage());
            bonus.setVisibility(VISIBLE);
            viewBottomDivider.setVisibility(VISIBLE);
            rlBottomLayout.setVisibility(VISIBLE);
        } else {
            bonus.setVisibility(GONE);
            // INVISIBLE keeps the divider's space while the rest of the strip is GONE.
            viewBottomDivider.setVisibility(INVISIBLE);
            rlBottomLayout.setVisibility(GONE);
        }
    }
}
