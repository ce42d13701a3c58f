/*
 * Shows a non-cancelable, centered dialog 270dp wide that counts down from the duration given to
 * show(manager, tag, durationMillis). While counting it shows hours, minutes, seconds and
 * hundredths, and at zero it sets the punch button enabled. The duration is saved in the instance
 * state, and each new view starts the countdown from that full duration. Both the punch and back
 * actions stop the timer and dismiss the dialog; the punch listener runs before the dismiss and
 * the back listener after it.
 */
package com.sollevia.sign.signmain.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.sign.R;

/**
 * 签到-打卡dialog
 */
public class SignPunchDialog extends BaseDialogFragment {
    private TextView timeText;
    private BxsCommonButton punchButton;
    private LinearLayout backLayout;
    /**
     * Set by show(manager, tag, durationMillis) before the view exists and kept across recreation.
     * If the plain show is used it stays 0, and the timer finishes at once.
     */
    private long durationMillis;

    /**
     * Created in onCreateView and set back to null by stopTimer.
     */
    private CountDownTimer countDownTimer;

    private OnPunchClickListener punchClickListener;
    private OnBackClickListener backClickListener;


    public interface OnPunchClickListener {
        void click();
    }

    public interface OnBackClickListener {
        void backClick();
    }

    public void setOnBackClickListener(OnBackClickListener listener){
        this.backClickListener = listener;
    }

    public void setOnPunchClickListener(OnPunchClickListener listener){
        this.punchClickListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The transparent window background is set before super so only the inflated layout is
        // drawn.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        super.onActivityCreated(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        // The width is fixed at 270dp, converted to pixels, whatever the screen size.
        wlp.width = SizeUtils.dp2px(270F);
        wlp.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(wlp);
        // Not cancelable, so the back key and outside touches do not close it; only the two
        // buttons do.
        setCancelable(false);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the duration after recreation and keeps the current value if the key is
            // missing.
            durationMillis = savedInstanceState.getLong("durationMillis", durationMillis);
        }
        // setStyle is called in onCreate, before the dialog itself is created.
        setStyle(STYLE_NORMAL, R.style.MyDialogStyle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the full duration, not the time left.
        outState.putLong("durationMillis", durationMillis);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sign_dialog_punch, container, false);
        timeText = view.findViewById(R.id.tv_dialog_punch_time);
        punchButton = view.findViewById(R.id.bxBtn_dialog_punch);
        backLayout = view.findViewById(R.id.ll_dialog_punch_back);

        punchButton.setOnClickListener(this::onPunchClick);
        backLayout.setOnClickListener(this::onCancelClick);

        // Each new view starts a new timer from the full duration. A duration of 0 finishes at
        // once and shows all zeros.
        startCountDown(durationMillis);
        return view;
    }


    /**
     * 点击打卡按钮
     */
    private void onPunchClick(View v) {
        if (punchClickListener != null) {
            punchClickListener.click();
        }
        // The listener runs first, then the timer is stopped and the dialog dismissed.
        stopTimer();
        dismiss();
    }


    public void show(FragmentManager manager, String tag, long durationMillis){
        // The field must be set before show, because onCreateView reads it when the view is built.
        this.durationMillis = durationMillis;
        show(manager, tag);
    }

    /**
     * 暂时关闭弹窗
     */
    private void onCancelClick(View v) {
        // The timer is stopped and the dialog dismissed before the back listener is told.
        stopTimer();
        dismiss();
        if (backClickListener != null) {
            backClickListener.backClick();
        }
    }

    /**
     * Safe to call more than once: the field is nulled after cancel, so a second call does
     * nothing.
     */
    public void stopTimer(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 开始倒计时
     *
     * @param totalDuration 持续时间
     */
    @SuppressLint("DefaultLocale")
    private void startCountDown(long totalDuration) {
        // Ticks every 10ms. Example for 3,723,450ms left: hours = 3,723,450 / 3,600,000 = 1 as
        // "01", minutes = 123,450 / 60,000 = 2 as "02", seconds = 3,450 / 1,000 = 3 as "03",
        // hundredths = 450 / 10 = 45 as "45".
        countDownTimer = new CountDownTimer(totalDuration, 10) {

            @Override
            public void onTick(long millisUntilFinished) {
                //小时=(距离结束的毫秒数%1天的毫秒数）/1小时的毫秒数   1小时=3600 000毫秒数
                String hour;
                String minute;
                String second;
                String haomiao;

                // The remainder of one day drops whole days, so 25 hours left shows as "01".
                long hours = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                // Each part is padded to two digits with a leading zero.
                if (hours < 10) {
                    hour = "0" + hours;
                } else {
                    hour = String.valueOf(hours);
                }

                long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                if (minutes < 10) {
                    minute = "0" + minutes;
                } else {
                    minute = String.valueOf(minutes);
                }

                long seconds = (millisUntilFinished % (1000 * 60)) / 1000;
                if (seconds < 10) {
                    second = "0" + seconds;
                } else {
                    second = String.valueOf(seconds);
                }

                long miao = (millisUntilFinished % (1000)) /10;
                if (miao < 10) {
                    haomiao = "0" + miao;
                } else {
                    haomiao = String.valueOf(miao);
                }

                // The resource string is a format with four string slots filled in the order hour,
                // minute, second and hundredths.
                timeText.setText(String.format(getString(R.string.sign_main_rank_time), hour, minute, second, haomiao));
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onFinish() {
                // The last tick may stop above zero, so the finish shows all zeros explicitly.
                timeText.setText(String.format(getString(R.string.sign_main_rank_time), "00", "00", "00", "00"));
                punchButton.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is stopped when the view goes away so ticks do not write to views that no
        // longer exist.
        stopTimer();
    }
}
