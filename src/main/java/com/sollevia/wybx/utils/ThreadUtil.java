/*
 * Checks for the main thread by comparing the calling thread's looper with the main one.
 */
package com.sollevia.wybx.utils;

import android.os.Looper;

/**
 * 线程帮助类
 */
public class ThreadUtil {

    /**
     * 是否是主线程
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
