/*
 * Runs the same three-second combo-send button as GiveGiftView, using the same layout, with two
 * differences. setCanCombo unlocks taps only while isShown() is true, and viewCancel passes an
 * organizer id to the visibility listener. resetState restores both the counter and the combo lock
 * after every cancel, with or without listeners.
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

import com.sollevia.live.common.utils.ClickUtils;
import com.sollevia.wybx.R;

public class HdGiveGiftView extends RelativeLayout implements View.OnClickListener {
    private int countNum = 1;
    private boolean canCombo = false;
    private HdComboCountDownTimer countDownTimer;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.imv_bg)
    ImageView imvBg;
    HdGiveGiftListener giveGiftListener;
    HdVisibilityChangeListener visibilityListener;

    public HdGiveGiftView(Context context) {
        super(context);
        init(context);
    }

    public HdGiveGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void bindClick() {
        imvBg.setOnClickListener(this);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_give_gift, this);
        ButterKnife.bind(this);
        resetState();
    }

    /**
     * Sets the counter back to 1 and locks taps; runs at construction and after each cancel.
     */
    private void resetState() {
        countNum = 1;
        canCombo = false;
    }

    public int getCountNum() {
        return countNum;
    }

    public boolean isCanCombo() {
        return canCombo;
    }

    @Override
    public void onClick(View view) {
        // Same gate as GiveGiftView: a tap needs canCombo and must not be a fast repeat, and the
        // lock is reset only when a listener is attached.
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
        countDownTimer = new HdComboCountDownTimer(3000, 100);
    }

    public void setCanCombo(boolean canCombo) {
        // A request to unlock while this view or an ancestor is not visible, or while it is
        // detached, is stored as false; after a timeout hides the view, setCanCombo(true) still
        // leaves taps locked.
        if (isShown()) {
            this.canCombo = canCombo;
        } else {
            this.canCombo = false;
        }
    }

    public void setGiveGiftClickListener(HdGiveGiftListener listener) {
        this.giveGiftListener = listener;
    }

    public void setOnViewVisibilityChangeListener(HdVisibilityChangeListener listener) {
        this.visibilityListener = listener;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChangeListener(View.VISIBLE, null, null);
        }
        resetTimer();
        tvTime.setText("30");
        countDownTimer.start();
    }

    /**
     * organid is passed through to the listener untouched; the timer's own finish passes null.
     */
    public void viewCancel(Long organid) {
        setVisibility(View.GONE);
        if (visibilityListener != null) {
            // With canCombo false the last send is not counted: a count of 2 becomes 1, and an
            // idle cancel goes from 1 to 0 and reports a null lastCombo.
            if (!canCombo) {
                countNum--;
            }
            if (countNum < 0) {
                countNum = 0;
            }
            visibilityListener.onVisibilityChangeListener(View.GONE, organid, countNum > 0 ? countNum : null);
        }

        resetState();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface HdGiveGiftListener {
        void onGiveGiftClick(int count);
    }

    public interface HdVisibilityChangeListener {
        void onVisibilityChangeListener(int visibility, Long organzerId, Integer lastCombo);
    }

    class HdComboCountDownTimer extends CountDownTimer {

        public HdComboCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            viewCancel(null);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows tenths of a second, so 1899 ms left displays 18.
            String time = millisUntilFinished / 100 + "";
            tvTime.setText(time);
        }
    }
}
