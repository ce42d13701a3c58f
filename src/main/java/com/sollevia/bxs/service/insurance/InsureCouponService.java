/*
 * Client-side stub for the coupon RPC interface. The service object answers addressing questions
 * (URL prefix, path, version, security and websocket-proxy flags) and is handed to RpcCall.invoke
 * together with a method name and a JSONObject of named parameters built by a nested call class.
 * Each public service method accepts an optional existing call object, creates one when it is
 * null, marks it non-async and runs it against this instance, then returns it so the caller can
 * read getResult. Results are converted from the returned JSON with ConvertUtils; conversion
 * errors are printed and yield null, or false for the boolean query.
 */
package com.sollevia.bxs.service.insurance;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXReturnCount;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.util.HashMap;

public class InsureCouponService implements ClientInterface {
	/**
	 * This map is static, so all instances share it, and getMethodPathMap creates it on first use.
	 * No code in this class adds entries, so it stays empty.
	 */
	private static HashMap<String, String> methodPathMap;
	/**
	 * When set through setUrlPrefix, this value replaces the ServerConfig lookup in getUrlPrefix;
	 * null means the lookup is used.
	 */
	private String urlPrefix = null;
	/**
	 * Both flags default to true and are only read back through isSecurity and
	 * isSupportWebsocketProxy. The chained setters let one instance differ from the defaults.
	 */
	private boolean security = true;
	private boolean supportWebsocketProxy = true;

	@Override
	public String getUrlPrefix(String methodName) {
		if (this.urlPrefix != null)
			return this.urlPrefix;
		// getMethodCategory returns the null from getCategory, so ServerConfig receives a null
		// category together with the interface name from getClassName.
		return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}

	@Override
	public String getMethodCategory(String methodName) {
		// Every method shares the class-wide category, and methodName is ignored.
		return getCategory();
	}

	@Override
	public String getCategory() {
			// The same null category is what addTryCount passes to ServerConfig.
			return null;
   	}

	@Override
	public String getClassName() {
		// This interface name is handed to ServerConfig for the prefix lookup.
		return "com.sollevia.bxs.service.sales.IInsureCouponService";
	}

	@Override
	public String getSimpleClassName() {
		return "IInsureCouponService";
	}

	@Override
	public String getMethodPathMap(String methodName) {
		// The map is created on the first lookup, and the null check is repeated inside the
		// synchronized block before creating it.
		if (methodPathMap == null) {
			synchronized (this) {
				if (methodPathMap == null) {
					methodPathMap = new HashMap<String, String>();
				}
			}
		}
		// A mapped path takes precedence; otherwise the RPC method name itself is returned. With
		// the map empty, for example, getCouponCount maps to getCouponCount.
		String method = methodPathMap.get(methodName);
		if (method != null)
			return method;
		return methodName;
	}

