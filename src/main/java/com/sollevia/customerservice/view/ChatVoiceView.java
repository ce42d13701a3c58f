/*
 * Lays out a voice-message bubble whose width grows with clip length, and drives its play
 * animation. The constructor inflates the layout, binds the duration label, play icon and
 * container, and converts the 40dp and 210dp width bounds to pixels. setVoiceDuration keeps the
 * raw duration but caps it at 60 seconds when it sizes the container. It also writes the seconds
 * label. The play icon's animation is started and stopped through ViewUtils.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.ViewUtils;
import com.sollevia.customerservice.R;

@Deprecated
public class ChatVoiceView extends RelativeLayout {
    @BindView(R.id.tv_voice_duration)
    TextView tvVoiceDuration;
    @BindView(R.id.iv_voice_play)
    ImageView ivVoicePlay;
    @BindView(R.id.rl_voice_view)
    RelativeLayout rlVoiceView;

    // 语音view最小宽度
    private int minWidth;
    // 语音view最大宽度
    private int maxWidth;
    // 语音时长
    private int voiceDuration;

    public ChatVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_voice, this);
        ButterKnife.bind(this);

        // Both bounds are set only here, so setVoiceDuration gives correct widths only after
        // construction has finished.
        minWidth = com.blankj.utilcode.util.SizeUtils.dp2px(40);
        maxWidth = com.blankj.utilcode.util.SizeUtils.dp2px(210);
    }

    public AnimationDrawable getAnim() {
        // The cast throws ClassCastException if the icon's background is not an AnimationDrawable.
        return (AnimationDrawable) ivVoicePlay.getBackground();
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    // 根据语音时长在最小与最大宽度之间计算view宽度
    public void setVoiceDuration(int voiceDuration) {

        // The uncapped value is stored, so a 90s clip reports 90 from getVoiceDuration while its
        // width and label use 60.
        this.voiceDuration = voiceDuration;
        int maxTime = 60; //1分钟
        if (voiceDuration > maxTime) {
            voiceDuration = maxTime;
        }
        // Width scales linearly between the bounds; a 30s clip gives 40 + 170 * 30/60 = 125dp, in
        // pixels.
        int newWidth = (int) (minWidth + (maxWidth - minWidth) * (voiceDuration / ((float) 60)));

        // The cast requires the container's parent to be a LinearLayout, since the parent decides
        // the params type.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlVoiceView.getLayoutParams();
        layoutParams.width = newWidth;
        rlVoiceView.setLayoutParams(layoutParams);
        // A zero-length clip keeps the minimum width computed above but is labelled "1s".
        if (voiceDuration == 0) {
            voiceDuration = 1;
        }
        tvVoiceDuration.setText(voiceDuration + "s");
    }

    public void startVoicePlayingAnim() {
        ViewUtils.startViewAnimation(ivVoicePlay);
    }

    public void stopVoicePlayingAnim() {
        ViewUtils.stopViewAnimation(ivVoicePlay);
    }

}
