/*
 * Tracks whether the app is in the foreground by counting activities that are started and not yet
 * stopped, using one Application lifecycle callback object. init registers that object. Each start
 * adds one and clears the background flag. Each stop subtracts one. When the count drops to zero
 * outside a configuration change, the app is marked as backgrounded, command sharing is enabled
 * again for the current launch, and StatAgent is told the user left. One shared instance is
 * created lazily.
 */
package com.sollevia.module.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sollevia.wybx.stat.core.StatAgent;

import java.util.concurrent.atomic.AtomicReference;

public class ActivityStatManager {
    /**
     * Number of activities between onActivityStarted and onActivityStopped. Zero means no activity
     * is visible.
     */
    private long activityCount;
    private boolean isRunInBackground;

    private static final AtomicReference<ActivityStatManager> INSTANCE = new AtomicReference<>();

    private ActivityStatManager() {
    }

    public static ActivityStatManager get() {
        ActivityStatManager activityStatManager = INSTANCE.get();
        if (null != activityStatManager) {
            return activityStatManager;
        }
        ActivityStatManager temp = new ActivityStatManager();
        // compareAndSet makes concurrent first callers all end up with the same instance. A thread
        // that loses the race drops its own temp and returns the winner.
        if (INSTANCE.compareAndSet(null, temp)) {
            return temp;
        } else {
            return INSTANCE.get();
        }
    }

    private void back2App() {
        isRunInBackground = false;
    }

    private void leaveApp() {
        isRunInBackground = true;
        CommandShareUtils.canShareInCurrentLaunch = true;
        StatAgent.getInstance().onLeaveApp();
    }

    private final Application.ActivityLifecycleCallbacks mActivityLifecycleCallback = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            if (isRunInBackground) {
                back2App();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            // A rotation stops the old activity before the new one starts, so the count briefly
            // reaches 0. Example: one activity rotating goes 1 → 0 with isChangingConfigurations
            // true, so no leave is reported, and the recreated activity's start brings it back to
            // 1.
            if (activityCount == 0 && !activity.isChangingConfigurations()) {//判断当前栈是否还有activity
                leaveApp();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    public void init(Application application) {
        if (application == null) {
            return;
        }
        // Unregistering first means a repeated init call still leaves exactly one registration, so
        // each lifecycle event is counted once.
        application.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallback);
        application.registerActivityLifecycleCallbacks(mActivityLifecycleCallback);
    }
}
