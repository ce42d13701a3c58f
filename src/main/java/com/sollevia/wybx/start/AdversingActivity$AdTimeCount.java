/*
 * Countdown that drives the ad screen: each tick writes the remaining whole seconds into the skip
 * text view, and when time runs out it leaves for the main screen.
 */
package com.sollevia.wybx.start;

import android.content.Intent;
import android.os.CountDownTimer;

import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;

class AdversingActivity$AdTimeCount extends CountDownTimer {
    private final AdversingActivity activity;

    public AdversingActivity$AdTimeCount(AdversingActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onFinish() {
        // A click or back press may already have started MainActivity, so in that case only this
        // screen is closed and the main screen is not opened a second time.
        if (activity.jumpedToMain) {//跳到过主界面 直接退出当前界面
            activity.finish();
        } else {
            Intent intent = new Intent(activity.context, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 3500 ms left is shown as 3.
        int leftTime = (int) (millisUntilFinished / 1000);
        String timerText = String.format(activity.getString(R.string.adversing_jump_main), String.valueOf(leftTime));
        activity.tvJumpToMain.setText(timerText);
    }
}
