/*
 * Shows a countdown either as a whole number of days or as hours, minutes and seconds ticking once
 * per second, using children inflated from layout_color_count_down_view. setTime is the entry
 * point. From one day up it shows a rounded-up day count and cancels any timer. Below one day it
 * runs a CountDownTimer whose ticks call setText. setText hides the view, cancels the timer and
 * calls the finish listener once the remaining seconds reach 0. Sizes and colours come from
 * ColorCountDownView attributes read before initView, which applies them to the inflated children.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.R;

/**
 * 彩色的时间倒计时view
 */
public class ColorCountDownView extends LinearLayout {

    private LinearLayout dayInLayout;
    private LinearLayout dayOutLayout;
    private TextView dayView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    private TextView leftLabelView;
    private TextView rightLabelView;
    private TextView colonHmView;
    private TextView colonMsView;

    /**
     * One-second ticks match the one-second resolution of the display.
     */
    private static final Long TICK_INTERVAL = 1000L;
    private CountDownTimer countDownTimer;
    private CountDownView.OnCountFinishListener onCountFinishListener;

    private float numTextSize;
    private int numTextColor;
    private int numBgColor;
    private float numRectWidth;
    private float numRectMargin;
    private float wordsTextSize;
    private int wordsTextColor;

    public ColorCountDownView(Context context) {
        super(context);
        initView();
    }

