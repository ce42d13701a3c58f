package com.sollevia.module.aop.aspect;

import android.os.SystemClock;

import com.sollevia.module.aspectj.annotation.SingleClick;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.HashMap;
import java.util.Map;

/**
 * The around advice of methods marked @SingleClick: a call that comes within the annotation's
 * interval of the last one that ran for the same method is dropped.
 */
public class SingleClickAspect {

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    private final Map<String, Long> lastRunTimes = new HashMap<>();

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public void singleClick(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        long interval = singleClick != null ? singleClick.interval() : 1000L;
        String key = String.valueOf(joinPoint.getSignature());
        long now = SystemClock.elapsedRealtime();
        Long lastRunTime = lastRunTimes.get(key);
        if (lastRunTime != null && now - lastRunTime < interval) {
            return;
        }
        lastRunTimes.put(key, now);
        joinPoint.proceed();
    }
}
