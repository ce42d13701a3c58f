/*
 * Exposes the remote double-record result lookup as an rx Observable by wrapping a
 * DoubleRecordService.DoubleRecordResultCall in an RpcObservables request holder.
 */
package com.sollevia.bxs.service.doubleRecord;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.doubleRecord.BXDoubleRecordAudioInfo;

import java.util.List;

import rx.Observable;

public class DoubleRecordApi {
    /**
     * 结果查询
     */
    public Observable<List<BXDoubleRecordAudioInfo>> getDoubleRecordResult(final String uuid) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<DoubleRecordService.DoubleRecordResultCall>(new DoubleRecordService.DoubleRecordResultCall()) {
            @Override
            protected void execute(DoubleRecordService.DoubleRecordResultCall bXsCall) {
                // Uses the one-argument call, which targets a new DoubleRecordService with default
                // settings.
                bXsCall.call(uuid);
            }
        });
    }
}
