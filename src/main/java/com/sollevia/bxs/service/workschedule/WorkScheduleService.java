/*
 * Sends work-schedule operations to a remote server. The instance answers the ClientInterface
 * questions RpcCall asks about where and how to send, and the nested request types carry the
 * operations. A blocking entry point reuses the caller's request or makes a new one, clears its
 * async flag and calls it with this instance, so this instance's url prefix and flags apply. A
 * request called without a service gets a new default instance instead. Each request packs its
 * arguments into a fresh JSONObject for RpcCall.invoke, and getResult later decodes
 * getReturnObject() with ConvertUtils. The only state shared across instances is the static
 * method-path map.
 */
package com.sollevia.bxs.service.workschedule;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.workSchedule.BXSchedule;
import com.sollevia.bxs.model.workSchedule.BXScheduleCountItem;
import com.sollevia.bxs.model.workSchedule.BXScheduleCountManagement;
import com.sollevia.bxs.model.workSchedule.BXScheduleDay;
import com.sollevia.bxs.model.workSchedule.BXScheduleDetail;
import com.sollevia.bxs.model.workSchedule.BXScheduleDetailCrm;
import com.sollevia.bxs.model.workSchedule.BXScheduleSimple;

import java.util.HashMap;
import java.util.List;

/**
 * Client for the remote work-schedule service. Each remote method has a blocking entry point on
 * this class and a static nested request class. The request class builds the JSON arguments and
 * decodes the reply. The string given to RpcCall.invoke is the name the server sees, not the
 * Java method name.
 */
public class WorkScheduleService implements ClientInterface{

    /**
     * When set, this replaces the prefix ServerConfig would supply for every method of this instance.
     * Null means ServerConfig is asked.
     */
    private String urlPrefix = null;

    /**
     * Defaults to true and is read only through isSecurity. setSecurity changes it for this
     * instance alone.
     */
    private boolean security = true;

    /**
     * Defaults to true, is read through isSupportWebsocketProxy and is changed per instance by
     * setSupportWebsocketProxy.
     */
    private boolean supportWebsocketProxy = true;

    /**
     * Shared by all instances and created empty on the first lookup. Nothing in this class puts
     * entries into it, so each lookup falls back to the method name.
     */
    private static HashMap<String, String> methodPathMap = null;


    /**
     * A new instance starts with no prefix override and both flags true, which is exactly what the
     * single-argument call overloads get.
     */
    public WorkScheduleService(){

    }

    @Override
    public void addTryCount() {
        // The category passed on is whatever getCategory returns, which is null here.
        ServerConfig.addTryCount(getCategory());
    }

    @Override
    public String getCategory() {
        // A null category for every method: getMethodCategory, getUrlPrefix and addTryCount all
        // pass this null on to ServerConfig.
        return null;
    }

    @Override
    public String getClassName() {
        // The remote interface name, used with the category as the ServerConfig lookup key in
        // getUrlPrefix.
        return "com.sollevia.bxs.service.workSchedule.IWorkScheduleService";
    }

