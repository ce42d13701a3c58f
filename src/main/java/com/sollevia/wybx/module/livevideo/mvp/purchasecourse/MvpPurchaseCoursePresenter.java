/*
 * Presenter that reacts to course clicks and requests purchased-course series pages through the
 * inherited manageRpcCall.
 */
package com.sollevia.wybx.module.livevideo.mvp.purchasecourse;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;
import com.sollevia.bxs.service.videolive.RxIVideoLiveService;
import com.sollevia.wybx.mvp.lle.MvpRpcLlePresenter;

import javax.inject.Inject;

public class MvpPurchaseCoursePresenter extends MvpRpcLlePresenter<MvpPurchaseCourseView, BXVideoLiveCourseInfoList> {

    @Inject
    public MvpPurchaseCoursePresenter() {
    }

    /**
     * Ignored when no view is attached; otherwise passes the item to the view.
     */
    public void clickViewCourse(BXVideoLiveCourseInfo item) {
        if (!isViewAttached()) return;
        getView().viewCourseDetail(item);
    }

    /**
     * A positive courseId marks a load-more request: 0 gives isLoadMore false, 42 gives true.
     */
    public void loadCourseDetail(boolean pullToRefresh, long courseId) {
        boolean isLoadMore = (courseId > 0);
        manageRpcCall(new RxIVideoLiveService().getVideoLiveCourseSeriesListByUserIdMore(courseId), pullToRefresh, isLoadMore);
    }
}
