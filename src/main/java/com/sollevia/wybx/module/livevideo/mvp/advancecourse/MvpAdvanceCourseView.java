/*
 * View contract for the advance-course list: it inherits the list-view methods and adds opening
 * the detail of one chosen course.
 */
package com.sollevia.wybx.module.livevideo.mvp.advancecourse;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.wybx.mvp.lle.MvpLleView;

import java.util.List;

public interface MvpAdvanceCourseView extends MvpLleView<List<BXVideoLiveCourseInfo>> {
    void viewCourseDetail(BXVideoLiveCourseInfo course);
}
