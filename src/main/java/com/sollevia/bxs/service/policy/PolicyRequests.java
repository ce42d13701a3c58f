/*
 * Client-side descriptor and request classes for the remote IPolicyService, reached at the path
 * policy/1/. The outer class implements ClientInterface, supplying the version, class name, URL
 * pieces, flags and retry counting to the RPC layer. Each nested RpcCallBase subclass packs its
 * arguments into a JSONObject keyed by parameter name, names one remote method, and hands itself
 * with a PolicyRequests instance to RpcCall.invoke. Afterwards getResult converts whatever
 * getReturnObject() holds into the declared type through ConvertUtils, or returns null. A
 * configured PolicyRequests can be passed to the call overload that accepts one; the shorter
 * overload builds a default one.
 */
package com.sollevia.bxs.service.policy;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXPolicyExpireRemindParcel;
import com.sollevia.bxs.model.common.BXPolicyRenewalRedPoint;
import com.sollevia.bxs.model.user.BXRenewalBindBankCardPopUp;
import com.sollevia.bxs.service.policy.vo.BXCaptchaResultVo;

import java.util.HashMap;

/**
 * RPC client of the remote IPolicyService service (policy/1/).
 */
public class PolicyRequests implements ClientInterface {
	/**
	 * When null, getUrlPrefix falls back to ServerConfig; setUrlPrefix overrides it for this
	 * instance only.
	 */
	private String urlPrefix = null;
	/**
	 * Defaults to true and is reported through isSecurity; setSecurity changes it per instance.
	 */
	private boolean security = true;
	/**
	 * Defaults to true; read through isSupportWebsocketProxy and changed per instance through its
	 * setter.
	 */
	private boolean supportWebsocketProxy = true;
	/**
	 * Static, so all instances share one map; it maps a method path to a replacement, and a path
	 * with no entry is used as is.
	 */
	private static HashMap<String, String> methodPathCache = null;

	@Override
	public int getVersion() {
		// The version 1 matches the "1" segment of getUrlPath.
		return 1;
	}

	@Override
	public String getClassName() {
		return "com.sollevia.bxs.service.policy.IPolicyService";
	}

	@Override
	public String getSimpleClassName() {
		return "IPolicyService";
	}

