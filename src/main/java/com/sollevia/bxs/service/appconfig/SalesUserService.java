/*
 * Client stub for a remote sales-user service. Every remote operation has a static nested request
 * class that extends RpcCallBase. Its call method packs the arguments into a fastjson JSONObject
 * under fixed keys and passes that object, together with a method-name string and a
 * SalesUserService, to RpcCall.invoke. Its getResult method converts the stored reply with
 * ConvertUtils. The outer class implements ClientInterface and supplies the URL prefix and path,
 * the interface class name, the version, and the security and websocket-proxy flags. For most
 * operations the outer class also has a pair of methods that create or reuse a request, set its
 * async flag to false, dispatch it with this instance and return it, so the caller reads getResult
 * from the returned object.
 */
package com.sollevia.bxs.service.appconfig;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.bxs.model.user.BXSalesUserRegInfo;

import java.util.HashMap;
import java.util.List;
import com.sollevia.bxs.model.common.BXMyPageBannerPackage;
import com.sollevia.bxs.model.common.BXMyPageBannerRequestData;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.model.planbook.BXCertiStatus;
import com.sollevia.bxs.model.planbook.BXMemberLevelTip;
import com.sollevia.bxs.model.planbook.BXMemberUnLoginCardInfo;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.planbook.BXSalesUserMemberInfo;
import com.sollevia.bxs.model.sales.BXLegalRiskInfo;
import com.sollevia.bxs.model.sales.BXMyPageOrderIcon;
import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.bxs.model.sales.BXSalesUserMyPageJump;
import com.sollevia.bxs.model.sales.BXSalesUserRiskMonitorLimit;
import com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard;
import com.sollevia.bxs.model.user.BXArmInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXCardBgImg;
import com.sollevia.bxs.model.user.BXDeviceInfo;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXHonorMedalWrapper;
import com.sollevia.bxs.model.user.BXLastTime;
import com.sollevia.bxs.model.user.BXMemberAwardPopup;
import com.sollevia.bxs.model.user.BXMyMemberInfo;
import com.sollevia.bxs.model.user.BXRedDot;
import com.sollevia.bxs.model.user.BXSalesResume;
import com.sollevia.bxs.model.user.BXTeamInfo;
import com.sollevia.bxs.model.user.BXUserFavouriteAnswerList;
import com.sollevia.bxs.model.user.BXUserFavouriteInfoList;
import com.sollevia.bxs.model.user.BXUserFavouriteTopicList;

/**
 * Each instance carries its own URL prefix, security flag and websocket-proxy flag, and these
 * reach RpcCall.invoke only when that instance is the one passed to a request's call. The setters
 * return this, so a configured client can be built in one expression, e.g. new
 * SalesUserService().setUrlPrefix(p).setSecurity(false).
 */
public class SalesUserService implements ClientInterface {
	/**
	 * Null means no override. Once setUrlPrefix stores a non-null value, getUrlPrefix returns it
	 * for every method path without asking ServerConfig. Storing null again brings back the
	 * ServerConfig lookup.
	 */
	private String urlPrefix = null;

	@Override
	public String getUrlPrefix(String methodPath) {
		if (urlPrefix != null) return urlPrefix;
		// With no explicit prefix, ServerConfig resolves one from the category and the class name.
		// getMethodCategory ignores the path and yields null here, so every method of this service
		// resolves the same prefix.
		return ServerConfig.getUrlPrefix(getMethodCategory(methodPath), getClassName());
	}

	@Override
	public String getUrlPath() {
		// The same literal path serves every operation, because the operation is named by the
		// method string given to RpcCall.invoke, not by the URL. The 1 in the path and the 1
		// returned by getVersion are separate literals, so editing one leaves the other unchanged.
		return "salesUser/1/";
	}

	@Override
	public String getFullUrl(String methodPath) {
		// No separator is inserted. A prefix "api/" gives "api/salesUser/1/", but "api" gives
		// "apisalesUser/1/". The method name is not part of this URL; it is passed separately to
		// RpcCall.invoke.
		return  getUrlPrefix(methodPath) + getUrlPath();
	}

