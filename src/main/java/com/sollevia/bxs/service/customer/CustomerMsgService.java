/*
 * Client for the remote ICustomerMsgService. The outer class implements ClientInterface: it gives
 * the RPC layer the service's class name, version and URL path, and builds its URL from an
 * optional fixed prefix or from ServerConfig. Each nested call class packs its arguments into a
 * JSONObject under fixed key names and sends it with RpcCall.invoke under the remote method's
 * name, passing itself so the reply can be read back. getResult then turns getReturnObject() into
 * the typed result with ConvertUtils.jsonObjectToObject, or returns null for Void calls. Calls
 * made without an iService build a new instance with default settings.
 */
package com.sollevia.bxs.service.customer;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.customer.BXChatSuggestion;
import com.sollevia.bxs.model.customer.BXCustomerOnlineInfo;
import com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate;
import com.sollevia.bxs.model.customer.BXCustomerServiceEvaluateInfo;
import com.sollevia.bxs.model.customer.BXPrivateAssistantInfo;
import com.sollevia.bxs.model.customer.BXWorkDetail;
import com.sollevia.bxs.model.customer.BXWorkInfo;
import java.util.List;

import java.util.HashMap;

/**
 * RPC client of the remote ICustomerMsgService service (customer/1/).
 */
public class CustomerMsgService implements ClientInterface {
	/**
	 * When left null, getUrlPrefix asks ServerConfig for the prefix; a value set through
	 * setUrlPrefix is used as given for every method.
	 */
	private String urlPrefix = null;
	/**
	 * security and supportWebsocketProxy start true and belong to each instance, so the call
	 * overloads without iService, which build a new instance, always report true for both.
	 */
	private boolean security = true;
	private boolean supportWebsocketProxy = true;
	/**
	 * Static, so every instance shares one map; getMethodPathMap creates it lazily and uses it to
	 * map a method path to a replacement path.
	 */
	private static HashMap<String, String> methodPathCache = null;

	@Override
	public int getVersion() {
		// This 1 is a separate literal from the 1 in getUrlPath's "customer/1/", so changing one
		// does not change the other.
		return 1;
	}

	@Override
	public String getClassName() {
		// ServerConfig.getUrlPrefix receives this full name as its key when no urlPrefix is set.
		return "com.sollevia.bxs.service.customer.ICustomerMsgService";
	}

	@Override
	public String getSimpleClassName() {
		return "ICustomerMsgService";
	}

