/*
 * Stores whether the robot entrance should show by writing a boolean to the global preferences
 * through a lazily created single instance.
 */
package com.sollevia.module.utils;

import com.sollevia.module.utils.sp.GlobalPreferencesManager;

/**
 * 底部中间机器人入口是否显示，记在全局偏好里（退出登录、切换账号时收起）
 */
public class BxRobotTabManager {

    private static BxRobotTabManager sInstance;

    public static BxRobotTabManager getInstance() {
        if (sInstance == null) {
            sInstance = new BxRobotTabManager();
        }
        return sInstance;
    }

    public void updateRobotEntrance(boolean show) {
        GlobalPreferencesManager.getInstance().getShowRobotTabFlag().set(show);
    }
}
