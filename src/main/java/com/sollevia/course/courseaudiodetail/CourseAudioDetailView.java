/*
 * Callbacks that a course-audio detail screen implements so its presenter can push results back.
 * The loaded course and lesson data arrive through the SimpleView base. These methods deliver
 * comment lists, coupon and package purchase info, a purchase URL, focus, reply, delete and
 * comment-support outcomes, and payment completion. They also carry requests to log in, share or
 * show dialogs. Failure of the full comment load is reported with the same isRefresh flag that its
 * success call carries.
 */
package com.sollevia.course.courseaudiodetail;

import com.sollevia.base.mvp.simple.SimpleView;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseCommentList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePackBuyInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseAndPayLesson;

public interface CourseAudioDetailView extends SimpleView<BXExcellentCoursePayCourseAndPayLesson> {
    void refreshEvaluateList(BXExcellentCourseCommentList bxExcellentCourseCommentList);

    void refreshEvaluateList(int reqType);

    void dealRequestAllEvaluateFail(boolean isRefresh, int indexOrder);

    void refreshAllEvaluateList(boolean isRefresh, BXExcellentCourseCommentList bxExcellentCourseCommentList);

    void refreshCouponInfo(boolean isShowPayDetailDialog, BXCouponList bxCouponList);

    void refreshPackageBuyInfo(BXExcellentCoursePackBuyInfo buyInfo, Long classId);

    void dealRequestBuyUrlSuccess(String url);

    void processFocusSuccess(Boolean isFocus);

    void dealReplySuccess(BXExcellentCourseComment bxExcellentCourseComment);

    void dealDeleteReply(BXExcellentCourseComment bxExcellentCourseComment);

    void dealAddCommentSupportSuccess(Long commentId);

    void dealCancelCommentSupportSuccess(Long commentId);

    void doPayPackCourseFinish(String userOrderNo);

    void doShowPayDetailDialog(BXCouponList bxCouponList, Long couponCodeExclusionId);

    void doLogin(int code);

    void doShare(String shareUrl, Long classId);

    void showGotoPurchasedCourseDialog();

    void showPackagePurchaseDialog(BXExcellentCoursePackBuyInfo packBuyInfo);
}
