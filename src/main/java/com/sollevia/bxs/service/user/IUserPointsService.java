/*
 * Client stub for user points calls: reading the remaining point total, listing point earnings,
 * listing courses exchangeable for points, and updating points. Each public method fills a nested
 * call object, forces it into synchronous mode and runs it against this service through
 * RpcCall.invoke; the caller then reads the typed outcome from getResult. Routing uses a URL
 * prefix, from setUrlPrefix or from ServerConfig, followed by "userPoints/1/".
 */
package com.sollevia.bxs.service.user;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXReturnMsg;
import com.sollevia.bxs.model.user.BXUserPoints;

import java.util.HashMap;
import java.util.List;

/**
 * 用户积分相关接口
 */
public class IUserPointsService implements ClientInterface {
	/**
	 * Static map from method name to path, created lazily; a name without an entry is used
	 * unchanged.
	 */
	private static HashMap<String, String> methodPathMap = null;
	private String urlPrefix = null;

	/**
	 * Starts true here, while the upload stub starts false; setSecurity can change it per
	 * instance.
	 */
	private boolean security = true;

	private boolean supportWebsocketProxy = true;

	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public String getCategory() {
		return null;
	}

	@Override
	public String getClassName() {
		return "com.sollevia.bxs.service.user.IUserPointsService";
	}

	@Override
	public String getFullUrl(String methodName) {
		return getUrlPrefix(methodName) + getUrlPath();
	}

	@Override
	public String getMethodCategory(String methodName) {
		return getCategory();
	}

	@Override
	public String getMethodPathMap(String pathName) {
		// Double-checked lazy creation: the inner test keeps a thread that waited on the lock from
		// replacing a map another thread already made.
		if (methodPathMap == null){
			synchronized (this) {
				if (methodPathMap == null)
					methodPathMap = new HashMap<>();
			}
		}
		String ret = methodPathMap.get(pathName);
		if (ret == null)
			ret = pathName;

		return ret;
	}

	/**
	 * 获取积分可兑换的课程信息列表
	 * @param courseId
	 * @return 课程列表
	 */
	public GetPointsChangeCourseList getPointsChangeCourseList(Long courseId) {
		return getPointsChangeCourseList(courseId, null);
	}

	/**
	 * 获取积分可兑换的课程信息列表
	 * @param courseId
	 * @return 课程列表
	 */
	public GetPointsChangeCourseList getPointsChangeCourseList(Long courseId, GetPointsChangeCourseList getPointsChangeCourseList) {
		// Reuses the caller's call object when one is given, otherwise creates one;
		// setAsyncCall(false) is applied in both cases before call runs.
		if (getPointsChangeCourseList == null)
			getPointsChangeCourseList = new GetPointsChangeCourseList();
		getPointsChangeCourseList.setAsyncCall(false);
		getPointsChangeCourseList.call(courseId, this);
		return getPointsChangeCourseList;
	}

	@Override
	public String getSimpleClassName() {
		return "IUserPointsService";
	}

	@Override
	public String getUrlPath() {
		return "userPoints/1/";
	}

