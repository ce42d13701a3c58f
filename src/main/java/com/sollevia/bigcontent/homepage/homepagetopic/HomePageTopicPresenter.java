/*
 * Drives the topic list. loadListDetail requests one page of a user's community news with a
 * timestamp cursor and hands the call to the base list presenter along with refresh and load-more
 * flags. clickViewList forwards taps to the view only while it is attached.
 */
package com.sollevia.bigcontent.homepage.homepagetopic;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.service.community.CommunityService;

/**
 * 主页主题列表
 */

public class HomePageTopicPresenter extends ListPresenter<HomePageTopicView, BXCommunityNewsList> {

    public void clickViewList(BXCommunityNews news, int position) {
        if (isViewAttached()) {
            getView().viewListDetail(news, position);
        }
    }

    public void loadListDetail(boolean isRefresh, String uuid, Long timestamp) {
        // The comparison unboxes the Long, so a null timestamp would throw. Example: 0 gives a
        // first-page load, and 1000 gives a load-more.
        boolean isLoadMore = timestamp > 0;
        manageRpcCall(new CommunityService().getOwnCommunityNewsList(uuid, timestamp), isRefresh, isLoadMore);
    }
}
