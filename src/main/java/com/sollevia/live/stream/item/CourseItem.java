/*
 * List row wrapping one paid course together with SelectableItem's flags; the presenter always
 * builds it unselected.
 */
package com.sollevia.live.stream.item;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;

public class CourseItem extends SelectableItem {
    private BXExcellentCoursePayCourse course;

    /**
     * Sets the inherited flags directly, since they are package-private and this class shares
     * their package.
     */
    public CourseItem(BXExcellentCoursePayCourse course, boolean selected, boolean anchor) {
        this.course = course;
        this.selected = selected;
        this.anchor = anchor;
    }

    public BXExcellentCoursePayCourse getBxCourse() {
        return course;
    }

    public void setBxCourse(BXExcellentCoursePayCourse course) {
        this.course = course;
    }
}
