/*
 * OVER and ENDED both point at VideoLiveConstant.COURSE_STATUS_OVER, so they are equal.
 */
package com.sollevia.bxs.constant;

/**
 * 直播课程状态：已结束
 */
public interface CourseStatus {

    public final Integer OVER = VideoLiveConstant.COURSE_STATUS_OVER;

    public final Integer ENDED = VideoLiveConstant.COURSE_STATUS_OVER;

}
