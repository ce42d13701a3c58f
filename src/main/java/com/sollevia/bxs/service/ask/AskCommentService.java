/*
 * Client-side proxy for a remote comment service. Each public method packs its arguments into a
 * JSON object under fixed key names and sends it through RpcCall, together with a method-name
 * string, as a synchronous call. The outer methods take an optional request object, create one
 * when it is null, mark it not asynchronous, run it against this service instance and return it,
 * so the caller reads getResult() from it. Each nested request class does its own parameter
 * packing and the typed decoding of the reply. The service instance gives the RPC layer its
 * endpoint data: a URL prefix, a fixed path, security and websocket proxy flags, a category and a
 * method-to-path lookup.
 */
package com.sollevia.bxs.service.ask;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXPageResult;

import java.util.HashMap;

public class AskCommentService implements ClientInterface {
	/**
	 * While this is null, getUrlPrefix asks ServerConfig for a prefix on every lookup; once it is
	 * set, it overrides that lookup for all methods of this instance.
	 */
	private String urlPrefix = null;
	/**
	 * Reported to the RPC layer through isSecurity; it stays true unless setSecurity(false) is
	 * called.
	 */
	private boolean securityEnabled = true;
	/**
	 * Reported through isSupportWebsocketProxy; it stays true unless the setter turns it off.
	 */
	private boolean websocketProxySupported = true;
	public AskCommentService() {
	}
	
	/**
	 * 点赞评论
	 * @param commentUUID 评论对象UUID
	 * @return 点赞结果
	 */
	public LikeCommentRequest likeComment(String commentUUID) {
		// Passes a null request so the longer overload builds a fresh one; each short overload in
		// this class follows the same pattern.
		return likeComment(commentUUID, null);
	}
	/**
	 * 点赞评论
	 * @param commentUUID 评论对象UUID
	 * @return 点赞结果
	 */
	public LikeCommentRequest likeComment(String commentUUID, LikeCommentRequest r) {
		// A caller may pass its own request, for example one built with a callback. It is reused
		// as is, except that its async flag is overwritten to false.
		if (r == null)
			r = new LikeCommentRequest();
		// The flag is set before call. The boolean that call returns is dropped here, so callers
		// learn the outcome only through the returned request.
		r.setAsyncCall(false);
		r.call(commentUUID, this);
		return r;
	}
	
	/**
	 * 分页查询评论列表
	 * @param answerUUID 被评论的内容UUID
	 * @param lastUUID 最后一条回答的UUID
	 * @return 封装好的评论列表
	 */
	public ListCommentsOfAnswerRequest listCommentsOfAnswer(String answerUUID, String lastUUID) {
		return listCommentsOfAnswer(answerUUID, lastUUID, null);
	}
	/**
	 * 分页查询评论列表
	 * @param answerUUID 被评论的内容UUID
	 * @param lastUUID 最后一条回答的UUID
	 * @return 封装好的评论列表
	 */
	public ListCommentsOfAnswerRequest listCommentsOfAnswer(String answerUUID, String lastUUID, ListCommentsOfAnswerRequest r) {
		if (r == null)
			r = new ListCommentsOfAnswerRequest();
		r.setAsyncCall(false);
		// Passes this instance rather than a new one, so any prefix or flags set on this service
		// apply to the request.
		r.call(answerUUID, lastUUID, this);
		return r;
	}
	
	/**
	 * 评论列表
	 * @param commentUUID 评论UUID
	 * @param lastUUID 上一个评论UUID
	 * @return 封装好评论列表
	 */
	public ListCommentsOfCommentRequest listCommentsOfComment(String commentUUID, String lastUUID) {
		return listCommentsOfComment(commentUUID, lastUUID, null);
	}
	/**
	 * 评论列表
	 * @param commentUUID 评论UUID
	 * @param lastUUID 上一个评论UUID
	 * @return 封装好评论列表
	 */
	public ListCommentsOfCommentRequest listCommentsOfComment(String commentUUID, String lastUUID, ListCommentsOfCommentRequest r) {
		if (r == null)
			r = new ListCommentsOfCommentRequest();
		r.setAsyncCall(false);
		// lastUUID is forwarded unchanged as the paging cursor; this method does not check it.
		r.call(commentUUID, lastUUID, this);
		return r;
	}
	
