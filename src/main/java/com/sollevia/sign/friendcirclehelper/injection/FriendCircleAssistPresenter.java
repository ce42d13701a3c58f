/*
 * Presenter for the friend-circle helper screen. Each public method starts one RPC through
 * ListPresenter's managed calls and, when the result comes back, forwards it to
 * FriendCircleAssistView if a view is still attached. Paged content lists go through
 * manageRpcCall, which feeds ListPresenter's own list handling. The one-off queries use
 * manageRpcCallWithSubscriber with an ErrorHandlingSubscriber whose callbacks pick the view
 * method. Two calls send the view to login on a verify error, and two report failure to the view
 * as a null result.
 */
package com.sollevia.sign.friendcirclehelper.injection;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssist;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomQA;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistList;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistShareCount;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistSubjectCard;
import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.bxs.service.friendcircleassist.FriendCircleAssistApi;
import com.sollevia.bxs.service.poster.PosterService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

import java.util.List;

import javax.inject.Inject;

public class FriendCircleAssistPresenter extends ListPresenter<FriendCircleAssistView, BXFriendCircleAssistList> {

    @Inject
    public FriendCircleAssistPresenter(){}

    /**
     * 添加分享次数
     * @param id id
     * @param shareCount 分享次数
     */
    public void addShareCount(Long id, Long shareCount) {
        // The returned status string goes straight to the view; no count is kept here.
        manageRpcCallWithSubscriber(new FriendCircleAssistApi().addShareCountV49(id, shareCount), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onSucceed(String status) {
                // Every callback checks isViewAttached because the response can arrive after the
                // view has gone.
                if (isViewAttached()) {
                    getView().addShareCountSucceed(status);
                }
            }

            @Override
            public void onVerifyError() {
                // The base handling runs first, then the view is sent to login; other errors get
                // only the base subscriber's handling.
                super.onVerifyError();
                if (isViewAttached()) {
                    getView().jumpToLogin();
                }
            }
        });
    }

    /**
     * 获取分享信息
     */
    public void getFriendCircleAssistShareCount() {
        manageRpcCallWithSubscriber(new FriendCircleAssistApi().getFriendCircleAssistShareCount(), new ErrorHandlingSubscriber<BXFriendCircleAssistShareCount>() {
            @Override
            public void onSucceed(BXFriendCircleAssistShareCount shareCount) {
                if (isViewAttached()) {
                    getView().updateDynamicCount(shareCount);
                }
            }
        });
    }

    /**
     * 获取朋友圈内容列表
     * @param circleId 分类ID
     * @param page 页码
     * @param enableLoadMoreIfNotFullPage 是否显示loadmore
     */
    public void getFriendCircleInfo(Long circleId, int page, Boolean enableLoadMoreIfNotFullPage) {
        // Only the first page skips the cache: page 1 gives useCache false, and page 2 or later
        // gives true. The load-more flag for a short page is passed to ListPresenter unchanged.
        boolean useCache = page > 1;
        manageRpcCall(new FriendCircleAssistApi().getFriendCircleAssistList(circleId, page, null), enableLoadMoreIfNotFullPage, useCache);
    }

    /**
     * Same paging rule as getFriendCircleInfo, but without a category id and through the V5100
     * list endpoint.
     */
    public void getFriendCircleAssistListV5100(int page, Boolean enableLoadMoreIfNotFullPage) {
        boolean useCache = page > 1;
        manageRpcCall(new FriendCircleAssistApi().getFriendCircleAssistListV5100(page, null), enableLoadMoreIfNotFullPage, useCache);
    }

    /**
     * 获取朋友圈定制分类
     */
    public void getTimeLineAssistCustomized() {
        manageRpcCallWithSubscriber(new FriendCircleAssistApi().getTimeLineAssistCustomized(), new ErrorHandlingSubscriber<BXFriendCircleAssist>() {
            @Override
            public void onSucceed(BXFriendCircleAssist friendCircleAssist) {
                if (isViewAttached()) {
                    getView().updateDynamicCustomized(friendCircleAssist);
                }
            }

            @Override
            public void onVerifyError() {
                // As in addShareCount, a verify error here sends the view to login after the base
                // handling.
                super.onVerifyError();
                if (isViewAttached()) {
                    getView().jumpToLogin();
                }
            }
        });
    }

    /**
     * 朋友圈分类
     */
    public void getTimeLineAssistManagementList() {
        manageRpcCallWithSubscriber(new FriendCircleAssistApi().getTimeLineAssistManagementList(), new ErrorHandlingSubscriber<List<BXFriendCircleAssistSubjectCard>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On any error the view still gets updateManage(null) after the base handling, so
                // it must accept null as a failed load.
                if (isViewAttached()) {
                    getView().updateManage(null);
                }
            }

            @Override
            public void onSucceed(List<BXFriendCircleAssistSubjectCard> timeLineAssistSubjectCards) {
                if (isViewAttached()) {
                    getView().updateManage(timeLineAssistSubjectCards);
                }
            }
        });
    }

    public void getFriendCircleAssistCustomQuestion() {
        manageRpcCallWithSubscriber(new FriendCircleAssistApi().getFriendCircleAssistCustomQuestions(), new ErrorHandlingSubscriber<List<BXFriendCircleAssistCustomQA>>() {
            @Override
            public void onSucceed(List<BXFriendCircleAssistCustomQA> customQA) {
                if (isViewAttached()) {
                    getView().showCustomGuide(customQA);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As with the management list, failure is reported as showCustomGuide(null); a
                // successful result arrives as the list itself.
                if (isViewAttached()) {
                    getView().showCustomGuide(null);
                }
            }
        });
    }

    /**
     * 获取最新海报
     */
    public void getLatestPoster() {
        // Uses PosterService2 rather than the friend-circle API. On error only the base
        // subscriber's handling runs and the view is not told.
        manageRpcCallWithSubscriber(new PosterService2().getLatestPoster(), new ErrorHandlingSubscriber<BXPosterList>() {
            @Override
            public void onSucceed(BXPosterList posterList) {
                if (isViewAttached()) {
                    getView().updatePoster(posterList);
                }
            }
        });
    }

    /**
     * 添加朋友圈浏览次数
     * @param id id
     */
    public void addTimeLineAssistSubjectViewCount(Long id) {
        // Fire-and-forget: success is ignored and nothing reaches the view either way.
        manageRpcCallWithSubscriber(new FriendCircleAssistApi().addTimeLineAssistSubjectViewCount(id), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
            }
        });
    }
}
