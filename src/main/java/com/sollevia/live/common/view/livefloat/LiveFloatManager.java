package com.sollevia.live.common.view.livefloat;

import com.sollevia.module.floatview.IFloatMode;

/**
 * @description 管理直播悬浮
 */
public interface LiveFloatManager {

    /**
     * 悬浮窗添加成功后的操作
     */
    void showControl();

    /**
     * 关闭悬浮窗的操作
     */
    void close();

    /**
     * 跳转到系统设置页的操作
     */
    void toSetting(IFloatMode.IPermissionChecked iPermissionChecked);

    /**
     * 让悬浮窗恢复正常状态
     */
    void restore();

}
