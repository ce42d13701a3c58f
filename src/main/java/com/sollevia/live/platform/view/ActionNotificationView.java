/*
 * A banner that slides one action message in from the left, keeps it up for three seconds, then
 * fades it out and leaves it invisible. start sets the text and cancels any pending hide before
 * showWithAnimation runs. The end of the slide-in schedules hideRunnable on a main-looper handler,
 * and the fade that follows ends in resetState. isShowing only blocks a second slide-in while one
 * is already running, because scheduleHide clears the flag as soon as the slide-in finishes.
 */
package com.sollevia.live.platform.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.platform.model.ActionMessage;

import com.sollevia.util.log.LogUtils;

public class ActionNotificationView extends LinearLayout {
    @BindView(R2.id.tv_action_msg)
    TextView tvActionMsg;
    @BindView(R2.id.ll_action_notification)
    LinearLayout llActionNotification;
    private boolean isShowing;

    /**
     * Bound to the main looper, so the hide timer runs on the UI thread whichever thread posts it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ActionNotificationView(Context context) {
        super(context);
        initView();
    }

    public ActionNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActionNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_action_notification, this);
        ButterKnife.bind(this);

        resetState();
    }


    /**
     * change data
     */
    private boolean applyActionText(ActionMessage action) {
        // A null message or empty text leaves the view untouched, and start then also leaves any
        // pending hide in place.
        if (action == null || TextUtils.isEmpty(action.getActionStr())) {
            return false;
        }
        tvActionMsg.setText(action.getActionStr());
        return true;
    }

    private void resetState() {
        isShowing = false;
        setVisibility(View.INVISIBLE);
    }

    /**
     * show animation and reset timer
     */
    private void showWithAnimation() {

        if (!isShowing) {
            isShowing = true;
            setVisibility(View.VISIBLE);
            // The view starts one full width to the left, so the 300 ms animation slides it into
            // place while fading in; before the first layout the width is 0, and it only fades.
            llActionNotification.setTranslationX(-llActionNotification.getWidth());
            llActionNotification.setAlpha(0f);
            llActionNotification.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .withEndAction(() -> scheduleHide())
                    .setDuration(300)
                    .withLayer()
                    .start();
        }

    }

    private void fadeOut() {
        // The fade only runs while the view is still in a window.
        if (isAttachedToWindow()) {
            llActionNotification.animate()
                    .alpha(0f)
                    .withEndAction(()-> onFadeOutEnd())
                    .setDuration(200)
                    .withLayer()
                    .start();
        }
    }

    private void onFadeOutEnd() {
        LogUtils.e("fade out end");
        resetState();
    }

    private void scheduleHide() {
        // Clearing the flag here lets a start during the three visible seconds replay the slide-in
        // and restart the timer.
        isShowing = false;
        // Removing before posting keeps at most one pending hide.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 3000);
    }


    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            fadeOut();
        }
    };

    public void start(ActionMessage action) {
        if (applyActionText(action)) {
            // Cancelling the earlier timer means a message that arrives mid-display gets its own
            // full three seconds once its slide-in ends.
            handler.removeCallbacks(hideRunnable);
            showWithAnimation();

        }
    }
}
