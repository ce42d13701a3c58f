/*
 * Contract for a course-list screen: it shows BXVideoLiveCourseInfoList data and opens one
 * course's detail when asked.
 */
package com.sollevia.live.common.activity.courselist;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;

public interface CourseListView extends ListView2<BXVideoLiveCourseInfoList>{
    void viewCourseDetail(BXVideoLiveCourseInfo courseInfoList);
}
