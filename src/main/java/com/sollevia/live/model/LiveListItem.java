/*
 * Extends LiveRoomModel, so each row carries room info alongside a course and its type code.
 * Nothing here checks the code, and a row whose type was never set reads as 0.
 */
package com.sollevia.live.model;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;

/**
 * 直播列表项：类型（1 直播中，2 精彩预告，3 提前购）和直播间或课程信息。
 */
public class LiveListItem extends LiveRoomModel {
    private int livingCourseType;
    private BXVideoLiveCourseInfo courseInfo;

    public int getLivingCourseType() {
        return livingCourseType;
    }

    public void setLivingCourseType(int livingCourseType) {
        this.livingCourseType = livingCourseType;
    }

    public BXVideoLiveCourseInfo getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(BXVideoLiveCourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }
}
