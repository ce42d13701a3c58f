/*
 * Loads the course section list through a new RxIVideoLiveService on each call. The call goes to
 * the inherited manageRpcCall together with the pull-to-refresh flag.
 */
package com.sollevia.wybx.module.livevideo.mvp.course;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection;
import com.sollevia.bxs.service.videolive.RxIVideoLiveService;
import com.sollevia.wybx.mvp.lce.MvpRpcLcePresenter;

import java.util.List;

import javax.inject.Inject;

public class MvpCoursePresenter extends MvpRpcLcePresenter<MvpCourseView,List<BXVideoLiveCourseSection>> {

    @Inject
    public MvpCoursePresenter(){
    }

    public void loadCourseData(boolean pullToRefresh){
        RxIVideoLiveService shopGoodsService = new RxIVideoLiveService();
        manageRpcCall(shopGoodsService.getSectionList(),pullToRefresh);
    }

}
