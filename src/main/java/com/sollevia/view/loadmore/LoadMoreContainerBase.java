/*
 * Wraps a list found by the subclass, replaces its scroll listener, and asks the LoadMoreHandler
 * for a page when scrolling stops near the end or the footer is tapped. Flags for loading, more
 * pages, error and empty list gate each request; the caller must report each result through
 * loadMoreFinish, markLoadMoreFinish or loadMoreError, which clear the loading flag and update the
 * footer through the LoadMoreUIHandler.
 */
package com.sollevia.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * 加载更多容器的基类：包住一个列表，滚到底部时向LoadMoreHandler要下一页，
 * 并把等待、加载中、完成、出错等状态交给LoadMoreUIHandler（底部视图）显示。
 */
public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreContainer {

    /**
     * The caller's scroll listener; the internal listener forwards both callbacks to it before its
     * own checks.
     */
    private AbsListView.OnScrollListener mOnScrollListener;
    private LoadMoreUIHandler mLoadMoreUIHandler;
    private LoadMoreHandler mLoadMoreHandler;

    /**
     * Set when a request starts and cleared only by a finish or error call, so until then no
     * second request is made.
     */
    private boolean mIsLoading;
    private boolean mHasMore = false;
    private boolean mAutoLoadMore = true;
    /**
     * Blocks scroll-triggered loading after an error until a footer tap or a finish call.
     */
    private boolean mLoadError = false;
    private boolean mListEmpty = true;
    private boolean mShowLoadingForFirstPage = false;
    /** 交给底部视图onLoading的状态：1 没有更多，2 不显示文字，3 已结束，其他为加载中 */
    private int mLoadingState = 0;
    /**
     * Holds a footer set before the list is found; init attaches it later.
     */
    private View mFooterView;
    private AbsListView mAbsListView;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The list must be found before init, which calls into it.
        mAbsListView = findListView();
        init();
    }

    public void useDefaultFooter() {
        LoadMoreDefaultFooterView footerView = new LoadMoreDefaultFooterView(getContext());
        // Added hidden; the same view serves as both footer and UI handler.
        footerView.setVisibility(GONE);
        setLoadMoreView(footerView);
        setLoadMoreUIHandler(footerView);
    }

    private void init() {
        if (mFooterView != null) {
            View footer = mFooterView;
            mFooterView = null;
            setLoadMoreView(footer);
        }
        // Replaces any listener already on the list; callers use setOnScrollListener on this
        // container instead.
        mAbsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean mIsEnd = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (null != mOnScrollListener) {
                    mOnScrollListener.onScrollStateChanged(view, scrollState);
                }
                // Loading starts only when scrolling stops while the end flag is set, not during a
                // fling.
                if (scrollState == SCROLL_STATE_IDLE && mIsEnd) {
                    onReachBottom();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (null != mOnScrollListener) {
                    mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // True within one of the last item: first 10, visible 8, total 19 gives 18 >= 18.
                mIsEnd = firstVisibleItem + visibleItemCount >= totalItemCount - 1;
            }
        });
    }

    private void tryToPerformLoadMore() {
        if (mIsLoading) {
            return;
        }
        // 第一页为空时不自动加载
        if (!mHasMore || (mListEmpty && !mShowLoadingForFirstPage)) {
            return;
        }
        // Flags are set before the callbacks, so a call made from them returns at the guard.
        mIsLoading = true;
        mLoadError = false;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoading(this, mLoadingState);
        }
        if (null != mLoadMoreHandler) {
            mLoadMoreHandler.onLoadMore(this);
        }
    }

    /**
     * 列表滚到底部：出错后不自动重试；自动加载时直接加载，否则显示“点击加载更多”
     */
    public void onReachBottom() {
        if (mLoadError) {
            return;
        }
        if (mAutoLoadMore) {
            tryToPerformLoadMore();
        } else if (mHasMore) {
            onWaitToLoadMore();
        }
    }

    /**
     * 数据变化后按当前位置重新判断是否在底部
     */
    public void updateButtomStatus() {
        if (mAbsListView == null) {
            return;
        }
        int last = mAbsListView.getLastVisiblePosition();
        int count = mAbsListView.getCount();
        // Count and last position come from the list itself, so an empty list never triggers.
        if (count > 0 && last >= count - 1) {
            onReachBottom();
        }
    }

    public void onWaitToLoadMore() {
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onWaitToLoadMore(this);
        }
    }

    /**
     * Only stored; passed to onLoading at the next request.
     */
    public void setIsVisibility(int state) {
        mLoadingState = state;
    }

    public void setFooterVisibility(int visibility) {
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.setFooterVisibility(visibility);
        }
    }

    @Override
    public void setShowLoadingForFirstPage(boolean showLoading) {
        mShowLoadingForFirstPage = showLoading;
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        mOnScrollListener = l;
    }

    @Override
    public void setLoadMoreView(View view) {
        if (mAbsListView == null) {
            mFooterView = view;
            return;
        }
        if (mFooterView != null && mFooterView != view) {
            removeFooter(mFooterView);
        }
        mFooterView = view;
        // A tap retries even after an error or with auto-loading off; only the loading, more-pages
        // and empty checks still apply.
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tryToPerformLoadMore();
            }
        });
        addFooter(view);
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler handler) {
        mLoadMoreUIHandler = handler;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        mLoadMoreHandler = handler;
    }

    /**
     * 一页加载完成
     *
     * @param emptyResult 本次结果（整个列表）是否为空
     * @param hasMore     是否还有下一页
     */
    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        // Clears the error and loading flags so the next end-of-list scroll can load again.
        mLoadError = false;
        mListEmpty = emptyResult;
        mIsLoading = false;
        mHasMore = hasMore;
        if (mLoadMoreUIHandler != null) {
            if (hasMore) {
                mLoadMoreUIHandler.onWaitToLoadMore(this);
            } else {
                mLoadMoreUIHandler.onLoadFinish(this, false, emptyResult);
            }
        }
    }

    /**
     * 一页加载完成, 没有下一页时底部显示content, 点击交给loadMoreListener
     */
    public void loadMoreFinish(boolean emptyResult, boolean hasMore, String content, View.OnClickListener loadMoreListener) {
        mLoadError = false;
        mListEmpty = emptyResult;
        mIsLoading = false;
        mHasMore = hasMore;
        if (mLoadMoreUIHandler != null) {
            if (hasMore) {
                mLoadMoreUIHandler.onWaitToLoadMore(this);
            } else {
                // Same state change as the two-argument form; only the finished footer differs.
                mLoadMoreUIHandler.setLoadFinishTextContent(this, false, emptyResult, content, loadMoreListener);
            }
        }
    }

    @Override
    public void markLoadMoreFinish() {
        // Leaves mListEmpty and mLoadError as they were.
        mIsLoading = false;
        mHasMore = false;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onNoMore(this);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        mIsLoading = false;
        // mHasMore is kept, so a footer tap can request again.
        mLoadError = true;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadError(this, errorCode, errorMessage);
        }
    }

    /**
     * Subclasses attach and detach the footer on their list and supply it from findListView;
     * footers reach these only after the list is found.
     */
    protected abstract void addFooter(View view);

    protected abstract void removeFooter(View view);

    protected abstract AbsListView findListView();
}
