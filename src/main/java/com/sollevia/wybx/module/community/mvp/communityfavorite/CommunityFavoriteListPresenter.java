/*
 * Reports a tapped favourite post to the view and requests the user's favourite posts page by page
 * through ListPresenter, which gets the request and its flags.
 */
package com.sollevia.wybx.module.community.mvp.communityfavorite;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.service.community.CommunityService;

public class CommunityFavoriteListPresenter extends ListPresenter<CommunityFavoriteListView, BXCommunityNewsList> {

    /**
     * 查看帖子详情
     */
    public void clickViewList(BXCommunityNews bxCommunityNews) {
        if (isViewAttached()) {
            getView().viewListDetail(bxCommunityNews);
        }
    }

    /**
     * 加载收藏的帖子
     *
     * @param timestamp 已加载最后一条的时间, 0 取第一页
     */
    public void loadListDetail(boolean isRefresh, long timestamp) {
        // The timestamp alone decides the flag: positive means load-more, anything else false.
        boolean isLoadMore = timestamp > 0;
        manageRpcCall(new CommunityService().getFavouriteCommunityNewsList(timestamp), isRefresh, isLoadMore);
    }
}