    public ColorCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorCountDownView);
        // Dimension fallbacks come from dimension resources, while colour fallbacks are fixed
        // values.
        numTextSize = typedArray.getDimension(R.styleable.ColorCountDownView_cdv_num_text_size, getResources().getDimension(R.dimen.color_cdv_num_text_size));
        numTextColor = typedArray.getColor(R.styleable.ColorCountDownView_cdv_num_text_color, Color.parseColor("#ffffff"));
        numBgColor = typedArray.getColor(R.styleable.ColorCountDownView_cdv_num_bg_color, Color.parseColor("#8E74C8"));
        numRectWidth = typedArray.getDimension(R.styleable.ColorCountDownView_cdv_num_rect_width, getResources().getDimension(R.dimen.color_cdv_num_rect_width));
        numRectMargin = typedArray.getDimension(R.styleable.ColorCountDownView_cdv_num_rect_margin, getResources().getDimension(R.dimen.color_cdv_num_rect_margin));
        wordsTextSize = typedArray.getDimension(R.styleable.ColorCountDownView_cdv_words_text_size, getResources().getDimension(R.dimen.color_cdv_words_text_size));
        wordsTextColor = typedArray.getColor(R.styleable.ColorCountDownView_cdv_words_text_color, Color.parseColor("#8E74C8"));
        typedArray.recycle();
        // initView must run after the attributes are read, because it applies these fields to the
        // inflated children.
        initView();
    }

    /**
     * Negative input is treated as 0. A value of 0 also writes the zero values into the hour,
     * minute and second fields, even though the view is hidden.
     */
    private void setText(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        if (seconds == 0) {
            this.setVisibility(GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (onCountFinishListener != null) {
                onCountFinishListener.onCountFinish();
            }
        } else {
            this.setVisibility(VISIBLE);
        }
        // For example, 3725 seconds gives hour 1, minute 2 and second 5.
        int hour = getHours(seconds);
        int minute = getMinutes(seconds);
        int second = getSeconds(seconds);
        hourView.setText(getResources().getString(R.string.countdownview_num, hour));
        minuteView.setText(getResources().getString(R.string.countdownview_num, minute));
        secondView.setText(getResources().getString(R.string.countdownview_num, second));
    }

    private void initView() {
        // The layout is inflated with attachToRoot true, so the returned view is this layout and
        // every child is found inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_color_count_down_view, this, true);

        dayInLayout = (LinearLayout) view.findViewById(R.id.ll_in_day);
        hourView = (TextView) view.findViewById(R.id.tv_hour);
        minuteView = (TextView) view.findViewById(R.id.tv_minute);
        secondView = (TextView) view.findViewById(R.id.tv_second);
        colonHmView = (TextView) view.findViewById(R.id.tv_colon_hm);
        colonMsView = (TextView) view.findViewById(R.id.tv_colon_ms);

        dayOutLayout = (LinearLayout) view.findViewById(R.id.ll_out_day);
        dayView = (TextView) view.findViewById(R.id.tv_day);
        leftLabelView = (TextView) view.findViewById(R.id.tv_left_label);
        rightLabelView = (TextView) view.findViewById(R.id.tv_right_label);

        dayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);
        hourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);
        minuteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);
        secondView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);
        colonHmView.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordsTextSize);
        colonMsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordsTextSize);
        leftLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordsTextSize);
        rightLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordsTextSize);

        // Only the day number gets the fixed rectangle width. The margin is applied between each
        // label and the day number.
        dayView.getLayoutParams().width = (int) numRectWidth;
        ((MarginLayoutParams) leftLabelView.getLayoutParams()).rightMargin = (int) numRectMargin;
        ((MarginLayoutParams) rightLabelView.getLayoutParams()).leftMargin = (int) numRectMargin;

        // Both rows stay hidden until setTime chooses one of them.
        dayInLayout.setVisibility(GONE);
        dayOutLayout.setVisibility(GONE);

        initCountDownNumBgColor(numBgColor);
        initCountDownNumTextColor(numTextColor);
        initCountDownWordsTextColor(wordsTextColor);
    }

    /**
     * Cancelling first stops a running timer from ticking and switching the display back to the
     * hour row.
     */
    private void showDayCount(int days) {
        cancel();
        this.setVisibility(VISIBLE);
        dayOutLayout.setVisibility(VISIBLE);
        dayInLayout.setVisibility(GONE);
        if (days < 0) {
            days = 0;
        }
        dayView.setText(getResources().getString(R.string.countdownview_num, days));
    }

    /**
     * setText runs before any timer exists, so the display updates immediately. A value of 0 or
     * less finishes at once, without starting a timer.
     */
    private void startCountDown(long seconds) {
        dayOutLayout.setVisibility(GONE);
        dayInLayout.setVisibility(VISIBLE);
        setText(seconds);
        if (seconds <= 0) {
            return;
        }
        // Cancelling the previous timer keeps two timers from writing to the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer runs for seconds × 1000 ms. onTick truncates the remaining milliseconds, so
        // 59500 shows as 59. onFinish sends 0, which hides the view and notifies the listener.
        countDownTimer = new CountDownTimer(1000 * seconds, TICK_INTERVAL) {
            @Override
            public void onFinish() {
                setText(0);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                setText(millisUntilFinished / 1000);
            }
        };
        countDownTimer.start();
    }

    private int getHours(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return (int) (seconds / 60 / 60);
    }

    private int getMinutes(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return (int) (seconds / 60 % 60);
    }

    private int getSeconds(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return (int) (seconds % 60);
    }

    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public TextView getLeftLable() {
        return leftLabelView;
    }

    /**
     * A single new drawable is shared by all four number views with a 1 dp corner radius. Calling
     * this method again replaces any radius set earlier.
     */
    public void initCountDownNumBgColor(int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        gd.setCornerRadius(DensityUtils.dp2px(getContext(), 1f));
        this.dayView.setBackground(gd);
        this.hourView.setBackground(gd);
        this.minuteView.setBackground(gd);
        this.secondView.setBackground(gd);
    }

    public void initCountDownNumTextColor(int color) {
        this.dayView.setTextColor(color);
        this.hourView.setTextColor(color);
        this.minuteView.setTextColor(color);
        this.secondView.setTextColor(color);
    }

    public void initCountDownWordsTextColor(int color) {
        this.colonHmView.setTextColor(color);
        this.colonMsView.setTextColor(color);
        this.leftLabelView.setTextColor(color);
        this.rightLabelView.setTextColor(color);
    }

    /**
     * dayView's background is the drawable shared by all four number views, so changing its radius
     * changes every one of them. radius is in dp. If the background is not a GradientDrawable,
     * nothing changes.
     */
    public void setCountDownNumBgRadius(int radius) {
        GradientDrawable gd = null;
        if (dayView.getBackground() instanceof GradientDrawable) {
            gd = (GradientDrawable) dayView.getBackground();
        }
        if (gd != null) {
            gd.setCornerRadius(DensityUtils.dp2px(getContext(), radius));
            this.dayView.setBackground(gd);
            this.hourView.setBackground(gd);
            this.minuteView.setBackground(gd);
            this.secondView.setBackground(gd);
        }
    }

    /**
     * The listener is called from setText each time it receives 0.
     */
    public void setOnCountFinishListener(CountDownView.OnCountFinishListener onCountFinishListener) {
        this.onCountFinishListener = onCountFinishListener;
    }

    /**
     * For example, 90000 s is about 1.04 days and shows 2 days. 86400 s is exactly 1 day and shows
     * 1 day. 86399 s counts down from 23:59:59.
     */
    public void setTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        double day = seconds / 3600f / 24f;
        if (day >= 1) {
            int ceilDay = (int) Math.ceil(day);
            showDayCount(ceilDay);
        } else {
            startCountDown(seconds);
        }
    }

}
