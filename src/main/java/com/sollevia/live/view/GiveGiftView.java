/*
 * Runs a combo-send button with a three-second countdown. show makes it visible, notifies the
 * visibility listener and restarts the timer. Each accepted tap restarts the countdown, raises
 * countNum, reports it and locks further taps until setCanCombo(true). When the timer ends or a
 * caller cancels, viewCancel hides the button, reports the final count and resets the counter.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.log.LogUtils;
import com.sollevia.live.common.utils.ClickUtils;
import com.sollevia.wybx.R;

public class GiveGiftView extends RelativeLayout implements View.OnClickListener {
    /**
     * Starts at 1, so the first accepted tap reports 2.
     */
    private int countNum = 1;
    private boolean canCombo = false;
    private ComboCountDownTimer countDownTimer;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.imv_bg)
    ImageView imvBg;
    GiveGiftListener giveGiftListener;
    VisibilityChangeListener visibilityListener;

    public GiveGiftView(Context context) {
        super(context);
        init(context);
    }

    public GiveGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void bindClick() {
        imvBg.setOnClickListener(this);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_give_gift, this);
        ButterKnife.bind(this);
    }

    public int getCountNum() {
        return countNum;
    }

    public boolean isCanCombo() {
        return canCombo;
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored while canCombo is false or when ClickUtils sees a fast repeat. The lock
        // is set again only when a listener is attached, so without one, taps stay unlocked.
        if (canCombo && !ClickUtils.isFastMultiClick(300)) {
            show();
            countNum++;
            if (giveGiftListener != null) {
                giveGiftListener.onGiveGiftClick(countNum);
                canCombo = false;
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindClick();
    }

    public void resetTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Builds a new 3000 ms countdown that ticks every 100 ms for each show.
        countDownTimer = new ComboCountDownTimer(3000, 100);
    }

    public void setCanCombo(boolean canCombo) {
        this.canCombo = canCombo;
    }

    public void setGiveGiftClickListener(GiveGiftListener listener) {
        this.giveGiftListener = listener;
    }

    public void setOnViewVisibilityChangeListener(VisibilityChangeListener listener) {
        this.visibilityListener = listener;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChangeListener(View.VISIBLE, null);
        }
        resetTimer();
        tvTime.setText("30");
        countDownTimer.start();
    }

    /**
     *
     * @param timeout 是否是因为倒计时结束，才调用此函数
     */
    public void viewCancel(boolean timeout) {
        setVisibility(View.GONE);
        if (visibilityListener != null) {
            LogUtils.e("palm","viewCancel : countNum = " + countNum + " - canCombo = " + canCombo);
            // If the last send was not followed by setCanCombo(true), the count drops by one.
            // Example: after one tap the count is 2, which is reported as 2 if unlocked again and
            // as 1 if not; an idle cancel goes from 1 to 0 and reports null.
            if (!canCombo) {
                countNum--;
            }
            if (countNum < 0) {
                countNum = 0;
            }
            visibilityListener.onVisibilityChangeListener(View.GONE, countNum > 0 ? countNum : null);
            canCombo = false;
        }
        // The counter resets whether or not a listener is attached, but canCombo is cleared only
        // inside the listener branch.
        countNum = 1;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface GiveGiftListener {
        void onGiveGiftClick(int count);
    }

    public interface VisibilityChangeListener {
        void onVisibilityChangeListener(int visibility, Integer lastCombo);
    }

    class ComboCountDownTimer extends CountDownTimer {

        public ComboCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            viewCancel(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows tenths of a second, so 2450 ms left displays 24; the 30 set in show matches
            // the full 3000 ms.
            String time = millisUntilFinished / 100 + "";
            tvTime.setText(time);
        }
    }
}
