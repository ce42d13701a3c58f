/*
 * Immutable event pairing a course id with a lesson id; both are fixed at construction and read
 * through the two getters.
 */
package com.sollevia.wybx.module.goodcourses.courseanswer;

/**
 * 训练营课程答题提交后发出：带课程和课时 id
 */
public class CourseAnswerEvent {
    private long courseId;
    private long lessonId;

    public CourseAnswerEvent(long courseId, long lessonId) {
        this.courseId = courseId;
        this.lessonId = lessonId;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getLessonId() {
        return lessonId;
    }
}
