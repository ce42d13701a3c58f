/*
 * Renders an individual policy awaiting renewal, choosing the message and button from the policy
 * type. Short-term policies take the short-term message and always show the primary button; its
 * label depends on the true-renewal flag and renewal URL, and an optional second button posts
 * event 8193. Long-term policies take the renewal message and show the button only when a
 * reinstate or renewal reminder exists. Any other type gets no message and keeps the button's
 * earlier visibility and text. The bonus line follows showPrivacy and the bonus message.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.constant.PolicyTypeConstant;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.model.RenewalConstants;

public class PolicyExpireWaitIndividualItem extends PolicyExpireBaseItem {

    public PolicyExpireWaitIndividualItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind info) {
        super.bindRemind(info);
        // Stays null for any type other than the two handled below, which hides the message line.
        String messageStr = null;
        // Reset on every bind because a reused view may still show the second button from an
        // earlier short-term row.
        btn2.setVisibility(GONE);
        if(PolicyTypeConstant.SHORT_TERM.equals(info.getPolicyType())){
            messageStr = info.getShortTermMessage();
        }else if(PolicyTypeConstant.LONG_TERM.equals(info.getPolicyType())){
            messageStr = info.getRenewalMessage();
        }
        message.setVisibility(TextUtils.isEmpty(messageStr)?GONE:VISIBLE);
        message.setText(messageStr);

        // Applies the ghost style for every type; the short-term branch without a renewal URL then
        // switches to the filled background and white text. The cast requires btn's background to
        // be a ButtonBackground.
        ButtonBackground btnPrimaryBg = (ButtonBackground)btn.getBackground();
        btnPrimaryBg.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_ghost_primary_selector));
        btnPrimaryBg.setStrokeData(SizeUtils.dp2px(0.5f),getResources().getColorStateList(R.color.bxs_btn_color_ghost_primary_selector));
        btn.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        tvOrderAmount.setVisibility(GONE);
        if(PolicyTypeConstant.SHORT_TERM.equals(info.getPolicyType())){
            if(RenewalConstants.TRUE_RENEWAL.equals(info.getTrueRenewal())) {
                // For example, a true renewal with an empty URL gets the filled button labelled
                // renewal_with_hold_bank; with a URL it keeps the ghost style and
                // renewal_btn_immediately.
                if (TextUtils.isEmpty(info.getRenewalUrl())) {
                    btnPrimaryBg.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
                    btn.setTextColor(getResources().getColor(R.color.bxs_color_white));
                    btn.setText(getResources().getString(R.string.renewal_with_hold_bank));
                } else {
                    btn.setText(getResources().getString(R.string.renewal_btn_immediately));
                }
                if(!TextUtils.isEmpty(info.getRemindRenewalMessage())){
                    btn2.setVisibility(VISIBLE);
                    btn2.setText(getResources().getString(R.string.renewal_btn_renewal));
                    // Event 8193 carries no position, unlike the menu's 4096.
                    btn2.setOnClickListener(v -> obtainEvent(8193).sendToTarget());
                }
            }else{
                btn.setText(getResources().getString(R.string.renewal_btn_recommend));
            }
            btn.setVisibility(VISIBLE);
        }else if(PolicyTypeConstant.LONG_TERM.equals(info.getPolicyType())){
            // The reinstate reminder wins; the renewal reminder is checked only when it is empty,
            // and when both are empty the button is hidden without a new label.
            String btnTxt = info.getRemindReinstateMessage();
            if(!TextUtils.isEmpty(btnTxt)){
                btn.setText(getResources().getString(R.string.renewal_btn_reinstate));
            }
            if(TextUtils.isEmpty(btnTxt)) {
                btnTxt = info.getRemindRenewalMessage();
                if (!TextUtils.isEmpty(btnTxt)) {
                    btn.setText(getResources().getString(R.string.renewal_btn_renewal));
                }
            }
            if(TextUtils.isEmpty(btnTxt)) btn.setVisibility(GONE);
            else btn.setVisibility(VISIBLE);
        }
        // Starts from showPrivacy, then an empty bonus message hides the line either way; with
        // privacy off and a message present, the text is set but the line stays hidden.
        bonus.setVisibility(showPrivacy?VISIBLE:GONE);
        if (StringUtils.isEmpty(info.getPushBonusMessage())) {
            bonus.setVisibility(GONE);
        }else{
            bonus.setText(info.getPushBonusMessage());
        }
    }
    @Override
    protected void onAttachData(Object data) {
        bindRemind((BXPolicyExpireRemind) data);
    }

}
