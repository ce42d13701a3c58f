/*
 * NEED_TIPS shares its FlagCodes value with VerifyStatusConstant.VERIFIED and
 * LiveRoomTag.PROMOTION.
 */
package com.sollevia.bxs.constant;

/**
 * 审核状态：1 需提示
 */
public interface VerifyStatus {

    public final Integer NEED_TIPS = FlagCodes.CODE_1;

}
