/*
 * Callbacks to the host of a live surface. exit and forceOffline must be implemented, switchCamera
 * and reconnect default to no-ops, and getTombImpl returns a shared instance that ignores every
 * call.
 */
package com.sollevia.live.platform.interf;

public interface ISurfaceParent {
    static ISurfaceParent getTombImpl(){
        return TombImpl.INSTANCE;
    }
    //退出房间
    void exit(boolean isLive);

    /**
     * 强退
     */
    void forceOffline();

    /**
     * 切换摄像头
     */
    default void switchCamera(){}

    /**
     * 连接服务器
     */
    default void reconnect(){}

    enum TombImpl implements ISurfaceParent{

        INSTANCE;
        @Override
        public void exit(boolean isLive) {

        }

        @Override
        public void forceOffline() {

        }
    }
}
