/*
 * Exposes user points RPCs as Observables: course lists tied to points changes or filtered by
 * course type, label and page, the user's remaining points, the points list, and an update of the
 * user's points. Each method creates a new UserPointsClient call and wraps it in a RequestHolder
 * whose execute passes the captured arguments to call. It returns the result of
 * RpcObservables.createObservable, and no state is shared between methods.
 */
package com.sollevia.bxs.service.appconfig;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXReturnMsg;
import com.sollevia.bxs.model.sales.BXSalesUserPointsInfoPaged;
import com.sollevia.bxs.model.user.BXUserPoints;

import java.util.List;

import rx.Observable;

public class PointsService {

    /**
     * 获取积分变动课程列表
     *
     * @return 分页结果
     */
    public Observable<BXPageResult> getPointsChangeCourseList(final Long userId) {
        // userId is a boxed Long forwarded as given, so a null id reaches the call unchanged.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserPointsClient.PointsChangeCourseListCall>(new UserPointsClient.PointsChangeCourseListCall()) {
            @Override
            protected void execute(UserPointsClient.PointsChangeCourseListCall s) {
                s.call(userId);
            }
        });
    }

    /**
     * 获取积分课程列表
     *
     * @param pointLabel 积分标签
     * @param page 页码
     * @return 积分课程列表
     */
    public Observable<BXSalesUserPointsInfoPaged> getPointsCourseListV310(final Long courseTypeId, final String pointLabel, final Integer page) {
        // Arguments go to call in the order courseTypeId, pointLabel, page, and all three are
        // passed on without checks, nulls included.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserPointsClient.PointsCourseListCall>(new UserPointsClient.PointsCourseListCall()) {
            @Override
            protected void execute(UserPointsClient.PointsCourseListCall s) {
                s.call(courseTypeId, pointLabel, page);
            }
        });
    }

    /**
     * 用户剩余可用积分
     *
     * @return 用户剩余可用积分
     */
    public Observable<Long> getUserLeftPoints() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserPointsClient.UserLeftPointsCall>(new UserPointsClient.UserLeftPointsCall()) {
            @Override
            protected void execute(UserPointsClient.UserLeftPointsCall s) {
                s.call();
            }
        });
    }

    /**
     * 获取用户积分列表
     *
     * @return 用户积分列表
     */
    public Observable<List<BXUserPoints>> getUserPointsList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserPointsClient.UserPointsListCall>(new UserPointsClient.UserPointsListCall()) {
            @Override
            protected void execute(UserPointsClient.UserPointsListCall s) {
                s.call();
            }
        });
    }

    /**
     * 更新用户积分
     *
     * @return 请求返回信息
     */
    public Observable<BXReturnMsg> updateUserPoints(final boolean isOpeningSpecialTip, final String lastTourOrderId) {
        // Both the flag and lastTourOrderId are forwarded as received; the result is a
        // BXReturnMsg, not the updated points.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserPointsClient.UpdateUserPointsCall>(new UserPointsClient.UpdateUserPointsCall()) {
            @Override
            protected void execute(UserPointsClient.UpdateUserPointsCall s) {
                s.call(isOpeningSpecialTip, lastTourOrderId);
            }
        });
    }
}
