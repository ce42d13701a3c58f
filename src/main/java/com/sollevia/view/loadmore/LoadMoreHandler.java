package com.sollevia.view.loadmore;

/**
 * The Handler used to handle the loading more action from user.
 */
public interface LoadMoreHandler {
    /**
     * The container is passed so the implementer can report back through loadMoreFinish or
     * loadMoreError.
     */
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
