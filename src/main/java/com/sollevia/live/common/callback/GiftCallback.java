/*
 * Receives gift events by gift id and count, plus a request to show the bottom sheet.
 */
package com.sollevia.live.common.callback;

public interface GiftCallback {

    void onGiftComboEnd(long giftId, int num);

    void onGiveGift(long giftId, int num);

    void onShowBottomSheet();
}
