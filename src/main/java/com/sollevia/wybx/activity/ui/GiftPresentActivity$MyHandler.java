/*
 * Runs on the main thread, because onCreate builds it there, and applies the messages sent by the
 * repeaters. Code 101 adds one to count and 102 subtracts one; both then rewrite etNumber so
 * MyTextWatcher checks the value again. Other codes are ignored.
 */
package com.sollevia.wybx.activity.ui;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class GiftPresentActivity$MyHandler extends Handler {
    private GiftPresentActivity activity;

    public GiftPresentActivity$MyHandler(GiftPresentActivity giftPresentActivity) {
        this.activity = new WeakReference<GiftPresentActivity>(giftPresentActivity).get();
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
        case 101: // 数量加1
            this.activity.count++;
            this.activity.setCountText(this.activity.count);
            return;
        case 102: // 数量减1
            this.activity.count--;
            this.activity.setCountText(this.activity.count);
            return;
        default:
            return;
        }
    }
}
