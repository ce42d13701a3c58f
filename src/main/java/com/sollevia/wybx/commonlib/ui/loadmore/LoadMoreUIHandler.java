/*
 * States a footer must reflect: loading a given page, waiting for a click, finished with flags,
 * error, and explicit visibility.
 */
package com.sollevia.wybx.commonlib.ui.loadmore;

public interface LoadMoreUIHandler {
    void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore);

    void onLoading(LoadMoreContainer container, int page);

    void onWaitToLoadMore(LoadMoreContainer container);

    void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage);

    void setFooterVisibility(int visibility);
}
