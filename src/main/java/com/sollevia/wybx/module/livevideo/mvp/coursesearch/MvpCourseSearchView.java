/*
 * View contract for course search: it takes a course list through MvpLceView and can open one
 * course's detail.
 */
package com.sollevia.wybx.module.livevideo.mvp.coursesearch;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.wybx.mvp.lce.MvpLceView;

import java.util.List;

public interface MvpCourseSearchView extends MvpLceView<List<BXVideoLiveCourseInfo>> {

    void viewCourseDetail(BXVideoLiveCourseInfo courseInfo);
}
