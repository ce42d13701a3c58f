/*
 * Fires a short vibration through the system vibrator service and can cancel it later, using the
 * handle kept from the start call.
 */
package com.sollevia.wybx.ui.pwdanim;

import android.content.Context;
import android.os.Vibrator;

public class CommonVibrator {

	private Context mContext;
	private Vibrator vibrator;

	public CommonVibrator(Context context) {
		this.mContext = context;
	}

	/**
	 * Open the vibrator
	 * 需要添加权限 <uses-permission android:name="android.permission.VIBRATE"/>，
	 */
	public void startVibrator() {
		vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator != null) {
			// The duration is in milliseconds, so each call buzzes for 200 ms.
			vibrator.vibrate(200);
		}
	}

	/**
	 * Turn off the vibrator
	 */
	public void stopVibrator() {
		//如果关闭振动，，必须在Start Vibrator之后调用
		if (vibrator != null) {
			vibrator.cancel();
		}
	}
}
