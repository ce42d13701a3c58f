/*
 * Handles the minus control. A tap lowers count by one, a long press starts decreaseRepeater, and
 * lifting or cancelling the touch clears the decreasing flag so the repeater stops on its next
 * run. Count is not bounded here; MyTextWatcher clamps it once setCountText writes it.
 */
package com.sollevia.wybx.activity.ui;

import android.view.MotionEvent;
import android.view.View;

import com.sollevia.util.log.LogUtils;

/**
 * 减号点击事件
 */
class GiftPresentActivity$DecreaseClick implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
    final GiftPresentActivity activity;

    GiftPresentActivity$DecreaseClick(GiftPresentActivity giftPresentActivity) {
        this.activity = giftPresentActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.count--;
        this.activity.setCountText(this.activity.count);
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        // Removing any pending run first keeps two repeat loops from running at once.
        this.activity.handler.removeCallbacks(this.activity.decreaseRepeater);
        this.activity.decreasing = true;
        this.activity.handler.post(this.activity.decreaseRepeater);
        // Returning true consumes the long press, so no extra click decrement follows on release.
        return true;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 1 is MotionEvent.ACTION_UP, 3 is MotionEvent.ACTION_CANCEL. Returning false leaves click
        // and long-click detection to the view.
        if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            LogUtils.e(GiftPresentActivity.logTag, "decrease up");
            this.activity.decreasing = false;
            return false;
        }
        return false;
    }
}
