/*
 * Pairs the live-room view interface, View2, with the presenter that drives it through
 * MvpPresenter<View2>. The view side receives callbacks such as handler messages, gift list
 * changes, gold refreshes, offline and shutdown events, playback URLs and share requests. The
 * presenter side takes room info in start, answers fetch calls for counters and message pools, and
 * accepts user actions such as sending messages, gifts, praise and share requests.
 */
package com.sollevia.live.hd.di;

import android.content.Context;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.live.common.danmu.BroadcastInfo;
import com.sollevia.live.common.danmu.GiftChatMessage;

import java.util.List;

public class HdLivingRoomContract {

    /**
     * Declares getContext itself, so every implementation must supply a Context alongside the
     * MvpView contract.
     */
    public interface View2 extends MvpView {

        /**
         * 发送消息给handler
         *
         * @param what 消息类型
         * @param obj  消息内容
         */
        void sendToHandler(int what, Object obj);

        /**
         * 跳转到直播结束页
         *
         * @param fromForce 是否被动下线
         * @param livingSec 直播时间
         */
        void jumpToLiveOver(boolean fromForce, long livingSec);

        /**
         * 金币不足
         */
        void noEnoughPoints();

        /**
         * 强制下线
         */
        void forceOffline();

        /**
         * 刷新金币
         */
        void refreshGoldNum(String payMsg);

        /**
         * 礼物列表返回
         *
         * @param bxVideoLiveGiftInfo 礼物列表
         * @param fromRefresh         刷新
         */
        void giftListChanged(BXVideoLiveGiftInfo bxVideoLiveGiftInfo, boolean fromRefresh);

        /**
         * 直播关闭
         */
        void shutDown();

        /**
         * getContext
         *
         * @return Context
         */
        Context getContext();

        /**
         * 显示直播
         *
         * @param flvUrl 播放地址
         */
        void showLiving(String flvUrl);

        /**
         * 聚焦状态改变
         *
         * @param goneFocus goneFocus
         */
        void focusStateChanged(boolean goneFocus);

        /**
         * 连送状态改变
         *
         * @param giftName   礼物名
         * @param combStatus 连送状态
         */
        void comboStatusChanged(String giftName, boolean combStatus);

        /**
         * 分享
         *
         * @param shareChannel 分享的渠道
         * @param bxShareInfo  分享信息
         */
        void doShare(String shareChannel, BXShareInfo bxShareInfo);
    }

    /**
     * HdLivingModule binds this interface to HdLivingPresenterImpl.
     */
    public interface Presenter extends MvpPresenter<View2> {

        void start(BXVideoLiveRoomInfo livingRoomInfo);

        long fetchAudienceNum();

        long fetchAnchorFame();

        int fetchPraise();

        long fetchLivingSec();

        List<BroadcastInfo> fetchBigGiftPool();

        List<BroadcastInfo> fetchSmallGiftPool();

        /**
         * Returns GiftChatMessage items, the type TrumpetDanmakuManager.createDanmu takes one at a
         * time.
         */
        List<GiftChatMessage> fetchTrumpetPool();

        float fetchTotalRedPack();

        void requestFocus();

        /**
         * Returns the list type that DanmakuManager.createDanmu accepts whole.
         */
        List<GiftChatMessage> fetchMsgCache();

        void timeLandscapeHide(boolean clearPool);

        void release();

        void sendMsg(boolean isTrumpet, String content);

        void sendGiftComboEnd(long giftId, int count);

        void sendGift(long giftId, int count);

        void getGiftList(boolean refresh);

        void sendPraise();

        void getShareInfo(String roomId);
    }
}
