package com.sollevia.live.common.view.livefloat;

/**
 * @Description: 设置悬浮操作的回调
 */
public interface FloatWindowCallback {

    /**
     * 关闭悬浮窗
     */
    void onBackPressed();

    /**
     * 悬浮窗恢复正常状态
     */
    void onRestore();

    /**
     * 悬浮窗位置变化
     *
     * @param x 位置x
     * @param y 位置y
     */
    void onFloatPositionChange(int x, int y);
}
