package com.sollevia.course.courseanswer;

/**
 * Mutable pair of course and lesson ids, stored as given without checks.
 */
public class CourseLessonIds {
    private long courseId;
    private long lessonId;

    public CourseLessonIds(long courseId, long lessonId) {
        this.courseId = courseId;
        this.lessonId = lessonId;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getLessonId() {
        return lessonId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }
}
