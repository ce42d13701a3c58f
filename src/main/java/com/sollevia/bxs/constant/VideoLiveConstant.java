/*
 * Live course lifecycle codes CODE_1 to CODE_5 from StepCodes, in the order crowdfunding, presale,
 * waiting, started, over. CourseStatus reads COURSE_STATUS_OVER from here.
 */
package com.sollevia.bxs.constant;

/**
 * 直播课程状态（同 StepCodes：5 已结束）
 */
public interface VideoLiveConstant {

    public final Integer COURSE_STATUS_CROWDFUNDING = StepCodes.CODE_1;

    public final Integer COURSE_STATUS_PRESALE = StepCodes.CODE_2;

    public final Integer COURSE_STATUS_WAIT_TO_START = StepCodes.CODE_3;

    public final Integer COURSE_STATUS_STARTING = StepCodes.CODE_4;

    public final Integer COURSE_STATUS_OVER = StepCodes.CODE_5;

}
