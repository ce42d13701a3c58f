/*
 * Renewal policy category; an Integer object, so compare it with equals.
 */
package com.sollevia.bxs.constant;

/**
 * 续保订单分类（同 ErrorCodes.CODE_12）
 */
public interface BxsConstants {

    public final Integer POLICY_CATEGORY = ErrorCodes.CODE_12;

}
