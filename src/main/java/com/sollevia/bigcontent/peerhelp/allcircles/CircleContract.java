/*
 * Pairs the circle-list screen's view callbacks with its presenter actions: the presenter loads
 * group lists and reports loading, loaded, empty, network-error or login-required states and
 * results through View2, while the view asks it to load, join or open circles.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import android.content.Context;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.community.BXCommunityGroup;

import java.util.List;

/**
 * 同行所有的圈子契约接口
 *
 */
 class CircleContract {
    interface View2 extends MvpView {
        void networkError();

        /**
         * 加载数据
         */
        void pageLoading();

        void pageLoaded();

        /**
         * 没有数据
         */
        void noData();

        /**
         * 需要登陆
         */
        void needLogin();

        Context getContext();

        void refreshMyCircles(List<BXCommunityGroup> bxCommunityGroupInfos);

        void refreshRecommendCircle(
                List<BXCommunityGroup> bxCommunityGroupInfos);
    }

    interface Presenter extends MvpPresenter<View2> {
        /**
         * When forceRefresh is false the presenter may answer from cached data instead of the
         * network.
         */
        void getCircles(boolean forceRefresh);

        void joinCircle(BXCommunityGroup communityGroup);

        void enterCircle(BXCommunityGroup communityGroup);
    }
}