	/**
	 * 取消点赞某个评论
	 * @param commentUUID 评论对象UUID
	 * @return 取消点赞结果
	 */
	public NotLikeCommentRequest notLikeComment(String commentUUID) {
		return notLikeComment(commentUUID, null);
	}
	/**
	 * 取消点赞某个评论
	 * @param commentUUID 评论对象UUID
	 * @return 取消点赞结果
	 */
	public NotLikeCommentRequest notLikeComment(String commentUUID, NotLikeCommentRequest r) {
		if (r == null)
			r = new NotLikeCommentRequest();
		r.setAsyncCall(false);
		r.call(commentUUID, this);
		return r;
	}
	
	/**
	 * 删除已评论内容
	 * @param commentUUID 评论UUID
	 * @return 删除结果
	 */
	public RemoveCommentRequest removeComment(String commentUUID) {
		return removeComment(commentUUID, null);
	}
	/**
	 * 删除已评论内容
	 * @param commentUUID 评论UUID
	 * @return 删除结果
	 */
	public RemoveCommentRequest removeComment(String commentUUID, RemoveCommentRequest r) {
		if (r == null)
			r = new RemoveCommentRequest();
		r.setAsyncCall(false);
		// The wrapper does no check on commentUUID; a null value is put into the JSON parameters
		// like any other.
		r.call(commentUUID, this);
		return r;
	}
	
	/**
	 * 举报某个评论
	 * @param commentUUID 评论UUID
	 * @param reportReason 举报原因
	 * @return 举报结果
	 */
	public ReportCommentRequest reportComment(String commentUUID, String reportReason) {
		return reportComment(commentUUID, reportReason, null);
	}
	/**
	 * 举报某个评论
	 * @param commentUUID 评论UUID
	 * @param reportReason 举报原因
	 * @return 举报结果
	 */
	public ReportCommentRequest reportComment(String commentUUID, String reportReason, ReportCommentRequest r) {
		if (r == null)
			r = new ReportCommentRequest();
		r.setAsyncCall(false);
		// reportReason is sent as given, including null or empty text.
		r.call(commentUUID, reportReason, this);
		return r;
	}
	
	/**
	 * 保存回答的评论
	 * @param content 评论内容
	 * @param answerUUID 被评论的内容UUID
	 * @return 评论结果
	 */
	public SaveCommentForAnswerRequest saveCommentForAnswer(String content, String answerUUID) {
		return saveCommentForAnswer(content, answerUUID, null);
	}
	/**
	 * 保存回答的评论
	 * @param content 评论内容
	 * @param answerUUID 被评论的内容UUID
	 * @return 评论结果
	 */
	public SaveCommentForAnswerRequest saveCommentForAnswer(String content, String answerUUID, SaveCommentForAnswerRequest r) {
		if (r == null)
			r = new SaveCommentForAnswerRequest();
		r.setAsyncCall(false);
		r.call(content, answerUUID, this);
		return r;
	}
	
