/*
 * Handler that the fragment's request callbacks use to finish a refresh: message 13000 closes the
 * pull-to-refresh header. It uses the looper of the thread that built it, and initState builds it
 * inside onCreateView.
 */
package com.sollevia.wybx.fragment.ui;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class OrderUnreceivedGiftFragment$MyHandler extends Handler {
    private OrderUnreceivedGiftFragment fragment;

    public OrderUnreceivedGiftFragment$MyHandler(OrderUnreceivedGiftFragment f) {
        this.fragment = (OrderUnreceivedGiftFragment) new WeakReference(f).get();
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive once the fragment's destroyed flag is set are dropped, so no view
        // is touched after that.
        if (!this.fragment.destroyed) {
            super.handleMessage(msg);
            switch (msg.what) {
                // request finished: close the pull-to-refresh header
                case 13000:
                    // Guards against a frame that is not bound.
                    if (this.fragment.ptrDisplay != null) {
                        this.fragment.ptrDisplay.refreshComplete();
                    }
                default:
            }
        }
    }
}
