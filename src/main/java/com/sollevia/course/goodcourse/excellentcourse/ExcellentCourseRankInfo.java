/*
 * Holds a rank position and a list of pay courses as plain fields, with no checks. rankList has
 * package access, so code in this package can set it without the setter.
 */
package com.sollevia.course.goodcourse.excellentcourse;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;

import java.util.List;

public class ExcellentCourseRankInfo {
    private int rankIndex;//名次
    List<BXExcellentCoursePayCourse> rankList;

    public int getRankIndex() {
        return rankIndex;
    }

    public List<BXExcellentCoursePayCourse> getRankList() {
        return rankList;
    }

    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
    }

    public void setRankList(List<BXExcellentCoursePayCourse> rankList) {
        this.rankList = rankList;
    }
}
