/*
 * Playback bar built from an inflated layout holding a SeekBar, current and total time labels, a
 * play/pause image and a loading indicator. The constructor inflates the layout and installs one
 * internal change listener. On every progress change, that listener rewrites the current-time
 * label and then forwards the event to an optional outside listener. Callers set the range with
 * setDuration, move the thumb with setProgress, and switch between the button and the loading
 * indicator with setPlayStatus. Progress and duration values are read as milliseconds when they
 * are turned into text.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sollevia.view.circleloading.LoadingView;
import com.sollevia.wybx.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CourseSeekBar extends FrameLayout {

    private SeekBar seekBar;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private ImageView playBackView;
    private LoadingView loadingView;
    private String durationText;
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener;

    public CourseSeekBar(Context context) {
        this(context, null);
    }

    public CourseSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
        initViews();
    }

    /**
     * Formats a millisecond count as minutes and seconds. The UTC zone stops the local offset from
     * being added, so 65000 becomes "01:05". Only the mm:ss fields are printed, so hours do not
     * appear.
     */
    @SuppressLint("SimpleDateFormat")
    private String formatTime(long timer) {
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date(timer));

    }

    private void initDefaults() {
        durationText = "00:00";
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's children to this view, which is why
        // the findViewById calls below find them. Listener setup must come after, since it needs
        // seekBar.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_course_seek_bar, this);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        currentTimeView = (TextView) findViewById(R.id.tv_current_time);
        totalTimeView = (TextView) findViewById(R.id.tv_total_time);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        playBackView = (ImageView) findViewById(R.id.imv_play_back);
        setupSeekBarListener();
    }

    private void setupSeekBarListener() {
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress is formatted as milliseconds, so 90000 shows "01:30".
                    String time = getDurationTime(progress);
                    if (currentTimeView != null) {
                        currentTimeView.setText(time);
                    }

                    // The outside listener is read at each callback, so it receives the event
                    // after the label has already been updated.
                    if (seekBarChangeListener != null) {
                        seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (seekBarChangeListener != null) {
                        seekBarChangeListener.onStartTrackingTouch(seekBar);
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (seekBarChangeListener != null) {
                        seekBarChangeListener.onStopTrackingTouch(seekBar);
                    }
                }
            });
        }
    }

    /**
     * Zero and negative values skip formatting and give "00:00".
     */
    public String getDurationTime(long timer) {
        return timer > 0 ? formatTime(timer) : "00:00";
    }

    /**
     * The seek bar's maximum takes the raw value, so progress and duration must share a unit. Both
     * must be milliseconds for the labels to read correctly.
     */
    public void setDuration(int duration) {
        if (seekBar != null) {
            seekBar.setMax(duration);
        }
        durationText = getDurationTime(duration);
        totalTimeView.setText(durationText);
    }

    public void setOnPlaybackClickListener(View.OnClickListener listener) {
        if (playBackView != null) {
            playBackView.setOnClickListener(listener);
        }
    }

    /**
     * Stores the listener that the internal one forwards to, then installs the internal listener
     * again. Passing null stops forwarding, while the time label keeps updating.
     */
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener seekBarChangeListener) {
        this.seekBarChangeListener = seekBarChangeListener;
        setupSeekBarListener();
    }

    /**
     * 0 shows the pause image, 1 shows the play image, and 2 swaps the button for the loading
     * indicator; other values leave the views unchanged. INVISIBLE keeps each view's space, so the
     * bar's layout does not shift.
     */
    public void setPlayStatus(int playStatus) {
        switch (playStatus){
            case 0:
                playBackView.setImageResource(R.mipmap.tc_audio_btn_pause);
                playBackView.setVisibility(VISIBLE);
                loadingView.setVisibility(INVISIBLE);
                break;
            case 1:
                playBackView.setImageResource(R.mipmap.tc_audio_btn_play);
                playBackView.setVisibility(VISIBLE);
                loadingView.setVisibility(INVISIBLE);
                break;
            case 2:
                loadingView.setVisibility(VISIBLE);
                playBackView.setVisibility(INVISIBLE);
                break;
        }
    }

    /**
     * Changing progress fires the internal listener, so the current-time label follows this value.
     */
    public void setProgress(int progress) {
        if (seekBar != null) {
            seekBar.setProgress(progress);
        }
    }

}
