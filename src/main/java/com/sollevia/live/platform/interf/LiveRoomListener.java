package com.sollevia.live.platform.interf;

/**
 * 控制层与视图层交互，完全由事件驱动。
 * 该接口服务于所有人，所有event级别的跳转，都可以走这里
 */

public interface LiveRoomListener {
    /**
     * 关播
     * IM,UI
     */
    void onCloseVideo();

    /**
     * 学员appon线的话被迫下线
     */
    void onForceOffline();

    /**
     * 退出房间
     */
    void onForceExitRoom();

}
