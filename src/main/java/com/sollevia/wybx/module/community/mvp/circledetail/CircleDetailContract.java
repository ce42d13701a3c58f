package com.sollevia.wybx.module.community.mvp.circledetail;

import android.content.Context;

import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunityNewsType;
import com.sollevia.wybx.mvp.MvpPresenter;
import com.sollevia.wybx.mvp.MvpView;

import java.util.List;

/**
 * Presenter and view contracts of the circle detail page: the circle header, its pinned posts,
 * its post categories and the posting right.
 */
public class CircleDetailContract {

    public interface Presenter extends MvpPresenter<View> {

        /**
         * False shows the cached circle when there is one; true always asks the server.
         */
        void getCircleInfo(boolean isForce);

        void getTopNewsList(boolean isForce);

        void getCategoryList();

        void getPostAuthority(boolean isForce);

        /**
         * Null until the circle has loaded.
         */
        String getCircleName();

        /**
         * A member is asked to confirm leaving; anyone else joins at once.
         */
        void onClickJoinButton();

        void leaveCircle();
    }

    public interface View extends MvpView {

        Context getContext();

        void pageLoading();

        void pageLoaded();

        void networkError();

        void needLogin();

        void noData();

        void refreshCircleInfo(BXCommunityGroup bxCommunityGroup);

        void refreshTopNewsList(BXCommunityNewsList bxCommunityNewsList);

        void refreshCategoryList(List<BXCommunityNewsType> bxCommunityNewsTypes);

        void refreshPostAuthority(BXCommunityCommonInfo info);

        void showLeaveGroupDialog();
    }
}
