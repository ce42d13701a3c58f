/*
 * Wraps the IUserPointsService requests as RxJava Observables: a paged points history for a user,
 * the remaining points, the list of points entries and a points change. Like the other wrappers it
 * has no fields; each method builds a new request and forwards its parameters unchanged.
 */
package com.sollevia.bxs.service.user;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXReturnMsg;
import com.sollevia.bxs.model.user.BXUserPoints;

import java.util.List;

import rx.Observable;

public class RxIUserPointsService {

    /**
     * 获得用户积分变更历史
     */
    public Observable<BXPageResult> getPointsChangeCourseList(final Long userId){
        // History comes back as an untyped BXPageResult; only the user id is sent, with no paging
        // values from here.
        Observable<BXPageResult> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IUserPointsService.GetPointsChangeCourseList>(new IUserPointsService.GetPointsChangeCourseList()){
            @Override
            protected void execute(IUserPointsService.GetPointsChangeCourseList service) {

                service.call(userId);
            }
        });
        return observable;
    }

    /**
     * 获得用户剩余积分
     */
    public Observable<Long> getUserLeftPoints(){
        // Parameterless; the remaining total is a boxed Long, so a null result is not turned into
        // zero here.
        Observable<Long> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IUserPointsService.GetUserLeftPoints>(new IUserPointsService.GetUserLeftPoints()){
            @Override
            protected void execute(IUserPointsService.GetUserLeftPoints service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * 获取可用积分列表
     */
    public Observable<List<BXUserPoints>> getUserPointsList(){
        Observable<List<BXUserPoints>> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IUserPointsService.GetUserPointsList>(new IUserPointsService.GetUserPointsList()){
            @Override
            protected void execute(IUserPointsService.GetUserPointsList service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * 变更用户积分接口
     */
    public Observable<BXReturnMsg> updateUserPoints(final boolean isIncoming,final String remark){
        // isIncoming is first and primitive, remark second; there is no amount parameter, so the
        // change is described only by these two values.
        Observable<BXReturnMsg> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IUserPointsService.UpdateUserPoints>(new IUserPointsService.UpdateUserPoints()){
            @Override
            protected void execute(IUserPointsService.UpdateUserPoints service) {

                service.call(isIncoming,remark);
            }
        });
        return observable;
    }

}
