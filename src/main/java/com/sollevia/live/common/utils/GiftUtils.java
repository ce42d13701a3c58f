/*
 * Holds display resources for each supported gift type in a static map and classifies type codes.
 * The map is empty until init fills it, so before then get returns null and checkSupport returns
 * false for every type. The small, big and red-packet checks compare fixed codes and work without
 * init.
 */
package com.sollevia.live.common.utils;

import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.GiftDisplay;

import java.util.HashMap;

public class GiftUtils {

    /**
     * 礼物map
     */
    private static HashMap<Integer, GiftDisplay> gifts = new HashMap<>();

    /**
     * Returns null for a type with no entry, which includes every type before init has run.
     */
    public static GiftDisplay get(int type) {
        return gifts.get(type);
    }

    /**
     * 是否是小礼物
     *
     * @param type 礼物type
     * @return boolean
     */
    public static boolean checkIsSmallGift(int type) {
        return type == 3 || type == 4;
    }

    /**
     * 是否是大礼物
     *
     * @param type 礼物type
     * @return boolean
     */
    public static boolean checkIsBigGift(int type) {
        // The four big codes don't overlap the two small ones, so no type is both small and big.
        return type == 5 || type == 6 || type == 7 || type == 8;
    }

    /**
     * 是否是红包
     *
     * @param type 礼物type
     * @return boolean
     */
    public static boolean checkIsRedPack(int type) {
        return type == 1001;
    }
    /**
     * 是否是支持的礼物
     *
     * @param type 礼物type
     * @return boolean
     */
    public static boolean checkSupport(int type) {
        // Unlike the fixed-code checks, this depends on the map, so it reflects only what init has
        // registered.
        return gifts.get(type) != null;
    }

    /**
     * Registers seven entries under codes 3 to 8 and 1001, each built from five resource ids.
     * Calling it again replaces the entries under the same keys rather than adding new ones.
     */
    public static void init() {
        gifts.put(3, new GiftDisplay(R2.mipmap.gift_small_flower,
                R2.drawable.live_gift_flower,
                R2.drawable.live_gift_flower_unit,
                R2.color.live_chat_msg_content_gift_xianhua,
                R2.mipmap.live_chat_icon_flower));
        gifts.put(4, new GiftDisplay(R2.mipmap.gift_small_zishuijing,
                R2.drawable.live_gift_zishuijin,
                R2.drawable.live_gift_zishuijin_unit,
                R2.color.live_chat_msg_content_gift_zishuijin,
                R2.mipmap.live_chat_icon_zishuijing));
        gifts.put(5, new GiftDisplay(R2.mipmap.gift_big_gold,
                R2.drawable.live_gift_gold,
                R2.drawable.live_gift_gold_unit,
                R2.color.live_chat_msg_content_gift_jintiao,
                R2.mipmap.live_chat_icon_jintiao));
        gifts.put(6, new GiftDisplay(R2.mipmap.gift_big_pixiu,
                R2.drawable.live_gift_pixiu,
                R2.drawable.live_gift_pixiu_unit,
                R2.color.live_chat_msg_content_gift_pixiu,
                R2.mipmap.live_chat_icon_pixiu));
        gifts.put(7, new GiftDisplay(R2.mipmap.gift_big_jubaopen,
                R2.drawable.live_gift_jubaopeng,
                R2.drawable.live_gift_jubaopeng_unit,
                R2.color.live_chat_msg_content_gift_jubaopen,
                R2.mipmap.live_chat_icon_jubaopen));
        gifts.put(8, new GiftDisplay(R2.mipmap.gift_big_rich,
                R2.drawable.live_gift_rich,
                R2.drawable.live_gift_rich_unit,
                R2.color.live_chat_msg_content_gift_caishen,
                R2.mipmap.live_chat_icon_caishen));
        gifts.put(1001, new GiftDisplay(R2.mipmap.gift_small_red_packet,
                R2.drawable.live_gift_red_packet,
                R2.drawable.live_gift_red_packet_unit,
                R2.color.live_chat_msg_content_gift_red_package,
                R2.mipmap.live_chat_icon_red_packet));
    }
}
