package com.sollevia.live.common.danmu;

import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;

/**
 * 直播间相关直播信息
 */
public class LivingCourseInfo {
    //直播间信息
    private BXVideoLiveRoomInfo roomInfo;
    //正在播放课程类型
    private int livingCourseType;
    //正在直播的小节id
    private Long sectionId;
    //正在直播的小节name
    private String sectionName;
    //直播的互动信息
    private BXVideoLiveInfoInteractionInfo interactionInfo;


    /**
     * Leaves every field unset, so getters return null, or 0 for livingCourseType, until the
     * setters run; nothing is derived or checked, and each getter returns what was last set.
     */
    public LivingCourseInfo() {
    }

    public BXVideoLiveInfoInteractionInfo getInteractionInfo() {
        return interactionInfo;
    }

    public int getLivingCourseType() {
        return livingCourseType;
    }

    public BXVideoLiveRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setInteractionInfo(BXVideoLiveInfoInteractionInfo interactionInfo) {
        this.interactionInfo = interactionInfo;
    }

    public void setLivingCourseType(int livingCourseType) {
        this.livingCourseType = livingCourseType;
    }

    public void setRoomInfo(BXVideoLiveRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
