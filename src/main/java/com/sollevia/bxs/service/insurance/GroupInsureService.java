/*
 * Client proxy for the remote IGroupInsureService. Each remote method gets a synchronous service
 * method and a nested request class that extends RpcCallBase with that method's result type. A
 * service method takes an optional request object, creates one if it is null, switches it to
 * synchronous mode, runs its call with this service, and returns it so the caller can read
 * getResult. The request's call packs the arguments into a JSONObject under their parameter names
 * and passes it, with the remote method name, to RpcCall.invoke. The service instance supplies the
 * endpoint (a ServerConfig or overriding prefix plus a fixed path) and per-instance security and
 * websocket proxy flags.
 */
package com.sollevia.bxs.service.insurance;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXGroupHomePageActivityBanner;
import com.sollevia.bxs.model.common.BXGroupIconInfoV48;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXInsureProductAndSkuBanner;
import com.sollevia.bxs.model.sales.BXEarnGroupInsureBanner;
import com.sollevia.bxs.model.sales.BXGroupInsureHeadLine;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;

import java.util.HashMap;
import java.util.List;

/**
 * 保险信息相关的 service
 */
public class GroupInsureService implements ClientInterface {
	/**
	 * Static, so one map is shared by every instance. It maps a remote method name to a different
	 * path segment; getMethodPathMap creates it on first use.
	 */
	private static HashMap<String, String> methodPathMap;

	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public String getCategory() {
		// This is null for the whole service. getMethodCategory and addTryCount pass that null to
		// ServerConfig unchanged.
		return null;
	}

	@Override
	public String getClassName() {
		// Remote interface name passed to ServerConfig.getUrlPrefix. Its package differs from this
		// class's own, so it cannot be derived from getClass().
		return "com.sollevia.bxs.service.sales.IGroupInsureService";
	}

	/**
	 * Convenience overload; the two-argument form builds a fresh request.
	 */
	public EarnGroupInsureBannerRequest getEarnGroupInsureBanner() {
		return getEarnGroupInsureBanner(null);
	}

	/**
	 * Every getter below has this shape. A caller may pass its own request, for example one built
	 * with a context callback, to reuse it. Async is switched off before the call in all cases, so
	 * a caller-supplied async request is still run synchronously, and the result is read from the
	 * returned request via getResult.
	 */
	public EarnGroupInsureBannerRequest getEarnGroupInsureBanner(EarnGroupInsureBannerRequest rpcRequest) {
		if (rpcRequest == null) rpcRequest = new EarnGroupInsureBannerRequest();

		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);

