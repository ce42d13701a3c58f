/*
 * Exposes five remote course lookups as RxJava Observables. Each method builds an anonymous
 * RpcObservables.RequestHolder around a new call object borrowed from one of several service
 * classes. Its execute override forwards that method's own arguments to the call, and
 * createObservable turns the holder into the returned Observable. The class has no fields, so the
 * methods share no state and can be used in any order.
 */
package com.sollevia.bxs.service.excellentcourse;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseCommentList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseDailyRecommend;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseSectionTab;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourseDetail;
import com.sollevia.bxs.service.content.SearchService;
import java.util.List;

import rx.Observable;

/**
 * Rx front: each method runs one call class in an Observable (RpcObservables).
 */
public class ExcellentCourseService {

    /**
     * Takes no arguments, so execute uses the no-argument call on the section-tab request.
     */
    public Observable<List<BXExcellentCourseSectionTab>> getSectionTab() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ExcellentCourseRpcClient.SectionTabRequest>(new ExcellentCourseRpcClient.SectionTabRequest()) {
            @Override
            protected void execute(ExcellentCourseRpcClient.SectionTabRequest call) {
                call.call();
            }
        });
    }

    /**
     * pageNo is final so the anonymous holder can capture it; it reaches call unchanged, null
     * included, with no range check.
     */
    public Observable<List<BXExcellentCourseDailyRecommend>> getMoreDailyRecommend(final Integer pageNo) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ExcellentCourseRpcClient.MoreDailyRecommendRequest>(new ExcellentCourseRpcClient.MoreDailyRecommendRequest()) {
            @Override
            protected void execute(ExcellentCourseRpcClient.MoreDailyRecommendRequest call) {
                call.call(pageNo);
            }
        });
    }

    /**
     * The request class comes from MeetingTrainingService rather than the course RPC client;
     * courseId and orderNum keep their order when passed to call.
     */
    public Observable<BXMeetingTrainingCourseDetail> getMeetingTrainingCourseDetail(final Long courseId, final Long orderNum) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.MeetingTrainingCourseDetailRequest>(new MeetingTrainingService.MeetingTrainingCourseDetailRequest()) {
            @Override
            protected void execute(MeetingTrainingService.MeetingTrainingCourseDetailRequest call) {
                call.call(courseId, orderNum);
            }
        });
    }

    /**
     * courseId is passed before commentId to PayCourseService.GetCommentList, and neither is
     * checked here.
     */
    public Observable<BXExcellentCourseCommentList> getCommentList(final Long courseId, final Long commentId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetCommentList>(new PayCourseService.GetCommentList()) {
            @Override
            protected void execute(PayCourseService.GetCommentList call) {
                call.call(courseId, commentId);
            }
        });
    }

    /**
     * Search runs through SearchService's call class; keyword, pageNo and pageSize are sent as
     * given, so any paging limits are enforced by that call, not here.
     */
    public Observable<BXExcellentCoursePayCourseList> getExcellentCourseList(final String keyword, final Integer pageNo, final Integer pageSize) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SearchService.ExcellentCourseListCall>(new SearchService.ExcellentCourseListCall()) {
            @Override
            protected void execute(SearchService.ExcellentCourseListCall call) {
                call.call(keyword, pageNo, pageSize);
            }
        });
    }
}
