/*
 * Shows a voice message as a bar whose width grows linearly with its duration, capped at 60
 * seconds, next to a seconds label; the play icon's animation is started and stopped through
 * ViewUtils.
 */
package com.sollevia.wybx.module.customerservice.view;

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

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.wybx.R;

/**
 * 聊天记录语音的空间
 */

public class ChatVoiceView extends RelativeLayout {
    @BindView(R.id.tv_voice_duration)
    TextView tvVoiceDuration;//语音时长
    @BindView(R.id.iv_voice_play)
    ImageView ivVoicePlay;//语音图标

    @BindView(R.id.rl_voice_view)
    RelativeLayout rlVoiceView;//声音条

    /**
     * 语音最短和最长的宽度
     */
    private int minWidth;
    private int maxWidth;
    /**
     * 语音消息的时长
     */
    private int voiceDuration;

    public ChatVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_voice, this);
        ButterKnife.bind(this);
        // Widths come from 40 and 210 passed through SizeUtils.dp2px and bound the bar between
        // durations 0 and 60.
        minWidth = SizeUtils.dp2px(40);
        maxWidth = SizeUtils.dp2px(210);
    }

    /**
     * The play icon's background must be an AnimationDrawable, or the cast fails.
     */
    public AnimationDrawable getAnim() {
        return (AnimationDrawable) ivVoicePlay.getBackground();
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    /**
     * Stores the duration unchanged but draws with it capped at 60. Example: 30 gives i = 0.5 and
     * a width halfway between minWidth and maxWidth; 90 draws like 60 and reads 60s while
     * getVoiceDuration still returns 90; 0 gives minWidth and reads 1s.
     */
    public void setVoiceDuration(int duration) {
        voiceDuration = duration;
        int useDuration = duration;
        if (useDuration > 60) {
            useDuration = 60;
        }
        // 根据时长计算宽度
        float i = ((float) useDuration) / 60;
        int width = (int) (minWidth + ((maxWidth - minWidth) * i));
        // The bar's parent must be a LinearLayout, since its layout params are cast to that type.
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) rlVoiceView.getLayoutParams();
        ll.width = width;
        rlVoiceView.setLayoutParams(ll);
        //设置时长
        useDuration = useDuration == 0 ? 1 : useDuration;
        tvVoiceDuration.setText(useDuration + "s");

    }

    public void startVoicePlayingAnim() {
        ViewUtils.startViewAnimation(ivVoicePlay);
    }

    public void stopVoicePlayingAnim() {
        ViewUtils.stopViewAnimation(ivVoicePlay);
    }
}
