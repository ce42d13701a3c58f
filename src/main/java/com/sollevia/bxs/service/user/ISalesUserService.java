/*
 * Client-side stubs for a remote sales-user service. Each public method on the outer class builds
 * the matching nested call object, forces it into synchronous mode, runs it against this instance,
 * and returns the call object so the caller can read getResult(). Each nested class packs its
 * arguments into a JSONObject under fixed keys and passes it, with a method name string, to
 * RpcCall.invoke. getResult() later converts the returned payload with ConvertUtils into the
 * declared type. The outer instance supplies routing data: a fixed class name, the path
 * "salesUser/1/", a prefix taken from an explicit override or from ServerConfig, and the security
 * and websocket-proxy flags. Settings made through the fluent setters reach only calls that
 * receive this instance, because the argument-only call overloads build a fresh default instance.
 */
package com.sollevia.bxs.service.user;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXCertiStatus;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.bxs.model.user.BXCardBgImg;
import com.sollevia.bxs.model.user.BXSalesResume;

import java.util.HashMap;
import java.util.List;

/**
 * 业务员相关
 */
public class ISalesUserService implements ClientInterface {

	/**
	 * 版本号
	 */
	@Override
	public int getVersion() {
		// Fixed at 1. The relative URL path below also carries a 1 segment, so keep the two in
		// mind together when either changes.
		return 1;
	}

	/**
	 * 获取类名
	 */
	@Override
	public String getClassName() {
		// A literal rather than a reflective lookup, so the value does not follow a class rename
		// or move. It is also the key handed to ServerConfig.getUrlPrefix when no explicit prefix
		// is set.
		return "com.sollevia.bxs.service.user.ISalesUserService";
	}

	/**
	 * 获取类简名
	 */
	@Override
	public String getSimpleClassName() {
		// Literal short name, matching the last segment of getClassName.
		return "ISalesUserService";
	}

	/**
	 * 获取类的RPC调用路径
	 */
	@Override
	public String getUrlPath() {
		// Appended after the prefix by getFullUrl. It ends with a slash and names no method,
		// because the method name travels separately as the second argument of RpcCall.invoke.
		return "salesUser/1/";
	}

	/**
	 * Per-instance prefix override. While it is null, getUrlPrefix asks ServerConfig instead.
	 */
	private String urlPrefix = null;

	// 是否采用安全传输
	@Override
	public boolean isSecurity() {
		// Returns the flag set through setSecurity, which is true on every new instance.
		return security;
	}

	/**
	 * Reports the websocket proxy flag; it stays true unless setSupportWebsocketProxy changes it.
	 */
	@Override
	public boolean isSupportWebsocketProxy() {
		// Read by the RPC layer through the ClientInterface contract, not by any code in this
		// class.
		return supportWebsocketProxy;
	}

	/**
	 * Defaults apply to every new instance, including the ones the argument-only nested call
	 * overloads create, so those calls always use security on.
	 */
	private boolean security = true;
	/**
	 * Likewise true by default and not carried over from any other instance.
	 */
	private boolean supportWebsocketProxy = true;

	/**
	 * 设定安全传输模式
	 *
	 * @param security
	 * @return this
	 */
	public ISalesUserService setSecurity(boolean security) {
		// Only affects calls that are run against this same instance, such as those issued through
		// the outer wrapper methods.
		this.security = security;
		// Returning this allows chaining, e.g. new
		// ISalesUserService().setSecurity(false).setUrlPrefix(p).getUserInfo().
		return this;
	}