		return rpcRequest;
	}

	@Override
	public String getFullUrl(String methodName) {
    	// The prefix comes first, then the fixed path. With a prefix of X the result is
    	// XgroupInsure/1/, so the prefix must carry any trailing separator itself. methodName only
    	// affects the prefix.
    	return getUrlPrefix(methodName) + getUrlPath();
    }

	public GroupHomePageActivityBannerRequest getGroupHomePageActivityBanner() {
		return getGroupHomePageActivityBanner(null);
	}

	public GroupHomePageActivityBannerRequest getGroupHomePageActivityBanner(GroupHomePageActivityBannerRequest rpcRequest) {
		if (rpcRequest == null) rpcRequest = new GroupHomePageActivityBannerRequest();

		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);

		return rpcRequest;
	}

	public GroupInsureHeadIconRequest getGroupInsureHeadIcon() {
		return getGroupInsureHeadIcon(null);
	}

	public GroupInsureHeadIconRequest getGroupInsureHeadIcon(GroupInsureHeadIconRequest rpcRequest) {
		if (rpcRequest == null) rpcRequest = new GroupInsureHeadIconRequest();

		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);

		return rpcRequest;
	}

	public GroupInsureHeadIconV47Request getGroupInsureHeadIconV47() {
		return getGroupInsureHeadIconV47(null);
	}

	public GroupInsureHeadIconV47Request getGroupInsureHeadIconV47(GroupInsureHeadIconV47Request rpcRequest) {
		if (rpcRequest == null) rpcRequest = new GroupInsureHeadIconV47Request();

		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);

		return rpcRequest;
	}

	public GroupInsureHeadIconV48Request getGroupInsureHeadIconV48() {
		return getGroupInsureHeadIconV48(null);
	}

	public GroupInsureHeadIconV48Request getGroupInsureHeadIconV48(GroupInsureHeadIconV48Request rpcRequest) {
		if (rpcRequest == null) rpcRequest = new GroupInsureHeadIconV48Request();

		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);

		return rpcRequest;
	}

	public GroupInsureHeadLineRequest getGroupInsureHeadLine() {
		return getGroupInsureHeadLine(null);
	}

	public GroupInsureHeadLineRequest getGroupInsureHeadLine(GroupInsureHeadLineRequest rpcRequest) {
		if (rpcRequest == null) rpcRequest = new GroupInsureHeadLineRequest();

		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);

		return rpcRequest;
	}

	public GroupSubClassificationRequest getGroupSubClassification() {
		return getGroupSubClassification(null);
	}

	public GroupSubClassificationRequest getGroupSubClassification(GroupSubClassificationRequest rpcRequest) {
		if (rpcRequest == null) rpcRequest = new GroupSubClassificationRequest();

		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);

		return rpcRequest;
	}

	@Override
	public String getMethodCategory(String methodName) {
		// 默认返回 getCategory 的结果
		return getCategory();
	}

	@Override
	public String getMethodPathMap(String methodName) {
		// Double-checked lazy creation; once the map exists, the outer check skips the lock.
		if (methodPathMap == null) {
			synchronized (this) {
				if (methodPathMap == null) methodPathMap = new HashMap<String, String>();
			}
		}

		// A name with no mapped entry is used as its own path. With an empty map, listProducts
		// resolves to listProducts.
		String methodPath = methodPathMap.get(methodName);
		if (methodPath != null) {
			return methodPath;
		}

		return methodName;
	}

	@Override
	public String getSimpleClassName() {
		// Short form of getClassName, without the package.
		return "IGroupInsureService";
	}

	@Override
	public String getUrlPath() {
		// Fixed path that getFullUrl appends after the prefix.
		return "groupInsure/1/";
	}

	/**
	 * Per-instance override read by getUrlPrefix; null means the ServerConfig lookup is used.
	 */
	private String urlPrefix = null;

	@Override
	public String getUrlPrefix(String methodName) {
		// A prefix set through setUrlPrefix wins for every method. Otherwise it is looked up from
		// ServerConfig on each call, using the method category and the remote class name. Setting
		// null brings the lookup back.
		if (urlPrefix != null) return urlPrefix;
		return ServerConfig.getUrlPrefix( getMethodCategory(methodName), getClassName());
	}

	@Override
	public int getVersion() {
		// Version reported to the framework. The path above also carries 1, but the two are
		// separate literals, so changing one does not change the other.
		return 1;
	}

	/**
	 * Per instance and on by default. setSecurity changes it only for this instance; the request
	 * classes' no-service call overloads always get a new instance with it on.
	 */
	private boolean security = true;

	@Override
	public boolean isSecurity() {
		return security;
	}

	/**
	 * Per instance and on by default, like security.
	 */
	private boolean supportWebsocketProxy = true;

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	/**
	 * Either id may be null; the request then sends null for it instead of unboxing it.
	 */
	public ListProductsRequest listProducts(Long subClassificationId, Long companyId) {
		return listProducts(subClassificationId, companyId, null);
	}

	/**
	 * The ids go to call in the order subClassificationId, then companyId, followed by the
	 * service, matching ListProductsRequest.call.
	 */
	public ListProductsRequest listProducts(Long subClassificationId, Long companyId, ListProductsRequest rpcRequest) {
		if (rpcRequest == null) rpcRequest = new ListProductsRequest();

		rpcRequest.setAsyncCall(false);
		rpcRequest.call(subClassificationId, companyId, this);

		return rpcRequest;
	}

	/**
	 * reqParam may be null; it is then sent as a null value.
	 */
	public ListProductsByConditionRequest listProductsByCondition(BXInsureProductReqParam reqParam) {
		return listProductsByCondition(reqParam, null);
	}

	public ListProductsByConditionRequest listProductsByCondition(BXInsureProductReqParam reqParam, ListProductsByConditionRequest rpcRequest) {
		if (rpcRequest == null) rpcRequest = new ListProductsByConditionRequest();

		rpcRequest.setAsyncCall(false);
		// The parameter goes before the service, matching the argument order of
		// ListProductsByConditionRequest.call.
		rpcRequest.call(reqParam, this);

		return rpcRequest;
	}

	public ListProductsV48Request listProductsV48() {
		return listProductsV48(null);
	}

	public ListProductsV48Request listProductsV48(ListProductsV48Request rpcRequest) {
		if (rpcRequest == null) rpcRequest = new ListProductsV48Request();

		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);

		return rpcRequest;
	}

	/**
	 * The setters return this so they can be chained on one instance, for example new
	 * GroupInsureService().setUrlPrefix(p).setSecurity(false), before it is passed to a request's
	 * call.
	 */
	public GroupInsureService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	public GroupInsureService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	public GroupInsureService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * Request for listProductsV48, which takes no arguments and returns a list of
	 * BXInsureProductAndSkuBanner.
	 */
	public static class ListProductsV48Request extends RpcCallBase<List<BXInsureProductAndSkuBanner>> {	
		public ListProductsV48Request() {
			super();
		}	

		public ListProductsV48Request(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			// Only a non-null callback registers the request with RpcCall. The no-argument
			// constructor never registers it.
			if (rpcContextCallback != null) RpcCall.addRequest(this);
		}	

		public boolean call() {
			// Uses a new service with default settings: prefix from ServerConfig, security and
			// websocket proxy on.
			return call(new GroupInsureService());
		}		
	
		/**
		 * An empty JSONObject is still sent because the remote method has no parameters. The
		 * method name string must match the remote name, since getMethodPathMap falls back to it
		 * for the path.
		 */
		public boolean call(GroupInsureService rpcService) {
			JSONObject requestJsonObject = new JSONObject();

			return RpcCall.invoke(rpcService, "listProductsV48", requestJsonObject, this);
		}
	
		/**
		 * Converts the raw return into a List whose element type comes from the one-entry class
		 * array. A conversion error is printed and null is returned, so callers cannot tell a
		 * failed conversion from a null result.
		 */
		@Override
		public List<BXInsureProductAndSkuBanner> getResult() {
			List<BXInsureProductAndSkuBanner> listResult = null;
			try {
				listResult = (List<BXInsureProductAndSkuBanner>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProductAndSkuBanner.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return listResult;
		}
	}

	/**
	 * Request for listProductsByCondition; its single argument is a BXInsureProductReqParam sent
	 * under the key reqParam.
	 */
	public static class ListProductsByConditionRequest extends RpcCallBase<List<BXInsureProduct>> {	
		public ListProductsByConditionRequest() {
			super();
		}	

		public ListProductsByConditionRequest(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) RpcCall.addRequest(this);
		}	

		public boolean call(BXInsureProductReqParam reqParam) {
			return call(reqParam, new GroupInsureService());
		}		
	
		public boolean call(BXInsureProductReqParam reqParam, GroupInsureService rpcService) {
			JSONObject requestJsonObject = new JSONObject();

			try {
				// The parameter object is converted using the request's confusion mode before it
				// is stored, and a null parameter is stored as null. If the conversion throws, the
				// exception is printed and the request is still sent without that key.
				requestJsonObject.put("reqParam", reqParam == null ? null : reqParam._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(rpcService, "listProductsByCondition", requestJsonObject, this);
		}
	
		@Override
		public List<BXInsureProduct> getResult() {
			List<BXInsureProduct> listResult = null;
			try {
				// Same conversion as in ListProductsRequest; both list requests decode into
				// BXInsureProduct elements.
				listResult = (List<BXInsureProduct>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return listResult;
		}
	}

	/**
	 * Request for listProducts, filtering by two optional Long ids.
	 */
	public static class ListProductsRequest extends RpcCallBase<List<BXInsureProduct>> {	
		public ListProductsRequest() {
			super();
		}	

		public ListProductsRequest(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) RpcCall.addRequest(this);
		}	

		public boolean call(Long subClassificationId, Long companyId) {
			return call(subClassificationId, companyId, new GroupInsureService());
		}		
	
		public boolean call(Long subClassificationId, Long companyId, GroupInsureService rpcService) {
			JSONObject requestJsonObject = new JSONObject();

			// Each key is stored in its own try, so a failure on one key does not skip the other.
			// A null id stays null, because unboxing null would throw.
			try {
				requestJsonObject.put("subClassificationId", subClassificationId == null ? null : subClassificationId.longValue());
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				requestJsonObject.put("companyId", companyId == null ? null : companyId.longValue());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return RpcCall.invoke(rpcService, "listProducts", requestJsonObject, this);
		}
	
		@Override
		public List<BXInsureProduct> getResult() {
			List<BXInsureProduct> listResult = null;
			try {
				listResult = (List<BXInsureProduct>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return listResult;
		}
	}

	/**
	 * Request for getGroupSubClassification; takes no arguments and returns a list of
	 * BXInsureProductSubClassification.
	 */
	public static class GroupSubClassificationRequest extends RpcCallBase<List<BXInsureProductSubClassification>> {	
		public GroupSubClassificationRequest() {
			super();
		}	

		public GroupSubClassificationRequest(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) RpcCall.addRequest(this);
		}	

		/**
		 * Default overload; it builds a fresh service with default settings, like the other
		 * no-argument call methods.
		 */
		public boolean call() {
			return call(new GroupInsureService());
		}		
	
		public boolean call(GroupInsureService rpcService) {
			JSONObject requestJsonObject = new JSONObject();

			return RpcCall.invoke(rpcService, "getGroupSubClassification", requestJsonObject, this);
		}
	
		@Override
		public List<BXInsureProductSubClassification> getResult() {
			List<BXInsureProductSubClassification> listResult = null;
			try {
				listResult = (List<BXInsureProductSubClassification>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProductSubClassification.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return listResult;
		}
	}

	/**
	 * Request for getGroupInsureHeadLine, whose result is a single object rather than a list.
	 */
	public static class GroupInsureHeadLineRequest extends RpcCallBase<BXGroupInsureHeadLine> {	
		public GroupInsureHeadLineRequest() {
			super();
		}	

		public GroupInsureHeadLineRequest(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) RpcCall.addRequest(this);
		}	

		public boolean call() {
			return call(new GroupInsureService());
		}		
	
		public boolean call(GroupInsureService rpcService) {
			JSONObject requestJsonObject = new JSONObject();

			return RpcCall.invoke(rpcService, "getGroupInsureHeadLine", requestJsonObject, this);
		}
	
		@Override
		public BXGroupInsureHeadLine getResult() {
			BXGroupInsureHeadLine result = null;
			try {
				// A single object needs no element types, so the class array is null and the
				// target class alone drives the conversion.
				result = (BXGroupInsureHeadLine) ConvertUtils.jsonObjectToObject(getReturnObject(), BXGroupInsureHeadLine.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}
	}

	/**
	 * Request for getGroupInsureHeadIconV48. It returns a single BXGroupIconInfoV48, unlike the
	 * V47 and unversioned variants, which return lists of BXIconInfo.
	 */
	public static class GroupInsureHeadIconV48Request extends RpcCallBase<BXGroupIconInfoV48> {	
		public GroupInsureHeadIconV48Request() {
			super();
		}	

		public GroupInsureHeadIconV48Request(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) RpcCall.addRequest(this);
		}	

		public boolean call() {
			return call(new GroupInsureService());
		}		
	
		public boolean call(GroupInsureService rpcService) {
			JSONObject requestJsonObject = new JSONObject();

			return RpcCall.invoke(rpcService, "getGroupInsureHeadIconV48", requestJsonObject, this);
		}
	
		@Override
		public BXGroupIconInfoV48 getResult() {
			BXGroupIconInfoV48 result = null;
			try {
				result = (BXGroupIconInfoV48) ConvertUtils.jsonObjectToObject(getReturnObject(), BXGroupIconInfoV48.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}
	}

	/**
	 * Request for getGroupInsureHeadIconV47. It has the same result type as
	 * GroupInsureHeadIconRequest and differs only in the remote method name it invokes.
	 */
	public static class GroupInsureHeadIconV47Request extends RpcCallBase<List<BXIconInfo>> {	
		public GroupInsureHeadIconV47Request() {
			super();
		}	

		public GroupInsureHeadIconV47Request(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) RpcCall.addRequest(this);
		}	

		public boolean call() {
			return call(new GroupInsureService());
		}		
	
		public boolean call(GroupInsureService rpcService) {
			JSONObject requestJsonObject = new JSONObject();

			return RpcCall.invoke(rpcService, "getGroupInsureHeadIconV47", requestJsonObject, this);
		}
	
		@Override
		public List<BXIconInfo> getResult() {
			List<BXIconInfo> listResult = null;
			try {
				listResult = (List<BXIconInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXIconInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return listResult;
		}
	}

	/**
	 * Request for getGroupInsureHeadIcon, the unversioned variant; it takes no arguments and
	 * returns a list of BXIconInfo.
	 */
	public static class GroupInsureHeadIconRequest extends RpcCallBase<List<BXIconInfo>> {	
		public GroupInsureHeadIconRequest() {
			super();
		}	

		public GroupInsureHeadIconRequest(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) RpcCall.addRequest(this);
		}	

		public boolean call() {
			return call(new GroupInsureService());
		}		
	
		public boolean call(GroupInsureService rpcService) {
			JSONObject requestJsonObject = new JSONObject();

			return RpcCall.invoke(rpcService, "getGroupInsureHeadIcon", requestJsonObject, this);
		}
	
		@Override
		public List<BXIconInfo> getResult() {
			List<BXIconInfo> listResult = null;
			try {
				listResult = (List<BXIconInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXIconInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return listResult;
		}
	}

	/**
	 * Request for getGroupHomePageActivityBanner; takes no arguments and returns a list of
	 * BXGroupHomePageActivityBanner.
	 */
	public static class GroupHomePageActivityBannerRequest extends RpcCallBase<List<BXGroupHomePageActivityBanner>> {	
		public GroupHomePageActivityBannerRequest() {
			super();
		}	

		public GroupHomePageActivityBannerRequest(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) RpcCall.addRequest(this);
		}	

		public boolean call() {
			return call(new GroupInsureService());
		}		
	
		public boolean call(GroupInsureService rpcService) {
			JSONObject requestJsonObject = new JSONObject();

			return RpcCall.invoke(rpcService, "getGroupHomePageActivityBanner", requestJsonObject, this);
		}
	
		@Override
		public List<BXGroupHomePageActivityBanner> getResult() {
			List<BXGroupHomePageActivityBanner> listResult = null;
			try {
				listResult = (List<BXGroupHomePageActivityBanner>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXGroupHomePageActivityBanner.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return listResult;
		}
	}

	/**
	 * Request for getEarnGroupInsureBanner; takes no arguments and returns a single
	 * BXEarnGroupInsureBanner.
	 */
	public static class EarnGroupInsureBannerRequest extends RpcCallBase<BXEarnGroupInsureBanner> {	
		public EarnGroupInsureBannerRequest() {
			super();
		}	

		public EarnGroupInsureBannerRequest(RpcContextCallback rpcContextCallback) {
			super();
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) RpcCall.addRequest(this);
		}	

		public boolean call() {
			return call(new GroupInsureService());
		}		
	
		public boolean call(GroupInsureService rpcService) {
			JSONObject requestJsonObject = new JSONObject();

			return RpcCall.invoke(rpcService, "getEarnGroupInsureBanner", requestJsonObject, this);
		}
	
		@Override
		public BXEarnGroupInsureBanner getResult() {
			BXEarnGroupInsureBanner result = null;
			try {
				// The cast sits inside the try, so a ClassCastException is caught along with any
				// conversion error and also yields null.
				result = (BXEarnGroupInsureBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXEarnGroupInsureBanner.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}
	}

}
