/*
 * Inflates a playback controller with a play/pause button, a seek bar and a time label.
 * MediaControl calls from the player are mapped onto those views, and user clicks and drags are
 * forwarded to a MediaControlCallback as onPlayTurn and onProgressTurn. The callback must be set
 * with setMediaControl before the user can touch the controls, because the listeners call it
 * directly.
 */
package com.sollevia.view.videoplayer.mediacontroller;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sollevia.view.R;

/**
 * 视频回看播放控制器
 */
public class PlayBackMediaController extends BaseMediaController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private MediaControlCallback mediaControl;
    private ImageView pauseButton;
    private SeekBar progressBar;
    private TextView playTimeText;
    /**
     * True after a user-driven seek change until a posted reset 500 ms later; while set,
     * setProgressBar drops player updates so they do not move the thumb away from the finger.
     */
    private boolean ignoreProgress = false;

    public PlayBackMediaController(Context context) {
        super(context);
        initViews(context);
    }

    public PlayBackMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PlayBackMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Attaches the inflated layout to this view, so the view lookups below must come after it.
        inflate(context, R.layout.videoplayer_layout_playback_media_controller, this);
        pauseButton = (ImageView) findViewById(R.id.pause);
        progressBar = (SeekBar) findViewById(R.id.media_controller_progress);
        playTimeText = (TextView) findViewById(R.id.tv_playtime);
        initListeners();
    }

    private void initListeners() {
        progressBar.setOnSeekBarChangeListener(this);
        pauseButton.setOnClickListener(this);
        setPageType(1);
        // Starts with the play icon, since only state 0 shows the pause icon.
        setPlayState(1);
    }

    @Override
    public void setMediaControl(MediaControlCallback mediaControl) {
        this.mediaControl = mediaControl;
    }

    @Override
    public void initTrimmedMode() {

    }

    @Override
    public void setPageType(int type) {

    }

    @Override
    public void forceLandscapeMode() {

    }

    @Override
    public void setPlayProgressTxt(long progress, long total) {
        String playTimeStr = formatProgressText(progress, total);
        SpannableString playTimeSpanStr;
        try {
            // The text is "HH:MM:SS/HH:MM:SS", so start 9 and length 8 grey the total part, e.g.
            // "00:05:00" in "00:00:10/00:05:00"; if setSpan rejects the range the label falls back
            // to unstyled text.
            playTimeSpanStr = PlayBackMediaController.getWithColorSpannable(playTimeStr, 9, 8);
        } catch (Exception e) {
            playTimeSpanStr = new SpannableString(playTimeStr);
        }
        playTimeText.setText(playTimeSpanStr);
    }

    @Override
    public void playFinish(long totalTime) {
        // setProgress from code arrives with fromUser false, so this reset does not call back into
        // the player.
        progressBar.setProgress(0);
        setPlayProgressTxt(0, totalTime);
        setPlayState(1);
    }

    @Override
    public void setPlayState(int state) {
        pauseButton.setImageResource(state == 0 ? R.drawable.videoplayer_icon_playback_pause : R.drawable.videoplayer_icon_playback_play);
    }

    @Override
    public void setProgressBar(long progress, int buffer) {
        if (ignoreProgress) return;
        // Clamps both values to 0..100 before the cast, e.g. progress 130 becomes 100 and buffer
        // -5 becomes 0.
        progress = progress < 0 ? 0 : progress;
        progress = progress > 100 ? 100 : progress;
        buffer = buffer < 0 ? 0 : buffer;
        buffer = buffer > 100 ? 100 : buffer;
        progressBar.setProgress((int) progress);
        progressBar.setSecondaryProgress(buffer);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pause) {
            mediaControl.onPlayTurn();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //拉动播放条，不再更新进度
        if (fromUser) {
            ignoreProgress = true;
            // State 1 carries the new position; each user change posts another reset of the flag.
            mediaControl.onProgressTurn(1, progress);
            //延迟一段时间，恢复更新播放进度
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    ignoreProgress = false;
                }
            }, 500);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touch start reports state 0 with no position.
        mediaControl.onProgressTurn(0, 0);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Release reports state 2; the position itself was already sent with state 1.
        mediaControl.onProgressTurn(2, 0);
    }

    private String formatProgressText(long progress, long total) {
        // Zero or negative times show as 00:00:00.
        String progressText = progress > 0 ? convertTime(progress) : "00:00:00";
        String totalText = total > 0 ? convertTime(total) : "00:00:00";
        return progressText + "/" + totalText;
    }

    public static SpannableString getWithColorSpannable(String text,
                                                        int start,
                                                        int length) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpanLver = new ForegroundColorSpan(Color.parseColor("#666666"));
        spannableString.setSpan(foregroundColorSpanLver, start, length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 毫秒转成 时:分:秒
     */
    public static String convertTime(long mss) {
        // Integer division drops the milliseconds: 3725500 ms gives 3725 s, then 1 h, 2 min and 5
        // s, printed as "01:02:05"; hours are not wrapped at 24.
        long seconds = mss / 1000;

        long hours = seconds / (60 * 60);

        long minutes = (seconds % (60 * 60)) / (60);

        long second = (seconds % (60 * 60)) % (60);

        return String.format("%02d:%02d:%02d",
                hours, minutes % 60, second);
    }

}
