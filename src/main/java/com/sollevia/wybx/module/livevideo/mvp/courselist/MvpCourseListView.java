/*
 * View contract for a course list: an MvpLleView of BXVideoLiveCourseInfoList that can also open
 * one course's detail.
 */
package com.sollevia.wybx.module.livevideo.mvp.courselist;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;
import com.sollevia.wybx.mvp.lle.MvpLleView;

public interface MvpCourseListView extends MvpLleView<BXVideoLiveCourseInfoList> {

    void viewCourseDetail(BXVideoLiveCourseInfo course);
}
