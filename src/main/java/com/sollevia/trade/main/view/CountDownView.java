/*
 * Countdown widget showing days, hours, minutes and seconds, styled from XML attributes for number
 * size, text colour and a shared cell background. setTime cancels any running timer, renders the
 * starting value and starts a CountDownTimer that re-renders through setText each tick. setText is
 * the single place that hides the view, stops the timer and notifies the finish listener once the
 * remaining seconds reach zero. The day field and its colon are shown only while at least one full
 * day remains.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.trade.R;

public class CountDownView extends LinearLayout {
    /**
     * One-second tick, so each onTick re-renders the displayed seconds.
     */
    private static final Long TICK_INTERVAL = 1000L;
    private TextView dayView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    private TextView colonView;
    private float numberSize;
    private int textColor;
    private Drawable background;
    private CountDownTimer timer;
    private OnCountFinishListener listener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Size, colour and background are read before initView runs, because initView applies them
        // to the inflated text views.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        numberSize = typedArray.getDimension(R.styleable.CountDownView_cdv_num_size, getResources().getDimension(R.dimen.countdownview_num_size));
        textColor = typedArray.getColor(R.styleable.CountDownView_cdv_text_color, Color.parseColor("#ffffff"));
        background = typedArray.getDrawable(R.styleable.CountDownView_cdv_rect_bgDrawable);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true adds the layout's views directly under this
        // LinearLayout.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_count_down_view, this, true);
        dayView = (TextView) contentView.findViewById(R.id.tv_day);

        hourView = (TextView) contentView.findViewById(R.id.tv_hour);

        minuteView = (TextView) contentView.findViewById(R.id.tv_minute);

        secondView = (TextView) contentView.findViewById(R.id.tv_second);

        dayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSize);
        hourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSize);
        minuteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSize);
        secondView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSize);

        dayView.setTextColor(textColor);
        hourView.setTextColor(textColor);
        minuteView.setTextColor(textColor);
        secondView.setTextColor(textColor);

        // Colon separating days from hours; it is hidden together with the day field.
        colonView = (TextView) contentView.findViewById(R.id.tv_colon_dd);
        applyBackground(background);
    }

    /**
     * The same Drawable instance is set on all four number views; a null attribute leaves the
     * layout's own backgrounds unchanged.
     */
    private void applyBackground(Drawable drawable) {
        if (drawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                dayView.setBackground(drawable);
                hourView.setBackground(drawable);
                minuteView.setBackground(drawable);
                secondView.setBackground(drawable);
            } else {
                dayView.setBackgroundDrawable(drawable);
                hourView.setBackgroundDrawable(drawable);
                minuteView.setBackgroundDrawable(drawable);
                secondView.setBackgroundDrawable(drawable);
            }
        }
    }

    private void showDayViews() {
        dayView.setVisibility(View.VISIBLE);
        colonView.setVisibility(View.VISIBLE);
    }

    private void hideDayViews() {
        dayView.setVisibility(View.GONE);
        colonView.setVisibility(View.GONE);
    }

    /**
     * Floor of seconds over 86400, e.g. 90061 seconds gives 1 day.
     */
    private int calcDays(long lastSeconds) {
        return (int) Math.floor(lastSeconds / 3600F / 24F);
    }

    /**
     * Total hours with no modulo, so callers must first subtract whole days (see setText).
     */
    private int calcHours(long lastSeconds) {
        return (int) ((lastSeconds < 0 ? 0 : lastSeconds) / 3600);
    }

    /**
     * Minutes within the current hour, e.g. 90061 % 3600 = 61 gives 1 minute.
     */
    private int calcMinutes(long lastSeconds) {
        return (int) ((lastSeconds < 0 ? 0 : lastSeconds) % 3600 / 60);
    }

    private int calcSeconds(long lastSeconds) {
        return (int) ((lastSeconds < 0 ? 0 : lastSeconds) % 3600 % 60);
    }

    /**
     * Negative input is clamped to zero. At zero the view is hidden, the timer cancelled and the
     * listener notified, yet the fields below are still set to zeros.
     */
    private void setText(long lastSeconds) {
        if (lastSeconds < 0) lastSeconds = 0;
        if (lastSeconds == 0) {
            setVisibility(GONE);
            if (timer != null) {
                timer.cancel();
            }
            if (listener != null)
                listener.onCountFinish();
        } else {
            setVisibility(VISIBLE);
        }

        int days = calcDays(lastSeconds);
        if (days >= 1) {
            showDayViews();
        } else {
            hideDayViews();
        }

        // Removing whole days first keeps hours below 24, e.g. 90061 gives calcHours(3661) = 1, so
        // the display reads 1 day, 1 hour, 1 minute and 1 second.
        int hours = calcHours(lastSeconds - days * 3600 * 24);
        int minutes = calcMinutes(lastSeconds);
        int seconds = calcSeconds(lastSeconds);

        dayView.setText(getResources().getString(R.string.countdownview_num, days));
        hourView.setText(getResources().getString(R.string.countdownview_num, hours));
        minuteView.setText(getResources().getString(R.string.countdownview_num, minutes));
        secondView.setText(getResources().getString(R.string.countdownview_num, seconds));
    }

    /**
     * 取消倒计时
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setOnCountFinishListener(OnCountFinishListener listener) {
        this.listener = listener;
    }

    /**
     * 设置剩余时间
     */
    public void setTime(long time) {
        if (time < 0) {
            time = 0;
        }
        int days = calcDays(time);
        if (days >= 1) {
            showDayViews();
        } else {
            hideDayViews();
        }
        // The previous timer is cancelled before rendering so its pending ticks cannot overwrite
        // the new value.
        if (timer != null) {
            timer.cancel();
        }
        setText(time);
        // Nothing left to count; setText has already hidden the view and notified the listener.
        if (time == 0) {
            return;
        }
        // CountDownTimer works in milliseconds, so seconds are multiplied by 1000.
        timer = new CountDownTimer(time * 1000, TICK_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 4999 ms shows as 4 seconds.
                setText(millisUntilFinished / 1000L);
            }

            @Override
            public void onFinish() {
                // Rendering zero routes the finish through setText, which hides the view and
                // notifies the listener.
                setText(0);
            }
        };
        timer.start();
    }

    public interface OnCountFinishListener {
        void onCountFinish();
    }

}
