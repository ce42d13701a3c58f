/*
 * Client stub for a remote learning service: each public method on the outer class fills in one of
 * the nested call objects, forces it to run synchronously, and executes it with this instance
 * passed as the service, so the instance's URL prefix, security and websocket-proxy settings go
 * with that request. Each nested class packs its arguments into a JSONObject keyed by parameter
 * name and passes it to RpcCall.invoke under a fixed remote method name. The caller then reads the
 * decoded reply from getResult on the returned call object, which converts getReturnObject through
 * ConvertUtils. The constructors that take a callback also register the call with
 * RpcCall.addRequest.
 */
package com.sollevia.bxs.service.learning;

import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.rpc.ServerConfig;

import java.util.HashMap;
import java.util.List;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.alibaba.fastjson.JSONArray;
import com.sollevia.bxs.model.learning.BXLCategory;
import com.sollevia.bxs.model.learning.BXLCommentList;
import com.sollevia.bxs.model.learning.BXLCource;
import com.sollevia.bxs.model.learning.BXLCourceList;
import com.sollevia.bxs.model.learning.BXLFavouriteList;
import com.sollevia.bxs.model.learning.BXLMoreCource;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.bxs.model.learning.BXLList;
import com.sollevia.bxs.model.common.BXShareInfo;

/**
 * Instances carry only per-client settings, and the nested call classes create a default instance
 * when no service is passed, so a bare new ILearningService() is a usable client.
 */
public class ILearningService implements ClientInterface {

	/**
	 * Static, so all instances and threads share one map from method name to path, and it is
	 * created lazily in getMethodPathMap.
	 */
	private static HashMap<String, String> methodPathCache = null;
	/**
	 * A null value defers to ServerConfig for the prefix, and any non-null value set through
	 * setUrlPrefix replaces that lookup for every method of this instance.
	 */
	private String urlPrefix = null;
	/**
	 * Defaults to true; the setters here return this so settings can be chained before a wrapper
	 * call.
	 */
	private boolean security = true;
	private boolean supportWebsocketProxy = true;

	public String getClassName() {
		// This fully qualified name is also the key passed to ServerConfig.getUrlPrefix, so it
		// must stay in step with how the server config is registered.
		return "com.sollevia.bxs.service.learning.ILearningService";
	}

	public String getUrlPath() {
		// Appended directly to the prefix in getFullUrl, so the prefix is expected to end where
		// this relative path can follow it.
		return "learning/1/";
	}

	public String getCategory() {
		return "learningCategory";
	}

	public int getVersion() {
		return 1;
	}

	public String getSimpleClassName() {
		return "ILearningService";
	}

	/**
	 * @return true - security, false - unsecurity
	 */
	public boolean isSecurity() {
		return security;
	}

	/**
	 * @param security
	 * 
	 *            true - security, false - unsecurity
	 */
	public ILearningService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	public ILearningService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	public String getMethodCategory(String methodName) {
		// The method name is ignored, so every remote method of this service resolves to the
		// single category "learningCategory".
		return getCategory();
	}

