/*
 * Called by FloatWindowManager when the authorize button is pressed, passing its current
 * permission check.
 */
package com.sollevia.module.floatview;

/**
 * 授权悬浮窗功能监听器
 */

public interface FloatSettingCallback {
    void toSetting(IFloatMode.IPermissionChecked permissionChecked);
}
