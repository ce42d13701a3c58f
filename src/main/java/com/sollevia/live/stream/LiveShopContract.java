package com.sollevia.live.stream;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.stream.item.CouponItem;
import com.sollevia.live.stream.item.CourseItem;
import com.sollevia.live.stream.item.GiftItem;
import com.sollevia.live.stream.item.ProductItem;

import java.util.List;

/**
 * MVP contract for the live shop page. Every presenter request is keyed by the live uuid.
 */
public class LiveShopContract {
    /**
     * Loads the live info and item lists, claims coupons, and shares coupons, courses, products
     * and gifts into the live.
     */
    public interface LiveShopPresenter extends MvpPresenter<LiveShopView> {
        /**
         * 获取直播间信息
         *
         * @param uuid
         */
        void getLivingInfo(String uuid);

        /**
         * 获取优惠券信息
         *
         * @param uuid
         * @param countDown
         */
        void getCourseCouponList(String uuid, boolean countDown);

        /**
         * 获取商品优惠券信息
         *
         * @param uuid
         * @param countDown
         */
        void getProductCouponList(String uuid, boolean countDown);

        /**
         * 获取商品信息
         *
         * @param uuid
         * @param countDown
         */
        void getProductList(String uuid, boolean countDown);

        /**
         * 获取礼物列表
         *
         * @param uuid
         * @param countDown
         */
        void getGiftList(String uuid, boolean countDown);

        /**
         * 获取课程信息
         *
         * @param uuid
         * @param countDown
         */
        void getCourseList(String uuid, boolean countDown);

        /**
         * 领取卡券
         *
         * @param uuid
         * @param couponId
         */
        void receiveCoupon(String uuid, Long couponId);

        /**
         * 卡券分享
         *
         * @param uuid
         * @param couponId
         */
        void sendCouponMessage(String uuid, Long couponId);

        /**
         * 课程分享
         *
         * @param uuid
         * @param courseId
         */
        void sendCourseMessage(String uuid, Long courseId);

        /**
         * 商品分享
         *
         * @param uuid
         * @param productId
         */
        void sendProductMessage(String uuid, Long productId);

        /**
         * 礼物分享
         *
         * @param uuid
         * @param giftType
         */
        void sendGiftMessage(String uuid, String giftType);
    }

    public interface LiveShopView extends MvpView {
        /**
         * Shown and dismissed in pairs around presenter requests.
         */
        void showLoadingDialog();

        void dismissLoadingDialog();

        void dismissShoppingInfoDialog();

        /**
         * 通知领取成功
         *
         * @param couponId
         */
        void notifyReceiveCouponSuccess(long couponId);

        /**
         * 更新直播间信息
         *
         * @param bxVideoLiveInfo
         */
        void refreshLivingInfo(BXVideoLiveInfoInteractionInfo bxVideoLiveInfo);

        /**
         * Returns the coupon list; canRefresh has the same meaning as in the other list dialogs.
         */
        void showCouponListDialog(List<CouponItem> couponList, boolean canRefresh);

        /**
         * 返回商品列表
         *
         * @param productList
         * @param canRefresh
         */
        void showProductListDialog(List<ProductItem> productList, boolean canRefresh);

        /**
         * 返回礼物列表
         *
         * @param giftList
         * @param canRefresh
         */
        void showGiftListDialog(List<GiftItem> giftList, boolean canRefresh);

        /**
         * Returns the course list, the counterpart of getCourseList.
         */
        void showCourseListDialog(List<CourseItem> courseList, boolean canRefresh);
    }
}