	public String getUrlPrefix(String httpMethodName) {
		// The explicit prefix wins; only when it is null does ServerConfig look one up by category
		// and class name.
		return (this.urlPrefix != null) ? this.urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(httpMethodName),
				getClassName());
	}

	public ILearningService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	public String getFullUrl(String httpMethodName) {
		// With a prefix P the result is P followed by "learning/1/", the same for every method
		// because the category does not vary.
		return getUrlPrefix(httpMethodName) + getUrlPath();
	}

	public void addTryCount() {
		// Retries are counted per category, so all calls through this service add to one shared
		// count.
		ServerConfig.addTryCount(getCategory());
	}

	public String getMethodPathMap(String httpMethodName) {
		// The map is created only on first use, and the second null check inside the lock stops a
		// thread that waited on the lock from replacing a map another thread just built.
		if (methodPathCache == null) {
			synchronized (this) {
				if (methodPathCache == null) {
					methodPathCache = new HashMap<String, String>();
				}
			}
		}
		String mpath = methodPathCache.get(httpMethodName);
		// Names with no entry pass through unchanged, so with an empty map "getNewsList" resolves
		// to "getNewsList".
		return (mpath == null) ? httpMethodName : mpath;
	}

	/**
	 * 获取分类列表
	 * 
	 */
	public GetCategoryList getCategoryList() {
		return getCategoryList(null);
	}

	/**
	 * 获取分类列表
	 * 
	 */
	public GetCategoryList getCategoryList(GetCategoryList rpcCall) {
		// Passing an existing call object lets the caller supply a preconfigured or reused
		// instance, and null gets a fresh one.
		if (rpcCall == null) {
			rpcCall = new GetCategoryList();
		}
		// Forced to synchronous even on a caller-supplied object, so the result can be read as
		// soon as this method returns.
		rpcCall.setAsyncCall(false);
		// Passing this, rather than letting the call create a default service, makes the request
		// use this instance's prefix and flags.
		rpcCall.call(this);
		return rpcCall;
	}

	/**
	 * 获取课程
	 * 
	 */
	public GetCourceList getCourceList(Integer cid) {
		return getCourceList(cid, null);
	}

	/**
	 * 获取课程
	 * 
	 */
	public GetCourceList getCourceList(Integer cid, GetCourceList rpcCall) {
		if (rpcCall == null) {
			rpcCall = new GetCourceList();
		}
		rpcCall.setAsyncCall(false);
		// The category id is sent under the key "cid".
		rpcCall.call(cid, this);
		return rpcCall;
	}

	/**
	 * 获取课程列表
	 * 
	 */
	public GetMoreCource getMoreCource(Integer typeId, Integer page) {
		return getMoreCource(typeId, page, null);
	}

	/**
	 * 获取课程列表
	 * 
	 */
	public GetMoreCource getMoreCource(Integer typeId, Integer page,
			GetMoreCource rpcCall) {
		if (rpcCall == null) {
			rpcCall = new GetMoreCource();
		}
		rpcCall.setAsyncCall(false);
		// The wire key used for typeId depends on the call object's confusion mode, as
		// GetMoreCource.call shows.
		rpcCall.call(typeId, page, this);
		return rpcCall;
	}

	/**
	 * 根据ID获取课程
	 * 
	 */
	public GetCourceById getCourceById(Long courceId) {
		return getCourceById(courceId, null);
	}

	/**
	 * 根据ID获取课程
	 * 
	 */
	public GetCourceById getCourceById(Long courceId, GetCourceById rpcCall) {
		if (rpcCall == null) {
			rpcCall = new GetCourceById();
		}
		rpcCall.setAsyncCall(false);
		// The id is sent under the key "courceId", spelled as the remote side expects.
		rpcCall.call(courceId, this);
		return rpcCall;
	}

	/**
	 * 增加评论
	 * 
	 */
	public AddLComment addLComment(Long nid, String comment) {
		return addLComment(nid, comment, null);
	}

	/**
	 * 增加评论
	 * 
	 */
	public AddLComment addLComment(Long nid, String comment, AddLComment rpcCall) {
		if (rpcCall == null) {
			rpcCall = new AddLComment();
		}
		rpcCall.setAsyncCall(false);
		// Both the target id and the comment text go into one request object.
		rpcCall.call(nid, comment, this);
		return rpcCall;
	}

	/**
	 * 获取评论列表
	 * 
	 */
	public GetCommentList getCommentList(Long nid, Integer page) {
		return getCommentList(nid, page, null);
	}

	/**
	 * 获取评论列表
	 * 
	 */
	public GetCommentList getCommentList(Long nid, Integer page,
			GetCommentList rpcCall) {
		if (rpcCall == null) {
			rpcCall = new GetCommentList();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, page, this);
		return rpcCall;
	}

	/**
	 * 获取收藏列表
	 * 
	 */
	public GetFavourite getFavourite(Integer page) {
		return getFavourite(page, null);
	}

	/**
	 * 获取收藏列表
	 * 
	 */
	public GetFavourite getFavourite(Integer page, GetFavourite rpcCall) {
		if (rpcCall == null) {
			rpcCall = new GetFavourite();
		}
		rpcCall.setAsyncCall(false);
		// Only the page number is sent, so which favourites are listed is not decided by any
		// argument here.
		rpcCall.call(page, this);
		return rpcCall;
	}

	/**
	 * 收藏
	 * 
	 */
	public Favourite favourite(Long nid) {
		return favourite(nid, null);
	}

	/**
	 * 收藏
	 * 
	 */
	public Favourite favourite(Long nid, Favourite rpcCall) {
		if (rpcCall == null) {
			rpcCall = new Favourite();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, this);
		return rpcCall;
	}

	/**
	 * 删除收藏
	 * 
	 */
	public DelFavourite delFavourite(List<Long> nids) {
		return delFavourite(nids, null);
	}

	/**
	 * 删除收藏
	 * 
	 */
	public DelFavourite delFavourite(List<Long> nids, DelFavourite rpcCall) {
		if (rpcCall == null) {
			rpcCall = new DelFavourite();
		}
		rpcCall.setAsyncCall(false);
		// A null list is sent as a null "nids" value, and an empty list as an empty array.
		rpcCall.call(nids, this);
		return rpcCall;
	}

	public GetNArtById getNArtById(Long nid, Integer cid) {
		return getNArtById(nid, cid, null);
	}

	public GetNArtById getNArtById(Long nid, Integer cid, GetNArtById rpcCall) {
		if (rpcCall == null) {
			rpcCall = new GetNArtById();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, cid, this);
		return rpcCall;
	}

	public GetNewsList getNewsList(Long nid, Integer cid) {
		return getNewsList(nid, cid, null);
	}

	public GetNewsList getNewsList(Long nid, Integer cid, GetNewsList rpcCall) {
		if (rpcCall == null) {
			rpcCall = new GetNewsList();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, cid, this);
		return rpcCall;
	}

	/**
	 * 获取图集
	 * 
	 */
	public GetNPhotoById getNPhotoById(Long nid, Integer cid) {
		return getNPhotoById(nid, cid, null);
	}

	/**
	 * 获取图集
	 * 
	 */
	public GetNPhotoById getNPhotoById(Long nid, Integer cid, GetNPhotoById rpcCall) {
		if (rpcCall == null) {
			rpcCall = new GetNPhotoById();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, cid, this);
		return rpcCall;
	}

	public GetNewsNArtById getNewsNArtById(Long nid, Integer cid) {
		return getNewsNArtById(nid, cid, null);
	}

	public GetNewsNArtById getNewsNArtById(Long nid, Integer cid,
			GetNewsNArtById rpcCall) {
		if (rpcCall == null) {
			rpcCall = new GetNewsNArtById();
		}
		rpcCall.setAsyncCall(false);
		rpcCall.call(nid, cid, this);
		return rpcCall;
	}

	/**
	 * 获取文章分享信息
	 * 
	 */
	public GetNewsShareInfo getNewsShareInfo(Long nid, List<String> insurUuids) {
		return getNewsShareInfo(nid, insurUuids, null);
	}

	/**
	 * 获取文章分享信息
	 * 
	 */
	public GetNewsShareInfo getNewsShareInfo(Long nid, List<String> insurUuids,
			GetNewsShareInfo rpcCall) {
		if (rpcCall == null) {
			rpcCall = new GetNewsShareInfo();
		}
		rpcCall.setAsyncCall(false);
		// The list of ids is copied into a JSONArray before sending, and a null list stays null.
		rpcCall.call(nid, insurUuids, this);
		return rpcCall;
	}

	/**
	 * Call object for "addLComment" whose result is a Boolean that reads false when no usable
	 * reply is present.
	 */
	public static class AddLComment extends RpcCallBase<Boolean> {
		public AddLComment() {
		}

		/**
		 * A non-null callback is set first and the call is then queued with RpcCall.addRequest,
		 * while a null callback leaves the object unregistered, as the no-argument constructor
		 * does.
		 */
		public AddLComment(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long nid, String comment) {
			// The default service is a new instance, so it uses no prefix override and keeps
			// security and websocket proxy set to true.
			return call(nid, comment, new ILearningService());
		}

		public boolean call(Long nid, String comment, ILearningService service) {
			JSONObject requestObject = new JSONObject();
			// Each field is put in its own try block, so a failure on one key is printed and the
			// request still goes out with the remaining keys.
			try {
				requestObject.put("nid", nid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				requestObject.put("comment", comment);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The boolean returned here is whatever RpcCall.invoke reports; the server's answer is
			// read separately through getResult.
			return RpcCall.invoke(service, "addLComment", requestObject, this);
		}

		public Boolean getResult() {
			Boolean returnResult = null;
			try {
				returnResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A null or unconvertible reply becomes false, so false cannot tell a refusal apart
			// from a missing answer.
			return (returnResult == null) ? false : returnResult;
		}

	}

	/**
	 * Call object for "delFavourite"; it sends a list of ids and reads the reply as a Boolean.
	 */
	public static class DelFavourite extends RpcCallBase<Boolean> {
		public DelFavourite() {
		}

		public DelFavourite(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(List<Long> nids) {
			return call(nids, new ILearningService());
		}

		public boolean call(List<Long> nids, ILearningService service) {
			JSONObject requestObject = new JSONObject();
			try {
				// The array exists only when the list does, so the loop below runs on a non-null
				// array and a null list sends a null value.
				JSONArray array = (nids == null) ? null : new JSONArray();
				if (nids != null) {
					for (Long item : nids) {
						array.add(item);
					}
				}
				requestObject.put("nids", array);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "delFavourite", requestObject, this);
		}

		public Boolean getResult() {
			Boolean returnResult = null;
			try {
				returnResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// As in AddLComment, conversion errors are printed and reported as false.
			return (returnResult == null) ? false : returnResult;
		}

	}

	/**
	 * Call object for "favourite", which sends a single id under "nid".
	 */
	public static class Favourite extends RpcCallBase<Boolean> {
		public Favourite() {
		}

		public Favourite(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long nid) {
			return call(nid, new ILearningService());
		}

		public boolean call(Long nid, ILearningService service) {
			JSONObject requestObject = new JSONObject();
			try {
				requestObject.put("nid", nid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "favourite", requestObject, this);
		}

		public Boolean getResult() {
			Boolean returnResult = null;
			try {
				returnResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return (returnResult == null) ? false : returnResult;
		}

	}

	/**
	 * Call object for "getCategoryList"; it takes no arguments and yields a list of BXLCategory.
	 */
	public static class GetCategoryList extends RpcCallBase<List<BXLCategory>> {
		public GetCategoryList() {
		}

		public GetCategoryList(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new ILearningService());
		}

		public boolean call(ILearningService service) {
			JSONObject requestObject = new JSONObject();
			// The request object stays empty because the remote method takes no parameters.
			return RpcCall.invoke(service, "getCategoryList", requestObject, this);
		}

		@SuppressWarnings("unchecked")
		public List<BXLCategory> getResult() {
			List<BXLCategory> returnResult = null;
			try {
				// List.class with BXLCategory as the element type lets the converter build typed
				// elements, and any failure leaves the result null rather than throwing.
				returnResult = (List<BXLCategory>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class,
						new Class[] { BXLCategory.class }, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnResult;
		}

	}

	/**
	 * Call object for "getCommentList", paged by "page" for the item id "nid".
	 */
	public static class GetCommentList extends RpcCallBase<BXLCommentList> {
		public GetCommentList() {
		}

		public GetCommentList(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long nid, Integer page) {
			return call(nid, page, new ILearningService());
		}

		public boolean call(Long nid, Integer page, ILearningService service) {
			JSONObject requestObject = new JSONObject();
			try {
				requestObject.put("nid", nid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				requestObject.put("page", page);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "getCommentList", requestObject, this);
		}

		public BXLCommentList getResult() {
			BXLCommentList returnResult = null;
			try {
				returnResult = (BXLCommentList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLCommentList.class,
						null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Unlike the Boolean calls, a failed conversion here returns null, so callers must
			// null-check.
			return returnResult;
		}

	}

	/**
	 * Call object for "getCourceById", returning a single BXLCource.
	 */
	public static class GetCourceById extends RpcCallBase<BXLCource> {
		public GetCourceById() {
		}

		public GetCourceById(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long courceId) {
			return call(courceId, new ILearningService());
		}

		public boolean call(Long courceId, ILearningService service) {
			JSONObject requestObject = new JSONObject();
			try {
				requestObject.put("courceId", courceId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "getCourceById", requestObject, this);
		}

		public BXLCource getResult() {
			BXLCource returnResult = null;
			try {
				returnResult = (BXLCource) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLCource.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnResult;
		}

	}

	/**
	 * Call object for "getCourceList", returning a list of BXLCourceList decoded with the same
	 * element-type approach as GetCategoryList.
	 */
	public static class GetCourceList extends RpcCallBase<List<BXLCourceList>> {
		public GetCourceList() {
		}

		public GetCourceList(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Integer cid) {
			return call(cid, new ILearningService());
		}

		public boolean call(Integer cid, ILearningService service) {
			JSONObject requestObject = new JSONObject();
			try {
				requestObject.put("cid", cid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "getCourceList", requestObject, this);
		}

		@SuppressWarnings("unchecked")
		public List<BXLCourceList> getResult() {
			List<BXLCourceList> returnResult = null;
			try {
				returnResult = (List<BXLCourceList>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class,
						new Class[] { BXLCourceList.class }, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnResult;
		}

	}

	/**
	 * Call object for "getFavourite", returning one BXLFavouriteList page.
	 */
	public static class GetFavourite extends RpcCallBase<BXLFavouriteList> {
		public GetFavourite() {
		}

		public GetFavourite(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Integer page) {
			return call(page, new ILearningService());
		}

		public boolean call(Integer page, ILearningService service) {
			JSONObject requestObject = new JSONObject();
			try {
				requestObject.put("page", page);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "getFavourite", requestObject, this);
		}

		public BXLFavouriteList getResult() {
			BXLFavouriteList returnResult = null;
			try {
				returnResult = (BXLFavouriteList) ConvertUtils.jsonObjectToObject(getReturnObject(),
						BXLFavouriteList.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnResult;
		}

	}

	/**
	 * Call object for "getMoreCource", the only call here whose request key names change with the
	 * confusion mode.
	 */
	public static class GetMoreCource extends RpcCallBase<BXLMoreCource> {
		public GetMoreCource() {
		}

		public GetMoreCource(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Integer typeId, Integer page) {
			return call(typeId, page, new ILearningService());
		}

		public boolean call(Integer typeId, Integer page, ILearningService service) {
			JSONObject requestObject = new JSONObject();
			// The mode is read once so the request is built with one consistent setting.
			boolean isConfusionMode = isConfusionMode();
			try {
				// With confusion mode on, typeId 3 is sent as "tid": 3; with it off, as "typeId":
				// 3, while "page" keeps its name in both modes.
				requestObject.put(isConfusionMode ? "tid" : "typeId", typeId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				requestObject.put("page", page);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "getMoreCource", requestObject, this);
		}

		public BXLMoreCource getResult() {
			BXLMoreCource returnResult = null;
			try {
				// The same mode flag is handed to the converter, as in every getResult here.
				returnResult = (BXLMoreCource) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLMoreCource.class,
						null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnResult;
		}

	}

	/**
	 * Call object for "getNArtById", sending "nid" and "cid" and decoding a BXLNews.
	 */
	public static class GetNArtById extends RpcCallBase<BXLNews> {
		public GetNArtById() {
		}

		public GetNArtById(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long nid, Integer cid) {
			return call(nid, cid, new ILearningService());
		}

		public boolean call(Long nid, Integer cid, ILearningService service) {
			JSONObject requestObject = new JSONObject();
			try {
				requestObject.put("nid", nid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				requestObject.put("cid", cid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "getNArtById", requestObject, this);
		}

		public BXLNews getResult() {
			BXLNews returnResult = null;
			try {
				returnResult = (BXLNews) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLNews.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnResult;
		}

	}

	/**
	 * Same request shape and BXLNews result as GetNArtById; only the remote method name
	 * "getNPhotoById" differs.
	 */
	public static class GetNPhotoById extends RpcCallBase<BXLNews> {
		public GetNPhotoById() {
		}

		public GetNPhotoById(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long nid, Integer cid) {
			return call(nid, cid, new ILearningService());
		}

		public boolean call(Long nid, Integer cid, ILearningService service) {
			JSONObject requestObject = new JSONObject();
			try {
				requestObject.put("nid", nid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				requestObject.put("cid", cid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "getNPhotoById", requestObject, this);
		}

		public BXLNews getResult() {
			BXLNews returnResult = null;
			try {
				returnResult = (BXLNews) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLNews.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnResult;
		}

	}

	/**
	 * Call object for "getNewsList", which sends the same "nid" and "cid" pair but decodes the
	 * reply as a BXLList.
	 */
	public static class GetNewsList extends RpcCallBase<BXLList> {
		public GetNewsList() {
		}

		public GetNewsList(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long nid, Integer cid) {
			return call(nid, cid, new ILearningService());
		}

		public boolean call(Long nid, Integer cid, ILearningService service) {
			JSONObject requestObject = new JSONObject();
			try {
				requestObject.put("nid", nid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				requestObject.put("cid", cid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "getNewsList", requestObject, this);
		}

		public BXLList getResult() {
			BXLList returnResult = null;
			try {
				returnResult = (BXLList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLList.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnResult;
		}

	}

	/**
	 * Call object for "getNewsNArtById", again sending "nid" and "cid" and decoding a BXLNews.
	 */
	public static class GetNewsNArtById extends RpcCallBase<BXLNews> {
		public GetNewsNArtById() {
		}

		public GetNewsNArtById(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long nid, Integer cid) {
			return call(nid, cid, new ILearningService());
		}

		public boolean call(Long nid, Integer cid, ILearningService service) {
			JSONObject requestObject = new JSONObject();
			try {
				requestObject.put("nid", nid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				requestObject.put("cid", cid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "getNewsNArtById", requestObject, this);
		}

		public BXLNews getResult() {
			BXLNews returnResult = null;
			try {
				returnResult = (BXLNews) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLNews.class, null, 0,
						isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnResult;
		}

	}

	/**
	 * Call object for "getNewsShareInfo", which sends an id plus a list of strings and decodes a
	 * BXShareInfo.
	 */
	public static class GetNewsShareInfo extends RpcCallBase<BXShareInfo> {
		public GetNewsShareInfo() {
		}

		public GetNewsShareInfo(RpcContextCallback rpcCallback) {
			setRpcContextCallback(rpcCallback);
			if (rpcCallback != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long nid, List<String> insurUuids) {
			return call(nid, insurUuids, new ILearningService());
		}

		public boolean call(Long nid, List<String> insurUuids, ILearningService service) {
			JSONObject requestObject = new JSONObject();
			try {
				requestObject.put("nid", nid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// As in DelFavourite, a null list is sent as null and an empty list as an empty
				// array, and each string is copied over in order.
				JSONArray array = (insurUuids == null) ? null : new JSONArray();
				if (insurUuids != null) {
					for (String item : insurUuids) {
						array.add(item);
					}
				}
				requestObject.put("insurUuids", array);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(service, "getNewsShareInfo", requestObject, this);
		}

		/**
		 * Conversion failures are printed and yield null, so a null result covers both an empty
		 * reply and a malformed one.
		 */
		public BXShareInfo getResult() {
			BXShareInfo returnResult = null;
			try {
				returnResult = (BXShareInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXShareInfo.class, null,
						0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnResult;
		}

	}
}
