/*
 * Shows a policy reminder row whose single button either opens a link or raises an event for a
 * policy id. attachRemind first lets the base class fill the shared fields, then hides the amount,
 * bonus, menu and second button. It then derives the button text, a policy id, a url and a type
 * from the reminder's policy type. The click listener captures those values, and
 * onRenewalButtonClick dispatches them later.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.sollevia.bxs.constant.ErrorCodes;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.invoice.model.PolicyOrderMode;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.invoice.R;

public class PolicyReorganizeItem extends PolicyExpireBaseItem {

    public PolicyReorganizeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The policy id takes precedence over the url. A non-empty id sends event 8194 with the row
     * position, the type and the id, and records a click statistic. Otherwise a non-empty url
     * sends event 8195 with the position and the url. If both are empty, the click does nothing.
     */
    private void onRenewalButtonClick(String policyId, int type, BXPolicyExpireRemind policyExpireRemind, String url, View view) {
        if (!TextUtils.isEmpty(policyId)) {
            obtainEvent(8194, view)
                    .arg1(getPosition())
                    .arg2(type)
                    .obj(policyId)
                    .sendToTarget();

            // Type 2 selects the first label. Types 0 and 1 select the second, including the
            // reinstate case, which leaves type at 0.
            BxsStatsUtils.recordClickEvent("PolicyReorganizeFragment", type == 2 ? "dqtx" : "xftx", policyExpireRemind.getPolicyUuid());
        } else if (!TextUtils.isEmpty(url)) {
            obtainEvent(8195, view)
                    .arg1(getPosition())
                    .obj(url)
                    .sendToTarget();
        }
    }

    @Override
    protected void onAttachData(Object data) {
        attachRemind((BXPolicyExpireRemind) data);
    }

    @Override
    protected void attachRemind(BXPolicyExpireRemind policyExpireRemind) {
        super.attachRemind(policyExpireRemind);

        String btnText = null;

        String policyId = null;
        // 0: none, 1: renewal message, 2: expire remind
        int type = 0;
        String url = null;
        // These views are hidden on every bind, and nothing below makes them visible again.
        tvOrderAmount.setVisibility(GONE);
        this.bonus.setVisibility(GONE);
        this.menu.setVisibility(GONE);
        this.btn2.setVisibility(GONE);

        // The url and text are first chosen from getTrueRenewal. A non-empty remindExpire then
        // overrides the text and sets type 2 and the id. Because the click prefers the id, the url
        // is then unused. Example: with renewalUrl "u" and remindExpire "p1", a click sends 8194
        // with "p1", not 8195 with "u".
        if (ErrorCodes.CODE_1.equals(policyExpireRemind.getPolicyType())) {
            if (PolicyOrderMode.MODE_DETAIL.equals(policyExpireRemind.getTrueRenewal())) {
                if (!TextUtils.isEmpty(policyExpireRemind.getRenewalUrl())) {
                    btnText = getResources().getString(R.string.renewal_btn_immediately);
                    url = policyExpireRemind.getRenewalUrl();
                } else {
                    btnText = getResources().getString(R.string.renewal_with_hold_bank);
                    url = policyExpireRemind.getWithholdBankUrl();
                }
            } else {
                btnText = getResources().getString(R.string.renewal_btn_recommend);
                url = policyExpireRemind.getProductRecommendUrl();
            }
            if (!TextUtils.isEmpty(policyExpireRemind.getRemindExpire())) {
                type = 2;
                btnText = getResources().getString(R.string.renewal_btn_expire);
                policyId = policyExpireRemind.getRemindExpire();
            }
        } else if (ErrorCodes.CODE_2.equals(policyExpireRemind.getPolicyType())) {
            policyId = policyExpireRemind.getRemindRenewalMessage();
            if (!TextUtils.isEmpty(policyId)) {
                type = 1;
                btnText = getResources().getString(R.string.renewal_btn_renewal);
            }
            if (TextUtils.isEmpty(policyId)) {
                policyId = policyExpireRemind.getRemindExpire();
                if (!TextUtils.isEmpty(policyId)) {
                    type = 2;
                    btnText = getResources().getString(R.string.renewal_btn_expire);
                }
            }
            if (TextUtils.isEmpty(policyId)) {
                policyId = policyExpireRemind.getRemindReinstateMessage();
                if (!TextUtils.isEmpty(policyId)) {
                    btnText = getResources().getString(R.string.renewal_btn_reinstate);
                }
            }
        }

        // The button is visible only when a branch set its text. Other policy types, and a type-2
        // reminder with every message empty, leave btnText null.
        btn.setVisibility(TextUtils.isEmpty(btnText) ? GONE : VISIBLE);

        btn.setText(btnText);
        // These effectively final copies are what the lambda captures.
        final int finalType = type;
        final String finalPolicyId = policyId;
        final String finalUrl = url;
        btn.setOnClickListener(view -> onRenewalButtonClick(finalPolicyId, finalType, policyExpireRemind, finalUrl, view));
    }
}
