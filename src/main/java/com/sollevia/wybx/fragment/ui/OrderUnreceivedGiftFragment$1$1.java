/*
 * Delayed task posted by the pull-to-refresh handler; it resets paging so the next request fetches
 * the first page, then reloads the list.
 */
package com.sollevia.wybx.fragment.ui;

class OrderUnreceivedGiftFragment$1$1 implements Runnable {
    final OrderUnreceivedGiftFragment$1 ptrHandler;

    OrderUnreceivedGiftFragment$1$1(OrderUnreceivedGiftFragment$1 ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    @Override
    public void run() {
        // With loadingMore false and lastUuid null, loadCoupons sends a null uuid and a success
        // replaces the list instead of appending to it.
        this.ptrHandler.fragment.loadingMore = false;
        this.ptrHandler.fragment.lastUuid = null;
        this.ptrHandler.fragment.loadCoupons();
    }
}
