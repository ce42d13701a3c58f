/*
 * Loads one host's history pages and routes item taps back to the view.
 */
package com.sollevia.live.common.activity.livehistory;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList;
import com.sollevia.bxs.service.videolive.VideoLiveService2;

public class LiveHistoryPresenter extends ListPresenter<LiveHistoryView, BXVideoLiveInfoInteractionInfoList> {
    /**
     *  点击进入视频观看页
     * */
    public void clickViewList(BXVideoLiveInfoInteractionInfo item, int position){
        if (isViewAttached()) {
            getView().viewListDetail(item,position);
        }
    }

    /**
     * 直播历史列表
     */
    public void loadListDetail(boolean isRefresh, String uuid, Integer pageNum) {
        VideoLiveService2 videoLiveService2 = new VideoLiveService2();
        // The page number alone decides load-more: page 0 is a first load or a refresh, and page 1
        // or later appends. A new service object is created for each call.
        boolean isLoadMore = pageNum > 0;
        manageRpcCall(videoLiveService2.getHostVideoLiveInteractionListByPage(uuid, pageNum), isRefresh, isLoadMore);
    }
}
