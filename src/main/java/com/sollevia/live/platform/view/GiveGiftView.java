/*
 * Provides a combo button that counts repeated sends of one gift during a three-second countdown.
 * show makes it visible, tells the visibility listener and restarts the timer. Each allowed tap
 * restarts the countdown, raises the count and reports it, then locks until setCanCombo(true).
 * viewCancel runs when the timer finishes or a caller cancels; it hides the view, reports the
 * final count and resets the count to 1.
 */
package com.sollevia.live.platform.view;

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

import com.sollevia.live.common.utils.ClickUtils;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.util.log.LogUtils;

public class GiveGiftView extends RelativeLayout implements View.OnClickListener {

    @BindView(R2.id.imv_bg)
    ImageView imvBg;

    @BindView(R2.id.tv_time)
    TextView tvTime;

    private GiftCountDownTimer countDownTimer;
    /**
     * Starts at 1 because the first send, made from outside this view, counts as the first gift of
     * the combo.
     */
    private int countNum = 1;
    /**
     * Acts as a lock: false blocks taps, and after viewCancel a false value also means the latest
     * count has not been confirmed.
     */
    private boolean canCombo = false;

    OnVisibilityChangeListener visibilityListener;

    OnGiveGiftClickListener giveGiftListener;

    public GiveGiftView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public GiveGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void setupClickListener() {
        imvBg.setOnClickListener(this);
    }

    private void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_give_gift, this);
        ButterKnife.bind(this);
    }

    public int getCountNum() {
        return countNum;
    }

    public boolean isCanCombo() {
        return canCombo;
    }

    /**
     * Taps are ignored while locked or within 300ms of the previous tap. A successful tap restarts
     * the countdown before counting, and the lock is set again only when a gift listener exists.
     */
    @Override
    public void onClick(View v) {
        if (!canCombo) {
            return;
        } else {
            if (ClickUtils.isFastMultiClick(300)) {
                return;
            }
        }
        //更新时间
        show();
        countNum++;
        if (giveGiftListener != null) {
            giveGiftListener.onGiveGiftClick(countNum);
            canCombo = false;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupClickListener();
    }

    public void resetTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Lasts 3 seconds and ticks every 100ms, so the display counts down in tenths.
        countDownTimer = new GiftCountDownTimer(3000, 100);
    }

    public void setCanCombo(boolean canCombo) {
        this.canCombo = canCombo;
    }

    public void setGiveGiftClickListener(OnGiveGiftClickListener giveGiftListener) {
        this.giveGiftListener = giveGiftListener;
    }

    public void setOnViewVisibilityChangeListener(OnVisibilityChangeListener listener) {
        this.visibilityListener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChangeListener(View.VISIBLE, null);
        }
        resetTimer();
        // Starts the display at 30, matching 3000ms counted in 100ms steps.
        tvTime.setText("30");
        countDownTimer.start();
    }

    /**
     * When still locked, the count is lowered by one, never below 0, before it is reported, and 0
     * is reported as null. For example, count 3 and locked reports 2, while count 1 and locked
     * reports null. The report and the lock reset happen only when a visibility listener is set,
     * but the count always goes back to 1 and the timer is cancelled.
     */
    public void viewCancel(boolean isBySys) {
        setVisibility(View.GONE);
        if (visibilityListener != null) {
            LogUtils.e("palm", "viewCancel : countNum = " + countNum + " - canCombo = " + canCombo);
            if (!canCombo) {
                countNum--;
            }
            if (countNum < 0) {
                countNum = 0;
            }
            visibilityListener.onVisibilityChangeListener(View.GONE, countNum > 0 ? countNum : null);
            canCombo = false;
        }
        countNum = 1;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface OnVisibilityChangeListener {
        void onVisibilityChangeListener(int visibility, Integer countNum);
    }

    public interface OnGiveGiftClickListener {
        void onGiveGiftClick(int count);

    }

    class GiftCountDownTimer extends CountDownTimer {

        public GiftCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            viewCancel(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the remaining time in tenths of a second; for example, 2450ms left shows 24.
            String giftTime = millisUntilFinished / 100 + "";
            tvTime.setText(giftTime);
        }
    }
}
