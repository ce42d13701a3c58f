/*
 * Called by the footer when the list needs its next page. It sets loadingMore and fetches from the
 * current page, and does nothing while the adapter is in edit mode.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;

class LoadMoreListener implements LoadMoreHandler {
    final CollectActivity activity;

    LoadMoreListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        if (!activity.adapter.getIsEdit()) {
            activity.loadingMore = true;
            activity.loadData();
        }
    }
}
