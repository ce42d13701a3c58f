/*
 * Pairs the presenter and view interfaces of the circle detail screen. The view asks the Presenter
 * for circle info, news pages, top news and posting rights, or asks it to join, leave or follow.
 * The presenter answers through View2's refresh, dialog and load-state callbacks.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import android.content.Context;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;

import java.util.List;

class CircleDetailsContract {

    interface Presenter extends MvpPresenter<View2> {

        void getCircleInfo(boolean isForce);

        /**
         * Boxed so that null can mean "serve the cache". In CircleDetailsPresenter, true appends
         * the next page and false reloads from the start.
         */
        void getNewsList(Boolean isRefresh);

        String getCircleName();

        void getTopNewsList(boolean isForce);

        void goAttention(String userId);

        void getPostAuthority(boolean isForce);

        boolean isJoinCircle();

        void onClickJoinButton();

        void joinCircle(boolean isJump);

        void leaveCircle();

    }

    interface View2 extends MvpView {
        void refreshTopNewsList(BXCommunityNewsList topNewsList);

        void refreshNewsList(List<BXCommunityNews> newsList);

        void refreshAttention(Boolean hasFocus);

        void showNotificationDialog();

        void refreshJumpToPostTopic();

        void showLeaveGroupDialog();

        void refreshCircleInfo(BXCommunityGroup bxCommunityGroup);

        void refreshPostAuthority(BXCommunityCommonInfo commonInfo);

        Context getContext();

        void showJoinCirclePostTopic();

        /**
         * After a fetch, the presenter passes whether the last page was empty as the first flag
         * and its negation as the second.
         */
        void noData(boolean shouldClear, boolean hasMore);

        void networkError(boolean shouldClear, boolean hasMore);

        void needLogin(boolean shouldClear, boolean hasMore);

        void needLogin();

        void pageLoaded();

        void pageLoading(boolean shouldClear, boolean hasMore);

        void pageLoaded(boolean shouldClear, boolean hasMore);
    }
}
