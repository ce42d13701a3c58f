/*
 * Personal policy term codes taken from ErrorCodes. Compare these values with equals.
 */
package com.sollevia.bxs.constant;

/**
 * 个险保单期限：1 短险，2 长险
 */
public interface PolicyTypeConstant {

    public final Integer SHORT_TERM = ErrorCodes.CODE_1;

    public final Integer LONG_TERM = ErrorCodes.CODE_2;

}
