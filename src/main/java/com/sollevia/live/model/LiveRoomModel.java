/*
 * Base of the list row models, holding only room info; LiveListItem extends it, and roomInfo stays
 * null until set.
 */
package com.sollevia.live.model;

import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;

/**
 * 直播间列表项：一个直播间的信息。
 */
public class LiveRoomModel {
    private BXVideoLiveRoomInfo roomInfo;

    public BXVideoLiveRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(BXVideoLiveRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
}
