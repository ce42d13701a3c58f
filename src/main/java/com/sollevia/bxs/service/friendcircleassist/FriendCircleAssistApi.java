/*
 * Exposes the friend-circle assistant remote operations as RxJava Observables, covering reads of
 * lists, tabs, banners, digests and settings, and writes of share counts, view counts, custom
 * content, answers and remind settings. Each public method builds a new request object from
 * FriendCircleAssistService. It wraps that object in an anonymous RpcObservables.RequestHolder
 * whose execute passes the method's final arguments to call, then hands the holder to
 * RpcObservables.createObservable. The class has no fields, so the methods share no state and can
 * be called in any order.
 */
package com.sollevia.bxs.service.friendcircleassist;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXTimingRemindSetting;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssist;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomModify;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomQA;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistList;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistManagementDigest;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistShareCount;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistSubject;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistSubjectCard;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistTab;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.List;

import rx.Observable;

public class FriendCircleAssistApi {
	/**
	 * Typed Observable<Void>: Void has no instances, so any item emitted can only be null, and the
	 * outcome lies in whether the Observable completes or signals an error.
	 */
	public Observable<Void> addShareCount(final Long id) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.AddShareCount>(new FriendCircleAssistService.AddShareCount()) {
			@Override
			protected void execute(FriendCircleAssistService.AddShareCount request) {
				request.call(id);
			}
		});
	}
	/**
	 * Differs from addShareCount by also taking a userId and by yielding a String instead of Void.
	 * call receives id first, then userId.
	 */
	public Observable<String> addShareCountV49(final Long id, final Long userId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.AddShareCountV49>(new FriendCircleAssistService.AddShareCountV49()) {
			@Override
			protected void execute(FriendCircleAssistService.AddShareCountV49 request) {
				request.call(id, userId);
			}
		});
	}
	/**
	 * Like addShareCount, this passes one boxed id and yields Void, so it carries no value back.
	 */
	public Observable<Void> addTimeLineAssistSubjectViewCount(final Long id) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.AddTimeLineAssistSubjectViewCount>(new FriendCircleAssistService.AddTimeLineAssistSubjectViewCount()) {
			@Override
			protected void execute(FriendCircleAssistService.AddTimeLineAssistSubjectViewCount request) {
				request.call(id);
			}
		});
	}
	public Observable<BXFriendCircleAssistCustomModify> getCustomContentInfoForModify() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.GetCustomContentInfoForModify>(new FriendCircleAssistService.GetCustomContentInfoForModify()) {
			@Override
			protected void execute(FriendCircleAssistService.GetCustomContentInfoForModify request) {
				request.call();
			}
		});
	}
	public Observable<BXBanner> getFriendCircleAssistBanner() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.GetFriendCircleAssistBanner>(new FriendCircleAssistService.GetFriendCircleAssistBanner()) {
			@Override
			protected void execute(FriendCircleAssistService.GetFriendCircleAssistBanner request) {
				request.call();
			}
		});
	}
	public Observable<List<BXFriendCircleAssistCustomQA>> getFriendCircleAssistCustomQuestions() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.GetFriendCircleAssistCustomQuestions>(new FriendCircleAssistService.GetFriendCircleAssistCustomQuestions()) {
			@Override
			protected void execute(FriendCircleAssistService.GetFriendCircleAssistCustomQuestions request) {
				request.call();
			}
		});
	}
	/**
	 * The paging values are boxed Integers, so a null can reach call unchanged, and nothing here
	 * supplies defaults. Arguments go to call in the order userId, pageNo, pageSize.
	 */
	public Observable<BXFriendCircleAssistList> getFriendCircleAssistList(final Long userId, final Integer pageNo, final Integer pageSize) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.GetFriendCircleAssistList>(new FriendCircleAssistService.GetFriendCircleAssistList()) {
			@Override
			protected void execute(FriendCircleAssistService.GetFriendCircleAssistList request) {
				request.call(userId, pageNo, pageSize);
			}
		});
	}
	/**
	 * Yields the same BXFriendCircleAssistList type as getFriendCircleAssistList but drops userId,
	 * so call gets only pageNo and pageSize.
	 */
	public Observable<BXFriendCircleAssistList> getFriendCircleAssistListV5100(final Integer pageNo, final Integer pageSize) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.GetFriendCircleAssistListV5100>(new FriendCircleAssistService.GetFriendCircleAssistListV5100()) {
			@Override
			protected void execute(FriendCircleAssistService.GetFriendCircleAssistListV5100 request) {
				request.call(pageNo, pageSize);
			}
		});
	}
	public Observable<BXFriendCircleAssistShareCount> getFriendCircleAssistShareCount() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.GetFriendCircleAssistShareCount>(new FriendCircleAssistService.GetFriendCircleAssistShareCount()) {
			@Override
			protected void execute(FriendCircleAssistService.GetFriendCircleAssistShareCount request) {
				request.call();
			}
		});
	}
	public Observable<List<BXFriendCircleAssistTab>> getFriendCircleAssistTab() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.GetFriendCircleAssistTab>(new FriendCircleAssistService.GetFriendCircleAssistTab()) {
			@Override
			protected void execute(FriendCircleAssistService.GetFriendCircleAssistTab request) {
				request.call();
			}
		});
	}
	public Observable<BXFriendCircleAssistManagementDigest> getManagementDigest() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.GetManagementDigest>(new FriendCircleAssistService.GetManagementDigest()) {
			@Override
			protected void execute(FriendCircleAssistService.GetManagementDigest request) {
				request.call();
			}
		});
	}
	public Observable<List<BXTimingRemindSetting>> getRemindSettings() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.GetRemindSettings>(new FriendCircleAssistService.GetRemindSettings()) {
			@Override
			protected void execute(FriendCircleAssistService.GetRemindSettings request) {
				request.call();
			}
		});
	}
	public Observable<BXFriendCircleAssist> getTimeLineAssistCustomized() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.GetTimeLineAssistCustomized>(new FriendCircleAssistService.GetTimeLineAssistCustomized()) {
			@Override
			protected void execute(FriendCircleAssistService.GetTimeLineAssistCustomized request) {
				request.call();
			}
		});
	}
	/**
	 * Returns subject cards as a list in one response, with no paging arguments.
	 */
	public Observable<List<BXFriendCircleAssistSubjectCard>> getTimeLineAssistManagementList() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.GetTimeLineAssistManagementList>(new FriendCircleAssistService.GetTimeLineAssistManagementList()) {
			@Override
			protected void execute(FriendCircleAssistService.GetTimeLineAssistManagementList request) {
				request.call();
			}
		});
	}
	/**
	 * subjectId leads, followed by pageNo and pageSize; for example, (5L, 1, 20) reaches call as
	 * 5, 1, 20 in that order.
	 */
	public Observable<BXFriendCircleAssistList> getTimeLineAssistSubjectList(final Long subjectId, final Integer pageNo, final Integer pageSize) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.GetTimeLineAssistSubjectList>(new FriendCircleAssistService.GetTimeLineAssistSubjectList()) {
			@Override
			protected void execute(FriendCircleAssistService.GetTimeLineAssistSubjectList request) {
				request.call(subjectId, pageNo, pageSize);
			}
		});
	}
	/**
	 * Takes the same subjectId as getTimeLineAssistSubjectList but yields a single
	 * BXFriendCircleAssistSubject instead of a page.
	 */
	public Observable<BXFriendCircleAssistSubject> getTimeLineAssistSubjectTop(final Long subjectId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.GetTimeLineAssistSubjectTop>(new FriendCircleAssistService.GetTimeLineAssistSubjectTop()) {
			@Override
			protected void execute(FriendCircleAssistService.GetTimeLineAssistSubjectTop request) {
				request.call(subjectId);
			}
		});
	}
	/**
	 * Sends the same BXFriendCircleAssistCustomModify type that getCustomContentInfoForModify
	 * emits, so a fetched object can be edited and passed back here. The reference is handed to
	 * call as given.
	 */
	public Observable<Void> modifyCustomContent(final BXFriendCircleAssistCustomModify customModify) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.ModifyCustomContent>(new FriendCircleAssistService.ModifyCustomContent()) {
			@Override
			protected void execute(FriendCircleAssistService.ModifyCustomContent request) {
				request.call(customModify);
			}
		});
	}
	/**
	 * Takes a list of the same BXFriendCircleAssistCustomQA type that
	 * getFriendCircleAssistCustomQuestions emits. The list reference goes to call as given,
	 * whether it is empty or not, since nothing here inspects it.
	 */
	public Observable<Void> submitUserSelectedAnswers(final List<BXFriendCircleAssistCustomQA> answers) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.SubmitUserSelectedAnswers>(new FriendCircleAssistService.SubmitUserSelectedAnswers()) {
			@Override
			protected void execute(FriendCircleAssistService.SubmitUserSelectedAnswers request) {
				request.call(answers);
			}
		});
	}
	/**
	 * Sends a list of the BXTimingRemindSetting type that getRemindSettings emits, so settings
	 * read there can be changed and written back through this method.
	 */
	public Observable<Void> updateRemindSetting(final List<BXTimingRemindSetting> settings) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<FriendCircleAssistService.UpdateRemindSetting>(new FriendCircleAssistService.UpdateRemindSetting()) {
			@Override
			protected void execute(FriendCircleAssistService.UpdateRemindSetting request) {
				request.call(settings);
			}
		});
	}
}
