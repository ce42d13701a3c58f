/*
 * Exposes four hot-news exam calls as rx Observables. Each method wraps a fresh request from
 * HotNewsExamService in an RpcObservables.RequestHolder and passes it to
 * RpcObservables.createObservable. The anonymous execute override supplies the captured arguments
 * to the request's call. When execute runs is left to RpcObservables.
 */
package com.sollevia.bxs.service.ask;

import com.sollevia.bxs.model.ask.BXHotNewsExamQuestion;
import com.sollevia.bxs.model.ask.BXHotNewsExamRankPage;
import com.sollevia.bxs.model.ask.BXHotNewsExamUserCard;
import com.sollevia.bxs.model.ask.BXHotNewsExamUserShare;
import com.sollevia.bxs.model.common.BXUserPosition;
import com.obbelix.generic.rpc.rx.RpcObservables;
import rx.Observable;

/*
热点答题接口的 Rx 封装
 */
public class HotNewsExamService2{

    /**
     * id and position are declared final because the anonymous RequestHolder subclasses capture
     * them.
     */
    public Observable<BXHotNewsExamQuestion> getHotNewsExamQuestion(final int id) {
        // A new request is built for each call of this method, so separate Observables never share
        // request state.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<HotNewsExamService.QuestionRequest>(new HotNewsExamService.QuestionRequest()) {
            @Override
            protected void execute(HotNewsExamService.QuestionRequest request) {
                request.call(id);
            }
        });
    }

    public Observable<BXHotNewsExamUserCard> getHotNewsExamUserCard(final BXUserPosition position) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<HotNewsExamService.UserCardRequest>(new HotNewsExamService.UserCardRequest()) {
            @Override
            protected void execute(HotNewsExamService.UserCardRequest request) {
                request.call(position);
            }
        });
    }

    /**
     * This call takes no arguments, so execute uses the request's no-argument call.
     */
    public Observable<BXHotNewsExamUserShare> getQuestionShareInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<HotNewsExamService.UserShareRequest>(new HotNewsExamService.UserShareRequest()) {
            @Override
            protected void execute(HotNewsExamService.UserShareRequest request) {
                request.call();
            }
        });
    }

    public Observable<BXHotNewsExamRankPage> getRank(final BXUserPosition position) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<HotNewsExamService.RankRequest>(new HotNewsExamService.RankRequest()) {
            @Override
            protected void execute(HotNewsExamService.RankRequest request) {
                request.call(position);
            }
        });
    }

}
