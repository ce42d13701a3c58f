package com.sollevia.bxs.constant;

/**
 * 直播状态：0 准备中，1 直播中，2 已结束
 */
public interface LiveStatus {

    public final Integer PREPARE = PhaseCodes.CODE_0;

    public final Integer LIVING = PhaseCodes.CODE_1;

}
