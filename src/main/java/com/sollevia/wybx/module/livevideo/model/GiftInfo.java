/*
 * Immutable bundle of Android resource ids and a message color describing how a gift is shown. It
 * can build a localized label made of the count, then the unit, then the name.
 */
package com.sollevia.wybx.module.livevideo.model;

import android.content.Context;

public class GiftInfo {

    private int giftImageResId;
    private int giftNameResId;
    private  int giftUnitResId;
    private int giftMsgColor;
    private int giftChatImageResId;

    public GiftInfo(int giftImageResId, int giftNameResId,int giftUnitResId, int giftMsgColor, int giftChatImageResId) {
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

    public String getGiftNameWithUnit(Context context) {
        // Same label for a single gift.
        return getGiftNameWithUnit(context,1);
    }
    public String getGiftNameWithUnit(Context context, int coNum) {
        // Returns null when context is null. Otherwise counts of zero or less become 1, so coNum 0
        // or 1 both yield "1" followed by the unit string and then the name string, with no
        // separators.
        return context == null ? null : (String.valueOf(coNum <= 0 ? 1 : coNum) + context.getString(giftUnitResId)+ context.getString(giftNameResId));
    }
}
