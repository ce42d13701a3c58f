/*
 * Presents the community operations of ICommunityService as RxJava Observables, one method per
 * remote call. Each method constructs a new instance of the matching nested request class, wraps
 * it in a RequestHolder and hands that to RpcObservables.createObservable. The anonymous execute
 * override passes the method's final arguments to the request's call in the same order. The class
 * has no fields, so one RxICommunityService can serve any number of calls. Write operations are
 * typed Void.
 */
package com.sollevia.bxs.service.community;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.community.BXCommunityCommentList;
import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityMsgList;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunityNewsType;
import com.sollevia.bxs.model.community.BXCommunitySubBanner;
import com.sollevia.bxs.model.community.BXCommunityTopNewsList;
import com.sollevia.bxs.service.community.ICommunityService.AddCommunityCommentReport;
import com.sollevia.bxs.service.community.ICommunityService.AddCommunityCommentReport24;
import com.sollevia.bxs.service.community.ICommunityService.AddCommunityCommentSupport;
import com.sollevia.bxs.service.community.ICommunityService.AddCommunityNewsReport;
import com.sollevia.bxs.service.community.ICommunityService.AddCommunityNewsReport24;
import com.sollevia.bxs.service.community.ICommunityService.AddCommunityNewsSupport;
import com.sollevia.bxs.service.community.ICommunityService.CommunityComment;
import com.sollevia.bxs.service.community.ICommunityService.CommunityPost;
import com.sollevia.bxs.service.community.ICommunityService.DelComment;
import com.sollevia.bxs.service.community.ICommunityService.DelCommunityNewsFavourite;
import com.sollevia.bxs.service.community.ICommunityService.GetCommunitNewsType;
import com.sollevia.bxs.service.community.ICommunityService.GetCommunityCommentListMore;
import com.sollevia.bxs.service.community.ICommunityService.GetCommunityCommonInfo;
import com.sollevia.bxs.service.community.ICommunityService.GetCommunityGroupInfo;
import com.sollevia.bxs.service.community.ICommunityService.GetCommunityGroupList;
import com.sollevia.bxs.service.community.ICommunityService.GetCommunityMsgList;
import com.sollevia.bxs.service.community.ICommunityService.GetCommunityNewsList;
import com.sollevia.bxs.service.community.ICommunityService.GetCommunityNewsList24;
import com.sollevia.bxs.service.community.ICommunityService.GetCommunitySubBanner;
import com.sollevia.bxs.service.community.ICommunityService.GetCommunityTopNewsList;
import com.sollevia.bxs.service.community.ICommunityService.GetCommunityTopNewsList24;
import com.sollevia.bxs.service.community.ICommunityService.GetFavouriteCommunityNewsList;
import com.sollevia.bxs.service.community.ICommunityService.GetNewMsgCount;
import com.sollevia.bxs.service.community.ICommunityService.GetOwnCommunityNewsList;
import com.sollevia.bxs.service.community.ICommunityService.HasNewMsg;
import com.sollevia.bxs.service.community.ICommunityService.IsFavourite;
import com.sollevia.bxs.service.community.ICommunityService.JoinGroup;
import com.sollevia.bxs.service.community.ICommunityService.LeaveGroup;
import com.sollevia.bxs.service.community.ICommunityService.SaveCommunityNewsFavourite;
import com.sollevia.bxs.service.community.ICommunityService.SearchCommunityNews;

import java.util.List;

import rx.Observable;

