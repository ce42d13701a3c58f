/*
 * Exposes paid-course counting, category lists and exams as rx Observables. Each method creates
 * one call object that RpcObservables.createObservable runs through a RequestHolder, which passes
 * the arguments on. Count and category requests come from ExcellentCourseRpcClient. The exam
 * answer, question list and interrupt calls come from the excellentcourse package's
 * PayCourseService. The class itself keeps no state.
 */
package com.sollevia.bxs.service.course;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamAnswer;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamQa;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamQaResult;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseRpcClient;
import java.util.List;

import rx.Observable;

/**
 * Rx front: each method runs one call class in an Observable (RpcObservables).
 */
public class PayCourseService {

    public Observable<Integer> countPayCourse() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ExcellentCourseRpcClient.CountPayCourseRequest>(new ExcellentCourseRpcClient.CountPayCourseRequest()) {
            @Override
            protected void execute(ExcellentCourseRpcClient.CountPayCourseRequest call) {
                call.call();
            }
        });
    }

    /**
     * The whole BXPayCourseExamAnswer object is passed to the call; this method neither reads nor
     * checks it, and the reply arrives as BXPayCourseExamQaResult.
     */
    public Observable<BXPayCourseExamQaResult> answerPayCourseExam(final BXPayCourseExamAnswer answer) {
        // The excellentcourse PayCourseService is written out in full because its simple name is
        // the same as this class's name, so importing it would clash with the class's own name.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<com.sollevia.bxs.service.excellentcourse.PayCourseService.AnswerPayCourseExam>(new com.sollevia.bxs.service.excellentcourse.PayCourseService.AnswerPayCourseExam()) {
            @Override
            protected void execute(com.sollevia.bxs.service.excellentcourse.PayCourseService.AnswerPayCourseExam call) {
                call.call(answer);
            }
        });
    }

    /**
     * Sends no arguments; the Observable emits a single BXPayCourseExamQa rather than a list type.
     */
    public Observable<BXPayCourseExamQa> getPayCourseExamQaList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<com.sollevia.bxs.service.excellentcourse.PayCourseService.GetPayCourseExamQaList>(new com.sollevia.bxs.service.excellentcourse.PayCourseService.GetPayCourseExamQaList()) {
            @Override
            protected void execute(com.sollevia.bxs.service.excellentcourse.PayCourseService.GetPayCourseExamQaList call) {
                call.call();
            }
        });
    }

    /**
     * examUserId is the only input; the Observable is typed Void and carries no value.
     */
    public Observable<Void> interruptPayCourseExam(final Long examUserId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<com.sollevia.bxs.service.excellentcourse.PayCourseService.InterruptPayCourseExam>(new com.sollevia.bxs.service.excellentcourse.PayCourseService.InterruptPayCourseExam()) {
            @Override
            protected void execute(com.sollevia.bxs.service.excellentcourse.PayCourseService.InterruptPayCourseExam call) {
                call.call(examUserId);
            }
        });
    }

    /**
     * Categories arrive as BXLLearningSection items; getCategoryPayCourseList below takes an
     * Integer categoryId.
     */
    public Observable<List<BXLLearningSection>> getPayCourseCategoryList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ExcellentCourseRpcClient.PayCourseCategoryListRequest>(new ExcellentCourseRpcClient.PayCourseCategoryListRequest()) {
            @Override
            protected void execute(ExcellentCourseRpcClient.PayCourseCategoryListRequest call) {
                call.call();
            }
        });
    }

    /**
     * categoryId is Integer while order is Long; they reach CategoryPayCourseListRequest in that
     * order.
     */
    public Observable<BXExcellentCoursePayCourseList> getCategoryPayCourseList(final Integer categoryId, final Long order) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ExcellentCourseRpcClient.CategoryPayCourseListRequest>(new ExcellentCourseRpcClient.CategoryPayCourseListRequest()) {
            @Override
            protected void execute(ExcellentCourseRpcClient.CategoryPayCourseListRequest call) {
                call.call(categoryId, order);
            }
        });
    }
}
