/*
 * Turns six LearnEarnMoneyService request classes into Rx Observables: big-guy share info as a
 * full list and by page, banners, selected articles, verified info and hot recommend banners. Each
 * method creates a new request object and wraps it in a RequestHolder, whose execute forwards the
 * method's arguments to the request's call. RpcObservables creates the Observable from that
 * holder. No state is kept between calls.
 */
package com.sollevia.bxs.service.api;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyHotRecommendBanner;
import com.sollevia.bxs.model.earnmoney.BXVerifiedInfo;
import com.sollevia.bxs.model.learning.BXBigGuyShareInfo;
import com.sollevia.bxs.model.user.BXBanner;
import java.util.List;

import rx.Observable;

/**
 * Rx front: each method runs one call class in an Observable (RpcObservables).
 */
public class MoneyCourseService {

    /**
     * Takes no arguments; the returned Observable carries a list of BXBigGuyShareInfo.
     */
    public Observable<java.util.List<com.sollevia.bxs.model.learning.BXBigGuyShareInfo>> getBigGuyShareInfoList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearnEarnMoneyService.BigGuyShareInfoListRequest>(new LearnEarnMoneyService.BigGuyShareInfoListRequest()) {
            @Override
            protected void execute(LearnEarnMoneyService.BigGuyShareInfoListRequest call) {
                call.call();
            }
        });
    }

    /**
     * pageNo is captured as a final value and passed to the page request as is, null included.
     */
    public Observable<com.sollevia.bxs.model.common.BXPageResult> getBigGuyShareInfoPageList(final java.lang.Integer pageNo) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearnEarnMoneyService.BigGuyShareInfoPageRequest>(new LearnEarnMoneyService.BigGuyShareInfoPageRequest()) {
            @Override
            protected void execute(LearnEarnMoneyService.BigGuyShareInfoPageRequest call) {
                call.call(pageNo);
            }
        });
    }

    /**
     * Takes no arguments; the result type is a list of BXBanner.
     */
    public Observable<java.util.List<com.sollevia.bxs.model.user.BXBanner>> getLearnEarnMoneyBannerList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearnEarnMoneyService.BannerListRequest>(new LearnEarnMoneyService.BannerListRequest()) {
            @Override
            protected void execute(LearnEarnMoneyService.BannerListRequest call) {
                call.call();
            }
        });
    }

    /**
     * Both values go to the request in the order pageNo, orderNum, which must match the call
     * signature of SelectedArticleRequest.
     */
    public Observable<com.sollevia.bxs.model.bigContent.BXBigContentRecommendList> getSelectedArticle(final java.lang.Integer pageNo, final java.lang.Long orderNum) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearnEarnMoneyService.SelectedArticleRequest>(new LearnEarnMoneyService.SelectedArticleRequest()) {
            @Override
            protected void execute(LearnEarnMoneyService.SelectedArticleRequest call) {
                call.call(pageNo, orderNum);
            }
        });
    }

    /**
     * Wraps VerifiedInfoRequest with no arguments.
     */
    public Observable<com.sollevia.bxs.model.earnmoney.BXVerifiedInfo> getVerifiedInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearnEarnMoneyService.VerifiedInfoRequest>(new LearnEarnMoneyService.VerifiedInfoRequest()) {
            @Override
            protected void execute(LearnEarnMoneyService.VerifiedInfoRequest call) {
                call.call();
            }
        });
    }

    /**
     * Wraps HotRecommendBannerRequest; unlike getLearnEarnMoneyBannerList it yields a single
     * BXEarnMoneyHotRecommendBanner, not a list.
     */
    public Observable<com.sollevia.bxs.model.earnmoney.BXEarnMoneyHotRecommendBanner> getHotRecommendBannerList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearnEarnMoneyService.HotRecommendBannerRequest>(new LearnEarnMoneyService.HotRecommendBannerRequest()) {
            @Override
            protected void execute(LearnEarnMoneyService.HotRecommendBannerRequest call) {
                call.call();
            }
        });
    }
}
