package com.sollevia.live.common.activity.purchasecourse;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;
import com.sollevia.bxs.service.videolive.VideoLiveService3;

/**
 * Presenter of the purchased course list.
 */
public class PurchaseCoursePresenter extends ListPresenter<PurchaseCourseView, BXVideoLiveCourseInfoList> {

    /**
     * Click view course notify the view.
     *
     * @param courseInfo BXVideoLiveCourseInfo
     */
    public void clickViewCourse(BXVideoLiveCourseInfo courseInfo) {
        // Clicks that arrive after the view has detached are dropped.
        if (isViewAttached()) {
            getView().viewCourseDetail(courseInfo);
        }
    }

    /**
     * Load course detail from server.
     */
    public void loadCourseDetail(boolean isRefresh, long userId) {
        // A userId of zero or less is reported to manageRpcCall as having no data, but the request
        // is still sent with that id.
        boolean hasData = userId > 0;
        manageRpcCall(new VideoLiveService3().getVideoLiveCourseSeriesListByUserIdMore(userId), isRefresh, hasData);
    }
}
