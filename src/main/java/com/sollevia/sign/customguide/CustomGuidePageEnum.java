package com.sollevia.sign.customguide;

/**
 * The guide's pages: the question order a page records its answers under, and the page that
 * follows it (none after the last).
 */
public enum CustomGuidePageEnum {
    STEP_ONE(1, CustomGuideTwoFragment.class),
    STEP_ONE_TO_THREE(1, CustomGuideThreeFragment.class),
    STEP_TWO(2, CustomGuideThreeFragment.class),
    STEP_THREE(3, null);

    public final int questionOrder;
    public final Class fragmentClass;

    CustomGuidePageEnum(int questionOrder, Class fragmentClass) {
        this.questionOrder = questionOrder;
        this.fragmentClass = fragmentClass;
    }
}
