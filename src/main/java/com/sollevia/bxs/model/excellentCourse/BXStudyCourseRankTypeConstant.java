/*
 * Integer codes that tell the monthly course ranking apart from the overall ranking.
 */
package com.sollevia.bxs.model.excellentCourse;

/**
 * 好课排行榜类型
 */

public interface BXStudyCourseRankTypeConstant {
    int  TYPE_MONTH = 1;  //月榜
    int TYPE_TOTAL = 2;  //总榜
}
