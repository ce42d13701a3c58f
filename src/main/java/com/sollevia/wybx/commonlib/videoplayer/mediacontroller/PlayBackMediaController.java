/*
 * Playback-page controller view with one play/pause button, a seek bar and a single label showing
 * current/total time as HH:mm:ss with the total in grey. It uses the same callback and seeking
 * protocol as MediaController: drags report actions 0, 1 and 2 through MediaControlImpl, and
 * player updates are ignored for 500 ms after each drag step. There are no expand or shrink
 * buttons, so setPageType, initTrimmedMode and forceLandscapeMode do nothing. setMediaControl must
 * be called before any user interaction, because the handlers call the callback without a null
 * check.
 */
package com.sollevia.wybx.commonlib.videoplayer.mediacontroller;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.commonlib.R;

/**
 * function: 回放页面
 */
public class PlayBackMediaController extends BaseMediaController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener
{
    /**
     * UI控件
     */
    private ImageView playPauseButton;
    private SeekBar progressBar;
    private TextView playTimeText;

    /**
     * 回调接口
     */
    private MediaControlImpl mediaControl;

    /**
     * 是否拖拽标记
     */
    private boolean seeking = false;

    private void bindListeners()
    {
        progressBar.setOnSeekBarChangeListener(this);
        playPauseButton.setOnClickListener(this);
        // setPageType is empty here, so only setPlayState(1) takes effect and shows the play icon.
        setPageType(1);
        setPlayState(1);
    }

    private void initView(Context context)
    {
        View view = View.inflate(context,
                R.layout.layout_playback_media_controller, PlayBackMediaController.this);
        // The layout must provide the ids pause, media_controller_progress and tv_playtime.
        playPauseButton = (ImageView) view.findViewById(R.id.pause);
        progressBar = (SeekBar) view.findViewById(R.id.media_controller_progress);
        playTimeText = (TextView) view.findViewById(R.id.tv_playtime);
        bindListeners();
    }

    public PlayBackMediaController(Context context)
    {
        super(context);
        initView(context);
    }

    public PlayBackMediaController(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public PlayBackMediaController(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    @Override
    public void initTrimmedMode()
    {
    }

    /**
     * 将毫秒数转换为时分秒格式
     *
     * @param duration
     *            时长，单位为毫秒
     *
     * @return 例如："00:03:02"
     */
    public static String convertTime(long duration)
    {
        long sUintOfTime = 1000;//时间单位转换率
        long uintOfMinute = 60;//一分钟60秒
        long uintOfHour = uintOfMinute * uintOfMinute;
        // Trace for 3725000 ms: 3725 s, hour 3725/3600 = 1, minute 125/60 = 2, second 125%60 = 5,
        // giving "01:02:05".
        long hour = duration / sUintOfTime / uintOfHour;
        long minute = duration / sUintOfTime % uintOfHour / uintOfMinute;
        long second = duration / sUintOfTime % uintOfHour % uintOfMinute;
        minute = minute % uintOfMinute;

        // Hours are not wrapped, so 100 hours or more prints three or more hour digits.
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    //拼接"当前时间/总时长"
    private String formatPlayTime(long current, long total) {
        // Zero or negative times show "00:00:00".
        String c = (current > 0 ? convertTime(current) : "00:00:00");
        String t = (total > 0 ? convertTime(total) : "00:00:00");
        return c + "/" + t;
    }

    @Override
    @Instrumented
    public void onClick(View v)
    {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.pause) {
            mediaControl.onPlayTurn();
        }
    }

    /**
     * 手动播放进度条进度变化
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        if (fromUser)
        {
            // Player updates are suppressed until the posted reset clears seeking 500 ms later.
            seeking = true;
            mediaControl.onProgressTurn(1, progress);
            postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    seeking = false;
                }
            }, 500);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        // Action 0 marks the start of a drag.
        mediaControl.onProgressTurn(0, 0);
    }

    @Override
    @Instrumented
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        VdsAgent.onStopTrackingTouch(this, seekBar);
        // Action 2 marks the end of a drag.
        mediaControl.onProgressTurn(2, 0);
    }

    @Override
    public void setMediaControl(MediaControlImpl mediaControl)
    {
        this.mediaControl = mediaControl;
    }

    @Override
    public void setPageType(int pageType)
    {
    }

    @Override
    public void setProgressBar(long progress, int bufferProgress)
    {
        if (!seeking)
        {
            // Both values are clamped to 0..100 before being applied.
            progress = progress < 0 ? 0 : progress;
            progress = progress > 100 ? 100 : progress;

            bufferProgress = bufferProgress < 0 ? 0 : bufferProgress;
            bufferProgress = bufferProgress > 100 ? 100 : bufferProgress;

            progressBar.setProgress((int) progress);
            progressBar.setSecondaryProgress(bufferProgress);
        }
    }

    public static SpannableString getWithColorSpannable(String text, int start, int length) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
        // Colours the half-open range [start, start + length); offsets outside the text make
        // setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(foregroundColorSpan, start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void setPlayProgressTxt(long currentPosition, long totalTime)
    {
        String time = formatPlayTime(currentPosition, totalTime);
        SpannableString spannableString;
        try {
            // In "00:01:05/00:03:02", the total starts at index 9 and is 8 characters long, so
            // only the total is grey; this assumes a two-digit hour in the current time.
            spannableString = getWithColorSpannable(time, 9, 8);
        } catch (Exception e) {
            // If the span cannot be applied, the time is shown uncoloured.
            spannableString = new SpannableString(time);
        }
        playTimeText.setText(spannableString);
    }

    @Override
    public void setPlayState(int isPlayOrPause)
    {
        // A value of 0 shows the pause icon; any other value shows the play icon.
        playPauseButton.setImageResource(isPlayOrPause == 0 ? R.mipmap.playback_pause : R.mipmap.playback_play);
    }

    @Override
    public void playFinish(long totalTime)
    {
        // Resets the bar, shows "00:00:00" as the current time while keeping the total, and
        // returns to the play icon.
        progressBar.setProgress(0);
        setPlayProgressTxt(0, totalTime);
        setPlayState(1);
    }

    @Override
    public void forceLandscapeMode()
    {
    }
}