	@Override
	public String getUrlPath() {
		return "insureCoupon/1/";
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public String getFullUrl(String methodName) {
		// For a prefix P the result is P + "insureCoupon/1/". The result does not depend on
		// methodName, because getMethodCategory ignores it.
		return getUrlPrefix(methodName) + getUrlPath();
	}

	@Override
	public void addTryCount() {
		// Counts a retry against the null category that getCategory returns.
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	/**
	 * Setters return this so an instance can be configured in one chain before use, for example
	 * new InsureCouponService().setUrlPrefix(p).setSecurity(false).
	 */
	public InsureCouponService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	public InsureCouponService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	public InsureCouponService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * Convenience overload that always starts a new request.
	 */
	public CouponCountCall getCouponCount() {
		return getCouponCount(null);
	}

	/**
	 * A caller-supplied request is reused, so one built with a callback constructor keeps its
	 * callback. Either way it is set non-async, sent, and then returned for reading getResult.
	 */
	public CouponCountCall getCouponCount(CouponCountCall request) {
		if (request == null) {
			request = new CouponCountCall();
		}
		request.setAsyncCall(false);
			// Passing this, rather than a new service, lets RpcCall.invoke see this instance's
			// prefix and flags instead of the defaults.
			request.call(this);
		return request;
	}

	/**
	 * lastUUID is forwarded as given, null included, and the same reuse-or-create pattern as
	 * getCouponCount applies.
	 */
	public InsureSharesCall getInsureShares(String lastUUID) {
		return getInsureShares(lastUUID, null);
	}

	public InsureSharesCall getInsureShares(String lastUUID, InsureSharesCall request) {
		if (request == null) {
			request = new InsureSharesCall();
		}
		request.setAsyncCall(false);
			request.call(lastUUID, this);
		return request;
	}

	public ShareCouponCall getShareCoupon(String couponUUID) {
		return getShareCoupon(couponUUID, null);
	}

	public ShareCouponCall getShareCoupon(String couponUUID, ShareCouponCall request) {
		if (request == null) {
			request = new ShareCouponCall();
		}
		request.setAsyncCall(false);
			request.call(couponUUID, this);
		return request;
	}

	public UnUsedSharedCouponCountCall getUnUsedSharedCouponCount() {
		return getUnUsedSharedCouponCount(null);
	}

	public UnUsedSharedCouponCountCall getUnUsedSharedCouponCount(UnUsedSharedCouponCountCall request) {
		if (request == null) {
			request = new UnUsedSharedCouponCountCall();
		}
		request.setAsyncCall(false);
			request.call(this);
		return request;
	}

	public HasRollBackCouponCall hasRollBackCouponByUserId() {
		return hasRollBackCouponByUserId(null);
	}

	public HasRollBackCouponCall hasRollBackCouponByUserId(HasRollBackCouponCall request) {
		if (request == null) {
			request = new HasRollBackCouponCall();
		}
		request.setAsyncCall(false);
			request.call(this);
		return request;
	}

	public ListCouponCall listCouponByUserId(String uuid) {
		return listCouponByUserId(uuid, null);
	}

	public ListCouponCall listCouponByUserId(String uuid, ListCouponCall request) {
		if (request == null) {
			request = new ListCouponCall();
		}
		request.setAsyncCall(false);
			request.call(uuid, this);
		return request;
	}

	public ListEnabledCouponCall listEnabledCouponByUserId(String uuid) {
		return listEnabledCouponByUserId(uuid, null);
	}

	public ListEnabledCouponCall listEnabledCouponByUserId(String uuid, ListEnabledCouponCall request) {
		if (request == null) {
			request = new ListEnabledCouponCall();
		}
		request.setAsyncCall(false);
			request.call(uuid, this);
		return request;
	}

	/**
	 * productId and count may be null; SaveShareCouponsCall then sends them as JSON nulls.
	 */
	public SaveShareCouponsCall saveShareCoupons(Long productId, Long count) {
		return saveShareCoupons(productId, count, null);
	}

	public SaveShareCouponsCall saveShareCoupons(Long productId, Long count, SaveShareCouponsCall request) {
		if (request == null) {
			request = new SaveShareCouponsCall();
		}
		request.setAsyncCall(false);
			request.call(productId, count, this);
		return request;
	}
	
	/**
	 * Typed request for the remote getCouponCount method, with no parameters. Its type argument
	 * BXReturnCount fixes what getResult converts into.
	 */
	public static class CouponCountCall extends RpcCallBase<BXReturnCount> {
		public CouponCountCall() {
			super();
		}

		/**
		 * The request is registered with RpcCall only when a callback is given. The no-arg
		 * constructor leaves it unregistered.
		 */
		public CouponCountCall(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Sends through a freshly made default InsureCouponService, so prefix or flag settings on
		 * any other instance are not used.
		 */
		public boolean call() {
			InsureCouponService service = new InsureCouponService();
			return call(service);
		}

		public boolean call(InsureCouponService service) {
			JSONObject params = new JSONObject();
			// An empty JSONObject is sent because the remote method takes no arguments, and the
			// string names the remote method.
			return RpcCall.invoke(service, "getCouponCount", params, this);
		}

		@Override
		public BXReturnCount getResult() {
			BXReturnCount result = null;
			try {
				// Converts whatever getReturnObject holds into BXReturnCount, passing the
				// request's own isConfusionMode value to ConvertUtils.
				result = (BXReturnCount) ConvertUtils.jsonObjectToObject(getReturnObject(),
					BXReturnCount.class, null, 0, isConfusionMode());
			} catch (Exception err) {
				// Conversion failures are printed and swallowed, so callers get null instead of an
				// exception.
				err.printStackTrace();
			}
			return result;
		}
	}
	
	/**
	 * Follows the same pattern as CouponCountCall, but sends one string parameter and converts the
	 * reply into BXPageResult.
	 */
	public static class InsureSharesCall extends RpcCallBase<BXPageResult> {
		public InsureSharesCall() {
			super();
		}

		public InsureSharesCall(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Uses a default service; call(lastUUID, service) is the variant that the service methods
		 * use.
		 */
		public boolean call(String lastUUID) {
			InsureCouponService service = new InsureCouponService();
			return call(lastUUID, service);
		}

		public boolean call(String lastUUID, InsureCouponService service) {
			JSONObject params = new JSONObject();
			try {
				// The JSON key lastUUID is the parameter name sent to getInsureShares.
				params.put("lastUUID", lastUUID);
			} catch (Exception err) {
				err.printStackTrace();
			}
			return RpcCall.invoke(service, "getInsureShares", params, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult result = null;
			try {
				result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),
					BXPageResult.class, null, 0, isConfusionMode());
			} catch (Exception err) {
				err.printStackTrace();
			}
			return result;
		}
	}
	
	/**
	 * Request for getShareCoupon. It sends couponUUID and converts the reply into BXShareInfo.
	 */
	public static class ShareCouponCall extends RpcCallBase<BXShareInfo> {
		public ShareCouponCall() {
			super();
		}

		public ShareCouponCall(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String couponUUID) {
			InsureCouponService service = new InsureCouponService();
			return call(couponUUID, service);
		}

		public boolean call(String couponUUID, InsureCouponService service) {
			JSONObject params = new JSONObject();
			try {
				params.put("couponUUID", couponUUID);
			} catch (Exception err) {
				err.printStackTrace();
			}
			return RpcCall.invoke(service, "getShareCoupon", params, this);
		}

		@Override
		public BXShareInfo getResult() {
			BXShareInfo result = null;
			try {
				result = (BXShareInfo) ConvertUtils.jsonObjectToObject(getReturnObject(),
					BXShareInfo.class, null, 0, isConfusionMode());
			} catch (Exception err) {
				err.printStackTrace();
			}
			return result;
		}
	}
	
	/**
	 * Identical to CouponCountCall except for the remote method name, getUnUsedSharedCouponCount.
	 */
	public static class UnUsedSharedCouponCountCall extends RpcCallBase<BXReturnCount> {
		public UnUsedSharedCouponCountCall() {
			super();
		}

		public UnUsedSharedCouponCountCall(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			InsureCouponService service = new InsureCouponService();
			return call(service);
		}

		public boolean call(InsureCouponService service) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(service, "getUnUsedSharedCouponCount", params, this);
		}

		@Override
		public BXReturnCount getResult() {
			BXReturnCount result = null;
			try {
				result = (BXReturnCount) ConvertUtils.jsonObjectToObject(getReturnObject(),
					BXReturnCount.class, null, 0, isConfusionMode());
			} catch (Exception err) {
				err.printStackTrace();
			}
			return result;
		}
	}
	
	/**
	 * Boolean query whose getResult never returns null.
	 */
	public static class HasRollBackCouponCall extends RpcCallBase<Boolean> {
		public HasRollBackCouponCall() {
			super();
		}

		public HasRollBackCouponCall(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			InsureCouponService service = new InsureCouponService();
			return call(service);
		}

		public boolean call(InsureCouponService service) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(service, "hasRollBackCouponByUserId", params, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(),
					Boolean.class, null, 0, isConfusionMode());
			} catch (Exception err) {
				err.printStackTrace();
			}
			// A null result, whether from a failed conversion or from no value, is reported as
			// false.
			if (result != null)
				return result;
			return false;
		}
	}
	
