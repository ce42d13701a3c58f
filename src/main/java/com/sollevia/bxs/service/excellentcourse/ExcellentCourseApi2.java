/*
 * Exposes the meeting-training remote requests as RxJava Observables, one public method per
 * request. Every method follows the same path. It builds a new request object from
 * MeetingTrainingService and wraps it in an anonymous RpcObservables.RequestHolder whose execute
 * override passes the method's arguments to request.call. It then returns whatever
 * RpcObservables.createObservable makes of that holder. The class has no fields, so calls share no
 * state and need no set order, and each call builds its own request object.
 */
package com.sollevia.bxs.service.excellentcourse;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.excellentCourse.BXClassroomDetailInfo;
import com.sollevia.bxs.model.excellentCourse.BXClassroomTypeInfo;
import com.sollevia.bxs.model.excellentCourse.BXEClassLive;
import com.sollevia.bxs.model.excellentCourse.BXEClassLivePaged;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseIndex;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingAdv;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourseDetail;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourseIndex;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingMaterialCoursePage;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingRankPage;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacher;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail;

import java.util.List;

import rx.Observable;

public class ExcellentCourseApi2 {
	/**
	 * Parameters are final because the anonymous holder reads them inside execute, and Java lets
	 * an anonymous class use only final or effectively final locals. The boxed classroomId goes to
	 * call as it is; nothing here checks it for null or converts it.
	 */
	public Observable<List<BXClassroomDetailInfo>> getClassroomDetailList(final Long classroomId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.ClassroomDetailListRequest>(new MeetingTrainingService.ClassroomDetailListRequest()) {
			@Override
			protected void execute(MeetingTrainingService.ClassroomDetailListRequest request) {
				request.call(classroomId);
			}
		});
	}
	/**
	 * Takes no arguments, so execute uses the no-argument form of call, and the Observable's item
	 * type is a whole list rather than a single record.
	 */
	public Observable<List<BXClassroomTypeInfo>> getClassroomTypeList() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.ClassroomTypeListRequest>(new MeetingTrainingService.ClassroomTypeListRequest()) {
			@Override
			protected void execute(MeetingTrainingService.ClassroomTypeListRequest request) {
				request.call();
			}
		});
	}
	/**
	 * eClassId reaches call as the same boxed Long, with no check or conversion in this class.
	 */
	public Observable<BXEClassLive> getEClassDetail(final Long eClassId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.EClassDetailRequest>(new MeetingTrainingService.EClassDetailRequest()) {
			@Override
			protected void execute(MeetingTrainingService.EClassDetailRequest request) {
				request.call(eClassId);
			}
		});
	}
	public Observable<List<BXEClassLive>> getEClassList() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.EClassListRequest>(new MeetingTrainingService.EClassListRequest()) {
			@Override
			protected void execute(MeetingTrainingService.EClassListRequest request) {
				request.call();
			}
		});
	}
	public Observable<List<BXExcellentCoursePayCourseIndex>> getLatestPayCourse() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.LatestPayCourseRequest>(new MeetingTrainingService.LatestPayCourseRequest()) {
			@Override
			protected void execute(MeetingTrainingService.LatestPayCourseRequest request) {
				request.call();
			}
		});
	}
	public Observable<BXMeetingTrainingAdv> getMeetingTrainingAdv() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.MeetingTrainingAdvRequest>(new MeetingTrainingService.MeetingTrainingAdvRequest()) {
			@Override
			protected void execute(MeetingTrainingService.MeetingTrainingAdvRequest request) {
				request.call();
			}
		});
	}
	/**
	 * Argument order matters: call receives classroomId first and courseId second. Both are Long,
	 * so swapping them at a call site would still compile and would silently ask for a different
	 * pair.
	 */
	public Observable<BXMeetingTrainingCourseDetail> getMeetingTrainingCourseDetail(final Long classroomId, final Long courseId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.MeetingTrainingCourseDetailRequest>(new MeetingTrainingService.MeetingTrainingCourseDetailRequest()) {
			@Override
			protected void execute(MeetingTrainingService.MeetingTrainingCourseDetailRequest request) {
				request.call(classroomId, courseId);
			}
		});
	}
	public Observable<BXMeetingTrainingCourseIndex> getMeetingTrainingCourseIndex() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.MeetingTrainingCourseIndexRequest>(new MeetingTrainingService.MeetingTrainingCourseIndexRequest()) {
			@Override
			protected void execute(MeetingTrainingService.MeetingTrainingCourseIndexRequest request) {
				request.call();
			}
		});
	}
	public Observable<BXMeetingTrainingMaterialCoursePage> getMeetingTrainingMaterialCoursePage(final Long classroomId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.MeetingTrainingMaterialCoursePageRequest>(new MeetingTrainingService.MeetingTrainingMaterialCoursePageRequest()) {
			@Override
			protected void execute(MeetingTrainingService.MeetingTrainingMaterialCoursePageRequest request) {
				request.call(classroomId);
			}
		});
	}
	/**
	 * rankType is a primitive int, so unlike the Long ids it can never be null. Its value is sent
	 * unchanged; for example, getMeetingTrainingRank(1) passes 1 to call.
	 */
	public Observable<BXMeetingTrainingRankPage> getMeetingTrainingRank(final int rankType) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.MeetingTrainingRankRequest>(new MeetingTrainingService.MeetingTrainingRankRequest()) {
			@Override
			protected void execute(MeetingTrainingService.MeetingTrainingRankRequest request) {
				request.call(rankType);
			}
		});
	}
	/**
	 * Mixes a boxed id with a primitive int, and call receives teacherId first, then type.
	 */
	public Observable<BXMeetingTrainingTeacherDetail> getMeetingTrainingTeacherDetail(final Long teacherId, final int type) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.MeetingTrainingTeacherDetailRequest>(new MeetingTrainingService.MeetingTrainingTeacherDetailRequest()) {
			@Override
			protected void execute(MeetingTrainingService.MeetingTrainingTeacherDetailRequest request) {
				request.call(teacherId, type);
			}
		});
	}
	/**
	 * Unlike getEClassList, this takes a userId and yields the paged BXEClassLivePaged type
	 * instead of a plain list.
	 */
	public Observable<BXEClassLivePaged> getUserEClassList(final Long userId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.UserEClassListRequest>(new MeetingTrainingService.UserEClassListRequest()) {
			@Override
			protected void execute(MeetingTrainingService.UserEClassListRequest request) {
				request.call(userId);
			}
		});
	}
	/**
	 * Emits whatever Integer the sign-up request produces; this method neither interprets nor
	 * checks it.
	 */
	public Observable<Integer> signUpEClassLive(final Long eClassId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.SignUpEClassLiveRequest>(new MeetingTrainingService.SignUpEClassLiveRequest()) {
			@Override
			protected void execute(MeetingTrainingService.SignUpEClassLiveRequest request) {
				request.call(eClassId);
			}
		});
	}
	public Observable<List<BXMeetingTrainingTeacher>> teacherIndexList() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.TeacherIndexListRequest>(new MeetingTrainingService.TeacherIndexListRequest()) {
			@Override
			protected void execute(MeetingTrainingService.TeacherIndexListRequest request) {
				request.call();
			}
		});
	}
	/**
	 * No bounds check or offset is applied to pageNo, so teacherMoreList(0) sends 0 and
	 * teacherMoreList(3) sends 3 as given.
	 */
	public Observable<BXPageResult> teacherMoreList(final int pageNo) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<MeetingTrainingService.TeacherMoreListRequest>(new MeetingTrainingService.TeacherMoreListRequest()) {
			@Override
			protected void execute(MeetingTrainingService.TeacherMoreListRequest request) {
				request.call(pageNo);
			}
		});
	}
}
