/*
 * Row for a group policy reminder. After the base rendering it shows the group name as the title
 * and hides the right total and the second button. It shows bonus text only when allowed and
 * present, and always shows the main button with a label chosen from the remind's URLs.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.util.StringUtils;
import com.sollevia.invoice.R;

/**
 * @description :团险（签单/续保）提醒控件
 */

public class PolicyExpireWaitGroupItem extends PolicyExpireBaseItem {

    public PolicyExpireWaitGroupItem(Context context, AttributeSet attrs) {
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
        /* 商品标题 */
        tvProductTitle.setText(remind.getGroupName());

        /* 底部右侧总额 */
        tvOrderAmount.setVisibility(GONE);

        /* 底部左侧总额 */
        bonus.setVisibility(showPrivacy ? VISIBLE : GONE);

        // Bonus ends up visible only when showPrivacy is true and the message is non-empty. The
        // line above hides it for false; this branch hides it for an empty message and otherwise
        // leaves the earlier choice.
        if (StringUtils.isEmpty(remind.getPushBonusMessage())) {
            bonus.setVisibility(GONE);
        } else {
            bonus.setText(remind.getPushBonusMessage());
        }
        /* 底部按钮 */
        btn.setVisibility(VISIBLE);
        String renewalUrl = remind.getRenewalUrl();
        String expireRecommendUrl = remind.getExpireRecommendUrl();
        // The default label is "continue", and a non-empty renewal URL keeps it. The label
        // switches to "recommend" only when the renewal URL is empty and a recommend URL exists.
        // With both URLs empty the label stays "continue".
        String text = getResources().getString(R.string.renewal_btn_continue);
        if (!StringUtils.isEmpty(renewalUrl)) {
            text = getResources().getString(R.string.renewal_btn_continue);
        } else if (!StringUtils.isEmpty(expireRecommendUrl)) {
            text = getResources().getString(R.string.renewal_btn_recommend);
        }
        btn.setText(text);
        btn2.setVisibility(GONE);
    }
}