	/**
	 * This affects only this instance. A request sent through a call overload that builds its own
	 * new SalesUserService gets a null prefix and falls back to ServerConfig.
	 */
	public SalesUserService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}
	
	/**
	 * The field is static, so one map is shared by all instances of this class. It stays null
	 * until the first getMethodPathMap call. No code here ever puts an entry into it.
	 */
	private static HashMap<String,String> methodPathCache = null;
	
	@Override
	public int getVersion() {
		// The interface's version is reported as the constant 1, the same for every operation of
		// this service.
		return 1;
	}

	/**
	 * This defaults to true for each new instance, including the throwaway instances the
	 * no-service call overloads create. Turning security off therefore only takes effect for
	 * requests dispatched with this configured instance.
	 */
	private boolean security = true;
	
	public SalesUserService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	@Override
	public boolean isSecurity() {
		return security;
	}
	
	@Override
	public String getCategory() {
		// The null returned here is also what getMethodCategory returns for every path and what
		// addTryCount forwards. A non-null value here would change prefix lookup and try counting
		// together.
		return null;
	}

	@Override
	public String getSimpleClassName() {
	  // This short name and the fully qualified name from getClassName are separate literals.
	  // Renaming the remote interface means updating both.
	  return "ISalesUserService";
	}

	@Override
	public String getClassName() {
		// ServerConfig.getUrlPrefix also receives this name, so changing it changes prefix
		// resolution.
		return "com.sollevia.bxs.service.user.ISalesUserService";
	}
	
	@Override
	public void addTryCount() {
		// This passes the category from getCategory, which is null, so no method-level detail
		// reaches ServerConfig.
		ServerConfig.addTryCount(getCategory());
	}

	// The override map is created lazily and starts empty, so unmapped paths are returned unchanged.
	@Override
	public String getMethodPathMap(String methodPath) {
		if (methodPathCache == null) synchronized (this) {
			if (methodPathCache == null) {
				methodPathCache = new HashMap<String, String>();
			}
		}
		// A mapped entry takes priority over the path it was looked up with. For example, if the
		// map held "login" mapped to "signIn", getMethodPathMap("login") would return "signIn",
		// while "logout" would come back unchanged.
		String path = methodPathCache.get(methodPath);
		if (path != null) return path;
		return methodPath;
	}

	@Override
	public String getMethodCategory(String methodPath) {
		// Because the path argument plays no part, overriding getCategory alone changes the
		// category seen for every method of this service.
		return getCategory();
	}

	/**
	 * This defaults to true per instance. Like security, it reaches a request only through the
	 * SalesUserService passed to that request's call.
	 */
	private boolean supportWebsocketProxy = true;
	
	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}
	
	/**
	 * This is a fluent setter like the other two. It changes nothing already dispatched and
	 * applies to later calls made with this instance.
	 */
	public SalesUserService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	/**
	 * Void request for "updateUnionIdAndRegId". It sends one key, "regInfo", holding the model's
	 * _getAsObject output, or JSON null when regInfo is null. getResult ignores whatever came
	 * back, so the only outcome visible in this class is the boolean that call returns.
	 */
	public static class UpdateUnionIdAndRegIdRequest extends RpcCallBase<Void> {
		/**
		 * This constructor sets no callback and does not register the request. It is the one the
		 * service wrapper uses when the caller supplies no request object.
		 */
		public UpdateUnionIdAndRegIdRequest() {
		}

		/**
		 * The callback is stored even when it is null, but RpcCall.addRequest is called only for a
		 * non-null callback. Passing null therefore leaves the request unregistered, just as the
		 * no-argument constructor does.
		 */
		public UpdateUnionIdAndRegIdRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		/**
		 * This overload dispatches through a brand-new SalesUserService, so prefix, security and
		 * proxy settings made on any other instance are not used. Unlike the service wrapper, it
		 * also leaves the request's async flag as it was.
		 */
		public boolean call(BXSalesUserRegInfo regInfo) {
			return call(regInfo, new SalesUserService());
		}

		/**
		 * A fresh JSONObject is built on every call, so reusing a request object never carries old
		 * arguments over. If serializing regInfo throws, the stack trace is printed, the key is
		 * left out, and the invoke still happens. The method returns RpcCall.invoke's boolean.
		 */
		public boolean call(BXSalesUserRegInfo regInfo, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				// The request's own isConfusionMode value is handed to the model serializer. The
				// decoding getResult methods elsewhere in this file pass the same flag to
				// ConvertUtils, so encoding and decoding use one setting per request.
				jsonObject.put("regInfo", regInfo == null ? null : regInfo._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The string names the remote operation, and s supplies the ClientInterface settings.
			// Changing the string changes which server method is called, even though the class and
			// wrapper names stay the same.
			return RpcCall.invoke(s, "updateUnionIdAndRegId", jsonObject, this);
		}

		@Override
		public Void getResult() {
			// This returns null regardless of the reply, which matches the Void type argument.
			return null;
		}
	}
	
	/**
	 * Passing null lets the two-argument overload allocate a new request.
	 */
	public UpdateUnionIdAndRegIdRequest updateUnionIdAndRegId(BXSalesUserRegInfo regInfo) {
		return updateUnionIdAndRegId(regInfo, null);
	}

	/**
	 * A caller-supplied request is reused. setAsyncCall(false) is applied even if the caller set
	 * the flag otherwise, the dispatch uses this instance's settings, and the request is returned
	 * whatever the invoke outcome, because the boolean from call is dropped.
	 */
	public UpdateUnionIdAndRegIdRequest updateUnionIdAndRegId(BXSalesUserRegInfo regInfo, UpdateUnionIdAndRegIdRequest request) {
		if (request == null) request = new UpdateUnionIdAndRegIdRequest();
		request.setAsyncCall(false);
		request.call(regInfo, this);
		return request;
	}

	
	/**
	 * Request for "updateResume". It sends resumeId as a long, utype as an int, and the resumes
	 * string under the singular key "resume", so the parameter name and the wire key differ. The
	 * reply is decoded into a list of BXSalesResume.
	 */
	public static class UpdateResumeRequest extends RpcCallBase<List<com.sollevia.bxs.model.user.BXSalesResume>> {
		public UpdateResumeRequest() {
		}

		public UpdateResumeRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(Long resumeId, Integer utype, String resumes) {
			return call(resumeId, utype, resumes, new SalesUserService());
		}

		public boolean call(Long resumeId, Integer utype, String resumes, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				// The null check keeps a null Long from being unboxed. For example, 42L goes in as
				// 42 and null goes in as JSON null. utype below follows the same pattern with
				// intValue.
				jsonObject.put("resumeId", resumeId == null ? null : resumeId.longValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				jsonObject.put("utype", utype == null ? null : utype.intValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// This is the only key in this request whose name differs from its Java parameter:
				// resumes is sent as "resume".
				jsonObject.put("resume", resumes);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "updateResume", jsonObject, this);
		}

		@Override
		public List<com.sollevia.bxs.model.user.BXSalesResume> getResult() {
			List<com.sollevia.bxs.model.user.BXSalesResume> result = null;
			try {
				// List.class is the target, and BXSalesResume is the single entry of the
				// type-argument array. Any conversion exception is printed and leaves result null,
				// so getResult then returns null rather than an empty list.
				result = (List<com.sollevia.bxs.model.user.BXSalesResume>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.user.BXSalesResume.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public UpdateResumeRequest updateResume(Long resumeId, Integer utype, String resumes) {
		return updateResume(resumeId, utype, resumes, null);
	}

	/**
	 * This follows the same flow as the other wrappers: a new or reused request, async set to
	 * false, dispatch with this, the invoke boolean discarded, and the request returned.
	 */
	public UpdateResumeRequest updateResume(Long resumeId, Integer utype, String resumes, UpdateResumeRequest request) {
		if (request == null) request = new UpdateResumeRequest();
		request.setAsyncCall(false);
		request.call(resumeId, utype, resumes, this);
		return request;
	}

	
	/**
	 * Request for "updateRegId". It sends the regId string as is under "regId", with null becoming
	 * JSON null. The reply is decoded as a Boolean.
	 */
	public static class UpdateRegIdRequest extends RpcCallBase<Boolean> {
		public UpdateRegIdRequest() {
		}

		public UpdateRegIdRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String regId) {
			return call(regId, new SalesUserService());
		}

		public boolean call(String regId, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("regId", regId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "updateRegId", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A null conversion result and a caught exception both end up as false here. For
			// example, a reply that cannot be converted yields false, not null, so getResult
			// cannot tell a false reply from a failed decode.
			if (result != null) return result;
			return false;
		}
	}
	
	public UpdateRegIdRequest updateRegId(String regId) {
		return updateRegId(regId, null);
	}

	public UpdateRegIdRequest updateRegId(String regId, UpdateRegIdRequest request) {
		if (request == null) request = new UpdateRegIdRequest();
		request.setAsyncCall(false);
		request.call(regId, this);
		return request;
	}

	
	/**
	 * Request for "updatePbFavour". It sends the uuids list as a JSON array under "uuids" and
	 * decodes the reply as a list of BXPlanbookResult.
	 */
	public static class UpdatePbFavourRequest extends RpcCallBase<List<com.sollevia.bxs.model.planbook.BXPlanbookResult>> {
		public UpdatePbFavourRequest() {
		}

		public UpdatePbFavourRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(java.util.List<String> uuids) {
			return call(uuids, new SalesUserService());
		}

		public boolean call(java.util.List<String> uuids, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				// A null list stays JSON null instead of becoming []. An empty list gives []. A
				// list such as ["a","b"] is copied element by element in its own order, null
				// elements included.
				JSONArray jsonArray = uuids == null ? null : new JSONArray();
				if (uuids != null) for (String i : uuids) {
					jsonArray.add(i);
				}
				jsonObject.put("uuids", jsonArray);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "updatePbFavour", jsonObject, this);
		}

		@Override
		public List<com.sollevia.bxs.model.planbook.BXPlanbookResult> getResult() {
			List<com.sollevia.bxs.model.planbook.BXPlanbookResult> result = null;
			try {
				result = (List<com.sollevia.bxs.model.planbook.BXPlanbookResult>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.planbook.BXPlanbookResult.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public UpdatePbFavourRequest updatePbFavour(java.util.List<String> uuids) {
		return updatePbFavour(uuids, null);
	}

	public UpdatePbFavourRequest updatePbFavour(java.util.List<String> uuids, UpdatePbFavourRequest request) {
		if (request == null) request = new UpdatePbFavourRequest();
		request.setAsyncCall(false);
		request.call(uuids, this);
		return request;
	}

	
	/**
	 * Request for "updateMobile". It sends three string keys: "mobile", "oldValidateCode" and
	 * "newValidateCode". Each put has its own try block, so a failure on one key still sends the
	 * other two. A Boolean reply is expected, with false as the fallback.
	 */
	public static class UpdateMobileRequest extends RpcCallBase<Boolean> {
		public UpdateMobileRequest() {
		}

		public UpdateMobileRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String mobile, String oldValidateCode, String newValidateCode) {
			return call(mobile, oldValidateCode, newValidateCode, new SalesUserService());
		}

		/**
		 * The keys match the parameter names one to one, and none of the strings is checked or
		 * trimmed. Whatever the caller passes, including null or an empty string, goes to the
		 * server unchanged.
		 */
		public boolean call(String mobile, String oldValidateCode, String newValidateCode, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("mobile", mobile);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				jsonObject.put("oldValidateCode", oldValidateCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				jsonObject.put("newValidateCode", newValidateCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "updateMobile", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public UpdateMobileRequest updateMobile(String mobile, String oldValidateCode, String newValidateCode) {
		return updateMobile(mobile, oldValidateCode, newValidateCode, null);
	}

	public UpdateMobileRequest updateMobile(String mobile, String oldValidateCode, String newValidateCode, UpdateMobileRequest request) {
		if (request == null) request = new UpdateMobileRequest();
		request.setAsyncCall(false);
		request.call(mobile, oldValidateCode, newValidateCode, this);
		return request;
	}

	
	/**
	 * Request whose remote method string is "updateIosIDFA", spelled with capital IDFA as in the
	 * service wrapper, although the class name uses Idfa. The single key is "idfa", and the
	 * Boolean reply defaults to false.
	 */
	public static class UpdateIosIdfaRequest extends RpcCallBase<Boolean> {
		public UpdateIosIdfaRequest() {
		}

		public UpdateIosIdfaRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String idfa) {
			return call(idfa, new SalesUserService());
		}

		public boolean call(String idfa, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("idfa", idfa);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "updateIosIDFA", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public UpdateIosIdfaRequest updateIosIDFA(String idfa) {
		return updateIosIDFA(idfa, null);
	}

	public UpdateIosIdfaRequest updateIosIDFA(String idfa, UpdateIosIdfaRequest request) {
		if (request == null) request = new UpdateIosIdfaRequest();
		request.setAsyncCall(false);
		request.call(idfa, this);
		return request;
	}

	
	/**
	 * Void request for "updateCommonlyUsedAddress". The address model is serialized through
	 * _getAsObject with the request's mode flag. getResult ignores the reply.
	 */
	public static class UpdateCommonlyUsedAddressRequest extends RpcCallBase<Void> {
		public UpdateCommonlyUsedAddressRequest() {
		}

		public UpdateCommonlyUsedAddressRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(BXSalesUserCommonlyUsedAddress address) {
			return call(address, new SalesUserService());
		}

		public boolean call(BXSalesUserCommonlyUsedAddress address, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				// A null address is sent as JSON null rather than being skipped. The key is
				// therefore present in the payload either way, unless _getAsObject throws, in
				// which case the key is left out.
				jsonObject.put("address", address == null ? null : address._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "updateCommonlyUsedAddress", jsonObject, this);
		}

		@Override
		public Void getResult() {
			return null;
		}
	}
	
	public UpdateCommonlyUsedAddressRequest updateCommonlyUsedAddress(BXSalesUserCommonlyUsedAddress address) {
		return updateCommonlyUsedAddress(address, null);
	}

	public UpdateCommonlyUsedAddressRequest updateCommonlyUsedAddress(BXSalesUserCommonlyUsedAddress address, UpdateCommonlyUsedAddressRequest request) {
		if (request == null) request = new UpdateCommonlyUsedAddressRequest();
		request.setAsyncCall(false);
		request.call(address, this);
		return request;
	}

	
	/**
	 * Request for "updateChannel". It sends the channel string under "channel" and expects a
	 * Boolean, with a missing or unconvertible reply reading as false.
	 */
	public static class UpdateChannelRequest extends RpcCallBase<Boolean> {
		public UpdateChannelRequest() {
		}

		public UpdateChannelRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String channel) {
			return call(channel, new SalesUserService());
		}

		public boolean call(String channel, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("channel", channel);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "updateChannel", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public UpdateChannelRequest updateChannel(String channel) {
		return updateChannel(channel, null);
	}

	public UpdateChannelRequest updateChannel(String channel, UpdateChannelRequest request) {
		if (request == null) request = new UpdateChannelRequest();
		request.setAsyncCall(false);
		request.call(channel, this);
		return request;
	}

	
	/**
	 * Request for "unWearHonor". It sends honorId as a long under "honorId" and decodes the reply
	 * as a list of BXHonorMedalInfo. WearHonorRequest decodes the same list type but sends its id
	 * under "record".
	 */
	public static class UnWearHonorRequest extends RpcCallBase<List<com.sollevia.bxs.model.user.BXHonorMedalInfo>> {
		public UnWearHonorRequest() {
		}

		public UnWearHonorRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(Long honorId) {
			return call(honorId, new SalesUserService());
		}

		public boolean call(Long honorId, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				// A null honorId is sent as JSON null, and the invoke still goes out, so any
				// rejection of a missing id happens on the server side.
				jsonObject.put("honorId", honorId == null ? null : honorId.longValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "unWearHonor", jsonObject, this);
		}

		@Override
		public List<com.sollevia.bxs.model.user.BXHonorMedalInfo> getResult() {
			List<com.sollevia.bxs.model.user.BXHonorMedalInfo> result = null;
			try {
				result = (List<com.sollevia.bxs.model.user.BXHonorMedalInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.user.BXHonorMedalInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public UnWearHonorRequest unWearHonor(Long honorId) {
		return unWearHonor(honorId, null);
	}

	public UnWearHonorRequest unWearHonor(Long honorId, UnWearHonorRequest request) {
		if (request == null) request = new UnWearHonorRequest();
		request.setAsyncCall(false);
		request.call(honorId, this);
		return request;
	}

	
	/**
	 * Request for "shareUser" with no arguments. The reply is decoded into a single BXShareInfo,
	 * which is null if conversion fails.
	 */
	public static class ShareUserRequest extends RpcCallBase<com.sollevia.bxs.model.common.BXShareInfo> {
		public ShareUserRequest() {
		}

		public ShareUserRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			// An empty JSONObject is still passed, so RpcCall.invoke receives a parameter object
			// even for argument-free operations. Every zero-argument request in this file does the
			// same.
			return RpcCall.invoke(s, "shareUser", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.common.BXShareInfo getResult() {
			com.sollevia.bxs.model.common.BXShareInfo result = null;
			try {
				result = (com.sollevia.bxs.model.common.BXShareInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.common.BXShareInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public ShareUserRequest shareUser() {
		return shareUser(null);
	}

	public ShareUserRequest shareUser(ShareUserRequest request) {
		if (request == null) request = new ShareUserRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "setReadAckStatus". Its argument is a primitive boolean, so it can never be null
	 * and needs no null check. Autoboxing puts JSON true or false under "status".
	 */
	public static class SetReadAckStatusRequest extends RpcCallBase<Boolean> {
		public SetReadAckStatusRequest() {
		}

		public SetReadAckStatusRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(boolean status) {
			return call(status, new SalesUserService());
		}

		public boolean call(boolean status, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("status", status);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "setReadAckStatus", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public SetReadAckStatusRequest setReadAckStatus(boolean status) {
		return setReadAckStatus(status, null);
	}

	public SetReadAckStatusRequest setReadAckStatus(boolean status, SetReadAckStatusRequest request) {
		if (request == null) request = new SetReadAckStatusRequest();
		request.setAsyncCall(false);
		request.call(status, this);
		return request;
	}

	
	/**
	 * Request for "setProPriceShow". It sends the primitive isShow under the key "isShow" and
	 * expects a Boolean, falling back to false when the reply is null or unconvertible.
	 */
	public static class SetProPriceShowRequest extends RpcCallBase<Boolean> {
		public SetProPriceShowRequest() {
		}

		public SetProPriceShowRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(boolean isShow) {
			return call(isShow, new SalesUserService());
		}

		public boolean call(boolean isShow, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("isShow", isShow);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "setProPriceShow", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public SetProPriceShowRequest setProPriceShow(boolean isShow) {
		return setProPriceShow(isShow, null);
	}

	public SetProPriceShowRequest setProPriceShow(boolean isShow, SetProPriceShowRequest request) {
		if (request == null) request = new SetProPriceShowRequest();
		request.setAsyncCall(false);
		request.call(isShow, this);
		return request;
	}

	
	/**
	 * Request for "setNewCerti". It sends "realName" and "idCard" as independent string keys and
	 * decodes the reply into a BXCertiStatus, which is null on conversion failure.
	 */
	public static class SetNewCertiRequest extends RpcCallBase<com.sollevia.bxs.model.planbook.BXCertiStatus> {
		public SetNewCertiRequest() {
		}

		public SetNewCertiRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String realName, String idCard) {
			return call(realName, idCard, new SalesUserService());
		}

		public boolean call(String realName, String idCard, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("realName", realName);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				jsonObject.put("idCard", idCard);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "setNewCerti", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.planbook.BXCertiStatus getResult() {
			com.sollevia.bxs.model.planbook.BXCertiStatus result = null;
			try {
				result = (com.sollevia.bxs.model.planbook.BXCertiStatus)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.planbook.BXCertiStatus.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public SetNewCertiRequest setNewCerti(String realName, String idCard) {
		return setNewCerti(realName, idCard, null);
	}

	public SetNewCertiRequest setNewCerti(String realName, String idCard, SetNewCertiRequest request) {
		if (request == null) request = new SetNewCertiRequest();
		request.setAsyncCall(false);
		request.call(realName, idCard, this);
		return request;
	}

	
	/**
	 * Void request for "setIosPrivacyPolicy" with no arguments. Only the boolean from call shows
	 * whether the dispatch succeeded.
	 */
	public static class SetIosPrivacyPolicyRequest extends RpcCallBase<Void> {
		public SetIosPrivacyPolicyRequest() {
		}

		public SetIosPrivacyPolicyRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "setIosPrivacyPolicy", jsonObject, this);
		}

		@Override
		public Void getResult() {
			return null;
		}
	}
	
	public SetIosPrivacyPolicyRequest setIosPrivacyPolicy() {
		return setIosPrivacyPolicy(null);
	}

	public SetIosPrivacyPolicyRequest setIosPrivacyPolicy(SetIosPrivacyPolicyRequest request) {
		if (request == null) request = new SetIosPrivacyPolicyRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "setCertificate". It sends only "idCard", unlike SetNewCertiRequest, which also
	 * sends "realName". The Boolean reply defaults to false.
	 */
	public static class SetCertificateRequest extends RpcCallBase<Boolean> {
		public SetCertificateRequest() {
		}

		public SetCertificateRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String idCard) {
			return call(idCard, new SalesUserService());
		}

		public boolean call(String idCard, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("idCard", idCard);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "setCertificate", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public SetCertificateRequest setCertificate(String idCard) {
		return setCertificate(idCard, null);
	}

	public SetCertificateRequest setCertificate(String idCard, SetCertificateRequest request) {
		if (request == null) request = new SetCertificateRequest();
		request.setAsyncCall(false);
		request.call(idCard, this);
		return request;
	}

	
	/**
	 * Request for "setCardBgImg". The Java parameter is imgId, but the wire key is "bgImgId". For
	 * example, setCardBgImg(7) sends bgImgId 7, and null sends JSON null.
	 */
	public static class SetCardBgImgRequest extends RpcCallBase<Boolean> {
		public SetCardBgImgRequest() {
		}

		public SetCardBgImgRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(Integer imgId) {
			return call(imgId, new SalesUserService());
		}

		public boolean call(Integer imgId, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("bgImgId", imgId == null ? null : imgId.intValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "setCardBgImg", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public SetCardBgImgRequest setCardBgImg(Integer imgId) {
		return setCardBgImg(imgId, null);
	}

	public SetCardBgImgRequest setCardBgImg(Integer imgId, SetCardBgImgRequest request) {
		if (request == null) request = new SetCardBgImgRequest();
		request.setAsyncCall(false);
		request.call(imgId, this);
		return request;
	}

	
	/**
	 * Request for "reRegistrationByToken". It sends the token string under "token" and decodes the
	 * reply into a BXSalesUser. OldUserLoginRequest sends the same payload shape to a different
	 * method string.
	 */
	public static class ReRegistrationByTokenRequest extends RpcCallBase<com.sollevia.bxs.model.planbook.BXSalesUser> {
		public ReRegistrationByTokenRequest() {
		}

		public ReRegistrationByTokenRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String token) {
			return call(token, new SalesUserService());
		}

		public boolean call(String token, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("token", token);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "reRegistrationByToken", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.planbook.BXSalesUser getResult() {
			com.sollevia.bxs.model.planbook.BXSalesUser result = null;
			try {
				result = (com.sollevia.bxs.model.planbook.BXSalesUser)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.planbook.BXSalesUser.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public ReRegistrationByTokenRequest reRegistrationByToken(String token) {
		return reRegistrationByToken(token, null);
	}

	public ReRegistrationByTokenRequest reRegistrationByToken(String token, ReRegistrationByTokenRequest request) {
		if (request == null) request = new ReRegistrationByTokenRequest();
		request.setAsyncCall(false);
		request.call(token, this);
		return request;
	}

	
	/**
	 * Request for "queryClientTeam" with no arguments. The reply is decoded into a list of
	 * BXTeamInfo.
	 */
	public static class QueryClientTeamRequest extends RpcCallBase<List<com.sollevia.bxs.model.user.BXTeamInfo>> {
		public QueryClientTeamRequest() {
		}

		public QueryClientTeamRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "queryClientTeam", jsonObject, this);
		}

		@Override
		public List<com.sollevia.bxs.model.user.BXTeamInfo> getResult() {
			List<com.sollevia.bxs.model.user.BXTeamInfo> result = null;
			try {
				result = (List<com.sollevia.bxs.model.user.BXTeamInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.user.BXTeamInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public QueryClientTeamRequest queryClientTeam() {
		return queryClientTeam(null);
	}

	public QueryClientTeamRequest queryClientTeam(QueryClientTeamRequest request) {
		if (request == null) request = new QueryClientTeamRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "oldUserLogin". Its payload is identical in shape to
	 * ReRegistrationByTokenRequest, a single "token" key, so the method string alone selects the
	 * operation. The reply is decoded into a BXSalesUser.
	 */
	public static class OldUserLoginRequest extends RpcCallBase<com.sollevia.bxs.model.planbook.BXSalesUser> {
		public OldUserLoginRequest() {
		}

		public OldUserLoginRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String token) {
			return call(token, new SalesUserService());
		}

		public boolean call(String token, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("token", token);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "oldUserLogin", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.planbook.BXSalesUser getResult() {
			com.sollevia.bxs.model.planbook.BXSalesUser result = null;
			try {
				result = (com.sollevia.bxs.model.planbook.BXSalesUser)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.planbook.BXSalesUser.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public OldUserLoginRequest oldUserLogin(String token) {
		return oldUserLogin(token, null);
	}

	public OldUserLoginRequest oldUserLogin(String token, OldUserLoginRequest request) {
		if (request == null) request = new OldUserLoginRequest();
		request.setAsyncCall(false);
		request.call(token, this);
		return request;
	}

	
	/**
	 * Request for "needIosPrivacyPolicy" with no arguments. Because getResult falls back to false,
	 * a failed or empty reply reads the same as a server answer of false.
	 */
	public static class NeedIosPrivacyPolicyRequest extends RpcCallBase<Boolean> {
		public NeedIosPrivacyPolicyRequest() {
		}

		public NeedIosPrivacyPolicyRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "needIosPrivacyPolicy", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public NeedIosPrivacyPolicyRequest needIosPrivacyPolicy() {
		return needIosPrivacyPolicy(null);
	}

	public NeedIosPrivacyPolicyRequest needIosPrivacyPolicy(NeedIosPrivacyPolicyRequest request) {
		if (request == null) request = new NeedIosPrivacyPolicyRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "logout" with no arguments. The Boolean reply defaults to false when it is
	 * missing or cannot be converted.
	 */
	public static class LogoutRequest extends RpcCallBase<Boolean> {
		public LogoutRequest() {
		}

		public LogoutRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "logout", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public LogoutRequest logout() {
		return logout(null);
	}

	public LogoutRequest logout(LogoutRequest request) {
		if (request == null) request = new LogoutRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "loginWithDeviceInfo". It sends the "mobile" and "validateCode" strings plus a
	 * serialized BXDeviceInfo under "deviceInfo". Apart from the extra deviceInfo key it matches
	 * LoginRequest, and it decodes a BXSalesUser.
	 */
	public static class LoginWithDeviceInfoRequest extends RpcCallBase<com.sollevia.bxs.model.planbook.BXSalesUser> {
		public LoginWithDeviceInfoRequest() {
		}

		public LoginWithDeviceInfoRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String mobile, String validateCode, com.sollevia.bxs.model.user.BXDeviceInfo deviceInfo) {
			return call(mobile, validateCode, deviceInfo, new SalesUserService());
		}

		public boolean call(String mobile, String validateCode, com.sollevia.bxs.model.user.BXDeviceInfo deviceInfo, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("mobile", mobile);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				jsonObject.put("validateCode", validateCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// A null deviceInfo is sent as JSON null, so this request can be used without
				// device data. Its payload then differs from LoginRequest's only by a key whose
				// value is null.
				jsonObject.put("deviceInfo", deviceInfo == null ? null : deviceInfo._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "loginWithDeviceInfo", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.planbook.BXSalesUser getResult() {
			com.sollevia.bxs.model.planbook.BXSalesUser result = null;
			try {
				result = (com.sollevia.bxs.model.planbook.BXSalesUser)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.planbook.BXSalesUser.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public LoginWithDeviceInfoRequest loginWithDeviceInfo(String mobile, String validateCode, com.sollevia.bxs.model.user.BXDeviceInfo deviceInfo) {
		return loginWithDeviceInfo(mobile, validateCode, deviceInfo, null);
	}

	public LoginWithDeviceInfoRequest loginWithDeviceInfo(String mobile, String validateCode, com.sollevia.bxs.model.user.BXDeviceInfo deviceInfo, LoginWithDeviceInfoRequest request) {
		if (request == null) request = new LoginWithDeviceInfoRequest();
		request.setAsyncCall(false);
		request.call(mobile, validateCode, deviceInfo, this);
		return request;
	}

	
	/**
	 * Request for "loginByAccessTokenWithDeviceInfo". It sends "accessToken" and a serialized
	 * "deviceInfo" and returns a BXSalesUser. It is LoginByAccessTokenRequest with the extra
	 * device key.
	 */
	public static class LoginByAccessTokenWithDeviceInfoRequest extends RpcCallBase<com.sollevia.bxs.model.planbook.BXSalesUser> {
		public LoginByAccessTokenWithDeviceInfoRequest() {
		}

		public LoginByAccessTokenWithDeviceInfoRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String accessToken, com.sollevia.bxs.model.user.BXDeviceInfo deviceInfo) {
			return call(accessToken, deviceInfo, new SalesUserService());
		}

		public boolean call(String accessToken, com.sollevia.bxs.model.user.BXDeviceInfo deviceInfo, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("accessToken", accessToken);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				jsonObject.put("deviceInfo", deviceInfo == null ? null : deviceInfo._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "loginByAccessTokenWithDeviceInfo", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.planbook.BXSalesUser getResult() {
			com.sollevia.bxs.model.planbook.BXSalesUser result = null;
			try {
				result = (com.sollevia.bxs.model.planbook.BXSalesUser)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.planbook.BXSalesUser.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public LoginByAccessTokenWithDeviceInfoRequest loginByAccessTokenWithDeviceInfo(String accessToken, com.sollevia.bxs.model.user.BXDeviceInfo deviceInfo) {
		return loginByAccessTokenWithDeviceInfo(accessToken, deviceInfo, null);
	}

	public LoginByAccessTokenWithDeviceInfoRequest loginByAccessTokenWithDeviceInfo(String accessToken, com.sollevia.bxs.model.user.BXDeviceInfo deviceInfo, LoginByAccessTokenWithDeviceInfoRequest request) {
		if (request == null) request = new LoginByAccessTokenWithDeviceInfoRequest();
		request.setAsyncCall(false);
		request.call(accessToken, deviceInfo, this);
		return request;
	}

	
	/**
	 * Request for "loginByAccessToken". Its single key is "accessToken", and the reply is decoded
	 * into a BXSalesUser, which is null if conversion fails.
	 */
	public static class LoginByAccessTokenRequest extends RpcCallBase<com.sollevia.bxs.model.planbook.BXSalesUser> {
		public LoginByAccessTokenRequest() {
		}

		public LoginByAccessTokenRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String accessToken) {
			return call(accessToken, new SalesUserService());
		}

		public boolean call(String accessToken, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("accessToken", accessToken);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "loginByAccessToken", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.planbook.BXSalesUser getResult() {
			com.sollevia.bxs.model.planbook.BXSalesUser result = null;
			try {
				result = (com.sollevia.bxs.model.planbook.BXSalesUser)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.planbook.BXSalesUser.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public LoginByAccessTokenRequest loginByAccessToken(String accessToken) {
		return loginByAccessToken(accessToken, null);
	}

	public LoginByAccessTokenRequest loginByAccessToken(String accessToken, LoginByAccessTokenRequest request) {
		if (request == null) request = new LoginByAccessTokenRequest();
		request.setAsyncCall(false);
		request.call(accessToken, this);
		return request;
	}

	
	/**
	 * Request for "login". It sends "mobile" and "validateCode" only. The reply is decoded into a
	 * BXSalesUser, the same result type as the other login and user-info requests.
	 */
	public static class LoginRequest extends RpcCallBase<com.sollevia.bxs.model.planbook.BXSalesUser> {
		public LoginRequest() {
		}

		public LoginRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String mobile, String validateCode) {
			return call(mobile, validateCode, new SalesUserService());
		}

		public boolean call(String mobile, String validateCode, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("mobile", mobile);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				jsonObject.put("validateCode", validateCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "login", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.planbook.BXSalesUser getResult() {
			com.sollevia.bxs.model.planbook.BXSalesUser result = null;
			try {
				result = (com.sollevia.bxs.model.planbook.BXSalesUser)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.planbook.BXSalesUser.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public LoginRequest login(String mobile, String validateCode) {
		return login(mobile, validateCode, null);
	}

	public LoginRequest login(String mobile, String validateCode, LoginRequest request) {
		if (request == null) request = new LoginRequest();
		request.setAsyncCall(false);
		request.call(mobile, validateCode, this);
		return request;
	}

	
	/**
	 * Request for "listOrderEntry" with no arguments. It decodes a list of BXSalesUserCommonTools,
	 * the same result type used by the five tools requests below, so the method string is the only
	 * thing that tells them apart.
	 */
	public static class ListOrderEntryRequest extends RpcCallBase<List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools>> {
		public ListOrderEntryRequest() {
		}

		public ListOrderEntryRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "listOrderEntry", jsonObject, this);
		}

		@Override
		public List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools> getResult() {
			List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools> result = null;
			try {
				result = (List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.sales.BXSalesUserCommonTools.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public ListOrderEntryRequest listOrderEntry() {
		return listOrderEntry(null);
	}

	public ListOrderEntryRequest listOrderEntry(ListOrderEntryRequest request) {
		if (request == null) request = new ListOrderEntryRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	public static class ListMoreCommonToolsRequest extends RpcCallBase<List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools>> {
		public ListMoreCommonToolsRequest() {
		}

		public ListMoreCommonToolsRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "listMoreCommonTools", jsonObject, this);
		}

		@Override
		public List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools> getResult() {
			List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools> result = null;
			try {
				result = (List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.sales.BXSalesUserCommonTools.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public ListMoreCommonToolsRequest listMoreCommonTools() {
		return listMoreCommonTools(null);
	}

	public ListMoreCommonToolsRequest listMoreCommonTools(ListMoreCommonToolsRequest request) {
		if (request == null) request = new ListMoreCommonToolsRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "listCommonlyUsedAddress". It sends lastCreateTime as a long, or JSON null. The
	 * reply is decoded into a BXPageResult with no element type passed, because the type-argument
	 * array is null.
	 */
	public static class ListCommonlyUsedAddressRequest extends RpcCallBase<com.sollevia.bxs.model.common.BXPageResult> {
		public ListCommonlyUsedAddressRequest() {
		}

		public ListCommonlyUsedAddressRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(Long lastCreateTime) {
			return call(lastCreateTime, new SalesUserService());
		}

		public boolean call(Long lastCreateTime, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				// The value is passed through as given with no default. For example, null sends
				// JSON null and 1000L sends 1000, and any cursor or paging rule lives on the
				// server.
				jsonObject.put("lastCreateTime", lastCreateTime == null ? null : lastCreateTime.longValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "listCommonlyUsedAddress", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.common.BXPageResult getResult() {
			com.sollevia.bxs.model.common.BXPageResult result = null;
			try {
				result = (com.sollevia.bxs.model.common.BXPageResult)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.common.BXPageResult.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public ListCommonlyUsedAddressRequest listCommonlyUsedAddress(Long lastCreateTime) {
		return listCommonlyUsedAddress(lastCreateTime, null);
	}

	public ListCommonlyUsedAddressRequest listCommonlyUsedAddress(Long lastCreateTime, ListCommonlyUsedAddressRequest request) {
		if (request == null) request = new ListCommonlyUsedAddressRequest();
		request.setAsyncCall(false);
		request.call(lastCreateTime, this);
		return request;
	}

	
	/**
	 * Request for "listCommonTools" with no arguments. It decodes a list of
	 * BXSalesUserCommonTools, just like the other tools requests that differ only in method name.
	 */
	public static class ListCommonToolsRequest extends RpcCallBase<List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools>> {
		public ListCommonToolsRequest() {
		}

		public ListCommonToolsRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "listCommonTools", jsonObject, this);
		}

		@Override
		public List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools> getResult() {
			List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools> result = null;
			try {
				result = (List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.sales.BXSalesUserCommonTools.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public ListCommonToolsRequest listCommonTools() {
		return listCommonTools(null);
	}

	public ListCommonToolsRequest listCommonTools(ListCommonToolsRequest request) {
		if (request == null) request = new ListCommonToolsRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "hasRedDot". It sends lastTime as a long under "lastTime" and expects a Boolean.
	 * A missing or unconvertible reply yields false.
	 */
	public static class HasRedDotRequest extends RpcCallBase<Boolean> {
		public HasRedDotRequest() {
		}

		public HasRedDotRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(Long lastTime) {
			return call(lastTime, new SalesUserService());
		}

		public boolean call(Long lastTime, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("lastTime", lastTime == null ? null : lastTime.longValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "hasRedDot", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public HasRedDotRequest hasRedDot(Long lastTime) {
		return hasRedDot(lastTime, null);
	}

	public HasRedDotRequest hasRedDot(Long lastTime, HasRedDotRequest request) {
		if (request == null) request = new HasRedDotRequest();
		request.setAsyncCall(false);
		request.call(lastTime, this);
		return request;
	}

	
	/**
	 * Request for "hasNewUserClient" with no arguments. The Boolean reply defaults to false, so
	 * failures and a real false look the same to the caller.
	 */
	public static class HasNewUserClientRequest extends RpcCallBase<Boolean> {
		public HasNewUserClientRequest() {
		}

		public HasNewUserClientRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "hasNewUserClient", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public HasNewUserClientRequest hasNewUserClient() {
		return hasNewUserClient(null);
	}

	public HasNewUserClientRequest hasNewUserClient(HasNewUserClientRequest request) {
		if (request == null) request = new HasNewUserClientRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "hasBottomRedDot". It takes a BXLastTime model serialized under "bxLastTime",
	 * unlike HasRedDotRequest, which sends a plain Long. The reply is decoded into a BXRedDot
	 * object.
	 */
	public static class HasBottomRedDotRequest extends RpcCallBase<com.sollevia.bxs.model.user.BXRedDot> {
		public HasBottomRedDotRequest() {
		}

		public HasBottomRedDotRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(com.sollevia.bxs.model.user.BXLastTime bxLastTime) {
			return call(bxLastTime, new SalesUserService());
		}

		public boolean call(com.sollevia.bxs.model.user.BXLastTime bxLastTime, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("bxLastTime", bxLastTime == null ? null : bxLastTime._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "hasBottomRedDot", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.user.BXRedDot getResult() {
			com.sollevia.bxs.model.user.BXRedDot result = null;
			try {
				result = (com.sollevia.bxs.model.user.BXRedDot)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.user.BXRedDot.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public HasBottomRedDotRequest hasBottomRedDot(com.sollevia.bxs.model.user.BXLastTime bxLastTime) {
		return hasBottomRedDot(bxLastTime, null);
	}

	public HasBottomRedDotRequest hasBottomRedDot(com.sollevia.bxs.model.user.BXLastTime bxLastTime, HasBottomRedDotRequest request) {
		if (request == null) request = new HasBottomRedDotRequest();
		request.setAsyncCall(false);
		request.call(bxLastTime, this);
		return request;
	}

	
	/**
	 * Request for "getUserMemberInfo" with no arguments. The reply is decoded into a
	 * BXSalesUserMemberInfo, which is null if conversion throws.
	 */
	public static class GetUserMemberInfoRequest extends RpcCallBase<com.sollevia.bxs.model.planbook.BXSalesUserMemberInfo> {
		public GetUserMemberInfoRequest() {
		}

		public GetUserMemberInfoRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getUserMemberInfo", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.planbook.BXSalesUserMemberInfo getResult() {
			com.sollevia.bxs.model.planbook.BXSalesUserMemberInfo result = null;
			try {
				result = (com.sollevia.bxs.model.planbook.BXSalesUserMemberInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.planbook.BXSalesUserMemberInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetUserMemberInfoRequest getUserMemberInfo() {
		return getUserMemberInfo(null);
	}

	public GetUserMemberInfoRequest getUserMemberInfo(GetUserMemberInfoRequest request) {
		if (request == null) request = new GetUserMemberInfoRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getUserInfo" with no arguments. It decodes the same BXSalesUser type returned
	 * by the login requests, GetUserCardInfoRequest and GetNewUserInfoRequest.
	 */
	public static class GetUserInfoRequest extends RpcCallBase<com.sollevia.bxs.model.planbook.BXSalesUser> {
		public GetUserInfoRequest() {
		}

		public GetUserInfoRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getUserInfo", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.planbook.BXSalesUser getResult() {
			com.sollevia.bxs.model.planbook.BXSalesUser result = null;
			try {
				result = (com.sollevia.bxs.model.planbook.BXSalesUser)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.planbook.BXSalesUser.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetUserInfoRequest getUserInfo() {
		return getUserInfo(null);
	}

	public GetUserInfoRequest getUserInfo(GetUserInfoRequest request) {
		if (request == null) request = new GetUserInfoRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getUserFavouriteTopicList". It sends "timestamp" as a long or JSON null and
	 * decodes a BXUserFavouriteTopicList. The info and answer list requests use the same key.
	 */
	public static class GetUserFavouriteTopicListRequest extends RpcCallBase<com.sollevia.bxs.model.user.BXUserFavouriteTopicList> {
		public GetUserFavouriteTopicListRequest() {
		}

		public GetUserFavouriteTopicListRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(Long timestamp) {
			return call(timestamp, new SalesUserService());
		}

		public boolean call(Long timestamp, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("timestamp", timestamp == null ? null : timestamp.longValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "getUserFavouriteTopicList", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.user.BXUserFavouriteTopicList getResult() {
			com.sollevia.bxs.model.user.BXUserFavouriteTopicList result = null;
			try {
				result = (com.sollevia.bxs.model.user.BXUserFavouriteTopicList)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.user.BXUserFavouriteTopicList.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetUserFavouriteTopicListRequest getUserFavouriteTopicList(Long timestamp) {
		return getUserFavouriteTopicList(timestamp, null);
	}

	public GetUserFavouriteTopicListRequest getUserFavouriteTopicList(Long timestamp, GetUserFavouriteTopicListRequest request) {
		if (request == null) request = new GetUserFavouriteTopicListRequest();
		request.setAsyncCall(false);
		request.call(timestamp, this);
		return request;
	}

	
	/**
	 * Request for "getUserFavouritePayCourseList". Unlike the other favourite lists it takes no
	 * timestamp, and it decodes a plain list of BXExcellentCoursePayLesson rather than a wrapper
	 * object.
	 */
	public static class GetUserFavouritePayCourseListRequest extends RpcCallBase<List<com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson>> {
		public GetUserFavouritePayCourseListRequest() {
		}

		public GetUserFavouritePayCourseListRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getUserFavouritePayCourseList", jsonObject, this);
		}

		@Override
		public List<com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson> getResult() {
			List<com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson> result = null;
			try {
				result = (List<com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetUserFavouritePayCourseListRequest getUserFavouritePayCourseList() {
		return getUserFavouritePayCourseList(null);
	}

	public GetUserFavouritePayCourseListRequest getUserFavouritePayCourseList(GetUserFavouritePayCourseListRequest request) {
		if (request == null) request = new GetUserFavouritePayCourseListRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getUserFavouriteInfoList". Its single "timestamp" key is handled exactly as in
	 * the topic list request, and the reply is decoded into a BXUserFavouriteInfoList.
	 */
	public static class GetUserFavouriteInfoListRequest extends RpcCallBase<com.sollevia.bxs.model.user.BXUserFavouriteInfoList> {
		public GetUserFavouriteInfoListRequest() {
		}

		public GetUserFavouriteInfoListRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(Long timestamp) {
			return call(timestamp, new SalesUserService());
		}

		public boolean call(Long timestamp, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("timestamp", timestamp == null ? null : timestamp.longValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "getUserFavouriteInfoList", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.user.BXUserFavouriteInfoList getResult() {
			com.sollevia.bxs.model.user.BXUserFavouriteInfoList result = null;
			try {
				result = (com.sollevia.bxs.model.user.BXUserFavouriteInfoList)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.user.BXUserFavouriteInfoList.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetUserFavouriteInfoListRequest getUserFavouriteInfoList(Long timestamp) {
		return getUserFavouriteInfoList(timestamp, null);
	}

	public GetUserFavouriteInfoListRequest getUserFavouriteInfoList(Long timestamp, GetUserFavouriteInfoListRequest request) {
		if (request == null) request = new GetUserFavouriteInfoListRequest();
		request.setAsyncCall(false);
		request.call(timestamp, this);
		return request;
	}

	
	/**
	 * Request for "getUserFavouriteAnswerList". It sends "timestamp" as a long or JSON null and
	 * decodes a BXUserFavouriteAnswerList.
	 */
	public static class GetUserFavouriteAnswerListRequest extends RpcCallBase<com.sollevia.bxs.model.user.BXUserFavouriteAnswerList> {
		public GetUserFavouriteAnswerListRequest() {
		}

		public GetUserFavouriteAnswerListRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(Long timestamp) {
			return call(timestamp, new SalesUserService());
		}

		public boolean call(Long timestamp, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("timestamp", timestamp == null ? null : timestamp.longValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "getUserFavouriteAnswerList", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.user.BXUserFavouriteAnswerList getResult() {
			com.sollevia.bxs.model.user.BXUserFavouriteAnswerList result = null;
			try {
				result = (com.sollevia.bxs.model.user.BXUserFavouriteAnswerList)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.user.BXUserFavouriteAnswerList.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetUserFavouriteAnswerListRequest getUserFavouriteAnswerList(Long timestamp) {
		return getUserFavouriteAnswerList(timestamp, null);
	}

	public GetUserFavouriteAnswerListRequest getUserFavouriteAnswerList(Long timestamp, GetUserFavouriteAnswerListRequest request) {
		if (request == null) request = new GetUserFavouriteAnswerListRequest();
		request.setAsyncCall(false);
		request.call(timestamp, this);
		return request;
	}

	
	/**
	 * Request for "getUserCardInfo" with no arguments. It decodes a BXSalesUser, the same type as
	 * GetUserInfoRequest, but through a different remote method.
	 */
	public static class GetUserCardInfoRequest extends RpcCallBase<com.sollevia.bxs.model.planbook.BXSalesUser> {
		public GetUserCardInfoRequest() {
		}

		public GetUserCardInfoRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getUserCardInfo", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.planbook.BXSalesUser getResult() {
			com.sollevia.bxs.model.planbook.BXSalesUser result = null;
			try {
				result = (com.sollevia.bxs.model.planbook.BXSalesUser)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.planbook.BXSalesUser.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetUserCardInfoRequest getUserCardInfo() {
		return getUserCardInfo(null);
	}

	public GetUserCardInfoRequest getUserCardInfo(GetUserCardInfoRequest request) {
		if (request == null) request = new GetUserCardInfoRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getUnLoginCardInfo" with no arguments. The reply is decoded into a
	 * BXMemberUnLoginCardInfo.
	 */
	public static class GetUnLoginCardInfoRequest extends RpcCallBase<com.sollevia.bxs.model.planbook.BXMemberUnLoginCardInfo> {
		public GetUnLoginCardInfoRequest() {
		}

		public GetUnLoginCardInfoRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getUnLoginCardInfo", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.planbook.BXMemberUnLoginCardInfo getResult() {
			com.sollevia.bxs.model.planbook.BXMemberUnLoginCardInfo result = null;
			try {
				result = (com.sollevia.bxs.model.planbook.BXMemberUnLoginCardInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.planbook.BXMemberUnLoginCardInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetUnLoginCardInfoRequest getUnLoginCardInfo() {
		return getUnLoginCardInfo(null);
	}

	public GetUnLoginCardInfoRequest getUnLoginCardInfo(GetUnLoginCardInfoRequest request) {
		if (request == null) request = new GetUnLoginCardInfoRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getServiceProgressCardList" with no arguments. The reply is decoded into a list
	 * whose element class is BXSalesUserServiceProgressCard.
	 */
	public static class GetServiceProgressCardListRequest extends RpcCallBase<List<com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard>> {
		public GetServiceProgressCardListRequest() {
		}

		public GetServiceProgressCardListRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getServiceProgressCardList", jsonObject, this);
		}

		@Override
		public List<com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard> getResult() {
			List<com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard> result = null;
			try {
				result = (List<com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetServiceProgressCardListRequest getServiceProgressCardList() {
		return getServiceProgressCardList(null);
	}

	public GetServiceProgressCardListRequest getServiceProgressCardList(GetServiceProgressCardListRequest request) {
		if (request == null) request = new GetServiceProgressCardListRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getPositionByComId". It sends companyId as a long under "companyId" and decodes
	 * a list of String, passing String.class as the element type.
	 */
	public static class GetPositionByComIdRequest extends RpcCallBase<java.util.List<String>> {
		public GetPositionByComIdRequest() {
		}

		public GetPositionByComIdRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(Long companyId) {
			return call(companyId, new SalesUserService());
		}

		public boolean call(Long companyId, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("companyId", companyId == null ? null : companyId.longValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "getPositionByComId", jsonObject, this);
		}

		@Override
		public java.util.List<String> getResult() {
			java.util.List<String> result = null;
			try {
				result = (java.util.List<String>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{String.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetPositionByComIdRequest getPositionByComId(Long companyId) {
		return getPositionByComId(companyId, null);
	}

	public GetPositionByComIdRequest getPositionByComId(Long companyId, GetPositionByComIdRequest request) {
		if (request == null) request = new GetPositionByComIdRequest();
		request.setAsyncCall(false);
		request.call(companyId, this);
		return request;
	}

	
	/**
	 * Request for "getPosition". It carries the same kind of Long as GetPositionByComIdRequest but
	 * under the key "company", so the two are not interchangeable on the wire. The reply is
	 * decoded as a list of String.
	 */
	public static class GetPositionRequest extends RpcCallBase<java.util.List<String>> {
		public GetPositionRequest() {
		}

		public GetPositionRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(Long company) {
			return call(company, new SalesUserService());
		}

		public boolean call(Long company, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("company", company == null ? null : company.longValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "getPosition", jsonObject, this);
		}

		@Override
		public java.util.List<String> getResult() {
			java.util.List<String> result = null;
			try {
				result = (java.util.List<String>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{String.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetPositionRequest getPosition(Long company) {
		return getPosition(company, null);
	}

	public GetPositionRequest getPosition(Long company, GetPositionRequest request) {
		if (request == null) request = new GetPositionRequest();
		request.setAsyncCall(false);
		request.call(company, this);
		return request;
	}

	
	/**
	 * Request for "getNewUserInfo" with no arguments. The reply is decoded into a BXSalesUser.
	 */
	public static class GetNewUserInfoRequest extends RpcCallBase<com.sollevia.bxs.model.planbook.BXSalesUser> {
		public GetNewUserInfoRequest() {
		}

		public GetNewUserInfoRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getNewUserInfo", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.planbook.BXSalesUser getResult() {
			com.sollevia.bxs.model.planbook.BXSalesUser result = null;
			try {
				result = (com.sollevia.bxs.model.planbook.BXSalesUser)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.planbook.BXSalesUser.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetNewUserInfoRequest getNewUserInfo() {
		return getNewUserInfo(null);
	}

	public GetNewUserInfoRequest getNewUserInfo(GetNewUserInfoRequest request) {
		if (request == null) request = new GetNewUserInfoRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getMyPageTopRightCornerBanner" with no arguments. The reply is decoded into one
	 * BXBanner, which is null on conversion failure.
	 */
	public static class GetMyPageTopRightCornerBannerRequest extends RpcCallBase<com.sollevia.bxs.model.user.BXBanner> {
		public GetMyPageTopRightCornerBannerRequest() {
		}

		public GetMyPageTopRightCornerBannerRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getMyPageTopRightCornerBanner", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.user.BXBanner getResult() {
			com.sollevia.bxs.model.user.BXBanner result = null;
			try {
				result = (com.sollevia.bxs.model.user.BXBanner)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.user.BXBanner.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetMyPageTopRightCornerBannerRequest getMyPageTopRightCornerBanner() {
		return getMyPageTopRightCornerBanner(null);
	}

	public GetMyPageTopRightCornerBannerRequest getMyPageTopRightCornerBanner(GetMyPageTopRightCornerBannerRequest request) {
		if (request == null) request = new GetMyPageTopRightCornerBannerRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getMyPageOrderIconsV48". It decodes the same BXMyPageOrderIcon type as
	 * GetMyPageOrderIconsRequest, and only the method string differs.
	 */
	public static class GetMyPageOrderIconsV48Request extends RpcCallBase<com.sollevia.bxs.model.sales.BXMyPageOrderIcon> {
		public GetMyPageOrderIconsV48Request() {
		}

		public GetMyPageOrderIconsV48Request(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getMyPageOrderIconsV48", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.sales.BXMyPageOrderIcon getResult() {
			com.sollevia.bxs.model.sales.BXMyPageOrderIcon result = null;
			try {
				result = (com.sollevia.bxs.model.sales.BXMyPageOrderIcon)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sales.BXMyPageOrderIcon.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetMyPageOrderIconsV48Request getMyPageOrderIconsV48() {
		return getMyPageOrderIconsV48(null);
	}

	public GetMyPageOrderIconsV48Request getMyPageOrderIconsV48(GetMyPageOrderIconsV48Request request) {
		if (request == null) request = new GetMyPageOrderIconsV48Request();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getMyPageOrderIcons" with no arguments. The reply is decoded into a
	 * BXMyPageOrderIcon.
	 */
	public static class GetMyPageOrderIconsRequest extends RpcCallBase<com.sollevia.bxs.model.sales.BXMyPageOrderIcon> {
		public GetMyPageOrderIconsRequest() {
		}

		public GetMyPageOrderIconsRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getMyPageOrderIcons", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.sales.BXMyPageOrderIcon getResult() {
			com.sollevia.bxs.model.sales.BXMyPageOrderIcon result = null;
			try {
				result = (com.sollevia.bxs.model.sales.BXMyPageOrderIcon)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sales.BXMyPageOrderIcon.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetMyPageOrderIconsRequest getMyPageOrderIcons() {
		return getMyPageOrderIcons(null);
	}

	public GetMyPageOrderIconsRequest getMyPageOrderIcons(GetMyPageOrderIconsRequest request) {
		if (request == null) request = new GetMyPageOrderIconsRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getMyPageMemberInfo" with no arguments. The reply is decoded into a
	 * BXMyMemberInfo, a different type from the BXSalesUserMemberInfo that getUserMemberInfo
	 * returns.
	 */
	public static class GetMyPageMemberInfoRequest extends RpcCallBase<com.sollevia.bxs.model.user.BXMyMemberInfo> {
		public GetMyPageMemberInfoRequest() {
		}

		public GetMyPageMemberInfoRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getMyPageMemberInfo", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.user.BXMyMemberInfo getResult() {
			com.sollevia.bxs.model.user.BXMyMemberInfo result = null;
			try {
				result = (com.sollevia.bxs.model.user.BXMyMemberInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.user.BXMyMemberInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetMyPageMemberInfoRequest getMyPageMemberInfo() {
		return getMyPageMemberInfo(null);
	}

	public GetMyPageMemberInfoRequest getMyPageMemberInfo(GetMyPageMemberInfoRequest request) {
		if (request == null) request = new GetMyPageMemberInfoRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getMyPageJump" with no arguments. The reply is decoded into a
	 * BXSalesUserMyPageJump.
	 */
	public static class GetMyPageJumpRequest extends RpcCallBase<com.sollevia.bxs.model.sales.BXSalesUserMyPageJump> {
		public GetMyPageJumpRequest() {
		}

		public GetMyPageJumpRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getMyPageJump", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.sales.BXSalesUserMyPageJump getResult() {
			com.sollevia.bxs.model.sales.BXSalesUserMyPageJump result = null;
			try {
				result = (com.sollevia.bxs.model.sales.BXSalesUserMyPageJump)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sales.BXSalesUserMyPageJump.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetMyPageJumpRequest getMyPageJump() {
		return getMyPageJump(null);
	}

	public GetMyPageJumpRequest getMyPageJump(GetMyPageJumpRequest request) {
		if (request == null) request = new GetMyPageJumpRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getMyPageBanner". It sends a BXMyPageBannerRequestData model serialized under
	 * "requestData", or JSON null, and decodes a BXMyPageBannerPackage.
	 */
	public static class GetMyPageBannerRequest extends RpcCallBase<com.sollevia.bxs.model.common.BXMyPageBannerPackage> {
		public GetMyPageBannerRequest() {
		}

		public GetMyPageBannerRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(com.sollevia.bxs.model.common.BXMyPageBannerRequestData requestData) {
			return call(requestData, new SalesUserService());
		}

		public boolean call(com.sollevia.bxs.model.common.BXMyPageBannerRequestData requestData, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("requestData", requestData == null ? null : requestData._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "getMyPageBanner", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.common.BXMyPageBannerPackage getResult() {
			com.sollevia.bxs.model.common.BXMyPageBannerPackage result = null;
			try {
				result = (com.sollevia.bxs.model.common.BXMyPageBannerPackage)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.common.BXMyPageBannerPackage.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetMyPageBannerRequest getMyPageBanner(com.sollevia.bxs.model.common.BXMyPageBannerRequestData requestData) {
		return getMyPageBanner(requestData, null);
	}

	public GetMyPageBannerRequest getMyPageBanner(com.sollevia.bxs.model.common.BXMyPageBannerRequestData requestData, GetMyPageBannerRequest request) {
		if (request == null) request = new GetMyPageBannerRequest();
		request.setAsyncCall(false);
		request.call(requestData, this);
		return request;
	}

	
	/**
	 * Request for "getMyHonorMedalList" with no arguments. The reply is decoded into a
	 * BXHonorMedalWrapper object, not into a list as in the wear and unwear requests.
	 */
	public static class GetMyHonorMedalListRequest extends RpcCallBase<com.sollevia.bxs.model.user.BXHonorMedalWrapper> {
		public GetMyHonorMedalListRequest() {
		}

		public GetMyHonorMedalListRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getMyHonorMedalList", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.user.BXHonorMedalWrapper getResult() {
			com.sollevia.bxs.model.user.BXHonorMedalWrapper result = null;
			try {
				result = (com.sollevia.bxs.model.user.BXHonorMedalWrapper)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.user.BXHonorMedalWrapper.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetMyHonorMedalListRequest getMyHonorMedalList() {
		return getMyHonorMedalList(null);
	}

	public GetMyHonorMedalListRequest getMyHonorMedalList(GetMyHonorMedalListRequest request) {
		if (request == null) request = new GetMyHonorMedalListRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getMoreToolList" with no arguments. The reply is decoded as a list of
	 * BXSalesUserCommonTools.
	 */
	public static class GetMoreToolListRequest extends RpcCallBase<List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools>> {
		public GetMoreToolListRequest() {
		}

		public GetMoreToolListRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getMoreToolList", jsonObject, this);
		}

		@Override
		public List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools> getResult() {
			List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools> result = null;
			try {
				result = (List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.sales.BXSalesUserCommonTools.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetMoreToolListRequest getMoreToolList() {
		return getMoreToolList(null);
	}

	public GetMoreToolListRequest getMoreToolList(GetMoreToolListRequest request) {
		if (request == null) request = new GetMoreToolListRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getMemberLevelTip" with no arguments. The reply is decoded into a
	 * BXMemberLevelTip.
	 */
	public static class GetMemberLevelTipRequest extends RpcCallBase<com.sollevia.bxs.model.planbook.BXMemberLevelTip> {
		public GetMemberLevelTipRequest() {
		}

		public GetMemberLevelTipRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getMemberLevelTip", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.planbook.BXMemberLevelTip getResult() {
			com.sollevia.bxs.model.planbook.BXMemberLevelTip result = null;
			try {
				result = (com.sollevia.bxs.model.planbook.BXMemberLevelTip)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.planbook.BXMemberLevelTip.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetMemberLevelTipRequest getMemberLevelTip() {
		return getMemberLevelTip(null);
	}

	public GetMemberLevelTipRequest getMemberLevelTip(GetMemberLevelTipRequest request) {
		if (request == null) request = new GetMemberLevelTipRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getMemberAwardPopup". It shares the BXMemberAwardPopup result type with
	 * GetMemberAccumulateAwardPopupRequest, and the two differ only in the remote method name.
	 */
	public static class GetMemberAwardPopupRequest extends RpcCallBase<com.sollevia.bxs.model.user.BXMemberAwardPopup> {
		public GetMemberAwardPopupRequest() {
		}

		public GetMemberAwardPopupRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getMemberAwardPopup", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.user.BXMemberAwardPopup getResult() {
			com.sollevia.bxs.model.user.BXMemberAwardPopup result = null;
			try {
				result = (com.sollevia.bxs.model.user.BXMemberAwardPopup)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.user.BXMemberAwardPopup.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetMemberAwardPopupRequest getMemberAwardPopup() {
		return getMemberAwardPopup(null);
	}

	public GetMemberAwardPopupRequest getMemberAwardPopup(GetMemberAwardPopupRequest request) {
		if (request == null) request = new GetMemberAwardPopupRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getMemberAccumulateAwardPopup" with no arguments. The reply is decoded into a
	 * BXMemberAwardPopup.
	 */
	public static class GetMemberAccumulateAwardPopupRequest extends RpcCallBase<com.sollevia.bxs.model.user.BXMemberAwardPopup> {
		public GetMemberAccumulateAwardPopupRequest() {
		}

		public GetMemberAccumulateAwardPopupRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getMemberAccumulateAwardPopup", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.user.BXMemberAwardPopup getResult() {
			com.sollevia.bxs.model.user.BXMemberAwardPopup result = null;
			try {
				result = (com.sollevia.bxs.model.user.BXMemberAwardPopup)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.user.BXMemberAwardPopup.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetMemberAccumulateAwardPopupRequest getMemberAccumulateAwardPopup() {
		return getMemberAccumulateAwardPopup(null);
	}

	public GetMemberAccumulateAwardPopupRequest getMemberAccumulateAwardPopup(GetMemberAccumulateAwardPopupRequest request) {
		if (request == null) request = new GetMemberAccumulateAwardPopupRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getLegalRiskUrlV58". Unlike GetLegalRiskUrlRequest, which decodes a bare
	 * String, it decodes a structured BXLegalRiskInfo.
	 */
	public static class GetLegalRiskUrlV58Request extends RpcCallBase<com.sollevia.bxs.model.sales.BXLegalRiskInfo> {
		public GetLegalRiskUrlV58Request() {
		}

		public GetLegalRiskUrlV58Request(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getLegalRiskUrlV58", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.sales.BXLegalRiskInfo getResult() {
			com.sollevia.bxs.model.sales.BXLegalRiskInfo result = null;
			try {
				result = (com.sollevia.bxs.model.sales.BXLegalRiskInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sales.BXLegalRiskInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetLegalRiskUrlV58Request getLegalRiskUrlV58() {
		return getLegalRiskUrlV58(null);
	}

	public GetLegalRiskUrlV58Request getLegalRiskUrlV58(GetLegalRiskUrlV58Request request) {
		if (request == null) request = new GetLegalRiskUrlV58Request();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getLegalRiskUrl" with no arguments. The reply is converted to a String, with
	 * null on failure and no empty-string fallback.
	 */
	public static class GetLegalRiskUrlRequest extends RpcCallBase<String> {
		public GetLegalRiskUrlRequest() {
		}

		public GetLegalRiskUrlRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getLegalRiskUrl", jsonObject, this);
		}

		@Override
		public String getResult() {
			String result = null;
			try {
				result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetLegalRiskUrlRequest getLegalRiskUrl() {
		return getLegalRiskUrl(null);
	}

	public GetLegalRiskUrlRequest getLegalRiskUrl(GetLegalRiskUrlRequest request) {
		if (request == null) request = new GetLegalRiskUrlRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getHonorMedalPopup". It sends the primitive needRealTime as JSON true or false
	 * and decodes a list of BXHonorMedalInfo.
	 */
	public static class GetHonorMedalPopupRequest extends RpcCallBase<List<com.sollevia.bxs.model.user.BXHonorMedalInfo>> {
		public GetHonorMedalPopupRequest() {
		}

		public GetHonorMedalPopupRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(boolean needRealTime) {
			return call(needRealTime, new SalesUserService());
		}

		public boolean call(boolean needRealTime, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("needRealTime", needRealTime);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "getHonorMedalPopup", jsonObject, this);
		}

		@Override
		public List<com.sollevia.bxs.model.user.BXHonorMedalInfo> getResult() {
			List<com.sollevia.bxs.model.user.BXHonorMedalInfo> result = null;
			try {
				result = (List<com.sollevia.bxs.model.user.BXHonorMedalInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.user.BXHonorMedalInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetHonorMedalPopupRequest getHonorMedalPopup(boolean needRealTime) {
		return getHonorMedalPopup(needRealTime, null);
	}

	public GetHonorMedalPopupRequest getHonorMedalPopup(boolean needRealTime, GetHonorMedalPopupRequest request) {
		if (request == null) request = new GetHonorMedalPopupRequest();
		request.setAsyncCall(false);
		request.call(needRealTime, this);
		return request;
	}

	
	/**
	 * Request for "getFeedbackList". It sends lastId as a long or JSON null under "lastId" and
	 * decodes a BXPageResult without an element type.
	 */
	public static class GetFeedbackListRequest extends RpcCallBase<com.sollevia.bxs.model.common.BXPageResult> {
		public GetFeedbackListRequest() {
		}

		public GetFeedbackListRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(Long lastId) {
			return call(lastId, new SalesUserService());
		}

		public boolean call(Long lastId, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("lastId", lastId == null ? null : lastId.longValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "getFeedbackList", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.common.BXPageResult getResult() {
			com.sollevia.bxs.model.common.BXPageResult result = null;
			try {
				result = (com.sollevia.bxs.model.common.BXPageResult)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.common.BXPageResult.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetFeedbackListRequest getFeedbackList(Long lastId) {
		return getFeedbackList(lastId, null);
	}

	public GetFeedbackListRequest getFeedbackList(Long lastId, GetFeedbackListRequest request) {
		if (request == null) request = new GetFeedbackListRequest();
		request.setAsyncCall(false);
		request.call(lastId, this);
		return request;
	}

	
	/**
	 * Request for "getCommonTools" with no arguments. The reply is decoded as a list of
	 * BXSalesUserCommonTools.
	 */
	public static class GetCommonToolsRequest extends RpcCallBase<List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools>> {
		public GetCommonToolsRequest() {
		}

		public GetCommonToolsRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getCommonTools", jsonObject, this);
		}

		@Override
		public List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools> getResult() {
			List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools> result = null;
			try {
				result = (List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.sales.BXSalesUserCommonTools.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetCommonToolsRequest getCommonTools() {
		return getCommonTools(null);
	}

	public GetCommonToolsRequest getCommonTools(GetCommonToolsRequest request) {
		if (request == null) request = new GetCommonToolsRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getCommonToolList" with no arguments. It has the same result type as
	 * GetCommonToolsRequest, and only the method string distinguishes them.
	 */
	public static class GetCommonToolListRequest extends RpcCallBase<List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools>> {
		public GetCommonToolListRequest() {
		}

		public GetCommonToolListRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getCommonToolList", jsonObject, this);
		}

		@Override
		public List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools> getResult() {
			List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools> result = null;
			try {
				result = (List<com.sollevia.bxs.model.sales.BXSalesUserCommonTools>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.sales.BXSalesUserCommonTools.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetCommonToolListRequest getCommonToolList() {
		return getCommonToolList(null);
	}

	public GetCommonToolListRequest getCommonToolList(GetCommonToolListRequest request) {
		if (request == null) request = new GetCommonToolListRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getChangeMobileEntrance" with no arguments. The reply is converted to a String,
	 * which is null if conversion throws.
	 */
	public static class GetChangeMobileEntranceRequest extends RpcCallBase<String> {
		public GetChangeMobileEntranceRequest() {
		}

		public GetChangeMobileEntranceRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getChangeMobileEntrance", jsonObject, this);
		}

		@Override
		public String getResult() {
			String result = null;
			try {
				result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetChangeMobileEntranceRequest getChangeMobileEntrance() {
		return getChangeMobileEntrance(null);
	}

	public GetChangeMobileEntranceRequest getChangeMobileEntrance(GetChangeMobileEntranceRequest request) {
		if (request == null) request = new GetChangeMobileEntranceRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getCareerTypeList" with no arguments. The reply is decoded as a list of String.
	 */
	public static class GetCareerTypeListRequest extends RpcCallBase<java.util.List<String>> {
		public GetCareerTypeListRequest() {
		}

		public GetCareerTypeListRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getCareerTypeList", jsonObject, this);
		}

		@Override
		public java.util.List<String> getResult() {
			java.util.List<String> result = null;
			try {
				result = (java.util.List<String>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{String.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetCareerTypeListRequest getCareerTypeList() {
		return getCareerTypeList(null);
	}

	public GetCareerTypeListRequest getCareerTypeList(GetCareerTypeListRequest request) {
		if (request == null) request = new GetCareerTypeListRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getCardBgImgList" with no arguments. The reply is decoded into a list of
	 * BXCardBgImg.
	 */
	public static class GetCardBgImgListRequest extends RpcCallBase<java.util.List<com.sollevia.bxs.model.user.BXCardBgImg>> {
		public GetCardBgImgListRequest() {
		}

		public GetCardBgImgListRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getCardBgImgList", jsonObject, this);
		}

		@Override
		public java.util.List<com.sollevia.bxs.model.user.BXCardBgImg> getResult() {
			java.util.List<com.sollevia.bxs.model.user.BXCardBgImg> result = null;
			try {
				result = (java.util.List<com.sollevia.bxs.model.user.BXCardBgImg>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{com.sollevia.bxs.model.user.BXCardBgImg.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetCardBgImgListRequest getCardBgImgList() {
		return getCardBgImgList(null);
	}

	public GetCardBgImgListRequest getCardBgImgList(GetCardBgImgListRequest request) {
		if (request == null) request = new GetCardBgImgListRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * The remote method string here is "getBXArmInfo", matching the service wrapper's name, while
	 * the class name drops the BX. The reply is decoded into a BXArmInfo.
	 */
	public static class GetArmInfoRequest extends RpcCallBase<com.sollevia.bxs.model.user.BXArmInfo> {
		public GetArmInfoRequest() {
		}

		public GetArmInfoRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getBXArmInfo", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.user.BXArmInfo getResult() {
			com.sollevia.bxs.model.user.BXArmInfo result = null;
			try {
				result = (com.sollevia.bxs.model.user.BXArmInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.user.BXArmInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetArmInfoRequest getBXArmInfo() {
		return getBXArmInfo(null);
	}

	public GetArmInfoRequest getBXArmInfo(GetArmInfoRequest request) {
		if (request == null) request = new GetArmInfoRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getActarea" with no arguments. The reply is converted to a String.
	 */
	public static class GetActareaRequest extends RpcCallBase<String> {
		public GetActareaRequest() {
		}

		public GetActareaRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getActarea", jsonObject, this);
		}

		@Override
		public String getResult() {
			String result = null;
			try {
				result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetActareaRequest getActarea() {
		return getActarea(null);
	}

	public GetActareaRequest getActarea(GetActareaRequest request) {
		if (request == null) request = new GetActareaRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "getAccountMergeEntrance" with no arguments. The reply is converted to a String,
	 * with null on conversion failure.
	 */
	public static class GetAccountMergeEntranceRequest extends RpcCallBase<String> {
		public GetAccountMergeEntranceRequest() {
		}

		public GetAccountMergeEntranceRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "getAccountMergeEntrance", jsonObject, this);
		}

		@Override
		public String getResult() {
			String result = null;
			try {
				result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public GetAccountMergeEntranceRequest getAccountMergeEntrance() {
		return getAccountMergeEntrance(null);
	}

	public GetAccountMergeEntranceRequest getAccountMergeEntrance(GetAccountMergeEntranceRequest request) {
		if (request == null) request = new GetAccountMergeEntranceRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "feedbackV55". It sends "content", "channelInfo", "typeId" as an int, and
	 * "imgUrlList" as a JSON array. The second and fourth keys differ from FeedbackRequest's
	 * "contentExtend" and "imgUrl".
	 */
	public static class FeedbackV55Request extends RpcCallBase<Boolean> {
		public FeedbackV55Request() {
		}

		public FeedbackV55Request(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String content, String channelInfo, Integer typeId, java.util.List<String> imgUrlList) {
			return call(content, channelInfo, typeId, imgUrlList, new SalesUserService());
		}

		public boolean call(String content, String channelInfo, Integer typeId, java.util.List<String> imgUrlList, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("content", content);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				jsonObject.put("channelInfo", channelInfo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				jsonObject.put("typeId", typeId == null ? null : typeId.intValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// A null imgUrlList is sent as JSON null and an empty list as []. For example,
				// ["u1","u2"] arrives as ["u1","u2"] in the same order.
				JSONArray jsonArray = imgUrlList == null ? null : new JSONArray();
				if (imgUrlList != null) for (String i : imgUrlList) {
					jsonArray.add(i);
				}
				jsonObject.put("imgUrlList", jsonArray);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "feedbackV55", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public FeedbackV55Request feedbackV55(String content, String channelInfo, Integer typeId, java.util.List<String> imgUrlList) {
		return feedbackV55(content, channelInfo, typeId, imgUrlList, null);
	}

	public FeedbackV55Request feedbackV55(String content, String channelInfo, Integer typeId, java.util.List<String> imgUrlList, FeedbackV55Request request) {
		if (request == null) request = new FeedbackV55Request();
		request.setAsyncCall(false);
		request.call(content, channelInfo, typeId, imgUrlList, this);
		return request;
	}

	
	/**
	 * Request for "feedback". It sends "content", "contentExtend", "typeId" and "imgUrl". Keys and
	 * method name must stay paired, since FeedbackV55Request uses a different key set for the same
	 * argument types.
	 */
	public static class FeedbackRequest extends RpcCallBase<Boolean> {
		public FeedbackRequest() {
		}

		public FeedbackRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(String content, String contentExtend, Integer typeId, java.util.List<String> imgUrl) {
			return call(content, contentExtend, typeId, imgUrl, new SalesUserService());
		}

		public boolean call(String content, String contentExtend, Integer typeId, java.util.List<String> imgUrl, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("content", content);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				jsonObject.put("contentExtend", contentExtend);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				jsonObject.put("typeId", typeId == null ? null : typeId.intValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				JSONArray jsonArray = imgUrl == null ? null : new JSONArray();
				if (imgUrl != null) for (String i : imgUrl) {
					jsonArray.add(i);
				}
				jsonObject.put("imgUrl", jsonArray);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "feedback", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public FeedbackRequest feedback(String content, String contentExtend, Integer typeId, java.util.List<String> imgUrl) {
		return feedback(content, contentExtend, typeId, imgUrl, null);
	}

	public FeedbackRequest feedback(String content, String contentExtend, Integer typeId, java.util.List<String> imgUrl, FeedbackRequest request) {
		if (request == null) request = new FeedbackRequest();
		request.setAsyncCall(false);
		request.call(content, contentExtend, typeId, imgUrl, this);
		return request;
	}

	
	/**
	 * Void request for "deleteCommonlyUsedAddress". It sends addressId as a long, or JSON null,
	 * under "addressId". getResult ignores the reply.
	 */
	public static class DeleteCommonlyUsedAddressRequest extends RpcCallBase<Void> {
		public DeleteCommonlyUsedAddressRequest() {
		}

		public DeleteCommonlyUsedAddressRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(Long addressId) {
			return call(addressId, new SalesUserService());
		}

		public boolean call(Long addressId, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("addressId", addressId == null ? null : addressId.longValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "deleteCommonlyUsedAddress", jsonObject, this);
		}

		@Override
		public Void getResult() {
			return null;
		}
	}
	
	public DeleteCommonlyUsedAddressRequest deleteCommonlyUsedAddress(Long addressId) {
		return deleteCommonlyUsedAddress(addressId, null);
	}

	public DeleteCommonlyUsedAddressRequest deleteCommonlyUsedAddress(Long addressId, DeleteCommonlyUsedAddressRequest request) {
		if (request == null) request = new DeleteCommonlyUsedAddressRequest();
		request.setAsyncCall(false);
		request.call(addressId, this);
		return request;
	}

	
	/**
	 * Request for "delUserMien". It sends the remainMien list as a JSON array under "remainMien",
	 * with null becoming JSON null and an empty list becoming []. The Boolean reply defaults to
	 * false.
	 */
	public static class DelUserMienRequest extends RpcCallBase<Boolean> {
		public DelUserMienRequest() {
		}

		public DelUserMienRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(java.util.List<String> remainMien) {
			return call(remainMien, new SalesUserService());
		}

		public boolean call(java.util.List<String> remainMien, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				JSONArray jsonArray = remainMien == null ? null : new JSONArray();
				if (remainMien != null) for (String i : remainMien) {
					jsonArray.add(i);
				}
				jsonObject.put("remainMien", jsonArray);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "delUserMien", jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result != null) return result;
			return false;
		}
	}
	
	public DelUserMienRequest delUserMien(java.util.List<String> remainMien) {
		return delUserMien(remainMien, null);
	}

	public DelUserMienRequest delUserMien(java.util.List<String> remainMien, DelUserMienRequest request) {
		if (request == null) request = new DelUserMienRequest();
		request.setAsyncCall(false);
		request.call(remainMien, this);
		return request;
	}

	
	/**
	 * Request for "checkRiskMonitorLimit" with no arguments. The reply is decoded into a
	 * BXSalesUserRiskMonitorLimit.
	 */
	public static class CheckRiskMonitorLimitRequest extends RpcCallBase<com.sollevia.bxs.model.sales.BXSalesUserRiskMonitorLimit> {
		public CheckRiskMonitorLimitRequest() {
		}

		public CheckRiskMonitorLimitRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call() {
			return call(new SalesUserService());
		}

		public boolean call(SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			return RpcCall.invoke(s, "checkRiskMonitorLimit", jsonObject, this);
		}

		@Override
		public com.sollevia.bxs.model.sales.BXSalesUserRiskMonitorLimit getResult() {
			com.sollevia.bxs.model.sales.BXSalesUserRiskMonitorLimit result = null;
			try {
				result = (com.sollevia.bxs.model.sales.BXSalesUserRiskMonitorLimit)ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.sales.BXSalesUserRiskMonitorLimit.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public CheckRiskMonitorLimitRequest checkRiskMonitorLimit() {
		return checkRiskMonitorLimit(null);
	}

	public CheckRiskMonitorLimitRequest checkRiskMonitorLimit(CheckRiskMonitorLimitRequest request) {
		if (request == null) request = new CheckRiskMonitorLimitRequest();
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	
	/**
	 * Request for "addCommonlyUsedAddressV47". It sends the same "address" payload as
	 * AddCommonlyUsedAddressRequest but decodes the reply back into a
	 * BXSalesUserCommonlyUsedAddress, where the older request returns nothing.
	 */
	public static class AddCommonlyUsedAddressV47Request extends RpcCallBase<BXSalesUserCommonlyUsedAddress> {
		public AddCommonlyUsedAddressV47Request() {
		}

		public AddCommonlyUsedAddressV47Request(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(BXSalesUserCommonlyUsedAddress address) {
			return call(address, new SalesUserService());
		}

		public boolean call(BXSalesUserCommonlyUsedAddress address, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("address", address == null ? null : address._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "addCommonlyUsedAddressV47", jsonObject, this);
		}

		@Override
		public BXSalesUserCommonlyUsedAddress getResult() {
			BXSalesUserCommonlyUsedAddress result = null;
			try {
				result = (BXSalesUserCommonlyUsedAddress)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesUserCommonlyUsedAddress.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}
	
	public AddCommonlyUsedAddressV47Request addCommonlyUsedAddressV47(BXSalesUserCommonlyUsedAddress address) {
		return addCommonlyUsedAddressV47(address, null);
	}

	public AddCommonlyUsedAddressV47Request addCommonlyUsedAddressV47(BXSalesUserCommonlyUsedAddress address, AddCommonlyUsedAddressV47Request request) {
		if (request == null) request = new AddCommonlyUsedAddressV47Request();
		request.setAsyncCall(false);
		request.call(address, this);
		return request;
	}

	
	/**
	 * Void request for "addCommonlyUsedAddress". Its payload is identical to the V47 form, while
	 * getResult always returns null.
	 */
	public static class AddCommonlyUsedAddressRequest extends RpcCallBase<Void> {
		public AddCommonlyUsedAddressRequest() {
		}

		public AddCommonlyUsedAddressRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) RpcCall.addRequest(this);
		}

		public boolean call(BXSalesUserCommonlyUsedAddress address) {
			return call(address, new SalesUserService());
		}

		public boolean call(BXSalesUserCommonlyUsedAddress address, SalesUserService s) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("address", address == null ? null : address._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "addCommonlyUsedAddress", jsonObject, this);
		}

		@Override
		public Void getResult() {
			return null;
		}
	}
	
	public AddCommonlyUsedAddressRequest addCommonlyUsedAddress(BXSalesUserCommonlyUsedAddress address) {
		return addCommonlyUsedAddress(address, null);
	}

	public AddCommonlyUsedAddressRequest addCommonlyUsedAddress(BXSalesUserCommonlyUsedAddress address, AddCommonlyUsedAddressRequest request) {
		if (request == null) request = new AddCommonlyUsedAddressRequest();
		request.setAsyncCall(false);
		request.call(address, this);
		return request;
	}


	/**
	 * Request for "updateUserAddress". It sends a serialized BXSalesUser under "record". Callers
	 * build this request themselves and call call, either with a configured SalesUserService or
	 * letting the one-argument overload create a default one.
	 */
	public static class UpdateUserAddressRequest extends RpcCallBase<Boolean> {
		public UpdateUserAddressRequest() {
			super();
		}

		/**
		 * This constructor follows the same rule as the other requests: it stores the callback and
		 * registers the request only when the callback is non-null.
		 */
		public UpdateUserAddressRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(BXSalesUser record) {
			return call(record, new SalesUserService());
		}

		public boolean call(BXSalesUser record, SalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("record", record == null ? null : record._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "updateUserAddress", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The decoded value is returned as is, with no false fallback. It can therefore be
			// null, and unboxing it straight into a boolean would throw NullPointerException.
			return _returnValue__;
		}
	}

	/**
	 * Request for "updateUserCareer". Its "record" payload has the same shape as
	 * UpdateUserAddressRequest's, and the method string selects the operation. The Boolean is
	 * returned without a null fallback.
	 */
	public static class UpdateUserCareerRequest extends RpcCallBase<Boolean> {
		public UpdateUserCareerRequest() {
			super();
		}

		public UpdateUserCareerRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(BXSalesUser record) {
			return call(record, new SalesUserService());
		}

		public boolean call(BXSalesUser record, SalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("record", record == null ? null : record._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "updateUserCareer", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Request for "updateUserInfo". It sends the serialized record, the commonlyUsedAddress
	 * Integer and the primitive startTime under their own names, and returns the Boolean without a
	 * null fallback.
	 */
	public static class UpdateUserInfoRequest extends RpcCallBase<Boolean> {
		public UpdateUserInfoRequest() {
			super();
		}

		public UpdateUserInfoRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(BXSalesUser record, Integer commonlyUsedAddress, boolean startTime) {
			return call(record, commonlyUsedAddress, startTime, new SalesUserService());
		}

		public boolean call(BXSalesUser record, Integer commonlyUsedAddress, boolean startTime, SalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("record", record == null ? null : record._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// The Integer is put as a boxed value without intValue, so null goes in as JSON
				// null and 5 as 5, the same wire result as the guarded puts elsewhere.
				_servicePrivateParameters_.put("commonlyUsedAddress", commonlyUsedAddress);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("startTime", startTime);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "updateUserInfo", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Void request for "updateUserRegInfo". It sends a BXSalesUserRegInfo under "record", while
	 * UpdateUnionIdAndRegIdRequest sends the same model type under "regInfo".
	 */
	public static class UpdateUserRegInfoRequest extends RpcCallBase<Void> {
		public UpdateUserRegInfoRequest() {
			super();
		}

		public UpdateUserRegInfoRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(BXSalesUserRegInfo record) {
			return call(record, new SalesUserService());
		}

		public boolean call(BXSalesUserRegInfo record, SalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("record", record == null ? null : record._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "updateUserRegInfo", _servicePrivateParameters_, this);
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
	 * Void request for "userRegister". It sends a serialized BXSalesUser under "record", and
	 * getResult ignores whatever comes back.
	 */
	public static class UserRegisterRequest extends RpcCallBase<Void> {
		public UserRegisterRequest() {
			super();
		}

		public UserRegisterRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(BXSalesUser record) {
			return call(record, new SalesUserService());
		}

		public boolean call(BXSalesUser record, SalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("record", record == null ? null : record._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "userRegister", _servicePrivateParameters_, this);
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
	 * Request for "wearHonor". The honor id Long is put directly under "record", so null becomes
	 * JSON null. The reply is decoded into a list of BXHonorMedalInfo, the same type
	 * UnWearHonorRequest returns.
	 */
	public static class WearHonorRequest extends RpcCallBase<List<BXHonorMedalInfo>> {
		public WearHonorRequest() {
			super();
		}

		public WearHonorRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long record) {
			return call(record, new SalesUserService());
		}

		public boolean call(Long record, SalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("record", record);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "wearHonor", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<BXHonorMedalInfo> getResult() {
			List<BXHonorMedalInfo> _returnValue__ = null;
			try {
				_returnValue__ = (List<BXHonorMedalInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXHonorMedalInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}
}
