/*
 * Renders the pre-live card: a cover image, a start-time headline with the date highlighted, the
 * sign-up count, a countdown, and a button area whose form depends on sign-up, reminder and
 * countdown state. bindInfo fills these in and calls controlPrepareButtonShow. It then switches to
 * the watch buttons, either at once when no positive countdown remains or later from the countdown
 * finish callback. Taps are forwarded to the remind, sign-up and share listeners set by the host.
 * The public update methods change the reminder state and the shown count without a rebind.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.ShapeDrawableBuilder;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;

public class ItemPrepareImageAndDescription extends ListItem {

    @BindView(R2.id.cover_image)
    ImageView coverImage;
    @BindView(R2.id.tv_live_prepare_countdown_title)
    TextView title;
    @BindView(R2.id.ll_live_prepare_button_group)
    LinearLayout llBtnGroup;
    @BindView(R2.id.btn_live_prepare_sign_up)
    BxsCommonButton btnSignUp;
    @BindView(R2.id.view_live_prepare_countdown)
    PrepareCountDownView countDownView;
    @BindView(R2.id.tv_live_prepare_invite)
    TextView tvInvite;
    @BindView(R2.id.tv_live_prepare_countdown_apply_num)
    TextView tvApplyNum;
    @BindView(R2.id.tv_live_prepare_remind)
    TextView tvRemind;
    /**
     * The count from the last bind, or 0 when it was absent. updateSignUpNum displays this plus
     * one but never stores the new value.
     */
    private int signUpNum = 0;
    /**
     * Each listener is optional, and its handle method does nothing while it is unset.
     */
    private OnRemindClickListener remindListener;

    public interface OnRemindClickListener {
        void onRemindClick();
    }

    public void setOnRemindClickListener(OnRemindClickListener listener) {
        this.remindListener = listener;
    }

    private void handleRemindClick(View v) {
        if (remindListener != null) {
            remindListener.onRemindClick();
        }
    }

    public interface OnSignUpClickListener {
        void onSignUpClick();
    }

    private OnSignUpClickListener signUpListener;

    public void setOnSignUpClickListener(OnSignUpClickListener listener) {
        this.signUpListener = listener;
    }

    private void handleSignUpClick(View v) {
        if (signUpListener != null) {
            signUpListener.onSignUpClick();
        }
    }

    public interface OnShareClickListener {
        void onShareClick();
    }

    /**
     * Attached in the blue signed-up layout. The orange watch layout attaches handleInviteTap,
     * which calls the same share listener.
     */
    private void handleInviteClick(View v) {
        if (shareListener != null) {
            shareListener.onShareClick();
        }
    }

    private OnShareClickListener shareListener;

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.shareListener = listener;
    }



    public ItemPrepareImageAndDescription(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object itemData) {
        bindInfo((BXVideoLiveInfoInteractionInfo) itemData);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    protected void bindInfo(BXVideoLiveInfoInteractionInfo bxPrepareLiveInfo) {
        if (bxPrepareLiveInfo == null) {
            return;
        }
        // Surrounding whitespace is trimmed from the cover URL before it is loaded with banner
        // options.
        WYImageLoader.getInstance().display(getContext(), bxPrepareLiveInfo.getCoverImgUrl().trim(), coverImage, WYImageOptions.OPTION_BANNER);
        String formattedText = TimeUtils.millis2String(bxPrepareLiveInfo.getStartTime(), "M月dd日 HH:mm");
        String content = "距离 " + formattedText + " 直播开始还有";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff9900"));
        // The span starts at 3, the length of the "距离 " prefix (two characters plus a space), and
        // ends 3 past the formatted date's length, so only the date is colored.
        spannableString.setSpan(colorSpan, 3, formattedText.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(spannableString);
        // A missing count is shown as 0.
        signUpNum = bxPrepareLiveInfo.getSignUpNum() == null ? 0 : bxPrepareLiveInfo.getSignUpNum();
        tvApplyNum.setText(getResources().getString(R.string.live_label_sign_up_num_value, signUpNum));
        countDownView.setTime(bxPrepareLiveInfo.getStartCountdown());
        // The button state is set first, so the watch layout below can override it when no
        // countdown remains.
        controlPrepareButtonShow(bxPrepareLiveInfo.getSignUp(), bxPrepareLiveInfo.getIsAlreadySetRemind());
        // A countdown of null, 0 or any negative value switches to the watch buttons immediately.
        // A positive value waits for the finish listener.
        if (bxPrepareLiveInfo.getStartCountdown() == null || bxPrepareLiveInfo.getStartCountdown() <= 0) {
            showWatchButton(bxPrepareLiveInfo);
        }
        // The listener is replaced on each bind and captures this bind's info object, so the later
        // switch uses the current jump URL.
        countDownView.setOnCountFinishListener(() -> {
            onCountdownFinish(bxPrepareLiveInfo);
        });
    }

    private void onCountdownFinish(BXVideoLiveInfoInteractionInfo bxPrepareLiveInfo) {
        showWatchButton(bxPrepareLiveInfo);
    }

    private void showWatchButton(BXVideoLiveInfoInteractionInfo bxPrepareLiveInfo) {
        // In the watch layout the invite button gets an orange outline, and the remind button
        // becomes a solid orange watch button. Its new listener replaces any remind listener set
        // earlier.
        llBtnGroup.setVisibility(VISIBLE);
        btnSignUp.setVisibility(GONE);
        new ShapeDrawableBuilder(tvInvite)
                .setCornerRadius(SizeUtils.dp2px(50))
                .setStroke(SizeUtils.dp2px(1), Color.parseColor("#ff9900"))
                .setSolidColor(Color.WHITE)
                .build();
        tvInvite.setTextColor(Color.parseColor("#ff9900"));
        tvInvite.setOnClickListener(this::handleInviteTap);

        new ShapeDrawableBuilder(tvRemind)
                .setCornerRadius(SizeUtils.dp2px(50))
                .setSolidColor(Color.parseColor("#ff9900"))
                .build();
        tvRemind.setTextColor(Color.WHITE);
        tvRemind.setText(getContext().getString(R.string.live_prepare_watch));
        tvRemind.setOnClickListener(v -> handleLearnMoreClick(bxPrepareLiveInfo, v));
    }

    private void handleLearnMoreClick(BXVideoLiveInfoInteractionInfo bxPrepareLiveInfo, View view) {
        // Navigates through the scheme router, then records a click event under the
        // IntroduceFragment page key.
        BxsScheme.bxsSchemeJump(getContext(), bxPrepareLiveInfo.getJumpUrl());
        BxsStatsUtils.recordClickEvent("IntroduceFragment", "btn_ljgk");
    }

    private void handleInviteTap(View view) {
        if (shareListener != null) {
            shareListener.onShareClick();
        }
    }

    /**
     * 控制直播间预约按钮的显示样式
     */
    public void controlPrepareButtonShow(boolean show, boolean enableNotify) {
        // bindInfo passes the signed-up flag as show. When it is true, the invite/remind pair is
        // shown with blue styling; when false, the group is hidden and only the sign-up button
        // shows.
        if (show) {
            llBtnGroup.setVisibility(VISIBLE);
            btnSignUp.setVisibility(GONE);
            new ShapeDrawableBuilder(tvInvite)
                    .setCornerRadius(SizeUtils.dp2px(50))
                    .setStroke(SizeUtils.dp2px(1), Color.parseColor("#508cee"))
                    .setSolidColor(Color.WHITE)
                    .build();
            tvInvite.setTextColor(Color.parseColor("#508cee"));
            tvInvite.setOnClickListener(this::handleInviteClick);

            // The remind button's look and tap action follow the already-set-remind flag.
            updateNotifyButtonState(enableNotify);
        } else {
            llBtnGroup.setVisibility(GONE);
            btnSignUp.setVisibility(VISIBLE);
            btnSignUp.setOnClickListener(this::handleSignUpClick);
        }
    }

    /**
     * 更新开播提醒按钮状态
     *
     * @param isRemind true 已提醒 false 去提醒
     */
    public void updateNotifyButtonState(boolean isRemind) {
        // The background is rebuilt on every call. Only the text color, the label and the click
        // listener depend on isRemind.
        new ShapeDrawableBuilder(tvRemind)
                .setCornerRadius(SizeUtils.dp2px(50))
                .setSolidColor(Color.parseColor("#508cee"))
                .build();
        if (isRemind) {
            tvRemind.setTextColor(Color.parseColor("#C1D8FF"));
            tvRemind.setText(getContext().getString(R.string.live_prepare_already_remind));
            // With the listener removed, taps in the already-reminded state do nothing.
            tvRemind.setOnClickListener(null);
        } else {
            tvRemind.setTextColor(Color.WHITE);
            tvRemind.setText(getContext().getString(R.string.live_prepare_remind));
            tvRemind.setOnClickListener(this::handleRemindClick);
        }
    }

    /**
     * 预备直播间  更新预约人数显示
     */
    public void updateSignUpNum() {
        // After a bind with 12 sign-ups this shows 13. Calling it again still shows 13, because
        // signUpNum itself is not incremented.
        tvApplyNum.setText(getResources().getString(R.string.live_label_sign_up_num_value, signUpNum + 1));
    }
}
