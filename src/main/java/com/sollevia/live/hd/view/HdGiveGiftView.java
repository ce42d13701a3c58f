/*
 * Provides the combo button of the gift panel. show makes it visible for three seconds and counts
 * down on tvTime in tenths of a second. A click while canCombo is true restarts the countdown,
 * counts one more gift and reports the total, then waits for setCanCombo(true) again. When the
 * countdown ends, or viewCancel is called, the view hides, reports the final count to the
 * visibility listener, and resets the count to 1.
 */
package com.sollevia.live.hd.view;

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

import com.sollevia.live.R2;
import com.sollevia.live.common.utils.ClickUtils;

public class HdGiveGiftView extends RelativeLayout implements android.view.View.OnClickListener {

    public interface VisibilityChangeListener {
        void onVisibilityChangeListener(int visibility, Long giftId, Integer countNum);
    }

    public void setOnViewVisibilityChangeListener(VisibilityChangeListener listener) {
        this.visibilityListener = listener;
    }

    public interface GiveGiftClickListener {
        void onGiveGiftClick(int countNum);
    }

    /**
     * Starts at 1, counting the first gift sent before the combo view appears; resetState puts it
     * back to 1 after each combo.
     */
    private int giftCount = 1;

    public int getCountNum() {
        return giftCount;
    }

    @BindView(R2.id.tv_time) TextView tvTime;
    @BindView(R2.id.imv_bg) ImageView imvBg;
    VisibilityChangeListener visibilityListener;
    GiveGiftClickListener giveGiftListener;
    private boolean canCombo = false;

    private GiftCountDownTimer countDownTimer;


    public HdGiveGiftView(Context context) {
        super(context);
        initView(context);
    }

    public HdGiveGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void bindClick() {
        imvBg.setOnClickListener(this);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R2.layout.view_give_gift, this);
        ButterKnife.bind(this);
        resetState();
    }

    private void resetState() {
        giftCount = 1;
        canCombo = false;
    }

    public boolean isCanCombo() {
        return canCombo;
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        bindClick();
    }

    /**
     * Cancels any running timer and creates a fresh 3000 ms one with 100 ms ticks, so only one
     * countdown updates tvTime; show starts it.
     */
    public void resetTimer() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new GiftCountDownTimer(3000, 100);

    }

    public void setCanCombo(boolean canCombo) {

        // True is kept only while the view is on screen, so an enable that arrives after it hid is
        // dropped.
        this.canCombo = isShown()&&canCombo;
    }

    public void setGiveGiftClickListener(GiveGiftClickListener listener) {
        this.giveGiftListener = listener;
    }


    class GiftCountDownTimer extends CountDownTimer {

        public GiftCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onFinish() {
            viewCancel(null);
        }

        @Override public void onTick(long millisUntilFinished) {
            // Tenths left: 2450 ms shows "24", in line with the "30" that show writes for the full
            // 3000 ms.
            String time = millisUntilFinished / 100 + "";
            tvTime.setText(time);

        }
    }

    @Override public void onClick(View v) {
        if (canCombo) {
            if (!ClickUtils.isFastMultiClick(300)) {
                show();
                giftCount++;
                if (giveGiftListener != null) {
                    giveGiftListener.onGiveGiftClick(giftCount);
                    // canCombo is cleared only when a listener received the count; without a
                    // listener, each click that gets past the throttle keeps counting.
                    canCombo = false;
                }
            }
        }


    }

    public void show() {
        setVisibility(VISIBLE);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChangeListener(VISIBLE, null, null);
        }

        resetTimer();
        tvTime.setText("30");
        countDownTimer.start();
    }

    public void viewCancel(Long giftId) {
        setVisibility(GONE);

        if (visibilityListener != null) {
            // For example, after one combo click giftCount is 2; if canCombo is still false at the
            // end it drops to 1, and a count of 0 is reported as null. This adjustment happens
            // only when a listener is set.
            if (!canCombo) {
                giftCount--;
            }
            if (giftCount < 0) {
                giftCount = 0;
            }
            visibilityListener.onVisibilityChangeListener(GONE, giftId, giftCount > 0 ? giftCount : null);
        }
        resetState();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }
}
