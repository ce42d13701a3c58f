/*
 * Row view for one invitation template record. bindTemplate draws its cover, title, subtitle,
 * activity time and sign-up count, and shows a check-sign-up link only when someone has signed up.
 * Tapping that link sends event 1 through obtainEvent to whatever handler the list gave the item.
 */
package com.sollevia.sign.invitation.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXInvitationLetterUserTemplate;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.sign.R;

/**
 * 邀请函记录列表item
 */
public class InvitationRecordItem extends ListItem{

    @BindView(R2.id.iv_invitation_record_cover)
    ImageView ivInvitationRecordCover;
    @BindView(R2.id.tv_invitation_record_name)
    TextView tvInvitationRecordName;
    @BindView(R2.id.tv_invitation_record_desc)
    TextView tvInvitationRecordDesc;
    @BindView(R2.id.tv_invitation_record_time)
    TextView tvInvitationRecordTime;
    @BindView(R2.id.tv_invitation_record_sign_up_number)
    TextView tvInvitationRecordSignUpNumber;
    @BindView(R2.id.ll_check_sign_up)
    LinearLayout llCheckSignUp;
    @BindView(R2.id.view_divider)
    View viewDivider;

    public InvitationRecordItem(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException.
        bindTemplate((BXInvitationLetterUserTemplate) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.sign_item_invitation_record;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindTemplate(BXInvitationLetterUserTemplate data) {
        // The corners are rounded by 6 dp, converted to pixels.
        WYImageLoader.getInstance().display(getContext(), data.getImgUrl(), ivInvitationRecordCover, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 6.0F), 0));
        final String title = data.getTitle();
        final String desc = data.getSubTitle();
        final String time = data.getActivityTime();
        // A null count is treated as 0.
        int signUpNum = 0;
        if (data.getSignUpNum() != null) {
            signUpNum = data.getSignUpNum();
        }

        // A null or empty title or subtitle shows as blank text.
        tvInvitationRecordName.setText(TextUtils.isEmpty(title) ? "" : title);
        tvInvitationRecordDesc.setText(TextUtils.isEmpty(desc) ? "" : desc);
        // When the time is empty the view is hidden on the next line, yet the format string still
        // gets an argument so the text stays well formed.
        tvInvitationRecordTime.setText(TextUtils.isEmpty(time) ?
                getResources().getString(R.string.sign_invite_record_time, "") :
                getResources().getString(R.string.sign_invite_record_time, time));
        tvInvitationRecordTime.setVisibility(TextUtils.isEmpty(time) ? GONE : VISIBLE);
        // For example, a count of 3 is formatted into the text and the link is shown; a null count
        // becomes 0 and the link is hidden.
        tvInvitationRecordSignUpNumber.setText(getResources().getString(R.string.sign_invite_record_sign_up_number, signUpNum));
        llCheckSignUp.setVisibility(signUpNum > 0 ? VISIBLE : GONE);

        // The listener is set again on every bind, replacing the previous one.
        llCheckSignUp.setOnClickListener(this::onCheckSignUpClick);

        // The last row gets no divider.
        viewDivider.setVisibility(getIsLast()? GONE: VISIBLE);
    }

    private void onCheckSignUpClick(View view) {
        // Event code 1; what happens next is up to the handler that receives it.
        obtainEvent(1).sendToTarget();
    }
}
