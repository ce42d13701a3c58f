/*
 * Row view for one user recorded against an invitation: it shows the user's name, mobile and
 * sign-up time. Its SMS and phone icons send events 2 and 1, which
 * InvitationRecordUserListFragment handles by texting or calling the mobile number.
 */
package com.sollevia.sign.invitation.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.community.BXInvitationLetterRecordUser;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.sign.R;

/**
 * 邀请函签到用户列表
 */
public class InvitationRecordUserListItem extends ListItem {
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R2.id.tv_sign_up_time)
    TextView tvSignUpTime;
    @BindView(R2.id.if_action_sms)
    IconFont ifActionSms;
    @BindView(R2.id.if_action_phone)
    IconFont ifActionPhone;

    public InvitationRecordUserListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException.
        bindUser((BXInvitationLetterRecordUser) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.sign_item_invitation_record_user_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindUser(BXInvitationLetterRecordUser data) {

        // A null or empty name or mobile shows as blank text.
        tvUserName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        tvUserPhone.setText(TextUtils.isEmpty(data.getMobile()) ? "" : data.getMobile());
        Long createTime = data.getCreateTime();
        // With no create time the time view is hidden; otherwise the milliseconds are formatted
        // with the pattern "yyyy-MM-dd HH:mm".
        if (null != createTime) {
            tvSignUpTime.setVisibility(View.VISIBLE);
            tvSignUpTime.setText(TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm"));
        } else {
            tvSignUpTime.setVisibility(View.GONE);
        }

        // Both listeners are set again on every bind.
        ifActionSms.setOnClickListener(this::onSmsClick);
        ifActionPhone.setOnClickListener(this::onPhoneClick);
    }

    private void onPhoneClick(View view) {
        // Code 1 is handled by the fragment as a phone call.
        obtainEvent(1).sendToTarget();
    }

    private void onSmsClick(View view) {
        // Code 2 is handled by the fragment as an SMS.
        obtainEvent(2).sendToTarget();
    }
}
