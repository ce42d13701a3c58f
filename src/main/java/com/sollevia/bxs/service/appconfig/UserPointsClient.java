/*
 * Client stub for a remote user-points service, built the same way as the other service clients.
 * The outer class gives the RPC layer its routing data: a prefix from an override or from
 * ServerConfig, the path "userPoints/1/", and the security and websocket-proxy flags. Each of the
 * five operations has a nested call class. It builds a JSONObject of named parameters, passes
 * itself and a client to RpcCall.invoke, and converts the reply to its typed result in getResult.
 * The client's convenience methods create the call object when none is given, clear its async flag
 * and run it. They return it so the caller can read the result.
 */
package com.sollevia.bxs.service.appconfig;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXReturnMsg;
import com.sollevia.bxs.model.sales.BXSalesUserPointsInfoPaged;
import com.sollevia.bxs.model.user.BXUserPoints;

import java.util.HashMap;
import java.util.List;

public class UserPointsClient implements ClientInterface {

	/**
	 * Null means no override is set, so getUrlPrefix falls back to ServerConfig.
	 */
	private String urlPrefix = null;

	/**
	 * A prefix set through setUrlPrefix always wins. Otherwise ServerConfig resolves the prefix from
	 * the method category and the fully qualified interface name.
	 */
	@Override
	public String getUrlPrefix(String method){
		if (urlPrefix != null){
			return urlPrefix;
		}
		return ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
	}

