/*
 * Client-side stubs for a remote friend circle assist service, in which each remote method has a
 * nested request class and two service methods that drive it. A service method takes or creates
 * the request and marks it as not asynchronous. The request then packs its arguments into a
 * fastjson JSONObject and passes it, with the remote method name and this service, to
 * RpcCall.invoke. The ClientInterface overrides supply routing details such as the URL prefix, the
 * fixed path and the security and websocket flags. The caller then reads getResult on the returned
 * request, which converts the raw return object into the declared type or yields null.
 */
package com.sollevia.bxs.service.friendcircleassist;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXTimingRemindSetting;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssist;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomModify;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomQA;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistList;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistManagementDigest;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistShareCount;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistSubject;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistSubjectCard;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistTab;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.HashMap;
import java.util.List;

/**
 * Instances hold only per-instance routing settings. The nested request classes are static and
 * reach a service only through the instance passed to call, so the settings used are those of that
 * instance.
 */
public class FriendCircleAssistService implements ClientInterface {
	/**
	 * While null, getUrlPrefix asks ServerConfig on every call. Once set through setUrlPrefix, it
	 * overrides ServerConfig for every method of this instance.
	 */
	private String urlPrefix = null;
	/**
	 * Returned by isSecurity and true until setSecurity changes it. Request calls made without a
	 * service argument use a new instance, so they always see true.
	 */
	private boolean security = true;
	/**
	 * Returned by isSupportWebsocketProxy and true until setSupportWebsocketProxy changes it. Like
	 * security, it is per instance, so a fresh service built inside call always starts with true.
	 */
	private boolean supportWebsocketProxy = true;
	/**
	 * Static, so one map is shared by every instance. It is created lazily on the first
	 * getMethodPathMap call, and no method of this class puts entries into it, so it stays empty.
	 */
	private static HashMap<String, String> methodPathMap;
	/**
	 * 客户分享朋友圈数量 添加接口
	 */
	
	public static class AddShareCount extends RpcCallBase<Void> {

