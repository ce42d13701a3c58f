/*
 * VERIFIED shares its FlagCodes value with VerifyStatus.NEED_TIPS. Compare with equals.
 */
package com.sollevia.bxs.constant;

/**
 * 审核状态：1 已审核
 */
public interface VerifyStatusConstant {

    public final Integer VERIFIED = FlagCodes.CODE_1;

}
