/*
 * Presenter for a list of live-video course infos. It loads the list through the inherited
 * manageRpcCall and forwards a chosen course to the attached view.
 */
package com.sollevia.wybx.module.livevideo.mvp.advancecourse;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.service.videolive.RxIVideoLiveService;
import com.sollevia.wybx.mvp.lle.MvpRpcLlePresenter;

import java.util.List;

import javax.inject.Inject;

public class MvpAdvanceCoursePresenter extends MvpRpcLlePresenter<MvpAdvanceCourseView, List<BXVideoLiveCourseInfo>> {
    @Inject
    public MvpAdvanceCoursePresenter() {

    }

    public void loadAdvanceCourse(boolean isRefresh) {
        // A new service object is created on every load. The presenter keeps no service between
        // calls.
        RxIVideoLiveService liveService = new RxIVideoLiveService();
        // Passes isRefresh through and always passes false as the third flag. What those flags
        // change is decided by the inherited manageRpcCall.
        manageRpcCall(liveService.getMoreAdvanceCourseList(), isRefresh, false);
    }

    public void clickViewCourse(BXVideoLiveCourseInfo course){
        // Clicks that arrive while no view is attached are dropped silently, so getView() is never
        // called without a view.
        if(isViewAttached()){
            getView().viewCourseDetail(course);
        }
    }
}
