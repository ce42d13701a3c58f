/*
 * Renders a group policy awaiting renewal. The title becomes the group name, the amount, bonus and
 * second button are hidden, and the primary button shows the renewal_btn_continue text.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.wybx.R;

public class PolicyExpireWaitGroupItem extends PolicyExpireBaseItem {

    public PolicyExpireWaitGroupItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind info) {
        super.bindRemind(info);
        // Menu visibility is left as the layout had it, so the base 4096 click listener stays
        // active when the menu is shown.
        tvProductTitle.setText(info.getGroupName());
        tvOrderAmount.setVisibility(GONE);
        bonus.setVisibility(GONE);
        btn.setVisibility(VISIBLE);
        btn.setText(getResources().getString(R.string.renewal_btn_continue));
        btn2.setVisibility(GONE);
    }
    @Override
    protected void onAttachData(Object data) {
        bindRemind((BXPolicyExpireRemind) data);
    }

}