	/**
	 * ListCouponCall and ListEnabledCouponCall send the same uuid key and both return
	 * BXPageResult; only the remote method name differs.
	 */
	public static class ListCouponCall extends RpcCallBase<BXPageResult> {
		public ListCouponCall() {
			super();
		}

		public ListCouponCall(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String uuid) {
			InsureCouponService service = new InsureCouponService();
			return call(uuid, service);
		}

		public boolean call(String uuid, InsureCouponService service) {
			JSONObject params = new JSONObject();
			try {
				params.put("uuid", uuid);
			} catch (Exception err) {
				err.printStackTrace();
			}
			return RpcCall.invoke(service, "listCouponByUserId", params, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult result = null;
			try {
				result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),
					BXPageResult.class, null, 0, isConfusionMode());
			} catch (Exception err) {
				err.printStackTrace();
			}
			return result;
		}
	}
	
	public static class ListEnabledCouponCall extends RpcCallBase<BXPageResult> {
		public ListEnabledCouponCall() {
			super();
		}

		public ListEnabledCouponCall(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String uuid) {
			InsureCouponService service = new InsureCouponService();
			return call(uuid, service);
		}

		public boolean call(String uuid, InsureCouponService service) {
			JSONObject params = new JSONObject();
			try {
				params.put("uuid", uuid);
			} catch (Exception err) {
				err.printStackTrace();
			}
			return RpcCall.invoke(service, "listEnabledCouponByUserId", params, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult result = null;
			try {
				result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),
					BXPageResult.class, null, 0, isConfusionMode());
			} catch (Exception err) {
				err.printStackTrace();
			}
			return result;
		}
	}
	
	/**
	 * Request for saveShareCoupons with two Long parameters. It converts the reply into
	 * BXShareInfo.
	 */
	public static class SaveShareCouponsCall extends RpcCallBase<BXShareInfo> {
		public SaveShareCouponsCall() {
			super();
		}

		public SaveShareCouponsCall(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long productId, Long count) {
			InsureCouponService service = new InsureCouponService();
			return call(productId, count, service);
		}

		public boolean call(Long productId, Long count, InsureCouponService service) {
			JSONObject params = new JSONObject();
			try {
				// Null stays null in the JSON. Otherwise the value is unboxed and reboxed through
				// Long.valueOf, which gives an equal Long, so 12 is sent as 12.
				params.put("productId", productId == null ? null : Long.valueOf(productId.longValue()));
			} catch (Exception err) {
				err.printStackTrace();
			}
			try {
				// count gets the same null handling. Each put has its own try, so a failure on one
				// does not skip the other.
				params.put("count", count == null ? null : Long.valueOf(count.longValue()));
			} catch (Exception err) {
				err.printStackTrace();
			}
			// Both keys are always present in params, even when their values are null.
			return RpcCall.invoke(service, "saveShareCoupons", params, this);
		}

		@Override
		public BXShareInfo getResult() {
			BXShareInfo result = null;
			try {
				result = (BXShareInfo) ConvertUtils.jsonObjectToObject(getReturnObject(),
					BXShareInfo.class, null, 0, isConfusionMode());
			} catch (Exception err) {
				err.printStackTrace();
			}
			return result;
		}
	}
	
}
