/*
 * Exposes the remote createTaskMsg request as an RxJava Observable of Void: RpcObservables gets a
 * holder whose execute sends type and businessId on a fresh TaskMsgCall.
 */
package com.sollevia.bxs.service.task;

import com.obbelix.generic.rpc.rx.RpcObservables;
import rx.Observable;

public class TaskObservableService {
    public TaskObservableService() {
    }

    public Observable<Void> createTaskMsg(final String type, final String businessId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<TaskService.TaskMsgCall>(new TaskService.TaskMsgCall()) {
            @Override
            protected void execute(TaskService.TaskMsgCall request) {
                request.call(type, businessId);
            }
        });
    }
}
