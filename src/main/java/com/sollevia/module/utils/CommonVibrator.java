/*
 * Runs one 200 ms vibration on request and can cancel a vibration started by the same instance.
 */
package com.sollevia.module.utils;

import android.content.Context;
import android.os.Vibrator;

public class CommonVibrator {

    private Context mContext;
    private Vibrator vibrator;

    public CommonVibrator(Context context) {
        this.mContext = context;
    }


    public void startVibrator() {
        // The service is looked up on every start; stopVibrator does nothing until startVibrator
        // has run at least once.
        vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null)
            vibrator.vibrate(200);
    }

    public void stopVibrator() {
        if (vibrator != null)
            vibrator.cancel();
    }
}