		/**
		 * Used by the service-level addShareCount when the caller passes no request, so the
		 * callback stays unset.
		 */
		public AddShareCount() {
			super();
		}
		/**
		 * Only a non-null callback registers the request with RpcCall. The no-argument
		 * constructor never registers it.
		 */
		public AddShareCount(RpcContextCallback rpcContextCallback) {
			super();
			// The callback is stored even when it is null, before the null check decides
			// registration.
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 客户分享朋友圈数量 添加接口
		 */
		
		public boolean call( final Long friendCircleAssistId ) {
			// Routes through a fresh service with default settings, so a prefix or flags set on
			// another instance do not apply to this call.
			return call(friendCircleAssistId, new FriendCircleAssistService());
		}
		/**
		 * 客户分享朋友圈数量 添加接口
		 */
		
		public boolean call( final Long friendCircleAssistId, FriendCircleAssistService s ) {
			// A new parameter object is built on each call, so reusing this request for a second
			// call sends only that call's arguments.
			JSONObject requestParams = new JSONObject();
			try {
				// A null id is still put, so the key is present with a null value. The catch
				// prints the error and continues, so invoke runs even if the put fails.
				requestParams.put("friendCircleAssistId", friendCircleAssistId == null ? null : friendCircleAssistId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The remote method name given here is what this request is sent as; the service
			// supplies the URL while this request receives the outcome. The boolean returned is
			// whatever RpcCall.invoke returns.
			return RpcCall.invoke(s, "addShareCount", requestParams, this);
		}
		@Override
		public Void getResult() {
			// No return value is decoded for this method, so the result is always null whether or
			// not the call succeeded.
			Void retVal = null;
			return retVal;
		}
	}

	/**
	 * 客户分享朋友圈数量 添加接口
	 */
	public AddShareCount addShareCount(Long friendCircleAssistId) {
		// The cast selects the two-argument overload for a bare null; that null then makes the
		// overload create a new request.
		return addShareCount(friendCircleAssistId, (AddShareCount) null);
	}

	/**
	 * 客户分享朋友圈数量 添加接口
	 */
	public AddShareCount addShareCount(Long friendCircleAssistId, AddShareCount rpcRequest) {
		// A caller may pass a request built with a callback; otherwise a plain one is made here.
		if (rpcRequest == null)
			rpcRequest = new AddShareCount();
		// Set on every path, including passed-in requests, so any earlier async setting on a
		// reused request is overwritten with false.
		rpcRequest.setAsyncCall(false);
		// Passes this instance, so its urlPrefix and flags are used, unlike call without a
		// service. The boolean result is discarded here.
		rpcRequest.call(friendCircleAssistId, this);
		// The same request object is returned so the caller can read getResult from it.
		return rpcRequest;
	}
	/**
	 * 添加分享记录接口
	 */
	
	public static class AddShareCountV49 extends RpcCallBase<String> {

		public AddShareCountV49() {
			super();
		}
		public AddShareCountV49(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 添加分享记录接口
		 */
		
		public boolean call( final Long friendCircleAssistId,  final Long articleId ) {
			return call(friendCircleAssistId, articleId, new FriendCircleAssistService());
		}
		/**
		 * 添加分享记录接口
		 */
		
		public boolean call( final Long friendCircleAssistId,  final Long articleId, FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			// Each put has its own try block, so a failure on friendCircleAssistId does not stop
			// articleId from being put. Example: ids 7 and 12 give
			// {"friendCircleAssistId":7,"articleId":12}.
			try {
				requestParams.put("friendCircleAssistId", friendCircleAssistId == null ? null : friendCircleAssistId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				requestParams.put("articleId", articleId == null ? null : articleId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "addShareCountV49", requestParams, this);
		}
		@Override
		public String getResult() {
			String retVal = null;
			try {
				// getReturnObject is inherited from RpcCallBase and gives the raw reply held by
				// this request.
				Object retObj = getReturnObject();
				// Converted to String with no element classes (null) and 0 as the fourth argument,
				// passing the request's confusion mode flag. The same flag is used when model
				// arguments are packed elsewhere in this file.
				retVal = (String) ConvertUtils.jsonObjectToObject(retObj, String.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				// Any conversion failure is printed and swallowed, so the caller sees null, just
				// as for an absent reply.
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 添加分享记录接口
	 */
	public AddShareCountV49 addShareCountV49(Long friendCircleAssistId, Long articleId) {
		return addShareCountV49(friendCircleAssistId, articleId, (AddShareCountV49) null);
	}

	/**
	 * 添加分享记录接口
	 */
	public AddShareCountV49 addShareCountV49(Long friendCircleAssistId, Long articleId, AddShareCountV49 rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new AddShareCountV49();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(friendCircleAssistId, articleId, this);
		return rpcRequest;
	}
	/**
	 * 记录用户浏览朋友圈话题数
	 */
	
	public static class AddTimeLineAssistSubjectViewCount extends RpcCallBase<Void> {

		public AddTimeLineAssistSubjectViewCount() {
			super();
		}
		public AddTimeLineAssistSubjectViewCount(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 记录用户浏览朋友圈话题数
		 */
		
		public boolean call( final Long subjectId ) {
			return call(subjectId, new FriendCircleAssistService());
		}
		/**
		 * 记录用户浏览朋友圈话题数
		 */
		
		public boolean call( final Long subjectId, FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			try {
				// A null subjectId is forwarded as is; no range or null check is made on the
				// client side.
				requestParams.put("subjectId", subjectId == null ? null : subjectId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// This method name is also the key that getMethodPathMap would look up; with the map
			// empty, it comes back unchanged.
			return RpcCall.invoke(s, "addTimeLineAssistSubjectViewCount", requestParams, this);
		}
		@Override
		public Void getResult() {
			Void retVal = null;
			return retVal;
		}
	}

	/**
	 * 记录用户浏览朋友圈话题数
	 */
	public AddTimeLineAssistSubjectViewCount addTimeLineAssistSubjectViewCount(Long subjectId) {
		return addTimeLineAssistSubjectViewCount(subjectId, (AddTimeLineAssistSubjectViewCount) null);
	}

	/**
	 * 记录用户浏览朋友圈话题数
	 */
	public AddTimeLineAssistSubjectViewCount addTimeLineAssistSubjectViewCount(Long subjectId, AddTimeLineAssistSubjectViewCount rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new AddTimeLineAssistSubjectViewCount();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(subjectId, this);
		// Wrappers for Void methods still return the request so callers can pass it on or inspect
		// it, though its getResult is null.
		return rpcRequest;
	}

	@Override
	public void addTryCount() {
		// getCategory returns null, so ServerConfig.addTryCount always receives null as the category.
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public String getCategory() {
		// This null also flows through getMethodCategory to ServerConfig.getUrlPrefix, so the
		// class name is the only argument there that differs between services.
		return null;
	}

	@Override
	public String getClassName() {
		// Also the key given to ServerConfig.getUrlPrefix when no prefix override is set, so changing
		// it changes which prefix is found. getSimpleClassName returns its last segment.
		return "com.sollevia.bxs.service.friendCircleAssist.IFriendCircleAssistService";
	}
	/**
	 * 获取自定义内容详情 编辑
	 */
	
	public static class GetCustomContentInfoForModify extends RpcCallBase<BXFriendCircleAssistCustomModify> {

		public GetCustomContentInfoForModify() {
			super();
		}
		public GetCustomContentInfoForModify(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 获取自定义内容详情 编辑
		 */
		
		public boolean call( ) {
			// No arguments are taken, and the call goes through a fresh service with default
			// routing.
			return call(new FriendCircleAssistService());
		}
		/**
		 * 获取自定义内容详情 编辑
		 */
		
		public boolean call( FriendCircleAssistService s ) {
			// Sent as an empty JSONObject rather than null, because this remote method takes no
			// parameters.
			JSONObject requestParams = new JSONObject();
			return RpcCall.invoke(s, "getCustomContentInfoForModify", requestParams, this);
		}
		@Override
		public BXFriendCircleAssistCustomModify getResult() {
			BXFriendCircleAssistCustomModify retVal = null;
			try {
				Object retObj = getReturnObject();
				// The reply decodes into BXFriendCircleAssistCustomModify, the same type
				// modifyCustomContent accepts, so an object fetched here can be passed to that
				// call.
				retVal = (BXFriendCircleAssistCustomModify) ConvertUtils.jsonObjectToObject(retObj, BXFriendCircleAssistCustomModify.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 获取自定义内容详情 编辑
	 */
	public GetCustomContentInfoForModify getCustomContentInfoForModify() {
		return getCustomContentInfoForModify((GetCustomContentInfoForModify) null);
	}

	/**
	 * 获取自定义内容详情 编辑
	 */
	public GetCustomContentInfoForModify getCustomContentInfoForModify(GetCustomContentInfoForModify rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new GetCustomContentInfoForModify();
		rpcRequest.setAsyncCall(false);
		// With no arguments, this wrapper only forces synchronous mode and supplies this service.
		rpcRequest.call(this);
		return rpcRequest;
	}
	/**
	 * 获取banner
	 */
	
	public static class GetFriendCircleAssistBanner extends RpcCallBase<BXBanner> {

		public GetFriendCircleAssistBanner() {
			super();
		}
		public GetFriendCircleAssistBanner(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 获取banner
		 */
		
		public boolean call( ) {
			return call(new FriendCircleAssistService());
		}
		/**
		 * 获取banner
		 */
		
		public boolean call( FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			return RpcCall.invoke(s, "getFriendCircleAssistBanner", requestParams, this);
		}
		@Override
		public BXBanner getResult() {
			BXBanner retVal = null;
			try {
				Object retObj = getReturnObject();
				// BXBanner comes from the user model package but is decoded the same way as this
				// file's own models.
				retVal = (BXBanner) ConvertUtils.jsonObjectToObject(retObj, BXBanner.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 获取banner
	 */
	public GetFriendCircleAssistBanner getFriendCircleAssistBanner() {
		return getFriendCircleAssistBanner((GetFriendCircleAssistBanner) null);
	}

	/**
	 * 获取banner
	 */
	public GetFriendCircleAssistBanner getFriendCircleAssistBanner(GetFriendCircleAssistBanner rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new GetFriendCircleAssistBanner();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);
		return rpcRequest;
	}
	/**
	 * 获取问题以及对应的选项
	 */
	
	public static class GetFriendCircleAssistCustomQuestions extends RpcCallBase<List<BXFriendCircleAssistCustomQA>> {

		public GetFriendCircleAssistCustomQuestions() {
			super();
		}
		public GetFriendCircleAssistCustomQuestions(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 获取问题以及对应的选项
		 */
		
		public boolean call( ) {
			return call(new FriendCircleAssistService());
		}
		/**
		 * 获取问题以及对应的选项
		 */
		
		public boolean call( FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			return RpcCall.invoke(s, "getFriendCircleAssistCustomQuestions", requestParams, this);
		}
		@Override
		public List<BXFriendCircleAssistCustomQA> getResult() {
			List<BXFriendCircleAssistCustomQA> retVal = null;
			try {
				Object retObj = getReturnObject();
				// For list results, the raw List class is passed with the element class as the
				// third argument, so each entry is decoded as BXFriendCircleAssistCustomQA. The
				// cast to the generic list is unchecked.
				retVal = (List<BXFriendCircleAssistCustomQA>) ConvertUtils.jsonObjectToObject(retObj, List.class, new Class[]{BXFriendCircleAssistCustomQA.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 获取问题以及对应的选项
	 */
	public GetFriendCircleAssistCustomQuestions getFriendCircleAssistCustomQuestions() {
		return getFriendCircleAssistCustomQuestions((GetFriendCircleAssistCustomQuestions) null);
	}

	/**
	 * 获取问题以及对应的选项
	 */
	public GetFriendCircleAssistCustomQuestions getFriendCircleAssistCustomQuestions(GetFriendCircleAssistCustomQuestions rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new GetFriendCircleAssistCustomQuestions();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);
		return rpcRequest;
	}
	/**
	 * 获取朋友圈助手列表
	 */
	
	public static class GetFriendCircleAssistList extends RpcCallBase<BXFriendCircleAssistList> {

		public GetFriendCircleAssistList() {
			super();
		}
		public GetFriendCircleAssistList(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 获取朋友圈助手列表
		 */
		
		public boolean call( final Long tabId,  final Integer pageNo,  final Integer pageSize ) {
			return call(tabId, pageNo, pageSize, new FriendCircleAssistService());
		}
		/**
		 * 获取朋友圈助手列表
		 */
		
		public boolean call( final Long tabId,  final Integer pageNo,  final Integer pageSize, FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			try {
				// Paging is left to the server: pageNo and pageSize are sent unchecked, so null,
				// zero or negative values go through. Example: tab 3, page 1 and size 20 give
				// {"tabId":3,"pageNo":1,"pageSize":20} for getFriendCircleAssistList.
				requestParams.put("tabId", tabId == null ? null : tabId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				requestParams.put("pageNo", pageNo == null ? null : pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				requestParams.put("pageSize", pageSize == null ? null : pageSize);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "getFriendCircleAssistList", requestParams, this);
		}
		@Override
		public BXFriendCircleAssistList getResult() {
			BXFriendCircleAssistList retVal = null;
			try {
				Object retObj = getReturnObject();
				// Shares BXFriendCircleAssistList with getFriendCircleAssistListV5100 and
				// getTimeLineAssistSubjectList, so all three decode into one page type.
				retVal = (BXFriendCircleAssistList) ConvertUtils.jsonObjectToObject(retObj, BXFriendCircleAssistList.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 获取朋友圈助手列表
	 */
	public GetFriendCircleAssistList getFriendCircleAssistList(Long tabId, Integer pageNo, Integer pageSize) {
		return getFriendCircleAssistList(tabId, pageNo, pageSize, (GetFriendCircleAssistList) null);
	}

	/**
	 * 获取朋友圈助手列表
	 */
	public GetFriendCircleAssistList getFriendCircleAssistList(Long tabId, Integer pageNo, Integer pageSize, GetFriendCircleAssistList rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new GetFriendCircleAssistList();
		rpcRequest.setAsyncCall(false);
		// Arguments keep their order from the wrapper into call. Because pageNo and pageSize are
		// both Integer, swapping them would still compile.
		rpcRequest.call(tabId, pageNo, pageSize, this);
		return rpcRequest;
	}
	/**
	 * 获取朋友圈助手列表
	 */
	
	public static class GetFriendCircleAssistListV5100 extends RpcCallBase<BXFriendCircleAssistList> {

		public GetFriendCircleAssistListV5100() {
			super();
		}
		public GetFriendCircleAssistListV5100(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 获取朋友圈助手列表
		 */
		
		public boolean call( final Integer pageNo,  final Integer pageSize ) {
			return call(pageNo, pageSize, new FriendCircleAssistService());
		}
		/**
		 * 获取朋友圈助手列表
		 */
		
		public boolean call( final Integer pageNo,  final Integer pageSize, FriendCircleAssistService s ) {
			// Differs from GetFriendCircleAssistList only in having no tabId and a different
			// remote method name.
			JSONObject requestParams = new JSONObject();
			try {
				requestParams.put("pageNo", pageNo == null ? null : pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				requestParams.put("pageSize", pageSize == null ? null : pageSize);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "getFriendCircleAssistListV5100", requestParams, this);
		}
		@Override
		public BXFriendCircleAssistList getResult() {
			BXFriendCircleAssistList retVal = null;
			try {
				Object retObj = getReturnObject();
				retVal = (BXFriendCircleAssistList) ConvertUtils.jsonObjectToObject(retObj, BXFriendCircleAssistList.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 获取朋友圈助手列表
	 */
	public GetFriendCircleAssistListV5100 getFriendCircleAssistListV5100(Integer pageNo, Integer pageSize) {
		return getFriendCircleAssistListV5100(pageNo, pageSize, (GetFriendCircleAssistListV5100) null);
	}

	/**
	 * 获取朋友圈助手列表
	 */
	public GetFriendCircleAssistListV5100 getFriendCircleAssistListV5100(Integer pageNo, Integer pageSize, GetFriendCircleAssistListV5100 rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new GetFriendCircleAssistListV5100();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(pageNo, pageSize, this);
		return rpcRequest;
	}
	/**
	 * 获取当前分享数目
	 */
	
	public static class GetFriendCircleAssistShareCount extends RpcCallBase<BXFriendCircleAssistShareCount> {

		public GetFriendCircleAssistShareCount() {
			super();
		}
		public GetFriendCircleAssistShareCount(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 获取当前分享数目
		 */
		
		public boolean call( ) {
			return call(new FriendCircleAssistService());
		}
		/**
		 * 获取当前分享数目
		 */
		
		public boolean call( FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			return RpcCall.invoke(s, "getFriendCircleAssistShareCount", requestParams, this);
		}
		@Override
		public BXFriendCircleAssistShareCount getResult() {
			BXFriendCircleAssistShareCount retVal = null;
			try {
				Object retObj = getReturnObject();
				// A null from getResult can mean either no reply or a failed decode, and this code
				// gives no way to tell them apart.
				retVal = (BXFriendCircleAssistShareCount) ConvertUtils.jsonObjectToObject(retObj, BXFriendCircleAssistShareCount.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 获取当前分享数目
	 */
	public GetFriendCircleAssistShareCount getFriendCircleAssistShareCount() {
		return getFriendCircleAssistShareCount((GetFriendCircleAssistShareCount) null);
	}

	/**
	 * 获取当前分享数目
	 */
	public GetFriendCircleAssistShareCount getFriendCircleAssistShareCount(GetFriendCircleAssistShareCount rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new GetFriendCircleAssistShareCount();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);
		return rpcRequest;
	}
	/**
	 * 获取朋友圈话题栏目
	 */
	
	public static class GetFriendCircleAssistTab extends RpcCallBase<List<BXFriendCircleAssistTab>> {

		public GetFriendCircleAssistTab() {
			super();
		}
		public GetFriendCircleAssistTab(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 获取朋友圈话题栏目
		 */
		
		public boolean call( ) {
			return call(new FriendCircleAssistService());
		}
		/**
		 * 获取朋友圈话题栏目
		 */
		
		public boolean call( FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			return RpcCall.invoke(s, "getFriendCircleAssistTab", requestParams, this);
		}
		@Override
		public List<BXFriendCircleAssistTab> getResult() {
			List<BXFriendCircleAssistTab> retVal = null;
			try {
				Object retObj = getReturnObject();
				retVal = (List<BXFriendCircleAssistTab>) ConvertUtils.jsonObjectToObject(retObj, List.class, new Class[]{BXFriendCircleAssistTab.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 获取朋友圈话题栏目
	 */
	public GetFriendCircleAssistTab getFriendCircleAssistTab() {
		return getFriendCircleAssistTab((GetFriendCircleAssistTab) null);
	}

	/**
	 * 获取朋友圈话题栏目
	 */
	public GetFriendCircleAssistTab getFriendCircleAssistTab(GetFriendCircleAssistTab rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new GetFriendCircleAssistTab();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);
		return rpcRequest;
	}

	@Override
	public String getFullUrl( String methodName ) {
		// Joins the prefix with the fixed path; methodName affects only which prefix is chosen,
		// not the path. Example: prefix P gives P + "friendCircleAssist/1/" for every method of
		// this service.
		return getUrlPrefix(methodName) + getUrlPath();
	}
	/**
	 * 管理话题摘要
	 */
	
	public static class GetManagementDigest extends RpcCallBase<BXFriendCircleAssistManagementDigest> {

		public GetManagementDigest() {
			super();
		}
		public GetManagementDigest(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 管理话题摘要
		 */
		
		public boolean call( ) {
			return call(new FriendCircleAssistService());
		}
		/**
		 * 管理话题摘要
		 */
		
		public boolean call( FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			return RpcCall.invoke(s, "getManagementDigest", requestParams, this);
		}
		@Override
		public BXFriendCircleAssistManagementDigest getResult() {
			BXFriendCircleAssistManagementDigest retVal = null;
			try {
				Object retObj = getReturnObject();
				retVal = (BXFriendCircleAssistManagementDigest) ConvertUtils.jsonObjectToObject(retObj, BXFriendCircleAssistManagementDigest.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 管理话题摘要
	 */
	public GetManagementDigest getManagementDigest() {
		return getManagementDigest((GetManagementDigest) null);
	}

	/**
	 * 管理话题摘要
	 */
	public GetManagementDigest getManagementDigest(GetManagementDigest rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new GetManagementDigest();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);
		return rpcRequest;
	}

	@Override
	public String getMethodCategory( String methodName ) {
		// Every method maps to the same category whatever its name, because getCategory is
		// constant.
		return getCategory();
	}

	@Override
	public String getMethodPathMap( String methodName ) {
		// Lazy creation: the lock is taken only while the map is still null.
		if (methodPathMap == null) {
			synchronized (this) {
				if (methodPathMap == null) {
					methodPathMap = new HashMap<String,String>();
				}
			}
		}
		// A lookup on an empty map; null means there is no override for this name.
		String methodPath = methodPathMap.get(methodName);
		if (methodPath != null) {
			return methodPath;
		}
		else {
			// Fallback where the method name itself is the path. Example: "getRemindSettings"
			// yields "getRemindSettings".
			return methodName;
		}
	}
	/**
	 * 获取提醒的设置
	 */
	
	public static class GetRemindSettings extends RpcCallBase<List<BXTimingRemindSetting>> {

		public GetRemindSettings() {
			super();
		}
		public GetRemindSettings(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 获取提醒的设置
		 */
		
		public boolean call( ) {
			return call(new FriendCircleAssistService());
		}
		/**
		 * 获取提醒的设置
		 */
		
		public boolean call( FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			return RpcCall.invoke(s, "getRemindSettings", requestParams, this);
		}
		@Override
		public List<BXTimingRemindSetting> getResult() {
			List<BXTimingRemindSetting> retVal = null;
			try {
				Object retObj = getReturnObject();
				// Same list decoding pattern as the questions and tab calls, here for
				// BXTimingRemindSetting. updateRemindSetting sends a list of the same type back.
				retVal = (List<BXTimingRemindSetting>) ConvertUtils.jsonObjectToObject(retObj, List.class, new Class[]{BXTimingRemindSetting.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 获取提醒的设置
	 */
	public GetRemindSettings getRemindSettings() {
		return getRemindSettings((GetRemindSettings) null);
	}

	/**
	 * 获取提醒的设置
	 */
	public GetRemindSettings getRemindSettings(GetRemindSettings rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new GetRemindSettings();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);
		return rpcRequest;
	}

	@Override
	public String getSimpleClassName() {
		// Hard-coded separately from getClassName, so a rename must change both to keep them in
		// agreement.
		return "IFriendCircleAssistService";
	}
	/**
	 * 获取自定义内容
	 */
	
	public static class GetTimeLineAssistCustomized extends RpcCallBase<BXFriendCircleAssist> {

		public GetTimeLineAssistCustomized() {
			super();
		}
		public GetTimeLineAssistCustomized(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 获取自定义内容
		 */
		
		public boolean call( ) {
			return call(new FriendCircleAssistService());
		}
		/**
		 * 获取自定义内容
		 */
		
		public boolean call( FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			return RpcCall.invoke(s, "getTimeLineAssistCustomized", requestParams, this);
		}
		@Override
		public BXFriendCircleAssist getResult() {
			BXFriendCircleAssist retVal = null;
			try {
				Object retObj = getReturnObject();
				// Decodes a single BXFriendCircleAssist, not a list, although it shares its model
				// package with the list endpoints.
				retVal = (BXFriendCircleAssist) ConvertUtils.jsonObjectToObject(retObj, BXFriendCircleAssist.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 获取自定义内容
	 */
	public GetTimeLineAssistCustomized getTimeLineAssistCustomized() {
		return getTimeLineAssistCustomized((GetTimeLineAssistCustomized) null);
	}

	/**
	 * 获取自定义内容
	 */
	public GetTimeLineAssistCustomized getTimeLineAssistCustomized(GetTimeLineAssistCustomized rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new GetTimeLineAssistCustomized();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);
		return rpcRequest;
	}
	/**
	 * 获取文案管理列表
	 */
	
	public static class GetTimeLineAssistManagementList extends RpcCallBase<List<BXFriendCircleAssistSubjectCard>> {

		public GetTimeLineAssistManagementList() {
			super();
		}
		public GetTimeLineAssistManagementList(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 获取文案管理列表
		 */
		
		public boolean call( ) {
			return call(new FriendCircleAssistService());
		}
		/**
		 * 获取文案管理列表
		 */
		
		public boolean call( FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			// Another parameterless call; only the method name differs from the other no-argument
			// requests.
			return RpcCall.invoke(s, "getTimeLineAssistManagementList", requestParams, this);
		}
		@Override
		public List<BXFriendCircleAssistSubjectCard> getResult() {
			List<BXFriendCircleAssistSubjectCard> retVal = null;
			try {
				Object retObj = getReturnObject();
				retVal = (List<BXFriendCircleAssistSubjectCard>) ConvertUtils.jsonObjectToObject(retObj, List.class, new Class[]{BXFriendCircleAssistSubjectCard.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 获取文案管理列表
	 */
	public GetTimeLineAssistManagementList getTimeLineAssistManagementList() {
		return getTimeLineAssistManagementList((GetTimeLineAssistManagementList) null);
	}

	/**
	 * 获取文案管理列表
	 */
	public GetTimeLineAssistManagementList getTimeLineAssistManagementList(GetTimeLineAssistManagementList rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new GetTimeLineAssistManagementList();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(this);
		return rpcRequest;
	}
	/**
	 * 获取朋友圈助手列表
	 */
	
	public static class GetTimeLineAssistSubjectList extends RpcCallBase<BXFriendCircleAssistList> {

		public GetTimeLineAssistSubjectList() {
			super();
		}
		public GetTimeLineAssistSubjectList(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 获取朋友圈助手列表
		 */
		
		public boolean call( final Long subjectId,  final Integer pageNo,  final Integer pageSize ) {
			return call(subjectId, pageNo, pageSize, new FriendCircleAssistService());
		}
		/**
		 * 获取朋友圈助手列表
		 */
		
		public boolean call( final Long subjectId,  final Integer pageNo,  final Integer pageSize, FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			try {
				// Same paging shape as GetFriendCircleAssistList, with subjectId in place of
				// tabId. Each key is put in its own try block, so one failure does not drop the
				// others.
				requestParams.put("subjectId", subjectId == null ? null : subjectId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				requestParams.put("pageNo", pageNo == null ? null : pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				requestParams.put("pageSize", pageSize == null ? null : pageSize);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Sent as getTimeLineAssistSubjectList, while the reply type is the same as for the
			// tab-based list.
			return RpcCall.invoke(s, "getTimeLineAssistSubjectList", requestParams, this);
		}
		@Override
		public BXFriendCircleAssistList getResult() {
			BXFriendCircleAssistList retVal = null;
			try {
				Object retObj = getReturnObject();
				retVal = (BXFriendCircleAssistList) ConvertUtils.jsonObjectToObject(retObj, BXFriendCircleAssistList.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 获取朋友圈助手列表
	 */
	public GetTimeLineAssistSubjectList getTimeLineAssistSubjectList(Long subjectId, Integer pageNo, Integer pageSize) {
		return getTimeLineAssistSubjectList(subjectId, pageNo, pageSize, (GetTimeLineAssistSubjectList) null);
	}

	/**
	 * 获取朋友圈助手列表
	 */
	public GetTimeLineAssistSubjectList getTimeLineAssistSubjectList(Long subjectId, Integer pageNo, Integer pageSize, GetTimeLineAssistSubjectList rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new GetTimeLineAssistSubjectList();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(subjectId, pageNo, pageSize, this);
		return rpcRequest;
	}
	/**
	 * 获取朋友圈话题/栏目详情
	 */
	
	public static class GetTimeLineAssistSubjectTop extends RpcCallBase<BXFriendCircleAssistSubject> {

		public GetTimeLineAssistSubjectTop() {
			super();
		}
		public GetTimeLineAssistSubjectTop(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 获取朋友圈话题/栏目详情
		 */
		
		public boolean call( final Long subjectId ) {
			return call(subjectId, new FriendCircleAssistService());
		}
		/**
		 * 获取朋友圈话题/栏目详情
		 */
		
		public boolean call( final Long subjectId, FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			try {
				// Uses the same key name, subjectId, as AddTimeLineAssistSubjectViewCount, so both
				// requests carry a subject id under one name.
				requestParams.put("subjectId", subjectId == null ? null : subjectId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "getTimeLineAssistSubjectTop", requestParams, this);
		}
		@Override
		public BXFriendCircleAssistSubject getResult() {
			BXFriendCircleAssistSubject retVal = null;
			try {
				Object retObj = getReturnObject();
				retVal = (BXFriendCircleAssistSubject) ConvertUtils.jsonObjectToObject(retObj, BXFriendCircleAssistSubject.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return retVal;
		}
	}

	/**
	 * 获取朋友圈话题/栏目详情
	 */
	public GetTimeLineAssistSubjectTop getTimeLineAssistSubjectTop(Long subjectId) {
		return getTimeLineAssistSubjectTop(subjectId, (GetTimeLineAssistSubjectTop) null);
	}

	/**
	 * 获取朋友圈话题/栏目详情
	 */
	public GetTimeLineAssistSubjectTop getTimeLineAssistSubjectTop(Long subjectId, GetTimeLineAssistSubjectTop rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new GetTimeLineAssistSubjectTop();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(subjectId, this);
		return rpcRequest;
	}

	@Override
	public String getUrlPath() {
		// Fixed relative path that getFullUrl appends directly to the prefix, so any separator
		// between them must already end the prefix.
		return "friendCircleAssist/1/";
	}

	@Override
	public String getUrlPrefix( String methodName ) {
		// An explicit prefix wins, even if ServerConfig would give another one for this class.
		if (urlPrefix != null) {
			return urlPrefix;
		}
		else {
			// The category is always null here, so among the arguments passed only the class name
			// varies.
			return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
		}
	}

	@Override
	public int getVersion() {
		// A constant 1, independent of the 1 in the URL path, so changing one does not change the
		// other.
		return 1;
	}

	@Override
	public boolean isSecurity() {
		// Reflects setSecurity on this instance; a service created inside a request's call always
		// reports true.
		return security;
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}
	/**
	 * 修改自定义内容
	 */
	
	public static class ModifyCustomContent extends RpcCallBase<Void> {

		public ModifyCustomContent() {
			super();
		}
		public ModifyCustomContent(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 修改自定义内容
		 */
		
		public boolean call( final BXFriendCircleAssistCustomModify content ) {
			// The fresh service here ignores any prefix set on the caller's instance. Use the
			// wrapper, or pass the service, to keep it.
			return call(content, new FriendCircleAssistService());
		}
		/**
		 * 修改自定义内容
		 */
		
		public boolean call( final BXFriendCircleAssistCustomModify content, FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			try {
				// The model is turned into a JSON-ready object by its own _getAsObject, given this
				// request's isConfusionMode value. A null content sends a null value under
				// "content".
				requestParams.put("content", content == null ? null : content._getAsObject(isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "modifyCustomContent", requestParams, this);
		}
		@Override
		public Void getResult() {
			// Nothing is decoded for this update.
			Void retVal = null;
			return retVal;
		}
	}

	/**
	 * 修改自定义内容
	 */
	public ModifyCustomContent modifyCustomContent(BXFriendCircleAssistCustomModify content) {
		return modifyCustomContent(content, (ModifyCustomContent) null);
	}

	/**
	 * 修改自定义内容
	 */
	public ModifyCustomContent modifyCustomContent(BXFriendCircleAssistCustomModify content, ModifyCustomContent rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new ModifyCustomContent();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(content, this);
		return rpcRequest;
	}

	/**
	 * Fluent setter that returns this so calls chain, e.g. new
	 * FriendCircleAssistService().setSecurity(false).setUrlPrefix(p). It affects only requests
	 * invoked through this instance.
	 */
	public FriendCircleAssistService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	/**
	 * Changes what isSupportWebsocketProxy reports for this instance only.
	 */
	public FriendCircleAssistService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	/**
	 * Passing null restores lookup through ServerConfig on the next call, since getUrlPrefix reads
	 * the field each time.
	 */
	public FriendCircleAssistService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}
	/**
	 * 提交用户选择的答案
	 */
	
	public static class SubmitUserSelectedAnswers extends RpcCallBase<Void> {

		public SubmitUserSelectedAnswers() {
			super();
		}
		public SubmitUserSelectedAnswers(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 提交用户选择的答案
		 */
		
		public boolean call( final List<BXFriendCircleAssistCustomQA> answers ) {
			return call(answers, new FriendCircleAssistService());
		}
		/**
		 * 提交用户选择的答案
		 */
		
		public boolean call( final List<BXFriendCircleAssistCustomQA> answers, FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			try {
				JSONArray answersAsJsonArray = null;
				// Null and empty input are sent differently: a null list gives a null value, while
				// an empty list gives an empty array.
				answersAsJsonArray = answers == null ? null : new JSONArray();
				// This guard keeps the loop off a null list; answersAsJsonArray is non-null
				// exactly when answers is.
				if (answers != null) {
					for (BXFriendCircleAssistCustomQA elem : answers) {
						// Null elements are kept as null entries, so positions are preserved.
						// Example: [a, null, b] gives an array of three with null in the middle.
						answersAsJsonArray.add(elem == null ? null : elem._getAsObject(isConfusionMode()));
					}
				}
				// If any _getAsObject call throws, control jumps to the catch before this put, so
				// "answers" is left out entirely while invoke still runs.
				requestParams.put("answers", answersAsJsonArray);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "submitUserSelectedAnswers", requestParams, this);
		}
		@Override
		public Void getResult() {
			Void retVal = null;
			return retVal;
		}
	}

	/**
	 * 提交用户选择的答案
	 */
	public SubmitUserSelectedAnswers submitUserSelectedAnswers(List<BXFriendCircleAssistCustomQA> answers) {
		return submitUserSelectedAnswers(answers, (SubmitUserSelectedAnswers) null);
	}

	/**
	 * 提交用户选择的答案
	 */
	public SubmitUserSelectedAnswers submitUserSelectedAnswers(List<BXFriendCircleAssistCustomQA> answers, SubmitUserSelectedAnswers rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new SubmitUserSelectedAnswers();
		rpcRequest.setAsyncCall(false);
		rpcRequest.call(answers, this);
		return rpcRequest;
	}
	/**
	 * 设置提醒
	 */
	
	public static class UpdateRemindSetting extends RpcCallBase<Void> {

		public UpdateRemindSetting() {
			super();
		}
		public UpdateRemindSetting(RpcContextCallback rpcContextCallback) {
			super();
			this.setRpcContextCallback(rpcContextCallback);
			if (rpcContextCallback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * 设置提醒
		 */
		
		public boolean call( final List<BXTimingRemindSetting> settingList ) {
			return call(settingList, new FriendCircleAssistService());
		}
		/**
		 * 设置提醒
		 */
		
		public boolean call( final List<BXTimingRemindSetting> settingList, FriendCircleAssistService s ) {
			JSONObject requestParams = new JSONObject();
			try {
				JSONArray settingListAsJsonArray = null;
				// Same null versus empty rule as the answers list: null stays null, and an empty
				// list becomes an empty array.
				settingListAsJsonArray = settingList == null ? null : new JSONArray();
				if (settingList != null) {
					for (BXTimingRemindSetting elem : settingList) {
						// Each setting is converted with the request's confusion mode flag, and
						// null settings stay null entries.
						settingListAsJsonArray.add(elem == null ? null : elem._getAsObject(isConfusionMode()));
					}
				}
				// Reached only if every element converted; otherwise the catch skips it and
				// settingList is absent from the request.
				requestParams.put("settingList", settingListAsJsonArray);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(s, "updateRemindSetting", requestParams, this);
		}
		@Override
		public Void getResult() {
			Void retVal = null;
			return retVal;
		}
	}

	/**
	 * 设置提醒
	 */
	public UpdateRemindSetting updateRemindSetting(List<BXTimingRemindSetting> settingList) {
		return updateRemindSetting(settingList, (UpdateRemindSetting) null);
	}

	/**
	 * 设置提醒
	 */
	public UpdateRemindSetting updateRemindSetting(List<BXTimingRemindSetting> settingList, UpdateRemindSetting rpcRequest) {
		if (rpcRequest == null)
			rpcRequest = new UpdateRemindSetting();
		rpcRequest.setAsyncCall(false);
		// Follows the shared wrapper pattern: forced synchronous mode, this service as the target,
		// and the request returned for getResult.
		rpcRequest.call(settingList, this);
		return rpcRequest;
	}

}
