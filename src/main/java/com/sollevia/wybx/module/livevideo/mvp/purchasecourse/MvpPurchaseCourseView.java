/*
 * View contract for the purchase-course screen, extending the generic list view with course-detail
 * navigation.
 */
package com.sollevia.wybx.module.livevideo.mvp.purchasecourse;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;
import com.sollevia.wybx.mvp.lle.MvpLleView;

public interface MvpPurchaseCourseView extends MvpLleView<BXVideoLiveCourseInfoList> {

    void viewCourseDetail(BXVideoLiveCourseInfo courseInfo);
}
