/*
 * Renders a group policy as a read-only row with the group name as title and the order amount
 * shown. The menu and both buttons are hidden, and the bonus line shows only when showPrivacy is
 * on and a bonus message exists.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;

public class RenewalPolicyGroupItem extends PolicyExpireBaseItem {

    public RenewalPolicyGroupItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind info) {
        super.bindRemind(info);
        tvProductTitle.setText(info.getGroupName());
        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        // With privacy off and a message present, the text is set but the line stays hidden; an
        // empty message hides it either way.
        bonus.setVisibility(showPrivacy?VISIBLE:GONE);
        if (StringUtils.isEmpty(info.getPushBonusMessage())) {
            bonus.setVisibility(GONE);
        }else{
            bonus.setText(info.getPushBonusMessage());
        }
        tvOrderAmount.setVisibility(VISIBLE);
        tvOrderAmount.setText(info.getOrderAmount());
    }
    @Override
    protected void onAttachData(Object data) {
        bindRemind((BXPolicyExpireRemind) data);
    }

}
