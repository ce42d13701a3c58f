/*
 * Describes the hot-news exam RPC endpoint to the generic RPC client and gives each remote method
 * a request class plus a synchronous helper on the service. A request's call packs its arguments
 * into a JSONObject and passes it, the remote method name and a service instance to
 * RpcCall.invoke; getResult later converts the returned object into the model type. The service
 * instance supplies the URL, security flag and websocket proxy flag, so overloads that take a
 * service carry its settings, while the shorter overloads build a fresh service with default
 * settings.
 */
package com.sollevia.bxs.service.ask;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.ask.BXHotNewsExamQuestion;
import com.sollevia.bxs.model.ask.BXHotNewsExamRankPage;
import com.sollevia.bxs.model.ask.BXHotNewsExamUserCard;
import com.sollevia.bxs.model.ask.BXHotNewsExamUserShare;
import com.sollevia.bxs.model.common.BXUserPosition;

import java.util.HashMap;

/**
 * 热点答题RPC
 */
public class HotNewsExamService implements ClientInterface {

	/**
	 * A null prefix makes getUrlPrefix ask ServerConfig on each call. A value set through
	 * setUrlPrefix overrides that for every method.
	 */
	private String urlPrefix = null;
	/**
	 * Both flags start true and change only through the setters, which return this so several
	 * settings can be chained in one expression.
	 */
	private boolean security = true;
	private boolean supportWebsocketProxy = true;

