package com.sollevia.wybx.module.livevideo.interf;

/**
 * 功能：送礼物
 */
public interface IGiveGiftListener {
    /**
     *
     * @param giftId 礼物id
     * @param coNum 礼物个数
     */
    void onGiveGift(long giftId, int coNum);
    /**
     *
     * @param giftId 礼物id
     * @param coNum 礼物个数
     */
    void onGiftComboEnd(long giftId, int coNum);

    /** 点击底部礼物图标,弹出礼物bottom fragment**/
    void onShowBottomSheet();
}
