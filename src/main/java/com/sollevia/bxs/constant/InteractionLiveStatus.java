/*
 * Interactive live status; LIVING matches LiveStatus.LIVING and VideoLiveStatus.LIVING.
 */
package com.sollevia.bxs.constant;

/**
 * 互动直播状态：1 直播中
 */
public interface InteractionLiveStatus {

    public final Integer LIVING = PhaseCodes.CODE_1;

}
