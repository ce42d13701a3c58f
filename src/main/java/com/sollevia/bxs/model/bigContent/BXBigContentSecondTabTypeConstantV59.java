/*
 * Integer codes for second-tab types, six values from 1 to 6, kept as boxed Integer constants for
 * comparison with equals.
 */
package com.sollevia.bxs.model.bigContent;

public interface BXBigContentSecondTabTypeConstantV59 {
    public static final Integer TYPE_ASK = Integer.valueOf(2);
    public static final Integer TYPE_HUOKE = Integer.valueOf(6);
    public static final Integer TYPE_INSURANCE_GROUP = Integer.valueOf(3);
    public static final Integer TYPE_LEARNING = Integer.valueOf(1);
    public static final Integer TYPE_LEARNING_RECOMMEND = Integer.valueOf(5);
    public static final Integer TYPE_SMALL_VIDEO = Integer.valueOf(4);
}
