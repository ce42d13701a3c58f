/*
 * Callback for the SMS code request. Both the error and response handlers only log, so the screen
 * gives no feedback beyond the resend countdown started in onClick.
 */
package com.sollevia.wybx.activity.ui;

import android.util.Log;

import com.sollevia.bxs.service.advertising.CaptchaClient;

class VerifyPhoneActivity$3 extends CaptchaClient.SmsVerifyCall
{
    final VerifyPhoneActivity activity;

    VerifyPhoneActivity$3( VerifyPhoneActivity activity )
    {
        this.activity = activity;
    }

    public void onError()
    {
        Log.i("result", (new StringBuilder()).append("error").append(getErrorString()).toString());
    }

    public void onResponse()
    {
        Log.i("result", String.valueOf(getReturnCode()));
    }
}
