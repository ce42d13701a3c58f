/*
 * Exposes three LearningAudioService requests as Rx Observables: the home page audio list, the
 * community audio list, and adding a listener to an audio item. Each method creates a new request
 * object and a RequestHolder whose execute runs the call. RpcObservables builds the returned
 * Observable from that holder.
 */
package com.sollevia.bxs.service.api;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;

import rx.Observable;

/**
 * Rx front: each method runs one call class in an Observable (RpcObservables).
 */
public class BigContentApi {

    public Observable<BXBigContentAudioHigherInfo> getHomePageList570() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningAudioService.HomePageList570Request>(new LearningAudioService.HomePageList570Request()) {
            @Override
            protected void execute(LearningAudioService.HomePageList570Request call) {
                call.call();
            }
        });
    }

    /**
     * Uses the same request class as BigContentService.getCommunityAudioList.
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
     * audioId is final so the anonymous holder can capture it and hand it unchanged to the request
     * when execute runs.
     */
    public Observable<Long> addListener(final Long audioId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<LearningAudioService.AddListenerRequest>(new LearningAudioService.AddListenerRequest()) {
            @Override
            protected void execute(LearningAudioService.AddListenerRequest call) {
                call.call(audioId);
            }
        });
    }
}
