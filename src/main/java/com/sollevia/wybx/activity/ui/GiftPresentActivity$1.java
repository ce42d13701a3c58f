/*
 * Repeating task that, while the minus control is held, posts a decrement message to the
 * activity's handler and reschedules itself every handlerDelayMillis.
 */
package com.sollevia.wybx.activity.ui;

/**
* decrease repeater
*/
class GiftPresentActivity$1 implements Runnable {
    final GiftPresentActivity activity;

    GiftPresentActivity$1(GiftPresentActivity giftPresentActivity) {
        this.activity = giftPresentActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.activity.decreasing) {
            this.activity.sendMessage(102, null);
            this.activity.handler.postDelayed(this.activity.decreaseRepeater, GiftPresentActivity.handlerDelayMillis);
            return;
        }
        // The touch-up handler has cleared the flag, so the loop ends here by not reposting.
        this.activity.handler.removeCallbacks(this.activity.decreaseRepeater);
    }
}
