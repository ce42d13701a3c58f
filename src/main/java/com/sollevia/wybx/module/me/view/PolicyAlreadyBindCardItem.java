/*
 * Renders a policy expiry reminder with no action controls. After the base binding it hides the
 * menu and both bottom buttons. It shows the bonus line, divider and bottom bar only when
 * showPrivacy is on and a bonus message exists.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;

public class PolicyAlreadyBindCardItem extends PolicyExpireBaseItem {

    public PolicyAlreadyBindCardItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    protected void bindRemind(BXPolicyExpireRemind info) {
        super.bindRemind(info);
        menu.setVisibility(GONE);
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        // With privacy off the bonus row is hidden even when a message exists; the divider goes
        // INVISIBLE, not GONE, so it still takes space.
        if(showPrivacy) {
            if (StringUtils.isEmpty(info.getPushBonusMessage())) {
                bonus.setVisibility(GONE);
                viewBottomDivider.setVisibility(INVISIBLE);
                rlBottomLayout.setVisibility(GONE);
            } else {
                bonus.setText(info.getPushBonusMessage());
                bonus.setVisibility(VISIBLE);
                viewBottomDivider.setVisibility(VISIBLE);
                rlBottomLayout.setVisibility(VISIBLE);
            }
        }else{
            bonus.setVisibility(GONE);
            viewBottomDivider.setVisibility(INVISIBLE);
            rlBottomLayout.setVisibility(GONE);
        }
    }
    /**
     * Same cast as the base class: data that is not a BXPolicyExpireRemind throws
     * ClassCastException.
     */
    @Override
    protected void onAttachData(Object data) {
        bindRemind((BXPolicyExpireRemind) data);
    }
}
