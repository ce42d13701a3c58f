/*
 * Countdown for the SMS code resend link. Each tick shows the seconds left on tvGetAuthCode. On
 * finish the link gets its resend label and becomes clickable again.
 */
package com.sollevia.wybx.activity.ui;

import android.os.CountDownTimer;

import com.sollevia.wybx.R;

//验证码自动重发计时器类
class VerifyPhoneActivity$AuthCodeTimeCount extends CountDownTimer
{
    final VerifyPhoneActivity activity;

    public VerifyPhoneActivity$AuthCodeTimeCount( VerifyPhoneActivity activity,long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onFinish()
    {
        if(activity.tvGetAuthCode != null)
        {
            activity.tvGetAuthCode.setText("\u91CD\u65B0\u83B7\u53D6");
            activity.tvGetAuthCode.setClickable(true);
        }
    }

    public void onTick(long millisUntilFinished)
    {
        // Subtracting 100 ms before dividing makes a tick at 59,980 ms show 59, and a tick at
        // 1,050 ms show 0.
        if(activity.tvGetAuthCode != null)
            activity.tvGetAuthCode.setText(String.format("\u91CD\u53D1\uFF08%ds\uFF09", new Object[] {
                Long.valueOf((millisUntilFinished - 100L) / 1000L)
            }));
        // Each tick also resets the voice link label to the get_auth_code string.
        if(activity.getVoiceVerify != null)
            activity.getVoiceVerify.setText(activity.getResources().getString(R.string.get_auth_code));
    }
}
