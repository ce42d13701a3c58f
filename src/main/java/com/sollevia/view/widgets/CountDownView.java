/*
 * Shows a remaining time either as a whole number of days or as a live hours:minutes:seconds
 * countdown, styled from XML attributes. The attribute constructor reads sizes, colors and a box
 * drawable, then initViews inflates the layout, applies them and hides both the day row and the
 * clock row. setTime chooses the mode: spans of a day or more go to showDay, shorter ones to
 * startCountDown, which drives setText from a CountDownTimer. The single timer field is stopped
 * before each new countdown and by showDay and cancel, and reaching zero hides the whole view and
 * calls the finish listener.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.view.R;

/**
 * 倒数时间的控件
 *
 */
public class CountDownView extends LinearLayout {

    /**
     * Tick period in milliseconds, so onTick fires about once per second.
     */
    private static final Long INTERVAL = 1000L;

    private TextView leftLabel, rightLabel;
    private TextView hourText, minuteText, secondText, dayText, colonHmText, colonMsText;
    private float numSize, wordSize;
    private int textColor, timeTextColor;
    private Drawable rectBgDrawable;
    private float rectWidth, rectMargin;

    private LinearLayout dayInLayout, dayOutLayout;

    private CountDownTimer timer;
    private OnCountFinishListener finishListener;
    private OnCountListener countListener;

    public CountDownView(Context context) {
        super(context);
        initViews();
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each attribute falls back to a dimension resource or a fixed color when it is not set in
        // XML.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        numSize = a.getDimension(R.styleable.CountDownView_cdv_num_size,
                getResources().getDimension(R.dimen.countdownview_num_size));
        wordSize = a.getDimension(R.styleable.CountDownView_cdv_word_size,
                getResources().getDimension(R.dimen.countdownview_text_size));
        textColor = a.getColor(R.styleable.CountDownView_cdv_text_color, Color.parseColor("#333333"));
        timeTextColor = a.getColor(R.styleable.CountDownView_cdv_time_text_color, Color.parseColor("#ffffff"));
        rectWidth = a.getDimension(R.styleable.CountDownView_cdv_rect_width,
                getResources().getDimension(R.dimen.countdownview_rect_width));
        rectMargin = a.getDimension(R.styleable.CountDownView_cdv_rect_margin,
                getResources().getDimension(R.dimen.countdownview_rect_margin));
        // May be null, in which case applyBackground leaves the boxes with their layout
        // backgrounds.
        rectBgDrawable = a.getDrawable(R.styleable.CountDownView_cdv_rect_bgDrawable);
        a.recycle();

