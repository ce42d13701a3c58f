/*
 * Gives epoch milliseconds from the system clock through one static call.
 */
package com.sollevia.wybx.stat.util;

/**
 * 统一获取时间
 */

public class TimeUtils {

    /**
     * 获取当前时间
     * @return 当前时间的毫秒数
     */
    public static long getCurrentTime(){
        return System.currentTimeMillis();
    }
}
