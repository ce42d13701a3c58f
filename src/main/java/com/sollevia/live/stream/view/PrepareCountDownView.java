/*
 * Counts down a number of seconds and shows it as days, hours, minutes and seconds in four text
 * views, with the day view and its separator hidden while less than one day remains. Text size,
 * color and an optional background come from XML attributes or defaults and are applied once in
 * initView. setTime cancels any running CountDownTimer, draws the starting value and, if it is
 * above zero, starts a new timer ticking every second. Each tick and the finish call setText,
 * which cancels the timer and calls the finish listener when the remaining time is zero. cancel
 * stops the timer without calling the listener.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.live.R;

/**
 * 倒计时视图（天、时、分、秒）
 */

public class PrepareCountDownView extends LinearLayout {

    /**
     * Tick interval handed to CountDownTimer, in milliseconds.
     */
    private static final Long oneSecondMillis = 1000L;

    private float numSize;
    private int textColor;
    private Drawable background;

    private TextView dayView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    private TextView dayColonView;
    private CountDownTimer timer;

    private CountFinishListener countFinishListener;

    public interface CountFinishListener{
        void onCountFinish();
    }

    public PrepareCountDownView(Context context) {
        super(context);
        numSize = getResources().getDimension(R.dimen.countdownview_num_size);
        textColor = Color.parseColor("#ffffff");
        initView();
    }

    public PrepareCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray tp = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        // Attributes missing from XML fall back to the countdownview_num_size dimension and to
        // white; the background stays null when none is given.
        numSize = tp.getDimension(R.styleable.CountDownView_cdv_num_size, getResources().getDimension(R.dimen.countdownview_num_size));
        textColor = tp.getColor(R.styleable.CountDownView_cdv_text_color, Color.parseColor("#ffffff"));
        background = tp.getDrawable(R.styleable.CountDownView_cdv_rect_bgDrawable);
        tp.recycle();
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        View view = LayoutInflater
                .from(getContext())
                .inflate(R.layout.view_perpare_count_down, this, true);
        dayView = (TextView) view.findViewById(R.id.tv_day);
        hourView = (TextView) view.findViewById(R.id.tv_hour);
        minuteView = (TextView) view.findViewById(R.id.tv_minute);
        secondView = (TextView) view.findViewById(R.id.tv_second);

        dayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        hourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        minuteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        secondView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        dayView.setTextColor(textColor);
        hourView.setTextColor(textColor);
        minuteView.setTextColor(textColor);
        secondView.setTextColor(textColor);
        dayColonView = (TextView) view.findViewById(R.id.tv_colon_dd);
        applyBackground(background);
    }

    /**
     * 设置背景
     */
    private void applyBackground(Drawable background) {
        // A null background leaves the backgrounds from the layout in place; otherwise the same
        // Drawable instance is set on all four number views.
        if (background != null) {
            dayView.setBackground(background);
            hourView.setBackground(background);
            minuteView.setBackground(background);
            secondView.setBackground(background);
        }
    }

    /**
     * 设置时间
     */
    private void setText(long times) {
        // Negative input is clamped to zero, so it counts as finished. Zero, whether from
        // setTime(0), a last tick or onFinish, cancels the timer and calls the listener, and the
        // digits below are still updated to show zero.
        if (times < 0) {
            times = 0;
        }
        if (times==0){
            if (null!=timer){
                timer.cancel();
            }
            if(null!=countFinishListener){
                countFinishListener.onCountFinish();
            }
        }

        Integer days = this.getDays(times);
        if (days >= 1) {
            this.showTimeViews();
        } else {
            this.hideTimeViews();
        }
        // Hours come from what is left after whole days, while minutes and seconds use the
        // remainder within one hour. Example: 90061 s gives days 1, hours (90061 - 86400) / 3600 =
        // 1, minutes (90061 % 3600) / 60 = 61 / 60 = 1, seconds 61 % 60 = 1.
        Integer hours = this.getHours(times - days * 3600 * 24);
        Integer minutes = this.getMinutes(times);
        Integer seconds = this.getSeconds(times);
        // Each number is formatted through the countdownview_num string resource.
        dayView.setText(getResources().getString(R.string.countdownview_num, days));
        hourView.setText(getResources().getString(R.string.countdownview_num, hours));
        minuteView.setText(getResources().getString(R.string.countdownview_num, minutes));
        secondView.setText(getResources().getString(R.string.countdownview_num, seconds));
    }

    private void hideTimeViews() {
        dayView.setVisibility(GONE);
        dayColonView.setVisibility(GONE);
    }

    private void showTimeViews() {
        dayView.setVisibility(VISIBLE);
        dayColonView.setVisibility(VISIBLE);
    }

    /**
     * 获取天数
     */
    private int getDays(long times) {
        // Divides by 86400 in float and floors the result; 86399 gives 0 and 86400 gives 1.
        return (int) Math.floor(Float.valueOf(times) / 3600 / 24);
    }

    /**
     * 获取小时
     */
    private int getHours(long times) {
        if (times < 0) {
            times = 0;
        }
        return (int) (times / 3600);
    }

    /**
     * 获取分钟数
     */
    private int getMinutes(long times) {
        if (times < 0) {
            times = 0;
        }
        return (int) ((times % 3600) / 60);
    }

    /**
     * 获取秒数
     */
    private int getSeconds(long times) {
        if (times < 0) {
            times = 0;
        }
        return (int) ((times % 3600) % 60);
    }

    /**
     * 取消计时器
     */
    public void cancel() {
        if (null != timer) {
            timer.cancel();
        }
    }

    /**
     * 设置回调监听
     */
    public void setOnCountFinishListener(CountFinishListener countFinishListener){
        this.countFinishListener = countFinishListener ;
    }

    /**
     * 设置时间
     */
    public void setTime(long times) {
        if (times < 0) {
            times = 0;
        }
        if (this.getDays(times) >= 1) {
            this.showTimeViews();
        } else {
            this.hideTimeViews();
        }
        // Cancelling the old timer first keeps two timers from writing to the same views when
        // setTime is called again.
        if (null != timer) {
            timer.cancel();
        }
        setText(times);
        // With zero seconds setText has already called the listener, so no timer is started.
        if (times == 0) {
            return;
        }
        // The duration is times * 1000 ms. Each tick passes the remaining milliseconds divided
        // down to whole seconds, so 4999 ms shows as 4.
        timer = new CountDownTimer(times * 1000, oneSecondMillis) {

            @Override
            public void onTick(final long millisUntilFinished) {
                setText(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                setText(0);
            }
        };
        timer.start();
    }
}
