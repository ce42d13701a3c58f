/*
 * Checks whether the calling thread owns the main Looper.
 */
package com.galrivex.commonutils;

import android.os.Looper;

/**
 * 线程操作工具类
 */
public class ThreadUtil {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
