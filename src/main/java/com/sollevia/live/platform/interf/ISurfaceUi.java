/*
 * Callbacks that update a live-room screen: focus state, audience count, live duration, gift gold,
 * gift list and combo state, treasure chests, and course, product, coupon and product-gift
 * messages, along with forced offline and reconnect. Unlike ISurfaceMessageComm, no method here
 * has a default, so each implementer must handle every call. getTombImpl supplies a shared
 * instance whose method bodies are all empty.
 */
package com.sollevia.live.platform.interf;

import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.live.common.danmu.CourseMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.live.common.danmu.ProductMessage;

import java.util.List;

public interface ISurfaceUi {
    /**
     * Returns the single TombImpl constant, so callers can always make calls without a real screen
     * attached.
     */
    static ISurfaceUi getTombImpl(){
        return TombImpl.INSTANCE;
    }

    void forceOffline();

    void notifyRefresh();

    /**
     * Takes the whole list of chests to show, while updateChest receives one chest at a time.
     */
    void showChestDialog(List<BXVideoLiveInteractionTreasureBox> chests);
    /**
     * 更新礼物数量
     */
    void updateGiftGold(String giftNumstr);
    /**
     * 更新宝箱
     */
    void updateChest(BXVideoLiveInteractionTreasureBox chest);
    /**
     * 更新直播时长
     */
    void updateLiveDuration(long duration);
    /**
     * 更新是否关注
     */
    void updateFocusState(boolean isFoucus);

    /**
     * 更新直播间人数
     */
    void updateAudienceNum(long audienceNum);
    /**
     * 更新礼物列表
     */
    void updateGiftList(BXVideoLiveGiftInfo bxVideoLiveGiftInfo);

    /**
     * timGroupDeleted and timProcessDone carry no data; the call itself is the whole signal.
     */
    void timGroupDeleted();
    void updateCourseMsg(CourseMessage courseMessage);

    void updateProductMsg(ProductMessage productMessage);

    void updateCouponMsg(CouponMessage couponMessage);

    void updateProductGiftMsg(GiftMessage giftMessage);

    void timProcessDone();
    /**
     * 连接服务器
     */
    void reconnect();
    /**
     * 更新礼物计数状态
     */
    void updateGiftComboState(boolean isShow);
    /**
     * Overrides every interface method with an empty body, so any method added to ISurfaceUi must
     * also be added here or this enum no longer compiles.
     */
    enum TombImpl implements ISurfaceUi{

        INSTANCE;
        @Override
        public void forceOffline() {

        }

        @Override
        public void notifyRefresh() {

        }

        @Override
        public void showChestDialog(List<BXVideoLiveInteractionTreasureBox> chests) {

        }

        @Override
        public void updateGiftGold(String giftNumstr) {

        }

        @Override
        public void updateChest(BXVideoLiveInteractionTreasureBox chest) {

        }

        @Override
        public void updateLiveDuration(long duration) {

        }

        @Override
        public void updateFocusState(boolean isFoucus) {

        }

        @Override
        public void updateAudienceNum(long audienceNum) {

        }

        @Override
        public void updateGiftList(BXVideoLiveGiftInfo bxVideoLiveGiftInfo) {

        }

        @Override
        public void timGroupDeleted() {

        }

        @Override
        public void updateCourseMsg(CourseMessage courseMessage) {

        }

        @Override
        public void updateProductMsg(ProductMessage productMessage) {

        }

        @Override
        public void updateCouponMsg(CouponMessage couponMessage) {

        }

        @Override
        public void updateProductGiftMsg(GiftMessage giftMessage) {

        }

        @Override
        public void timProcessDone() {

        }

        @Override
        public void reconnect() {

        }

        @Override
        public void updateGiftComboState(boolean isShow) {

        }
    }
}
