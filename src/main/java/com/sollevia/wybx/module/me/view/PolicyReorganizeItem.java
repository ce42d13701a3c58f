/*
 * Renders a policy reminder row whose single button either raises a reminder event or carries a
 * URL. bindRemind hides the amount, bonus, menu and second button, then picks button text,
 * reminder text, URL and a type from the policy type and reminder fields. A click posts event 8194
 * with position, type and reminder text and records a click stat when reminder text exists;
 * otherwise it posts 8195 with position and URL when a URL exists.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sollevia.bxs.constant.PolicyTypeConstant;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.fragment.PolicyReorganizeFragment;
import com.sollevia.wybx.module.me.model.RenewalConstants;

public class PolicyReorganizeItem extends PolicyExpireBaseItem {

    public PolicyReorganizeItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind info) {
        super.bindRemind(info);
        tvOrderAmount.setVisibility(GONE);
        bonus.setVisibility(GONE);
        menu.setVisibility(GONE);
        btn2.setVisibility(GONE);
        String btnTxt = null;
        String remindTxt = null;
        String url = null;
        // Set to 1 when the text comes from getRemindRenewalMessage and 2 when it comes from
        // getRemindExpire; otherwise it stays 0, including the reinstate case.
        int type = 0;
        if(PolicyTypeConstant.SHORT_TERM.equals(info.getPolicyType())){
            if(RenewalConstants.TRUE_RENEWAL.equals(info.getTrueRenewal())){
                if (!TextUtils.isEmpty(info.getRenewalUrl())) {
                    btnTxt = getResources().getString(R.string.renewal_btn_immediately);
                    url = info.getRenewalUrl();
                }else{
                    btnTxt = getResources().getString(R.string.renewal_with_hold_bank);
                    url = info.getWithholdBankUrl();
                }
            }else{
                btnTxt = getResources().getString(R.string.renewal_btn_recommend);
                url = info.getProductRecommendUrl();
            }
            // An expiry reminder replaces the label chosen above but leaves url set; since
            // remindTxt is now non-empty, a click posts 8194 and the URL goes unused.
            if(!TextUtils.isEmpty(info.getRemindExpire())){
                btnTxt = getResources().getString(R.string.renewal_btn_expire);
                remindTxt = info.getRemindExpire();
                type = 2;
            }

        }else if(PolicyTypeConstant.LONG_TERM.equals(info.getPolicyType())){
            // Long-term takes the first non-empty of the renewal, expiry and reinstate reminders;
            // url stays null here, so with all three empty the button is hidden and a click does
            // nothing.
            remindTxt = info.getRemindRenewalMessage();
            if(!TextUtils.isEmpty(remindTxt)) {
                btnTxt = getResources().getString(R.string.renewal_btn_renewal);
                type = 1;
            }
            if(TextUtils.isEmpty(remindTxt)) {
                remindTxt = info.getRemindExpire();
                if(!TextUtils.isEmpty(remindTxt)) {
                    btnTxt = getResources().getString(R.string.renewal_btn_expire);
                    type = 2;
                }
            }
            if(TextUtils.isEmpty(remindTxt)) {
                remindTxt = info.getRemindReinstateMessage();
                if(!TextUtils.isEmpty(remindTxt)) {
                    btnTxt = getResources().getString(R.string.renewal_btn_reinstate);
                }

            }
        }
        btn.setVisibility(TextUtils.isEmpty(btnTxt)?GONE:VISIBLE);
        btn.setText(btnTxt);

        // Final copies are needed because the lambda captures only effectively final variables,
        // and the originals are reassigned above.
        final String finalRemindTxt = remindTxt;
        final int finalType = type;
        final String finalUrl = url;
        // Example: short-term, not a true renewal, no expiry reminder gives renewal_btn_recommend
        // with remindTxt null and url from getProductRecommendUrl, so a click posts 8195 with that
        // URL; if that URL is empty too, the click does nothing.
        btn.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(finalRemindTxt)) {
                obtainEvent(8194,v).arg1(getPosition()).arg2(finalType).obj(finalRemindTxt).sendToTarget();
                // Records "dqtx" for type 2 and "xftx" otherwise, so a reinstate reminder, which
                // leaves type at 0, is recorded as "xftx".
                BxsStatsUtils.recordClickEvent(PolicyReorganizeFragment.class.getSimpleName(),finalType == 2 ? "dqtx" : "xftx",info.getPolicyUuid());
            } else if (!TextUtils.isEmpty(finalUrl)) {
                obtainEvent(8195,v).arg1(getPosition()).obj(finalUrl).sendToTarget();
            }
        });

    }

    @Override
    protected void onAttachData(Object data) {
        bindRemind((BXPolicyExpireRemind) data);
    }


}
