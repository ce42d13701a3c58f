/*
 * Displays a days:hours:minutes:seconds countdown from a number of seconds and hides itself at
 * zero. setTime draws the starting value and replaces any running CountDownTimer with a new one
 * that ticks each second. Each tick converts the remaining milliseconds back to whole seconds for
 * setText, which splits them with the to* helpers. The optional listener runs from onFinish after
 * the zero state is shown; cancel stops the timer without hiding the view.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;

public class LiveCountDownView extends LinearLayout {
    /**
     * Tick length in milliseconds, passed to CountDownTimer.
     */
    private final static Long TICK_INTERVAL = 1000L;

    TextView dayView;
    TextView dayColon;
    TextView hourView;
    TextView hourColon;
    TextView minuteView;
    TextView minuteColon;
    TextView secondView;

    private float textSize;
    private CountDownTimer timer;
    private OnFinishListener finishListener;

    public LiveCountDownView(Context context) {
        super(context);
        this.textSize = getResources().getDimension(R.dimen.countdownview_num_size);
        initView();
    }

    public LiveCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LiveCountDownView);
        // Index 0 is the first attribute of the LiveCountDownView styleable; when it is absent,
        // the countdownview_num_size dimension is used, in pixels.
        this.textSize = ta.getDimension(0, getResources().getDimension(R.dimen.countdownview_num_size));
        ta.recycle();
        initView();
    }

    /**
     * The to* helpers clamp negative values to 0 and split a count of seconds. For 90061 they give
     * 1 day, 1 hour (90061/3600 = 25, mod 24), 1 minute (61 seconds remain after the whole hours,
     * /60) and 1 second.
     */
    private int toDays(long l) {
        l = l < 0 ? 0 : l;
        return (int) (l / 3600f / 24);
    }

    private int toHours(long l) {
        l = l < 0 ? 0 : l;
        return (int) ((l / 3600) % 24);
    }

    private int toMinutes(long l) {
        l = l < 0 ? 0 : l;
        return (int) (l % 3600 / 60);
    }

    private int toSeconds(long l) {
        l = l < 0 ? 0 : l;
        return (int) (l % 3600 % 60);
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_count_down_view, this, true);
        dayView = view.findViewById(R.id.tv_day);
        dayColon = view.findViewById(R.id.tv_colon_dm);
        hourView = view.findViewById(R.id.tv_hour);
        hourColon = view.findViewById(R.id.tv_colon_hm);
        minuteView = view.findViewById(R.id.tv_minute);
        minuteColon = view.findViewById(R.id.tv_colon_ms);
        secondView = view.findViewById(R.id.tv_second);
        hourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        minuteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        secondView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        dayColon.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        hourColon.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        minuteColon.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        dayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private void setText(long l) {
        l = l < 0 ? 0 : l;

        // Reaching zero also cancels the current timer; the digits are still written below, all as
        // zeros.
        if (l == 0) {
            //当时间为0的时候,隐藏这个view
            this.setVisibility(GONE);
            if (timer != null) {
                timer.cancel();
            }
        } else {
            this.setVisibility(VISIBLE);
        }
        int day = toDays(l);
        int hour = toHours(l);
        int minute = toMinutes(l);
        int second = toSeconds(l);
        dayView.setText(getResources().getString(R.string.countdownview_num, day));
        hourView.setText(getResources().getString(R.string.countdownview_num, hour));
        minuteView.setText(getResources().getString(R.string.countdownview_num, minute));
        secondView.setText(getResources().getString(R.string.countdownview_num, second));
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setOnCountDownFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
    }

    public void setTime(long seconds) {
        seconds = seconds < 0 ? 0 : seconds;
        setText(seconds);

        if (timer != null) {
            timer.cancel();
        }
        // Seconds are turned into milliseconds for CountDownTimer; a duration of 0 still creates
        // and starts a timer, whose onFinish then calls the listener.
        timer = new CountDownTimer(seconds * 1000L, TICK_INTERVAL) {
            @Override
            public void onTick(long l) {
                // Integer division drops the part-second, so 4999 ms shows as 4.
                setText(l / 1000);
            }

            @Override
            public void onFinish() {
                // Forces the hidden zero state even when the last tick still showed a nonzero
                // second.
                setText(0);
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };

        timer.start();
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