	@Override
	public String getUrlPath() {
		return "customer/1/";
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	/**
	 * The setters return this so settings can be chained before the instance is passed as
	 * iService, e.g. new CustomerMsgService().setUrlPrefix(p).setSecurity(false).
	 */
	public CustomerMsgService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	public CustomerMsgService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	public CustomerMsgService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	@Override
	public String getUrlPrefix(String methodPath) {
		// With urlPrefix set to P, every method path yields P; with it null, the prefix comes from
		// ServerConfig, looked up by the method category, which is null here, and the class name.
		return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodPath), getClassName());
	}

	@Override
	public String getMethodCategory(String methodPath) {
		// methodPath is ignored; every method shares the single category from getCategory.
		return getCategory();
	}

	@Override
	public String getMethodPathMap(String methodPath) {
		// The null check is repeated inside the synchronized block so that threads locked on the
		// same instance create the map only once.
		if(methodPathCache == null) {
			synchronized (this) {
				if (methodPathCache == null) {
					methodPathCache = new HashMap<>();
				}
			}
		}
		// A path with no entry maps to itself, e.g. "getWorkDetail" comes back as "getWorkDetail".
		String v = methodPathCache.get(methodPath);
		return v == null ? methodPath : v;
	}

	@Override
	public String getFullUrl(String methodPath) {
		// The method path only affects the prefix; the path part is always "customer/1/", so
		// prefix P gives P + "customer/1/".
		return getUrlPrefix(methodPath) + getUrlPath();
	}

	@Override
	public String getCategory() {
		// This null category flows into getMethodCategory, the ServerConfig prefix lookup and
		// addTryCount.
		return null;
	}

	@Override
	public void addTryCount() {
		// Counts a try under this service's category, which is null.
		ServerConfig.addTryCount(getCategory());
	}

	/**
	 * Every nested call class has the same shape: the no-argument constructor only runs super(),
	 * and the RpcContextCallback constructor sets the callback and registers the call with
	 * RpcCall.addRequest only when that callback is not null.
	 */
	public static class ApplyGroupInsureArtificialRecordCall extends RpcCallBase<Void> {
		public ApplyGroupInsureArtificialRecordCall() {
			super();
		}

		public ApplyGroupInsureArtificialRecordCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * The overload without iService sends through a new CustomerMsgService, so the defaults
		 * apply: prefix from ServerConfig, with security and websocket proxy on.
		 */
		public boolean call(Long customerId) {
			return call(customerId, new CustomerMsgService());
		}

		public boolean call(Long customerId, CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				// Each value is put in its own try block, so a failure is printed and the request
				// is still sent without that value; the key is the name the value travels under.
				_servicePrivateParameters_.put("customerId", customerId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The boolean from RpcCall.invoke is returned unchanged; the method name string
			// selects the remote method.
			return RpcCall.invoke(iService, "applyGroupInsureArtificialRecord", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Void getResult() {
			// Void calls return null without reading the reply.
			return null;
		}
	}

	public static class ChatSuggestionCall extends RpcCallBase<List<String>> {
		public ChatSuggestionCall() {
			super();
		}

		public ChatSuggestionCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String question) {
			return call(question, new CustomerMsgService());
		}

		public boolean call(String question, CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("question", question);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "chatSuggestion", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<String> getResult() {
			List<String> _returnValue__ = null;
			try {
				// A list reply is decoded by passing List.class with the element class in an
				// array, here String; a failed conversion is printed and null is returned.
				_returnValue__ = (List<String>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{String.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	public static class FeedbackInPrivateAssistantCall extends RpcCallBase<Void> {
		public FeedbackInPrivateAssistantCall() {
			super();
		}

		public FeedbackInPrivateAssistantCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String customerEid, String content, List<String> imgUrls) {
			return call(customerEid, content, imgUrls, new CustomerMsgService());
		}

		public boolean call(String customerEid, String content, List<String> imgUrls, CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("customerEid", customerEid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("content", content);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// imgUrls goes through ConvertUtils.convertListToJSON before it is put, unlike the
				// plain values; a conversion error leaves imgUrls out of the request while content
				// and customerEid are still sent.
				_servicePrivateParameters_.put("imgUrls", ConvertUtils.convertListToJSON(imgUrls, String.class, false));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "feedbackInPrivateAssistant", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Void getResult() {
			return null;
		}
	}

	/**
	 * Sends the same request as ChatSuggestionCall, a question string, but to a different remote
	 * method, and decodes BXChatSuggestion items instead of plain strings.
	 */
	public static class GetChatSuggestionCall extends RpcCallBase<List<BXChatSuggestion>> {
		public GetChatSuggestionCall() {
			super();
		}

		public GetChatSuggestionCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String question) {
			return call(question, new CustomerMsgService());
		}

		public boolean call(String question, CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("question", question);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "getChatSuggestion", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<BXChatSuggestion> getResult() {
			List<BXChatSuggestion> _returnValue__ = null;
			try {
				_returnValue__ = (List<BXChatSuggestion>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXChatSuggestion.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	public static class GetEvaluateInfoCall extends RpcCallBase<BXCustomerServiceEvaluateInfo> {
		public GetEvaluateInfoCall() {
			super();
		}

		public GetEvaluateInfoCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new CustomerMsgService());
		}

		public boolean call(CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			// With no arguments, an empty JSONObject is still sent, not null.
			return RpcCall.invoke(iService, "getEvaluateInfo", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXCustomerServiceEvaluateInfo getResult() {
			BXCustomerServiceEvaluateInfo _returnValue__ = null;
			try {
				// Single-object replies pass null as the element classes, unlike list replies.
				_returnValue__ = (BXCustomerServiceEvaluateInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCustomerServiceEvaluateInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	public static class GetOnlineCustomerIdCall extends RpcCallBase<BXCustomerOnlineInfo> {
		public GetOnlineCustomerIdCall() {
			super();
		}

		public GetOnlineCustomerIdCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * isp and provinceCode are put separately, so a failure on one does not drop the other.
		 */
		public boolean call(String isp, Long provinceCode) {
			return call(isp, provinceCode, new CustomerMsgService());
		}

		public boolean call(String isp, Long provinceCode, CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("isp", isp);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("provinceCode", provinceCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "getOnlineCustomerId", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXCustomerOnlineInfo getResult() {
			BXCustomerOnlineInfo _returnValue__ = null;
			try {
				_returnValue__ = (BXCustomerOnlineInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCustomerOnlineInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Differs from GetOnlineCustomerIdCall in remote method name and parameters (no isp, plus a
	 * withLimit flag); both decode into BXCustomerOnlineInfo.
	 */
	public static class GetOnlineCustomerIdV42Call extends RpcCallBase<BXCustomerOnlineInfo> {
		public GetOnlineCustomerIdV42Call() {
			super();
		}

		public GetOnlineCustomerIdV42Call(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long provinceCode, boolean withLimit) {
			return call(provinceCode, withLimit, new CustomerMsgService());
		}

		public boolean call(Long provinceCode, boolean withLimit, CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("provinceCode", provinceCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// withLimit is a primitive boolean, so it is autoboxed and always present, while
				// provinceCode may be null.
				_servicePrivateParameters_.put("withLimit", withLimit);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "getOnlineCustomerIdV42", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXCustomerOnlineInfo getResult() {
			BXCustomerOnlineInfo _returnValue__ = null;
			try {
				_returnValue__ = (BXCustomerOnlineInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCustomerOnlineInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	public static class GetPrivateAssistantInfoCall extends RpcCallBase<BXPrivateAssistantInfo> {
		public GetPrivateAssistantInfoCall() {
			super();
		}

		public GetPrivateAssistantInfoCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new CustomerMsgService());
		}

		public boolean call(CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			return RpcCall.invoke(iService, "getPrivateAssistantInfo", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXPrivateAssistantInfo getResult() {
			BXPrivateAssistantInfo _returnValue__ = null;
			try {
				_returnValue__ = (BXPrivateAssistantInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPrivateAssistantInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Sends the same empty request as GetPrivateAssistantInfoCall to another remote method and
	 * decodes the reply into the same BXPrivateAssistantInfo type.
	 */
	public static class GetPrivateAssistantUnreadNumCall extends RpcCallBase<BXPrivateAssistantInfo> {
		public GetPrivateAssistantUnreadNumCall() {
			super();
		}

		public GetPrivateAssistantUnreadNumCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new CustomerMsgService());
		}

		public boolean call(CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			return RpcCall.invoke(iService, "getPrivateAssistantUnreadNum", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXPrivateAssistantInfo getResult() {
			BXPrivateAssistantInfo _returnValue__ = null;
			try {
				_returnValue__ = (BXPrivateAssistantInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPrivateAssistantInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	public static class GetWorkDetailCall extends RpcCallBase<BXWorkDetail> {
		public GetWorkDetailCall() {
			super();
		}

		public GetWorkDetailCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long customerId) {
			return call(customerId, new CustomerMsgService());
		}

		public boolean call(Long customerId, CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("customerId", customerId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "getWorkDetail", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXWorkDetail getResult() {
			BXWorkDetail _returnValue__ = null;
			try {
				_returnValue__ = (BXWorkDetail) ConvertUtils.jsonObjectToObject(getReturnObject(), BXWorkDetail.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	public static class GetWorkInfosCall extends RpcCallBase<List<BXWorkInfo>> {
		public GetWorkInfosCall() {
			super();
		}

		public GetWorkInfosCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long customerId, Integer specialPurB) {
			return call(customerId, specialPurB, new CustomerMsgService());
		}

		public boolean call(Long customerId, Integer specialPurB, CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("customerId", customerId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("specialPurB", specialPurB);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "getWorkInfos", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<BXWorkInfo> getResult() {
			List<BXWorkInfo> _returnValue__ = null;
			try {
				// Decodes to a List of BXWorkInfo; a reply that fails conversion gives null, not
				// an empty list.
				_returnValue__ = (List<BXWorkInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXWorkInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	public static class SubmitEvaluateCall extends RpcCallBase<BXCustomerServiceEvaluate> {
		public SubmitEvaluateCall() {
			super();
		}

		public SubmitEvaluateCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(BXCustomerServiceEvaluate evaluate) {
			return call(evaluate, new CustomerMsgService());
		}

		public boolean call(BXCustomerServiceEvaluate evaluate, CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				// A null evaluate is put as a null value; otherwise the model's own _getAsObject
				// converts it, using the same isConfusionMode() flag that getResult passes to the
				// decoder.
				_servicePrivateParameters_.put("evaluate", evaluate == null ? null : evaluate._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "submitEvaluate", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXCustomerServiceEvaluate getResult() {
			BXCustomerServiceEvaluate _returnValue__ = null;
			try {
				// The reply decodes into the same BXCustomerServiceEvaluate type that was sent.
				_returnValue__ = (BXCustomerServiceEvaluate) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCustomerServiceEvaluate.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	public static class UpdateCustomerImMsgAsReadCall extends RpcCallBase<Void> {
		public UpdateCustomerImMsgAsReadCall() {
			super();
		}

		public UpdateCustomerImMsgAsReadCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new CustomerMsgService());
		}

		public boolean call(CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			// No customer is named, so the request carries an empty parameter object.
			return RpcCall.invoke(iService, "updateCustomerImMsgAsRead", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Void getResult() {
			return null;
		}
	}

	public static class UpdatePrivateAssistantMsgAsReadCall extends RpcCallBase<Void> {
		public UpdatePrivateAssistantMsgAsReadCall() {
			super();
		}

		public UpdatePrivateAssistantMsgAsReadCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String customerEid) {
			return call(customerEid, new CustomerMsgService());
		}

		public boolean call(String customerEid, CustomerMsgService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				// Unlike UpdateCustomerImMsgAsReadCall, this call names the assistant by
				// customerEid.
				_servicePrivateParameters_.put("customerEid", customerEid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "updatePrivateAssistantMsgAsRead", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Void getResult() {
			// Returns null like the other Void calls, so getResult gives callers no value.
			return null;
		}
	}
}
