/*
 * Chat message carrying a paid course, parsed from the JSON content body with fastjson whenever
 * the body is set.
 */
package com.sollevia.live.common.danmu;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;

public class CourseMessage extends ChatMessage implements Cloneable {

    private BXExcellentCoursePayCourse course;

    @Override
    protected void parseContent(String content) {
        // A null body keeps the current course; setCourse can also set it directly without
        // touching the body.
        if (null != content) {
            course = JSONObject.parseObject(content, BXExcellentCoursePayCourse.class);
        }
    }

    @Override
    public String toString() {
        return "course: " + (course == null ? "null" : course.toString()) + "\n" + super.toString();
    }

    public BXExcellentCoursePayCourse getCourse() {
        return course;
    }

    public void setCourse(BXExcellentCoursePayCourse course) {
        this.course = course;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
