/*
 * Loads pages of live-video host list data through an RxIVideoLiveService and hands each call to
 * the inherited manageRpcCall. The refresh and load-more flags go with the call.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostListInfo;
import com.sollevia.bxs.service.videolive.RxIVideoLiveService;
import com.sollevia.wybx.mvp.lle.MvpRpcLlePresenter;

import javax.inject.Inject;

public class AllSuperVisorPresenter extends MvpRpcLlePresenter<AllSuperVisorView, BXVideoLiveHostListInfo> {

    @Inject
    public AllSuperVisorPresenter(){
    }

    public void loadMsgData(boolean pullToRefresh, String historyId) {
        // A non-null historyId means "load more": (false, null) calls showEmpty(1) and sends null,
        // while (false, "42") skips showEmpty and sends "42" with loadMore true.
        boolean loadMore = historyId != null;
        if (!loadMore && !pullToRefresh) getView().showEmpty(1);

        RxIVideoLiveService iShopMyService = new RxIVideoLiveService();
        manageRpcCall(iShopMyService.getAllHostList(loadMore ? String.valueOf(historyId) : null), pullToRefresh, loadMore);
    }
}