	/**
	 * 保存评论内容
	 * @param content 评论内容
	 * @param answerUUID 要评论的回答UUID
	 * @param preCommentUUID 对应的回复的评论UUID
	 * @return 评论结果
	 */
	public SaveCommentForCommentRequest saveCommentForComment(String content, String answerUUID, String preCommentUUID) {
		return saveCommentForComment(content, answerUUID, preCommentUUID, null);
	}
	/**
	 * 保存评论内容
	 * @param content 评论内容
	 * @param answerUUID 要评论的回答UUID
	 * @param preCommentUUID 对应的回复的评论UUID
	 * @return 评论结果
	 */
	public SaveCommentForCommentRequest saveCommentForComment(String content, String answerUUID, String preCommentUUID, SaveCommentForCommentRequest r) {
		if (r == null)
			r = new SaveCommentForCommentRequest();
		r.setAsyncCall(false);
		// Both answerUUID and preCommentUUID are sent, so a reply to a comment also carries the
		// answer UUID.
		r.call(content, answerUUID, preCommentUUID, this);
		return r;
	}
	
	
	/**
	 * Request for the "likeComment" remote method. Its decoded result is a Boolean that falls back
	 * to false.
	 */
	public static class LikeCommentRequest extends RpcCallBase<Boolean> {
		public LikeCommentRequest() {
			super();
		}
		/**
		 * A non-null callback also registers the request with RpcCall at once. A null callback
		 * makes this the same as the no-argument constructor.
		 */
		public LikeCommentRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * Builds a new service with default settings (null prefix, security and proxy on), so
		 * settings made on another AskCommentService are not used.
		 */
		public boolean call(String commentUUID) {
			AskCommentService service = new AskCommentService();
			return call(commentUUID, service);
		}
		public boolean call(String commentUUID, AskCommentService service) {
			JSONObject rpcParamObject = new JSONObject();
			// Each put has its own try, so a failure on one key is only printed and the call still
			// goes out with whatever keys were stored.
			try {
				rpcParamObject.put("commentUUID", commentUUID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// The method-name string and the key "commentUUID" are what the server receives;
			// renaming the Java method does not change them. The boolean that RpcCall.invoke
			// returns is passed back unchanged.
			return RpcCall.invoke(service, "likeComment", rpcParamObject, this);
		}
		@Override
		public Boolean getResult() {
			Boolean rpcResult = null;
			try {
				// Converts the raw reply into a Boolean. The request's isConfusionMode flag and
				// the fixed null and 0 arguments are passed straight to ConvertUtils.
				rpcResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, this.isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// A failed conversion leaves rpcResult null, so a missing or unconvertible reply reads
			// as false and cannot be told apart from a server answer of false.
			if (rpcResult != null)
				return rpcResult;
			else
				return false;
		}
	}
	/**
	 * Request for "listCommentsOfAnswer"; its result is a BXPageResult page of comments on one
	 * answer.
	 */
	public static class ListCommentsOfAnswerRequest extends RpcCallBase<BXPageResult> {
		public ListCommentsOfAnswerRequest() {
			super();
		}
		public ListCommentsOfAnswerRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(String answerUUID, String lastUUID) {
			AskCommentService service = new AskCommentService();
			return call(answerUUID, lastUUID, service);
		}
		public boolean call(String answerUUID, String lastUUID, AskCommentService service) {
			JSONObject rpcParamObject = new JSONObject();
			try {
				rpcParamObject.put("answerUUID", answerUUID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				rpcParamObject.put("lastUUID", lastUUID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// The keys "answerUUID" and "lastUUID" must match what the server expects for this
			// method name.
			return RpcCall.invoke(service, "listCommentsOfAnswer", rpcParamObject, this);
		}
		@Override
		public BXPageResult getResult() {
			BXPageResult rpcResult = null;
			try {
				rpcResult = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, this.isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// The Boolean requests fall back to false, but here there is no default: both branches
			// yield rpcResult, so a failed reply comes back as null and callers must check for it.
			if (rpcResult != null)
				return rpcResult;
			else
				return null;
		}
	}
	/**
	 * Same shape as ListCommentsOfAnswerRequest, but it sends "commentUUID" and the method name
	 * "listCommentsOfComment".
	 */
	public static class ListCommentsOfCommentRequest extends RpcCallBase<BXPageResult> {
		public ListCommentsOfCommentRequest() {
			super();
		}
		public ListCommentsOfCommentRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(String commentUUID, String lastUUID) {
			AskCommentService service = new AskCommentService();
			return call(commentUUID, lastUUID, service);
		}
		public boolean call(String commentUUID, String lastUUID, AskCommentService service) {
			JSONObject rpcParamObject = new JSONObject();
			try {
				rpcParamObject.put("commentUUID", commentUUID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				rpcParamObject.put("lastUUID", lastUUID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcCall.invoke(service, "listCommentsOfComment", rpcParamObject, this);
		}
		@Override
		public BXPageResult getResult() {
			BXPageResult rpcResult = null;
			try {
				rpcResult = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, this.isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// As in the answer listing, a failed conversion returns null rather than an empty
			// page.
			if (rpcResult != null)
				return rpcResult;
			else
				return null;
		}
	}
	/**
	 * Request for "notLikeComment". It sends the same single key as LikeCommentRequest to a
	 * different remote method name.
	 */
	public static class NotLikeCommentRequest extends RpcCallBase<Boolean> {
		public NotLikeCommentRequest() {
			super();
		}
		public NotLikeCommentRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(String commentUUID) {
			AskCommentService service = new AskCommentService();
			return call(commentUUID, service);
		}
		public boolean call(String commentUUID, AskCommentService service) {
			JSONObject rpcParamObject = new JSONObject();
			try {
				rpcParamObject.put("commentUUID", commentUUID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcCall.invoke(service, "notLikeComment", rpcParamObject, this);
		}
		@Override
		public Boolean getResult() {
			Boolean rpcResult = null;
			try {
				rpcResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, this.isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			if (rpcResult != null)
				return rpcResult;
			else
				return false;
		}
	}
	/**
	 * Request for "removeComment", with one "commentUUID" key and a Boolean result that defaults
	 * to false.
	 */
	public static class RemoveCommentRequest extends RpcCallBase<Boolean> {
		public RemoveCommentRequest() {
			super();
		}
		public RemoveCommentRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(String commentUUID) {
			AskCommentService service = new AskCommentService();
			return call(commentUUID, service);
		}
		public boolean call(String commentUUID, AskCommentService service) {
			JSONObject rpcParamObject = new JSONObject();
			try {
				rpcParamObject.put("commentUUID", commentUUID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcCall.invoke(service, "removeComment", rpcParamObject, this);
		}
		@Override
		public Boolean getResult() {
			Boolean rpcResult = null;
			try {
				rpcResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, this.isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			if (rpcResult != null)
				return rpcResult;
			else
				return false;
		}
	}
	/**
	 * Request for "reportComment", sending "commentUUID" and "reportReason".
	 */
	public static class ReportCommentRequest extends RpcCallBase<Boolean> {
		public ReportCommentRequest() {
			super();
		}
		public ReportCommentRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(String commentUUID, String reportReason) {
			AskCommentService service = new AskCommentService();
			return call(commentUUID, reportReason, service);
		}
		public boolean call(String commentUUID, String reportReason, AskCommentService service) {
			JSONObject rpcParamObject = new JSONObject();
			try {
				rpcParamObject.put("commentUUID", commentUUID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				rpcParamObject.put("reportReason", reportReason);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcCall.invoke(service, "reportComment", rpcParamObject, this);
		}
		@Override
		public Boolean getResult() {
			Boolean rpcResult = null;
			try {
				rpcResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, this.isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			if (rpcResult != null)
				return rpcResult;
			else
				return false;
		}
	}
	/**
	 * Request for "saveCommentForAnswer", sending "content" and "answerUUID".
	 */
	public static class SaveCommentForAnswerRequest extends RpcCallBase<Boolean> {
		public SaveCommentForAnswerRequest() {
			super();
		}
		public SaveCommentForAnswerRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(String content, String answerUUID) {
			AskCommentService service = new AskCommentService();
			return call(content, answerUUID, service);
		}
		public boolean call(String content, String answerUUID, AskCommentService service) {
			JSONObject rpcParamObject = new JSONObject();
			try {
				rpcParamObject.put("content", content);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				rpcParamObject.put("answerUUID", answerUUID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcCall.invoke(service, "saveCommentForAnswer", rpcParamObject, this);
		}
		@Override
		public Boolean getResult() {
			Boolean rpcResult = null;
			try {
				rpcResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, this.isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			if (rpcResult != null)
				return rpcResult;
			else
				return false;
		}
	}
	/**
	 * Request for "saveCommentForComment", sending three keys: "content", "answerUUID" and
	 * "preCommentUUID".
	 */
	public static class SaveCommentForCommentRequest extends RpcCallBase<Boolean> {
		public SaveCommentForCommentRequest() {
			super();
		}
		public SaveCommentForCommentRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(String content, String answerUUID, String preCommentUUID) {
			AskCommentService service = new AskCommentService();
			return call(content, answerUUID, preCommentUUID, service);
		}
		public boolean call(String content, String answerUUID, String preCommentUUID, AskCommentService service) {
			JSONObject rpcParamObject = new JSONObject();
			try {
				rpcParamObject.put("content", content);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				rpcParamObject.put("answerUUID", answerUUID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				rpcParamObject.put("preCommentUUID", preCommentUUID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcCall.invoke(service, "saveCommentForComment", rpcParamObject, this);
		}
		@Override
		public Boolean getResult() {
			Boolean rpcResult = null;
			try {
				rpcResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, this.isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			if (rpcResult != null)
				return rpcResult;
			else
				return false;
		}
	}
	@Override
	public boolean isSupportWebsocketProxy() {
		return websocketProxySupported;
	}
	/**
	 * Returns this so settings can be chained before calls, e.g. new
	 * AskCommentService().setSecurity(false).setUrlPrefix(p).
	 */
	public AskCommentService setSupportWebsocketProxy(boolean websocketProxySupported) {
		this.websocketProxySupported = websocketProxySupported;
		return this;
	}
	@Override
	public boolean isSecurity() {
		return securityEnabled;
	}
	public AskCommentService setSecurity(boolean security) {
		this.securityEnabled = security;
		return this;
	}
	public AskCommentService setUrlPrefix(String prefix) {
		this.urlPrefix = prefix;
		return this;
	}
	
	/**
	 * An explicit prefix set through setUrlPrefix wins. Otherwise ServerConfig resolves one from the
	 * method category and the interface class name.
	 */
	@Override
	public String getUrlPrefix(String methodName) {
		if (urlPrefix != null)
			return urlPrefix;
		else
			return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}
	/**
	 * getCategory returns null, so the try count is recorded under a null category in
	 * ServerConfig.
	 */
	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}
	
	@Override
	public String getSimpleClassName() {
		// A short interface name that differs from this class's own name.
		return "IAskCommentService";
	}
	
	@Override
	public String getClassName() {
		// Interface name used as the ServerConfig lookup key for the prefix. It differs from this
		// class's own name.
		return "com.sollevia.bxs.service.ask.IAskCommentService";
	}
	
	@Override
	public String getUrlPath() {
		return "askCommentService/1/";
	}
	
	@Override
	public String getCategory() {
					// No category is defined: getMethodCategory and addTryCount both hand this
					// null to ServerConfig.
					return null;
			}
	
	@Override
	public String getMethodCategory(String methodName) {
					// Every method shares the service category, so the prefix lookup does not vary
					// by method name.
					return getCategory();
			}
	
	@Override
	public String getFullUrl(String methodName) {
		// The method name reaches only the prefix lookup, and the path is the same for every
		// method. Example: prefix "p/" gives "p/askCommentService/1/".
		return getUrlPrefix(methodName) + getUrlPath();
	}
	
	
	@Override
	public int getVersion() {
		// Matches the "1/" segment at the end of getUrlPath.
		return 1;
	}
	/**
	 * Static, so it is shared by all instances of this class. It is created lazily on the first
	 * lookup.
	 */
	private static HashMap<String, String> pathMappings = null;
	@Override
	public String getMethodPathMap(String m) {
		if (pathMappings == null) {
			synchronized (this) {
				// Checked again inside the lock so that a thread that waited does not replace a
				// map another thread has just created.
				if (pathMappings == null) {
					pathMappings = new HashMap<String, String>();
				}
			}
		}
		// A mapped name wins; without an entry the method name is its own path, e.g.
		// "removeComment" returns "removeComment" while the map is empty.
		String pathMapping = pathMappings.get(m);
		if (pathMapping != null)
			return pathMapping;
		else
			return m;
	}
}
