/*
 * Names four integer feedback categories, numbered 1 to 4, each with its own name.
 */
package com.sollevia.bxs.model.user;

public interface BXFeedbackConstantV55 {

    public static final Integer TYPE_FUNCTION_EXCEPTION = 1;
    public static final Integer TYPE_EXPERIENCE_PROBLEM = 2;
    public static final Integer TYPE_NEW_FEATURE_SUGGESTION = 3;
    public static final Integer TYPE_OTHER = 4;

}
