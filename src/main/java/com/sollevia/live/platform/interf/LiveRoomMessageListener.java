package com.sollevia.live.platform.interf;

import com.tencent.TIMElem;
import com.sollevia.live.common.danmu.BroadcastInfo;
import com.sollevia.live.common.danmu.GiftChatMessage;

/**
 * 点赞，IM消息
 */

public interface LiveRoomMessageListener {
    /**
     * 点赞数统计,用于刷新UI
     * @param num
     */
    default void addPraise(int num){}

    /**
     * 观众数统计
     * @param num
     */
    default void addAudience(int num){}

    /**
     * app多个表情，一并发，显示多少
     * @param num
     */
    default void addFame(int num){}

    /**
     * 大礼物
     * @param msg
     */
    default void addBigGift(BroadcastInfo msg){}

    /**
     * 系统消息;每一个消息代表不同的意义，还有需要屏蔽的系统消息
     * @param msg
     */
    default void instanceSystemMessage(TIMElem msg) {}

    /**
     * 普通消息
     * @param msg
     */
    default void addCommonMsg(GiftChatMessage msg){}

    /**
     * 喇叭
     * @param msg
     */
    default void addTrumpet(GiftChatMessage msg){}

    /**
     * 小礼物
     * @param msg
     */
    default void addSmallGift(BroadcastInfo msg){}

    /**
     * banner提示
     * @param msg
     */
    default void showBanner(String msg){}

    /**
     * 添加红包消息
     * @param money
     */
    default void addRedPacket(float money){}

    /**
     * Like every method here, this is a no-op by default, so a listener overrides only the events
     * it handles.
     */
    default void notifyRefresh() {
    }

}
