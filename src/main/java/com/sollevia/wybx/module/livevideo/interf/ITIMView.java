package com.sollevia.wybx.module.livevideo.interf;

import com.tencent.TIMElem;
import com.sollevia.wybx.module.livevideo.model.ChatEntity;
import com.sollevia.wybx.module.livevideo.model.GiftEntity;

/**
 * 功能：  实现TIM监听啊操作的view
 */
public interface ITIMView {

    /**
     * 接收TIMElem消息实例
     */
    void instanceSystemMessage(TIMElem elem);


    /**
     * 增加普通消息
     * @param chatEntity message
     */
    void addCommonMsg(ChatEntity chatEntity);


    /**
     * 增加喇叭消息
     * @param chatEntity message
     */
    void addTrumpet(ChatEntity chatEntity);

    /**
     * 增加观众
     * @param coNum 增加或减少
     */
    void addAudience(int coNum);

    /**
     * 增加主播涨粉
     * @param coNum coNum
     */
    void addFame(int coNum);

    /**
     * 观众通知增加点赞数
     * @param coNum coNum
     */
    void addPraise(int coNum);

    /**
     * 增加大礼物
     * @param entity GiftEntity
     */
    void addBigGift(GiftEntity entity);

    /**
     * 增加小礼物
     * @param entity GiftEntity
     */
    void addSmallGift(GiftEntity entity);

    /**
     * 通知刷新界面
     */
    void notifyRefresh();

    /**
     * Unlike the int counts passed to the other add methods, the red packet amount is a float, so
     * fractional values pass through unrounded.
     */
    void addRedPacket(float amount);
}
