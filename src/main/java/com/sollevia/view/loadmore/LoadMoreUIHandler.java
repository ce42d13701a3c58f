/*
 * Callbacks a load-more footer implements so its container can push waiting, loading, finished,
 * error and no-more states to it, plus direct control of footer visibility and finish text. The
 * loading state is an int code chosen by the implementation.
 */
package com.sollevia.view.loadmore;

import android.view.View;

/**
 * The method want to show the loading more view's change of UI.
 */
public interface LoadMoreUIHandler {
    void onWaitToLoadMore(LoadMoreContainer container);

    void onLoading(LoadMoreContainer container, int state);

    void onLoadFinish(LoadMoreContainer container, boolean isFirstPage, boolean isEmpty);

    void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage);

    void setFooterVisibility(int visibility);

    void setLoadFinishTextContent(LoadMoreContainer container, boolean isFirstPage, boolean isEmpty, String content, View.OnClickListener loadMoreListener);

    void onNoMore(LoadMoreContainer container);
}
