/*
 * Filled by MvpCoursePresenter.toRows, which sets sectionId and sectionName on each section's
 * first course only. On every other row both fields stay null, which is how a row without a
 * section header can be recognised.
 */
package com.sollevia.live.model;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;

/**
 * 直播课列表项：一门课程；分区的第一门课带分区id和名称（显示分区头和“更多”）。
 */
public class CourseSection {
    private Long sectionId;
    private String sectionName;
    private BXVideoLiveCourseInfo courseInfo;

    public Long getSectionId() {
        return sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public BXVideoLiveCourseInfo getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(BXVideoLiveCourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }
}
