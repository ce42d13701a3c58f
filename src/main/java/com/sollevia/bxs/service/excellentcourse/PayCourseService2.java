/*
 * Wraps each pay-course remote call in an RxJava Observable so callers can compose it with other
 * streams. Every public method follows the same pattern. It builds a new request object of the
 * matching PayCourseService nested class and hands it to an anonymous
 * RpcObservables.RequestHolder. That holder's execute forwards the method's captured arguments,
 * unchanged and in order, to request.call. RpcObservables.createObservable then turns the holder
 * into the returned Observable. The class keeps no fields, so calls share no state and need no
 * particular order.
 */
package com.sollevia.bxs.service.excellentcourse;

import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseCommentList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePackBuyInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseAndPayLesson;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseDetail;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseFree;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamAddress;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamAnswer;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamIndex;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamQa;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamQaResult;
import com.sollevia.bxs.model.user.BXBanner;
import com.obbelix.generic.rpc.rx.RpcObservables;
import rx.Observable;

import java.util.List;

/**
 * Has no fields and no constructor logic, so one instance behaves the same for any number of
 * callers. Each method call creates its own request object, and no request object is reused across
 * calls.
 */
public class PayCourseService2 {

    /**
     * 对评论点赞
     */
    public Observable<Boolean> addCommentSupport(final Long commentId) {
        // The pattern shared by every method starts here. The request instance is created eagerly
        // when addCommentSupport is called, not inside execute. The RequestHolder's type argument
        // and execute's parameter type must name the same request class, or the override will not
        // compile.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.AddCommentSupport>(new PayCourseService.AddCommentSupport()) {
            // execute is the hook the RequestHolder base type declares. The request argument is
            // typed to the class given in the holder's type argument, so no cast is needed.
            @Override
            protected void execute(PayCourseService.AddCommentSupport request) {
                // commentId is read from the enclosing method. That is why it is declared final,
                // which Java requires for the anonymous class to capture it. A null id is not
                // checked here and goes straight into the call.
                request.call(commentId);
            }
        });
    }

    /**
     * 增加打开次数
     */
    public Observable<Boolean> addOpenCount(final Long courseId) {
        // Same wrapping as addCommentSupport, with AddOpenCount as the request class and a single
        // course id as the only argument.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.AddOpenCount>(new PayCourseService.AddOpenCount()) {
            @Override
            protected void execute(PayCourseService.AddOpenCount request) {
                // courseId is passed through as a boxed Long, and null is not rejected here.
                request.call(courseId);
            }
        });
    }

    /**
     * 增加学习时长
     */
    public Observable<Void> addStudyTime(final Long lessonId, final Long studyTime, final Long isHeartbeat) {
        // Declared as Observable<Void>, so it carries no usable value. In RxJava 1 a Void stream
        // can only emit null, so callers should react to completion or error.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.AddStudyTime>(new PayCourseService.AddStudyTime()) {
            @Override
            protected void execute(PayCourseService.AddStudyTime request) {
                // All three arguments are Long, so swapping lessonId, studyTime or isHeartbeat
                // would still compile. The order here must match the order AddStudyTime.call
                // expects. isHeartbeat is a Long rather than a boolean, so its encoding is left to
                // the caller.
                request.call(lessonId, studyTime, isHeartbeat);
            }
        });
    }

    /**
     * 提交优选课考试
     */
    public Observable<BXPayCourseExamQaResult> answerPayCourseExam(final BXPayCourseExamAnswer bxPayCourseExamAnswer) {
        // The single exam-answer object is the whole payload, and the result type is the exam QA
        // result model.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.AnswerPayCourseExam>(new PayCourseService.AnswerPayCourseExam()) {
            @Override
            protected void execute(PayCourseService.AnswerPayCourseExam request) {
                // The answer object is passed by reference without a copy here. Changes made to it
                // before the request is actually sent are not guarded against by this method.
                request.call(bxPayCourseExamAnswer);
            }
        });
    }

    /**
     * 取消对评论点赞
     */
    public Observable<Boolean> cancelCommentSupport(final Long commentId) {
        // Mirror of addCommentSupport using the CancelCommentSupport request class. Both take only
        // the comment id and emit a Boolean.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.CancelCommentSupport>(new PayCourseService.CancelCommentSupport()) {
            @Override
            protected void execute(PayCourseService.CancelCommentSupport request) {
                request.call(commentId);
            }
        });
    }

    /**
     * 检查组合课是否已经购买
     */
    public Observable<Boolean> checkPackCourseHasBuy(final Long packId) {
        // Single pack id in, Boolean out, forwarded through the CheckPackCourseHasBuy request
        // class.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.CheckPackCourseHasBuy>(new PayCourseService.CheckPackCourseHasBuy()) {
            @Override
            protected void execute(PayCourseService.CheckPackCourseHasBuy request) {
                request.call(packId);
            }
        });
    }

    /**
     * 删除子评论
     */
    public Observable<BXExcellentCourseComment> deletePayCourseReply(final Long commentId, final Long courseId) {
        // Emits a BXExcellentCourseComment rather than a flag, so the subscriber receives a
        // comment object after the delete call.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.DeletePayCourseReply>(new PayCourseService.DeletePayCourseReply()) {
            @Override
            protected void execute(PayCourseService.DeletePayCourseReply request) {
                // commentId comes before courseId. Both are Long, so a swapped call site would
                // compile silently.
                request.call(commentId, courseId);
            }
        });
    }

    /**
     * 获取评论列表
     */
    public Observable<BXExcellentCourseCommentList> getCommentList(final Long sort, final Long courseId) {
        // sort is a Long code passed untouched. This method does not interpret or range-check it.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetCommentList>(new PayCourseService.GetCommentList()) {
            @Override
            protected void execute(PayCourseService.GetCommentList request) {
                // The argument order is sort, then courseId, the reverse of deletePayCourseReply's
                // id-first order, and both are Long.
                request.call(sort, courseId);
            }
        });
    }

    /**
     * 获取免费课程列表
     */
    public Observable<List<BXExcellentCoursePayCourseFree>> getCourseFreeLessonList() {
        // Takes no arguments, and the stream element is a List of free-course models rather than a
        // single object.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetCourseFreeLessonList>(new PayCourseService.GetCourseFreeLessonList()) {
            @Override
            protected void execute(PayCourseService.GetCourseFreeLessonList request) {
                // call takes no arguments, so the request depends only on what the request class
                // itself supplies.
                request.call();
            }
        });
    }

    /**
     * 获取优选课的证书
     */
    public Observable<BXPayCourseExamIndex> getExamCertificate() {
        // No arguments, and it emits one BXPayCourseExamIndex.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetExamCertificate>(new PayCourseService.GetExamCertificate()) {
            @Override
            protected void execute(PayCourseService.GetExamCertificate request) {
                request.call();
            }
        });
    }

    /**
     * 获取课程详情
     */
    public Observable<BXExcellentCoursePayCourseDetail> getExcellentCoursePayCourseDetail(final Long courseId) {
        // Single course id in, course-detail model out, through the
        // GetExcellentCoursePayCourseDetail request class.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetExcellentCoursePayCourseDetail>(new PayCourseService.GetExcellentCoursePayCourseDetail()) {
            @Override
            protected void execute(PayCourseService.GetExcellentCoursePayCourseDetail request) {
                request.call(courseId);
            }
        });
    }

    /**
     * 获取课时详情
     */
    public Observable<BXExcellentCoursePayLesson> getExcellentCoursePayLessonDetail(final Long lessonId, final Long courseId) {
        // Needs both ids, and emits one BXExcellentCoursePayLesson.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetExcellentCoursePayLessonDetail>(new PayCourseService.GetExcellentCoursePayLessonDetail()) {
            @Override
            protected void execute(PayCourseService.GetExcellentCoursePayLessonDetail request) {
                // lessonId first, then courseId, the same order as addStudyTime's leading lesson
                // id.
                request.call(lessonId, courseId);
            }
        });
    }

    /**
     * 获取试听课程的课时列表
     */
    public Observable<BXExcellentCoursePayLesson> getFreeLessonList(final Long courseId) {
        // Takes only courseId and emits a single BXExcellentCoursePayLesson, the same type the
        // lesson-detail method emits.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetFreeLessonList>(new PayCourseService.GetFreeLessonList()) {
            @Override
            protected void execute(PayCourseService.GetFreeLessonList request) {
                request.call(courseId);
            }
        });
    }

    /**
     * 获取热点评论列表
     */
    public Observable<BXExcellentCourseCommentList> getHotCommentList(final Long courseId) {
        // Unlike getCommentList, there is no sort argument. Only the course id is forwarded.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetHotCommentList>(new PayCourseService.GetHotCommentList()) {
            @Override
            protected void execute(PayCourseService.GetHotCommentList request) {
                request.call(courseId);
            }
        });
    }

    /**
     * 获得最近的购买课程
     */
    public Observable<BXExcellentCoursePayCourseFree> getLastBuyCourse() {
        // No arguments, and it emits a single BXExcellentCoursePayCourseFree, the element type of
        // getCourseFreeLessonList's list.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetLastBuyCourse>(new PayCourseService.GetLastBuyCourse()) {
            @Override
            protected void execute(PayCourseService.GetLastBuyCourse request) {
                request.call();
            }
        });
    }

    /**
     * 获取组合套餐购买页
     */
    public Observable<BXExcellentCoursePackBuyInfo> getPackBuyInfo(final Long packId) {
        // Keyed by packId through the GetPackBuyInfo request class.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetPackBuyInfo>(new PayCourseService.GetPackBuyInfo()) {
            @Override
            protected void execute(PayCourseService.GetPackBuyInfo request) {
                request.call(packId);
            }
        });
    }

    /**
     * 获取组合套餐购买信息
     */
    public Observable<BXExcellentCoursePackBuyInfo> getPackBuyInfo540(final Long type) {
        // Returns the same BXExcellentCoursePackBuyInfo type as getPackBuyInfo, but through the
        // separate GetPackBuyInfo540 request class. It is keyed by a type value instead of a pack
        // id.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetPackBuyInfo540>(new PayCourseService.GetPackBuyInfo540()) {
            @Override
            protected void execute(PayCourseService.GetPackBuyInfo540 request) {
                // type is a Long code forwarded unchanged. This method assigns it no meaning.
                request.call(type);
            }
        });
    }

    /**
     * 获取更多套餐的购买信息
     */
    public Observable<BXExcellentCoursePackBuyInfo> getPackBuyMoreInfo(final Long packId) {
        // Same argument and result types as getPackBuyInfo, but routed through the
        // GetPackBuyMoreInfo request class.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetPackBuyMoreInfo>(new PayCourseService.GetPackBuyMoreInfo()) {
            @Override
            protected void execute(PayCourseService.GetPackBuyMoreInfo request) {
                request.call(packId);
            }
        });
    }

    /**
     * 获取优选课页面
     */
    public Observable<BXExcellentCoursePayCourseAndPayLesson> getPageByUserType(final Long courseId) {
        // Emits a combined course-and-lesson model for one course id.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetPageByUserType>(new PayCourseService.GetPageByUserType()) {
            @Override
            protected void execute(PayCourseService.GetPageByUserType request) {
                request.call(courseId);
            }
        });
    }

    /**
     * 获取优选课banner
     */
    public Observable<BXBanner> getPayCourseBanner() {
        // No arguments, and it emits a single BXBanner.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetPayCourseBanner>(new PayCourseService.GetPayCourseBanner()) {
            @Override
            protected void execute(PayCourseService.GetPayCourseBanner request) {
                request.call();
            }
        });
    }

    /**
     * 获取课程列表的优惠券
     */
    public Observable<BXCouponList> getPayCourseCoupon(final Long packId, final boolean isForClient) {
        // isForClient is a primitive boolean, so unlike packId it can never be null when it
        // reaches the call.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetPayCourseCoupon>(new PayCourseService.GetPayCourseCoupon()) {
            @Override
            protected void execute(PayCourseService.GetPayCourseCoupon request) {
                // Arguments are forwarded in the order packId, isForClient.
                request.call(packId, isForClient);
            }
        });
    }

    /**
     * 获取可以领的优惠券
     */
    public Observable<BXCouponList> getPayCourseCouponCanReceive(final Long packId, final Integer sortCode, final boolean isForClient) {
        // Adds an Integer sortCode between packId and isForClient. sortCode is boxed, so it may be
        // null, and this method does not substitute a default.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetPayCourseCouponCanReceive>(new PayCourseService.GetPayCourseCouponCanReceive()) {
            @Override
            protected void execute(PayCourseService.GetPayCourseCouponCanReceive request) {
                // The order is packId, sortCode, isForClient. The mixed types mean a misordered
                // call site would fail to compile.
                request.call(packId, sortCode, isForClient);
            }
        });
    }

    /**
     * 获取优选课考试的常见问题列表
     */
    public Observable<BXPayCourseExamQa> getPayCourseExamQaList() {
        // No arguments, and it emits one BXPayCourseExamQa.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetPayCourseExamQaList>(new PayCourseService.GetPayCourseExamQaList()) {
            @Override
            protected void execute(PayCourseService.GetPayCourseExamQaList request) {
                request.call();
            }
        });
    }

    /**
     * 获取充值页面的url
     */
    public Observable<String> getPayCourseRechargeUrl(final Long couponId) {
        // Emits a String built by the remote call. This wrapper does not parse or validate it.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetPayCourseRechargeUrl>(new PayCourseService.GetPayCourseRechargeUrl()) {
            @Override
            protected void execute(PayCourseService.GetPayCourseRechargeUrl request) {
                request.call(couponId);
            }
        });
    }

    /**
     * 获取充值页面的url
     */
    public Observable<String> getPayCourseRechargeUrl430(final Long couponId, final Long courseId) {
        // Differs from getPayCourseRechargeUrl only by its request class and the extra courseId
        // argument.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetPayCourseRechargeUrl430>(new PayCourseService.GetPayCourseRechargeUrl430()) {
            @Override
            protected void execute(PayCourseService.GetPayCourseRechargeUrl430 request) {
                // couponId comes before courseId, and both are Long.
                request.call(couponId, courseId);
            }
        });
    }

    /**
     * 获取课程列表课程的分享信息
     */
    public Observable<BXShareInfo> getShareInfo(final Long couponId) {
        // Takes a parameter named couponId and forwards it as the only argument of GetShareInfo.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetShareInfo>(new PayCourseService.GetShareInfo()) {
            @Override
            protected void execute(PayCourseService.GetShareInfo request) {
                request.call(couponId);
            }
        });
    }

    /**
     * 中断考试
     */
    public Observable<Void> interruptPayCourseExam(final Long packId) {
        // Void result, so completion or error is the only signal to subscribers.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.InterruptPayCourseExam>(new PayCourseService.InterruptPayCourseExam()) {
            @Override
            protected void execute(PayCourseService.InterruptPayCourseExam request) {
                request.call(packId);
            }
        });
    }

    /**
     * 用钻石购买课程
     */
    public Observable<Boolean> payByGemstone(final Long couponId) {
        // Single couponId in, Boolean out.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.PayByGemstone>(new PayCourseService.PayByGemstone()) {
            @Override
            protected void execute(PayCourseService.PayByGemstone request) {
                request.call(couponId);
            }
        });
    }

    /**
     * 用钻石购买课程
     */
    public Observable<Boolean> payByGemstone430(final Long couponId, final Long courseId) {
        // Same shape as payByGemstone plus a trailing courseId, routed through the separate
        // PayByGemstone430 request class.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.PayByGemstone430>(new PayCourseService.PayByGemstone430()) {
            @Override
            protected void execute(PayCourseService.PayByGemstone430 request) {
                request.call(couponId, courseId);
            }
        });
    }

    /**
     * 用现金和积分购买
     */
    public Observable<String> payByRMBAndPoint(final Long couponId, final Long packId, final long point) {
        // The method name spells RMB in capitals while the request class is PayByRmbAndPoint.
        // point is a primitive long, so it is never null, unlike the two Long ids.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.PayByRmbAndPoint>(new PayCourseService.PayByRmbAndPoint()) {
            @Override
            protected void execute(PayCourseService.PayByRmbAndPoint request) {
                // The order is couponId, packId, point.
                request.call(couponId, packId, point);
            }
        });
    }

    /**
     * 购买组合套餐
     */
    public Observable<String> payPackCourse(final Long couponId, final Long otherId) {
        // Emits a String. otherId is forwarded as the second argument exactly as received.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.PayPackCourse>(new PayCourseService.PayPackCourse()) {
            @Override
            protected void execute(PayCourseService.PayPackCourse request) {
                request.call(couponId, otherId);
            }
        });
    }

    /**
     * 领取课程
     */
    public Observable<String> receivePayCourse(final Long courseId) {
        // Single courseId in, String out.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.ReceivePayCourse>(new PayCourseService.ReceivePayCourse()) {
            @Override
            protected void execute(PayCourseService.ReceivePayCourse request) {
                request.call(courseId);
            }
        });
    }

    /**
     * 领取可以领的优惠券
     */
    public Observable<Void> receivePayCourseCoupon(final Long couponId) {
        // Void result, in contrast to receivePayCourseMaxCoupon, which emits a Boolean for the
        // same single couponId argument.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.ReceivePayCourseCoupon>(new PayCourseService.ReceivePayCourseCoupon()) {
            @Override
            protected void execute(PayCourseService.ReceivePayCourseCoupon request) {
                request.call(couponId);
            }
        });
    }

    /**
     * 领取最大的优惠券
     */
    public Observable<Boolean> receivePayCourseMaxCoupon(final Long couponId) {
        // Same single argument as receivePayCourseCoupon but a different request class and a
        // Boolean result.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.ReceivePayCourseMaxCoupon>(new PayCourseService.ReceivePayCourseMaxCoupon()) {
            @Override
            protected void execute(PayCourseService.ReceivePayCourseMaxCoupon request) {
                request.call(couponId);
            }
        });
    }

    /**
     * 创建下次考试的提醒
     */
    public Observable<Void> remainderNextExam(final Long packId) {
        // Void result, and packId is the only argument, forwarded through the RemainderNextExam
        // request class.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.RemainderNextExam>(new PayCourseService.RemainderNextExam()) {
            @Override
            protected void execute(PayCourseService.RemainderNextExam request) {
                request.call(packId);
            }
        });
    }

    /**
     * 保存课程评价
     */
    public Observable<Void> savePayCourseComment(final Long packId, final Integer level, final String content) {
        // level here is an Integer, while savePayCourseReply takes a Long level. Callers cannot
        // pass the same boxed value to both without converting it.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.SavePayCourseComment>(new PayCourseService.SavePayCourseComment()) {
            @Override
            protected void execute(PayCourseService.SavePayCourseComment request) {
                // content is passed as given. Null or empty text is not checked here.
                request.call(packId, level, content);
            }
        });
    }

    /**
     * 保存子评论
     */
    public Observable<BXExcellentCourseComment> savePayCourseReply(final Long commentId, final Long level, final String content) {
        // Emits the saved BXExcellentCourseComment, while savePayCourseComment emits nothing.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.SavePayCourseReply>(new PayCourseService.SavePayCourseReply()) {
            @Override
            protected void execute(PayCourseService.SavePayCourseReply request) {
                // The order is commentId, level, content. The two Longs could be swapped without a
                // compile error.
                request.call(commentId, level, content);
            }
        });
    }

    /**
     * 保存地址信息
     */
    public Observable<Void> saveUserAddress(final BXPayCourseExamAddress bxPayCourseExamAddress) {
        // Void result, and the single address model is the whole payload.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.SaveUserAddress>(new PayCourseService.SaveUserAddress()) {
            @Override
            protected void execute(PayCourseService.SaveUserAddress request) {
                // The address object is forwarded by reference without a copy or any field checks
                // in this method.
                request.call(bxPayCourseExamAddress);
            }
        });
    }
}
