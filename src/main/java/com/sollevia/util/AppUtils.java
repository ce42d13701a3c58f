/*
 * Tells whether the app still has a live task by walking the ActivityManager's app tasks and
 * returning true at the first one that qualifies; no service, no task list or only vanished tasks
 * give false.
 */
package com.sollevia.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * 应用运行状态
 */
public class AppUtils {

    /**
     * @return 本应用的任务栈里是否还有界面（应用已在运行，打开外部链接或推送时不必从启动页进入）
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.AppTask task : tasks) {
            try {
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                // From M on, a task counts only when it holds at least one activity, since
                // numActivities is only filled there; earlier releases accept any task whose id is
                // not -1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (info.numActivities > 0) {
                        return true;
                    }
                } else if (info.id != -1) {
                    return true;
                }
            } catch (IllegalArgumentException e) {
                // 任务已不存在
            }
        }
        return false;
    }
}
