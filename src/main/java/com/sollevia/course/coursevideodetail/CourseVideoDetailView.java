/*
 * Callback contract the presenter uses to push results to the course video detail screen, on top
 * of SimpleView typed on the main course detail. Each method matches one success, failure or login
 * outcome of a presenter request.
 */
package com.sollevia.course.coursevideodetail;

import com.sollevia.base.mvp.simple.SimpleView;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePackBuyInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseDetail;

public interface CourseVideoDetailView extends SimpleView<BXExcellentCoursePayCourseDetail> {

    void requestBuyUrlSuccess(String buyUrl);

    void requestBuyUrlError(String message);

    /**
     * isBuy is the same flag that was passed to requestCouponInfo.
     */
    void requestCouponInfoSuccess(BXCouponList bxCouponList, boolean isBuy);

    /**
     * aLong is the value from PointsService.getUserLeftPoints, and bxCouponList is the list the
     * caller handed to requestLeftPoints.
     */
    void requestLeftPointsSuccess(Long aLong, BXCouponList bxCouponList);

    void saveAuthorReplySuccess(BXExcellentCourseComment bxExcellentCourseComment);

    void deleteAuthorReplySuccess(BXExcellentCourseComment bxExcellentCourseComment);

    void deleteAuthorReplyError(String errorMsg);

    void focusSuccess(Boolean aBoolean);

    /**
     * Most presenter verification failures end here. Deleting a reply uses the login route
     * directly, and sharing uses shareLogin.
     */
    void login();

    void getCouponSuccess();

    void getCouponFail(String errorMsg);

    void shareLogin();

    void requestUsefulCouponInfoSuccess(BXCouponList bxCouponList);

    void refreshFreeCourseStatus();

    /**
     * 显示前往已购买课程的弹窗
     */
    void showGotoPurchasedCourseDialog();
    void showPackagePurchaseDialog(BXExcellentCoursePackBuyInfo bxPackBuyInfos);
    /**
     * type echoes the argument given to requestPackBuyInfo.
     */
    void refreshPackageBuyInfo(BXExcellentCoursePackBuyInfo bxPackBuyInfos, Long type);
    void requestPackBuySuccess(String s);
}
