/*
 * Presenter for the paid-course audio detail screen, where most request methods create a
 * PayCourseService2 (or CommunityService or PointsService) observable, pass it to
 * SimplePresenter's manageRpcCallWithSubscriber and react in an ErrorHandlingSubscriber whose
 * callbacks drive CourseAudioDetailView. Where onVerifyError is overridden it calls super and then
 * the view's doLogin, and API errors usually toast the server message. Coupon handling chains
 * three calls: granting the best coupon leads to fetching receivable coupons and then the user's
 * left points before the pay-detail dialog opens. getCoupon is routed through AspectSingleClick
 * with a closure whose values match receiveCouponInternal's parameters.
 */
package com.sollevia.course.courseaudiodetail;

import android.content.Context;
import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.simple.SimplePresenter;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseCommentList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePackBuyInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseAndPayLesson;
import com.sollevia.bxs.service.appconfig.PointsService;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.service.excellentcourse.PayCourseService2;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

import rx.Observable;
import com.sollevia.course.R;

/**
 * 金牌课程音频播放详情Presenter
 */

public class CourseAudioDetailPresenter extends SimplePresenter<CourseAudioDetailView, BXExcellentCoursePayCourseAndPayLesson> {
    public CourseAudioDetailPresenter() {
    }

    /**
     * Sends a like for the comment; only a true response reaches the view, which gets back the
     * same commentId that was sent so it can update that item.
     */
    public void addCommentSupport(final Long commentId) {
        Observable<Boolean> addCommentSupport = new PayCourseService2().addCommentSupport(commentId);
        manageRpcCallWithSubscriber(addCommentSupport, new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean response) {
                if (response) {
                    getView().dealAddCommentSupportSuccess(commentId);
                }
            }

            // super runs first so the base subscriber's handling happens before the view is asked
            // to log in with code 1001.
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().doLogin(1001);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String msg = error.getMessage();
                // An empty server message produces no toast from this override.
                if (!TextUtils.isEmpty(msg)) {
                    BxsToastUtils.showShortToast(msg);
                }
            }
        });
    }

    /**
     * Mirror of addCommentSupport for removing a like; the local named addCommentSupport holds the
     * cancel call.
     */
    public void cancelCommentSupport(final Long commentId) {
        Observable<Boolean> addCommentSupport = new PayCourseService2().cancelCommentSupport(commentId);
        manageRpcCallWithSubscriber(addCommentSupport, new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean response) {
                if (response) {
                    getView().dealCancelCommentSupportSuccess(commentId);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().doLogin(1001);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String msg = error.getMessage();
                if (!TextUtils.isEmpty(msg)) {
                    BxsToastUtils.showShortToast(msg);
                }
            }
        });
    }

    /**
     * Deletes an author reply; the view receives the comment object returned by the server, not
     * the ids that were sent.
     */
    public void dealDeleteAuthorReplyRequest(Context context, Long replyId, Long commentId) {
        manageRpcCallWithSubscriber(new PayCourseService2().deletePayCourseReply(replyId, commentId), new ErrorHandlingSubscriber<BXExcellentCourseComment>() {
            @Override
            public void onSucceed(BXExcellentCourseComment bxExcellentCourseComment) {
                getView().dealDeleteReply(bxExcellentCourseComment);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().doLogin(1001);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String errorMessage = error.getMessage();
                // Falls back to the localized delete-failure string when the server sends no
                // message, so an API error always shows a toast; context is needed only for this
                // lookup.
                BxsToastUtils.showShortToast(TextUtils.isEmpty(errorMessage) ? context.getString(R.string.course_detail_author_reply_delete_fail) : errorMessage);
            }
        });
    }

    /**
     * Sends the reply content with replyId and commentId and passes the comment object the server
     * returns to dealReplySuccess; API errors toast the server message or the reply-failure
     * string.
     */
    public void dealSaveAuthorReplyRequest(Context context, Long replyId, Long commentId, String content) {
        manageRpcCallWithSubscriber(new PayCourseService2().savePayCourseReply(replyId, commentId, content), new ErrorHandlingSubscriber<BXExcellentCourseComment>() {
            @Override
            public void onSucceed(BXExcellentCourseComment bxExcellentCourseComment) {
                getView().dealReplySuccess(bxExcellentCourseComment);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().doLogin(1001);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String errorMessage = error.getMessage();
                BxsToastUtils.showShortToast(TextUtils.isEmpty(errorMessage) ? context.getString(R.string.course_detail_author_reply_fail) : errorMessage);
            }
        });
    }

    /**
     * The body only packages this call for the SingleClick aspect; receiveCouponInternal takes the
     * same five values, in the same order, as closureArgs below.
     */
    @SingleClick
    public void getCoupon(Context mContext, Long couponId, Long courseId) {
        // Woven dispatch: the single-click aspect decides whether the actual body runs
        try {
            // The join point records this call's arguments against the static part prepared in
            // initJoinPoints, so the aspect can inspect them.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{mContext, couponId, courseId});
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            Object[] closureArgs = {this, mContext, couponId, courseId, joinPoint};
            // The closure carries the presenter, the three arguments and the join point, and
            // linkClosureAndJoinPoint ties it to a ProceedingJoinPoint the aspect can proceed on.
            ProceedingJoinPoint proceedingJoinPoint = new PresenterStaticCall(closureArgs).linkClosureAndJoinPoint(69648);
            Annotation annotation = couponAnnotation;
            // The SingleClick annotation is read by reflection on the first call and kept in the
            // static couponAnnotation, so later calls skip the lookup.
            if (annotation == null) {
                annotation = CourseAudioDetailPresenter.class
                        .getDeclaredMethod("getCoupon", Context.class, Long.class, Long.class)
                        .getAnnotation(SingleClick.class);
                couponAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves getCoupon unchanged; writing throw before
            // rethrow lets the compiler treat this branch as ending the method.
            throw rethrow(throwable);
        }
    }

    /**
     * Loads the hot comments for a course; each failure path handled here (verify, HTTP, API)
     * still calls the refreshEvaluateList(0) overload after the base handling.
     */
    public void getHotCommentList(Long courseId) {
        manageRpcCallWithSubscriber(new PayCourseService2().getHotCommentList(courseId), new ErrorHandlingSubscriber<BXExcellentCourseCommentList>() {
            @Override
            public void onSucceed(BXExcellentCourseCommentList commentData) {
                getView().refreshEvaluateList(commentData);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().doLogin(1001);
                getView().refreshEvaluateList(0);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                getView().refreshEvaluateList(0);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                getView().refreshEvaluateList(0);
            }
        });
    }

    /**
     * Follows the studio; a null result is dropped, while true or false is passed on to
     * processFocusSuccess. Only verify errors are overridden, so HTTP and API errors get the base
     * subscriber's handling.
     */
    public void processFocusClick(final String studioId) {
        Observable<Boolean> focusUser = new CommunityService().focusUser(studioId);
        manageRpcCallWithSubscriber(focusUser, new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean focusSuccess) {
                if (focusSuccess == null) {
                    return;
                }
                getView().processFocusSuccess(focusSuccess);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().doLogin(1001);
            }
        });
    }

    /**
     * First step of the coupon chain: asks the server to grant the best coupon, toasts only on
     * true, then always continues to fetchCouponCanReceive with the same courseId, even when
     * nothing was granted.
     */
    public void receivePayCourseMaxCoupon(final Long courseId) {
        Observable<Boolean> observable = new PayCourseService2().receivePayCourseMaxCoupon(courseId);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean success) {
                if (success) {
                    BxsToastUtils.showShortToast(R.string.course_auto_receive_coupon);
                }
                fetchCouponCanReceive(courseId);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().doLogin(1001);
            }
        });
    }

    /**
     * Requests a payment URL for the course with the chosen couponId and leftPoint; the URL goes
     * straight to dealRequestBuyUrlSuccess.
     */
    public void requestBuyUrl(Long courseId, Long couponId, long leftPoint) {
        Observable<String> buyUrl = new PayCourseService2().payByRMBAndPoint(courseId, couponId, leftPoint);
        manageRpcCallWithSubscriber(buyUrl, new ErrorHandlingSubscriber<String>() {
            @Override
            public void onSucceed(String url) {
                getView().dealRequestBuyUrlSuccess(url);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().doLogin(1001);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String msg = error.getMessage();
                // An empty server message falls back to the generic network_error string, so an
                // API error always produces a toast.
                if (TextUtils.isEmpty(msg)) {
                    BxsToastUtils.showShortToast(R.string.network_error);
                } else {
                    BxsToastUtils.showShortToast(msg);
                }
            }
        });
    }

    /**
     * Fetches receivable coupons and passes isShow through unchanged to refreshCouponInfo;
     * receiveCouponInternal calls this with true after a successful receive.
     */
    public void requestCouponInfo(final boolean isShow, Long courseId) {
        // The arguments 0 and true differ from the 1 and false that fetchCouponCanReceive passes
        // to the same service call.
        Observable<BXCouponList> coupons = new PayCourseService2().getPayCourseCouponCanReceive(courseId, 0, true);
        manageRpcCallWithSubscriber(coupons, new ErrorHandlingSubscriber<BXCouponList>() {
            @Override
            public void onSucceed(BXCouponList bxCouponListWrapper) {
                getView().refreshCouponInfo(isShow, bxCouponListWrapper);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().doLogin(1001);
            }
        });
    }

    /**
     * Detail data goes through SimplePresenter's manageRpcCall instead of a custom subscriber,
     * with the flag handed over unchanged; how the result reaches the view is decided there.
     */
    public void requestCourseDetailData(Long courseId, boolean isRequestSuccessForEvaluateCount) {
        manageRpcCall(new PayCourseService2().getPageByUserType(courseId), isRequestSuccessForEvaluateCount);
    }

    /**
     * Loads the full comment list; isPullDown is also passed back in every view callback, so the
     * view can tell which kind of load finished.
     */
    public void requestEvaluateList(final boolean isPullDown, Long courseId, Long lastCommentId) {
        // Only a pull-down keeps lastCommentId as the cursor; otherwise 0 is sent. For example
        // isPullDown=true with lastCommentId=57 sends 57, while isPullDown=false sends 0 whatever
        // was passed.
        Long finalLastCommentId = !isPullDown ? Long.valueOf(0L) : lastCommentId;
        Observable<BXExcellentCourseCommentList> observable = new PayCourseService2().getCommentList(courseId, finalLastCommentId);
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<BXExcellentCourseCommentList>() {
            @Override
            public void onSucceed(BXExcellentCourseCommentList commentData) {
                getView().refreshAllEvaluateList(isPullDown, commentData);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().doLogin(1001);
                // Verify, HTTP and API errors all end in dealRequestAllEvaluateFail(isPullDown,
                // 0), the verify case after doLogin.
                getView().dealRequestAllEvaluateFail(isPullDown, 0);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                getView().dealRequestAllEvaluateFail(isPullDown, 0);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                getView().dealRequestAllEvaluateFail(isPullDown, 0);
            }
        });
    }

    /**
     * Reports that the course was opened; the Boolean reply is ignored and errors fall to the base
     * subscriber's defaults.
     */
    public void requestOpenCount(Long courseId) {
        manageRpcCallWithSubscriber(new PayCourseService2().addOpenCount(courseId), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                // do nothing
            }
        });
    }

    /**
     * 执行套餐购买
     */
    public void requestPackBuy(Long packageId, long leftPoint) {
        // The returned url is handed to doPayPackCourseFinish, and API error toasting works the
        // same way as in requestBuyUrl.
        manageRpcCallWithSubscriber(new PayCourseService2().payPackCourse(packageId, leftPoint), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onSucceed(String url) {
                getView().doPayPackCourseFinish(url);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().doLogin(1001);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String msg = error.getMessage();
                if (TextUtils.isEmpty(msg)) {
                    BxsToastUtils.showShortToast(R.string.network_error);
                } else {
                    BxsToastUtils.showShortToast(msg);
                }
            }
        });
    }

    /**
     * Loads package-purchase info and gives packBuyCourseId back to the view alongside it; no
     * error callbacks are overridden.
     */
    public void requestPackBuyInfo(final Long packBuyCourseId) {
        manageRpcCallWithSubscriber(new PayCourseService2().getPackBuyInfo540(packBuyCourseId), new ErrorHandlingSubscriber<BXExcellentCoursePackBuyInfo>() {
            @Override
            public void onSucceed(BXExcellentCoursePackBuyInfo bxPackBuyInfo) {
                getView().refreshPackageBuyInfo(bxPackBuyInfo, packBuyCourseId);
            }
        });
    }

    /**
     * 获取套餐购买更多信息
     *
     * @param packBuyCourseId 套餐id
     */
    public void requestPackBuyMoreInfo(final Long packBuyCourseId) {
        // Uses a different endpoint from requestPackBuyInfo but the same result type, and shows it
        // in the purchase dialog instead of refreshing the page.
        manageRpcCallWithSubscriber(new PayCourseService2().getPackBuyMoreInfo(packBuyCourseId),
                new ErrorHandlingSubscriber<BXExcellentCoursePackBuyInfo>() {
                    @Override
                    public void onSucceed(BXExcellentCoursePackBuyInfo bxPackBuyInfo) {
                        getView().showPackagePurchaseDialog(bxPackBuyInfo);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        getView().doLogin(1001);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String msg = error.getMessage();
                        if (!TextUtils.isEmpty(msg)) {
                            BxsToastUtils.showShortToast(msg);
                        }
                    }
                });
    }

    /**
     * Checks whether the package was already bought; only true opens the purchased-course dialog,
     * and false produces no view call.
     */
    public void requestPackBuyStatus(final Long packageId) {
        Observable<Boolean> isPackCourseBuy = new PayCourseService2().checkPackCourseHasBuy(packageId);
        manageRpcCallWithSubscriber(isPackCourseBuy, new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean buyCourseIsHas) {
                if (buyCourseIsHas) {
                    getView().showGotoPurchasedCourseDialog();
                }
            }
        });
    }

    /**
     * Fetches share info for the course, then calls doShare with the caller's share type and
     * course id.
     */
    public void requestShareInfo(final String mShareType, final Long courseId) {
        manageRpcCallWithSubscriber(new PayCourseService2().getShareInfo(courseId),
                new ErrorHandlingSubscriber<BXShareInfo>() {
                    @Override
                    public void onSucceed(BXShareInfo bxShareInfo) {
                        getView().doShare(mShareType, courseId);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Sharing passes 123 to doLogin, where every other verify handler in this
                        // class passes 1001.
                        getView().doLogin(123);
                    }
                });
    }

    /**
     * Second step of the coupon chain: its argument comes from receivePayCourseMaxCoupon's
     * courseId, and the coupon list it gets is carried into showCouponPayDetail.
     */
    private void fetchCouponCanReceive(Long couponId) {
        Observable<BXCouponList> couponListObservable = new PayCourseService2().getPayCourseCouponCanReceive(couponId, 1, false);
        manageRpcCallWithSubscriber(couponListObservable, new ErrorHandlingSubscriber<BXCouponList>() {
            @Override
            public void onSucceed(BXCouponList defaultCouponList) {
                showCouponPayDetail(defaultCouponList);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().doLogin(1001);
            }
        });
    }

    /**
     * Static part describing getCoupon's execution, set once by initJoinPoints when the class
     * loads and reused by every getCoupon call.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;
    /**
     * Cached SingleClick annotation of getCoupon; it stays null until the first getCoupon call
     * fills it.
     */
    private static Annotation couponAnnotation;

    static {
        // Runs after the two fields above, which have no initializers, so the values set here are
        // not overwritten.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CourseAudioDetailPresenter.java", CourseAudioDetailPresenter.class);
        // Signature pieces: modifier "1" (public in java.lang.reflect.Modifier), colon-separated
        // parameter types and names, no exceptions and a void return, matching getCoupon's
        // declaration.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCoupon", "com.sollevia.course.courseaudiodetail.CourseAudioDetailPresenter", "android.content.Context:java.lang.Long:java.lang.Long", "mContext:couponId:courseId", "", "void"), 301);
    }

    /**
     * Last step of the coupon chain: fetches the user's left points and opens the pay-detail
     * dialog with both that count and the coupon list captured from the previous step.
     */
    private void showCouponPayDetail(BXCouponList allCouponList) {
        Observable<Long> observable = new PointsService().getUserLeftPoints();
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<Long>() {
            @Override
            public void onSucceed(Long leftPoints) {
                getView().doShowPayDetailDialog(allCouponList, leftPoints);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().doLogin(1001);
            }
        });
    }

    /**
     * Static body for receiving a coupon: every view and RPC call goes through the
     * courseAudioDetailPresenter passed in rather than this. On success it toasts and reloads
     * coupon info with isShow true.
     */
    static final void receiveCouponInternal(CourseAudioDetailPresenter courseAudioDetailPresenter, Context mContext, Long couponId, Long courseId, JoinPoint joinPoint) {
        ErrorHandlingSubscriber<Void> subscriber = new ErrorHandlingSubscriber<Void>() {

            @Override
            public void onSucceed(Void updatePhoneBo) {
                BxsToastUtils.showShortToast(mContext.getString(R.string.receive_coupon_success));
                courseAudioDetailPresenter.requestCouponInfo(true, courseId);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                courseAudioDetailPresenter.getView().doLogin(1001);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String errMsg = error.getMessage();
                if (!TextUtils.isEmpty(errMsg)) {
                    BxsToastUtils.showShortToast(errMsg);
                }
            }
        };
        Observable<Void> couponInfoForCourseDetailAWC = new PayCourseService2().receivePayCourseCoupon(couponId);
        courseAudioDetailPresenter.manageRpcCallWithSubscriber(couponInfoForCourseDetailAWC, subscriber);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast only affects compile-time checking; at run time the original
        // throwable is thrown as is, with T inferred as RuntimeException at the call site.
        throw (T) thrown;
    }
}
