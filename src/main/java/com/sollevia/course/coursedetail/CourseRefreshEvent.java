/*
 * Carries a refresh tag string and a course id as a mutable value object, with a getter and setter
 * for each of the two fields.
 */
package com.sollevia.course.coursedetail;

/**
 * describe:刷新课程界面的event
 */

public class CourseRefreshEvent {
    private String refreshEvent;
    /**
     * 课程id
     */
    private long courseId;

    public CourseRefreshEvent(String refreshEvent, long courseId) {
        this.refreshEvent = refreshEvent;
        this.courseId = courseId;

    }

    public long getCourseId() {
        return courseId;
    }

    public String getRefreshEvent() {
        return refreshEvent;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setRefreshEvent(String refreshEvent) {
        this.refreshEvent = refreshEvent;
    }
}
