/*
 * List row for an individual renewal reminder: it reuses the base item's binding, then hides the
 * action controls, shows the bonus text only when allowed and present, and always shows the order
 * amount.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;

/**
 * 个险续保的列表项
 */
public class RenewalPolicyIndividualItem extends PolicyExpireBaseItem {
    public RenewalPolicyIndividualItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind remind) {
        // The base binding runs first, so every visibility set below overrides what it chose.
        super.bindRemind(remind);
        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);

        // The bonus starts out shown when showPrivacy is true. An empty push message then hides it
        // anyway, so it appears only when both conditions hold.
        bonus.setVisibility(showPrivacy ? VISIBLE : GONE);
        if (StringUtils.isEmpty(remind.getPushBonusMessage())) {
            bonus.setVisibility(GONE);
        } else {
            bonus.setText(remind.getPushBonusMessage());
        }
        tvOrderAmount.setVisibility(VISIBLE);
        tvOrderAmount.setText(remind.getOrderAmount());
    }

    @Override
    protected void onAttachData(Object data) {
        // Rows are expected to receive a BXPolicyExpireRemind; any other data type fails this
        // cast.
        bindRemind((BXPolicyExpireRemind) data);
    }
}
