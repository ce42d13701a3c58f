/*
 * Exposes the five remote point methods as RxJava Observables. Each method builds a fresh Call
 * object from PointService with its no-argument constructor, so no RpcContextCallback is set and
 * the request is not registered through RpcCall.addRequest. It wraps the call in an
 * RpcObservables.RequestHolder whose execute override runs the blocking call.
 */
package com.sollevia.bxs.service.point;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.points.BXPointsPrizeDraw;
import com.sollevia.bxs.model.points.BXPointsSeckill;
import com.sollevia.bxs.model.points.BXPointsStoreInfo;
import com.sollevia.bxs.model.points.BXPointsStoreTagGoodsWrap;
import com.obbelix.generic.rpc.rx.RpcObservables;

import java.util.List;

import rx.Observable;

@SuppressWarnings("ALL")
public class PointServiceRx {

    /**
     * contentId is final so the anonymous holder can capture it; a null value is sent to the
     * server as a JSON null.
     */
    public Observable<BXLLearningNewsInfo> consumePointsWithLearning(final Integer contentId){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PointService.ConsumePointsWithLearningCall>(new PointService.ConsumePointsWithLearningCall()) {
            @Override
            protected void execute(PointService.ConsumePointsWithLearningCall request) {
                // This overload creates a new PointService, so the URL prefix comes from
                // ServerConfig and security stays true; a prefix set with setUrlPrefix on another
                // PointService instance has no effect here.
                request.call(contentId);
            }
        });
    }

    public Observable<List<BXPointsStoreTagGoodsWrap>> getAllTagGoods(){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PointService.AllTagGoodsCall>(new PointService.AllTagGoodsCall()) {
            @Override
            protected void execute(PointService.AllTagGoodsCall request) {
                // Sends an empty JSONObject as parameters, as do the three methods below.
                request.call();
            }
        });
    }

    public Observable<BXPointsStoreInfo> getPointsStoreIndexPage(){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PointService.StoreIndexPageCall>(new PointService.StoreIndexPageCall()) {
            @Override
            protected void execute(PointService.StoreIndexPageCall request) {
                request.call();
            }
        });
    }

    public Observable<BXPointsPrizeDraw> getPrizeDraw(){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PointService.PrizeDrawCall>(new PointService.PrizeDrawCall()) {
            @Override
            protected void execute(PointService.PrizeDrawCall request) {
                request.call();
            }
        });
    }

    public Observable<BXPointsSeckill> getSeckill(){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PointService.SeckillCall>(new PointService.SeckillCall()) {
            @Override
            protected void execute(PointService.SeckillCall request) {
                request.call();
            }
        });
    }
}
