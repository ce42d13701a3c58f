/*
 * Decides which shopping entrances a live session's interaction record turns on by reading its
 * flags. Each single check returns false for a null record, so both combined checks also return
 * false for null.
 */
package com.sollevia.live.common.utils;

import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;

public class GoodsEntranceUtils {

    /**
     * 是否设置位置商品优惠券入口
     * @return boolean
     */
    public static boolean hasCouponEntrance(BXVideoLiveInfoInteractionInfo interactionInfo) {
        // Short-circuits, so the course coupon flag is read only when the product coupon flag is
        // false.
        return setupProductCoupon(interactionInfo) || setupCourseCoupon(interactionInfo);
    }

    /**
     * 是否设置位置商品入口
     * @return boolean
     */
    public static boolean hasGoodsEntrance(BXVideoLiveInfoInteractionInfo interactionInfo) {
        // Covers product, course and gift entrances; coupon entrances are decided separately by
        // hasCouponEntrance.
        return setupProduct(interactionInfo) || setupCourse(interactionInfo) || setupProductGift(interactionInfo);
    }

    /**
     * 是否设置商城入口
     * @return boolean
     */
    public static boolean setupProduct(BXVideoLiveInfoInteractionInfo interactionInfo) {
        // The null guard comes first, so the flag getter is never called on a null record; every
        // check below follows the same pattern.
        return interactionInfo != null && interactionInfo.getHasProduct();
    }

    /**
     * 是否设置课程入口
     * @return boolean
     */
    public static boolean setupCourse(BXVideoLiveInfoInteractionInfo interactionInfo) {
        return interactionInfo != null && interactionInfo.getHasExcellentCourse();
    }

    /**
     * 是否设置商城优惠券入口
     * @return boolean
     */
    public static boolean setupProductCoupon(BXVideoLiveInfoInteractionInfo interactionInfo) {
        return interactionInfo != null && interactionInfo.getHasCoupon();
    }

    /**
     * 是否设置课程优惠券入口
     * @return boolean
     */
    public static boolean setupCourseCoupon(BXVideoLiveInfoInteractionInfo interactionInfo) {
        return interactionInfo != null && interactionInfo.getHasExcellentCourseCoupon();
    }

    /**
     * 是否设置礼品入口
     * @return boolean
     */
    public static boolean setupProductGift(BXVideoLiveInfoInteractionInfo interactionInfo) {
        return interactionInfo != null && interactionInfo.getHasGift();
    }
}