	/**
	 * 设定是否支持websocket代理模式
	 *
	 * @param supportWebsocketProxy
	 * @return this
	 */
	public ISalesUserService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		// Same scope as setSecurity: a fresh instance made by a nested call overload does not see
		// this value.
		this.supportWebsocketProxy = supportWebsocketProxy;
		// Returns this so it can be chained with the other setters.
		return this;
	}

	/**
	 * 设定url的前缀
	 *
	 * @param urlPrefix
	 * @return this
	 */
	public ISalesUserService setUrlPrefix(String urlPrefix) {
		// Passing null restores the ServerConfig lookup in getUrlPrefix.
		this.urlPrefix = urlPrefix;
		// Returns this for chaining.
		return this;
	}

	/**
	 * Decides the prefix for one method path; getFullUrl calls it first.
	 */
	@Override
	public String getUrlPrefix(String methodPath) {
		// An explicit prefix wins and methodPath is then ignored. Otherwise ServerConfig is asked
		// by category and class name. The category comes from getMethodCategory, which returns
		// getCategory(), and that is null here.
		return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodPath), getClassName());
	}

	/**
	 * 获取方法的分组类名
	 *
	 * @param methodPath 方法有关的路径地址
	 * @return 分组的分类名
	 */
	@Override
	public String getMethodCategory(String methodPath) {
		// methodPath is ignored, so every method of this service resolves to the same category
		// value.
		return getCategory();
	}

	/**
	 * 获取RPC调用的方法
	 *
	 * @param methodPath
	 * @return 映射后的方法路径，无映射时返回原路径
	 */
	@Override
	public String getMethodPathMap(String methodPath) {
		// Creates the shared map on first use. The second null check inside the block skips
		// creation when another thread holding the same lock already made it.
		if(methodPathCache == null) {
			synchronized (this) {
				if (methodPathCache == null) {
					// Starts empty; lookups below read it with get.
					methodPathCache = new HashMap<>();
				}
			}
		}

		// A path with no entry maps to itself, e.g. "login" comes back as "login". A null
		// methodPath is allowed by HashMap and, when absent, also comes back unchanged as null.
		String v = methodPathCache.get(methodPath);
		// Null from get means no mapping, so the original path is returned.
		return v == null ? methodPath : v;
	}

	/**
	 * 获取完整URL路径的方法
	 *
	 * @param methodPath
	 * @return
	 */
	@Override
	public String getFullUrl(String methodPath) {
		// Joins prefix and path with no separator added. A prefix of "api/" yields
		// "api/salesUser/1/"; a prefix without a trailing slash is joined directly to "salesUser".
		return getUrlPrefix(methodPath) + getUrlPath();
	}

	/**
	 * 方法路径映射缓存
	 */
	private static HashMap<String, String> methodPathCache = null;

	/**
	 * 获取类的分组类名
	 *
	 * @return 分组的分类名
	 */
	@Override
	public String getCategory() {
		// Null category. getMethodCategory, getUrlPrefix and addTryCount all pass this null on to
		// ServerConfig.
		return null;
	}

	/**
	 * 增加访问次数
	 */
	@Override
	public void addTryCount() {
		// Counts the attempt under getCategory(), so the count is recorded against a null
		// category.
		ServerConfig.addTryCount(getCategory());
	}

	/**
	 * Convenience form that passes null, so the overload below builds a new call object.
	 */
	public AddCommonlyUsedAddress addCommonlyUsedAddress(BXSalesUserCommonlyUsedAddress address) {
		// Delegates to the two-argument overload; the caller gets the call object back, not the
		// outcome.
		return addCommonlyUsedAddress(address, null);
	}
	
	/**
	 * A supplied call object lets the caller reuse one built with an RpcContextCallback, which
	 * registers it with RpcCall.
	 */
	public AddCommonlyUsedAddress addCommonlyUsedAddress(BXSalesUserCommonlyUsedAddress address, AddCommonlyUsedAddress rpcCall) {
		// Only a null argument gets a new plain call object; a supplied one is used as is.
		if(rpcCall == null) {
			rpcCall = new AddCommonlyUsedAddress();
		}

		// Forces synchronous mode before calling, overriding any async setting on a supplied
		// object.
		rpcCall.setAsyncCall(false);
		// Runs against this instance, so its prefix override and flags apply, unlike the
		// argument-only call overload.
		rpcCall.call(address, this);
		// The boolean returned by call() is not kept. Results are read from the returned object
		// via getResult(), which is always null for this Void call.
		return rpcCall;
	}
	/**
	 * 删除用户风采
	 * @param remainMien 保留的风采
	 */
	public DelUserMien delUserMien(List<String> remainMien) {
		// Passing null lets the overload below create the call object.
		return delUserMien(remainMien, null);
	}
	
	/**
	 * remainMien is forwarded untouched; the nested call converts a null list to a null entry and
	 * a non-null list to a JSON array.
	 */
	public DelUserMien delUserMien(List<String> remainMien, DelUserMien rpcCall) {
		if(rpcCall == null) {
			rpcCall = new DelUserMien();
		}

		// Synchronous mode is set on every call, even for a reused call object.
		rpcCall.setAsyncCall(false);
		rpcCall.call(remainMien, this);
		// The caller reads the Boolean outcome from getResult(), where a missing answer becomes
		// false.
		return rpcCall;
	}
	/**
	 * The address id is a boxed Long, so null is accepted here and sent as an explicit null.
	 */
	public DeleteCommonlyUsedAddress deleteCommonlyUsedAddress(Long addressId) {
		return deleteCommonlyUsedAddress(addressId, null);
	}
	
	public DeleteCommonlyUsedAddress deleteCommonlyUsedAddress(Long addressId, DeleteCommonlyUsedAddress rpcCall) {
		// A new DeleteCommonlyUsedAddress is built only when none was supplied.
		if(rpcCall == null) {
			rpcCall = new DeleteCommonlyUsedAddress();
		}

		// Synchronous mode is set before the request goes out.
		rpcCall.setAsyncCall(false);
		rpcCall.call(addressId, this);
		// The returned call's getResult() is always null for this Void call.
		return rpcCall;
	}
	/**
	 * Sends free-text content with no other fields.
	 */
	public Feedback feedback(String content) {
		return feedback(content, null);
	}
	
	public Feedback feedback(String content, Feedback rpcCall) {
		// Reuses a supplied Feedback object or creates one.
		if(rpcCall == null) {
			rpcCall = new Feedback();
		}

		rpcCall.setAsyncCall(false);
		// Runs against this instance with its settings.
		rpcCall.call(content, this);
		// A Boolean result that is null or fails conversion reads back as false.
		return rpcCall;
	}
	/**
	 * 获取业务员地区（活动）获取业务员地区(活动)
	 */
	public GetActarea getActarea() {
		// Takes no arguments and passes null for the call object.
		return getActarea(null);
	}
	
	/**
	 * Same create-if-null, force-sync, run pattern as the other wrappers.
	 */
	public GetActarea getActarea(GetActarea rpcCall) {
		if(rpcCall == null) {
			rpcCall = new GetActarea();
		}

		rpcCall.setAsyncCall(false);
		// The no-parameter call overload that takes a service is used, so an empty parameter
		// object is sent.
		rpcCall.call(this);
		// getResult() on the returned call yields a String, or null.
		return rpcCall;
	}

	/**
	 * 获取名片背景列表
	 */
	public GetCardBgImgList getCardBgImgList() {
		// Delegates with a null call object.
		return getCardBgImgList(null);
	}
	
	public GetCardBgImgList getCardBgImgList(GetCardBgImgList rpcCall) {
		// A supplied call object keeps its callback registration; only null creates a new one.
		if(rpcCall == null) {
			rpcCall = new GetCardBgImgList();
		}

		// Synchronous mode is set before invoking.
		rpcCall.setAsyncCall(false);
		rpcCall.call(this);
		// getResult() yields a List of BXCardBgImg, or null when conversion fails.
		return rpcCall;
	}
	/**
	 * 获取常用工具
	 */
	public GetCommonTools getCommonTools() {
		// Delegates with a null call object.
		return getCommonTools(null);
	}
	
	public GetCommonTools getCommonTools(GetCommonTools rpcCall) {
		// Creates a GetCommonTools call only when none was supplied.
		if(rpcCall == null) {
			rpcCall = new GetCommonTools();
		}

		rpcCall.setAsyncCall(false);
		// No arguments are sent; only this instance's routing is used.
		rpcCall.call(this);
		return rpcCall;
	}
	/**
	 * Despite the name, no user id is taken or sent; the request carries no parameters.
	 */
	public GetMobileByUserId getMobileByUserId() {
		return getMobileByUserId(null);
	}
	
	public GetMobileByUserId getMobileByUserId(GetMobileByUserId rpcCall) {
		// Creates the call object on demand.
		if(rpcCall == null) {
			rpcCall = new GetMobileByUserId();
		}

		rpcCall.setAsyncCall(false);
		// Runs synchronously against this instance.
		rpcCall.call(this);
		return rpcCall;
	}
	/**
	 * Delegates with a null call object.
	 */
	public GetNewUserInfo getNewUserInfo() {
		return getNewUserInfo(null);
	}
	
	/**
	 * Same pattern as getUserInfo, but calls the remote method "getNewUserInfo".
	 */
	public GetNewUserInfo getNewUserInfo(GetNewUserInfo rpcCall) {
		if(rpcCall == null) {
			rpcCall = new GetNewUserInfo();
		}

		rpcCall.setAsyncCall(false);
		// No parameters are sent.
		rpcCall.call(this);
		return rpcCall;
	}
	/**
	 * The id is forwarded and sent under the key "company".
	 */
	public GetPosition getPosition(Long company) {
		return getPosition(company, null);
	}
	
	/**
	 * Reuses or creates the GetPosition call object.
	 */
	public GetPosition getPosition(Long company, GetPosition rpcCall) {
		if(rpcCall == null) {
			rpcCall = new GetPosition();
		}

		rpcCall.setAsyncCall(false);
		// getResult() on it yields a List of String, or null.
		rpcCall.call(company, this);
		return rpcCall;
	}
	/**
	 * Like getPosition but sends its id under the key "companyId" to a different remote method.
	 */
	public GetPositionByComId getPositionByComId(Long companyId) {
		return getPositionByComId(companyId, null);
	}
	
	/**
	 * Reuses or creates the GetPositionByComId call object.
	 */
	public GetPositionByComId getPositionByComId(Long companyId, GetPositionByComId rpcCall) {
		if(rpcCall == null) {
			rpcCall = new GetPositionByComId();
		}

		rpcCall.setAsyncCall(false);
		// Runs synchronously with this instance's settings.
		rpcCall.call(companyId, this);
		return rpcCall;
	}
	/**
	 * 获取用户名片信息 获取用户名片信息
	 */
	public GetUserCardInfo getUserCardInfo() {
		// Delegates with a null call object.
		return getUserCardInfo(null);
	}
	
	/**
	 * Returns a call whose result is a BXSalesUser, the same type getUserInfo returns.
	 */
	public GetUserCardInfo getUserCardInfo(GetUserCardInfo rpcCall) {
		if(rpcCall == null) {
			rpcCall = new GetUserCardInfo();
		}

		rpcCall.setAsyncCall(false);
		// No parameters are sent.
		rpcCall.call(this);
		return rpcCall;
	}
	/**
	 * 获取用户信息
	 */
	public GetUserInfo getUserInfo() {
		// Delegates with a null call object.
		return getUserInfo(null);
	}
	
	/**
	 * Reuses or creates the GetUserInfo call object.
	 */
	public GetUserInfo getUserInfo(GetUserInfo rpcCall) {
		if(rpcCall == null) {
			rpcCall = new GetUserInfo();
		}

		rpcCall.setAsyncCall(false);
		// Runs synchronously; getResult() may be null if conversion fails.
		rpcCall.call(this);
		return rpcCall;
	}
	/**
	 * Delegates with a null call object.
	 */
	public HasNewUserClient hasNewUserClient() {
		return hasNewUserClient(null);
	}
	
	/**
	 * The Boolean result reads false both for a false answer and for a missing one.
	 */
	public HasNewUserClient hasNewUserClient(HasNewUserClient rpcCall) {
		if(rpcCall == null) {
			rpcCall = new HasNewUserClient();
		}

		rpcCall.setAsyncCall(false);
		// No parameters are sent.
		rpcCall.call(this);
		return rpcCall;
	}
	/**
	 * lastTime is a boxed Long, so null is allowed and sent as an explicit null.
	 */
	public HasRedDot hasRedDot(Long lastTime) {
		return hasRedDot(lastTime, null);
	}
	
	/**
	 * Reuses or creates the HasRedDot call object.
	 */
	public HasRedDot hasRedDot(Long lastTime, HasRedDot rpcCall) {
		if(rpcCall == null) {
			rpcCall = new HasRedDot();
		}

		rpcCall.setAsyncCall(false);
		// Runs synchronously against this instance.
		rpcCall.call(lastTime, this);
		return rpcCall;
	}
	/**
	 * 获取常用地址列表
	 * @param lastCreateTime 
	 */
	public ListCommonlyUsedAddress listCommonlyUsedAddress(Long lastCreateTime) {
		// Delegates with a null call object.
		return listCommonlyUsedAddress(lastCreateTime, null);
	}
	
	/**
	 * lastCreateTime is sent as is under its own key. Its meaning for paging is decided by the
	 * remote side.
	 */
	public ListCommonlyUsedAddress listCommonlyUsedAddress(Long lastCreateTime, ListCommonlyUsedAddress rpcCall) {
		if(rpcCall == null) {
			rpcCall = new ListCommonlyUsedAddress();
		}

		rpcCall.setAsyncCall(false);
		// getResult() yields a BXPageResult, or null.
		rpcCall.call(lastCreateTime, this);
		return rpcCall;
	}
	/**
	 * 业务员登录
	 * @param mobile 手机号 ，验证码
	 */
	public Login login(String mobile, String validateCode) {
		// Delegates with a null call object.
		return login(mobile, validateCode, null);
	}
	
	/**
	 * Both strings are sent as separate keys, "mobile" and "validateCode"; nulls are included.
	 */
	public Login login(String mobile, String validateCode, Login rpcCall) {
		if(rpcCall == null) {
			rpcCall = new Login();
		}

		rpcCall.setAsyncCall(false);
		// Argument order matters: mobile first, then the code, matching the nested call signature.
		rpcCall.call(mobile, validateCode, this);
		// getResult() yields a BXSalesUser, or null when conversion fails.
		return rpcCall;
	}
	/**
	 * 登出
	 */
	public Logout logout() {
		// Delegates with a null call object.
		return logout(null);
	}
	
	/**
	 * Reuses or creates the Logout call object.
	 */
	public Logout logout(Logout rpcCall) {
		if(rpcCall == null) {
			rpcCall = new Logout();
		}

		rpcCall.setAsyncCall(false);
		// Sends an empty parameter object.
		rpcCall.call(this);
		return rpcCall;
	}
	/**
	 * 老用户登录
	 * @param token 
	 */
	public OldUserLogin oldUserLogin(String token) {
		// Delegates with a null call object.
		return oldUserLogin(token, null);
	}
	
	/**
	 * The token is sent under the key "token" and is the only parameter.
	 */
	public OldUserLogin oldUserLogin(String token, OldUserLogin rpcCall) {
		if(rpcCall == null) {
			rpcCall = new OldUserLogin();
		}

		rpcCall.setAsyncCall(false);
		// getResult() yields a BXSalesUser, or null.
		rpcCall.call(token, this);
		return rpcCall;
	}
	/**
	 * 设置名片背景
	 * @param bgImgId 
	 */
	public SetCardBgImg setCardBgImg(Integer bgImgId) {
		// Delegates with a null call object.
		return setCardBgImg(bgImgId, null);
	}
	
	/**
	 * bgImgId is a boxed Integer; null is sent as an explicit null.
	 */
	public SetCardBgImg setCardBgImg(Integer bgImgId, SetCardBgImg rpcCall) {
		if(rpcCall == null) {
			rpcCall = new SetCardBgImg();
		}

		rpcCall.setAsyncCall(false);
		// Runs synchronously against this instance.
		rpcCall.call(bgImgId, this);
		return rpcCall;
	}
	/**
	 * 提交身份证信息
	 * @param idCard 身份证号
	 */
	public SetCertificate setCertificate(String idCard) {
		// Delegates with a null call object.
		return setCertificate(idCard, null);
	}
	
	/**
	 * Only the id number is sent; contrast setNewCerti, which also sends the real name.
	 */
	public SetCertificate setCertificate(String idCard, SetCertificate rpcCall) {
		if(rpcCall == null) {
			rpcCall = new SetCertificate();
		}

		rpcCall.setAsyncCall(false);
		// getResult() yields Boolean, with null read as false.
		rpcCall.call(idCard, this);
		return rpcCall;
	}
	/**
	 * 设置实名信息
	 * @param realName   idCard身份证号
	 */
	public SetNewCerti setNewCerti(String realName, String idCard) {
		// Delegates with a null call object.
		return setNewCerti(realName, idCard, null);
	}
	
	/**
	 * The name and id go under "realName" and "idCard"; order here matches the nested call
	 * signature.
	 */
	public SetNewCerti setNewCerti(String realName, String idCard, SetNewCerti rpcCall) {
		if(rpcCall == null) {
			rpcCall = new SetNewCerti();
		}

		rpcCall.setAsyncCall(false);
		// getResult() yields a BXCertiStatus, which stays null if conversion fails.
		rpcCall.call(realName, idCard, this);
		return rpcCall;
	}
	/**
	 * 设置是否显示产品价格
	 * @param isShow true为显示，false为不显示
	 */
	public SetProPriceShow setProPriceShow(boolean isShow) {
		// Delegates with a null call object.
		return setProPriceShow(isShow, null);
	}
	
	/**
	 * The primitive boolean means a value is always sent, never null.
	 */
	public SetProPriceShow setProPriceShow(boolean isShow, SetProPriceShow rpcCall) {
		if(rpcCall == null) {
			rpcCall = new SetProPriceShow();
		}

		rpcCall.setAsyncCall(false);
		// Runs synchronously against this instance.
		rpcCall.call(isShow, this);
		return rpcCall;
	}
	/**
	 * 设置用户端看到已读未读
	 * @param status 
	 */
	public SetReadAckStatus setReadAckStatus(boolean status) {
		// Delegates with a null call object.
		return setReadAckStatus(status, null);
	}
	
	/**
	 * Primitive status, so the "status" key is always true or false.
	 */
	public SetReadAckStatus setReadAckStatus(boolean status, SetReadAckStatus rpcCall) {
		if(rpcCall == null) {
			rpcCall = new SetReadAckStatus();
		}

		rpcCall.setAsyncCall(false);
		// Runs synchronously against this instance.
		rpcCall.call(status, this);
		return rpcCall;
	}
	/**
	 * Delegates with a null call object.
	 */
	public ShareUser shareUser() {
		return shareUser(null);
	}
	
	/**
	 * No input is taken; the share data comes entirely from the remote side.
	 */
	public ShareUser shareUser(ShareUser rpcCall) {
		if(rpcCall == null) {
			rpcCall = new ShareUser();
		}

		rpcCall.setAsyncCall(false);
		// getResult() yields a BXShareInfo, or null.
		rpcCall.call(this);
		return rpcCall;
	}
	/**
	 * 更新业务员注册渠道信息
	 *
	 * @param channel
	 */
	public UpdateChannel updateChannel(String channel) {
		// Delegates with a null call object.
		return updateChannel(channel, null);
	}
	
	/**
	 * channel is sent under the key "channel", null included.
	 */
	public UpdateChannel updateChannel(String channel, UpdateChannel rpcCall) {
		if(rpcCall == null) {
			rpcCall = new UpdateChannel();
		}

		rpcCall.setAsyncCall(false);
		// Runs synchronously against this instance.
		rpcCall.call(channel, this);
		return rpcCall;
	}
	/**
	 * 更新常用地址
	 * @param address 
	 */
	public UpdateCommonlyUsedAddress updateCommonlyUsedAddress(BXSalesUserCommonlyUsedAddress address) {
		// Delegates with a null call object.
		return updateCommonlyUsedAddress(address, null);
	}
	
	/**
	 * The address model is converted with _getAsObject inside the nested call, or sent as null.
	 */
	public UpdateCommonlyUsedAddress updateCommonlyUsedAddress(BXSalesUserCommonlyUsedAddress address, UpdateCommonlyUsedAddress rpcCall) {
		if(rpcCall == null) {
			rpcCall = new UpdateCommonlyUsedAddress();
		}

		rpcCall.setAsyncCall(false);
		// getResult() is always null for this Void call; only the request itself matters.
		rpcCall.call(address, this);
		return rpcCall;
	}
	/**
	 * 保存APP用户的idfa信息
	 * @param idfa idfa唯一ID
	 */
	public UpdateIosIDFA updateIosIDFA(String idfa) {
		// Delegates with a null call object.
		return updateIosIDFA(idfa, null);
	}
	
	/**
	 * The idfa string is sent under the key "idfa".
	 */
	public UpdateIosIDFA updateIosIDFA(String idfa, UpdateIosIDFA rpcCall) {
		if(rpcCall == null) {
			rpcCall = new UpdateIosIDFA();
		}

		rpcCall.setAsyncCall(false);
		// Runs synchronously against this instance.
		rpcCall.call(idfa, this);
		return rpcCall;
	}
	/**
	 * 设置手机号
	 * @param mobileNumber 手机号，验证码 
	 */
	public UpdateMobile updateMobile(String mobileNumber, String oldValidateCode, String newValidateCode) {
		// Delegates with a null call object.
		return updateMobile(mobileNumber, oldValidateCode, newValidateCode, null);
	}
	
	/**
	 * Three strings in a fixed order: the number, then the old code, then the new code. Swapping
	 * the two codes would send each under the other's key.
	 */
	public UpdateMobile updateMobile(String mobileNumber, String oldValidateCode, String newValidateCode, UpdateMobile rpcCall) {
		if(rpcCall == null) {
			rpcCall = new UpdateMobile();
		}

		rpcCall.setAsyncCall(false);
		// Passes the arguments positionally to the nested call, which renames the first to
		// "mobile".
		rpcCall.call(mobileNumber, oldValidateCode, newValidateCode, this);
		return rpcCall;
	}
	/**
	 * Delegates with a null call object.
	 */
	public UpdatePbFavour updatePbFavour(List<String> uuids) {
		return updatePbFavour(uuids, null);
	}
	
	/**
	 * The uuid list becomes a JSON array, or null when the list is null.
	 */
	public UpdatePbFavour updatePbFavour(List<String> uuids, UpdatePbFavour rpcCall) {
		if(rpcCall == null) {
			rpcCall = new UpdatePbFavour();
		}

		rpcCall.setAsyncCall(false);
		// getResult() yields a List of BXPlanbookResult, or null.
		rpcCall.call(uuids, this);
		return rpcCall;
	}
	/**
	 * Delegates with a null call object.
	 */
	public UpdateRegId updateRegId(String regId) {
		return updateRegId(regId, null);
	}
	
	/**
	 * regId is sent under the key "regId".
	 */
	public UpdateRegId updateRegId(String regId, UpdateRegId rpcCall) {
		if(rpcCall == null) {
			rpcCall = new UpdateRegId();
		}

		rpcCall.setAsyncCall(false);
		// Runs synchronously against this instance.
		rpcCall.call(regId, this);
		return rpcCall;
	}
	/**
	 * 更新资历
	 * @param resumeId utype 
	 */
	public UpdateResume updateResume(Long resumeId, Integer utype, String resume) {
		// Delegates with a null call object.
		return updateResume(resumeId, utype, resume, null);
	}
	
	/**
	 * resumeId and utype are boxed and may be null; resume is a plain string.
	 */
	public UpdateResume updateResume(Long resumeId, Integer utype, String resume, UpdateResume rpcCall) {
		if(rpcCall == null) {
			rpcCall = new UpdateResume();
		}

		rpcCall.setAsyncCall(false);
		// getResult() yields the list of BXSalesResume returned by the remote side, or null.
		rpcCall.call(resumeId, utype, resume, this);
		return rpcCall;
	}
	/**
	 * 更新用户地址
	 * @param salesUser 
	 */
	public UpdateUserAddress updateUserAddress(BXSalesUser salesUser) {
		// Delegates with a null call object.
		return updateUserAddress(salesUser, null);
	}
	
	/**
	 * The whole BXSalesUser model is sent, converted by _getAsObject.
	 */
	public UpdateUserAddress updateUserAddress(BXSalesUser salesUser, UpdateUserAddress rpcCall) {
		if(rpcCall == null) {
			rpcCall = new UpdateUserAddress();
		}

		rpcCall.setAsyncCall(false);
		// Runs synchronously against this instance.
		rpcCall.call(salesUser, this);
		return rpcCall;
	}
	/**
	 * 保存用户信息
	 * @param salesUser utype, isFirst 
	 */
	public UpdateUserInfo updateUserInfo(BXSalesUser salesUser, Integer utype, boolean isFirst) {
		// Delegates with a null call object.
		return updateUserInfo(salesUser, utype, isFirst, null);
	}
	
	/**
	 * isFirst is primitive and always sent; salesUser and utype may be null.
	 */
	public UpdateUserInfo updateUserInfo(BXSalesUser salesUser, Integer utype, boolean isFirst, UpdateUserInfo rpcCall) {
		if(rpcCall == null) {
			rpcCall = new UpdateUserInfo();
		}

		rpcCall.setAsyncCall(false);
		// Arguments keep the order salesUser, utype, isFirst, matching the nested call signature.
		rpcCall.call(salesUser, utype, isFirst, this);
		// getResult() yields Boolean, with null read as false.
		return rpcCall;
	}

	/**
	 * 更新用户信息
	 * @param salesUser utype, isFirst
	 */
	public static class UpdateUserInfo extends RpcCallBase<Boolean> {
		/**
		 * Leaves the context callback unset and does not register with RpcCall. This is the form
		 * the outer wrapper methods create.
		 */
		public UpdateUserInfo() {
			super();
		}

		
		/**
		 * Stores the callback and registers this call with RpcCall.addRequest only when it is
		 * non-null. A null callback leaves the object unregistered, as the no-argument form does.
		 */
		public UpdateUserInfo(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Argument-only form: runs against a new ISalesUserService with default settings, so no
		 * custom prefix or flags apply.
		 */
		public boolean call(
							BXSalesUser salesUser, Integer utype
					, boolean isFirst		) {
			return call(salesUser, utype
					, isFirst, new ISalesUserService());
		}

		public boolean call(
							BXSalesUser salesUser, Integer utype
					, boolean isFirst		, ISalesUserService iService) {
			// Parameters travel as named entries in this object; the key strings, not the Java
			// parameter names, are what get sent.
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			// Each parameter is put in its own try block. An exception while converting one drops
			// only that key, prints the trace, and still lets the remaining keys and the call go
			// out.
			try {
				// A null salesUser is sent as an explicit null; otherwise the model is converted
				// by _getAsObject with this call's isConfusionMode() value.
				_servicePrivateParameters_.put("salesUser", salesUser == null ? null : salesUser._getAsObject(isConfusionMode()));
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			try {
				// The ternary yields the same value either way; a null utype is stored as an
				// explicit null entry.
				_servicePrivateParameters_.put("utype", utype == null ? null : utype);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			try {
				// isFirst is primitive, so the key always holds true or false.
				_servicePrivateParameters_.put("isFirst", isFirst);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Sends the packed parameters under the remote method name "updateUserInfo" and
			// returns the boolean RpcCall.invoke reports.
			return RpcCall.invoke(iService, "updateUserInfo", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			// Starts null so a failed conversion falls through to the null check below.
			Boolean _returnValue__ = null;
			try {
				// Converts the stored return payload into a Boolean; no element types are needed,
				// hence the null Class array.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				// A conversion exception is printed and not rethrown, leaving the value null.
				e.printStackTrace();
			}
			// Null, whether from a missing payload or a failed conversion, is reported as false,
			// so a false answer and no answer look the same.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	/**
	 * 更新用户地址
	 * @param salesUser 
	 */
	public static class UpdateUserAddress extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper; no callback is registered.
		 */
		public UpdateUserAddress() {
			super();
		}

		
		/**
		 * Registers with RpcCall only when a callback is given.
		 */
		public UpdateUserAddress(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Uses a default service instance, ignoring any settings made on another instance.
		 */
		public boolean call(
							BXSalesUser salesUser		) {
			return call(salesUser
					, new ISalesUserService());
		}

		public boolean call(
							BXSalesUser salesUser		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// Same conversion rule as UpdateUserInfo: null stays null, otherwise _getAsObject
				// is used.
				_servicePrivateParameters_.put("salesUser", salesUser == null ? null : salesUser._getAsObject(isConfusionMode()));
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "updateUserAddress"; the boolean outcome comes from
			// RpcCall.invoke.
			return RpcCall.invoke(iService, "updateUserAddress", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			// Null until conversion succeeds.
			Boolean _returnValue__ = null;
			try {
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Maps a null or unconvertible payload to false.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	/**
	 * 更新资历
	 * @param resumeId utype 
	 */
	public static class UpdateResume extends RpcCallBase<List<BXSalesResume>> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public UpdateResume() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public UpdateResume(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							Long resumeId, Integer utype
					, String resume		) {
			// Delegates with a fresh default service.
			return call(resumeId, utype
					, resume, new ISalesUserService());
		}

		public boolean call(
							Long resumeId, Integer utype
					, String resume		, ISalesUserService iService) {
			// Three keys are sent: "resumeId", "utype" and "resume".
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// A null resumeId becomes an explicit null entry.
				_servicePrivateParameters_.put("resumeId", resumeId == null ? null : resumeId);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			try {
				// Same explicit-null rule for utype.
				_servicePrivateParameters_.put("utype", utype == null ? null : utype);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			try {
				// resume is a String and is put as given, null included.
				_servicePrivateParameters_.put("resume", resume);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "updateResume".
			return RpcCall.invoke(iService, "updateResume", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<BXSalesResume> getResult() {
			// Stays null if the payload is missing or conversion fails.
			List<BXSalesResume> _returnValue__ = null;
			try {
				// List conversion: the element class BXSalesResume in the Class array makes each
				// entry that type.
				_returnValue__ = (List<BXSalesResume>) ConvertUtils.jsonObjectToObject(getReturnObject()
					, List.class
					, new Class[]{BXSalesResume.class}
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// Unlike the Boolean calls, there is no default here, so a caller may get null rather
			// than an empty list.
			return _returnValue__;
		}
	}
	/**
	 * 更新用户注册ID
	 * @param regId 
	 */
	public static class UpdateRegId extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public UpdateRegId() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public UpdateRegId(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							String regId		) {
			// Delegates with a fresh default service.
			return call(regId
					, new ISalesUserService());
		}

		public boolean call(
							String regId		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// The id string is sent as is under "regId".
				_servicePrivateParameters_.put("regId", regId);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "updateRegId".
			return RpcCall.invoke(iService, "updateRegId", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				// Boolean conversion; failure is printed and leaves null.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Null is read as false.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	public static class UpdatePbFavour extends RpcCallBase<List<BXPlanbookResult>> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public UpdatePbFavour() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public UpdatePbFavour(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							List<String> uuids		) {
			// Delegates with a fresh default service.
			return call(uuids
					, new ISalesUserService());
		}

		public boolean call(
							List<String> uuids		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				{
					// A null list stays null. A non-null list, even an empty one, becomes a
					// JSONArray, e.g. ["a","b"] becomes ["a","b"] and [] becomes [].
					JSONArray _tArray = (uuids == null ? null : new JSONArray());
					if(uuids != null) {
						// Elements are copied in iteration order; null elements are added as they
						// are.
						for(String o : uuids) {
							_tArray.add(o);
						}
					}
					// The key is put even when the array is null.
					_servicePrivateParameters_.put("uuids", _tArray);
				}
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "updatePbFavour".
			return RpcCall.invoke(iService, "updatePbFavour", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<BXPlanbookResult> getResult() {
			List<BXPlanbookResult> _returnValue__ = null;
			try {
				// Each list entry is built as a BXPlanbookResult, per the element class passed in.
				_returnValue__ = (List<BXPlanbookResult>) ConvertUtils.jsonObjectToObject(getReturnObject()
					, List.class
					, new Class[]{BXPlanbookResult.class}
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null; no empty-list default is applied.
			return _returnValue__;
		}
	}
	/**
	 * 设置手机号
	 * @param mobileNumber 手机号，验证码 
	 */
	public static class UpdateMobile extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public UpdateMobile() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public UpdateMobile(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							String mobileNumber, String oldValidateCode
					, String newValidateCode		) {
			// Delegates with a fresh default service.
			return call(mobileNumber, oldValidateCode
					, newValidateCode, new ISalesUserService());
		}

		public boolean call(
							String mobileNumber, String oldValidateCode
					, String newValidateCode		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// The parameter is named mobileNumber but is sent under the key "mobile".
				_servicePrivateParameters_.put("mobile", mobileNumber);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			try {
				// The old code goes under its own key; a null is still put.
				_servicePrivateParameters_.put("oldValidateCode", oldValidateCode);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			try {
				// The new code goes under a separate key; swapping arguments would swap these
				// entries.
				_servicePrivateParameters_.put("newValidateCode", newValidateCode);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "updateMobile".
			return RpcCall.invoke(iService, "updateMobile", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				// Boolean conversion of the stored payload.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Null is read as false.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	/**
	 * 保存APP用户的idfa信息
	 * @param idfa idfa唯一ID
	 */
	public static class UpdateIosIDFA extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public UpdateIosIDFA() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public UpdateIosIDFA(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							String idfa		) {
			// Delegates with a fresh default service.
			return call(idfa
					, new ISalesUserService());
		}

		public boolean call(
							String idfa		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// The idfa string is sent under "idfa".
				_servicePrivateParameters_.put("idfa", idfa);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "updateIosIDFA".
			return RpcCall.invoke(iService, "updateIosIDFA", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				// Boolean conversion; failure prints and leaves null.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Null is read as false.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	/**
	 * 更新常用地址
	 * @param address 
	 */
	public static class UpdateCommonlyUsedAddress extends RpcCallBase<Void> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public UpdateCommonlyUsedAddress() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public UpdateCommonlyUsedAddress(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							BXSalesUserCommonlyUsedAddress address		) {
			// Delegates with a fresh default service.
			return call(address
					, new ISalesUserService());
		}

		public boolean call(
							BXSalesUserCommonlyUsedAddress address		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// A null address is sent as null; otherwise it is converted by _getAsObject.
				_servicePrivateParameters_.put("address", address == null ? null : address._getAsObject(isConfusionMode()));
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "updateCommonlyUsedAddress".
			return RpcCall.invoke(iService, "updateCommonlyUsedAddress", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Void getResult() {
			// Void result: the return payload is never read and the value is always null, so the
			// only outcome signal is the boolean from call().
			Void _returnValue__ = null;
			
			
			return _returnValue__;
		}
	}
	/**
	 * 更新业务员注册渠道信息
	 *
	 * @param channel
	 */
	public static class UpdateChannel extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public UpdateChannel() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public UpdateChannel(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							String channel		) {
			// Delegates with a fresh default service.
			return call(channel
					, new ISalesUserService());
		}

		public boolean call(
							String channel		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// The channel string is sent under "channel".
				_servicePrivateParameters_.put("channel", channel);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "updateChannel".
			return RpcCall.invoke(iService, "updateChannel", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				// Boolean conversion of the payload.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Null is read as false.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	public static class ShareUser extends RpcCallBase<BXShareInfo> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public ShareUser() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public ShareUser(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(		) {
			// Delegates with a fresh default service.
			return call(new ISalesUserService());
		}

		public boolean call(ISalesUserService iService) {
			// No parameters are put, but an empty JSONObject is still passed to invoke.
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			

			// Remote method name "shareUser".
			return RpcCall.invoke(iService, "shareUser", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXShareInfo getResult() {
			BXShareInfo _returnValue__ = null;
			try {
				// Converts into a BXShareInfo with no element types.
				_returnValue__ = (BXShareInfo) ConvertUtils.jsonObjectToObject(getReturnObject()
					, BXShareInfo.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null; there is no default object.
			return _returnValue__;
		}
	}
	/**
	 * 设置用户端看到已读未读
	 * @param status 
	 */
	public static class SetReadAckStatus extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public SetReadAckStatus() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public SetReadAckStatus(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							boolean status		) {
			// Delegates with a fresh default service.
			return call(status
					, new ISalesUserService());
		}

		public boolean call(
							boolean status		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// Primitive status, so the entry is always true or false.
				_servicePrivateParameters_.put("status", status);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "setReadAckStatus".
			return RpcCall.invoke(iService, "setReadAckStatus", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				// Boolean conversion of the payload.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Null is read as false.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	/**
	 * 设置是否显示产品价格
	 * @param isShow true为显示，false为不显示
	 */
	public static class SetProPriceShow extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public SetProPriceShow() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public SetProPriceShow(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							boolean isShow		) {
			// Delegates with a fresh default service.
			return call(isShow
					, new ISalesUserService());
		}

		public boolean call(
							boolean isShow		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// Primitive isShow, always present.
				_servicePrivateParameters_.put("isShow", isShow);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "setProPriceShow".
			return RpcCall.invoke(iService, "setProPriceShow", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				// Boolean conversion of the payload.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Null is read as false.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	/**
	 * 设置实名信息
	 * @param realName   idCard身份证号
	 */
	public static class SetNewCerti extends RpcCallBase<BXCertiStatus> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public SetNewCerti() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public SetNewCerti(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							String realName, String idCard		) {
			// Delegates with a fresh default service.
			return call(realName, idCard
					, new ISalesUserService());
		}

		public boolean call(
							String realName, String idCard		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// The name is put under "realName", null included.
				_servicePrivateParameters_.put("realName", realName);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			try {
				// In its own try block, so a failure on the name does not stop the id from being
				// put.
				_servicePrivateParameters_.put("idCard", idCard);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "setNewCerti".
			return RpcCall.invoke(iService, "setNewCerti", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXCertiStatus getResult() {
			BXCertiStatus _returnValue__ = null;
			try {
				// Converts into a BXCertiStatus.
				_returnValue__ = (BXCertiStatus) ConvertUtils.jsonObjectToObject(getReturnObject()
					, BXCertiStatus.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null; there is no default status.
			return _returnValue__;
		}
	}
	/**
	 * 提交身份证信息
	 * @param idCard 身份证号
	 */
	public static class SetCertificate extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public SetCertificate() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public SetCertificate(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							String idCard		) {
			// Delegates with a fresh default service.
			return call(idCard
					, new ISalesUserService());
		}

		public boolean call(
							String idCard		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// Same "idCard" key as SetNewCerti, but sent alone.
				_servicePrivateParameters_.put("idCard", idCard);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "setCertificate".
			return RpcCall.invoke(iService, "setCertificate", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				// Boolean conversion of the payload.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Null is read as false.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	/**
	 * 设置名片背景
	 * @param bgImgId 
	 */
	public static class SetCardBgImg extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public SetCardBgImg() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public SetCardBgImg(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							Integer bgImgId		) {
			// Delegates with a fresh default service.
			return call(bgImgId
					, new ISalesUserService());
		}

		public boolean call(
							Integer bgImgId		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// A null bgImgId becomes an explicit null entry.
				_servicePrivateParameters_.put("bgImgId", bgImgId == null ? null : bgImgId);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "setCardBgImg".
			return RpcCall.invoke(iService, "setCardBgImg", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				// Boolean conversion of the payload.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Null is read as false.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	/**
	 * 老用户登录
	 * @param token 
	 */
	public static class OldUserLogin extends RpcCallBase<BXSalesUser> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public OldUserLogin() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public OldUserLogin(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							String token		) {
			// Delegates with a fresh default service.
			return call(token
					, new ISalesUserService());
		}

		public boolean call(
							String token		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// The token is the only entry sent.
				_servicePrivateParameters_.put("token", token);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "oldUserLogin".
			return RpcCall.invoke(iService, "oldUserLogin", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXSalesUser getResult() {
			BXSalesUser _returnValue__ = null;
			try {
				// Converts into a BXSalesUser, the same type Login returns.
				_returnValue__ = (BXSalesUser) ConvertUtils.jsonObjectToObject(getReturnObject()
					, BXSalesUser.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null when the payload is missing or conversion fails.
			return _returnValue__;
		}
	}
	/**
	 * 登出
	 */
	public static class Logout extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public Logout() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public Logout(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(		) {
			// Delegates with a fresh default service.
			return call(new ISalesUserService());
		}

		public boolean call(ISalesUserService iService) {
			// Empty parameter object; the request names only the method.
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			

			// Remote method name "logout".
			return RpcCall.invoke(iService, "logout", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				// Boolean conversion of the payload.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Null is read as false.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	/**
	 * 业务员登录
	 * @param mobile 手机号 ，验证码
	 */
	public static class Login extends RpcCallBase<BXSalesUser> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public Login() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public Login(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							String mobile, String validateCode		) {
			// Delegates with a fresh default service.
			return call(mobile, validateCode
					, new ISalesUserService());
		}

		public boolean call(
							String mobile, String validateCode		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// Sent under "mobile", the same key UpdateMobile uses for its number.
				_servicePrivateParameters_.put("mobile", mobile);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			try {
				// The code gets its own try block, so it is still put if the mobile entry fails.
				_servicePrivateParameters_.put("validateCode", validateCode);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "login".
			return RpcCall.invoke(iService, "login", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXSalesUser getResult() {
			BXSalesUser _returnValue__ = null;
			try {
				// Converts into a BXSalesUser.
				_returnValue__ = (BXSalesUser) ConvertUtils.jsonObjectToObject(getReturnObject()
					, BXSalesUser.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null; callers should check before use.
			return _returnValue__;
		}
	}
	/**
	 * 获取常用地址列表
	 * @param lastCreateTime 
	 */
	public static class ListCommonlyUsedAddress extends RpcCallBase<BXPageResult> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public ListCommonlyUsedAddress() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public ListCommonlyUsedAddress(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							Long lastCreateTime		) {
			// Delegates with a fresh default service.
			return call(lastCreateTime
					, new ISalesUserService());
		}

		public boolean call(
							Long lastCreateTime		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// A null lastCreateTime becomes an explicit null entry.
				_servicePrivateParameters_.put("lastCreateTime", lastCreateTime == null ? null : lastCreateTime);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "listCommonlyUsedAddress".
			return RpcCall.invoke(iService, "listCommonlyUsedAddress", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXPageResult getResult() {
			BXPageResult _returnValue__ = null;
			try {
				// Converts into a BXPageResult with no element types passed.
				_returnValue__ = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject()
					, BXPageResult.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null; no empty page is substituted.
			return _returnValue__;
		}
	}
	public static class HasRedDot extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public HasRedDot() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public HasRedDot(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							Long lastTime		) {
			// Delegates with a fresh default service.
			return call(lastTime
					, new ISalesUserService());
		}

		public boolean call(
							Long lastTime		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// A null lastTime becomes an explicit null entry.
				_servicePrivateParameters_.put("lastTime", lastTime == null ? null : lastTime);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "hasRedDot".
			return RpcCall.invoke(iService, "hasRedDot", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				// Boolean conversion of the payload.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Null is read as false, so no answer reads as "no red dot".
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	public static class HasNewUserClient extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public HasNewUserClient() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public HasNewUserClient(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(		) {
			// Delegates with a fresh default service.
			return call(new ISalesUserService());
		}

		public boolean call(ISalesUserService iService) {
			// Empty parameter object.
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			

			// Remote method name "hasNewUserClient".
			return RpcCall.invoke(iService, "hasNewUserClient", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				// Boolean conversion of the payload.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Null is read as false.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	/**
	 * 获取用户信息
	 */
	public static class GetUserInfo extends RpcCallBase<BXSalesUser> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public GetUserInfo() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public GetUserInfo(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(		) {
			// Delegates with a fresh default service.
			return call(new ISalesUserService());
		}

		public boolean call(ISalesUserService iService) {
			// Empty parameter object.
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			

			// Remote method name "getUserInfo".
			return RpcCall.invoke(iService, "getUserInfo", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXSalesUser getResult() {
			BXSalesUser _returnValue__ = null;
			try {
				// Converts into a BXSalesUser.
				_returnValue__ = (BXSalesUser) ConvertUtils.jsonObjectToObject(getReturnObject()
					, BXSalesUser.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null.
			return _returnValue__;
		}
	}
	/**
	 * 获取用户名片信息 获取用户名片信息
	 */
	public static class GetUserCardInfo extends RpcCallBase<BXSalesUser> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public GetUserCardInfo() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public GetUserCardInfo(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(		) {
			// Delegates with a fresh default service.
			return call(new ISalesUserService());
		}

		public boolean call(ISalesUserService iService) {
			// Empty parameter object, as for GetUserInfo.
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			

			// Same result type as GetUserInfo but a different remote method name,
			// "getUserCardInfo".
			return RpcCall.invoke(iService, "getUserCardInfo", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXSalesUser getResult() {
			BXSalesUser _returnValue__ = null;
			try {
				// Converts into a BXSalesUser.
				_returnValue__ = (BXSalesUser) ConvertUtils.jsonObjectToObject(getReturnObject()
					, BXSalesUser.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null.
			return _returnValue__;
		}
	}
	public static class GetPositionByComId extends RpcCallBase<List<String>> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public GetPositionByComId() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public GetPositionByComId(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							Long companyId		) {
			// Delegates with a fresh default service.
			return call(companyId
					, new ISalesUserService());
		}

		public boolean call(
							Long companyId		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// Key is "companyId" here, whereas GetPosition uses "company".
				_servicePrivateParameters_.put("companyId", companyId == null ? null : companyId);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "getPositionByComId".
			return RpcCall.invoke(iService, "getPositionByComId", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<String> getResult() {
			List<String> _returnValue__ = null;
			try {
				// List conversion with String as the element class.
				_returnValue__ = (List<String>) ConvertUtils.jsonObjectToObject(getReturnObject()
					, List.class
					, new Class[]{String.class}
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null rather than empty.
			return _returnValue__;
		}
	}
	public static class GetPosition extends RpcCallBase<List<String>> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public GetPosition() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public GetPosition(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							Long company		) {
			// Delegates with a fresh default service.
			return call(company
					, new ISalesUserService());
		}

		public boolean call(
							Long company		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// Key is "company"; a null id becomes an explicit null entry.
				_servicePrivateParameters_.put("company", company == null ? null : company);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "getPosition".
			return RpcCall.invoke(iService, "getPosition", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<String> getResult() {
			List<String> _returnValue__ = null;
			try {
				// List conversion with String as the element class.
				_returnValue__ = (List<String>) ConvertUtils.jsonObjectToObject(getReturnObject()
					, List.class
					, new Class[]{String.class}
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null rather than empty.
			return _returnValue__;
		}
	}
	public static class GetNewUserInfo extends RpcCallBase<BXSalesUser> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public GetNewUserInfo() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public GetNewUserInfo(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(		) {
			// Delegates with a fresh default service.
			return call(new ISalesUserService());
		}

		public boolean call(ISalesUserService iService) {
			// Empty parameter object.
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			

			// Remote method name "getNewUserInfo".
			return RpcCall.invoke(iService, "getNewUserInfo", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXSalesUser getResult() {
			BXSalesUser _returnValue__ = null;
			try {
				// Converts into a BXSalesUser.
				_returnValue__ = (BXSalesUser) ConvertUtils.jsonObjectToObject(getReturnObject()
					, BXSalesUser.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null.
			return _returnValue__;
		}
	}
	public static class GetMobileByUserId extends RpcCallBase<String> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public GetMobileByUserId() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public GetMobileByUserId(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(		) {
			// Delegates with a fresh default service.
			return call(new ISalesUserService());
		}

		public boolean call(ISalesUserService iService) {
			// No user id is put; the parameter object stays empty.
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			

			// Remote method name "getMobileByUserId".
			return RpcCall.invoke(iService, "getMobileByUserId", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public String getResult() {
			String _returnValue__ = null;
			try {
				// Converts the payload into a String.
				_returnValue__ = (String) ConvertUtils.jsonObjectToObject(getReturnObject()
					, String.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null.
			return _returnValue__;
		}
	}
	/**
	 * 获取常用工具
	 */
	public static class GetCommonTools extends RpcCallBase<List<BXSalesUserCommonTools>> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public GetCommonTools() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public GetCommonTools(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(		) {
			// Delegates with a fresh default service.
			return call(new ISalesUserService());
		}

		public boolean call(ISalesUserService iService) {
			// Empty parameter object.
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			

			// Remote method name "getCommonTools".
			return RpcCall.invoke(iService, "getCommonTools", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<BXSalesUserCommonTools> getResult() {
			List<BXSalesUserCommonTools> _returnValue__ = null;
			try {
				// Each entry is built as a BXSalesUserCommonTools.
				_returnValue__ = (List<BXSalesUserCommonTools>) ConvertUtils.jsonObjectToObject(getReturnObject()
					, List.class
					, new Class[]{BXSalesUserCommonTools.class}
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null rather than empty.
			return _returnValue__;
		}
	}
	/**
	 * 获取名片背景列表
	 */
	public static class GetCardBgImgList extends RpcCallBase<List<BXCardBgImg>> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public GetCardBgImgList() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public GetCardBgImgList(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(		) {
			// Delegates with a fresh default service.
			return call(new ISalesUserService());
		}

		public boolean call(ISalesUserService iService) {
			// Empty parameter object.
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			

			// Remote method name "getCardBgImgList".
			return RpcCall.invoke(iService, "getCardBgImgList", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<BXCardBgImg> getResult() {
			List<BXCardBgImg> _returnValue__ = null;
			try {
				// Each entry is built as a BXCardBgImg.
				_returnValue__ = (List<BXCardBgImg>) ConvertUtils.jsonObjectToObject(getReturnObject()
					, List.class
					, new Class[]{BXCardBgImg.class}
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null rather than empty.
			return _returnValue__;
		}
	}
	/**
	 * 获取业务员地区（活动）获取业务员地区(活动)
	 */
	public static class GetActarea extends RpcCallBase<String> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public GetActarea() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public GetActarea(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(		) {
			// Delegates with a fresh default service.
			return call(new ISalesUserService());
		}

		public boolean call(ISalesUserService iService) {
			// Empty parameter object.
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			

			// Remote method name "getActarea".
			return RpcCall.invoke(iService, "getActarea", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public String getResult() {
			String _returnValue__ = null;
			try {
				// Converts the payload into a String.
				_returnValue__ = (String) ConvertUtils.jsonObjectToObject(getReturnObject()
					, String.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			// May be null.
			return _returnValue__;
		}
	}
	public static class Feedback extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public Feedback() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public Feedback(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							String content		) {
			// Delegates with a fresh default service.
			return call(content
					, new ISalesUserService());
		}

		public boolean call(
							String content		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// The content string is sent under "content", null included.
				_servicePrivateParameters_.put("content", content);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "feedback".
			return RpcCall.invoke(iService, "feedback", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				// Boolean conversion of the payload.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Null is read as false.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	public static class DeleteCommonlyUsedAddress extends RpcCallBase<Void> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public DeleteCommonlyUsedAddress() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public DeleteCommonlyUsedAddress(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							Long addressId		) {
			// Delegates with a fresh default service.
			return call(addressId
					, new ISalesUserService());
		}

		public boolean call(
							Long addressId		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// A null addressId becomes an explicit null entry.
				_servicePrivateParameters_.put("addressId", addressId == null ? null : addressId);
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "deleteCommonlyUsedAddress".
			return RpcCall.invoke(iService, "deleteCommonlyUsedAddress", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Void getResult() {
			// Void result: always null and the payload is never read, so success is known only
			// from call()'s boolean.
			Void _returnValue__ = null;
			
			
			return _returnValue__;
		}
	}
	/**
	 * 删除用户风采
	 * @param remainMien 保留的风采
	 */
	public static class DelUserMien extends RpcCallBase<Boolean> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public DelUserMien() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public DelUserMien(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							List<String> remainMien		) {
			// Delegates with a fresh default service.
			return call(remainMien
					, new ISalesUserService());
		}

		public boolean call(
							List<String> remainMien		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				{
					// The list names the entries to keep, not the ones to delete. Null stays null,
					// and an empty list becomes [], so the two are sent differently.
					JSONArray _tArray = (remainMien == null ? null : new JSONArray());
					if(remainMien != null) {
						// Copies every element in order, nulls included.
						for(String o : remainMien) {
							_tArray.add(o);
						}
					}
					// Put under "remainMien" even when the array is null.
					_servicePrivateParameters_.put("remainMien", _tArray);
				}
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "delUserMien".
			return RpcCall.invoke(iService, "delUserMien", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				// Boolean conversion of the payload.
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject()
					, Boolean.class
					, null
					, 0, isConfusionMode());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			// Null is read as false.
			if(_returnValue__ == null) {
				return false;
			}
			return _returnValue__;
		}
	}
	public static class AddCommonlyUsedAddress extends RpcCallBase<Void> {
		/**
		 * Plain form used by the outer wrapper.
		 */
		public AddCommonlyUsedAddress() {
			super();
		}

		
		/**
		 * Registers with RpcCall only for a non-null callback.
		 */
		public AddCommonlyUsedAddress(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(
							BXSalesUserCommonlyUsedAddress address		) {
			// Delegates with a fresh default service.
			return call(address
					, new ISalesUserService());
		}

		public boolean call(
							BXSalesUserCommonlyUsedAddress address		, ISalesUserService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			
			
			try {
				// Same packing as UpdateCommonlyUsedAddress: null stays null, otherwise
				// _getAsObject with the call's isConfusionMode() value.
				_servicePrivateParameters_.put("address", address == null ? null : address._getAsObject(isConfusionMode()));
			} catch (Exception e) { 
				e.printStackTrace();
			}
			

			// Remote method name "addCommonlyUsedAddress"; the boolean from invoke is the only
			// outcome returned.
			return RpcCall.invoke(iService, "addCommonlyUsedAddress", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Void getResult() {
			// Void result: always null, whatever the remote side sent back.
			Void _returnValue__ = null;
			
			
			return _returnValue__;
		}
	}
}
