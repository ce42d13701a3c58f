/*
 * Static front for android.util.Log: each d, i and e variant passes its priority, tag and messages
 * to log, which joins the messages into one line for Log.println. One-argument forms use the fixed
 * tag "LogUtils", as does an empty tag.
 */
package com.sollevia.util.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志工具：d/e/i(msg) 或 d/e/i(tag, msg...)，多个消息以空格拼接，Throwable 输出堆栈。
 */
public class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object msg) {
        log(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object... msgs) {
        log(Log.DEBUG, tag, msgs);
    }

    public static void i(Object msg) {
        log(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object... msgs) {
        log(Log.INFO, tag, msgs);
    }

    public static void e(Object msg) {
        log(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object... msgs) {
        log(Log.ERROR, tag, msgs);
    }

    /**
     * 异常日志：输出tag和异常堆栈
     */
    public static void elog(String tag, Throwable tr) {
        // The Throwable is the only message, so the line is just its stack trace.
        log(Log.ERROR, tag, tr);
    }

    private static void log(int priority, String tag, Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // Throwables expand to their full stack trace and other values use String.valueOf, so
            // null prints "null"; d("Net", "code", 404) prints "code 404" under the tag Net.
            sb.append(msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg));
        }
        Log.println(priority, TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag, sb.toString());
    }
}
