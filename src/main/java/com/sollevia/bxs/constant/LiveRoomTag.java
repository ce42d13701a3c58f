/*
 * Live room promotion tag; the same FlagCodes value as VerifyStatus.NEED_TIPS.
 */
package com.sollevia.bxs.constant;

/**
 * 直播间标签：1 促销
 */
public interface LiveRoomTag {

    public final Integer PROMOTION = FlagCodes.CODE_1;

}
