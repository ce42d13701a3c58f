/*
 * Serializable pairing of a course ID with one video model, so a video can be carried together
 * with the course it belongs to; the no-argument constructor leaves both fields null.
 */
package com.sollevia.videokit.model;

import java.io.Serializable;

/**
 * 课程下视频模型
 */
public class CourseVideoModel implements Serializable {

    private BxsVideoModel bxsVideoModel; //视频模型
    /**
     * Boxed Long rather than long, so the ID can stay null when it has not been set.
     */
    private Long courseId;//课程ID

    public CourseVideoModel() {
    }

    public CourseVideoModel(Long courseId, BxsVideoModel bxsVideoModel) {
        this.courseId = courseId;
        this.bxsVideoModel = bxsVideoModel;
    }

    public BxsVideoModel getBxsVideoModel() {
        return bxsVideoModel;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setBxsVideoModel(BxsVideoModel bxsVideoModel) {
        this.bxsVideoModel = bxsVideoModel;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }
}
