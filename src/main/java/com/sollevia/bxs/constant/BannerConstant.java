/*
 * Integer codes for banner jump types. Several JUMP_TYPE names are aliases of one value:
 * INSURE_CATEGORY is 8, INSURE_PRODUCT is 9 and STUDY_ALT is 18.
 */
package com.sollevia.bxs.constant;

/**
 * 广告
 *
 */
public interface BannerConstant {

    public final Integer CODE_18 = 18;

    public final Integer CODE_9 = 9;

    public final Integer CODE_17 = 17;

    public final Integer CODE_16 = 16;

    public final Integer CODE_8 = 8;

    public final Integer JUMP_TYPE_INSURANCE_CATEGORY = CODE_8;

    public final Integer JUMP_TYPE_PRODUCT = CODE_9;

    public final Integer JUMP_TYPE_WEB = CODE_16;

    /**
     * JUMP_TYPE_STUDY is 17 while JUMP_TYPE_STUDY_ALT is 18, so the two are not interchangeable.
     */
    public final Integer JUMP_TYPE_STUDY = CODE_17;

    public final Integer JUMP_TYPE_COURSE = CODE_18;

    public final Integer JUMP_TYPE_INSURE_CATEGORY = JUMP_TYPE_INSURANCE_CATEGORY;

    public final Integer JUMP_TYPE_INSURE_PRODUCT = JUMP_TYPE_PRODUCT;

    public final Integer JUMP_TYPE_STUDY_ALT = JUMP_TYPE_COURSE;

}
