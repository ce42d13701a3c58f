/*
 * Callback interface through which live-room events reach a screen: coupons, courses, products,
 * gifts, likes, text and action messages, audience counts, join results and reconnect prompts.
 * Only pushGroupEnd has to be implemented. Every other method has an empty default body, so a
 * receiver overrides just the events it handles.
 */
package com.sollevia.live.platform.interf;

import com.sollevia.live.common.danmu.BroadcastInfo;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.live.common.danmu.CourseMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.live.common.danmu.TextMessage;
import com.sollevia.live.platform.model.ActionMessage;

public interface ISurfaceMessageComm {
    /**
     * Returns the shared TombImpl instance, on which every call does nothing, for use wherever a
     * receiver is needed but none is set.
     */
    static ISurfaceMessageComm getTombImpl(){
        return TombImpl.INSTANCE;
    }
    public void pushGroupEnd();

    default void pushCoupon(CouponMessage msg){}

    default void pushCourse(CourseMessage msg){}

    default void pushProduct(ProductMessage msg){}

    default void pushProductGift(GiftMessage msg){}

    //点赞
    default void addPraise(int userNum){}

    //主页面的连接服务器信息
    default void pushReconnect(){}

    /**
     * 加入房间
     */
    default void joinGroupSucceed(){}

    /**
     * 加入房间失败
     * @param code 状态码
     * @param error 错误消息描述
     */
    default void joinGroupFailed(int code,String error){}

    /**
     * 更新礼物列表
     */
    default void notifyRefresh(){}

    /**
     * 添加互动消息
     */
    default void addTextMsg(TextMessage msg){}

    /**
     * 发送礼物到后台
     * @param isSUccess 是否成功
     */
    default void sentGiftToCloud(boolean isSUccess){}

    /**
     * 添加行为消息
     */
    default void addActionMsg(ActionMessage msg){}
    /**
     * 收到人数变化广播消息
     */
    default void pushAudienceChanged(int count){}
    /**
    * 小礼物数据
    */
    default void addSmallGift(BroadcastInfo info){}

    /**
     * 大礼物数据
     */
    default void addBigGift(BroadcastInfo info){}



    /**
     * A single-constant enum, so the no-op receiver is one shared instance; it only has to supply
     * pushGroupEnd.
     */
    enum TombImpl implements ISurfaceMessageComm{
        INSTANCE;

        @Override
        public void pushGroupEnd() {

        }
    }
}
