/*
 * Keeps count in range whenever the text in etNumber changes. It parses the text, clamps it to
 * minCount..maxCount, writes any clamped value back, and disables the minus or plus control at
 * each bound. It then shows the cost as minus count times unitPrice. Every count change from taps
 * or the handler reaches here through setCountText.
 */
package com.sollevia.wybx.activity.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.sollevia.util.log.LogUtils;

/**
* 监听数量的变化
*/
class GiftPresentActivity$MyTextWatcher implements TextWatcher {
    final GiftPresentActivity activity;

    GiftPresentActivity$MyTextWatcher(GiftPresentActivity giftPresentActivity) {
        this.activity = giftPresentActivity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty text is replaced with minCount; that setText re-enters this method with a
        // non-empty value.
        if ("".equals(this.activity.etNumber.getText().toString())) {
            this.activity.etNumber.setText(String.format("%d", Integer.valueOf(this.activity.minCount)));
            this.activity.count = this.activity.minCount;
            this.activity.setDecreaseEnabled(false);
            this.activity.setIncreaseEnabled(true);
            this.activity.tvConsumeScore.setText(String.format("-%d", Long.valueOf(((long) this.activity.count) * this.activity.unitPrice)));
            return;
        }
        // parseInt throws NumberFormatException on text that is not digits or lies beyond int
        // range.
        int currentCount = Integer.parseInt(this.activity.etNumber.getText().toString());
        LogUtils.e(GiftPresentActivity.logTag, "current count is " + currentCount);
        // Example with minCount 1 and maxCount 5: the value 7 is rewritten to 5, which re-enters
        // this watcher and lands in the equals-max branch.
        if (currentCount > this.activity.maxCount) {
            this.activity.etNumber.setText(String.format("%d", Integer.valueOf(this.activity.maxCount)));
            this.activity.count = this.activity.maxCount;
            this.activity.setDecreaseEnabled(this.activity.maxCount > this.activity.minCount);
            this.activity.setIncreaseEnabled(false);
        } else if (currentCount < this.activity.minCount && this.activity.minCount <= this.activity.maxCount) {
            this.activity.etNumber.setText(String.format("%d", Integer.valueOf(this.activity.minCount)));
            this.activity.count = this.activity.minCount;
            this.activity.setDecreaseEnabled(false);
            this.activity.setIncreaseEnabled(this.activity.maxCount != this.activity.minCount);
        } else if (currentCount == this.activity.maxCount) {
            this.activity.count = this.activity.maxCount;
            this.activity.setDecreaseEnabled(this.activity.maxCount > this.activity.minCount);
            this.activity.setIncreaseEnabled(false);
        } else if (currentCount == this.activity.minCount) {
            this.activity.count = this.activity.minCount;
            this.activity.setDecreaseEnabled(false);
            this.activity.setIncreaseEnabled(this.activity.maxCount != this.activity.minCount);
        } else {
            this.activity.count = currentCount;
            this.activity.setDecreaseEnabled(true);
            this.activity.setIncreaseEnabled(true);
        }
        // The product is computed in long, so a large count times unitPrice does not overflow int;
        // count 3 at unitPrice 200 shows -600.
        this.activity.tvConsumeScore.setText(String.format("-%d", Long.valueOf(((long) this.activity.count) * this.activity.unitPrice)));
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Focus is dropped after every change so the field never keeps input focus.
        this.activity.etNumber.clearFocus();
    }
}
