/*
 * Countdown started after a successful login. Each tick shows the seconds left before the
 * automatic jump. On finish it shows the start label, may open CompleteUserInfo, hides the
 * keyboard, sets the result and closes the activity.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Intent;
import android.os.CountDownTimer;

import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TDevice;

//验证成功后启动计时器类
class VerifyPhoneActivity$VerifySuccessTimeCount extends CountDownTimer
{
    final VerifyPhoneActivity activity;

    public VerifyPhoneActivity$VerifySuccessTimeCount( VerifyPhoneActivity activity,long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onFinish()
    {
        if(activity.tvBeginStart != null)
            activity.tvBeginStart.setText("\u5F00\u59CB");
        if(activity.tvBeginJump != null)
            activity.tvBeginJump.setText("");
        // Same rule as the start button: a logged-in user with no name or no company is sent to
        // CompleteUserInfo before this screen finishes.
        if(activity.loggedIn && activity.salesUser != null && (activity.salesUser.getName() == null || activity.salesUser.getCompany() == null))
        {
            Intent intent = new Intent(activity.context, CompleteUserInfo.class);
            activity.startActivity(intent);
        }
        TDevice.hideSoftKeyboard(activity.getCurrentFocus());
        activity.setBackResult();
        activity.finish();
    }

    public void onTick(long millisUntilFinished)
    {
        if(activity.tvBeginStart != null)
            activity.tvBeginStart.setTextColor(activity.getResources().getColor(R.color.text_white));
        if(activity.tvBeginJump != null)
        {
            activity.tvBeginJump.setTextColor(activity.getResources().getColor(R.color.text_white));
            // With the 4,000 ms timer, a tick at 3,990 ms shows 3. Ticks come every 1,000 ms.
            activity.tvBeginJump.setText(String.format("\uFF08%ds\u540E\u8DF3\u8F6C\uFF09", new Object[] {
                Long.valueOf(millisUntilFinished / 1000L)
            }));
        }
    }
}
