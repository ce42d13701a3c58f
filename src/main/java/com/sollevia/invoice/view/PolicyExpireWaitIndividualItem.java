/*
 * Row for an individual policy reminder. After the base rendering it hides all three buttons,
 * fills the black and red info lists, and restyles btn as a ghost primary button. It then reveals
 * buttons according to the policy type, the renewal mode, and the URLs and messages in the remind;
 * a policy type other than CODE_1 or CODE_2 leaves every button hidden. Buttons send 8192 through
 * the base listener, or 8193, 8194 or 8195 through the listeners here. Bonus text follows the same
 * showPrivacy-and-non-empty rule as the group row.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.constant.ErrorCodes;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.invoice.model.PolicyOrderMode;
import com.sollevia.util.StringUtils;
import com.sollevia.view.ued.button.ButtonBackground;

import java.util.List;
import com.sollevia.invoice.R;

public class PolicyExpireWaitIndividualItem extends PolicyExpireBaseItem {

    public PolicyExpireWaitIndividualItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used only by btn3; sends 8193 with no payload.
     */
    private void onBtnClick(View view) {
        obtainEvent(8193).sendToTarget();
    }

    /**
     * Unlike the base content list, a null or empty list hides the container. Lines are
     * unhighlighted, and every line gets a top gap, including the first. Blank entries are
     * skipped, so a list holding only blanks leaves the container visible but empty.
     */
    private void fillColoredList(LinearLayout llContainer, List<String> contentList, int textColor) {
        llContainer.removeAllViews();
        if (contentList == null || contentList.isEmpty()) {
            llContainer.setVisibility(GONE);
            return;
        } else {
            llContainer.setVisibility(VISIBLE);
        }
        for (int i = 0; i < contentList.size(); i++) {
            String content = contentList.get(i);
            if (TextUtils.isEmpty(content))
                continue;
            TextView tvContent = new TextView(getContext());
            tvContent.setTextColor(textColor);
            tvContent.setTextSize(13f);
            tvContent.setText(content);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.bxs_spacing_text_to_text_small), 0, 0);
            tvContent.setLayoutParams(params);

            llContainer.addView(tvContent);
        }
    }

    /**
     * Attached to btn2 in the wechat withhold case. It sends 8195 without the view or position,
     * unlike the base menu event.
     */
    private void onMenuClick(View view) {
        obtainEvent(8195).sendToTarget();
    }

    /**
     * Attached to btn in the bank withhold case; sends 8194.
     */
    private void onBankWithholdClick(View v) {
        obtainEvent(8194).sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        BXPolicyExpireRemind remind = (BXPolicyExpireRemind) data;
        attachRemind(remind);
    }

    @Override
    protected void attachRemind(BXPolicyExpireRemind remind) {
        super.attachRemind(remind);
        // All buttons start hidden, so each branch below only reveals what applies and a reused
        // view keeps no stale buttons.
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        btn3.setVisibility(GONE);
        List<String> blackContentList = remind.getBlackColorTextList();
        fillColoredList(llBlackInfo, blackContentList, ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
        List<String> redContentList = remind.getRedColorTextList();
        fillColoredList(llRedInfo, redContentList, ResourcesCompat.getColor(getResources(), R.color.bxs_color_accent_dark, null));

        // The cast requires btn's background to be a ButtonBackground, otherwise it throws
        // ClassCastException. The 0.5dp stroke width is converted to pixels.
        ButtonBackground backgroundLikeSecondaryInfo = (ButtonBackground) btn.getBackground();
        backgroundLikeSecondaryInfo.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_ghost_primary_selector));
        backgroundLikeSecondaryInfo.setStrokeData(SizeUtils.dp2px(0.5f), getResources().getColorStateList(R.color.bxs_btn_color_ghost_primary_selector));
        btn.setTextColor(getResources().getColor(R.color.bxs_color_primary));

        /* 底部右侧总额 */
        tvOrderAmount.setVisibility(GONE);

        /* 底部按钮 */
        if (ErrorCodes.CODE_1.equals(remind.getPolicyType())) {
            // Within policy type CODE_1, MODE_DETAIL from getTrueRenewal selects the withhold or
            // continuity path. Any other value shows a single recommend button that keeps the 8192
            // listener.
            if (PolicyOrderMode.MODE_DETAIL.equals(remind.getTrueRenewal())) {
                // With no renewal URL, the bank and wechat withhold buttons appear independently,
                // so none, one or both may show. With a renewal URL only the continuity button
                // shows, and it keeps the 8192 listener.
                if (TextUtils.isEmpty(remind.getRenewalUrl())) {
                    if (!TextUtils.isEmpty(remind.getBankCardWithholdUrl())) {
                        btn.setText(getResources().getString(R.string.renewal_with_bank));
                        // Replaces the base listener for this bind only; the next attachRemind
                        // restores it through super.
                        btn.setOnClickListener(this::onBankWithholdClick);
                        btn.setVisibility(VISIBLE);
                    }
                    if (!TextUtils.isEmpty(remind.getWechatWithholdUrl())) {
                        btn2.setText(getResources().getString(R.string.renewal_with_wx));
                        btn2.setOnClickListener(this::onMenuClick);
                        btn2.setVisibility(VISIBLE);
                    }
                } else {
                    btn.setText(getResources().getString(R.string.renewal_btn_continuity));
                    btn.setVisibility(VISIBLE);
                }
                // btn3 depends only on the renewal message, so it can appear alongside any of the
                // buttons above.
                if (!TextUtils.isEmpty(remind.getRemindRenewalMessage())) {
                    btn3.setVisibility(VISIBLE);
                    btn3.setText(getResources().getString(R.string.renewal_btn_renewal));
                    btn3.setOnClickListener(this::onBtnClick);
                }
            } else {
                btn.setText(getResources().getString(R.string.renewal_btn_recommend));
                btn.setVisibility(VISIBLE);
            }
        } else if (ErrorCodes.CODE_2.equals(remind.getPolicyType())) {
            // For CODE_2 the reinstate message wins, and the renewal message is checked only when
            // that is empty. With an empty reinstate message and a non-empty renewal message, btn
            // gets the renewal label. With both empty, btn stays hidden.
            String text = remind.getRemindReinstateMessage();
            if (!TextUtils.isEmpty(text)) {
                btn.setText(getResources().getString(R.string.renewal_btn_reinstate));
            }
            if (TextUtils.isEmpty(text)) {
                text = remind.getRemindRenewalMessage();
                if (!TextUtils.isEmpty(text)) {
                    btn.setText(getResources().getString(R.string.renewal_btn_renewal));
                }
            }
            if (TextUtils.isEmpty(text)) {
                btn.setVisibility(GONE);
            } else {
                btn.setVisibility(VISIBLE);
            }

        }
        /* 底部左侧总额 */
        bonus.setVisibility(showPrivacy ? VISIBLE : GONE);

        // Final bonus state: visible only when showPrivacy is true and the message is non-empty.
        if (StringUtils.isEmpty(remind.getPushBonusMessage())) {
            bonus.setVisibility(GONE);
        } else {
            bonus.setText(remind.getPushBonusMessage());
        }


    }
}
