/*
 * Exposes training-camp and paid-course operations as RxJava Observables: certificate pictures,
 * comment lists, course pages and details, question and answer lists, point or money payments,
 * saving comments and answers, and a red-point flag. Each method builds an anonymous RequestHolder
 * subclass whose execute override forwards the method's captured arguments to the call object. The
 * class has no fields and shares no state, so its methods need no set-up and may be called in any
 * order. Only the last method uses a request type from ExcellentCourseRpcClient instead of
 * TrainingCampService.
 */
package com.sollevia.bxs.service.course;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseCommentList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCoursePay;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCertificatePic;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseDetail;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCoursePage;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampQA;

import java.util.List;

import rx.Observable;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseRpcClient;

/**
 * Each method wraps one TrainingCampService request in an Observable through RpcObservables, passing its
 * arguments unchanged and in the order received. Every invocation builds a fresh call object, so
 * no two returned Observables share one request instance.
 */
public class CourseService {
    /**
     * Fetches the certificate picture for one certificate id; the result type is the only clue to
     * its content, as no mapping happens here.
     */
    public Observable<BXTrainingCampCertificatePic> getCertificatePic(final Long certificateId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TrainingCampService.GetCertificatePicCall>(new TrainingCampService.GetCertificatePicCall()) {

            @Override
            protected void execute(TrainingCampService.GetCertificatePicCall request) {
                // The method parameters are declared final because the anonymous class captures
                // them; execute reads those captured values whenever RpcObservables invokes it.
                request.call(certificateId);
            }
        });
    }

    /**
     * The paging value is a boxed Long forwarded without checks, so a null page reaches the call
     * exactly as given.
     */
    public Observable<BXExcellentCourseCommentList> getCommentList(final Long courseId, final Long paging) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TrainingCampService.GetCommentListCall>(new TrainingCampService.GetCommentListCall()) {

            @Override
            protected void execute(TrainingCampService.GetCommentListCall request) {
                request.call(courseId, paging);
            }
        });
    }

    /**
     * Takes no arguments, so every subscription source built here sends the same empty request and
     * yields a String.
     */
    public Observable<String> getTaskCenterUrl() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TrainingCampService.GetTaskCenterUrlCall>(new TrainingCampService.GetTaskCenterUrlCall()) {

            @Override
            protected void execute(TrainingCampService.GetTaskCenterUrlCall request) {
                request.call();
            }
        });
    }

    /**
     * Both this method and getTrainingCampIndexList produce BXTrainingCampCoursePage, but through
     * different call types (GetBuyCourseCall here, GetIndexListCall there).
     */
    public Observable<BXTrainingCampCoursePage> getTrainingCampBuyCourse() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TrainingCampService.GetBuyCourseCall>(new TrainingCampService.GetBuyCourseCall()) {

            @Override
            protected void execute(TrainingCampService.GetBuyCourseCall request) {
                request.call();
            }
        });
    }

    public Observable<BXTrainingCampCourseDetail> getTrainingCampCourseDetail(final Long courseId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TrainingCampService.GetCourseDetailCall>(new TrainingCampService.GetCourseDetailCall()) {

            @Override
            protected void execute(TrainingCampService.GetCourseDetailCall request) {
                request.call(courseId);
            }
        });
    }

    public Observable<BXTrainingCampCoursePage> getTrainingCampIndexList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TrainingCampService.GetIndexListCall>(new TrainingCampService.GetIndexListCall()) {

            @Override
            protected void execute(TrainingCampService.GetIndexListCall request) {
                request.call();
            }
        });
    }

    /**
     * The question list is keyed by course id, while getTrainingCampUserAnswerList below is keyed
     * by an album id; the two ids are separate parameters and are not converted into each other.
     */
    public Observable<List<BXTrainingCampQA>> getTrainingCampQuestionList(final Long courseId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TrainingCampService.GetQuestionListCall>(new TrainingCampService.GetQuestionListCall()) {

            @Override
            protected void execute(TrainingCampService.GetQuestionListCall request) {
                request.call(courseId);
            }
        });
    }

    public Observable<List<BXTrainingCampQA>> getTrainingCampUserAnswerList(final Long albumId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TrainingCampService.GetUserAnswerListCall>(new TrainingCampService.GetUserAnswerListCall()) {

            @Override
            protected void execute(TrainingCampService.GetUserAnswerListCall request) {
                request.call(albumId);
            }
        });
    }

    /**
     * Pays with points only and yields a Boolean, unlike the two RMB variants, which yield a
     * BXExcellentCoursePayCoursePay.
     */
    public Observable<Boolean> payByPoint(final Long courseId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TrainingCampService.PayByPointCall>(new TrainingCampService.PayByPointCall()) {

            @Override
            protected void execute(TrainingCampService.PayByPointCall request) {
                request.call(courseId);
            }
        });
    }

    /**
     * Here point is a primitive long and so can never be null, whereas courseId is a boxed Long
     * that may be.
     */
    public Observable<BXExcellentCoursePayCoursePay> payByRMBAndPoint(final Long courseId, final long point) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TrainingCampService.PayByRmbAndPointCall>(new TrainingCampService.PayByRmbAndPointCall()) {

            @Override
            protected void execute(TrainingCampService.PayByRmbAndPointCall request) {
                request.call(courseId, point);
            }
        });
    }

    /**
     * Takes no point amount, unlike payByRMBAndPoint. The choice between the two payment modes is
     * left to the call type.
     */
    public Observable<BXExcellentCoursePayCoursePay> payByRMBOrPoint(final Long courseId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TrainingCampService.PayByRmbOrPointCall>(new TrainingCampService.PayByRmbOrPointCall()) {

            @Override
            protected void execute(TrainingCampService.PayByRmbOrPointCall request) {
                request.call(courseId);
            }
        });
    }

    /**
     * Void has no instances, so this Observable can only signal completion or error, or emit null;
     * star and content are forwarded unvalidated.
     */
    public Observable<Void> savePayCourseComment(final Long courseId, final Integer star, final String content) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TrainingCampService.SavePayCourseCommentCall>(new TrainingCampService.SavePayCourseCommentCall()) {

            @Override
            protected void execute(TrainingCampService.SavePayCourseCommentCall request) {
                request.call(courseId, star, content);
            }
        });
    }

    /**
     * No copy of the answer-id list is made in this method, so any change the caller makes to it
     * before execute runs is seen by the request.
     */
    public Observable<String> saveTrainingCampUserAnswer(final List<Integer> userAnswerIdArr, final Long trainingCampId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TrainingCampService.SaveTrainingCampUserAnswerCall>(new TrainingCampService.SaveTrainingCampUserAnswerCall()) {

            @Override
            protected void execute(TrainingCampService.SaveTrainingCampUserAnswerCall request) {
                request.call(userAnswerIdArr, trainingCampId);
            }
        });
    }


    /**
     * Builds its request from ExcellentCourseRpcClient rather than TrainingCampService, yet goes
     * through the same RpcObservables path and yields a Boolean red-point flag.
     */
    public Observable<Boolean> getBuyCourseRedPoint(final Long lastInTime) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ExcellentCourseRpcClient.BuyCourseRedPointRequest>(new ExcellentCourseRpcClient.BuyCourseRedPointRequest()) {
            @Override
            protected void execute(ExcellentCourseRpcClient.BuyCourseRedPointRequest call) {
                // The lastInTime value is passed through untouched; any meaning as a time is up to
                // the request, as nothing here converts or checks it.
                call.call(lastInTime);
            }
        });
    }
}
