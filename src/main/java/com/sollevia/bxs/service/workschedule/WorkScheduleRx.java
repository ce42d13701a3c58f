/*
 * Exposes each remote work-schedule operation as an rx Observable. Every method makes a fresh
 * request object of the matching WorkScheduleService nested type and wraps it in an
 * RpcObservables.RequestHolder for createObservable. The holder's execute hook is the only place
 * the request is issued, using the method's captured final arguments. Because execute calls the
 * overload of call that takes no service, each request runs against a new default
 * WorkScheduleService. Prefix and flag settings made on any other service instance therefore do
 * not reach these calls, and setAsyncCall is never invoked here.
 */
package com.sollevia.bxs.service.workschedule;

import com.sollevia.bxs.model.workSchedule.BXSchedule;
import com.sollevia.bxs.model.workSchedule.BXScheduleCountItem;
import com.sollevia.bxs.model.workSchedule.BXScheduleCountManagement;
import com.sollevia.bxs.model.workSchedule.BXScheduleDay;
import com.sollevia.bxs.model.workSchedule.BXScheduleDetail;
import com.sollevia.bxs.model.workSchedule.BXScheduleDetailCrm;
import com.sollevia.bxs.model.workSchedule.BXScheduleSimple;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;

import rx.Observable;

import java.util.List;

        
/**
 * Holds no state, so every method is independent and each call yields its own request object.
 */
@SuppressWarnings("unchecked")
public class WorkScheduleRx {
    
    /**
    * 删除
    *
    * @param scheduleId 日程Id
    */
    public Observable<Boolean> delWorkSchedule(final Long scheduleId) {
        // The request comes from the no-argument constructor, so no RpcContextCallback is attached
        // and RpcCall.addRequest is never called for it.
        return RpcObservables.createObservable(new RequestHolder<WorkScheduleService.DelWorkScheduleCall>(new WorkScheduleService.DelWorkScheduleCall()) {
            @Override
            protected void execute(WorkScheduleService.DelWorkScheduleCall call) {
                // A null scheduleId is still sent, as a JSON null under the scheduleId key.
                call.call(scheduleId);
            }
        });
    }
    
    
    /**
    * 获取最近的日程
    */
    public Observable<BXScheduleSimple> getLastestWorkSchedule(final String cid) {
        // The Java method keeps the name getLastestWorkSchedule, which is also the string the
        // request sends to the server, while the request type is GetLatestWorkScheduleCall.
        return RpcObservables.createObservable(new RequestHolder<WorkScheduleService.GetLatestWorkScheduleCall>(new WorkScheduleService.GetLatestWorkScheduleCall()) {
            @Override
            protected void execute(WorkScheduleService.GetLatestWorkScheduleCall call) {
                call.call(cid);
            }
        });
    }
    
    
    /**
    * 获取工作日程记录
    *
    * @param start 开始时间
    * @param end 结束时间
    */
    public Observable<BXScheduleCountManagement> getScheduleCountManagement(final Long temId, final Long start, final Long end) {
        // Here temId is a Long sent under the key temId. In queryScheduleCountItemByUser a String
        // temId is sent under uuid instead.
        return RpcObservables.createObservable(new RequestHolder<WorkScheduleService.GetScheduleCountManagementCall>(new WorkScheduleService.GetScheduleCountManagementCall()) {
            @Override
            protected void execute(WorkScheduleService.GetScheduleCountManagementCall call) {
                call.call(temId, start, end);
            }
        });
    }
    
    
    /**
    * 获取单场日程
    *
    * @param scheduleId 日程Id
    */
    public Observable<BXSchedule> getWorkSchedule(final Long scheduleId) {
        return RpcObservables.createObservable(new RequestHolder<WorkScheduleService.GetWorkScheduleCall>(new WorkScheduleService.GetWorkScheduleCall()) {
            @Override
            protected void execute(WorkScheduleService.GetWorkScheduleCall call) {
                call.call(scheduleId);
            }
        });
    }
    
    
    /**
    * 根据客户获取日程详情
    *
    * @param cid 客户id
    */
    public Observable<BXScheduleDetailCrm> getWorkScheduleDetailByCrm(final String cid) {
        return RpcObservables.createObservable(new RequestHolder<WorkScheduleService.GetWorkScheduleDetailByCrmCall>(new WorkScheduleService.GetWorkScheduleDetailByCrmCall()) {
            @Override
            protected void execute(WorkScheduleService.GetWorkScheduleDetailByCrmCall call) {
                call.call(cid);
            }
        });
    }
    
    
    /**
    * 获取该天日程
    *
    * @param day 该天
    */
    public Observable<BXScheduleDetail> getWorkScheduleDetailByDay(final Long day, final String temId) {
        // The parameter order is day then temId, and the request sends temId under the key uuid.
        return RpcObservables.createObservable(new RequestHolder<WorkScheduleService.GetWorkScheduleDetailByDayCall>(new WorkScheduleService.GetWorkScheduleDetailByDayCall()) {
            @Override
            protected void execute(WorkScheduleService.GetWorkScheduleDetailByDayCall call) {
                call.call(day, temId);
            }
        });
    }
    
    
    /**
    * 获取工作日程统计数据
    *
    * @param start 开始时间
    * @param end 结束时间
    */
    public Observable<List<BXScheduleCountItem>> queryScheduleCountItemByUser(final String temId, final Long start, final Long end) {
        // temId is a String here, sent as uuid, and start and end go out as startTime and endTime.
        return RpcObservables.createObservable(new RequestHolder<WorkScheduleService.QueryScheduleCountItemCall>(new WorkScheduleService.QueryScheduleCountItemCall()) {
            @Override
            protected void execute(WorkScheduleService.QueryScheduleCountItemCall call) {
                call.call(temId, start, end);
            }
        });
    }
    
    
    /**
    * 查询日程
    *
    * @param start 开始时间
    * @param end 结束时间
    */
    public Observable<List<BXScheduleDay>> queryWorkSchedule(final Long start, final Long end) {
        // No team or user id is sent, only the startTime and endTime bounds.
        return RpcObservables.createObservable(new RequestHolder<WorkScheduleService.QueryWorkScheduleCall>(new WorkScheduleService.QueryWorkScheduleCall()) {
            @Override
            protected void execute(WorkScheduleService.QueryWorkScheduleCall call) {
                call.call(start, end);
            }
        });
    }
    
    
    /**
    * 保存
    *
    * @param schedule 日程对象
    */
    public Observable<BXSchedule> saveWorkSchedule(final BXSchedule schedule) {
        // The schedule reference is captured, not copied, and is turned into JSON only inside the
        // request's call when execute runs.
        return RpcObservables.createObservable(new RequestHolder<WorkScheduleService.SaveWorkScheduleCall>(new WorkScheduleService.SaveWorkScheduleCall()) {
            @Override
            protected void execute(WorkScheduleService.SaveWorkScheduleCall call) {
                call.call(schedule);
            }
        });
    }
    
    
}
