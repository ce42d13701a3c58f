/*
 * Drives the course video detail screen. Each public method builds a fresh service object, gets an
 * RxJava Observable for one remote call and hands it to the inherited manageRpcCall or
 * manageRpcCallWithSubscriber. Only requestCourseDetailData takes the plain manageRpcCall path,
 * which feeds the course detail into the generic SimplePresenter flow typed on
 * BXExcellentCoursePayCourseDetail. Every other request attaches an ErrorHandlingSubscriber whose
 * onSucceed, onApiError and onVerifyError overrides turn results, server messages and login
 * failures into CourseVideoDetailView callbacks, toasts or a login route. The presenter holds no
 * fields of its own, so any data that links two requests, such as the coupon list handed to
 * requestLeftPoints, comes back in from the view.
 */
package com.sollevia.course.coursevideodetail;

import android.content.Context;
import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.base.mvp.simple.SimplePresenter;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePackBuyInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseDetail;
import com.sollevia.bxs.service.appconfig.PointsService;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.service.excellentcourse.PayCourseService2;
import com.sollevia.course.R;
import com.sollevia.course.event.CouponReceivedEvent;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class CourseVideoDetailPresenter extends SimplePresenter<CourseVideoDetailView, BXExcellentCoursePayCourseDetail> {

    //请求视频详情
    public void requestCourseDetailData(Long courseId, boolean isClearList){
        // isClearList is only forwarded to manageRpcCall. This class never reads it, and the
        // detail result reaches the view through the base class rather than a callback declared in
        // CourseVideoDetailView.
        PayCourseService2 service = new PayCourseService2();
        Observable<BXExcellentCoursePayCourseDetail> observable = service.getExcellentCoursePayCourseDetail(courseId);
        manageRpcCall(observable, isClearList);
    }

    //关注用户
    public void focusUser(String followUserId) {
        CommunityService service = new CommunityService();
        Observable<Boolean> observable = service.focusUser(followUserId);

        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                // A null result is dropped, so focusSuccess never receives null, but a false
                // result is still forwarded.
                if(aBoolean == null){
                    return;
                }
                getView().focusSuccess(aBoolean);
            }

            @Override
            public void onVerifyError() {
                // The base handling of the verification failure runs first, and the view is asked
                // to log in afterwards; the other handlers follow this same order.
                super.onVerifyError();
                getView().login();
            }
        });
    }

    //精彩留言保存
    public void requestSaveAuthorReply(final Context context, Long courseId, Long commentId, final String content) {
        PayCourseService2 service = new PayCourseService2();
        Observable<BXExcellentCourseComment> observable = service.savePayCourseReply(courseId,commentId,content);

        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<BXExcellentCourseComment>() {
            @Override
            public void onApiError(RpcApiError error) {
                // The toast falls back to the localized failure string when the server message is
                // null or empty. The captured context is used only for that lookup.
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToast(TextUtils.isEmpty(message) ? context.getString(R.string
                        .course_detail_author_reply_fail) : message);
            }

            @Override
            public void onSucceed(BXExcellentCourseComment bxExcellentCourseComment) {
                // No onVerifyError-specific text is shown; success hands the saved comment
                // straight to the view.
                getView().saveAuthorReplySuccess(bxExcellentCourseComment);

            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().login();
            }
        });
    }

    //精彩留言删除
    public void requestDeleteAuthorReply(Long courseId, Long commentId) {
        PayCourseService2 service = new PayCourseService2();
        Observable<BXExcellentCourseComment> observable = service.deletePayCourseReply(courseId,commentId);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<BXExcellentCourseComment>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // The raw message, which may be null or empty, is passed on, and the view chooses
                // what to show.
                getView().deleteAuthorReplyError(error.getMessage());
            }

            @Override
            public void onSucceed(BXExcellentCourseComment bxExcellentCourseComment) {
                getView().deleteAuthorReplySuccess(bxExcellentCourseComment);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Unlike the other handlers, this one opens the login route through the router
                // directly instead of calling getView().login().
                LoginRouter.LoginRoute.postcard().navigation();
            }
        });

    }

    //购买课程接口
    public void requestBuyUrl(Long courseId, Long mainCourseId, long pointCount){
        PayCourseService2 service = new PayCourseService2();
        // pointCount is a primitive long while both ids are boxed Longs. The returned string is
        // handed to requestBuyUrlSuccess as the buy URL.
        Observable<String> observable = service.payByRMBAndPoint(courseId,mainCourseId,pointCount);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<String>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                getView().requestBuyUrlError(error.getMessage());
            }

            @Override
            public void onSucceed(String s) {
                getView().requestBuyUrlSuccess(s);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().login();
            }
        });
    }

    //调起优惠券
    public void requestCouponInfo(Long courseId, final boolean isBuy) {
        PayCourseService2 service = new PayCourseService2();
        // This is the same service method as requestUsefulCouponInfo, called with 0 and true
        // instead of 1 and false, and the results go to a different view callback. There is no
        // onApiError override, so API errors get only the base subscriber handling.
        Observable<BXCouponList> observable = service.getPayCourseCouponCanReceive(courseId,0,true);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<BXCouponList>() {
            @Override
            public void onSucceed(BXCouponList bxCouponList) {
                // isBuy is captured from the caller and echoed back unchanged, so the view knows
                // which flow asked for the coupons.
                getView().requestCouponInfoSuccess(bxCouponList,isBuy);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().login();
            }
        });
    }

    //调起积分接口
    public void requestLeftPoints(final BXCouponList couponList) {
        PointsService service = new PointsService();
        Observable<Long> observable = service.getUserLeftPoints();
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<Long>() {
            @Override
            public void onSucceed(Long aLong) {
                // The coupon list passed in is returned alongside the points value, letting the
                // view combine both results without keeping its own copy.
                getView().requestLeftPointsSuccess(aLong,couponList);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().login();
            }
        });
    }

    //请求积分优惠券
    public void requestUsefulCouponInfo(Long courseId) {
        PayCourseService2 service = new PayCourseService2();
        Observable<BXCouponList> observable = service.getPayCourseCouponCanReceive(courseId,1,false);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<BXCouponList>() {
            @Override
            public void onSucceed(BXCouponList bxCouponList) {
                getView().requestUsefulCouponInfoSuccess(bxCouponList);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().login();
            }
        });
    }

    //免费立即听：领取课程，成功后刷新课程状态
    public void addFreeImmediateCourseListenCount(Long courseId) {
        // This delegates entirely to receivePayCourse, whose success handler triggers
        // refreshFreeCourseStatus.
        receivePayCourse(courseId);
    }

    //领取课程
    public void receivePayCourse(Long courseId) {
        PayCourseService2 service = new PayCourseService2();
        Observable<String> observable = service.receivePayCourse(courseId);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<String>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // Empty or null server messages are skipped, so a failure with no message shows
                // nothing.
                if(!TextUtils.isEmpty(message)){
                    BxsToastUtils.showShortToast(message);
                }
            }

            @Override
            public void onSucceed(String s) {
                // The success string is shown only when it is non-empty, but
                // refreshFreeCourseStatus runs either way.
                if(!TextUtils.isEmpty(s)){
                    BxsToastUtils.showShortToast(s);
                }
                getView().refreshFreeCourseStatus();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().login();
            }
        });
    }

    //分享
    public void requestShareInfo(Long courseId, final String channelName) {
        PayCourseService2 service = new PayCourseService2();
        Observable<BXShareInfo> observable = service.getShareInfo(courseId);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<BXShareInfo>() {
            @Override
            public void onSucceed(BXShareInfo bxShareInfo) {
                // Because this is a switch on a String, a null channelName throws a
                // NullPointerException and an unmatched name shares nothing. "miniProgramData"
                // goes out on the same WECHAT channel as "wechat_friends".
                switch (channelName){
                    case "wechat_friends":
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT,bxShareInfo);
                        break;
                    case "wechat_timeline":
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE,bxShareInfo);
                        break;
                    case "miniProgramData":
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT,bxShareInfo);
                        break;
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Share requests use shareLogin rather than login when verification fails.
                getView().shareLogin();
            }
        });
    }

    //领取优惠券
    public void getCoupon(Long couponId) {
        PayCourseService2 service = new PayCourseService2();
        Observable<Void> observable = service.receivePayCourseCoupon(couponId);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                getView().getCouponFail(error.getMessage());
            }

            @Override
            public void onSucceed(Void aVoid) {
                // The event goes to the default EventBus first, so other subscribers hear about
                // the new coupon, and then this view is told.
                EventBus.getDefault().post(new CouponReceivedEvent());
                getView().getCouponSuccess();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().login();
            }
        });
    }

    //加阅读数
    public void addOpenCount(Long courseId) {
        PayCourseService2 service = new PayCourseService2();
        Observable<Boolean> observable = service.addOpenCount(courseId);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<Boolean>() {
            // The result is ignored, and no handler is overridden besides onSucceed, so all
            // failures get only the base subscriber defaults.
            @Override
            public void onSucceed(Boolean aBoolean) {}
        });
    }

    //购买打包课程
    public void requestPackBuy(Long type, long count) {
        PayCourseService2 service = new PayCourseService2();
        Observable<String> observable = service.payPackCourse(type, count);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<String>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // When the server sends no message, the generic network_error string resource is
                // shown instead.
                if(TextUtils.isEmpty(message)){
                    BxsToastUtils.showShortToast(R.string.network_error);
                }else{
                    BxsToastUtils.showShortToast(message);
                }
            }

            @Override
            public void onSucceed(String s) {
                getView().requestPackBuySuccess(s);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().login();
            }
        });
    }

    //请求打包课程信息
    public void requestPackBuyInfo(final Long type) {
        PayCourseService2 service = new PayCourseService2();
        // type is captured and echoed back to refreshPackageBuyInfo with the result. API and
        // verification failures get only the base handling.
        Observable<BXExcellentCoursePackBuyInfo> observable = service.getPackBuyInfo540(type);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<BXExcellentCoursePackBuyInfo>() {
            @Override
            public void onSucceed(BXExcellentCoursePackBuyInfo bxPackBuyInfos) {
                getView().refreshPackageBuyInfo(bxPackBuyInfos, type);
            }
        });
    }

    //加载更多打包信息
    public void requestPackBuyMoreInfo(final Long type) {
        PayCourseService2 service = new PayCourseService2();
        Observable<BXExcellentCoursePackBuyInfo> observable = service.getPackBuyMoreInfo(type);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<BXExcellentCoursePackBuyInfo>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // As in receivePayCourse, a failure without a message shows no toast.
                if(!TextUtils.isEmpty(message)){
                    BxsToastUtils.showShortToast(message);
                }
            }

            @Override
            public void onSucceed(BXExcellentCoursePackBuyInfo bxExcellentCoursePackBuyInfo) {
                getView().showPackagePurchaseDialog(bxExcellentCoursePackBuyInfo);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().login();
            }
        });
    }

    //请求打包课程购买状态
    public void requestPackBuyStatus(Long type) {
        PayCourseService2 service = new PayCourseService2();
        Observable<Boolean> observable = service.checkPackCourseHasBuy(type);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                // The Boolean is unboxed here, so a null result throws a NullPointerException. A
                // false result does nothing.
                if(aBoolean){
                    getView().showGotoPurchasedCourseDialog();
                }
            }
        });
    }
}
