/*
 * Callback for the voice-call code request. It logs the return code and passes it to $4$1 on the
 * UI thread; errors are only logged.
 */
package com.sollevia.wybx.activity.ui;

import android.util.Log;

import com.sollevia.bxs.service.advertising.CaptchaClient;

class VerifyPhoneActivity$4 extends CaptchaClient.VoiceVerifyCall
{
    final VerifyPhoneActivity activity;

    VerifyPhoneActivity$4( VerifyPhoneActivity activity )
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
        int code = getReturnCode();
        // runOnUiThread makes the toast show on the UI thread, whatever thread delivers the
        // response.
        activity.runOnUiThread(new VerifyPhoneActivity$4$1(this, code));
    }
}