public class RxICommunityService {
	/**
	 * Reports a comment by id only; addCommunityCommentReport24 is the variant that also sends a
	 * reason.
	 */
	public Observable<Void> addCommunityCommentReport(final Long commentId) { 
		return RpcObservables.createObservable(new RequestHolder<AddCommunityCommentReport>(new AddCommunityCommentReport()) {
			@Override protected void execute(AddCommunityCommentReport rpc) { rpc.call(commentId); }
		});
	}
	/**
	 * Arguments reach call as commentId, then reason; a null reason is forwarded as is.
	 */
	public Observable<Void> addCommunityCommentReport24(final Long commentId,final String reason) { 
		return RpcObservables.createObservable(new RequestHolder<AddCommunityCommentReport24>(new AddCommunityCommentReport24()) {
			@Override protected void execute(AddCommunityCommentReport24 rpc) { rpc.call(commentId, reason); }
		});
	}
	/**
	 * Typed Void, so any value a subscriber receives can only be null.
	 */
	public Observable<Void> addCommunityCommentSupport(final Long commentId) { 
		return RpcObservables.createObservable(new RequestHolder<AddCommunityCommentSupport>(new AddCommunityCommentSupport()) {
			@Override protected void execute(AddCommunityCommentSupport rpc) { rpc.call(commentId); }
		});
	}
	/**
	 * Takes only the news id; addCommunityNewsReport24 adds a reason string.
	 */
	public Observable<Void> addCommunityNewsReport(final Long newsId) { 
		return RpcObservables.createObservable(new RequestHolder<AddCommunityNewsReport>(new AddCommunityNewsReport()) {
			@Override protected void execute(AddCommunityNewsReport rpc) { rpc.call(newsId); }
		});
	}
	/**
	 * Same shape as addCommunityCommentReport24, but keyed by news id instead of comment id.
	 */
	public Observable<Void> addCommunityNewsReport24(final Long newsId,final String reason) { 
		return RpcObservables.createObservable(new RequestHolder<AddCommunityNewsReport24>(new AddCommunityNewsReport24()) {
			@Override protected void execute(AddCommunityNewsReport24 rpc) { rpc.call(newsId, reason); }
		});
	}
	public Observable<Void> addCommunityNewsSupport(final Long newsId) { 
		return RpcObservables.createObservable(new RequestHolder<AddCommunityNewsSupport>(new AddCommunityNewsSupport()) {
			@Override protected void execute(AddCommunityNewsSupport rpc) { rpc.call(newsId); }
		});
	}
	/**
	 * The four arguments are forwarded by position as newsId, content, imageUrls, fatherId. Here
	 * imageUrls is a single String, whereas communityPost takes a List.
	 */
	public Observable<Void> communityComment(final Long newsId,final String content,final String imageUrls,final Long fatherId) { 
		return RpcObservables.createObservable(new RequestHolder<CommunityComment>(new CommunityComment()) {
			@Override protected void execute(CommunityComment rpc) { rpc.call(newsId, content, imageUrls, fatherId); }
		});
	}
	/**
	 * The imageUrls list is captured by reference, so the request sees any change made to it after
	 * this method returns and before execute runs.
	 */
	public Observable<Void> communityPost(final String title,final String content,final java.util.List<String> imageUrls,final Long groupId) { 
		return RpcObservables.createObservable(new RequestHolder<CommunityPost>(new CommunityPost()) {
			@Override protected void execute(CommunityPost rpc) { rpc.call(title, content, imageUrls, groupId); }
		});
	}
	/**
	 * Needs both ids, news first and then comment, unlike the report and support methods, which
	 * take only the comment id.
	 */
	public Observable<Void> delComment(final Long newsId,final Long commentId) { 
		return RpcObservables.createObservable(new RequestHolder<DelComment>(new DelComment()) {
			@Override protected void execute(DelComment rpc) { rpc.call(newsId, commentId); }
		});
	}
	/**
	 * Favourite ids differ in type: saveCommunityNewsFavourite and isFavourite take a String
	 * newsId, while this delete takes a Long.
	 */
	public Observable<Void> delCommunityNewsFavourite(final Long newsId) { 
		return RpcObservables.createObservable(new RequestHolder<DelCommunityNewsFavourite>(new DelCommunityNewsFavourite()) {
			@Override protected void execute(DelCommunityNewsFavourite rpc) { rpc.call(newsId); }
		});
	}
	/**
	 * Emits a List of news types for one group id.
	 */
	public Observable<List<BXCommunityNewsType>> getCommunitNewsType(final Long groupId) { 
		return RpcObservables.createObservable(new RequestHolder<GetCommunitNewsType>(new GetCommunitNewsType()) {
			@Override protected void execute(GetCommunitNewsType rpc) { rpc.call(groupId); }
		});
	}
	/**
	 * Comment paging uses the news id plus pageId, both forwarded to call in that order.
	 */
	public Observable<BXCommunityCommentList> getCommunityCommentListMore(final Long newsId,final Long pageId) { 
		return RpcObservables.createObservable(new RequestHolder<GetCommunityCommentListMore>(new GetCommunityCommentListMore()) {
			@Override protected void execute(GetCommunityCommentListMore rpc) { rpc.call(newsId, pageId); }
		});
	}
	/**
	 * Takes no arguments; execute runs the no-argument call.
	 */
	public Observable<BXCommunityCommonInfo> getCommunityCommonInfo() { 
		return RpcObservables.createObservable(new RequestHolder<GetCommunityCommonInfo>(new GetCommunityCommonInfo()) {
			@Override protected void execute(GetCommunityCommonInfo rpc) { rpc.call(); }
		});
	}
	/**
	 * Fetches one BXCommunityGroup for the given id, whereas getCommunityGroupList needs no id.
	 */
	public Observable<BXCommunityGroup> getCommunityGroupInfo(final Long groupId) { 
		return RpcObservables.createObservable(new RequestHolder<GetCommunityGroupInfo>(new GetCommunityGroupInfo()) {
			@Override protected void execute(GetCommunityGroupInfo rpc) { rpc.call(groupId); }
		});
	}
	/**
	 * Emits the groups as a single List, with no group or page argument.
	 */
	public Observable<List<BXCommunityGroup>> getCommunityGroupList() { 
		return RpcObservables.createObservable(new RequestHolder<GetCommunityGroupList>(new GetCommunityGroupList()) {
			@Override protected void execute(GetCommunityGroupList rpc) { rpc.call(); }
		});
	}
	/**
	 * pageId is forwarded unchanged; the news, favourite and own-news list methods below share
	 * this single-pageId shape.
	 */
	public Observable<BXCommunityMsgList> getCommunityMsgList(final Long pageId) { 
		return RpcObservables.createObservable(new RequestHolder<GetCommunityMsgList>(new GetCommunityMsgList()) {
			@Override protected void execute(GetCommunityMsgList rpc) { rpc.call(pageId); }
		});
	}
	public Observable<BXCommunityNewsList> getCommunityNewsList(final Long pageId) { 
		return RpcObservables.createObservable(new RequestHolder<GetCommunityNewsList>(new GetCommunityNewsList()) {
			@Override protected void execute(GetCommunityNewsList rpc) { rpc.call(pageId); }
		});
	}
	/**
	 * Unlike getCommunityNewsList, which pages by pageId alone, this variant passes newsId,
	 * groupId and an Integer pageSize in that order.
	 */
	public Observable<BXCommunityNewsList> getCommunityNewsList24(final Long newsId,final Long groupId,final Integer pageSize) { 
		return RpcObservables.createObservable(new RequestHolder<GetCommunityNewsList24>(new GetCommunityNewsList24()) {
			@Override protected void execute(GetCommunityNewsList24 rpc) { rpc.call(newsId, groupId, pageSize); }
		});
	}
	public Observable<BXCommunitySubBanner> getCommunitySubBanner() { 
		return RpcObservables.createObservable(new RequestHolder<GetCommunitySubBanner>(new GetCommunitySubBanner()) {
			@Override protected void execute(GetCommunitySubBanner rpc) { rpc.call(); }
		});
	}
	/**
	 * Emits BXCommunityTopNewsList. getCommunityTopNewsList24 instead emits the
	 * BXCommunityNewsList type used by the other news queries and takes a group id.
	 */
	public Observable<BXCommunityTopNewsList> getCommunityTopNewsList() { 
		return RpcObservables.createObservable(new RequestHolder<GetCommunityTopNewsList>(new GetCommunityTopNewsList()) {
			@Override protected void execute(GetCommunityTopNewsList rpc) { rpc.call(); }
		});
	}
	public Observable<BXCommunityNewsList> getCommunityTopNewsList24(final Long groupId) { 
		return RpcObservables.createObservable(new RequestHolder<GetCommunityTopNewsList24>(new GetCommunityTopNewsList24()) {
			@Override protected void execute(GetCommunityTopNewsList24 rpc) { rpc.call(groupId); }
		});
	}
	/**
	 * Favourite news shares the BXCommunityNewsList type with the main feed, paged by a single
	 * pageId.
	 */
	public Observable<BXCommunityNewsList> getFavouriteCommunityNewsList(final Long pageId) { 
		return RpcObservables.createObservable(new RequestHolder<GetFavouriteCommunityNewsList>(new GetFavouriteCommunityNewsList()) {
			@Override protected void execute(GetFavouriteCommunityNewsList rpc) { rpc.call(pageId); }
		});
	}
	/**
	 * Emits the count as an Integer; hasNewMsg is the Boolean counterpart, and neither sends
	 * arguments.
	 */
	public Observable<Integer> getNewMsgCount() { 
		return RpcObservables.createObservable(new RequestHolder<GetNewMsgCount>(new GetNewMsgCount()) {
			@Override protected void execute(GetNewMsgCount rpc) { rpc.call(); }
		});
	}
	public Observable<BXCommunityNewsList> getOwnCommunityNewsList(final Long pageId) { 
		return RpcObservables.createObservable(new RequestHolder<GetOwnCommunityNewsList>(new GetOwnCommunityNewsList()) {
			@Override protected void execute(GetOwnCommunityNewsList rpc) { rpc.call(pageId); }
		});
	}
	public Observable<Boolean> hasNewMsg() { 
		return RpcObservables.createObservable(new RequestHolder<HasNewMsg>(new HasNewMsg()) {
			@Override protected void execute(HasNewMsg rpc) { rpc.call(); }
		});
	}
	public Observable<Boolean> isFavourite(final String newsId) { 
		return RpcObservables.createObservable(new RequestHolder<IsFavourite>(new IsFavourite()) {
			@Override protected void execute(IsFavourite rpc) { rpc.call(newsId); }
		});
	}
	/**
	 * Emits a Long, whereas leaveGroup is typed Void, so only joining carries a value back.
	 */
	public Observable<Long> joinGroup(final Long groupId) { 
		return RpcObservables.createObservable(new RequestHolder<JoinGroup>(new JoinGroup()) {
			@Override protected void execute(JoinGroup rpc) { rpc.call(groupId); }
		});
	}
	public Observable<Void> leaveGroup(final Long groupId) { 
		return RpcObservables.createObservable(new RequestHolder<LeaveGroup>(new LeaveGroup()) {
			@Override protected void execute(LeaveGroup rpc) { rpc.call(groupId); }
		});
	}
	public Observable<Void> saveCommunityNewsFavourite(final String newsId) { 
		return RpcObservables.createObservable(new RequestHolder<SaveCommunityNewsFavourite>(new SaveCommunityNewsFavourite()) {
			@Override protected void execute(SaveCommunityNewsFavourite rpc) { rpc.call(newsId); }
		});
	}
	/**
	 * keyword and pageId go to call in that order; a null keyword is passed through without a
	 * check here.
	 */
	public Observable<BXCommunityNewsList> searchCommunityNews(final String keyword,final Long pageId) { 
		return RpcObservables.createObservable(new RequestHolder<SearchCommunityNews>(new SearchCommunityNews()) {
			@Override protected void execute(SearchCommunityNews rpc) { rpc.call(keyword, pageId); }
		});
	}
}
