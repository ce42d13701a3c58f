/*
 * Presenter for a user's article list. It sends item clicks back to the attached view and fetches
 * pages by user id through the community service.
 */
package com.sollevia.bigcontent.homepage.homepageinfomation;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsList;
import com.sollevia.bxs.service.community.CommunityService;

public class HomePageArticleListPresenter extends ListPresenter<HomePageArticleListView, BXLLearningNewsList> {

    /**
     * 查看列表详情
     *
     * @param bxCommunityUserInfo 文章/考试的数据
     */
    public void clickViewList(BXLLearningNewsInfo bxCommunityUserInfo) {
        if (isViewAttached()) {
            getView().viewListDetail(bxCommunityUserInfo);
        }
    }

    /**
     * 加载详情列表
     *
     * @param uuid         uuid
     * @param lastOrderNum 上一个数据的排序号
     * @param isRefresh    是否刷新
     */
    public void loadListDetail(boolean isRefresh, String uuid, Long lastOrderNum) {
        // The fragment sends 0 for first loads and refreshes, so only a real last-item order
        // number marks a load-more. The Long is unboxed here, so it must not be null.
        boolean isLoadMore = lastOrderNum > 0;
        manageRpcCall(new CommunityService().getLearningListByUserId(uuid, lastOrderNum), isRefresh, isLoadMore);
    }
}
