/*
 * Sends planbook commands to a remote service and turns the replies into model objects. Each
 * command is a static nested RpcCallBase subclass. Its call methods pack the arguments into a
 * JSONObject under fixed key names and pass that object, a command name and the call object itself
 * to RpcCall.invoke. Its getResult converts getReturnObject() into the declared type through
 * ConvertUtils. The PlanbookService passed to invoke supplies the URL prefix, path, encryption
 * flag and websocket-proxy flag; these are per instance, except for the static method path map.
 * The outer methods named after each command create a call object when none is given, force it to
 * synchronous mode, run it against this instance and return it, so the caller reads the reply
 * afterwards through getResult.
 */
package com.sollevia.bxs.service.planbook;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.planbook.BXInsurancePlanOcrParamDTO;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeDto;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeParams;
import com.sollevia.bxs.model.planbook.BXInsureFeature;
import com.sollevia.bxs.model.planbook.BXPlanbookFavouriteInfo;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXPlanbookSearch;
import com.sollevia.bxs.model.planbook.BXScreenInteractionCallin;
import com.sollevia.bxs.model.planbook.BXScreenInteractionReject;
import com.sollevia.bxs.model.planbook.BXTradeSection;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.HashMap;
import java.util.List;

/**
 * Client side of IPlanbookService. Each command has a nested RpcCallBase subclass that encodes the
 * arguments and decodes the reply. Each also has a pair of methods on this class that run it
 * synchronously against this instance's settings.
 */
public class PlanbookService implements ClientInterface {
	/** 服务命令URL前缀 */
	private String urlPrefix = null;

	/** 请求是否加密 */
	private boolean security = true;

	/** 服务命令是否支持websocket代理方式，默认支持 */
	private boolean supportWebsocketProxy = true;

	/** 命令访问路径集合，采用静态变量 */
	private static HashMap<String, String> methodPathMap = null;

	/**
	 * 获得服务命令访问分类名称
	 * @return 服务命令访问分类名称
	 */
	@Override
	public String getCategory() {
		// No category is defined, so the ServerConfig prefix lookup and the try count for this
		// service are both keyed by null.
		return null;
	}

	/**
	 * 获得服务命令访问路径
	 * @return 服务命令访问路径
	 */
	@Override
	public String getUrlPath() {
		// Every command shares this path, so getFullUrl yields the same URL for all of them. The
		// number segment matches the value returned by getVersion.
		return "planbook/1/";
	}

	/**
	 * 获得服务命令全路径
	 * @param method 服务命令名称
	 * @return 服务命令全路径
	 */
	@Override
	public String getFullUrl(String method) {
		// The method name only selects the prefix and is not appended to the URL. With a prefix of
		// "P/", every command resolves to "P/planbook/1/". The command name travels separately
		// through RpcCall.invoke.
		return getUrlPrefix(method) + getUrlPath();
	}

	/**
	 * 获得服务命令URL前缀
	 * @param method 服务命令名称
	 * @return 服务命令URL前缀
	 */
	@Override
	public String getUrlPrefix(String method) {
		// A prefix set through setUrlPrefix applies to every method of this instance. ServerConfig is
		// consulted only while the field is still null.
		if (urlPrefix != null) {
			return urlPrefix;
		}
		// getMethodCategory returns getCategory(), which is null, so whatever method is passed,
		// the lookup key here is null plus the fully qualified interface name from getClassName.
		return ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
	}

	/**
	 * 获得服务命令访问分类
	 * @param method 服务命令名称
	 * @return 服务命令访问分类
	 */
	@Override
	public String getMethodCategory(String method) {
		// The method argument is ignored, so every command of this service reports the same
		// category and therefore shares one prefix lookup.
		return getCategory();
	}

	/** 获得接口版本号 */
	@Override
	public int getVersion() {
		// Returns 1, the same number that appears in the "planbook/1/" path segment.
		return 1;
	}

	/**
	 * 获得接口类全名
	 * @return 接口类全名
	 */
	@Override
	public String getClassName() {
		// getUrlPrefix uses this string as the second ServerConfig key, so changing it changes
		// which prefix configuration the default lookup finds.
		return "com.sollevia.bxs.service.planbook.IPlanbookService";
	}

	/**
	 * 获得接口类名（不含包名）
	 * @return 接口类名
	 */
	@Override
	public String getSimpleClassName() {
		return "IPlanbookService";
	}

	/** 增加当前分类的请求尝试次数 */
	@Override
	public void addTryCount() {
		// getCategory() is passed rather than a per-method category, so every command of this
		// service adds to the same counter key.
		ServerConfig.addTryCount(getCategory());
	}

	/**
	 * 设置请求是否加密
	 * @param security true or false
	 * @return 获得服务命令对象
	 */
	public PlanbookService setSecurity(boolean security) {
		// Only calls run against this instance see the change. The single-argument call overloads
		// of the nested classes build a new PlanbookService and so keep encryption on.
		this.security = security;
		// Returning this lets the setters chain, as in new
		// PlanbookService().setSecurity(false).setUrlPrefix(p).ocr(dto).
		return this;
	}

	/**
	 * 判断请求是否加密
	 * @return true or false
	 */
	@Override
	public boolean isSecurity() {
		return security;
	}

