package com.sollevia.bxs.service.community;

import com.obbelix.generic.rpc.rx.RxSupport;
import com.obbelix.generic.rpc.rx.RxSupport.RpcRequest;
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

/**
 * Rx wrappers over ICommunityService. Each method makes a fresh rpc object per invocation and
 * issues it from performCall. Calls with no result are typed Observable<Void>.
 */
public class RxICommunityService {
	public Observable<Void> addCommunityCommentReport(final Long commentId) { 
		return RxSupport.createObservable(new RpcRequest<AddCommunityCommentReport>(new AddCommunityCommentReport()) {
			@Override protected void performCall(AddCommunityCommentReport rpc) { rpc.call(commentId); }
		});
	}
	/**
	 * This form adds a reason string; the one-argument form above sends none. The choice decides
	 * whether a reason reaches the server.
	 */
	public Observable<Void> addCommunityCommentReport24(final Long commentId,final String reason) { 
		return RxSupport.createObservable(new RpcRequest<AddCommunityCommentReport24>(new AddCommunityCommentReport24()) {
			@Override protected void performCall(AddCommunityCommentReport24 rpc) { rpc.call(commentId, reason); }
		});
	}
	public Observable<Void> addCommunityCommentSupport(final Long commentId) { 
		return RxSupport.createObservable(new RpcRequest<AddCommunityCommentSupport>(new AddCommunityCommentSupport()) {
			@Override protected void performCall(AddCommunityCommentSupport rpc) { rpc.call(commentId); }
		});
	}
	public Observable<Void> addCommunityNewsReport(final Long newsId) { 
		return RxSupport.createObservable(new RpcRequest<AddCommunityNewsReport>(new AddCommunityNewsReport()) {
			@Override protected void performCall(AddCommunityNewsReport rpc) { rpc.call(newsId); }
		});
	}
	/**
	 * Same pairing as for comments: only this form carries a reason.
	 */
	public Observable<Void> addCommunityNewsReport24(final Long newsId,final String reason) { 
		return RxSupport.createObservable(new RpcRequest<AddCommunityNewsReport24>(new AddCommunityNewsReport24()) {
			@Override protected void performCall(AddCommunityNewsReport24 rpc) { rpc.call(newsId, reason); }
		});
	}
	public Observable<Void> addCommunityNewsSupport(final Long newsId) { 
		return RxSupport.createObservable(new RpcRequest<AddCommunityNewsSupport>(new AddCommunityNewsSupport()) {
			@Override protected void performCall(AddCommunityNewsSupport rpc) { rpc.call(newsId); }
		});
	}
	/**
	 * imageUrls is a single String here, while communityPost takes a List<String>, so callers must
	 * shape the value per method.
	 */
	public Observable<Void> communityComment(final Long newsId,final String content,final String imageUrls,final Long fatherId) { 
		return RxSupport.createObservable(new RpcRequest<CommunityComment>(new CommunityComment()) {
			@Override protected void performCall(CommunityComment rpc) { rpc.call(newsId, content, imageUrls, fatherId); }
		});
	}
	public Observable<Void> communityPost(final String title,final String content,final java.util.List<String> imageUrls,final Long groupId) { 
		return RxSupport.createObservable(new RpcRequest<CommunityPost>(new CommunityPost()) {
			@Override protected void performCall(CommunityPost rpc) { rpc.call(title, content, imageUrls, groupId); }
		});
	}
	/**
	 * Both ids are sent; a comment is not addressed by commentId alone.
	 */
	public Observable<Void> delComment(final Long newsId,final Long commentId) { 
		return RxSupport.createObservable(new RpcRequest<DelComment>(new DelComment()) {
			@Override protected void performCall(DelComment rpc) { rpc.call(newsId, commentId); }
		});
	}
	public Observable<Void> delCommunityNewsFavourite(final Long newsId) { 
		return RxSupport.createObservable(new RpcRequest<DelCommunityNewsFavourite>(new DelCommunityNewsFavourite()) {
			@Override protected void performCall(DelCommunityNewsFavourite rpc) { rpc.call(newsId); }
		});
	}
	public Observable<List<BXCommunityNewsType>> getCommunitNewsType(final Long groupId) { 
		return RxSupport.createObservable(new RpcRequest<GetCommunitNewsType>(new GetCommunitNewsType()) {
			@Override protected void performCall(GetCommunitNewsType rpc) { rpc.call(groupId); }
		});
	}
	public Observable<BXCommunityCommentList> getCommunityCommentListMore(final Long newsId,final Long pageId) { 
		return RxSupport.createObservable(new RpcRequest<GetCommunityCommentListMore>(new GetCommunityCommentListMore()) {
			@Override protected void performCall(GetCommunityCommentListMore rpc) { rpc.call(newsId, pageId); }
		});
	}
	public Observable<BXCommunityCommonInfo> getCommunityCommonInfo() { 
		return RxSupport.createObservable(new RpcRequest<GetCommunityCommonInfo>(new GetCommunityCommonInfo()) {
			@Override protected void performCall(GetCommunityCommonInfo rpc) { rpc.call(); }
		});
	}
	public Observable<BXCommunityGroup> getCommunityGroupInfo(final Long groupId) { 
		return RxSupport.createObservable(new RpcRequest<GetCommunityGroupInfo>(new GetCommunityGroupInfo()) {
			@Override protected void performCall(GetCommunityGroupInfo rpc) { rpc.call(groupId); }
		});
	}
	public Observable<List<BXCommunityGroup>> getCommunityGroupList() { 
		return RxSupport.createObservable(new RpcRequest<GetCommunityGroupList>(new GetCommunityGroupList()) {
			@Override protected void performCall(GetCommunityGroupList rpc) { rpc.call(); }
		});
	}
	public Observable<BXCommunityMsgList> getCommunityMsgList(final Long pageId) { 
		return RxSupport.createObservable(new RpcRequest<GetCommunityMsgList>(new GetCommunityMsgList()) {
			@Override protected void performCall(GetCommunityMsgList rpc) { rpc.call(pageId); }
		});
	}
	/**
	 * pageId is passed through unchanged, null included. The same holds for the msg, favourite,
	 * own and search lists.
	 */
	public Observable<BXCommunityNewsList> getCommunityNewsList(final Long pageId) { 
		return RxSupport.createObservable(new RpcRequest<GetCommunityNewsList>(new GetCommunityNewsList()) {
			@Override protected void performCall(GetCommunityNewsList rpc) { rpc.call(pageId); }
		});
	}
	/**
	 * Unlike getCommunityNewsList, this call takes no pageId. It is addressed by newsId, groupId
	 * and pageSize, each passed through as is.
	 */
	public Observable<BXCommunityNewsList> getCommunityNewsList24(final Long newsId,final Long groupId,final Integer pageSize) { 
		return RxSupport.createObservable(new RpcRequest<GetCommunityNewsList24>(new GetCommunityNewsList24()) {
			@Override protected void performCall(GetCommunityNewsList24 rpc) { rpc.call(newsId, groupId, pageSize); }
		});
	}
	public Observable<BXCommunitySubBanner> getCommunitySubBanner() { 
		return RxSupport.createObservable(new RpcRequest<GetCommunitySubBanner>(new GetCommunitySubBanner()) {
			@Override protected void performCall(GetCommunitySubBanner rpc) { rpc.call(); }
		});
	}
	public Observable<BXCommunityTopNewsList> getCommunityTopNewsList() { 
		return RxSupport.createObservable(new RpcRequest<GetCommunityTopNewsList>(new GetCommunityTopNewsList()) {
			@Override protected void performCall(GetCommunityTopNewsList rpc) { rpc.call(); }
		});
	}
	/**
	 * This emits BXCommunityNewsList, not the BXCommunityTopNewsList of the call above, so
	 * switching between them changes the subscriber's type.
	 */
	public Observable<BXCommunityNewsList> getCommunityTopNewsList24(final Long groupId) { 
		return RxSupport.createObservable(new RpcRequest<GetCommunityTopNewsList24>(new GetCommunityTopNewsList24()) {
			@Override protected void performCall(GetCommunityTopNewsList24 rpc) { rpc.call(groupId); }
		});
	}
	public Observable<BXCommunityNewsList> getFavouriteCommunityNewsList(final Long pageId) { 
		return RxSupport.createObservable(new RpcRequest<GetFavouriteCommunityNewsList>(new GetFavouriteCommunityNewsList()) {
			@Override protected void performCall(GetFavouriteCommunityNewsList rpc) { rpc.call(pageId); }
		});
	}
	/**
	 * Emits a count. hasNewMsg below gives only a Boolean.
	 */
	public Observable<Integer> getNewMsgCount() { 
		return RxSupport.createObservable(new RpcRequest<GetNewMsgCount>(new GetNewMsgCount()) {
			@Override protected void performCall(GetNewMsgCount rpc) { rpc.call(); }
		});
	}
	public Observable<BXCommunityNewsList> getOwnCommunityNewsList(final Long pageId) { 
		return RxSupport.createObservable(new RpcRequest<GetOwnCommunityNewsList>(new GetOwnCommunityNewsList()) {
			@Override protected void performCall(GetOwnCommunityNewsList rpc) { rpc.call(pageId); }
		});
	}
	public Observable<Boolean> hasNewMsg() { 
		return RxSupport.createObservable(new RpcRequest<HasNewMsg>(new HasNewMsg()) {
			@Override protected void performCall(HasNewMsg rpc) { rpc.call(); }
		});
	}
	/**
	 * newsId is a String here and in saveCommunityNewsFavourite, but a Long in
	 * delCommunityNewsFavourite, so callers must convert between them.
	 */
	public Observable<Boolean> isFavourite(final String newsId) { 
		return RxSupport.createObservable(new RpcRequest<IsFavourite>(new IsFavourite()) {
			@Override protected void performCall(IsFavourite rpc) { rpc.call(newsId); }
		});
	}
	/**
	 * Unlike leaveGroup, this emits a Long value from the server.
	 */
	public Observable<Long> joinGroup(final Long groupId) { 
		return RxSupport.createObservable(new RpcRequest<JoinGroup>(new JoinGroup()) {
			@Override protected void performCall(JoinGroup rpc) { rpc.call(groupId); }
		});
	}
	public Observable<Void> leaveGroup(final Long groupId) { 
		return RxSupport.createObservable(new RpcRequest<LeaveGroup>(new LeaveGroup()) {
			@Override protected void performCall(LeaveGroup rpc) { rpc.call(groupId); }
		});
	}
	public Observable<Void> saveCommunityNewsFavourite(final String newsId) { 
		return RxSupport.createObservable(new RpcRequest<SaveCommunityNewsFavourite>(new SaveCommunityNewsFavourite()) {
			@Override protected void performCall(SaveCommunityNewsFavourite rpc) { rpc.call(newsId); }
		});
	}
	/**
	 * keyword is sent as given, with no trimming or empty check here.
	 */
	public Observable<BXCommunityNewsList> searchCommunityNews(final String keyword,final Long pageId) { 
		return RxSupport.createObservable(new RpcRequest<SearchCommunityNews>(new SearchCommunityNews()) {
			@Override protected void performCall(SearchCommunityNews rpc) { rpc.call(keyword, pageId); }
		});
	}
}
