/*
 * Integer codes 1 to 3 naming the three reading levels.
 */
package com.sollevia.bxs.model.excellentCourse;

/**
 * 晋级必读等级：初级、中级、高级
 */
public interface BXLevelUpMustReadInfoConstant {

    public final Integer TYPE_LOW = 1;

    public final Integer TYPE_MID = 2;

    public final Integer TYPE_HIGH = 3;

}
