/*
 * Displays a days:hours:minutes:seconds countdown and hides itself when it reaches zero. setTime
 * clamps the input, draws the starting value and cancels any previous CountDownTimer. It then
 * starts a new timer that redraws every second through setText and, on finish, draws zero and
 * notifies the optional finish listener. setText splits the seconds with the compute helpers and
 * formats each part with the countdownview_num string. All digit and colon views share numSize,
 * taken from the lcdv_num_size attribute or a default dimension.
 */
package com.sollevia.course.goodcourse;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sollevia.course.R;


public class LiveCountDownView extends LinearLayout {

    /**
     * Tick period passed to CountDownTimer, so the display updates once per second.
     */
    private static final Long INTERVAL_MILLIS = 1000L;

    TextView dayView;
    TextView hourView;
    TextView minuteView;
    TextView secondView;
    TextView dayColonView;
    TextView hourColonView;
    TextView minuteColonView;

    private float numSize;
    private OnCountDownFinishListener finishListener;
    private CountDownTimer timer;

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    public LiveCountDownView(Context context) {
        super(context);
        numSize = getResources().getDimension(R.dimen.countdownview_num_size);
        initViews();
    }

    public LiveCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LiveCountDownView);
        numSize = a.getDimension(R.styleable.LiveCountDownView_lcdv_num_size ,getResources().getDimension(R.dimen.countdownview_num_size));
        a.recycle();

        initViews();
    }

    private void setText(long seconds) {

        // Zero and negative input both hide the view and cancel the running timer. The numbers are
        // still set to zeros, so they read correctly if the view is shown again.
        if (seconds < 0) {
            seconds = 0L;
        }

        if (seconds == 0) {
            setVisibility(GONE);
            if (timer != null) {
                timer.cancel();
            }
        } else {
            setVisibility(VISIBLE);
        }

        // Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second.
        int days = computeDays(seconds);
        int hours = computeHours(seconds);
        int minutes = computeMinutes(seconds);
        int second = computeSeconds(seconds);

        dayView.setText(getResources().getString(R.string.countdownview_num, days));
        hourView.setText(getResources().getString(R.string.countdownview_num, hours));
        minuteView.setText(getResources().getString(R.string.countdownview_num, minutes));
        secondView.setText(getResources().getString(R.string.countdownview_num, second));
    }

    private int computeDays(long seconds) {
        if (seconds < 0) {
            seconds = 0L;
        }
        // Divides as floats and truncates, so 172799 seconds is about 1.99 days and shows 1.
        return (int) (seconds / 3600f / 24f);
    }

    private void initViews() {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_count_down_view, this, true);

        dayView = layout.findViewById(R.id.tv_day);
        dayColonView = layout.findViewById(R.id.tv_colon_dm);
        hourView = layout.findViewById(R.id.tv_hour);
        hourColonView = layout.findViewById(R.id.tv_colon_hm);
        minuteView = layout.findViewById(R.id.tv_minute);
        minuteColonView = layout.findViewById(R.id.tv_colon_ms);
        secondView = layout.findViewById(R.id.tv_second);

        // Sizes are set in pixels, because getDimension already converted numSize to pixels.
        hourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        minuteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        secondView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        dayColonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        hourColonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        minuteColonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        dayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
    }

    private int computeHours(long seconds) {
        if (seconds < 0) {
            seconds = 0L;
        }
        // Counts whole hours modulo 24, so 90061 seconds (25 hours) shows 1.
        return (int) (seconds / 3600 % 24);
    }

    private int computeMinutes(long seconds) {
        if (seconds < 0) {
            seconds = 0L;
        }
        return (int) (seconds % 3600 / 60);
    }

    private int computeSeconds(long seconds) {
        if (seconds < 0) {
            seconds = 0L;
        }
        // seconds % 3600 % 60 equals seconds % 60.
        return (int) (seconds % 3600 % 60);
    }

    /**
     * Stops the ticks without hiding the view or calling the finish listener.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.finishListener = listener;
    }

    public void setTime(long seconds) {
        if (seconds < 0) {
            seconds = 0L;
        }
        setText(seconds);
        if (timer != null) {
            timer.cancel();
        }
        // The duration is in milliseconds. setTime(0) still starts a zero-length timer, which
        // finishes at once and calls the listener.
        timer = new CountDownTimer(seconds * 1000, INTERVAL_MILLIS) {
            @Override
            public void onTick(long l) {
                // onTick receives the remaining milliseconds, truncated to whole seconds, so 59500
                // ms shows 59.
                setText(l / 1000);
            }

            @Override
            public void onFinish() {
                setText(0);
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
        timer.start();
    }
}
