/*
 * Repeating task that, while the plus control is held, posts an increment message to the
 * activity's handler and reschedules itself every handlerDelayMillis.
 */
package com.sollevia.wybx.activity.ui;

/**
 * increase repeater
 */
class GiftPresentActivity$2 implements Runnable {
    final GiftPresentActivity activity;

    GiftPresentActivity$2(GiftPresentActivity giftPresentActivity) {
        this.activity = giftPresentActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.activity.increasing) {
            this.activity.sendMessage(101, null);
            this.activity.handler.postDelayed(this.activity.increaseRepeater, GiftPresentActivity.handlerDelayMillis);
            return;
        }
        // The touch-up handler has cleared the flag, so the loop ends here by not reposting.
        this.activity.handler.removeCallbacks(this.activity.increaseRepeater);
    }
}
