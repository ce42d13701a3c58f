package com.sollevia.live.platform.interf;

/**
 * 具备用户感知的事件级listener,具备用户感知逻辑
 */

public interface LiveRoomStateListener extends LiveRoomListener {
}
