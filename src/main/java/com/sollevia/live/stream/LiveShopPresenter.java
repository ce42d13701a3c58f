/*
 * Loads the shopping content of a live session (course coupons, product coupons, courses, gifts,
 * products and interaction info) through VideoLiveService2, and sends actions that claim a coupon
 * or push an item into the session. Each fetch returns early when no view is attached, shows a
 * loading dialog, runs the call through manageRpcCallWithSubscriber and dismisses the dialog in
 * onEnd. List payloads are wrapped in unselected SelectableItem subclasses that carry the caller's
 * isAnchor flag, then handed to a show...Dialog method on the view. The action methods skip the
 * loading dialog, guard only the id, toast the outcome and touch the view only if one is still
 * attached.
 */
package com.sollevia.live.stream;

import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.videoLive.BXGiftMsg;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.live.stream.item.CouponItem;
import com.sollevia.live.stream.item.CourseItem;
import com.sollevia.live.stream.item.GiftItem;
import com.sollevia.live.stream.item.ProductItem;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveShopPresenter extends RxBasePresenter<LiveShopContract.LiveShopView> implements LiveShopContract.LiveShopPresenter {

    /**
     * Fetches coupons from getExCourseCouponList and opens the coupon dialog. isAnchor is final so
     * the anonymous subscriber can pass it into every CouponItem and on to the dialog.
     */
    @Override
    public void getCourseCouponList(String liveId, final boolean isAnchor) {
        // With no attached view there is nothing to show the loading dialog on, so the request is
        // never sent.
        if (getView() == null) return;

        getView().showLoadingDialog();
        manageRpcCallWithSubscriber(new VideoLiveService2().getExCourseCouponList(liveId), new ErrorHandlingSubscriber<List<BXCoupon>>() {
            @Override
            public void onApiError(RpcApiError error) {
                // API errors toast the server message briefly. TextUtils.isEmpty is true for both
                // null and "", so a blank message shows nothing at all.
                String errMsg = error.getMessage();
                if (!TextUtils.isEmpty(errMsg)) {
                    BxsToastUtils.showShortToast(errMsg);
                }
            }

            // Empty override: HTTP failures show no toast here, and the base subscriber's own
            // onHttpError body is not run.
            @Override
            public void onHttpError(RpcHttpError error) {
            }

            @Override
            public void onEnd() {
                // super.onEnd() runs first, then the loading dialog opened before the call is
                // dismissed.
                super.onEnd();
                getView().dismissLoadingDialog();
            }

            @Override
            public void onSucceed(List<BXCoupon> list) {
                // A null list opens nothing, but an empty list still opens the dialog with no
                // rows. For example, 3 coupons give 3 CouponItems in server order.
                if (list != null) {
                    List<CouponItem> itemList = new ArrayList<>();
                    for (BXCoupon item : list) {
                        // Every row starts collapsed (expand false) and unselected; only the
                        // anchor flag comes from the caller.
                        itemList.add(new CouponItem(item, false, false, isAnchor));
                    }
                    getView().showCouponListDialog(itemList, isAnchor);
                }
            }
        });
    }

    /**
     * Fetches paid courses for the live session through getExCourseList and opens the course
     * dialog.
     */
    @Override
    public void getCourseList(String liveId, final boolean isAnchor) {
        if (getView() == null) return;

        getView().showLoadingDialog();
        manageRpcCallWithSubscriber(new VideoLiveService2().getExCourseList(liveId), new ErrorHandlingSubscriber<BXExcellentCoursePayCourseList>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errMsg = error.getMessage();
                if (!TextUtils.isEmpty(errMsg)) {
                    // Unlike the two coupon fetches, API errors here use a long toast.
                    BxsToastUtils.showLongToast(errMsg);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                getView().dismissLoadingDialog();
            }

            @Override
            public void onSucceed(BXExcellentCoursePayCourseList list) {
                // An empty course list opens no dialog here. The coupon, gift and product fetches
                // skip the dialog only for null.
                if (list != null && list.getPayCoursesList() != null && !list.getPayCoursesList().isEmpty()) {
                    List<BXExcellentCoursePayCourse> bxExcellentCoursePayCourses = list.getPayCoursesList();
                    if (bxExcellentCoursePayCourses != null) {
                        List<CourseItem> itemList = new ArrayList<>();
                        for (BXExcellentCoursePayCourse item : bxExcellentCoursePayCourses) {
                            // Each course row starts unselected and carries the caller's anchor
                            // flag.
                            itemList.add(new CourseItem(item, false, isAnchor));
                        }
                        getView().showCourseListDialog(itemList, isAnchor);
                    }
                }
            }
        });
    }

    /**
     * Fetches gifts for the session through getGoodsGiftList and opens the gift dialog.
     */
    @Override
    public void getGiftList(String liveId, final boolean isAnchor) {
        if (getView() == null) return;

        getView().showLoadingDialog();
        manageRpcCallWithSubscriber(new VideoLiveService2().getGoodsGiftList(liveId), new ErrorHandlingSubscriber<List<BXGiftMsg>>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errMsg = error.getMessage();
                if (!TextUtils.isEmpty(errMsg)) {
                    BxsToastUtils.showLongToast(errMsg);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                getView().dismissLoadingDialog();
            }

            @Override
            public void onSucceed(List<BXGiftMsg> list) {
                // A null list skips the dialog, while an empty list still opens it with no rows.
                if (list != null) {
                    List<GiftItem> itemList = new ArrayList<>();
                    for (BXGiftMsg item : list) {
                        itemList.add(new GiftItem(item, false, isAnchor));
                    }
                    getView().showGiftListDialog(itemList, isAnchor);
                }
            }
        });
    }

    /**
     * Fetches interaction info for the session. There is no anchor flag and no wrapping into
     * items.
     */
    @Override
    public void getLivingInfo(final String liveId) {
        if (getView() == null) return;

        getView().showLoadingDialog();
        manageRpcCallWithSubscriber(new VideoLiveService2().getVideoLiveInteractionInfo(liveId), new ErrorHandlingSubscriber<BXVideoLiveInfoInteractionInfo>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errMsg = error.getMessage();
                if (!TextUtils.isEmpty(errMsg)) {
                    BxsToastUtils.showLongToast(errMsg);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                getView().dismissLoadingDialog();
            }

            @Override
            public void onSucceed(BXVideoLiveInfoInteractionInfo bxVideoLiveInfoInteractionInfo) {
                // Hands the result to refreshLivingInfo unchanged.
                getView().refreshLivingInfo(bxVideoLiveInfoInteractionInfo);
            }
        });
    }

    /**
     * Same flow as getCourseCouponList but calls getCouponList. Both feed showCouponListDialog
     * with identically built CouponItems, so the view gets no marker of which endpoint the coupons
     * came from.
     */
    @Override
    public void getProductCouponList(String liveId, final boolean isAnchor) {
        if (getView() == null) return;

        getView().showLoadingDialog();
        manageRpcCallWithSubscriber(new VideoLiveService2().getCouponList(liveId), new ErrorHandlingSubscriber<List<BXCoupon>>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errMsg = error.getMessage();
                if (!TextUtils.isEmpty(errMsg)) {
                    BxsToastUtils.showShortToast(errMsg);
                }
            }

            // HTTP failures are silenced here as in getCourseCouponList. The other fetches keep
            // the base subscriber's handling.
            @Override
            public void onHttpError(RpcHttpError error) {
            }

            @Override
            public void onEnd() {
                super.onEnd();
                getView().dismissLoadingDialog();
            }

            @Override
            public void onSucceed(List<BXCoupon> list) {
                if (list != null) {
                    List<CouponItem> itemList = new ArrayList<>();
                    for (BXCoupon item : list) {
                        itemList.add(new CouponItem(item, false, false, isAnchor));
                    }
                    getView().showCouponListDialog(itemList, isAnchor);
                }
            }
        });
    }

    /**
     * Fetches products through getProductList and opens the product dialog.
     */
    @Override
    public void getProductList(String liveId, final boolean isAnchor) {
        if (getView() == null) return;

        getView().showLoadingDialog();
        manageRpcCallWithSubscriber(new VideoLiveService2().getProductList(liveId), new ErrorHandlingSubscriber<List<BXInsureProduct>>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errMsg = error.getMessage();
                if (!TextUtils.isEmpty(errMsg)) {
                    BxsToastUtils.showLongToast(errMsg);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                getView().dismissLoadingDialog();
            }

            @Override
            public void onSucceed(List<BXInsureProduct> list) {
                if (list != null) {
                    List<ProductItem> itemList = new ArrayList<>();
                    for (BXInsureProduct item : list) {
                        // Each product row starts unselected and carries the caller's anchor flag.
                        itemList.add(new ProductItem(item, false, isAnchor));
                    }
                    getView().showProductListDialog(itemList, isAnchor);
                }
            }
        });
    }

    /**
     * Requests getCoupon for one coupon. couponId is final so onSucceed can tell the view which
     * coupon succeeded.
     */
    @Override
    public void receiveCoupon(String liveId, final Long couponId) {
        // A null id sends nothing and shows nothing. No loading dialog and no view check come
        // before the call.
        if (couponId == null) return;

        manageRpcCallWithSubscriber(new VideoLiveService2().getCoupon(liveId, couponId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errMsg = error.getMessage();
                // Errors always toast: the server message if it is not blank, otherwise a fixed
                // fallback text.
                BxsToastUtils.showShortToast(TextUtils.isEmpty(errMsg) ? "领取失败" : errMsg);
            }

            @Override
            public void onSucceed(Void aVoid) {
                // The view may have detached while the call ran, so it is checked here. The
                // success toast after it shows either way.
                if (getView() != null) {
                    getView().notifyReceiveCouponSuccess(couponId);
                }
                BxsToastUtils.showShortToast("领取成功");
            }
        });
    }

    /**
     * Asks sendCoupon to push the coupon into the session, then closes the shopping info dialog.
     */
    @Override
    public void sendCouponMessage(String liveId, final Long couponId) {
        if (couponId == null) return;

        manageRpcCallWithSubscriber(new VideoLiveService2().sendCoupon(liveId, couponId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errMsg = error.getMessage();
                BxsToastUtils.showShortToast(TextUtils.isEmpty(errMsg) ? "发送失败" : errMsg);
            }

            @Override
            public void onSucceed(Void aVoid) {
                // The toast comes first and does not depend on the view. The dialog is dismissed
                // only if a view is still attached.
                BxsToastUtils.showShortToast("发送成功");
                if (getView() != null)
                    getView().dismissShoppingInfoDialog();
            }
        });
    }

    /**
     * Pushes a course into the session through sendExCourse.
     */
    @Override
    public void sendCourseMessage(String liveId, final Long cid) {
        if (cid == null) return;

        manageRpcCallWithSubscriber(new VideoLiveService2().sendExCourse(liveId, cid), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errMsg = error.getMessage();
                // A server message gets a long toast; the fixed fallback gets only a short one.
                if (!TextUtils.isEmpty(errMsg)) {
                    BxsToastUtils.showLongToast(errMsg);
                } else {
                    BxsToastUtils.showShortToast("发送失败");
                }
            }

            @Override
            public void onSucceed(Void aVoid) {
                BxsToastUtils.showShortToast("发送成功");
                if (getView() != null)
                    getView().dismissShoppingInfoDialog();
            }
        });
    }

    /**
     * Pushes a gift through sendGoodsGift. The gift id is a String, unlike the Long ids of the
     * other send methods.
     */
    @Override
    public void sendGiftMessage(String liveId, final String giftId) {
        if (giftId == null) return;

        manageRpcCallWithSubscriber(new VideoLiveService2().sendGoodsGift(liveId, giftId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errMsg = error.getMessage();
                BxsToastUtils.showShortToast(TextUtils.isEmpty(errMsg) ? "发送失败" : errMsg);
            }

            @Override
            public void onSucceed(Void aVoid) {
                BxsToastUtils.showShortToast("发送成功");
                if (getView() != null)
                    getView().dismissShoppingInfoDialog();
            }
        });
    }

    /**
     * Pushes a product through sendProduct. Its error toasts match sendCourseMessage, and its
     * success path matches the other send methods.
     */
    @Override
    public void sendProductMessage(String liveId, final Long pid) {
        if (pid == null) return;

        manageRpcCallWithSubscriber(new VideoLiveService2().sendProduct(liveId, pid), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errMsg = error.getMessage();
                if (!TextUtils.isEmpty(errMsg)) {
                    BxsToastUtils.showLongToast(errMsg);
                } else {
                    BxsToastUtils.showShortToast("发送失败");
                }
            }

            @Override
            public void onSucceed(Void aVoid) {
                BxsToastUtils.showShortToast("发送成功");
                if (getView() != null)
                    getView().dismissShoppingInfoDialog();
            }
        });
    }
}
