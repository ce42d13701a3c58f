/*
 * Wraps a SeekBar with current and total time labels, a play/pause image and a loading spinner,
 * all inflated from one layout. Progress and max are both in milliseconds: setDuration sets the
 * bar's max to the total and shows it formatted, while each progress change, whether from the user
 * or from setProgress, rewrites the current-time label before being passed on to an optional
 * outside listener. setPlayStatus switches between the image and the spinner.
 */
package com.sollevia.course.trainingbattalion.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sollevia.audiokit.utils.TimeUtils;
import com.sollevia.course.R;
import com.sollevia.view.circleloading.LoadingView;

public class CourseSeekBar extends FrameLayout {
    private SeekBar seekBar;

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener;

    private TextView tvCurrentTime;

    private TextView tvTotalTime;

    /**
     * Last formatted total duration, starting at 00:00 and rewritten by setDuration.
     */
    private String durationText;

    private LoadingView loadingView;

    private ImageView playBackImage;

    public CourseSeekBar(Context context) {
        this(context,null);
    }

    public CourseSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CourseSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
        initViews();
    }

    /**
     * Formats milliseconds as minutes and seconds, e.g. 75000 gives "01:15"; from one hour on,
     * hours are shown too, e.g. 3675000 gives "01:01:15".
     */
    private String formatTime(long timeMs){
        return TimeUtils.getDurationTime(timeMs);
    }

    private void initDefaults(){
        durationText = "00:00";
    }

    private void initViews() {
        // Inflates into this frame itself, so the findViewById calls below search the inflated
        // children; a layout lacking an id leaves that field null, which several methods check
        // for.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_course_seek_bar,this);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        tvCurrentTime = (TextView) findViewById(R.id.tv_current_time);
        tvTotalTime = (TextView) findViewById(R.id.tv_total_time);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        playBackImage = (ImageView) findViewById(R.id.imv_play_back);

        bindSeekBarListener();
    }

    private void bindSeekBarListener() {

        // With no bar there is nothing to listen to, so an outside listener set later is stored
        // but never called.
        if (seekBar == null){
            return;
        }
        // The internal listener reads seekBarChangeListener at each event, so it forwards to
        // whichever listener was set most recently, or to none.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds, matching the max set by setDuration; for example,
                // progress 0 shows 00:00.
                String curTime = getDurationTime(progress);
                if (tvCurrentTime != null){
                    tvCurrentTime.setText(curTime);
                }
                if (seekBarChangeListener != null){
                    seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBarChangeListener != null){
                    seekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBarChangeListener != null){
                    seekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    public String getDurationTime(long progress) {
        // Zero or negative values skip the formatter and give 00:00, so an unset duration still
        // displays a time.
        return (progress > 0L) ? formatTime(progress) : "00:00";
    }

    public void setDuration(int totalDurationMs) {
        if (seekBar != null){
            // The max is the duration in milliseconds, so values passed to setProgress must use
            // the same unit.
            seekBar.setMax(totalDurationMs);
        }
        durationText = getDurationTime(totalDurationMs);
        tvTotalTime.setText(durationText);
    }

    /**
     * 播放按钮点击事件
     */
    public void setOnPlaybackClickListener(OnClickListener listener) {
        if (playBackImage != null){
            playBackImage.setOnClickListener(listener);
        }
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        this.seekBarChangeListener = listener;
        // Re-installs the internal listener; the new outside listener would be picked up at the
        // next event either way, since the field is read per event.
        bindSeekBarListener();
    }

    /**
     * Values other than 0, 1 and 2 leave both views as they are; state 2 hides the image but keeps
     * its last icon for when it is shown again.
     */
    public void setPlayStatus(int state) {
        // 0 shows the pause icon, 1 the play icon, 2 the loading view
        switch (state) {
            case 0:
                playBackImage.setImageResource(R.drawable.tc_audio_btn_pause);
                playBackImage.setVisibility(VISIBLE);
                loadingView.setVisibility(INVISIBLE);
                break;
            case 1:
                playBackImage.setImageResource(R.drawable.tc_audio_btn_play);
                playBackImage.setVisibility(VISIBLE);
                loadingView.setVisibility(INVISIBLE);
                break;
            case 2:
                loadingView.setVisibility(VISIBLE);
                playBackImage.setVisibility(INVISIBLE);
                break;
            default:
                break;
        }
    }

    public void setProgress(int curProgress) {
        if (seekBar != null){
            // When the value changes, this also fires onProgressChanged with fromUser false, which
            // updates the current-time label.
            seekBar.setProgress(curProgress);
        }
    }
}
