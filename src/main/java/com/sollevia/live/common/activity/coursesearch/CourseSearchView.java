/*
 * Contract for the course search screen: the generic list view for course results, plus one
 * callback the presenter uses to open a chosen course.
 */
package com.sollevia.live.common.activity.coursesearch;

import com.sollevia.base.mvp.simple.SimpleView;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;

import java.util.List;

public interface CourseSearchView extends SimpleView<List<BXVideoLiveCourseInfo>> {
    void viewCourseDetail(BXVideoLiveCourseInfo bxVideoLiveCourseInfo);
}
