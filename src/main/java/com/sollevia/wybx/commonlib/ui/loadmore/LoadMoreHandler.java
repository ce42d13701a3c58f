/*
 * A single callback, handed the container that needs more data loaded.
 */
package com.sollevia.wybx.commonlib.ui.loadmore;

public interface LoadMoreHandler {
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
