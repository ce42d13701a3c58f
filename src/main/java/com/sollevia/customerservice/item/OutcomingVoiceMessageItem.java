/*
 * Shows one outgoing voice message in the chat list: a bubble whose width grows with the recording
 * length, a duration label or a sending-status view, the sender's avatar, and a play animation.
 * onFinishInflate binds the views and wires the bubble click, and each later data attach goes
 * through bindSendingStatus, which redraws everything for the given ChatMsgModel. The shared
 * VoicePlayer decides the animation: it runs only while the player holds this exact model object,
 * and the playing flag stops a running animation from being started again.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.model.VoiceMessage;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.customerservice.chat.VoicePlayer;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;
import com.sollevia.util.ViewUtils;

public class OutcomingVoiceMessageItem extends BaseChatListItem {

    /**
     * Bubble width bounds in pixels, converted from dp once when the class loads. The bubble width
     * is interpolated between these two values by duration.
     */
    private static final int MIN_BUBBLE_WIDTH = SizeUtils.dp2px(57);

    private static final int MAX_BUBBLE_WIDTH = SizeUtils.dp2px(214);
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.iv_voice_play)
    ImageView ivVoicePlay;
    @BindView(R.id.rl_voice_play)
    RelativeLayout rlVoicePlay;
    @BindView(R.id.csv_send_status)
    ChatSendingView csvSendStatus;
    @BindView(R.id.tv_voice_duration)
    TextView tvVoiceDuration;

    @BindView(R.id.iv_msg_header)
    ImageView ivMsgHeader;
    private boolean playing;
    private VoicePlayer voicePlayer;

    public OutcomingVoiceMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only a message with send status 0 reacts to a click, by sending event 8 from obtainEvent.
     * Any other status ignores the click.
     */
    private void onVoiceClick(View v) {
        ChatMsgModel model = (ChatMsgModel) getData();
        if (model.getSendStatus() == 0){
            obtainEvent(8).sendToTarget();
        }
    }

    /**
     * Marks the item as playing and starts the icon animation. bindSendingStatus calls it when the
     * player's current model is this message.
     */
    private void resend(){
        playing = true;
        ViewUtils.startViewAnimation(ivVoicePlay);
    }

    private void stopPlaying(){
        playing = false;
        ViewUtils.stopViewAnimation(ivVoicePlay);
    }

    @Override
    protected void onAttachData(Object o) {
        bindSendingStatus((ChatMsgModel) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_outcoming_voice_message;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears only the flag, so the next bind for the playing model starts the animation again
        // rather than assuming it is still running.
        playing = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        rlVoicePlay.setOnClickListener(this::onVoiceClick);
        voicePlayer = VoicePlayer.getInstance();
    }

    @Override
    protected ChatSendingView getSendingView() {
        return csvSendStatus;
    }

    @Override
    protected void bindSendingStatus(ChatMsgModel model) {
        super.bindSendingStatus(model);
        tvMsgTime.setVisibility(model.isShowTime() ? VISIBLE : GONE);
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(model.getCreateTime() * 1000L));
        VoiceMessage voiceMessage = VoiceMessage.createFrom(model.getMessageContent());
        // Durations above 60 are capped at 60, so the bubble never grows past MAX_BUBBLE_WIDTH.
        int duration = voiceMessage.getDuration() > 60 ? 60 : voiceMessage.getDuration();
        // width = MIN + (MAX - MIN) * duration / 60. For 30 seconds this is 57 + 157 * 0.5 = 135.5
        // dp worth of pixels, truncated to an int. A duration of 0 gives exactly MIN, and 60 gives
        // MAX.
        int voiceWidth = (int) ((MAX_BUBBLE_WIDTH - MIN_BUBBLE_WIDTH) * (duration / 60f) + MIN_BUBBLE_WIDTH);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlVoicePlay.getLayoutParams();
        layoutParams.width = voiceWidth;
        rlVoicePlay.setLayoutParams(layoutParams);
        // Runs after the width is set, so a zero duration keeps the minimum bubble but is labeled
        // as 1.
        if (duration <= 0) {
            duration = 1;
        }
        tvVoiceDuration.setText(getResources().getString(R.string.cs_chat_item_voice_duration, duration));
        // Status 0 shows the duration label. Any other status hides the label and shows the
        // sending-status view in its place.
        tvVoiceDuration.setVisibility(model.getSendStatus() == 0 ? VISIBLE : GONE);
        csvSendStatus.setVisibility(model.getSendStatus() == 0 ? GONE : VISIBLE);

        // Compares references, not equals, so only the very object the player holds counts. Items
        // are reused for other messages, so a mismatch stops any animation left over from the
        // message shown before.
        if (voicePlayer.getModel() == model){
            if (!playing) {
                resend();
            }
        }else {
            stopPlaying();
        }

        //头像
        WYImageLoader.getInstance().display(getContext(),
                SelfUserInfoControl.getInstance().getHeadIcon(),
                ivMsgHeader,
                WYImageOptions.OPTION_HEAD_CIRCLE);
    }
}
