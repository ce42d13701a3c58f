/*
 * Requests the supervisor host list page by page for AllSuperVisorView, with the last seen host
 * uuid as the cursor and ListPresenter's manageRpcCall running the call.
 */
package com.sollevia.live.common.activity.allsupervisor;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostListInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;

import javax.inject.Inject;

public class AllSuperVisorPresenter extends ListPresenter<AllSuperVisorView, BXVideoLiveHostListInfo> {
    @Inject
    public AllSuperVisorPresenter(){}

    public void loadMsgData(boolean isLoadMore,String lastUuid) {
        final boolean haveUuid = lastUuid != null;
        // Only a first load without a cursor sets the view to empty type 1 before the request is
        // made.
        if (!haveUuid && !isLoadMore) {
            getView().showEmpty(1);
        }
        VideoLiveService3 videoLiveService3 =new VideoLiveService3();

        manageRpcCall(videoLiveService3.getAllHostList(haveUuid ? String.valueOf(lastUuid) : null),
                isLoadMore,haveUuid);
    }

}