    @Override
    public String getFullUrl(String method) {
        // The method only selects the prefix, and the path is the same for every operation. With
        // setUrlPrefix("x/"), getFullUrl of any method gives "x/workSchedule/1/".
        return getUrlPrefix(method) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String method) {
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String method) {
        // The map is created on the first call, and because it stays empty every lookup below
        // misses.
        if (methodPathMap == null) {
            synchronized (this) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<String, String>();
                    
                }
            }
        }

        String s = methodPathMap.get(method);

        // A mapped path would win. Otherwise the method name is the path itself, so
        // "getWorkSchedule" yields "getWorkSchedule".
        if (s != null) {
            return s;
        } else {
            return method;
        }
    }

    @Override
    public String getSimpleClassName() {
        return "IWorkScheduleService";
    }

    @Override
    public String getUrlPath() {
        // A fixed path appended after the prefix. Its segment 1 is the same number getVersion
        // returns.
        return "workSchedule/1/";
    }

    @Override
    public String getUrlPrefix(String method) {
        String s = urlPrefix;

        // A prefix from setUrlPrefix wins. ServerConfig is asked only when it is null, keyed by the
        // method category and the remote interface name.
        if (s != null) {
            return s;
        } else {
            return ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
        }
    }

    @Override
    public int getVersion(){
        return 1;
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    
    /**
    * 删除
    *
    * @param scheduleId 日程Id
    */
    public DelWorkScheduleCall delWorkSchedule(Long scheduleId) {
        // Sends a new request with this instance's settings. The caller reads the outcome through
        // getResult on the returned request.
        return delWorkSchedule(scheduleId ,null);
    }

    /**
    * 删除
    *
    * @param scheduleId 日程Id
    */
    public DelWorkScheduleCall delWorkSchedule(Long scheduleId ,DelWorkScheduleCall call) {
        // A caller-supplied request is reused as is, so one built with a callback keeps its
        // callback and its RpcCall registration.
        if (call == null) {
            call = new DelWorkScheduleCall();
        }
        // The async flag is cleared on every request passed through here before the call, even if
        // a caller had set it.
        call.setAsyncCall(false);
        // The boolean returned by call is dropped, and only the request is handed back.
        call.call(scheduleId, this);

        return call;
    }

    /**
     * Request for the delete operation. The reply is decoded as a Boolean.
     */
    public static class DelWorkScheduleCall extends RpcCallBase<Boolean> {
    
        public DelWorkScheduleCall() {
            super();
        }
    
        
        /**
         * Only a request built with a non-null callback is registered with RpcCall. The
         * no-argument constructor never registers.
         */
        public DelWorkScheduleCall(RpcContextCallback callback) {
			super();
			
			this.setRpcContextCallback(callback);
	
			if (callback != null) {
				RpcCall.addRequest(this);
			}
        }
        
        
        /**
         * Runs against a new default service, so there is no prefix override and both flags are
         * true. The same holds for every single-argument overload below.
         */
        public boolean call(Long scheduleId) {
            return call(scheduleId, new WorkScheduleService());
        }
    
        public boolean call(Long scheduleId, WorkScheduleService service) {
        
        
            JSONObject _jsonObject = new JSONObject();
            
            try {
                // A null id is put as a JSON null rather than left out. A non-null Long keeps its
                // value.
                _jsonObject.put("scheduleId", scheduleId == null? null : Long.valueOf(scheduleId));
            } catch (Exception e) {
                // A failed put is only printed, and the request is still sent with whatever keys
                // were put.
                e.printStackTrace();
            }
            
        
            // delWorkSchedule is the name the server sees for this request.
            return RpcCall.invoke(service, "delWorkSchedule", _jsonObject, this);
        }
    
        @Override
        public Boolean getResult() {
        
        
            Boolean result = null;
            try {
                // Decodes the raw reply as a Boolean with the request's confusion-mode flag. Any
                // conversion failure is printed and leaves the result null.
                result = (Boolean) ConvertUtils.jsonObjectToObject(
                	getReturnObject(), 
                	Boolean.class, 
                	null, 
                	0, 
                	isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null or failed decode becomes false, so false covers both a false reply and a
            // reply that gave no usable value.
            if (result != null) {
                return result;
            } else {
                return false;
            }
        }
        
    
    }
    
    
    /**
    * 获取最近的日程
    */
    public GetLatestWorkScheduleCall getLastestWorkSchedule(String cid) {
        return getLastestWorkSchedule(cid ,null);
    }

    /**
    * 获取最近的日程
    */
    public GetLatestWorkScheduleCall getLastestWorkSchedule(String cid ,GetLatestWorkScheduleCall call) {
        if (call == null) {
            call = new GetLatestWorkScheduleCall();
        }
        call.setAsyncCall(false);
        call.call(cid, this);

        return call;
    }

    /**
     * Request for the latest schedule of a cid. The reply decodes to BXScheduleSimple.
     */
    public static class GetLatestWorkScheduleCall extends RpcCallBase<BXScheduleSimple> {
    
        public GetLatestWorkScheduleCall() {
            super();
        }
    
        
        public GetLatestWorkScheduleCall(RpcContextCallback callback) {
			super();
			
			this.setRpcContextCallback(callback);
	
			if (callback != null) {
				RpcCall.addRequest(this);
			}
        }
        
        
        public boolean call(String cid) {
            return call(cid, new WorkScheduleService());
        }
    
        public boolean call(String cid, WorkScheduleService service) {
        
        
            JSONObject _jsonObject = new JSONObject();
            
            try {
                // cid is put as given, so a null cid goes out as a JSON null.
                _jsonObject.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        
            // The server name keeps the same spelling as the Java entry point.
            return RpcCall.invoke(service, "getLastestWorkSchedule", _jsonObject, this);
        }
    
        @Override
        public BXScheduleSimple getResult() {
        
        
            BXScheduleSimple bXScheduleSimple = null;
            try {
                bXScheduleSimple = (BXScheduleSimple) ConvertUtils.jsonObjectToObject(
                	getReturnObject(), 
                	BXScheduleSimple.class, 
                	null, 
                	0, 
                	isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both branches return the decoded value, so a failed decode reaches the caller as
            // null.
            if (bXScheduleSimple != null) {
                return bXScheduleSimple;
            } else {
                return null;
            }
        }
        
    
    }
    
    
    /**
    * 获取工作日程记录
    *
    * @param start 开始时间
    * @param end 结束时间
    */
    public GetScheduleCountManagementCall getScheduleCountManagement(Long temId, Long start, Long end) {
        return getScheduleCountManagement(temId, start, end ,null);
    }

    /**
    * 获取工作日程记录
    *
    * @param start 开始时间
    * @param end 结束时间
    */
    public GetScheduleCountManagementCall getScheduleCountManagement(Long temId, Long start, Long end ,GetScheduleCountManagementCall call) {
        if (call == null) {
            call = new GetScheduleCountManagementCall();
        }
        call.setAsyncCall(false);
        call.call(temId, start, end, this);

        return call;
    }

    /**
     * Request for schedule counts of one temId over a start/end range.
     */
    public static class GetScheduleCountManagementCall extends RpcCallBase<BXScheduleCountManagement> {
    
        public GetScheduleCountManagementCall() {
            super();
        }
    
        
        public GetScheduleCountManagementCall(RpcContextCallback callback) {
			super();
			
			this.setRpcContextCallback(callback);
	
			if (callback != null) {
				RpcCall.addRequest(this);
			}
        }
        
        
        public boolean call(Long temId, Long start, Long end) {
            return call(temId, start, end, new WorkScheduleService());
        }
    
        public boolean call(Long temId, Long start, Long end, WorkScheduleService service) {
        
        
            JSONObject _jsonObject = new JSONObject();
            
            try {
                // temId goes out under the key temId as a Long. The two request types that take a
                // String temId send it under uuid instead.
                _jsonObject.put("temId", temId == null? null : Long.valueOf(temId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            try {
                // start and end are renamed on the wire. For example, start=100 and end=200 give
                // startTime 100 and endTime 200 beside temId.
                _jsonObject.put("startTime", start == null? null : Long.valueOf(start));
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            try {
                _jsonObject.put("endTime", end == null? null : Long.valueOf(end));
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        
            return RpcCall.invoke(service, "getScheduleCountManagement", _jsonObject, this);
        }
    
        @Override
        public BXScheduleCountManagement getResult() {
        
        
            BXScheduleCountManagement bXScheduleCountManagement = null;
            try {
                bXScheduleCountManagement = (BXScheduleCountManagement) ConvertUtils.jsonObjectToObject(
                	getReturnObject(), 
                	BXScheduleCountManagement.class, 
                	null, 
                	0, 
                	isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bXScheduleCountManagement != null) {
                return bXScheduleCountManagement;
            } else {
                return null;
            }
        }
        
    
    }
    
    
    /**
    * 获取单场日程
    *
    * @param scheduleId 日程Id
    */
    public GetWorkScheduleCall getWorkSchedule(Long scheduleId) {
        return getWorkSchedule(scheduleId ,null);
    }

    /**
    * 获取单场日程
    *
    * @param scheduleId 日程Id
    */
    public GetWorkScheduleCall getWorkSchedule(Long scheduleId ,GetWorkScheduleCall call) {
        if (call == null) {
            call = new GetWorkScheduleCall();
        }
        call.setAsyncCall(false);
        call.call(scheduleId, this);

        return call;
    }

    /**
     * Request for one schedule by id. It packs its argument like the delete request but uses a
     * different server name and result type.
     */
    public static class GetWorkScheduleCall extends RpcCallBase<BXSchedule> {
    
        public GetWorkScheduleCall() {
            super();
        }
    
        
        public GetWorkScheduleCall(RpcContextCallback callback) {
			super();
			
			this.setRpcContextCallback(callback);
	
			if (callback != null) {
				RpcCall.addRequest(this);
			}
        }
        
        
        public boolean call(Long scheduleId) {
            return call(scheduleId, new WorkScheduleService());
        }
    
        public boolean call(Long scheduleId, WorkScheduleService service) {
        
        
            JSONObject _jsonObject = new JSONObject();
            
            try {
                // As in the delete request, a null scheduleId is sent as a JSON null.
                _jsonObject.put("scheduleId", scheduleId == null? null : Long.valueOf(scheduleId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        
            return RpcCall.invoke(service, "getWorkSchedule", _jsonObject, this);
        }
    
        @Override
        public BXSchedule getResult() {
        
        
            BXSchedule bXSchedule = null;
            try {
                bXSchedule = (BXSchedule) ConvertUtils.jsonObjectToObject(
                	getReturnObject(), 
                	BXSchedule.class, 
                	null, 
                	0, 
                	isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bXSchedule != null) {
                return bXSchedule;
            } else {
                return null;
            }
        }
        
    
    }
    
    
    /**
    * 根据客户获取日程详情
    *
    * @param cid 客户id
    */
    public GetWorkScheduleDetailByCrmCall getWorkScheduleDetailByCrm(String cid) {
        return getWorkScheduleDetailByCrm(cid ,null);
    }

    /**
    * 根据客户获取日程详情
    *
    * @param cid 客户id
    */
    public GetWorkScheduleDetailByCrmCall getWorkScheduleDetailByCrm(String cid ,GetWorkScheduleDetailByCrmCall call) {
        if (call == null) {
            call = new GetWorkScheduleDetailByCrmCall();
        }
        call.setAsyncCall(false);
        call.call(cid, this);

        return call;
    }

    /**
     * Request for schedule details by customer id. The reply decodes to BXScheduleDetailCrm.
     */
    public static class GetWorkScheduleDetailByCrmCall extends RpcCallBase<BXScheduleDetailCrm> {
    
        public GetWorkScheduleDetailByCrmCall() {
            super();
        }
    
        
        public GetWorkScheduleDetailByCrmCall(RpcContextCallback callback) {
			super();
			
			this.setRpcContextCallback(callback);
	
			if (callback != null) {
				RpcCall.addRequest(this);
			}
        }
        
        
        public boolean call(String cid) {
            return call(cid, new WorkScheduleService());
        }
    
        public boolean call(String cid, WorkScheduleService service) {
        
        
            JSONObject _jsonObject = new JSONObject();
            
            try {
                // cid is sent unchanged, and null is allowed.
                _jsonObject.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        
            return RpcCall.invoke(service, "getWorkScheduleDetailByCrm", _jsonObject, this);
        }
    
        @Override
        public BXScheduleDetailCrm getResult() {
        
        
            BXScheduleDetailCrm bXScheduleDetailCrm = null;
            try {
                bXScheduleDetailCrm = (BXScheduleDetailCrm) ConvertUtils.jsonObjectToObject(
                	getReturnObject(), 
                	BXScheduleDetailCrm.class, 
                	null, 
                	0, 
                	isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bXScheduleDetailCrm != null) {
                return bXScheduleDetailCrm;
            } else {
                return null;
            }
        }
        
    
    }
    
    
    /**
    * 获取该天日程
    *
    * @param day 该天
    */
    public GetWorkScheduleDetailByDayCall getWorkScheduleDetailByDay(Long day, String temId) {
        return getWorkScheduleDetailByDay(day, temId ,null);
    }

    /**
    * 获取该天日程
    *
    * @param day 该天
    */
    public GetWorkScheduleDetailByDayCall getWorkScheduleDetailByDay(Long day, String temId ,GetWorkScheduleDetailByDayCall call) {
        if (call == null) {
            call = new GetWorkScheduleDetailByDayCall();
        }
        call.setAsyncCall(false);
        call.call(day, temId, this);

        return call;
    }

    /**
     * Request for one day's schedule detail. It takes the day value and a String temId, in that
     * order.
     */
    public static class GetWorkScheduleDetailByDayCall extends RpcCallBase<BXScheduleDetail> {
    
        public GetWorkScheduleDetailByDayCall() {
            super();
        }
    
        
        public GetWorkScheduleDetailByDayCall(RpcContextCallback callback) {
			super();
			
			this.setRpcContextCallback(callback);
	
			if (callback != null) {
				RpcCall.addRequest(this);
			}
        }
        
        
        public boolean call(Long day, String temId) {
            return call(day, temId, new WorkScheduleService());
        }
    
        public boolean call(Long day, String temId, WorkScheduleService service) {
        
        
            JSONObject _jsonObject = new JSONObject();
            
            try {
                _jsonObject.put("day", day == null? null : Long.valueOf(day));
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            try {
                // temId is sent under the key uuid, not temId.
                _jsonObject.put("uuid", temId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        
            return RpcCall.invoke(service, "getWorkScheduleDetailByDay", _jsonObject, this);
        }
    
        @Override
        public BXScheduleDetail getResult() {
        
        
            BXScheduleDetail bXScheduleDetail = null;
            try {
                bXScheduleDetail = (BXScheduleDetail) ConvertUtils.jsonObjectToObject(
                	getReturnObject(), 
                	BXScheduleDetail.class, 
                	null, 
                	0, 
                	isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bXScheduleDetail != null) {
                return bXScheduleDetail;
            } else {
                return null;
            }
        }
        
    
    }
    
    
    /**
    * 获取工作日程统计数据
    *
    * @param start 开始时间
    * @param end 结束时间
    */
    public QueryScheduleCountItemCall queryScheduleCountItemByUser(String temId, Long start, Long end) {
        return queryScheduleCountItemByUser(temId, start, end ,null);
    }

    /**
    * 获取工作日程统计数据
    *
    * @param start 开始时间
    * @param end 结束时间
    */
    public QueryScheduleCountItemCall queryScheduleCountItemByUser(String temId, Long start, Long end ,QueryScheduleCountItemCall call) {
        if (call == null) {
            call = new QueryScheduleCountItemCall();
        }
        call.setAsyncCall(false);
        call.call(temId, start, end, this);

        return call;
    }

    /**
     * Request for per-user count items. Its result is a List, so getResult passes an element type
     * to ConvertUtils.
     */
    public static class QueryScheduleCountItemCall extends RpcCallBase<List<BXScheduleCountItem>> {
    
        public QueryScheduleCountItemCall() {
            super();
        }
    
        
        public QueryScheduleCountItemCall(RpcContextCallback callback) {
			super();
			
			this.setRpcContextCallback(callback);
	
			if (callback != null) {
				RpcCall.addRequest(this);
			}
        }
        
        
        public boolean call(String temId, Long start, Long end) {
            return call(temId, start, end, new WorkScheduleService());
        }
    
        public boolean call(String temId, Long start, Long end, WorkScheduleService service) {
        
        
            JSONObject _jsonObject = new JSONObject();
            
            try {
                // Uses the same uuid key as the day-detail request, while start and end go out as
                // startTime and endTime.
                _jsonObject.put("uuid", temId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            try {
                _jsonObject.put("startTime", start == null? null : Long.valueOf(start));
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            try {
                _jsonObject.put("endTime", end == null? null : Long.valueOf(end));
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        
            return RpcCall.invoke(service, "queryScheduleCountItemByUser", _jsonObject, this);
        }
    
        @Override
        public List<BXScheduleCountItem> getResult() {
        
        
            List<BXScheduleCountItem> list = null;
            try {
                // List.class plus the element class array tells ConvertUtils to build each list
                // item as a BXScheduleCountItem. The cast to the generic List is unchecked, which
                // the class-level suppression in WorkScheduleRx does not cover here.
                list = (List<BXScheduleCountItem>) ConvertUtils.jsonObjectToObject(
                	getReturnObject(), 
                	List.class, 
                	new Class[]{ BXScheduleCountItem.class}, 
                	0, 
                	isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list != null) {
                return list;
            } else {
                return null;
            }
        }
        
    
    }
    
    
    /**
    * 查询日程
    *
    * @param start 开始时间
    * @param end 结束时间
    */
    public QueryWorkScheduleCall queryWorkSchedule(Long start, Long end) {
        return queryWorkSchedule(start, end ,null);
    }

    /**
    * 查询日程
    *
    * @param start 开始时间
    * @param end 结束时间
    */
    public QueryWorkScheduleCall queryWorkSchedule(Long start, Long end ,QueryWorkScheduleCall call) {
        if (call == null) {
            call = new QueryWorkScheduleCall();
        }
        call.setAsyncCall(false);
        call.call(start, end, this);

        return call;
    }

    /**
     * Request for schedule days in a start/end range.
     */
    public static class QueryWorkScheduleCall extends RpcCallBase<List<BXScheduleDay>> {
    
        public QueryWorkScheduleCall() {
            super();
        }
    
        
        public QueryWorkScheduleCall(RpcContextCallback callback) {
			super();
			
			this.setRpcContextCallback(callback);
	
			if (callback != null) {
				RpcCall.addRequest(this);
			}
        }
        
        
        public boolean call(Long start, Long end) {
            return call(start, end, new WorkScheduleService());
        }
    
        public boolean call(Long start, Long end, WorkScheduleService service) {
        
        
            JSONObject _jsonObject = new JSONObject();
            
            try {
                // Only startTime and endTime are sent, and no user or team key is added.
                _jsonObject.put("startTime", start == null? null : Long.valueOf(start));
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            try {
                _jsonObject.put("endTime", end == null? null : Long.valueOf(end));
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        
            return RpcCall.invoke(service, "queryWorkSchedule", _jsonObject, this);
        }
    
        @Override
        public List<BXScheduleDay> getResult() {
        
        
            List<BXScheduleDay> list = null;
            try {
                // Items are built as BXScheduleDay. A failed decode leaves null, which is returned
                // rather than an empty list.
                list = (List<BXScheduleDay>) ConvertUtils.jsonObjectToObject(
                	getReturnObject(), 
                	List.class, 
                	new Class[]{ BXScheduleDay.class}, 
                	0, 
                	isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list != null) {
                return list;
            } else {
                return null;
            }
        }
        
    
    }
    
    
    /**
    * 保存
    *
    * @param schedule 日程对象
    */
    public SaveWorkScheduleCall saveWorkSchedule(BXSchedule schedule) {
        return saveWorkSchedule(schedule ,null);
    }

    /**
    * 保存
    *
    * @param schedule 日程对象
    */
    public SaveWorkScheduleCall saveWorkSchedule(BXSchedule schedule ,SaveWorkScheduleCall call) {
        if (call == null) {
            call = new SaveWorkScheduleCall();
        }
        // The async flag is cleared here too before the request is sent.
        call.setAsyncCall(false);
        call.call(schedule, this);

        return call;
    }

    /**
     * Request that sends a whole schedule and decodes the BXSchedule the server replies with.
     */
    public static class SaveWorkScheduleCall extends RpcCallBase<BXSchedule> {
    
        public SaveWorkScheduleCall() {
            super();
        }
    
        
        public SaveWorkScheduleCall(RpcContextCallback callback) {
			super();
			
			this.setRpcContextCallback(callback);
	
			if (callback != null) {
				RpcCall.addRequest(this);
			}
        }
        
        
        public boolean call(BXSchedule schedule) {
            return call(schedule, new WorkScheduleService());
        }
    
        public boolean call(BXSchedule schedule, WorkScheduleService service) {
        
        
            JSONObject _jsonObject = new JSONObject();
            
            try {
                // The schedule is turned into JSON with the same confusion-mode flag that
                // getResult uses to read the reply. A null schedule is sent as a JSON null.
                _jsonObject.put("schedule", schedule == null? null : schedule._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        
            return RpcCall.invoke(service, "saveWorkSchedule", _jsonObject, this);
        }
    
        @Override
        public BXSchedule getResult() {
        
        
            BXSchedule bXSchedule = null;
            try {
                // Returns the schedule decoded from the reply, or null when there is no reply or
                // it cannot be read.
                bXSchedule = (BXSchedule) ConvertUtils.jsonObjectToObject(
                	getReturnObject(), 
                	BXSchedule.class, 
                	null, 
                	0, 
                	isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bXSchedule != null) {
                return bXSchedule;
            } else {
                return null;
            }
        }
        
    
    }
    
    

    /**
     * 设置security标志.
     */
    public WorkScheduleService setSecurity(boolean security) {
        // Affects only this instance, so requests sent through the single-argument call overloads
        // do not see it. Returns this so setters can be chained.
        this.security = security;
        return this;
    }

    /**
     * 设置是否支持Websocket转发.
     */
    public WorkScheduleService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        // Also per instance, and it returns this for chaining.
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * 设置urlPrefix, 替代默认的地址前缀.
     */
    public WorkScheduleService setUrlPrefix(String urlPrefix) {
        // Passing null goes back to the ServerConfig prefix.
        this.urlPrefix = urlPrefix;
        // getUrlPrefix reads the field on every call, so the new prefix applies to the next
        // request sent through this instance.
        return this;
    }

}
