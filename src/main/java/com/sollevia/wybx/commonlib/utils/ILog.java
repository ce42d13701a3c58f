package com.sollevia.wybx.commonlib.utils;

import android.util.Log;

/**
 * Log helper of the common library.
 */
public class ILog {

	public static void e(String tag, String msg) {
		Log.e(tag, msg == null ? "null" : msg);
	}
}
