/*
 * Throttles repeated requests, keyed by a class, by remembering when each key last passed the
 * check; checkInterval creates the shared instance on first use.
 */
package com.sollevia.wybx.utils;

import java.util.HashMap;

public class ReqIntervalHelper {
    private final HashMap<Class, Long> lastReqTime = new HashMap<Class, Long>();

    private static ReqIntervalHelper mInstance;

    private ReqIntervalHelper() {
    }

    /**
     * 检查两次请求的间隔时间是否大于等于intervalMill
     *
     * @param cls          相同请求的cls
     * @param intervalMill 时间间隔
     */
    public static boolean checkInterval(Class cls, long intervalMill) {
        if (mInstance == null) {
            mInstance = new ReqIntervalHelper();
        }
        Long millCurTime = null;
        millCurTime = mInstance.lastReqTime.get(cls);
        long millNewTime = System.currentTimeMillis();
        // The first call for a class only records the time and returns false. For example, with
        // intervalMill 500, a first call at 0 returns false. A call at 300 returns false and keeps
        // 0. A call at 600 returns true and stores 600.
        if (null == millCurTime) {
            mInstance.lastReqTime.put(cls, millNewTime);
            return false;
        } else {
            if (millNewTime - millCurTime >= intervalMill) {
                mInstance.lastReqTime.put(cls, millNewTime);
                return true;
            } else {
                return false;
            }
        }
    }
}
