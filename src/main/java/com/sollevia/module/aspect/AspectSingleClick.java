/*
 * Throttles calls to any method annotated with SingleClick: around advice skips a call that comes
 * within the annotation's interval of the previous click. When a View argument is present, the
 * accepted time is kept on that view's tag, so each view is throttled separately. Otherwise one
 * shared time is used, cleared whenever the declaring class changes. The after advice on
 * ClickTimeUtils.recordTime stamps that shared time.
 */
package com.sollevia.module.aspect;

import android.view.View;

import com.sollevia.module.R;
import com.sollevia.module.aspectj.annotation.SingleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class AspectSingleClick {
    public static AspectSingleClick instance;
    private static Throwable initError;
    private long lastClickTime = 0;
    private String className = "";

    static {
        try {
            createInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    /**
     * Woven code fetches the single aspect through this. If the static initializer failed, it
     * throws with the stored cause.
     */
    public static AspectSingleClick aspectOf() {
        if (instance == null) {
            throw new NoAspectBoundException("com.sollevia.module.aspectj.aspect.AspectSingleClick", initError);
        }
        return instance;
    }

    public static boolean hasAspect() {
        return instance != null;
    }

    // anonymous classes are tagged by their enclosing class
    private String asTag(Class<?> clazz) {
        // An anonymous listener maps to its enclosing class, so listeners in one Activity share
        // one tag.
        if (clazz.isAnonymousClass()) {
            if (clazz.getEnclosingClass() != null) {
                return asTag(clazz.getEnclosingClass());
            } else {
                return clazz.getName();
            }
        } else {
            return clazz.getSimpleName();
        }
    }

    private static void createInstance() {
        instance = new AspectSingleClick();
    }

    public boolean isFastDoubleClick(long interval) {
        long time = System.currentTimeMillis();
        long timeDuration = time - lastClickTime;
        lastClickTime = time;

        // The current time is stored before the comparison, so a rejected click still moves the
        // shared window forward.
        return timeDuration <= interval;
    }

    @Pointcut("execution(@com.sollevia.module.aspectj.annotation.SingleClick public void com.sollevia.module.utils.ClickTimeUtils.recordTime(..))")
    public void recordClickTimePointcut() {
    }

    @After("recordClickTimePointcut()")
    public void recordTime(final JoinPoint joinPoint) throws Throwable {
        lastClickTime = System.currentTimeMillis();
    }

    @Pointcut("execution(@com.sollevia.module.aspectj.annotation.SingleClick * *(..)) && @annotation(singleClick)")
    public void singleClickPointcut(SingleClick singleClick) {
    }

    @Around("singleClickPointcut(singleClick)")
    public void singleClick(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        long interval = 1000;
        if (singleClick != null) {
            interval = singleClick.interval();
        }

        //throttle the upper limit of the click frequency of the same view
        Signature signature = joinPoint.getSignature();
        //className
        MethodSignature methodSignature = (MethodSignature) signature;
        Class<?> clazz = methodSignature.getDeclaringType();
        // Moving to another declaring class clears the shared time, so the first click there is
        // not held back by it.
        if (!className.equals(asTag(clazz))) {
            lastClickTime = 0;
        }
        className = asTag(clazz);
        Object[] args = joinPoint.getArgs();
        View view = null;
        // If there are several View arguments, the last one wins.
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
            }
        }
        if (view != null) {
            Object object = view.getTag(R.id.single_click_time);
            // Example with interval 1000: tag 5000, click at 5600 gives 600, so it is skipped and
            // the tag stays 5000; a click at 6100 gives 1100, so it runs and saves 6100.
            lastClickTime = (object != null) ? (long) object : 0;
            if (isFastDoubleClick(interval)) {
                return;
            } else {
                view.setTag(R.id.single_click_time, lastClickTime);
            }
        } else {
            if (isFastDoubleClick(interval)) {
                return;
            }
        }
        joinPoint.proceed();
    }
}
