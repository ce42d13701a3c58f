/*
 * Handles the plus control the same way as the minus one. A tap adds one to count, a long press
 * starts increaseRepeater, and lifting or cancelling the touch clears the increasing flag.
 */
package com.sollevia.wybx.activity.ui;

import android.view.MotionEvent;
import android.view.View;

import com.sollevia.util.log.LogUtils;

/**
* 加号点击事件
*/
class GiftPresentActivity$IncreaseClick implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
    final GiftPresentActivity activity;

    GiftPresentActivity$IncreaseClick(GiftPresentActivity giftPresentActivity) {
        this.activity = giftPresentActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.count++;
        this.activity.setCountText(this.activity.count);
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        // Drops any pending run so that only one increment loop is ever scheduled.
        this.activity.handler.removeCallbacks(this.activity.increaseRepeater);
        this.activity.increasing = true;
        this.activity.handler.post(this.activity.increaseRepeater);
        return true;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Ending the hold only clears the flag; returning false keeps the view's own click and
        // long-click handling.
        if (motionEvent.getAction() == 1 || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            LogUtils.e(GiftPresentActivity.logTag, "increace up");
            this.activity.increasing = false;
            return false;
        }
        return false;
    }
}
