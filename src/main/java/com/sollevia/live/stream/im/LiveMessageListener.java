package com.sollevia.live.stream.im;

import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.live.common.danmu.CourseMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.live.common.danmu.TextMessage;
import com.sollevia.live.stream.item.PicMessage;

/**
 * 消息监听
 */
public interface LiveMessageListener {
    /**
     * 添加优惠券消息
     *
     * @param couponMessage 优惠券消息
     */
    default void addCoupon(CouponMessage couponMessage) {

    }

    /**
     * 添加课程消息
     *
     * @param courseMessage 课程消息
     */
    default void addCourse(CourseMessage courseMessage) {

    }

    /**
     * 添加课程优惠券消息
     *
     * @param couponMessage 优惠券消息
     */
    default void addCourseCoupon(CouponMessage couponMessage) {

    }

    /**
     * 添加图片消息
     *
     * @param picMessage 图片消息
     */
    default void addPicMsg(PicMessage picMessage) {

    }

    /**
     * 添加商品消息
     *
     * @param productMessage 商品消息
     */
    default void addProduct(ProductMessage productMessage) {

    }

    /**
     * 添加商品礼物消息
     *
     * @param giftMessage 商品礼物消息
     */
    default void addProductGift(GiftMessage giftMessage) {

    }

    /**
     * 添加文本消息
     *
     * @param textMessage 文本消息
     */
    default void addTextMsg(TextMessage textMessage) {

    }

    /**
     * 加入群聊回调，失败
     *
     * @param errorCode 错误码
     * @param msg       错误描述
     */
    default void joinGroupFailed(int errorCode, String msg) {

    }

    /**
     * 加入群聊回调，成功
     */
    default void joinGroupSucceed() {

    }

    /**
     * 通知刷新数据
     */
    void notifyRefresh();

    /**
     * 观看人数变化通知
     *
     * @param peoples 在线人数
     */
    default void pushAudienceChanged(Integer peoples) {

    }

    /**
     * 群聊结束
     */
    void pushGroupEnd();
}