	/**
	 * Returns this so a configured client can be built and passed in one expression.
	 */
	public UserPointsClient setUrlPrefix(String urlPrefix){
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * Returning null means getMethodCategory and addTryCount both hand ServerConfig a null category
	 * for every method.
	 */
	@Override
	public String getCategory() {
		return null;
	}

	@Override
	public String getMethodCategory(String method) {
		return getCategory();
	}

	@Override
	public String getClassName() {
		return "com.sollevia.bxs.service.user.IUserPointsService";
	}

	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public String getFullUrl(String method) {
		// The method argument only selects the prefix; a prefix "P" yields "PuserPoints/1/".
		return getUrlPrefix(method) + getUrlPath();
	}

	private boolean security = true;

	@Override
	public boolean isSecurity() {
		return security;
	}

	public UserPointsClient setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	/**
	 * Static to this class, so it is shared by every UserPointsClient but separate from the map in
	 * other client classes.
	 */
	private static HashMap<String, String> methodPathMap;
	@Override
	public String getMethodPathMap(String method) {
		// Double-checked creation, so concurrent first calls build a single map.
		if (methodPathMap == null){
			synchronized (this){
				if (methodPathMap == null){
					methodPathMap = new HashMap<String, String>();
				}
			}
		}
		// Falls back to the method name itself, so "updateUserPoints" with no entry maps to
		// "updateUserPoints".
		String methodPath = methodPathMap.get(method);
		if (methodPath != null){
			return methodPath;
		}
		return method;
	}

	@Override
	public int getVersion() {
		return 1;
	}

	private boolean supportWebsocketProxy = true;

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	public UserPointsClient setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	@Override
	public String getSimpleClassName() {
		return "IUserPointsService";
	}

	@Override
	public String getUrlPath() {
		return "userPoints/1/";
	}

	/**
	 * Passing null makes the overload create a fresh call object.
	 */
	public UserLeftPointsCall getUserLeftPoints(){
		return getUserLeftPoints(null);
	}

	public UserLeftPointsCall getUserLeftPoints(UserLeftPointsCall call){
		if (call == null){
			call = new UserLeftPointsCall();
		}
		// Cleared even on a call object the caller supplied, so any async setting it had is
		// overwritten.
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}


	public UserPointsListCall getUserPointsList(){
		return getUserPointsList(null);
	}

	public UserPointsListCall getUserPointsList(UserPointsListCall call){
		if (call == null){
			call = new UserPointsListCall();
		}
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}


	public PointsChangeCourseListCall getPointsChangeCourseList(Long courseId){
		return getPointsChangeCourseList(courseId, null);
	}

	public PointsChangeCourseListCall getPointsChangeCourseList(Long courseId, PointsChangeCourseListCall call){
		if (call == null){
			call = new PointsChangeCourseListCall();
		}
		call.setAsyncCall(false);
		call.call(courseId, this);
		return call;
	}


	public PointsCourseListCall getPointsCourseListV310(Long courseId, String yearAndMonth, Integer type){
		return getPointsCourseListV310(courseId, yearAndMonth, type, null);
	}

	/**
	 * All three arguments are forwarded in order and any of them may be null; see the null
	 * handling in PointsCourseListCall.
	 */
	public PointsCourseListCall getPointsCourseListV310(Long courseId, String yearAndMonth, Integer type, PointsCourseListCall call){
		if (call == null){
			call = new PointsCourseListCall();
		}
		call.setAsyncCall(false);
		call.call(courseId, yearAndMonth, type, this);
		return call;
	}


	public UpdateUserPointsCall updateUserPoints(boolean isFirst, String pointsType){
		return updateUserPoints(isFirst, pointsType, null);
	}

	public UpdateUserPointsCall updateUserPoints(boolean isFirst, String pointsType, UpdateUserPointsCall call){
		if (call == null){
			call = new UpdateUserPointsCall();
		}
		call.setAsyncCall(false);
		call.call(isFirst, pointsType, this);
		return call;
	}


	/**
	 * The reply is converted to a Long holding the user's remaining points.
	 */
	public static class UserLeftPointsCall extends RpcCallBase<Long> {

		public UserLeftPointsCall() {
		}

		/**
		 * Only a non-null callback registers the request with RpcCall. Without one, the request
		 * runs only when call is invoked.
		 */
		public UserLeftPointsCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(){
			// A new client with default settings is used, so overrides set on any other instance
			// do not apply.
			return call(new UserPointsClient());
		}

		public boolean call(UserPointsClient itf){
			JSONObject params = new JSONObject();
			// No arguments are needed, but an empty JSONObject is still passed as the parameter
			// set.
			return RpcCall.invoke(itf, "getUserLeftPoints", params, this);
		}

		@Override
		public Long getResult(){
			Long returnVo = null;
			try {
				// If the conversion fails, the stack trace is printed and null is returned, so
				// null can mean either no value or a bad reply.
				returnVo = (Long) ConvertUtils.jsonObjectToObject(getReturnObject(), Long.class, (Class<?>[])null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnVo;
		}

	}

	public static class UserPointsListCall extends RpcCallBase<List<BXUserPoints>> {

		public UserPointsListCall() {
		}

		public UserPointsListCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(){
			return call(new UserPointsClient());
		}

		public boolean call(UserPointsClient itf){
			JSONObject params = new JSONObject();
			return RpcCall.invoke(itf, "getUserPointsList", params, this);
		}

		@Override
		public List<BXUserPoints> getResult(){
			// BXUserPoints is passed as the element class next to List.class, so the converter is
			// told what type each list entry should be.
			Class<?>[] clazzs = {BXUserPoints.class};
			List<BXUserPoints> returnVo = null;
			try {
				returnVo = (List<BXUserPoints>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, clazzs, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnVo;
		}

	}

	public static class PointsChangeCourseListCall extends RpcCallBase<BXPageResult> {

		public PointsChangeCourseListCall() {
		}

		public PointsChangeCourseListCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long courseId){
			return call(courseId, new UserPointsClient());
		}

		public boolean call(Long courseId, UserPointsClient itf){
			JSONObject params = new JSONObject();
			// The null check matters because casting a null Long to long would throw
			// NullPointerException. A null courseId is sent as null, while 42L is unboxed and
			// boxed again as 42.
			try{params.put("courseId", courseId == null ? null : (long)courseId);}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(itf, "getPointsChangeCourseList", params, this);
		}

		@Override
		public BXPageResult getResult(){
			BXPageResult returnVo = null;
			try {
				returnVo = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, (Class<?>[])null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnVo;
		}

	}

	public static class PointsCourseListCall extends RpcCallBase<BXSalesUserPointsInfoPaged> {

		public PointsCourseListCall() {
		}

		public PointsCourseListCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long courseId, String yearAndMonth, Integer type){
			return call(courseId, yearAndMonth, type, new UserPointsClient());
		}

		public boolean call(Long courseId, String yearAndMonth, Integer type, UserPointsClient itf){
			JSONObject params = new JSONObject();
			try{params.put("courseId", courseId == null ? null : (long)courseId);}catch(Exception e){e.printStackTrace();}
			try{params.put("yearAndMonth", yearAndMonth);}catch(Exception e){e.printStackTrace();}
			// Same guard for Integer: a null type is sent as null, and 3 goes in as 3.
			try{params.put("type", type == null ? null : (int)type);}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(itf, "getPointsCourseListV310", params, this);
		}

		@Override
		public BXSalesUserPointsInfoPaged getResult(){
			BXSalesUserPointsInfoPaged returnVo = null;
			try {
				returnVo = (BXSalesUserPointsInfoPaged) ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesUserPointsInfoPaged.class, (Class<?>[])null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnVo;
		}

	}

	/**
	 * The update reply is converted to a BXReturnMsg, not a bare flag.
	 */
	public static class UpdateUserPointsCall extends RpcCallBase<BXReturnMsg> {

		public UpdateUserPointsCall() {
		}

		public UpdateUserPointsCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(boolean isFirst, String pointsType){
			return call(isFirst, pointsType, new UserPointsClient());
		}

		public boolean call(boolean isFirst, String pointsType, UserPointsClient itf){
			JSONObject params = new JSONObject();
			// isFirst is a primitive boolean, so it always has a value and needs no null check,
			// unlike pointsType.
			try{params.put("isFirst", isFirst);}catch(Exception e){e.printStackTrace();}
			try{params.put("pointsType", pointsType);}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(itf, "updateUserPoints", params, this);
		}

		@Override
		public BXReturnMsg getResult(){
			BXReturnMsg returnVo = null;
			try {
				// Any conversion exception is printed and swallowed, so callers should treat a
				// null BXReturnMsg as an unusable reply.
				returnVo = (BXReturnMsg) ConvertUtils.jsonObjectToObject(getReturnObject(), BXReturnMsg.class, (Class<?>[])null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnVo;
		}

	}

}
