/*
 * Wraps community and learning requests in rx Observables. Each public method builds a fresh call
 * object and hands it to RpcObservables.createObservable inside a RequestHolder whose execute
 * passes the method's arguments on to call. The call object comes from ILearningManagerService for
 * favourites, support counts and share info, and from CommunityRpc for following users, comments,
 * search and posts. The class has no fields and shares no state between methods, so it sets no
 * order of calls, and each returned Observable holds its own call instance.
 */
package com.sollevia.bxs.service.community;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.service.learning.ILearningManagerService;
import java.util.List;

import rx.Observable;

/**
 * Rx front: each method runs one call class in an Observable (RpcObservables).
 */
public class CommunityApi {

    /**
     * Both arguments are Integer, so the compiler will not catch a swapped id and type; they reach
     * the call in the order contentId, contentType.
     */
    public Observable<Boolean> saveLearningFavourite(final Integer contentId, final Integer contentType) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.SaveLearningFavourite>(new ILearningManagerService.SaveLearningFavourite()) {
            @Override
            protected void execute(ILearningManagerService.SaveLearningFavourite call) {
                // The parameters are final so this anonymous holder can capture them; execute only
                // passes them on and adds no checks, so nulls go through as given.
                call.call(contentId, contentType);
            }
        });
    }

    /**
     * Unlike the favourite methods, no content type goes with the id, and the Observable is typed
     * Integer rather than Boolean.
     */
    public Observable<Integer> addSupportCount(final Integer contentId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.AddSupportCount>(new ILearningManagerService.AddSupportCount()) {
            @Override
            protected void execute(ILearningManagerService.AddSupportCount call) {
                call.call(contentId);
            }
        });
    }

    /**
     * focusUser and unFocusUser differ only in the call class; both take the user's UUID string
     * and emit a Boolean.
     */
    public Observable<Boolean> focusUser(final String userUuid) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CommunityRpc.FocusUser>(new CommunityRpc.FocusUser()) {
            @Override
            protected void execute(CommunityRpc.FocusUser call) {
                call.call(userUuid);
            }
        });
    }

    public Observable<Boolean> unFocusUser(final String userUuid) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CommunityRpc.UnFocusUser>(new CommunityRpc.UnFocusUser()) {
            @Override
            protected void execute(CommunityRpc.UnFocusUser call) {
                call.call(userUuid);
            }
        });
    }

    /**
     * The whole list of BXLLearningNewsInfo objects is handed to the call as given, not a list of
     * ids; the Observable is typed Void, so it carries no value.
     */
    public Observable<Void> delLearningFavouriteByIds(final List<BXLLearningNewsInfo> favouriteInfoList) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.DelLearningFavouriteByIds>(new ILearningManagerService.DelLearningFavouriteByIds()) {
            @Override
            protected void execute(ILearningManagerService.DelLearningFavouriteByIds call) {
                call.call(favouriteInfoList);
            }
        });
    }

    public Observable<BXShareInfo> getNewsShareInfo(final Integer contentId, final Integer contentType) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetNewsShareInfo>(new ILearningManagerService.GetNewsShareInfo()) {
            @Override
            protected void execute(ILearningManagerService.GetNewsShareInfo call) {
                call.call(contentId, contentType);
            }
        });
    }

    /**
     * Image URLs travel as one String here, while communityPost takes a List<String>; replyTo is
     * passed through unchanged, null included.
     */
    public Observable<Void> communityComment(final Long newsId, final String content, final String imgUrls, final Long replyTo) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CommunityRpc.AddCommunityComment>(new CommunityRpc.AddCommunityComment()) {
            @Override
            protected void execute(CommunityRpc.AddCommunityComment call) {
                call.call(newsId, content, imgUrls, replyTo);
            }
        });
    }

    public Observable<BXCommunityNewsList> searchCommunityNews(final String keyword, final Long timestamp) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CommunityRpc.NewsSearchRpc>(new CommunityRpc.NewsSearchRpc()) {
            @Override
            protected void execute(CommunityRpc.NewsSearchRpc call) {
                call.call(keyword, timestamp);
            }
        });
    }

    /**
     * Arguments reach PostCommunity as title, content, imgUrls, groupId, and the list is handed
     * over as the same reference.
     */
    public Observable<Void> communityPost(final String title, final String content, final List<String> imgUrls, final Long groupId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CommunityRpc.PostCommunity>(new CommunityRpc.PostCommunity()) {
            @Override
            protected void execute(CommunityRpc.PostCommunity call) {
                call.call(title, content, imgUrls, groupId);
            }
        });
    }
}
