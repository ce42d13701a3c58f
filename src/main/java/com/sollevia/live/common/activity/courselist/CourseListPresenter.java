/*
 * Loads pages of video-live courses for one section and forwards a tapped course to the attached
 * view.
 */
package com.sollevia.live.common.activity.courselist;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;
import com.sollevia.bxs.service.videolive.VideoLiveService3;

public class CourseListPresenter extends ListPresenter<CourseListView, BXVideoLiveCourseInfoList> {
    private long sectionId;
    public CourseListPresenter(long sectionId) {
        this.sectionId = sectionId;
    }

    public void clickViewCourse(BXVideoLiveCourseInfo courseInfoList) {
        // When no view is attached the click is dropped.
        if (isViewAttached()) {
            getView().viewCourseDetail(courseInfoList);
        }
    }

    public void loadCourseDetail(boolean pullToRefresh, long lastId) {
        // A lastId of 0 or less means the first page, so hasMore is false; any positive id, such
        // as 37, marks a follow-up page.
        boolean hasMore = lastId > 0;
        manageRpcCall(new VideoLiveService3().getMoreCourseListBySecId(sectionId, lastId), pullToRefresh, hasMore);
    }
}