        initViews();
    }

    /**
     * Takes whole seconds, and negative input is clamped to zero. At zero the view hides itself,
     * stops the timer and fires the finish listener; the digits are still written, so they read 0
     * if the view is shown again.
     */
    private void setText(long time) {
        time = time < 0 ? 0 : time;
        if (time == 0) {
            setVisibility(GONE);
            if (timer != null) {
                timer.cancel();
            }
            if (finishListener != null) {
                finishListener.onCountFinish();
            }
        } else {
            setVisibility(VISIBLE);
        }
        // Example: 3725 seconds gives hour 1, minute 2, second 5. Hours are not wrapped at 24.
        int hour = getHours(time);
        int minute = getMinutes(time);
        int second = getSeconds(time);
        hourText.setText(getResources().getString(R.string.countdownview_num, hour));
        minuteText.setText(getResources().getString(R.string.countdownview_num, minute));
        secondText.setText(getResources().getString(R.string.countdownview_num, second));
    }

    private void initViews() {
        // With attachToRoot true, the returned view is this layout itself, so the lookups below
        // search the inflated children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.countdownview_layout_count_down_view, this, true);

        dayInLayout = (LinearLayout) rootView.findViewById(R.id.ll_in_day);
        hourText = (TextView) rootView.findViewById(R.id.tv_hour);
        minuteText = (TextView) rootView.findViewById(R.id.tv_minute);
        secondText = (TextView) rootView.findViewById(R.id.tv_second);
        colonHmText = (TextView) rootView.findViewById(R.id.tv_colon_hm);
        colonMsText = (TextView) rootView.findViewById(R.id.tv_colon_ms);

        hourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        minuteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        hourText.setTextColor(timeTextColor);
        minuteText.setTextColor(timeTextColor);
        secondText.setTextColor(timeTextColor);

        colonHmText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        colonMsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        colonHmText.setTextColor(textColor);
        colonMsText.setTextColor(textColor);

        dayOutLayout = (LinearLayout) rootView.findViewById(R.id.ll_out_day);
        dayText = (TextView) rootView.findViewById(R.id.tv_day);
        leftLabel = (TextView) rootView.findViewById(R.id.tv_left_label);
        rightLabel = (TextView) rootView.findViewById(R.id.tv_right_label);

        leftLabel.setTextColor(textColor);
        rightLabel.setTextColor(textColor);
        dayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        leftLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordSize);
        rightLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordSize);

        // The cast assumes the day text sits in a parent whose layout params carry margins; the
        // box width and margins apply only to the day text.
        dayText.getLayoutParams().width = (int) rectWidth;
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) dayText.getLayoutParams();
        marginLayoutParams.leftMargin = (int) rectMargin;
        marginLayoutParams.rightMargin = (int) rectMargin;

        // The same drawable instance is shared by all four text boxes.
        applyBackground(rectBgDrawable);

        // Both rows stay hidden until setTime or setTimeOnlySecond picks one.
        dayInLayout.setVisibility(GONE);
        dayOutLayout.setVisibility(GONE);
    }

    /**
     * Stops any running countdown and shows the static day row instead of the clock; nothing ticks
     * in this mode.
     */
    private void showDay(int day) {
        cancel();
        setVisibility(VISIBLE);
        dayOutLayout.setVisibility(VISIBLE);
        dayInLayout.setVisibility(GONE);
        if (day < 0) day = 0;
        dayText.setText(getResources().getString(R.string.countdownview_num, day));
    }

    private void startCountDown(long secondTime) {
        dayOutLayout.setVisibility(GONE);
        dayInLayout.setVisibility(VISIBLE);
        // Called before the zero check, so starting with 0 seconds hides the view and fires the
        // finish listener at once.
        setText(secondTime);
        if (timer != null) {
            timer.cancel();
        }
        if (secondTime <= 0) {
            return;
        }
        // Seconds become milliseconds for the timer; a very large second count would overflow this
        // product.
        timer = new CountDownTimer(secondTime * 1000, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the partial second, e.g. 4500 ms left shows as 4.
                long time = millisUntilFinished / 1000;
                setText(time);
                if (countListener != null) countListener.onCountLeft(time);
            }

            @Override
            public void onFinish() {
                // Routes the end through setText so hiding and the finish callback happen in one
                // place.
                setText(0);
            }
        };
        timer.start();
    }

    private void applyBackground(Drawable drawable) {
        if (drawable != null) {
            // setBackground exists from API 16; older platforms use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                dayText.setBackground(drawable);
                hourText.setBackground(drawable);
                minuteText.setBackground(drawable);
                secondText.setBackground(drawable);
            } else {
                dayText.setBackgroundDrawable(drawable);
                hourText.setBackgroundDrawable(drawable);
                minuteText.setBackgroundDrawable(drawable);
                secondText.setBackgroundDrawable(drawable);
            }
        }
    }

    private int getHours(long time) {
        if (time < 0) time = 0;
        return (int) (time / 3600);
    }

    private int getMinutes(long time) {
        if (time < 0) time = 0;
        return (int) (time % 3600 / 60);
    }

    private int getSeconds(long time) {
        if (time < 0) time = 0;
        // The first modulo is redundant, since time % 3600 % 60 equals time % 60.
        return (int) (time % 3600 % 60);
    }

    // =============================================================
    //  Public Interface
    // =============================================================
    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setOnCountFinishListener(OnCountFinishListener listener) {
        this.finishListener = listener;
    }

    public void setOnCountListener(OnCountListener listener) {
        this.countListener = listener;
    }

    public void setRectBgBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            applyBackground(new BitmapDrawable(getResources(), bitmap));
        }
    }

    /**
     * Takes seconds. Example: 90000 seconds is 25 hours, so day is about 1.04 and ceil shows 2
     * days; exactly 86400 shows 1 day; 86399 starts the clock countdown.
     */
    public void setTime(long time) {
        time = time < 0 ? 0 : time;
        float hour = time / 3600.0f;
        double day = hour / 24.0f;
        if (day >= 1.0) {
            showDay((int) Math.ceil(day));
        } else {
            startCountDown(time);
        }
    }

    /**
     * Always uses the clock countdown, so spans of a day or more show hours above 23.
     */
    public void setTimeOnlySecond(long time) {
        time = time < 0 ? 0 : time;
        startCountDown(time);
    }

    public interface OnCountFinishListener {
        void onCountFinish();
    }

    public interface OnCountListener {
        void onCountLeft(long time);
    }
}
