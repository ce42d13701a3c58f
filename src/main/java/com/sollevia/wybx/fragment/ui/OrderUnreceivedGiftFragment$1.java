/*
 * Pull-to-refresh callback for the gift list: it allows a pull only when the list can be pulled
 * down from its top, and when a refresh begins it schedules a full reload 1.5 seconds later on the
 * refresh frame.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

class OrderUnreceivedGiftFragment$1 implements PtrHandler {
    final OrderUnreceivedGiftFragment fragment;

    OrderUnreceivedGiftFragment$1(OrderUnreceivedGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Passes the fragment's list view instead of the content view it is given, so the list's
        // own scroll position decides the pull.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, this.fragment.lvCoupon, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // The 1500 ms delay runs on the frame's message queue; the header is closed later when
        // message 13000 reaches the fragment's handler.
        this.fragment.ptrDisplay.postDelayed(new OrderUnreceivedGiftFragment$1$1(this), 1500);
    }
}
