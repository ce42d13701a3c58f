/*
 * Presenter for the followed-users list. It loads pages through the community service, managed by
 * the list base class, and forwards user taps to the view while one is attached.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepageusers;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.community.BXCommunityFocusUserList;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.service.community.CommunityService;

/**
 * @desc :我的&他的关注的人列表界面
 */

public class HomePageUsersListPresenter extends ListPresenter<HomePageUsersListView, BXCommunityFocusUserList> {

    /**
     * 获取列表数据
     *
     * @param isRefresh 是否刷新
     * @param userUuid  人Uuid
     * @param beginTime 开始需要的加载的时间
     */
    public void loadListDetail(boolean isRefresh, String userUuid, Long beginTime) {
        // A begin time of 0 is a first page, and any positive time is load-more. The fragment
        // sends 0 on refresh and lastFocusTime otherwise. beginTime must not be null, because it
        // is unboxed here.
        boolean isLoadMore = beginTime > 0;
        manageRpcCall(new CommunityService().getCommunityFocusUserList(userUuid, beginTime), isRefresh, isLoadMore);

    }

    /**
     * 查看列表详情
     */
    public void clickViewList(BXCommunityUserInfo info) {
        if (isViewAttached()) {
            getView().viewListDetail(info);
        }
    }
}
