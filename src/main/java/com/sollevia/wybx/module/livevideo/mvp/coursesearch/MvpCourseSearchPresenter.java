/*
 * Presenter for course search within one section. It starts searches through its base class's
 * manageRpcCall and forwards course taps to the attached view.
 */
package com.sollevia.wybx.module.livevideo.mvp.coursesearch;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.service.videolive.RxIVideoLiveService;
import com.sollevia.wybx.mvp.lce.MvpRpcLcePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 搜索课程
 */

public class MvpCourseSearchPresenter extends MvpRpcLcePresenter<MvpCourseSearchView, List<BXVideoLiveCourseInfo>> {

    private long sectionId;

    @Inject
    public MvpCourseSearchPresenter(long sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * Taps that arrive while no view is attached are dropped.
     */
    public void clickViewCourse(BXVideoLiveCourseInfo course) {
        if (isViewAttached()) {
            getView().viewCourseDetail(course);
        }
    }

    /**
     * Pairs the fixed section id with each keyword; section 42 and "java" give
     * searchCourseInSection(42, "java").
     */
    public void loadCourseSearch(boolean pullToRefresh, String keyword) {
        manageRpcCall(new RxIVideoLiveService().searchCourseInSection(sectionId, keyword), pullToRefresh);
    }
}
