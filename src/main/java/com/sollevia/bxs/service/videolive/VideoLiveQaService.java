/*
 * Turns each live Q&A remote operation into an rx.Observable by passing a newly built request
 * object to RpcObservables.createObservable. The request types are nested in VideoLiveQAService, a
 * class separate from this one whose name differs only in letter case. Every method takes the same
 * path: build the request, wrap it in an anonymous RequestHolder, and inside execute forward the
 * method's own arguments unchanged to the request's call method. The class has no fields, so calls
 * share no state here and this class requires no call order.
 */
package com.sollevia.bxs.service.videolive;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAMissionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAParams;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAQuestionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQARankingList;

import java.util.List;

/**
 * Exposes the video live Q&amp;A RPC calls as observables.
 */
public class VideoLiveQaService {

    /**
     * Emits Void, so a subscriber learns only whether the answer call completed or failed. The
     * params object is forwarded as it is, with no checks.
     */
    public rx.Observable<Void> answer(final BXVideoLiveQAParams request) {
        // A new request object is built on each invocation, so two observables returned by this
        // method never share one.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveQAService.AnswerRequest>(new VideoLiveQAService.AnswerRequest()) {
            @Override
            protected void execute(VideoLiveQAService.AnswerRequest service) {
                // request must be final to be used inside the anonymous holder. execute returns
                // nothing, so the value the observable emits is not produced in this method.
                service.call(request);
            }
        });
    }

    /**
     * The mission code is a String forwarded unchanged. The result is mission info, not a card
     * count as in getReviveCard.
     */
    public rx.Observable<BXVideoLiveQAMissionInfo> gainReviveCardByMissionCode(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveQAService.GainReviveCardByMissionCodeRequest>(new VideoLiveQAService.GainReviveCardByMissionCodeRequest()) {
            @Override
            protected void execute(VideoLiveQAService.GainReviveCardByMissionCodeRequest service) {
                service.call(request);
            }
        });
    }

    public rx.Observable<BXVideoLiveQAQuestionInfo> getQuestionInfo(final BXVideoLiveQAParams request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveQAService.QuestionInfoRequest>(new VideoLiveQAService.QuestionInfoRequest()) {
            @Override
            protected void execute(VideoLiveQAService.QuestionInfoRequest service) {
                service.call(request);
            }
        });
    }

    /**
     * Takes no arguments, so call() is invoked with none and the ranking list is the only
     * input-free read besides getVlqaInfo and missionList.
     */
    public rx.Observable<BXVideoLiveQARankingList> getRankingList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveQAService.RankingListRequest>(new VideoLiveQAService.RankingListRequest()) {
            @Override
            protected void execute(VideoLiveQAService.RankingListRequest service) {
                service.call();
            }
        });
    }

    /**
     * Forwards a String like gainReviveCardByMissionCode, but emits a single Integer.
     */
    public rx.Observable<Integer> getReviveCard(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveQAService.ReviveCardRequest>(new VideoLiveQAService.ReviveCardRequest()) {
            @Override
            protected void execute(VideoLiveQAService.ReviveCardRequest service) {
                service.call(request);
            }
        });
    }

    /**
     * The parameter is a boxed Long, so null reaches call unchanged; nothing here checks it.
     */
    public rx.Observable<BXShareInfo> getShareInfo(final Long request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveQAService.ShareInfoRequest>(new VideoLiveQAService.ShareInfoRequest()) {
            @Override
            protected void execute(VideoLiveQAService.ShareInfoRequest service) {
                service.call(request);
            }
        });
    }

    public rx.Observable<BXVideoLiveQAInfo> getVlqaInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveQAService.VlqaInfoRequest>(new VideoLiveQAService.VlqaInfoRequest()) {
            @Override
            protected void execute(VideoLiveQAService.VlqaInfoRequest service) {
                service.call();
            }
        });
    }

    public rx.Observable<List<BXVideoLiveQAMissionInfo>> missionList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveQAService.MissionListRequest>(new VideoLiveQAService.MissionListRequest()) {
            @Override
            protected void execute(VideoLiveQAService.MissionListRequest service) {
                service.call();
            }
        });
    }

    /**
     * Uses the same params type as answer and getQuestionInfo, but emits the overall Q&A info type
     * that getVlqaInfo also emits.
     */
    public rx.Observable<BXVideoLiveQAInfo> revive(final BXVideoLiveQAParams request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveQAService.ReviveRequest>(new VideoLiveQAService.ReviveRequest()) {
            @Override
            protected void execute(VideoLiveQAService.ReviveRequest service) {
                service.call(request);
            }
        });
    }

    /**
     * With no arguments and a Void result, only completion or an error reaches the subscriber.
     */
    public rx.Observable<Void> setQANotify() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveQAService.SetQANotifyRequest>(new VideoLiveQAService.SetQANotifyRequest()) {
            @Override
            protected void execute(VideoLiveQAService.SetQANotifyRequest service) {
                service.call();
            }
        });
    }
}
