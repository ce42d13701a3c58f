/*
 * Drives the combo button that appears after a combo gift is given. show() makes it visible, tells
 * the visibility listener and starts a 3 second countdown displayed in tenths. Each allowed tap
 * restarts the countdown, raises comboNum and reports the new total through GiveGiftListener.
 * After a tap, canCombo stays false until setCanCombo(true) is called, so each confirmed give adds
 * exactly one. When the countdown ends, viewCancel(true) hides the view and reports the final
 * count; viewCancel(false) hides it without reporting a count.
 */
package com.sollevia.wybx.module.livevideo.view;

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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.DoubleClickUtils;

public class GiveGiftView extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.imv_bg)
    ImageView imvBg;

    /**
     * Gifts sent in the current combo, counting the first give made before the view appears.
     */
    private int comboNum = 1;
    private Context context;
    /**
     * Gate for taps; it is cleared after each reported tap and set again from outside.
     */
    private boolean canCombo = true;

    public interface GiveGiftListener {
        void onGiveGiftClick(int num);
    }

    public void setGiveGiftClickListener(GiveGiftListener giveGiftListener) {
        this.giveGiftListener = giveGiftListener;
    }

    public interface VisibilityChangeListener {
        void onVisibilityChangeListener(int visibility, Integer num);
    }

    public void setOnViewVisibilityChangeListener(VisibilityChangeListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    VisibilityChangeListener visibilityListener;
    GiveGiftListener giveGiftListener;

    private ComboTimer timer;

    public GiveGiftView(Context context) {
        super(context);
        init(context);
    }

    public GiveGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void bindClicks() {
        imvBg.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Taps that arrive while the previous give is still waiting are ignored entirely, so
        // comboNum does not advance.
        if (!canCombo) {
            return;
        }

        // Taps that isFastMultiClick(300) flags are dropped as well.
        if (DoubleClickUtils.isFastMultiClick(300)) {
            return;
        } else {
            // show() restarts the countdown, so the combo lasts 3 seconds after the latest tap.
            show();
            comboNum++;
            if (giveGiftListener != null) {
                giveGiftListener.onGiveGiftClick(comboNum);
                // The gate closes only when a listener actually received the count.
                canCombo = false;
            }
        }
    }

    private void init(Context context) {
        this.context = context;
        // Inflates view_give_gift into this layout before binding, so tvTime and imvBg exist.
        LayoutInflater.from(context).inflate(R.layout.view_give_gift, this);
        ButterKnife.bind(this);
    }

    public int getContiNum() {
        return comboNum;
    }

    public boolean isCanCombo() {
        return canCombo;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // imvBg gets its click listener only here, and the framework calls this method only when
        // this view is itself inflated from XML.
        bindClicks();
    }

    public void resetTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // 3000 ms in total with a tick every 100 ms; a new timer is made each time, so a cancelled
        // one is never restarted.
        timer = new ComboTimer(3000, 100);
    }

    public void setCanCombo(boolean canCombo) {
        this.canCombo = canCombo;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChangeListener(View.VISIBLE, null);
        }
        resetTimer();
        // 30 is the full 3000 ms in tenths of a second, and it stays on screen until the first
        // tick.
        tvTime.setText("30");
        timer.start();
    }

    public void viewCancel(boolean needCallback) {
        setVisibility(View.GONE);
        if (visibilityListener != null) {
            // A tap still waiting for confirmation is taken back. Example: taps raised comboNum to
            // 3 but the last one was not confirmed, so 2 is reported; if even the first give is
            // unconfirmed, 1 becomes 0, and the clamp below stops it from going negative.
            if(!canCombo){
                comboNum--;
            }
            if (comboNum < 0) comboNum = 0;
            visibilityListener.onVisibilityChangeListener(View.GONE, needCallback ? comboNum : null);
        }
        // Reset to 1 whether or not a listener is set, ready for the next combo.
        comboNum = 1;
        if (timer != null) {
           timer.cancel();
        }
    }

    class ComboTimer extends CountDownTimer {

        public ComboTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Time ran out, so the view hides and reports the final count.
            viewCancel(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 剩余时间，以 0.1 秒为单位
            long progress = (millisUntilFinished / 100);
            tvTime.setText("" + progress);
        }
    }

}
