/*
 * Pairs the presenter and view interfaces of the circle screen. The presenter loads news,
 * recommended circles and recommended topics, and handles joining or entering a circle. The view
 * receives lists and page states. Most page-state callbacks take toFirstPage and toLastPage flags,
 * which the presenter derives from whether a news response brought any items.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import android.content.Context;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunitySubBanner;

import java.util.List;

class PeerHelpCircleContract {

    interface Presenter extends MvpPresenter<View> {

        /**
         * Boxed so that null has its own meaning. Null shows cached news, or starts a first load
         * if nothing was ever loaded. True and false are passed to the presenter's loader: true
         * keeps the paging cursor and appends, false restarts from the beginning.
         */
        void getNewsList(Boolean refresh);

        void getRecommendCircle(boolean refresh);

        void getRecommendTopic(boolean refresh);

        void joinCircle(BXCommunityGroup circle);

        void enterCircle(BXCommunityGroup circle);
    }

    interface View extends MvpView {

        // 刷新咨询列表
        void refreshNewsList(List<BXCommunityNews> list);

        // 刷新推荐圈子
        void refreshRecommendCircle(List<BXCommunityGroup> recommendCircles);

        // 刷新推荐话题
        void refreshRecommendTopics(BXCommunitySubBanner banner);

        // 正在加载
        void pageLoading(boolean toFirstPage, boolean toLastPage);

        /**
         * The flagless variant is what the presenter calls after recommended-circle and
         * recommended-topic loads.
         */
        void pageLoaded();

        // 已加载,更新某一view
        void pageLoaded(boolean toFirstPage, boolean toLastPage);

        // 暂无数据
        void noData(boolean toFirstPage, boolean toLastPage);

        // 网络异常
        void networkError(boolean toFirstPage, boolean toLastPage);

        // 需要登录
        void needLogin(boolean toFirstPage, boolean toLastPage);

        /**
         * The flagless variant is used when joining a circle, or loading recommendations, fails
         * verification.
         */
        void needLogin();

        // 加入动画
        void refreshAnimation(BXCommunityGroup group);

        Context getContext();

        void requestData();
    }
}
