/*
 * Lists the four questionnaire pages in order; each entry carries its data type and the fragment
 * for the page after it, and the null on the last entry tells the activity to submit.
 */
package com.sollevia.bigcontent.study.activity.collectinfo;

public enum CollectStudyInfoPageEnum {

    /**
     * 兴趣 tag
     */
    INTEREST_TAG(CollectWorkTimeFragment.class,1),


    /**
     * 工作时间
     */
    WORK_TIME(CollectInsureTypeFragment.class,2),

    /**
     * 保险类型
     */
    INSURE_TYPE(CollectPurposeFragment.class,3),

    /**
     * 学习目的
     */
    STUDY_PURPOSE(null, 4);

    /**
     * 下一页的 Fragment 类，最后一页为 null
     */
    Class fragmentClass ;

    /**
     * 对应数据的 type
     */
    int  step;

    /**
     * step arrives as an Integer and is unboxed into the int field, so every entry must pass a
     * value.
     */
    CollectStudyInfoPageEnum(Class fragmentClass,Integer step) {
        this.fragmentClass = fragmentClass;
        this.step = step;
    }
}
