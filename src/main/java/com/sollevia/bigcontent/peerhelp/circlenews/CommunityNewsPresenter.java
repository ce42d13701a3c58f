/*
 * Presenter for a circle's news list: it requests the circle's news from the community service,
 * hands the request to the inherited list handling, and forwards a tapped news item to the
 * attached view so it can open the item's detail.
 */
package com.sollevia.bigcontent.peerhelp.circlenews;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.service.community.CommunityService;

import rx.Observable;

public class CommunityNewsPresenter extends ListPresenter<CommunityNewsView, BXCommunityNewsList> {

    /**
     * 点击详情
     */
    public void clickViewList(BXCommunityNews bxCommunityNews) {
        // With no view attached the tap is dropped, so a click after detach does nothing.
        if (isViewAttached()) {
            getView().viewListDetail(bxCommunityNews);
        }
    }


    /**
     * 获取信息列表数据
     *
     * @param communityId 圈子ID
     */
    public void loadListDetail(boolean isRefresh, String appShowList, Long communityId) {

        CommunityService communityService = new CommunityService();
        Observable<BXCommunityNewsList> observable = communityService.getOwnCommunityNewsList(appShowList, communityId);

        // communityId is unboxed for the comparison, so it must not be null; the last argument is
        // whether the id is positive.
        manageRpcCall(observable, isRefresh, communityId > 0);
    }

}
