package com.sollevia.wybx.module.community.mvp.categoryfragment;

import android.content.Context;

import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.wybx.mvp.MvpPresenter;
import com.sollevia.wybx.mvp.MvpView;

import java.util.List;

/**
 * Presenter and view contracts of one category's post list inside a circle.
 */
public class CategoryContract {

    public interface Presenter extends MvpPresenter<View2> {

        /**
         * Null shows the cached list, or loads the first page when nothing is cached. True loads
         * the page after the last cached post. False reloads from the first page.
         */
        void getNewsList(Boolean isLoadMore);
    }

    /**
     * The two flags of the state calls go to the load-more footer: the first is true when the
     * last page came back empty, the second when more pages may follow.
     */
    public interface View2 extends MvpView {

        Context getContext();

        void refreshNewsList(List<BXCommunityNews> news);

        void noData(boolean showNoData, boolean hasError);

        void networkError(boolean showNoData, boolean hasError);

        void needLogin(boolean showNoData, boolean hasError);

        void pageLoaded(boolean showNoData, boolean hasError);

        void pageLoading(boolean showNoData, boolean hasError);
    }
}
