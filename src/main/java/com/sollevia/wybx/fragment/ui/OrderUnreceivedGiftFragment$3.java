/*
 * Click handler for the error layout's button; it retries from the first page by clearing the
 * paging state before calling loadCoupons.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

class OrderUnreceivedGiftFragment$3 implements View.OnClickListener {
    final OrderUnreceivedGiftFragment fragment;

    OrderUnreceivedGiftFragment$3(OrderUnreceivedGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.lastUuid = null;
        this.fragment.loadingMore = false;
        this.fragment.loadCoupons();
    }
}
