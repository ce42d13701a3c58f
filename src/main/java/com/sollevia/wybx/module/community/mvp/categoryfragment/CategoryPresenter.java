/*
 * Keeps one category's posts in newsListCache and the paging cursor in newsTimestamp; only the
 * success callback changes them, apart from the cursor reset on a refresh. getNewsList either
 * replays the cache or calls loadNewsList. loadNewsList sends the cursor with the circle and
 * category ids. On success it replaces or extends the cache, moves the cursor and reports the list
 * and footer flags to the view. Errors and login failures reach the view only while it is
 * attached.
 */
package com.sollevia.wybx.module.community.mvp.categoryfragment;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.mvp.MvpRpcPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the posts of one category of a circle page by page and keeps them, so a recreated view
 * shows the cached list at once. The paging cursor is the timestamp of the last cached post.
 */
public class CategoryPresenter extends MvpRpcPresenter<CategoryContract.View2> implements CategoryContract.Presenter {
    private final long circleId;
    private final int categoryId;
    /**
     * Null until the first page has answered.
     */
    private List<BXCommunityNews> newsListCache;
    /**
     * Zero asks the server for the first page; otherwise it holds the timestamp of the last cached
     * post that had one.
     */
    private long newsTimestamp;

    public CategoryPresenter(long circleId, int categoryId) {
        this.circleId = circleId;
        this.categoryId = categoryId;
    }

    @Override
    public void getNewsList(Boolean isLoadMore) {
        if (isLoadMore != null) {
            loadNewsList(isLoadMore);
        } else if (newsListCache != null) {
            if (isViewAttached()) {
                if (newsListCache.isEmpty()) {
                    // An empty cached answer means the last page came back empty and no more pages
                    // follow.
                    getView().noData(true, false);
                } else {
                    getView().refreshNewsList(newsListCache);
                    getView().pageLoaded(false, true);
                }
            }
        } else {
            // Nothing cached yet, so start from page one and mark the page as loading, with more
            // pages possible.
            loadNewsList(false);
            if (isViewAttached()) {
                getView().pageLoading(false, true);
            }
        }
    }

    private void loadNewsList(final boolean isLoadMore) {
        if (!isViewAttached()) {
            return;
        }
        if (!isLoadMore) {
            // A refresh drops the cursor so the server answers with page one.
            newsTimestamp = 0L;
        }
        manageRpcCallWithSubscriber(new CommunityService().getCommunityNewsList31(newsTimestamp, circleId, categoryId),
                new ErrorHandlingSubscriber<BXCommunityNewsList>(getView().getContext()) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        // With a list on screen the error only ends the loading footer.
                        if (isViewAttached()) {
                            // The second flag is true only before any page has answered.
                            getView().networkError(false, newsListCache == null);
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        if (isViewAttached()) {
                            getView().networkError(false, newsListCache == null);
                        }
                    }

                    @Override
                    public void onSucceed(BXCommunityNewsList newsList) {
                        // The first answer or a refresh starts a new list, and a load-more appends
                        // to it. For example, 20 cached posts plus a page of 10 gives 30, while a
                        // refresh answering 20 leaves 20.
                        if (newsListCache == null || !isLoadMore) {
                            newsListCache = new ArrayList<>();
                        }
                        List<BXCommunityNews> page = newsList != null ? newsList.getCommunityNewsList() : null;
                        if (page != null) {
                            newsListCache.addAll(page);
                        }
                        // A null or empty page ends paging, so a load-more answering 0 posts sends
                        // pageLoaded(true, false).
                        boolean noMore = page == null || page.isEmpty();
                        if (!newsListCache.isEmpty()) {
                            BXCommunityNews last = newsListCache.get(newsListCache.size() - 1);
                            // A last post without a timestamp leaves the cursor where it was.
                            if (last != null && last.getTimestamp() != null) {
                                newsTimestamp = last.getTimestamp();
                            }
                        }
                        if (isViewAttached()) {
                            // The cache can only be empty here when the page was null or empty, so
                            // noData always gets true, false.
                            if (newsListCache.isEmpty()) {
                                getView().noData(noMore, !noMore);
                            } else {
                                getView().refreshNewsList(newsListCache);
                                getView().pageLoaded(noMore, !noMore);
                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (isViewAttached()) {
                            getView().needLogin(false, true);
                        }
                    }
                });
    }
}
