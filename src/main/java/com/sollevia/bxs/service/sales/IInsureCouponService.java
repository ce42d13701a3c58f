/*
 * Client stub for a remote coupon service. Each remote operation has a pair of methods on the
 * outer class and a static nested call class that extends RpcCallBase. The outer methods force the
 * call object into synchronous mode, run it, and return it to the caller. The call object packs
 * its arguments into a JSONObject keyed by parameter name and passes it, with the method name and
 * the service, to RpcCall.invoke. getResult then converts the returned JSON into the typed result.
 * The service instance supplies routing data: URL path, class name, flags and a URL prefix, which
 * falls back to ServerConfig when none is set.
 */
package com.sollevia.bxs.service.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXReturnCount;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.util.HashMap;

public class IInsureCouponService implements ClientInterface {
	/**
	 * While null, getUrlPrefix asks ServerConfig on every call; setUrlPrefix fixes a prefix for
	 * this instance only.
	 */
	private String urlPrefix = null;
	/**
	 * Both flags default to true and reach the RPC layer only through the ClientInterface getters
	 * below.
	 */
	private boolean security = true;
	private boolean supportWebsocketProxy = true;

	@Override
	public void addTryCount() {
		// The retry count is keyed by getCategory, which is null here, so every method of this
		// service counts under that one null key.
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public String getUrlPath() {
		// getFullUrl appends this to the prefix, so prefix P yields P + "insureCoupon/1/"; the "1"
		// matches getVersion.
		return "insureCoupon/1/";
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public String getSimpleClassName() {
		return "IInsureCouponService";
	}

	@Override
	public String getClassName() {
		// Same text as the class's fully qualified name; getUrlPrefix passes it to ServerConfig
		// when no instance prefix is set.
		return "com.sollevia.bxs.service.sales.IInsureCouponService";
	}

	@Override
	public String getCategory() {
		// This null flows into getMethodCategory, addTryCount and the ServerConfig prefix lookup.
		return null;
	}

	/**
	 * Static, so one map is shared by every instance; it holds alternate paths keyed by method
	 * name.
	 */
	private static HashMap<String,String> pathMapCache = null;

	@Override
	public String getMethodPathMap(String methodName) {
		// The map is created on the first lookup rather than at class load.
		if (pathMapCache == null) {
			synchronized (this) {
				if (pathMapCache == null) {
					pathMapCache = new HashMap<String,String>();
				}
			}
		}
		String retval = pathMapCache.get(methodName);
		// With no entry, the method name itself is the path, e.g. "getShareCoupon" stays
		// "getShareCoupon".
		if (retval == null) {
			return methodName;
		}
		return retval;
	}

	@Override
	public String getMethodCategory(String methodName) {
		// Every method reports the class-wide category, so all of them resolve the same way.
		return getCategory();
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	@Override
	public String getUrlPrefix(String methodName) {
		// An instance prefix wins; otherwise ServerConfig resolves one from the method's category
		// and getClassName.
		return urlPrefix != null ? urlPrefix : ServerConfig
				.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}

	/**
	 * The setters return this so calls can be chained, e.g. new
	 * IInsureCouponService().setSecurity(false).setUrlPrefix(p).
	 */
	public IInsureCouponService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	public IInsureCouponService setSupportWebsocketProxy(
			boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	public IInsureCouponService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * Passes a null call object so the full overload creates a fresh one.
	 */
	public SaveShareCoupons saveShareCoupons(Long productId, Long count) {
		return saveShareCoupons(productId, count,null);
	}

	/**
	 * The caller may pass an existing call object to reuse it. The boolean from call is not
	 * returned; the caller reads the outcome from the returned object, usually through getResult.
	 */
	public SaveShareCoupons saveShareCoupons(Long productId, Long count, SaveShareCoupons callObject) {
		if (callObject == null) {
			callObject = new SaveShareCoupons();
		}
		callObject.setAsyncCall(false);
		callObject.call(productId, count, this);
		return callObject;
	}

	/**
	 * Call object for the remote "saveShareCoupons"; BXShareInfo is the type getResult builds.
	 */
	public static class SaveShareCoupons extends RpcCallBase<BXShareInfo> {

		public SaveShareCoupons() {
			super();
		}

		/**
		 * With a non-null callback the request is registered through RpcCall.addRequest as it is
		 * built; with null it stays unregistered, like one made by the no-argument constructor.
		 */
		public SaveShareCoupons(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Uses a new default service, so the default flags and the ServerConfig prefix apply, not
		 * the settings of any configured instance.
		 */
		public boolean call(Long productId, Long count) {
			IInsureCouponService service = new IInsureCouponService();
			return call(productId, count, service);
		}

		public boolean call(Long productId, Long count, IInsureCouponService service) {
			JSONObject parameterObject = new JSONObject();
			try {
				// The ternary yields the argument unchanged, so a null id goes into the JSON as a
				// null value. If put throws, the trace is printed and the call goes on without
				// that key.
				parameterObject.put("productId",productId==null ? null : productId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				parameterObject.put("count",count==null ? null : count);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The string literal is the remote method name sent with the parameters.
			return RpcCall.invoke(service, "saveShareCoupons", parameterObject,
					this);
		}

		@Override
		public BXShareInfo getResult() {
			BXShareInfo retval = null;
			try {
				// Converts the raw return JSON into BXShareInfo and forwards the call's
				// confusion-mode flag. Any conversion failure is printed and null returned, so
				// null covers both "no result" and "failed to convert".
				retval = (BXShareInfo) ConvertUtils.jsonObjectToObject(
						getReturnObject(), BXShareInfo.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retval;
		}

	}

	/**
	 * Takes no arguments; delegates with a null call object so a new one is made.
	 */
	public GetCouponCount getCouponCount() {
		return getCouponCount(null);
	}

	public GetCouponCount getCouponCount(GetCouponCount callObject) {
		if (callObject == null) {
			callObject = new GetCouponCount();
		}
		callObject.setAsyncCall(false);
		callObject.call(this);
		return callObject;
	}

	/**
	 * Call object for "getCouponCount", typed to BXReturnCount.
	 */
	public static class GetCouponCount extends RpcCallBase<BXReturnCount> {

		public GetCouponCount() {
			super();
		}

		public GetCouponCount(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Each call() without a service builds a default IInsureCouponService, ignoring any prefix
		 * set elsewhere.
		 */
		public boolean call() {
			IInsureCouponService service = new IInsureCouponService();
			return call(service);
		}

		public boolean call(IInsureCouponService service) {
			JSONObject parameterObject = new JSONObject();
			// An empty object, not null, is sent, so the request carries no arguments.
			return RpcCall.invoke(service, "getCouponCount", parameterObject,
					this);
		}

		@Override
		public BXReturnCount getResult() {
			BXReturnCount retval = null;
			try {
				// Returns null when conversion throws or there is nothing to convert.
				retval = (BXReturnCount) ConvertUtils.jsonObjectToObject(
						getReturnObject(), BXReturnCount.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retval;
		}

	}

	public GetUnUsedSharedCouponCount getUnUsedSharedCouponCount() {
		return getUnUsedSharedCouponCount(null);
	}

	public GetUnUsedSharedCouponCount getUnUsedSharedCouponCount(GetUnUsedSharedCouponCount callObject) {
		if (callObject == null) {
			callObject = new GetUnUsedSharedCouponCount();
		}
		callObject.setAsyncCall(false);
		callObject.call(this);
		return callObject;
	}

	/**
	 * Shaped like GetCouponCount with the same BXReturnCount result; only the remote method name
	 * differs.
	 */
	public static class GetUnUsedSharedCouponCount extends RpcCallBase<BXReturnCount> {

		public GetUnUsedSharedCouponCount() {
			super();
		}

		public GetUnUsedSharedCouponCount(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			IInsureCouponService service = new IInsureCouponService();
			return call(service);
		}

		public boolean call(IInsureCouponService service) {
			JSONObject parameterObject = new JSONObject();
			// The remote method name is the only thing that tells this request apart from
			// getCouponCount.
			return RpcCall.invoke(service, "getUnUsedSharedCouponCount", parameterObject,
					this);
		}

		@Override
		public BXReturnCount getResult() {
			BXReturnCount retval = null;
			try {
				retval = (BXReturnCount) ConvertUtils.jsonObjectToObject(
						getReturnObject(), BXReturnCount.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retval;
		}

	}

	/**
	 * Delegates with a null call object; couponUUID may be null and is then sent as a JSON null.
	 */
	public GetShareCoupon getShareCoupon(String couponUUID) {
		return getShareCoupon(couponUUID,null);
	}

	public GetShareCoupon getShareCoupon(String couponUUID, GetShareCoupon callObject) {
		if (callObject == null) {
			callObject = new GetShareCoupon();
		}
		callObject.setAsyncCall(false);
		callObject.call(couponUUID, this);
		return callObject;
	}

	/**
	 * Call object for "getShareCoupon"; it yields BXShareInfo like SaveShareCoupons.
	 */
	public static class GetShareCoupon extends RpcCallBase<BXShareInfo> {

		public GetShareCoupon() {
			super();
		}

		public GetShareCoupon(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String couponUUID) {
			IInsureCouponService service = new IInsureCouponService();
			return call(couponUUID, service);
		}

		public boolean call(String couponUUID, IInsureCouponService service) {
			JSONObject parameterObject = new JSONObject();
			try {
				// The JSON key is "couponUUID", matching the parameter name.
				parameterObject.put("couponUUID",couponUUID==null ? null : couponUUID);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "getShareCoupon", parameterObject,
					this);
		}

		@Override
		public BXShareInfo getResult() {
			BXShareInfo retval = null;
			try {
				retval = (BXShareInfo) ConvertUtils.jsonObjectToObject(
						getReturnObject(), BXShareInfo.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retval;
		}

	}

	/**
	 * Sends lastUUID and returns a call object whose result is a BXPageResult.
	 */
	public GetInsureShares getInsureShares(String lastUUID) {
		return getInsureShares(lastUUID,null);
	}

	public GetInsureShares getInsureShares(String lastUUID, GetInsureShares callObject) {
		if (callObject == null) {
			callObject = new GetInsureShares();
		}
		callObject.setAsyncCall(false);
		callObject.call(lastUUID, this);
		return callObject;
	}

	public static class GetInsureShares extends RpcCallBase<BXPageResult> {

		public GetInsureShares() {
			super();
		}

		public GetInsureShares(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String lastUUID) {
			IInsureCouponService service = new IInsureCouponService();
			return call(lastUUID, service);
		}

		public boolean call(String lastUUID, IInsureCouponService service) {
			JSONObject parameterObject = new JSONObject();
			try {
				// A failing put is only printed, so the request may go out without "lastUUID".
				parameterObject.put("lastUUID",lastUUID==null ? null : lastUUID);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "getInsureShares", parameterObject,
					this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult retval = null;
			try {
				retval = (BXPageResult) ConvertUtils.jsonObjectToObject(
						getReturnObject(), BXPageResult.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retval;
		}

	}

	public HasRollBackCouponByUserId hasRollBackCouponByUserId() {
		return hasRollBackCouponByUserId(null);
	}

	public HasRollBackCouponByUserId hasRollBackCouponByUserId(HasRollBackCouponByUserId callObject) {
		if (callObject == null) {
			callObject = new HasRollBackCouponByUserId();
		}
		callObject.setAsyncCall(false);
		callObject.call(this);
		return callObject;
	}

	/**
	 * Call object whose result is Boolean rather than a model type.
	 */
	public static class HasRollBackCouponByUserId extends RpcCallBase<Boolean> {

		public HasRollBackCouponByUserId() {
			super();
		}

		public HasRollBackCouponByUserId(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			IInsureCouponService service = new IInsureCouponService();
			return call(service);
		}

		public boolean call(IInsureCouponService service) {
			JSONObject parameterObject = new JSONObject();
			return RpcCall.invoke(service, "hasRollBackCouponByUserId", parameterObject,
					this);
		}

		@Override
		public Boolean getResult() {
			Boolean retval = null;
			try {
				// Converts the return JSON into a Boolean with the same utility the other results
				// use.
				retval = (Boolean) ConvertUtils.jsonObjectToObject(
						getReturnObject(), Boolean.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A null from a missing value or a failed conversion becomes false, so callers cannot
			// tell a real false from a failure; e.g. a conversion that throws gives false.
			return (retval == null) ? false : retval;
		}

	}

	public ListCouponByUserId listCouponByUserId(String uuid) {
		return listCouponByUserId(uuid,null);
	}

	public ListCouponByUserId listCouponByUserId(String uuid, ListCouponByUserId callObject) {
		if (callObject == null) {
			callObject = new ListCouponByUserId();
		}
		callObject.setAsyncCall(false);
		callObject.call(uuid, this);
		return callObject;
	}

	/**
	 * Call object for "listCouponByUserId", with the argument under the key "uuid".
	 */
	public static class ListCouponByUserId extends RpcCallBase<BXPageResult> {

		public ListCouponByUserId() {
			super();
		}

		public ListCouponByUserId(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String uuid) {
			IInsureCouponService service = new IInsureCouponService();
			return call(uuid, service);
		}

		public boolean call(String uuid, IInsureCouponService service) {
			JSONObject parameterObject = new JSONObject();
			try {
				// The argument goes in under "uuid" whatever its value, null included.
				parameterObject.put("uuid",uuid==null ? null : uuid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "listCouponByUserId", parameterObject,
					this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult retval = null;
			try {
				retval = (BXPageResult) ConvertUtils.jsonObjectToObject(
						getReturnObject(), BXPageResult.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retval;
		}

	}

	public ListEnabledCouponByUserId listEnabledCouponByUserId(String uuid) {
		return listEnabledCouponByUserId(uuid,null);
	}

	public ListEnabledCouponByUserId listEnabledCouponByUserId(String uuid, ListEnabledCouponByUserId callObject) {
		if (callObject == null) {
			callObject = new ListEnabledCouponByUserId();
		}
		callObject.setAsyncCall(false);
		callObject.call(uuid, this);
		return callObject;
	}

	/**
	 * Same "uuid" argument and BXPageResult result as ListCouponByUserId; only the remote method
	 * name differs.
	 */
	public static class ListEnabledCouponByUserId extends RpcCallBase<BXPageResult> {

		public ListEnabledCouponByUserId() {
			super();
		}

		public ListEnabledCouponByUserId(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String uuid) {
			IInsureCouponService service = new IInsureCouponService();
			return call(uuid, service);
		}

		public boolean call(String uuid, IInsureCouponService service) {
			JSONObject parameterObject = new JSONObject();
			try {
				parameterObject.put("uuid",uuid==null ? null : uuid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The remote name "listEnabledCouponByUserId" is what separates this request from
			// listCouponByUserId.
			return RpcCall.invoke(service, "listEnabledCouponByUserId", parameterObject,
					this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult retval = null;
			try {
				retval = (BXPageResult) ConvertUtils.jsonObjectToObject(
						getReturnObject(), BXPageResult.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retval;
		}

	}

	@Override
	public String getFullUrl(String methodName) {
		// Joins the resolved prefix and the fixed path, e.g. prefix P gives P + "insureCoupon/1/";
		// a null prefix would be concatenated as the text "null".
		return getUrlPrefix(methodName) + getUrlPath();
	}
}
