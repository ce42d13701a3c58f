package com.sollevia.wybx.module.livevideo.interf;

/**
 * 功能：  按钮监听
 */
public interface ITIMSurfaceParent {
    /**
     * 强制下线
     */
    void onForceOffline();

    /**
     * 强制退出TIM聊天室
     */
    void onForceExitRoom();

    /**
     * 退出界面时点击退出选项
     */
    void onCloseVideo();
}
