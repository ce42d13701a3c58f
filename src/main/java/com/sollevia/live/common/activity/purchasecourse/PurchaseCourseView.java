package com.sollevia.live.common.activity.purchasecourse;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;

/**
 * View of the purchased course list.
 */
public interface PurchaseCourseView extends ListView2<BXVideoLiveCourseInfoList> {

    /**
     * Show the detail of the given course.
     *
     * @param courseInfo BXVideoLiveCourseInfo
     */
    void viewCourseDetail(BXVideoLiveCourseInfo courseInfo);
}
