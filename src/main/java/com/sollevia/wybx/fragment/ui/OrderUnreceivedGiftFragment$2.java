/*
 * Load-more callback for the list footer: it marks the next request as a continuation of the list
 * and starts it, so loadCoupons sends lastUuid and the result is appended.
 */
package com.sollevia.wybx.fragment.ui;

import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.util.log.LogUtils;

class OrderUnreceivedGiftFragment$2 implements LoadMoreHandler {
    final OrderUnreceivedGiftFragment fragment;

    OrderUnreceivedGiftFragment$2(OrderUnreceivedGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        LogUtils.e(OrderUnreceivedGiftFragment.TAG, "load more");
        // Must be set before loadCoupons reads it; it picks the uuid and keeps updateViewForState
        // from switching the whole page to its loading view.
        this.fragment.loadingMore = true;
        this.fragment.loadCoupons();
    }
}
