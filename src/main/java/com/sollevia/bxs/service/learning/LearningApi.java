/*
 * Wraps learning-content and community RPC calls in RxJava Observables for comments, favourites,
 * likes, sharing, search and following users. Every method follows one pattern: it builds a
 * RequestHolder around a new call object, mostly from ILearningManagerService but once from
 * CommunityRpc, and overrides execute to pass that method's final parameters to the call.
 * RpcObservables.createObservable then turns the holder into the returned Observable. The class
 * holds no fields, so each method stands alone and calls need no order.
 */
package com.sollevia.bxs.service.learning;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.BXLCommentList;
import com.sollevia.bxs.model.learning.newVersion.BXLFavouriteInfoList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.service.community.CommunityRpc;
import java.util.List;

import rx.Observable;

/**
 * Rx front: each method runs one call class in an Observable (RpcObservables).
 */
public class LearningApi {

    /**
     * newsId, replyTo and commentContent are forwarded in that order; replyTo is passed as given,
     * null included, and nothing here checks the text.
     */
    public Observable<Boolean> addLearningComment(final Integer newsId, final Integer replyTo, final String commentContent) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.AddLearningComment>(new ILearningManagerService.AddLearningComment()) {
            @Override
            protected void execute(ILearningManagerService.AddLearningComment call) {
                call.call(newsId, replyTo, commentContent);
            }
        });
    }

    /**
     * Fetches one content item by contentId; the Observable's type is the item type
     * BXLLearningNewsInfo, which is also the element type that delLearningFavouriteByIds takes.
     */
    public Observable<BXLLearningNewsInfo> getContentDetail(final Integer contentId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetContentDetail>(new ILearningManagerService.GetContentDetail()) {
            @Override
            protected void execute(ILearningManagerService.GetContentDetail call) {
                call.call(contentId);
            }
        });
    }

    /**
     * Saving a favourite needs both contentId and contentType; a Boolean result type is declared,
     * but its meaning is set by the call class.
     */
    public Observable<Boolean> saveLearningFavourite(final Integer contentId, final Integer contentType) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.SaveLearningFavourite>(new ILearningManagerService.SaveLearningFavourite()) {
            @Override
            protected void execute(ILearningManagerService.SaveLearningFavourite call) {
                call.call(contentId, contentType);
            }
        });
    }

    /**
     * Observable of Integer rather than Boolean, carrying whatever number the call class returns
     * after the support count is added.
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
     * The one method that uses CommunityRpc instead of ILearningManagerService; userUuid is a
     * String, while the other ids in this class are Integer or Long.
     */
    public Observable<Boolean> focusUser(final String userUuid) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CommunityRpc.FocusUser>(new CommunityRpc.FocusUser()) {
            @Override
            protected void execute(CommunityRpc.FocusUser call) {
                call.call(userUuid);
            }
        });
    }

    /**
     * Takes whole BXLLearningNewsInfo objects rather than ids, and the list is handed to the call
     * as is, so the call class decides which of their fields identify favourites; Void type means
     * no value is expected.
     */
    public Observable<Void> delLearningFavouriteByIds(final List<BXLLearningNewsInfo> favouriteInfoList) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.DelLearningFavouriteByIds>(new ILearningManagerService.DelLearningFavouriteByIds()) {
            @Override
            protected void execute(ILearningManagerService.DelLearningFavouriteByIds call) {
                call.call(favouriteInfoList);
            }
        });
    }

    /**
     * contentType goes with contentId because the share info is requested per content type.
     */
    public Observable<BXShareInfo> getNewsShareInfo(final Integer contentId, final Integer contentType) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetNewsShareInfo>(new ILearningManagerService.GetNewsShareInfo()) {
            @Override
            protected void execute(ILearningManagerService.GetNewsShareInfo call) {
                call.call(contentId, contentType);
            }
        });
    }

    /**
     * timeStamp is a Long, not a page number; it is passed straight through to select the comment
     * page.
     */
    public Observable<BXLCommentList> getLearningCommentList(final Integer contentId, final Integer contentType, final Long timeStamp) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetLearningCommentList>(new ILearningManagerService.GetLearningCommentList()) {
            @Override
            protected void execute(ILearningManagerService.GetLearningCommentList call) {
                call.call(contentId, contentType, timeStamp);
            }
        });
    }

    /**
     * commentId is a Long here, while the content ids elsewhere in this class are Integer.
     */
    public Observable<Void> addLearningSupport(final Long commentId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.AddLearningSupport>(new ILearningManagerService.AddLearningSupport()) {
            @Override
            protected void execute(ILearningManagerService.AddLearningSupport call) {
                call.call(commentId);
            }
        });
    }

    /**
     * Title search is paged by timestamp rather than by page number; both go to the call as given.
     */
    public Observable<List<BXLLearningNewsInfo>> searchNewsListByTitle(final String title, final Long timestamp) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.SearchNewsListByTitle>(new ILearningManagerService.SearchNewsListByTitle()) {
            @Override
            protected void execute(ILearningManagerService.SearchNewsListByTitle call) {
                call.call(title, timestamp);
            }
        });
    }

    /**
     * Favourite search is paged by an Integer page rather than a timestamp, in contrast with
     * searchNewsListByTitle.
     */
    public Observable<BXLFavouriteInfoList> searchLearningFavourite(final String keyword, final Integer page) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.SearchLearningFavourite>(new ILearningManagerService.SearchLearningFavourite()) {
            @Override
            protected void execute(ILearningManagerService.SearchLearningFavourite call) {
                call.call(keyword, page);
            }
        });
    }

    /**
     * Looks up favourites by an Integer uid, where focusUser uses a String uuid.
     */
    public Observable<BXLFavouriteInfoList> getLearningFavouriteByUid(final Integer uid) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ILearningManagerService.GetLearningFavouriteByUid>(new ILearningManagerService.GetLearningFavouriteByUid()) {
            @Override
            protected void execute(ILearningManagerService.GetLearningFavouriteByUid call) {
                call.call(uid);
            }
        });
    }
}
