/*
 * Builds gift labels by joining a count with the gift's unit and name strings looked up through a
 * Context; the other fields are resource ids and a color returned as stored.
 */
package com.sollevia.live.common.danmu;

import android.content.Context;

import com.sollevia.live.common.utils.GiftUtils;

/**
 * Display data of a gift.
 */
@SuppressWarnings("unused")
public class GiftDisplay {

    private int giftImageResId;
    private int giftNameResId;
    private int giftUnitResId;
    private int giftMsgColor;
    private int giftChatImageResId;

    public GiftDisplay(int giftImageResId, int giftNameResId, int giftUnitResId, int giftMsgColor, int giftChatImageResId) {
        this.giftImageResId = giftImageResId;
        this.giftNameResId = giftNameResId;
        this.giftUnitResId = giftUnitResId;
        this.giftMsgColor = giftMsgColor;
        this.giftChatImageResId = giftChatImageResId;
    }

    public int getGiftChatImageResId() {
        return giftChatImageResId;
    }

    public int getGiftImageResId() {
        return giftImageResId;
    }

    public int getGiftMsgColor() {
        return giftMsgColor;
    }

    public int getGiftNameResId() {
        return giftNameResId;
    }

    /**
     * Same as the two-argument form with a count of 1.
     */
    public String getGiftNameWithUnit(Context context) {
        return getGiftNameWithUnit(context, 1);
    }

    public String getGiftNameWithUnit(Context context, int coNum) {
        // Returns null without a Context. A count of zero or less is shown as 1; for example coNum
        // 3 gives "3" followed by the unit text and then the name text.
        if (context == null) return null;
        return new StringBuilder().append(coNum <= 0 ? 1 : coNum)
                                  .append(context.getString(giftUnitResId))
                                  .append(context.getString(giftNameResId))
                                  .toString();
    }

    public String getSmallGiftNameWithUnit(Context context, int giftId) {
        // giftId is only checked against GiftUtils; for small gifts and red packs the count is
        // written as the Chinese numeral 一, otherwise as the digit 1, so no other count is ever
        // shown.
        if (context == null) return null;
        return new StringBuilder().append(GiftUtils.checkIsSmallGift(giftId) || GiftUtils.checkIsRedPack(giftId) ? "一" : String.valueOf(1))
                                  .append(context.getString(giftUnitResId))
                                  .append(context.getString(giftNameResId))
                                  .toString();
    }

}