	@Override
	public String getUrlPath() {
		return "policy/1/";
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	/**
	 * Each setter returns this so they chain, as in new
	 * PolicyRequests().setSecurity(false).setUrlPrefix(p), with the result passed to a call
	 * overload that takes iService.
	 */
	public PolicyRequests setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	public PolicyRequests setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	public PolicyRequests setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	@Override
	public String getUrlPrefix(String methodPath) {
		// An explicit prefix wins; otherwise ServerConfig looks up the prefix by category and
		// class name, and the category is always null here.
		return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodPath), getClassName());
	}

	@Override
	public String getMethodCategory(String methodPath) {
		// methodPath is ignored: every method of this service shares the class-wide category.
		return getCategory();
	}

	@Override
	public String getMethodPathMap(String methodPath) {
		// Double-checked lazy creation: the inner re-check stops a thread that waited on the lock
		// from replacing a map another thread has just created.
		if(methodPathCache == null) {
			synchronized (this) {
				if (methodPathCache == null) {
					methodPathCache = new HashMap<>();
				}
			}
		}
		String v = methodPathCache.get(methodPath);
		// Falls back to the given path, so a lookup with no entry returns it unchanged.
		return v == null ? methodPath : v;
	}

	@Override
	public String getFullUrl(String methodPath) {
		// The method path is not appended; for example, with setUrlPrefix("api/") every method
		// gets "api/policy/1/".
		return getUrlPrefix(methodPath) + getUrlPath();
	}

	@Override
	public String getCategory() {
		// A null category flows into getMethodCategory, the ServerConfig prefix lookup and
		// addTryCount.
		return null;
	}

	@Override
	public void addTryCount() {
		// Counts a retry against this service's category, which is null.
		ServerConfig.addTryCount(getCategory());
	}

	/**
	 * Sends contractId, remindStatus and isServicePage to changeRenewalRemindStatus; the result
	 * type is Void.
	 */
	public static class ChangeRenewalRemindRequest extends RpcCallBase<Void> {
		public ChangeRenewalRemindRequest() {
			super();
		}

		/**
		 * Stores the callback and registers this request with RpcCall only when one is given; with
		 * null it stays unregistered.
		 */
		public ChangeRenewalRemindRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Builds a fresh default PolicyRequests for each call (security and websocket proxy on, no
		 * prefix).
		 */
		public boolean call(String contractId, Integer remindStatus, Integer isServicePage) {
			return call(contractId, remindStatus, isServicePage, new PolicyRequests());
		}

		public boolean call(String contractId, Integer remindStatus, Integer isServicePage, PolicyRequests iService) {
			// Each put sits in its own try, so a failure on one key is printed and the other keys
			// and the invoke still go ahead.
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("contractId", contractId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("remindStatus", remindStatus);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("isServicePage", isServicePage);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Returns RpcCall.invoke's boolean; the string names the remote method and the JSON
			// keys carry the parameter names.
			return RpcCall.invoke(iService, "changeRenewalRemindStatus", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Void getResult() {
			// There is no payload to convert, so this always returns null, whatever the server
			// sent back.
			return null;
		}
	}

	/**
	 * Sends only contractId to closeAutoRenewal; same constructor and overload pattern as above,
	 * and there is no result value.
	 */
	public static class CloseAutoRenewalRequest extends RpcCallBase<Void> {
		public CloseAutoRenewalRequest() {
			super();
		}

		public CloseAutoRenewalRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String contractId) {
			return call(contractId, new PolicyRequests());
		}

		public boolean call(String contractId, PolicyRequests iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("contractId", contractId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "closeAutoRenewal", _servicePrivateParameters_, this);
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
	 * Paged query: insuranceType, policyStatus and pageNo go to getExpirePolicy, and the reply is
	 * converted to BXPageResult.
	 */
	public static class ExpirePolicyRequest extends RpcCallBase<BXPageResult> {
		public ExpirePolicyRequest() {
			super();
		}

		public ExpirePolicyRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Integer insuranceType, Integer policyStatus, Integer pageNo) {
			return call(insuranceType, policyStatus, pageNo, new PolicyRequests());
		}

		public boolean call(Integer insuranceType, Integer policyStatus, Integer pageNo, PolicyRequests iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("insuranceType", insuranceType);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("policyStatus", policyStatus);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("pageNo", pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "getExpirePolicy", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXPageResult getResult() {
			// Conversion errors are printed and swallowed, so a null result can mean either an
			// empty reply or a failed conversion.
			BXPageResult _returnValue__ = null;
			try {
				_returnValue__ = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Takes only policyOwnerType; the result is a BXPageResult, like ExpirePolicyRequest.
	 */
	public static class ExpirePolicyCollateRequest extends RpcCallBase<BXPageResult> {
		public ExpirePolicyCollateRequest() {
			super();
		}

		public ExpirePolicyCollateRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Integer policyOwnerType) {
			return call(policyOwnerType, new PolicyRequests());
		}

		public boolean call(Integer policyOwnerType, PolicyRequests iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("policyOwnerType", policyOwnerType);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "getExpirePolicyCollate", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXPageResult getResult() {
			BXPageResult _returnValue__ = null;
			try {
				_returnValue__ = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Has no parameters, so invoke receives an empty JSONObject; the reply converts to
	 * BXPolicyRenewalRedPoint.
	 */
	public static class HomePageGuessYouLikeRequest extends RpcCallBase<BXPolicyRenewalRedPoint> {
		public HomePageGuessYouLikeRequest() {
			super();
		}

		public HomePageGuessYouLikeRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new PolicyRequests());
		}

		public boolean call(PolicyRequests iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			return RpcCall.invoke(iService, "getHomePageGuessYouLikeAndRenewalCount", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXPolicyRenewalRedPoint getResult() {
			BXPolicyRenewalRedPoint _returnValue__ = null;
			try {
				_returnValue__ = (BXPolicyRenewalRedPoint) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPolicyRenewalRedPoint.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Also parameterless, sending an empty JSONObject to getPolicyExpireBulletinBoard.
	 */
	public static class PolicyExpireBulletinBoardRequest extends RpcCallBase<BXBulletinBoard> {
		public PolicyExpireBulletinBoardRequest() {
			super();
		}

		public PolicyExpireBulletinBoardRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new PolicyRequests());
		}

		public boolean call(PolicyRequests iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			return RpcCall.invoke(iService, "getPolicyExpireBulletinBoard", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXBulletinBoard getResult() {
			BXBulletinBoard _returnValue__ = null;
			try {
				_returnValue__ = (BXBulletinBoard) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBulletinBoard.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Sends contractId and contractCode to renewalBindCardOrWechat and returns the pop-up model,
	 * or null if conversion fails.
	 */
	public static class RenewalBindCardRequest extends RpcCallBase<BXRenewalBindBankCardPopUp> {
		public RenewalBindCardRequest() {
			super();
		}

		public RenewalBindCardRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String contractId, String contractCode) {
			return call(contractId, contractCode, new PolicyRequests());
		}

		public boolean call(String contractId, String contractCode, PolicyRequests iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("contractId", contractId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("contractCode", contractCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "renewalBindCardOrWechat", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXRenewalBindBankCardPopUp getResult() {
			BXRenewalBindBankCardPopUp _returnValue__ = null;
			try {
				_returnValue__ = (BXRenewalBindBankCardPopUp) ConvertUtils.jsonObjectToObject(getReturnObject(), BXRenewalBindBankCardPopUp.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Keyword search: content is the search text, paired with policyOwnerType as in
	 * ExpirePolicyCollateRequest.
	 */
	public static class SearchExpirePolicyRequest extends RpcCallBase<BXPolicyExpireRemindParcel> {
		public SearchExpirePolicyRequest() {
			super();
		}

		public SearchExpirePolicyRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String content, Integer policyOwnerType) {
			return call(content, policyOwnerType, new PolicyRequests());
		}

		public boolean call(String content, Integer policyOwnerType, PolicyRequests iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("content", content);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("policyOwnerType", policyOwnerType);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "searchExpirePolicyByKeyword", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXPolicyExpireRemindParcel getResult() {
			BXPolicyExpireRemindParcel _returnValue__ = null;
			try {
				_returnValue__ = (BXPolicyExpireRemindParcel) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPolicyExpireRemindParcel.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Sends contractId to sendCaptcha; the result type is shared with ValidCancelCaptchaRequest.
	 */
	public static class SendCaptchaRequest extends RpcCallBase<BXCaptchaResultVo> {
		public SendCaptchaRequest() {
			super();
		}

		public SendCaptchaRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String contractId) {
			return call(contractId, new PolicyRequests());
		}

		public boolean call(String contractId, PolicyRequests iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("contractId", contractId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "sendCaptcha", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXCaptchaResultVo getResult() {
			BXCaptchaResultVo _returnValue__ = null;
			try {
				_returnValue__ = (BXCaptchaResultVo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCaptchaResultVo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * The only request here with a Boolean result.
	 */
	public static class UpdateWithholdRemindRequest extends RpcCallBase<Boolean> {
		public UpdateWithholdRemindRequest() {
			super();
		}

		public UpdateWithholdRemindRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String contractId, Integer withholdRemindStatus) {
			return call(contractId, withholdRemindStatus, new PolicyRequests());
		}

		public boolean call(String contractId, Integer withholdRemindStatus, PolicyRequests iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("contractId", contractId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("withholdRemindStatus", withholdRemindStatus);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "updateWithholdRemindStatus", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			// Boolean is boxed, so a failed conversion yields null rather than false; callers that
			// unbox must check for null first.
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
	 * Second step after SendCaptchaRequest: contractId, captcha and code go to
	 * validCancelCaptchaAndCancel.
	 */
	public static class ValidCancelCaptchaRequest extends RpcCallBase<BXCaptchaResultVo> {
		public ValidCancelCaptchaRequest() {
			super();
		}

		public ValidCancelCaptchaRequest(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String contractId, String captcha, String code) {
			return call(contractId, captcha, code, new PolicyRequests());
		}

		public boolean call(String contractId, String captcha, String code, PolicyRequests iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("contractId", contractId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("captcha", captcha);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("code", code);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// As in the other requests, the three keys are put separately, so one failed put still
			// leaves the other two in the request.
			return RpcCall.invoke(iService, "validCancelCaptchaAndCancel", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXCaptchaResultVo getResult() {
			BXCaptchaResultVo _returnValue__ = null;
			try {
				_returnValue__ = (BXCaptchaResultVo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCaptchaResultVo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}
}
