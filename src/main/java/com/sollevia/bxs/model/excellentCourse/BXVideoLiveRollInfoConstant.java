package com.sollevia.bxs.model.excellentCourse;

/**
 * 直播间  滚动消息类型
 */
public interface BXVideoLiveRollInfoConstant {
    /**
     * 即将直播
     */
    int LIVING_PREPARE = 0;
    /**
     * 直播中
     */
    int LIVING = 1;
}