	@Override
	public String getUrlPath() {
		// getFullUrl appends this after the prefix, so a prefix of "p/" yields
		// "p/hotNewsExamService/1/"; any separator must come from the prefix.
		return "hotNewsExamService/1/";
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public String getCategory() {
		// No category is defined, so getMethodCategory, addTryCount and the ServerConfig prefix
		// lookup all receive null for every method.
		return null;
	}

	@Override
	public String getMethodCategory(String methodName) {
		// The method name is ignored, so every remote method shares one category and therefore one
		// ServerConfig prefix.
		return getCategory();
	}

	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	public HotNewsExamService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	@Override
	public String getSimpleClassName() {
		return "IHotNewsExamService";
	}

	@Override
	public String getClassName() {
		return "com.sollevia.bxs.service.ask.IHotNewsExamService";
	}

	@Override
	public String getUrlPrefix(String methodName) {
		if (urlPrefix != null) {
			return urlPrefix;
		}
		// Reached only when no prefix was set; the lookup uses the fully qualified name from
		// getClassName, so changing that string changes which prefix is found.
		return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}

	public HotNewsExamService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	@Override
	public String getFullUrl(String methodName) {
		return getUrlPrefix(methodName) + getUrlPath();
	}

	/**
	 * Static, so one map is shared by all instances; it starts null and is created on the first
	 * path lookup.
	 */
	private static HashMap<String, String> methodPathMap = null;
	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	@Override
	public String getMethodPathMap(String methodName) {
		if (methodPathMap == null) {
			synchronized (this) {
				if (methodPathMap == null) {
					methodPathMap = new HashMap<>();
				}
			}
		}
		// A mapped entry replaces the remote method name; with no entry the name is used as is, so
		// "getRank" resolves to "getRank".
		String pathName = methodPathMap.get(methodName);
		if (pathName != null) {
			return pathName;
		}
		return methodName;
	}

	public HotNewsExamService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	public static class QuestionRequest extends RpcCallBase<BXHotNewsExamQuestion> {

		public QuestionRequest() {
		}

		/**
		 * Only a request built with a non-null callback is registered with RpcCall; the
		 * no-argument constructor skips this.
		 */
		public QuestionRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
			int userOption) {
			// The fresh service has default settings, so a prefix or flag set on some other
			// instance does not apply to this overload.
			return call(userOption, new HotNewsExamService());
		}

		public boolean call(
			int userOption,
			HotNewsExamService service) {
			JSONObject data = new JSONObject();
			try {
				// A failure while filling the payload is only printed; invoke still runs with
				// whatever the object holds.
				data.put("userOption", userOption);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The boolean from invoke is returned unchanged; the decoded response is read later
			// through getResult.
			return RpcCall.invoke(service, "getHotNewsExamQuestion", data, this);
		}

		@Override
		public BXHotNewsExamQuestion getResult() {
			BXHotNewsExamQuestion resultObj = null;
			try {
				// Any exception during conversion is printed and null is returned, so a null
				// result has to be handled by the caller.
				resultObj = (BXHotNewsExamQuestion) ConvertUtils
					.jsonObjectToObject(getReturnObject(), BXHotNewsExamQuestion.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultObj;
		}
	}

	public QuestionRequest getHotNewsExamQuestion(
		int userOption) {
		return getHotNewsExamQuestion(userOption, null);
	}

	public QuestionRequest getHotNewsExamQuestion(
		int userOption,
		QuestionRequest request) {
		if (request == null) {
			// A request created here has no callback and so is not registered with RpcCall.
			request = new QuestionRequest();
		}
		// Async is forced off whatever the passed request had, and passing this service makes its
		// prefix and flags apply; the boolean from call is dropped, so the caller sees the outcome
		// only through the returned request.
		request.setAsyncCall(false);
		request.call(userOption, HotNewsExamService.this);
		return request;
	}

	public static class UserCardRequest extends RpcCallBase<BXHotNewsExamUserCard> {

		public UserCardRequest() {
		}

		public UserCardRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
			BXUserPosition position) {
			return call(position, new HotNewsExamService());
		}

		public boolean call(
			BXUserPosition position,
			HotNewsExamService service) {
			JSONObject data = new JSONObject();
			try {
				// A null position is still sent as a "position" key with a null value; otherwise
				// the model is converted using the same confusion mode that getResult later uses
				// to decode.
				data.put("position",
					(position == null ? null : position._getAsObject(isConfusionMode())));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "getHotNewsExamUserCard", data, this);
		}

		@Override
		public BXHotNewsExamUserCard getResult() {
			BXHotNewsExamUserCard resultObj = null;
			try {
				resultObj = (BXHotNewsExamUserCard) ConvertUtils
					.jsonObjectToObject(getReturnObject(), BXHotNewsExamUserCard.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultObj;
		}
	}

	public UserCardRequest getHotNewsExamUserCard(
		BXUserPosition position) {
		return getHotNewsExamUserCard(position, null);
	}

	public UserCardRequest getHotNewsExamUserCard(
		BXUserPosition position,
		UserCardRequest request) {
		if (request == null) {
			request = new UserCardRequest();
		}
		request.setAsyncCall(false);
		request.call(position, HotNewsExamService.this);
		return request;
	}
	public static class RankRequest extends RpcCallBase<BXHotNewsExamRankPage> {

		public RankRequest() {
		}

		public RankRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
			BXUserPosition position) {
			return call(position, new HotNewsExamService());
		}

		public boolean call(
			BXUserPosition position,
			HotNewsExamService service) {
			JSONObject data = new JSONObject();
			try {
				data.put("position",
					(position == null ? null : position._getAsObject(isConfusionMode())));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Same payload shape as the user card request; only the remote method name differs.
			return RpcCall.invoke(service, "getRank", data, this);
		}

		@Override
		public BXHotNewsExamRankPage getResult() {
			BXHotNewsExamRankPage resultObj = null;
			try {
				resultObj = (BXHotNewsExamRankPage) ConvertUtils
					.jsonObjectToObject(getReturnObject(), BXHotNewsExamRankPage.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultObj;
		}
	}

	public RankRequest getRank(
		BXUserPosition position) {
		return getRank(position, null);
	}

	public RankRequest getRank(
		BXUserPosition position,
		RankRequest request) {
		if (request == null) {
			request = new RankRequest();
		}
		request.setAsyncCall(false);
		request.call(position, HotNewsExamService.this);
		return request;
	}
	public static class UserShareRequest extends RpcCallBase<BXHotNewsExamUserShare> {

		public UserShareRequest() {
		}

		public UserShareRequest(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(

		) {
			return call(new HotNewsExamService());
		}

		public boolean call(

			HotNewsExamService service) {
			// There are no arguments, so the payload stays empty and needs no try block.
			JSONObject data = new JSONObject();
			return RpcCall.invoke(service, "getQuestionShareInfo", data, this);
		}

		@Override
		public BXHotNewsExamUserShare getResult() {
			BXHotNewsExamUserShare resultObj = null;
			try {
				resultObj = (BXHotNewsExamUserShare) ConvertUtils
					.jsonObjectToObject(getReturnObject(), BXHotNewsExamUserShare.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultObj;
		}
	}

	public UserShareRequest getQuestionShareInfo(

	) {
		return getQuestionShareInfo(null);
	}

	public UserShareRequest getQuestionShareInfo(

		UserShareRequest request) {
		if (request == null) {
			request = new UserShareRequest();
		}
		request.setAsyncCall(false);
		request.call(HotNewsExamService.this);
		return request;
	}
}