	public String getUrlPrefix(String methodName) {
		if (urlPrefix != null)
			return urlPrefix;
		// Without an explicit prefix, the lookup uses a null category, because getCategory returns
		// null, plus this class's fully qualified name.
		return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName()); //$NON-NLS-1$
	}

	/**
	 * 获取用户剩余积分数
	 * @return 剩余积分数
	 */
	public GetUserLeftPoints getUserLeftPoints() {
		return getUserLeftPoints(null);
	}

	/**
	 * 获取用户剩余积分数
	 * @return 剩余积分数
	 */
	public GetUserLeftPoints getUserLeftPoints(GetUserLeftPoints getUserLeftPoints) {
		if (getUserLeftPoints == null)
			getUserLeftPoints = new GetUserLeftPoints();
		getUserLeftPoints.setAsyncCall(false);
		getUserLeftPoints.call(this);
		return getUserLeftPoints;
	}

	/**
	 * 获取用户积分收益列表
	 * @return 积分列表集合
	 */
	public GetUserPointsList getUserPointsList() {
		return getUserPointsList(null);
	}

	/**
	 * 获取用户积分收益列表
	 * @return 积分列表集合
	 */
	public GetUserPointsList getUserPointsList(GetUserPointsList getUserPointsList) {
		if (getUserPointsList == null)
			getUserPointsList = new GetUserPointsList();
		getUserPointsList.setAsyncCall(false);
		getUserPointsList.call(this);
		return getUserPointsList;
	}

	@Override
	public int getVersion() {
		return 1;
	}

	/**
	 * 内部函数，请勿调用
	 */
	public boolean isSecurity() {
		return security;
	}

	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	/**
	 * @param security
	 */
	public IUserPointsService setSecurity(boolean security) {
		// Returns this so it can be chained with setUrlPrefix and setSupportWebsocketProxy.
		this.security = security;
		return this;
	}

	public IUserPointsService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	/**
	 * 内部函数，请勿调用
	 * @param urlPrefix
	 */
	public IUserPointsService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * 更新用户积分信息
	 * @param isFirst 是否是第一次进入这个页面
	 * @param pointsType 积分的所属类型
	 * @return 返回更新状态信息
	 */
	public UpdateUserPoints updateUserPoints(boolean isFirst, String pointsType) {
		return updateUserPoints(isFirst, pointsType, null);
	}

	/**
	 * 更新用户积分信息
	 * @param isFirst 是否是第一次进入这个页面
	 * @param pointsType 积分的所属类型
	 * @return 返回更新状态信息
	 */
	public UpdateUserPoints updateUserPoints(boolean isFirst, String pointsType, UpdateUserPoints updateUserPoints) {
		if (updateUserPoints == null)
			updateUserPoints = new UpdateUserPoints();
		updateUserPoints.setAsyncCall(false);
		updateUserPoints.call(isFirst,pointsType, this);
		return updateUserPoints;
	}

	/**
	 * Call object whose result type is BXPageResult, built from the reply by ConvertUtils in
	 * getResult.
	 */
	public static class GetPointsChangeCourseList extends RpcCallBase<BXPageResult> {

		public GetPointsChangeCourseList() {

		}

		public GetPointsChangeCourseList(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long courseId) {
			// A fresh service with default settings is used, so this call does not pick up
			// overrides made on any other instance.
			return call(courseId, new IUserPointsService());
		}

		public boolean call(Long courseId, IUserPointsService service) {
			JSONObject args = new JSONObject();
			// A null courseId is sent as null; otherwise Long.valueOf unboxes and reboxes the same
			// value, e.g. 42 is sent as 42.
			try {args.put("courseId", courseId == null? null : Long.valueOf(courseId));} catch (Exception e1) {e1.printStackTrace();}

			return RpcCall.invoke(service, "getPointsChangeCourseList", args, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult ret = null;
			try {
				Object obj = getReturnObject();
				// If fetching or converting throws, the trace is printed and null is returned in
				// place of a page result.
				ret = (BXPageResult) ConvertUtils.jsonObjectToObject(obj, BXPageResult.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	public static class GetUserLeftPoints extends RpcCallBase<Long> {

		public GetUserLeftPoints() {

		}

		public GetUserLeftPoints(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new IUserPointsService());
		}

		public boolean call(IUserPointsService service) {
			// No arguments are needed, but an empty args object is still passed to invoke.
			JSONObject args = new JSONObject();

			return RpcCall.invoke(service, "getUserLeftPoints", args, this);
		}

		@Override
		public Long getResult() {
			Long ret = null;
			try {
				Object obj = getReturnObject();
				// The reply is converted to Long; null is returned on failure, so a caller must
				// check before unboxing.
				ret = (Long) ConvertUtils.jsonObjectToObject(obj, Long.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	public static class GetUserPointsList extends RpcCallBase<List<BXUserPoints>> {

		public GetUserPointsList() {

		}

		public GetUserPointsList(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new IUserPointsService());
		}

		public boolean call(IUserPointsService service) {
			JSONObject args = new JSONObject();

			return RpcCall.invoke(service, "getUserPointsList", args, this);
		}

		@Override
		@SuppressWarnings("unchecked")
		public List<BXUserPoints> getResult() {
			List<BXUserPoints> ret = null;
			try {
				Object obj = getReturnObject();
				// List.class together with BXUserPoints as the element class asks the converter to
				// build each element as BXUserPoints; the cast is unchecked, hence the suppression
				// on the method.
				ret = (List<BXUserPoints>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXUserPoints.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

	public static class UpdateUserPoints extends RpcCallBase<BXReturnMsg> {

		public UpdateUserPoints() {

		}

		public UpdateUserPoints(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(boolean isFirst, String pointsType) {
			return call(isFirst, pointsType, new IUserPointsService());
		}

		public boolean call(boolean isFirst, String pointsType, IUserPointsService service) {
			JSONObject args = new JSONObject();
			// isFirst is boxed before the put. Each put has its own try block, so one failing
			// argument does not stop the other put or the invoke.
			try {args.put("isFirst", Boolean.valueOf(isFirst));} catch (Exception e1) {e1.printStackTrace();}
			try {args.put("pointsType", pointsType);} catch (Exception e1) {e1.printStackTrace();}

			return RpcCall.invoke(service, "updateUserPoints", args, this);
		}

		@Override
		public BXReturnMsg getResult() {
			BXReturnMsg ret = null;
			try {
				Object obj = getReturnObject();
				ret = (BXReturnMsg) ConvertUtils.jsonObjectToObject(obj, BXReturnMsg.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	}

}
