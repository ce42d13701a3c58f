/*
 * Names the integer codes for two feedback types.
 */
package com.sollevia.bxs.model.user;

public interface BXFeedbackConstant {
    public static final Integer TYPE_CUSTOMER_MESSAGE = 5;
    public static final Integer TYPE_COMMON = 6;
}
