/*
 * Static registry of gift display resources keyed by numeric gift id. init must run before get or
 * checkSupport can find anything. The big and small checks are fixed id sets that do not consult
 * the registry.
 */
package com.sollevia.wybx.module.livevideo.utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.model.GiftInfo;

import java.util.HashMap;

public class GiftUtils {
    /**
     * Static and unsynchronized; it stays empty until init fills it.
     */
    private static HashMap<Integer, GiftInfo> gifts = new HashMap<>();

    /**
     * Ids 5 to 8 are big gifts and 3 and 4 are small; 1001 is registered by init but is neither.
     */
    public static boolean checkIsBigGift(int giftId) {
        return giftId == 5 || giftId == 6 || giftId == 7 || giftId == 8;
    }

    public static boolean checkIsSmallGift(int giftId) {
        return giftId == 3 || giftId == 4;
    }

    /**
     * False for every id before init, and afterwards for any id other than 3 to 8 and 1001.
     */
    public static boolean checkSupport(int giftId) {
        return gifts.get(giftId) != null;
    }

    /**
     * Returns null for an unregistered id, so callers should check checkSupport or test for null.
     */
    public static GiftInfo get(int giftId) {
        return gifts.get(giftId);
    }

    /**
     * Each call puts the same seven keys, replacing earlier entries with new GiftInfo objects, so
     * repeated calls leave seven entries.
     */
    public static void init() {
        gifts.put(3, new GiftInfo(R.mipmap.gift_small_flower, R.string.live_gift_flower, R.string.live_gift_flower_unit, R.color.live_chat_msg_content_gift_xianhua, R.mipmap.live_chat_icon_flower));
        gifts.put(4, new GiftInfo(R.mipmap.gift_small_zishuijing, R.string.live_gift_zishuijin, R.string.live_gift_zishuijin_unit, R.color.live_chat_msg_content_gift_zishuijin, R.mipmap.live_chat_icon_zishuijing));
        gifts.put(5, new GiftInfo(R.mipmap.gift_big_gold, R.string.live_gift_gold, R.string.live_gift_gold_unit, R.color.live_chat_msg_content_gift_jintiao, R.mipmap.live_chat_icon_jintiao));
        gifts.put(6, new GiftInfo(R.mipmap.gift_big_pixiu, R.string.live_gift_pixiu, R.string.live_gift_pixiu_unit, R.color.live_chat_msg_content_gift_pixiu, R.mipmap.live_chat_icon_pixiu));
        gifts.put(7, new GiftInfo(R.mipmap.gift_big_jubaopen, R.string.live_gift_jubaopeng, R.string.live_gift_jubaopeng_unit, R.color.live_chat_msg_content_gift_jubaopen, R.mipmap.live_chat_icon_jubaopen));
        gifts.put(8, new GiftInfo(R.mipmap.gift_big_rich, R.string.live_gift_rich, R.string.live_gift_rich_unit, R.color.live_chat_msg_content_gift_caishen, R.mipmap.live_chat_icon_caishen));
        gifts.put(1001, new GiftInfo(R.mipmap.gift_small_red_packet, R.string.live_gift_red_packet, R.string.live_gift_red_packet_unit, R.color.live_chat_msg_content_gift_red_package, R.mipmap.live_chat_icon_red_packet));
    }
}
