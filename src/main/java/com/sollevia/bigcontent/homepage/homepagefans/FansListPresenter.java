/*
 * Presenter for a paged fans list. It passes item clicks to the attached view and fetches pages of
 * a user's fans through the community service.
 */
package com.sollevia.bigcontent.homepage.homepagefans;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.community.BXCommunityFansList;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.service.community.CommunityService;

public class FansListPresenter extends ListPresenter<FansListView, BXCommunityFansList> {
    /**
     * 查看列表详情
     *
     * @param bxCommunityUserInfo 用户的数据
     */
    public void clickViewList(BXCommunityUserInfo bxCommunityUserInfo) {
        if (isViewAttached()) {
            getView().viewListDetail(bxCommunityUserInfo);
        }
    }

    /**
     * 加载详情列表
     *
     * @param uuid           uuid
     * @param lastOrderNum 上一个数据的排序号
     * @param isRefresh      是否刷新
     */
    public void loadListDetail(boolean isRefresh, String uuid, Long lastOrderNum) {
        // A positive order number asks for a later page, and 0 starts the list over. The Long is
        // unboxed here, so it must not be null.
        boolean isLoadMore = lastOrderNum > 0;
        manageRpcCall(new CommunityService().getCommunityFansList(uuid, lastOrderNum), isRefresh, isLoadMore);
    }
}
