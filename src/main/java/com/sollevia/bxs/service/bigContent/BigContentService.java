/*
 * Exposes community and audio calls as Rx Observables, drawing on two request sources. Two methods
 * use LearningAudioService requests, the same ones BigContentApi wraps. The rest use CommunityRpc
 * requests for photos, dynamics, likes, following and user info. Each method builds a fresh
 * request object and a RequestHolder whose execute passes the captured arguments to call.
 * RpcObservables wraps that holder in the returned Observable.
 */
package com.sollevia.bxs.service.bigContent;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.service.api.LearningAudioService;
import com.sollevia.bxs.service.community.CommunityRpc;

import rx.Observable;

/**
 * Rx front: each method runs one call class in an Observable (RpcObservables).
 */
public class BigContentService {

    /**
     * Wraps the same request class as BigContentApi.getCommunityAudioList, with no arguments.
     */
    public Observable<BXBigContentAudioHigherInfo> getCommunityAudioList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningAudioService.CommunityAudioListRequest>(new LearningAudioService.CommunityAudioListRequest()) {
            @Override
            protected void execute(LearningAudioService.CommunityAudioListRequest call) {
                call.call();
            }
        });
    }

    /**
     * audioId is final so the holder can capture it; the Observable is typed Long.
     */
    public Observable<Long> addListener(final Long audioId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningAudioService.AddListenerRequest>(new LearningAudioService.AddListenerRequest()) {
            @Override
            protected void execute(LearningAudioService.AddListenerRequest call) {
                call.call(audioId);
            }
        });
    }

    /**
     * userUuid and timestamp are passed in that order; the result is a BXBigContentFocusInfo, the
     * same type as getPersonalDynamics.
     */
    public Observable<BXBigContentFocusInfo> getMyPhoto(final String userUuid, final Long timestamp) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CommunityRpc.GetMyPhoto>(new CommunityRpc.GetMyPhoto()) {
            @Override
            protected void execute(CommunityRpc.GetMyPhoto call) {
                call.call(userUuid, timestamp);
            }
        });
    }

    /**
     * Same argument order and result type as getMyPhoto, but runs
     * CommunityRpc.GetPersonalDynamics.
     */
    public Observable<BXBigContentFocusInfo> getPersonalDynamics(final String userUuid, final Long timestamp) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CommunityRpc.GetPersonalDynamics>(new CommunityRpc.GetPersonalDynamics()) {
            @Override
            protected void execute(CommunityRpc.GetPersonalDynamics call) {
                call.call(userUuid, timestamp);
            }
        });
    }

    /**
     * Sends only the news id; the Observable is typed Void.
     */
    public Observable<Void> addCommunityNewsSupport(final Long newsId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CommunityRpc.AddNewsSupport>(new CommunityRpc.AddNewsSupport()) {
            @Override
            protected void execute(CommunityRpc.AddNewsSupport call) {
                call.call(newsId);
            }
        });
    }

    /**
     * FocusUser and UnFocusUser take the same single userUuid argument and both are typed Boolean.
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
     * arg1 is captured and passed as the only argument to UserInfoRequest.
     */
    public Observable<BXCommunityUserInfo> getCommunityUserInfo(final String arg1) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CommunityRpc.UserInfoRequest>(new CommunityRpc.UserInfoRequest()) {
            @Override
            protected void execute(CommunityRpc.UserInfoRequest call) {
                call.call(arg1);
            }
        });
    }
}