	/**
	 * 设置服务命令的URL
	 * @param urlPrefix URL
	 * @return 获得服务命令对象
	 */
	public PlanbookService setUrlPrefix(String urlPrefix) {
		// Setting null restores the ServerConfig lookup for every method.
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * 设置服务命令是否支持websocket代理方式调用
	 * @param supportWebsocketProxy true or false
	 * @return 获得服务命令对象
	 */
	public PlanbookService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		// The flag is stored for RpcCall to read through isSupportWebsocketProxy(). It defaults
		// to true.
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	/**
	 * 判断服务命令是否支持websocket代理方式调用
	 * @return true or false
	 */
	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	/**
	 * 获得服务命令访问路径
	 * @param method 服务命令方法
	 * @return 服务命令访问路径，未配置时返回方法名
	 */
	@Override
	public String getMethodPathMap(String method) {
		// The map is static, so a single map is shared by every PlanbookService, and it is created
		// on the first lookup.
		if (methodPathMap == null) {
			// The lock is taken only while the map is still null; once the map exists, lookups
			// skip synchronization entirely.
			synchronized (this) {
				// Rechecking inside the lock keeps a thread that waited on this instance's lock
				// from replacing a map another thread has just created.
				if (methodPathMap == null) {
					methodPathMap = new HashMap<String, String>();
				}
			}
		}
		// A command with no entry yields null here, and the next line handles that case.
		String path = methodPathMap.get(method);
		// Falls back to the command name itself. For example, "listPlanbookBanner" resolves to
		// "listPlanbookBanner" when the map holds no entry for it.
		return path != null ? path : method;
	}

	/**
	 * 拒绝呼入
	 */
	public static class RejectCall extends RpcCallBase<Void> {
		/**
		 * The outer rejectCall method uses this constructor when the caller supplies no call
		 * object of its own.
		 */
		public RejectCall() {
		}

		/**
		 * A request is registered with RpcCall only when it gets a non-null callback. The
		 * no-argument constructor, which the service methods use, never registers.
		 */
		public RejectCall(RpcContextCallback rpcContextCallback) {
			// The callback is stored before registration, so RpcCall.addRequest receives an object
			// whose callback is already set.
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 拒绝呼入
		 * @param reject
		 */
		public boolean call(BXScreenInteractionReject reject) {
			// The fresh PlanbookService carries only the defaults: encryption on, websocket proxy
			// allowed, and the prefix taken from ServerConfig. Settings made on any other instance do
			// not apply to this call.
			return call(reject, new PlanbookService());
		}

		/**
		 * 拒绝呼入
		 * @param reject
		 */
		public boolean call(BXScreenInteractionReject reject, PlanbookService planbookService) {
			// The request body holds one key per argument, named after the parameter. For this
			// command the only key is "reject".
			JSONObject _jsonObject = new JSONObject();
			try {
				// A null argument is stored as a null value under "reject". Otherwise the model
				// encodes itself using this call object's isConfusionMode() setting.
				_jsonObject.put("reject", (reject == null ? null : reject._getAsObject(isConfusionMode())));
			} catch (Exception e) {
				// If encoding throws, the trace is printed and the request is still sent, without
				// a "reject" key, because put never ran.
				e.printStackTrace();
			}
			// This string is the command name handed to RpcCall. getMethodPathMap resolves it
			// to itself when no path entry exists.
			return RpcCall.invoke(planbookService, "rejectCall", _jsonObject, this);
		}

		/**
		 * The command has no reply value. The return object is never read, and this method returns
		 * null for every reply.
		 */
		@Override
		public Void getResult() {
			return null;
		}
	}

	/**
	 * 拒绝呼入
	 * @param reject
	 */
	public RejectCall rejectCall(BXScreenInteractionReject reject) {
		// Passing null makes the two-argument overload create the call object.
		return rejectCall(reject, null);
	}

	/**
	 * 拒绝呼入
	 * @param reject
	 */
	public RejectCall rejectCall(BXScreenInteractionReject reject, RejectCall rejectCall) {
		// A caller may pass its own RejectCall, for example one built with a callback, and this
		// method reuses it instead of creating a new one.
		if (rejectCall == null) {
			rejectCall = new RejectCall();
		}
		// Forced to false here even when a reused call object had earlier been set to asynchronous
		// mode.
		rejectCall.setAsyncCall(false);
		// The boolean from call is discarded. Passing this, rather than using the one-argument
		// call, makes the request use this instance's prefix, encryption and proxy settings.
		rejectCall.call(reject, this);
		// The same object is returned, so the caller checks the outcome on it.
		return rejectCall;
	}

	/**
	 * OCR识别
	 */
	public static class Ocr extends RpcCallBase<String> {
		public Ocr() {
		}

		/**
		 * As in every command class here, the call registers through RpcCall.addRequest only when
		 * a callback is given.
		 */
		public Ocr(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * OCR识别
		 * @param paramDTO OCR请求参数
		 */
		public boolean call(BXInsurancePlanOcrParamDTO paramDTO) {
			// Runs with the defaults of a freshly built PlanbookService, not with the settings of
			// any configured instance.
			return call(paramDTO, new PlanbookService());
		}

		/**
		 * OCR识别
		 * @param paramDTO OCR请求参数
		 */
		public boolean call(BXInsurancePlanOcrParamDTO paramDTO, PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			try {
				// The DTO goes under the key "paramDTO". A null DTO still sends the key, with a
				// null value.
				_jsonObject.put("paramDTO", (paramDTO == null ? null : paramDTO._getAsObject(isConfusionMode())));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// "ocr" is the command name, and with no path entry it is also the path that
			// getMethodPathMap resolves.
			return RpcCall.invoke(planbookService, "ocr", _jsonObject, this);
		}

		@Override
		public String getResult() {
			// Starts as null, so a failed conversion returns null instead of throwing.
			String _returnValue = null;
			try {
				// String.class is passed with a null element-class array because the reply is a
				// single string, not a collection.
				_returnValue = (String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, (Class[])null, 0, isConfusionMode());
			} catch (Exception e) {
				// A conversion error is printed and swallowed, and the caller then sees null.
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * OCR识别
	 * @param paramDTO OCR请求参数
	 */
	public Ocr ocr(BXInsurancePlanOcrParamDTO paramDTO) {
		return ocr(paramDTO, null);
	}

	/**
	 * OCR识别
	 * @param paramDTO OCR请求参数
	 */
	public Ocr ocr(BXInsurancePlanOcrParamDTO paramDTO, Ocr ocr) {
		// When no Ocr is given, a fresh one without a callback is built, so it is not registered
		// with RpcCall.
		if (ocr == null) {
			ocr = new Ocr();
		}
		ocr.setAsyncCall(false);
		// Running against this lets a prefix set through setUrlPrefix reach the OCR request.
		ocr.call(paramDTO, this);
		return ocr;
	}

	/**
	 * 根据公司id查询按钮中的产品
	 */
	public static class ListPlanbookInButton extends RpcCallBase<List<BXInsuranceType>> {
		public ListPlanbookInButton() {
		}

		public ListPlanbookInButton(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 根据公司id查询按钮中的产品
		 * @param companyId 公司id
		 */
		public boolean call(Long companyId) {
			return call(companyId, new PlanbookService());
		}

		/**
		 * 根据公司id查询按钮中的产品
		 * @param companyId 公司id
		 */
		public boolean call(Long companyId, PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			try {
				// A non-null id is unboxed to a primitive long before it is stored, and a null id
				// is stored as null, so unboxing cannot throw here. For companyId 42 the body is
				// {"companyId":42}.
				_jsonObject.put("companyId", (companyId == null ? null : companyId.longValue()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The command name differs from listPlanbookByCompanyId, although the request body has
			// the same shape.
			return RpcCall.invoke(planbookService, "listPlanbookInButton", _jsonObject, this);
		}

		@Override
		public List<BXInsuranceType> getResult() {
			List<BXInsuranceType> _returnValue = null;
			try {
				// List.class together with the element class BXInsuranceType tells ConvertUtils to
				// build a list of that model. The cast to List<BXInsuranceType> is unchecked.
				_returnValue = (List<BXInsuranceType>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsuranceType.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Null when the conversion failed, since the exception above is only printed.
			return _returnValue;
		}
	}

	/**
	 * 根据公司id查询按钮中的产品
	 * @param companyId 公司id
	 */
	public ListPlanbookInButton listPlanbookInButton(Long companyId) {
		return listPlanbookInButton(companyId, null);
	}

	/**
	 * 根据公司id查询按钮中的产品
	 * @param companyId 公司id
	 */
	public ListPlanbookInButton listPlanbookInButton(Long companyId, ListPlanbookInButton listPlanbookInButton) {
		if (listPlanbookInButton == null) {
			listPlanbookInButton = new ListPlanbookInButton();
		}
		listPlanbookInButton.setAsyncCall(false);
		// Runs with this instance's settings, and the caller reads the list from the returned
		// object.
		listPlanbookInButton.call(companyId, this);
		return listPlanbookInButton;
	}

	/**
	 * 获取收藏信息
	 */
	public static class ListPlanbookFavouriteInfo extends RpcCallBase<BXPlanbookFavouriteInfo> {
		public ListPlanbookFavouriteInfo() {
		}

		public ListPlanbookFavouriteInfo(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 获取收藏信息
		 * @param page 页码
		 */
		public boolean call(Integer page) {
			return call(page, new PlanbookService());
		}

		/**
		 * 获取收藏信息
		 * @param page 页码
		 */
		public boolean call(Integer page, PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			try {
				// page is sent as an int under "page"; for page 2 the body is {"page":2}. A null
				// page is sent as a null value, with no range check.
				_jsonObject.put("page", (page == null ? null : page.intValue()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The request body is identical to ListPlanbookFavourite's, so only this command name
			// tells the two requests apart.
			return RpcCall.invoke(planbookService, "listPlanbookFavouriteInfo", _jsonObject, this);
		}

		@Override
		public BXPlanbookFavouriteInfo getResult() {
			BXPlanbookFavouriteInfo _returnValue = null;
			try {
				// Unlike the list commands, the reply decodes into a single
				// BXPlanbookFavouriteInfo, so no element classes are passed.
				_returnValue = (BXPlanbookFavouriteInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPlanbookFavouriteInfo.class, (Class[])null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 获取收藏信息
	 * @param page 页码
	 */
	public ListPlanbookFavouriteInfo listPlanbookFavouriteInfo(Integer page) {
		return listPlanbookFavouriteInfo(page, null);
	}

	/**
	 * 获取收藏信息
	 * @param page 页码
	 */
	public ListPlanbookFavouriteInfo listPlanbookFavouriteInfo(Integer page, ListPlanbookFavouriteInfo listPlanbookFavouriteInfo) {
		if (listPlanbookFavouriteInfo == null) {
			listPlanbookFavouriteInfo = new ListPlanbookFavouriteInfo();
		}
		listPlanbookFavouriteInfo.setAsyncCall(false);
		// The page value is forwarded unchanged to the nested call.
		listPlanbookFavouriteInfo.call(page, this);
		return listPlanbookFavouriteInfo;
	}

	/**
	 * 查询收藏的产品库信息
	 */
	public static class ListPlanbookFavourite extends RpcCallBase<List<BXPlanbookResult>> {
		public ListPlanbookFavourite() {
		}

		public ListPlanbookFavourite(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 查询收藏的产品库信息
		 * @param page 页码
		 */
		public boolean call(Integer page) {
			return call(page, new PlanbookService());
		}

		/**
		 * 查询收藏的产品库信息
		 * @param page 页码
		 */
		public boolean call(Integer page, PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			try {
				_jsonObject.put("page", (page == null ? null : page.intValue()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Same "page" body as ListPlanbookFavouriteInfo. The different command name selects a
			// reply shaped as a list of results.
			return RpcCall.invoke(planbookService, "listPlanbookFavourite", _jsonObject, this);
		}

		@Override
		public List<BXPlanbookResult> getResult() {
			List<BXPlanbookResult> _returnValue = null;
			try {
				// Decoded as a list of BXPlanbookResult, the same element type that
				// DelPlanbookFavourite returns.
				_returnValue = (List<BXPlanbookResult>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXPlanbookResult.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 查询收藏的产品库信息
	 * @param page 页码
	 */
	public ListPlanbookFavourite listPlanbookFavourite(Integer page) {
		return listPlanbookFavourite(page, null);
	}

	/**
	 * 查询收藏的产品库信息
	 * @param page 页码
	 */
	public ListPlanbookFavourite listPlanbookFavourite(Integer page, ListPlanbookFavourite listPlanbookFavourite) {
		if (listPlanbookFavourite == null) {
			listPlanbookFavourite = new ListPlanbookFavourite();
		}
		listPlanbookFavourite.setAsyncCall(false);
		// Runs against this instance, so a custom prefix applies to the favourites listing too.
		listPlanbookFavourite.call(page, this);
		return listPlanbookFavourite;
	}

	/**
	 * 在公司产品中按关键字查询
	 */
	public static class ListPlanbookByKeywordInCompany extends RpcCallBase<List<BXPlanbookSearch>> {
		public ListPlanbookByKeywordInCompany() {
		}

		public ListPlanbookByKeywordInCompany(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 在公司产品中按关键字查询
		 * @param keyword 关键字
		 * @param companyId 公司ID
		 */
		public boolean call(String keyword, Long companyId) {
			return call(keyword, companyId, new PlanbookService());
		}

		/**
		 * 在公司产品中按关键字查询
		 * @param keyword 关键字
		 * @param companyId 公司ID
		 */
		public boolean call(String keyword, Long companyId, PlanbookService planbookService) {
			// Each of the two keys is written in its own try block, so a failure writing one still
			// lets the other be written.
			JSONObject _jsonObject = new JSONObject();
			try {
				// The keyword string is stored as is: no trimming or length check is done here,
				// and null is stored as a null value.
				_jsonObject.put("keyword", (keyword));
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// For keyword "life" and companyId 5, the body becomes
				// {"keyword":"life","companyId":5}.
				_jsonObject.put("companyId", (companyId == null ? null : companyId.longValue()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(planbookService, "listPlanbookByKeywordInCompany", _jsonObject, this);
		}

		@Override
		public List<BXPlanbookSearch> getResult() {
			List<BXPlanbookSearch> _returnValue = null;
			try {
				// Same decoding as ListPlanbookByKeyword, which produces a list of
				// BXPlanbookSearch.
				_returnValue = (List<BXPlanbookSearch>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXPlanbookSearch.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 在公司产品中按关键字查询
	 * @param keyword 关键字
	 * @param companyId 公司ID
	 */
	public ListPlanbookByKeywordInCompany listPlanbookByKeywordInCompany(String keyword, Long companyId) {
		return listPlanbookByKeywordInCompany(keyword, companyId, null);
	}

	/**
	 * 在公司产品中按关键字查询
	 * @param keyword 关键字
	 * @param companyId 公司ID
	 */
	public ListPlanbookByKeywordInCompany listPlanbookByKeywordInCompany(String keyword, Long companyId, ListPlanbookByKeywordInCompany listPlanbookByKeywordInCompany) {
		if (listPlanbookByKeywordInCompany == null) {
			listPlanbookByKeywordInCompany = new ListPlanbookByKeywordInCompany();
		}
		listPlanbookByKeywordInCompany.setAsyncCall(false);
		// Arguments are forwarded in the same order, keyword first and then companyId, matching
		// the nested call signature.
		listPlanbookByKeywordInCompany.call(keyword, companyId, this);
		return listPlanbookByKeywordInCompany;
	}

	/**
	 * 在所有产品中按关键字查询
	 */
	public static class ListPlanbookByKeyword extends RpcCallBase<List<BXPlanbookSearch>> {
		public ListPlanbookByKeyword() {
		}

		public ListPlanbookByKeyword(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 在所有产品中按关键字查询
		 * @param keyword 关键字
		 */
		public boolean call(String keyword) {
			return call(keyword, new PlanbookService());
		}

		/**
		 * 在所有产品中按关键字查询
		 * @param keyword 关键字
		 */
		public boolean call(String keyword, PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			try {
				// Only the keyword is sent. Apart from the command name, the missing "companyId"
				// key is what separates this request from ListPlanbookByKeywordInCompany.
				_jsonObject.put("keyword", (keyword));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(planbookService, "listPlanbookByKeyword", _jsonObject, this);
		}

		@Override
		public List<BXPlanbookSearch> getResult() {
			List<BXPlanbookSearch> _returnValue = null;
			try {
				// Both keyword commands decode into the same BXPlanbookSearch list type.
				_returnValue = (List<BXPlanbookSearch>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXPlanbookSearch.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 在所有产品中按关键字查询
	 * @param keyword 关键字
	 */
	public ListPlanbookByKeyword listPlanbookByKeyword(String keyword) {
		return listPlanbookByKeyword(keyword, null);
	}

	/**
	 * 在所有产品中按关键字查询
	 * @param keyword 关键字
	 */
	public ListPlanbookByKeyword listPlanbookByKeyword(String keyword, ListPlanbookByKeyword listPlanbookByKeyword) {
		if (listPlanbookByKeyword == null) {
			listPlanbookByKeyword = new ListPlanbookByKeyword();
		}
		listPlanbookByKeyword.setAsyncCall(false);
		// The keyword is forwarded unchanged, and a null keyword still produces a request.
		listPlanbookByKeyword.call(keyword, this);
		return listPlanbookByKeyword;
	}

	/**
	 * 根据公司id查询公司产品（常用产品）
	 */
	public static class ListPlanbookByCompanyIdForCommonlyUsed extends RpcCallBase<BXInsuranceTypeDto> {
		public ListPlanbookByCompanyIdForCommonlyUsed() {
		}

		public ListPlanbookByCompanyIdForCommonlyUsed(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 根据公司id查询公司产品（常用产品）
		 * @param companyId 公司id
		 */
		public boolean call(Long companyId) {
			return call(companyId, new PlanbookService());
		}

		/**
		 * 根据公司id查询公司产品（常用产品）
		 * @param companyId 公司id
		 */
		public boolean call(Long companyId, PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			try {
				// Same "companyId" body as ListPlanbookByCompanyId. The command name alone selects
				// the commonly-used variant.
				_jsonObject.put("companyId", (companyId == null ? null : companyId.longValue()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(planbookService, "listPlanbookByCompanyIdForCommonlyUsed", _jsonObject, this);
		}

		@Override
		public BXInsuranceTypeDto getResult() {
			BXInsuranceTypeDto _returnValue = null;
			try {
				// Decodes into one BXInsuranceTypeDto, whereas ListPlanbookByCompanyId decodes a
				// list of BXInsuranceType from a request of the same shape.
				_returnValue = (BXInsuranceTypeDto)ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsuranceTypeDto.class, (Class[])null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 根据公司id查询公司产品（常用产品）
	 * @param companyId 公司id
	 */
	public ListPlanbookByCompanyIdForCommonlyUsed listPlanbookByCompanyIdForCommonlyUsed(Long companyId) {
		return listPlanbookByCompanyIdForCommonlyUsed(companyId, null);
	}

	/**
	 * 根据公司id查询公司产品（常用产品）
	 * @param companyId 公司id
	 */
	public ListPlanbookByCompanyIdForCommonlyUsed listPlanbookByCompanyIdForCommonlyUsed(Long companyId, ListPlanbookByCompanyIdForCommonlyUsed listPlanbookByCompanyIdForCommonlyUsed) {
		if (listPlanbookByCompanyIdForCommonlyUsed == null) {
			listPlanbookByCompanyIdForCommonlyUsed = new ListPlanbookByCompanyIdForCommonlyUsed();
		}
		listPlanbookByCompanyIdForCommonlyUsed.setAsyncCall(false);
		// Runs with this instance's settings. The DTO is read afterwards through getResult on the
		// returned object.
		listPlanbookByCompanyIdForCommonlyUsed.call(companyId, this);
		return listPlanbookByCompanyIdForCommonlyUsed;
	}

	/**
	 * 根据公司id和类型参数查询公司产品(340版本)
	 */
	public static class ListPlanbookByCompanyId340 extends RpcCallBase<BXInsuranceTypeDto> {
		public ListPlanbookByCompanyId340() {
		}

		public ListPlanbookByCompanyId340(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 根据公司id和类型参数查询公司产品(340版本)
		 * @param companyId 公司id
		 * @param typeParams 类型参数
		 */
		public boolean call(Long companyId, BXInsuranceTypeParams typeParams) {
			return call(companyId, typeParams, new PlanbookService());
		}

		/**
		 * 根据公司id和类型参数查询公司产品(340版本)
		 * @param companyId 公司id
		 * @param typeParams 类型参数
		 */
		public boolean call(Long companyId, BXInsuranceTypeParams typeParams, PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			try {
				// companyId is written first. If typeParams fails to encode below, the id is still
				// sent.
				_jsonObject.put("companyId", (companyId == null ? null : companyId.longValue()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// typeParams encodes itself like the other model arguments. For companyId 7 and a
				// null typeParams, the body holds 7 under "companyId" and a null value under
				// "typeParams".
				_jsonObject.put("typeParams", (typeParams == null ? null : typeParams._getAsObject(isConfusionMode())));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(planbookService, "listPlanbookByCompanyId340", _jsonObject, this);
		}

		@Override
		public BXInsuranceTypeDto getResult() {
			BXInsuranceTypeDto _returnValue = null;
			try {
				// Same DTO type as the commonly-used query, so callers can handle both replies
				// with the same code.
				_returnValue = (BXInsuranceTypeDto)ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsuranceTypeDto.class, (Class[])null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 根据公司id和类型参数查询公司产品(340版本)
	 * @param companyId 公司id
	 * @param typeParams 类型参数
	 */
	public ListPlanbookByCompanyId340 listPlanbookByCompanyId340(Long companyId, BXInsuranceTypeParams typeParams) {
		return listPlanbookByCompanyId340(companyId, typeParams, null);
	}

	/**
	 * 根据公司id和类型参数查询公司产品(340版本)
	 * @param companyId 公司id
	 * @param typeParams 类型参数
	 */
	public ListPlanbookByCompanyId340 listPlanbookByCompanyId340(Long companyId, BXInsuranceTypeParams typeParams, ListPlanbookByCompanyId340 listPlanbookByCompanyId340) {
		if (listPlanbookByCompanyId340 == null) {
			listPlanbookByCompanyId340 = new ListPlanbookByCompanyId340();
		}
		listPlanbookByCompanyId340.setAsyncCall(false);
		// Both arguments are forwarded in declaration order together with this instance.
		listPlanbookByCompanyId340.call(companyId, typeParams, this);
		return listPlanbookByCompanyId340;
	}

	/**
	 * 根据公司id查询公司产品
	 */
	public static class ListPlanbookByCompanyId extends RpcCallBase<List<BXInsuranceType>> {
		public ListPlanbookByCompanyId() {
		}

		public ListPlanbookByCompanyId(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 根据公司id查询公司产品
		 * @param companyId 公司id
		 */
		public boolean call(Long companyId) {
			return call(companyId, new PlanbookService());
		}

		/**
		 * 根据公司id查询公司产品
		 * @param companyId 公司id
		 */
		public boolean call(Long companyId, PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			try {
				_jsonObject.put("companyId", (companyId == null ? null : companyId.longValue()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// This is the list-returning company query, as opposed to the DTO-returning commands
			// that take the same id.
			return RpcCall.invoke(planbookService, "listPlanbookByCompanyId", _jsonObject, this);
		}

		@Override
		public List<BXInsuranceType> getResult() {
			List<BXInsuranceType> _returnValue = null;
			try {
				// The elements decode as BXInsuranceType, the same type ListPlanbookInButton
				// produces.
				_returnValue = (List<BXInsuranceType>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsuranceType.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 根据公司id查询公司产品
	 * @param companyId 公司id
	 */
	public ListPlanbookByCompanyId listPlanbookByCompanyId(Long companyId) {
		return listPlanbookByCompanyId(companyId, null);
	}

	/**
	 * 根据公司id查询公司产品
	 * @param companyId 公司id
	 */
	public ListPlanbookByCompanyId listPlanbookByCompanyId(Long companyId, ListPlanbookByCompanyId listPlanbookByCompanyId) {
		if (listPlanbookByCompanyId == null) {
			listPlanbookByCompanyId = new ListPlanbookByCompanyId();
		}
		listPlanbookByCompanyId.setAsyncCall(false);
		listPlanbookByCompanyId.call(companyId, this);
		return listPlanbookByCompanyId;
	}

	/**
	 * 查询Banner
	 */
	public static class ListPlanbookBanner extends RpcCallBase<List<BXBanner>> {
		public ListPlanbookBanner() {
		}

		public ListPlanbookBanner(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 查询Banner
		 */
		public boolean call() {
			return call(new PlanbookService());
		}

		/**
		 * 查询Banner
		 */
		public boolean call(PlanbookService planbookService) {
			// The command takes no arguments, so an empty JSONObject is sent and there is nothing
			// to encode or catch.
			JSONObject _jsonObject = new JSONObject();
			return RpcCall.invoke(planbookService, "listPlanbookBanner", _jsonObject, this);
		}

		@Override
		public List<BXBanner> getResult() {
			List<BXBanner> _returnValue = null;
			try {
				// The elements decode as BXBanner.
				_returnValue = (List<BXBanner>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBanner.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 查询Banner
	 */
	public ListPlanbookBanner listPlanbookBanner() {
		return listPlanbookBanner(null);
	}

	/**
	 * 查询Banner
	 */
	public ListPlanbookBanner listPlanbookBanner(ListPlanbookBanner listPlanbookBanner) {
		if (listPlanbookBanner == null) {
			listPlanbookBanner = new ListPlanbookBanner();
		}
		listPlanbookBanner.setAsyncCall(false);
		// With no arguments, the only thing passed is this instance, whose settings govern the
		// request.
		listPlanbookBanner.call(this);
		return listPlanbookBanner;
	}

	/**
	 * 根据保险ID查询特征
	 */
	public static class ListFeatureByInsureId extends RpcCallBase<List<BXInsureFeature>> {
		public ListFeatureByInsureId() {
		}

		public ListFeatureByInsureId(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 根据保险ID查询特征
		 * @param insureId 保险ID
		 */
		public boolean call(Long insureId) {
			return call(insureId, new PlanbookService());
		}

		/**
		 * 根据保险ID查询特征
		 * @param insureId 保险ID
		 */
		public boolean call(Long insureId, PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			try {
				// The id goes under "insureId"; for insureId 9 the body is {"insureId":9}, and a
				// null id is sent as a null value.
				_jsonObject.put("insureId", (insureId == null ? null : insureId.longValue()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(planbookService, "listFeatureByInsureId", _jsonObject, this);
		}

		@Override
		public List<BXInsureFeature> getResult() {
			List<BXInsureFeature> _returnValue = null;
			try {
				// The reply decodes into a list of BXInsureFeature.
				_returnValue = (List<BXInsureFeature>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureFeature.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 根据保险ID查询特征
	 * @param insureId 保险ID
	 */
	public ListFeatureByInsureId listFeatureByInsureId(Long insureId) {
		return listFeatureByInsureId(insureId, null);
	}

	/**
	 * 根据保险ID查询特征
	 * @param insureId 保险ID
	 */
	public ListFeatureByInsureId listFeatureByInsureId(Long insureId, ListFeatureByInsureId listFeatureByInsureId) {
		if (listFeatureByInsureId == null) {
			listFeatureByInsureId = new ListFeatureByInsureId();
		}
		listFeatureByInsureId.setAsyncCall(false);
		listFeatureByInsureId.call(insureId, this);
		return listFeatureByInsureId;
	}

	/**
	 * 查询常用保险产品
	 */
	public static class ListCommonlyUsedPlanbook extends RpcCallBase<BXInsuranceTypeDto> {
		public ListCommonlyUsedPlanbook() {
		}

		public ListCommonlyUsedPlanbook(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 查询常用保险产品
		 */
		public boolean call() {
			return call(new PlanbookService());
		}

		/**
		 * 查询常用保险产品
		 */
		public boolean call(PlanbookService planbookService) {
			// The body is an empty object, like the banner and trade-section requests.
			JSONObject _jsonObject = new JSONObject();
			return RpcCall.invoke(planbookService, "listCommonlyUsedPlanbook", _jsonObject, this);
		}

		@Override
		public BXInsuranceTypeDto getResult() {
			BXInsuranceTypeDto _returnValue = null;
			try {
				// The reply decodes into one BXInsuranceTypeDto, the same type the company-id
				// commonly-used query returns.
				_returnValue = (BXInsuranceTypeDto)ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsuranceTypeDto.class, (Class[])null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 查询常用保险产品
	 */
	public ListCommonlyUsedPlanbook listCommonlyUsedPlanbook() {
		return listCommonlyUsedPlanbook(null);
	}

	/**
	 * 查询常用保险产品
	 */
	public ListCommonlyUsedPlanbook listCommonlyUsedPlanbook(ListCommonlyUsedPlanbook listCommonlyUsedPlanbook) {
		if (listCommonlyUsedPlanbook == null) {
			listCommonlyUsedPlanbook = new ListCommonlyUsedPlanbook();
		}
		listCommonlyUsedPlanbook.setAsyncCall(false);
		listCommonlyUsedPlanbook.call(this);
		return listCommonlyUsedPlanbook;
	}

	/**
	 * 获取行业线列表
	 */
	public static class ListBXTradeSection extends RpcCallBase<List<BXTradeSection>> {
		public ListBXTradeSection() {
		}

		public ListBXTradeSection(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 获取行业线列表
		 */
		public boolean call() {
			return call(new PlanbookService());
		}

		/**
		 * 获取行业线列表
		 */
		public boolean call(PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			// Argument-free command: an empty body sent under the name "listBXTradeSection".
			return RpcCall.invoke(planbookService, "listBXTradeSection", _jsonObject, this);
		}

		@Override
		public List<BXTradeSection> getResult() {
			List<BXTradeSection> _returnValue = null;
			try {
				// The reply decodes into a list of BXTradeSection.
				_returnValue = (List<BXTradeSection>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXTradeSection.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 获取行业线列表
	 */
	public ListBXTradeSection listBXTradeSection() {
		return listBXTradeSection(null);
	}

	/**
	 * 获取行业线列表
	 */
	public ListBXTradeSection listBXTradeSection(ListBXTradeSection listBXTradeSection) {
		if (listBXTradeSection == null) {
			listBXTradeSection = new ListBXTradeSection();
		}
		listBXTradeSection.setAsyncCall(false);
		listBXTradeSection.call(this);
		return listBXTradeSection;
	}

	/**
	 * 获取屏幕互动呼入配置
	 */
	public static class GetScreenInteractionCallin extends RpcCallBase<BXScreenInteractionCallin> {
		public GetScreenInteractionCallin() {
		}

		public GetScreenInteractionCallin(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 获取屏幕互动呼入配置
		 */
		public boolean call() {
			return call(new PlanbookService());
		}

		/**
		 * 获取屏幕互动呼入配置
		 */
		public boolean call(PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			// No arguments; the request consists of the command name and an empty body.
			return RpcCall.invoke(planbookService, "getScreenInteractionCallin", _jsonObject, this);
		}

		@Override
		public BXScreenInteractionCallin getResult() {
			BXScreenInteractionCallin _returnValue = null;
			try {
				// A single BXScreenInteractionCallin is decoded, or null if conversion fails.
				_returnValue = (BXScreenInteractionCallin)ConvertUtils.jsonObjectToObject(getReturnObject(), BXScreenInteractionCallin.class, (Class[])null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 获取屏幕互动呼入配置
	 */
	public GetScreenInteractionCallin getScreenInteractionCallin() {
		return getScreenInteractionCallin(null);
	}

	/**
	 * 获取屏幕互动呼入配置
	 */
	public GetScreenInteractionCallin getScreenInteractionCallin(GetScreenInteractionCallin getScreenInteractionCallin) {
		if (getScreenInteractionCallin == null) {
			getScreenInteractionCallin = new GetScreenInteractionCallin();
		}
		getScreenInteractionCallin.setAsyncCall(false);
		getScreenInteractionCallin.call(this);
		return getScreenInteractionCallin;
	}

	/**
	 * 获取图标入口列表
	 */
	public static class GetPlanbookIconEntranceList extends RpcCallBase<List<BXIconInfo>> {
		public GetPlanbookIconEntranceList() {
		}

		public GetPlanbookIconEntranceList(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 获取图标入口列表
		 */
		public boolean call() {
			return call(new PlanbookService());
		}

		/**
		 * 获取图标入口列表
		 */
		public boolean call(PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			// The icon entrance list is requested with an empty body.
			return RpcCall.invoke(planbookService, "getPlanbookIconEntranceList", _jsonObject, this);
		}

		@Override
		public List<BXIconInfo> getResult() {
			List<BXIconInfo> _returnValue = null;
			try {
				// The elements decode as BXIconInfo, a model from the common package rather than
				// the planbook one.
				_returnValue = (List<BXIconInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXIconInfo.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 获取图标入口列表
	 */
	public GetPlanbookIconEntranceList getPlanbookIconEntranceList() {
		return getPlanbookIconEntranceList(null);
	}

	/**
	 * 获取图标入口列表
	 */
	public GetPlanbookIconEntranceList getPlanbookIconEntranceList(GetPlanbookIconEntranceList getPlanbookIconEntranceList) {
		if (getPlanbookIconEntranceList == null) {
			getPlanbookIconEntranceList = new GetPlanbookIconEntranceList();
		}
		getPlanbookIconEntranceList.setAsyncCall(false);
		getPlanbookIconEntranceList.call(this);
		return getPlanbookIconEntranceList;
	}

	/**
	 * 设置收藏
	 */
	public static class SetPlanbookFavourite extends RpcCallBase<Boolean> {
		public SetPlanbookFavourite() {
		}

		public SetPlanbookFavourite(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 设置收藏
		 * @param uuid uuid
		 */
		public boolean call(String uuid) {
			return call(uuid, new PlanbookService());
		}

		/**
		 * 设置收藏
		 * @param uuid uuid
		 */
		public boolean call(String uuid, PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			try {
				// The uuid string is stored as is under "uuid", and a null uuid is sent as a null
				// value.
				_jsonObject.put("uuid", (uuid));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(planbookService, "setPlanbookFavourite", _jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean _returnValue = null;
			try {
				// The reply is converted into a Boolean object first, so a missing value shows up
				// as null before the next step.
				_returnValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, (Class[])null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A null or unconvertible reply becomes false, so this method never returns null. A
			// reply of true comes back as true.
			return _returnValue != null ? _returnValue.booleanValue() : false;
		}
	}

	/**
	 * 设置收藏
	 * @param uuid uuid
	 */
	public SetPlanbookFavourite setPlanbookFavourite(String uuid) {
		return setPlanbookFavourite(uuid, null);
	}

	/**
	 * 设置收藏
	 * @param uuid uuid
	 */
	public SetPlanbookFavourite setPlanbookFavourite(String uuid, SetPlanbookFavourite setPlanbookFavourite) {
		if (setPlanbookFavourite == null) {
			setPlanbookFavourite = new SetPlanbookFavourite();
		}
		setPlanbookFavourite.setAsyncCall(false);
		// Runs synchronously against this instance, and the caller checks getResult on the
		// returned object.
		setPlanbookFavourite.call(uuid, this);
		return setPlanbookFavourite;
	}

	/**
	 * 取消收藏
	 */
	public static class DelPlanbookFavourite extends RpcCallBase<List<BXPlanbookResult>> {
		public DelPlanbookFavourite() {
		}

		public DelPlanbookFavourite(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 取消收藏
		 * @param uuids uuids
		 */
		public boolean call(List<String> uuids) {
			return call(uuids, new PlanbookService());
		}

		/**
		 * 取消收藏
		 * @param uuids uuids
		 */
		public boolean call(List<String> uuids, PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			try {
				// A null list sends a null "uuids" value, while an empty list sends an empty
				// array.
				JSONArray _jsonArray = (uuids == null ? null : new JSONArray());
				if (uuids != null) {
					// Elements are appended in list order, nulls included, so ["a","b"] is sent as
					// ["a","b"].
					for (String _value : uuids) {
						_jsonArray.add(_value);
					}
				}
				// Runs after the loop, so a partly filled array is never stored; if an element add
				// throws, no "uuids" key is written at all.
				_jsonObject.put("uuids", _jsonArray);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(planbookService, "delPlanbookFavourite", _jsonObject, this);
		}

		@Override
		public List<BXPlanbookResult> getResult() {
			List<BXPlanbookResult> _returnValue = null;
			try {
				// Unlike SetPlanbookFavourite's Boolean, the reply decodes into a list of
				// BXPlanbookResult.
				_returnValue = (List<BXPlanbookResult>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXPlanbookResult.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue;
		}
	}

	/**
	 * 取消收藏
	 * @param uuids uuids
	 */
	public DelPlanbookFavourite delPlanbookFavourite(List<String> uuids) {
		return delPlanbookFavourite(uuids, null);
	}

	/**
	 * 取消收藏
	 * @param uuids uuids
	 */
	public DelPlanbookFavourite delPlanbookFavourite(List<String> uuids, DelPlanbookFavourite delPlanbookFavourite) {
		if (delPlanbookFavourite == null) {
			delPlanbookFavourite = new DelPlanbookFavourite();
		}
		delPlanbookFavourite.setAsyncCall(false);
		// The list is passed through unchanged, and the copying into a JSON array happens in the
		// nested call.
		delPlanbookFavourite.call(uuids, this);
		return delPlanbookFavourite;
	}

	/**
	 * 设置常用保险产品状态
	 */
	public static class UpdateCommonlyUsedPlanbookStatus extends RpcCallBase<Boolean> {
		public UpdateCommonlyUsedPlanbookStatus() {
		}

		public UpdateCommonlyUsedPlanbookStatus(RpcContextCallback rpcContextCallback) {
			setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * 设置常用保险产品状态
		 * @param planbookId 保险产品ID
		 * @param status 状态
		 */
		public boolean call(Long planbookId, Integer status) {
			return call(planbookId, status, new PlanbookService());
		}

		/**
		 * 设置常用保险产品状态
		 * @param planbookId 保险产品ID
		 * @param status 状态
		 */
		public boolean call(Long planbookId, Integer status, PlanbookService planbookService) {
			JSONObject _jsonObject = new JSONObject();
			try {
				// planbookId is unboxed to a long, and a null id is stored as null.
				_jsonObject.put("planbookId", (planbookId == null ? null : planbookId.longValue()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// status is sent as an int under "status", with no range check done here. For
				// planbookId 3 and status 1, the body is {"planbookId":3,"status":1}.
				_jsonObject.put("status", (status == null ? null : status.intValue()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(planbookService, "updateCommonlyUsedPlanbookStatus", _jsonObject, this);
		}

		@Override
		public Boolean getResult() {
			Boolean _returnValue = null;
			try {
				_returnValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, (Class[])null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// As with SetPlanbookFavourite, a missing or failed conversion yields false rather
			// than null.
			return _returnValue != null ? _returnValue.booleanValue() : false;
		}
	}

	/**
	 * 设置常用保险产品状态
	 * @param planbookId 保险产品ID
	 * @param status 状态
	 */
	public UpdateCommonlyUsedPlanbookStatus updateCommonlyUsedPlanbookStatus(Long planbookId, Integer status) {
		return updateCommonlyUsedPlanbookStatus(planbookId, status, null);
	}

	/**
	 * 设置常用保险产品状态
	 * @param planbookId 保险产品ID
	 * @param status 状态
	 */
	public UpdateCommonlyUsedPlanbookStatus updateCommonlyUsedPlanbookStatus(Long planbookId, Integer status, UpdateCommonlyUsedPlanbookStatus updateCommonlyUsedPlanbookStatus) {
		if (updateCommonlyUsedPlanbookStatus == null) {
			updateCommonlyUsedPlanbookStatus = new UpdateCommonlyUsedPlanbookStatus();
		}
		updateCommonlyUsedPlanbookStatus.setAsyncCall(false);
		// Both values are forwarded in order, planbookId then status, along with this instance's
		// settings.
		updateCommonlyUsedPlanbookStatus.call(planbookId, status, this);
		return updateCommonlyUsedPlanbookStatus;
	}
}
