package com.sollevia.bxs.constant;

/**
 * 直播课程状态
 */
public interface VideoLiveConstant {

    public final Integer COURSE_STATUS_CROWDFUNDING = 1;

    public final Integer COURSE_STATUS_PRESALE = 2;

    public final Integer COURSE_STATUS_WAIT_TO_START = 3;

    public final Integer COURSE_STATUS_STARTING = 4;

    public final Integer COURSE_STATUS_OVER = 5;

}
