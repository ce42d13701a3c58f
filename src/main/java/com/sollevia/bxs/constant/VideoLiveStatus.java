/*
 * LIVING and ONGOING share one PhaseCodes value, so they compare equal.
 */
package com.sollevia.bxs.constant;

/**
 * 直播状态：0 未开始，1 直播中，2 已结束
 */
public interface VideoLiveStatus {

    public final Integer NOT_STARTED = PhaseCodes.CODE_0;

    public final Integer LIVING = PhaseCodes.CODE_1;

    public final Integer ONGOING = PhaseCodes.CODE_1;

}
