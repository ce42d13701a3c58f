/*
 * Client-side stubs for a remote message service. Each nested call class packs its argument into a
 * fastjson JSONObject, names the remote method, and hands both to RpcCall.invoke with itself as
 * the call object. Afterwards, getResult turns the returned JSON into a typed model. The outer
 * class's instance methods are blocking entry points: they reuse or create a call object, switch
 * it to non-async, invoke it against this instance and return it so the caller can read getResult.
 * The outer instance also supplies the endpoint details, building the URL from a prefix plus
 * "message/1/", with an optional fixed prefix and with security and websocket-proxy flags set
 * through chained setters.
 */
package com.sollevia.bxs.service.msg;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.msg.ActFbMsgListWrapper;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.msg.FeedbackListWrapper;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.GroupMsgListWrapper;
import com.sollevia.bxs.model.msg.MsgListWrapper;
import com.sollevia.bxs.model.msg.UserMsg;
import com.sollevia.bxs.model.msg.UserMsgListWrapper;

import java.util.HashMap;

public class IMsgService implements ClientInterface {

	/**
	 * Shared by every instance and null until the first getMethodPathMap call creates it. It maps
	 * a method name to an alternative path, and lookups fall back to the name itself.
	 */
	private static HashMap<String,String> methodPathCache=null;

	/**
	 * Call object for the remote "getUserMsgList" method. The same shape (two constructors, two
	 * call overloads, getResult) repeats in every nested class below, differing only in remote
	 * method name, parameter key and result type.
	 */
	public static class GetUserMsgList extends RpcCallBase<UserMsgListWrapper> {
		public GetUserMsgList() {
		}

		/**
		 * With a non-null callback the object is also registered through RpcCall.addRequest at
		 * construction; the no-argument constructor and a null callback both skip that
		 * registration.
		 */
		public GetUserMsgList(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		
		/**
		 * Runs against a fresh IMsgService, so a prefix, security or proxy setting made on some
		 * other instance does not apply to this call.
		 */
		public boolean call(Long lastId){
			return call(lastId, new IMsgService());
		}

		public boolean call(Long lastId,IMsgService service) {
			JSONObject params = new JSONObject();
			try {
				// A null lastId is stored as an explicit null under "lastId"; otherwise the
				// unboxed value is stored, so 42L becomes "lastId": 42. An exception here is only
				// printed, and invoke still runs with whatever params holds.
				params.put("lastId", lastId==null ? null: lastId.longValue());
			} catch (Exception e) {e.printStackTrace();}
			// Returns invoke's boolean unchanged; the typed result is read afterwards through
			// getResult, not from this value.
			return RpcCall.invoke(service,"getUserMsgList",params,this);
		}

		@Override
		public UserMsgListWrapper getResult() {
			UserMsgListWrapper result = null;
			try {
				// The trailing arguments (null, 0 and isConfusionMode()) are passed the same way
				// in every call class. Any conversion failure is printed and null is returned, so
				// callers must handle a null result.
				result=(UserMsgListWrapper)ConvertUtils.jsonObjectToObject(getReturnObject(), UserMsgListWrapper.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * Blocking shortcut; the two-argument overload creates the call object.
	 */
	public GetUserMsgList getUserMsgList(Long lastId){
		return getUserMsgList(lastId,null);
	}

	/**
	 * A supplied call object is reused with its existing callback and state. Either way the async
	 * flag is forced to false before call, and the same object is returned whether invoke
	 * succeeded or failed.
	 */
	public GetUserMsgList getUserMsgList(Long lastId,GetUserMsgList callObject) {
		if(callObject==null)callObject = new GetUserMsgList();
		callObject.setAsyncCall(false);
		callObject.call(lastId,this);
		return callObject;
	}

	/**
	 * Fetches one group message under the key "msgId"; a null id is sent as a null value, just as
	 * a null lastId is.
	 */
	public static class GetGroupMsgById extends RpcCallBase<GroupMsg> {
		public GetGroupMsgById() {
		}

		public GetGroupMsgById(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		
		public boolean call(Long msgId){
			return call(msgId, new IMsgService());
		}

		public boolean call(Long msgId,IMsgService service) {
			JSONObject params = new JSONObject();
			try {
				params.put("msgId", msgId==null ? null: msgId.longValue());
			} catch (Exception e) {e.printStackTrace();}
			return RpcCall.invoke(service,"getGroupMsgById",params,this);
		}

		@Override
		public GroupMsg getResult() {
			GroupMsg result = null;
			try {
				result=(GroupMsg)ConvertUtils.jsonObjectToObject(getReturnObject(), GroupMsg.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	public GetGroupMsgById getGroupMsgById(Long msgId){
		return getGroupMsgById(msgId,null);
	}

	public GetGroupMsgById getGroupMsgById(Long msgId,GetGroupMsgById callObject) {
		if(callObject==null)callObject = new GetGroupMsgById();
		callObject.setAsyncCall(false);
		callObject.call(msgId,this);
		return callObject;
	}

	/**
	 * Same shape as the user-list call, but it targets "getSysMsgList" and decodes into
	 * GroupMsgListWrapper, the type GetActivityList also produces.
	 */
	public static class GetSysMsgList extends RpcCallBase<GroupMsgListWrapper> {
		public GetSysMsgList() {
		}

		public GetSysMsgList(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		
		public boolean call(Long lastId){
			return call(lastId, new IMsgService());
		}

		public boolean call(Long lastId,IMsgService service) {
			JSONObject params = new JSONObject();
			try {
				params.put("lastId", lastId==null ? null: lastId.longValue());
			} catch (Exception e) {e.printStackTrace();}
			return RpcCall.invoke(service,"getSysMsgList",params,this);
		}

		@Override
		public GroupMsgListWrapper getResult() {
			GroupMsgListWrapper result = null;
			try {
				result=(GroupMsgListWrapper)ConvertUtils.jsonObjectToObject(getReturnObject(), GroupMsgListWrapper.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	public GetSysMsgList getSysMsgList(Long lastId){
		return getSysMsgList(lastId,null);
	}

	public GetSysMsgList getSysMsgList(Long lastId,GetSysMsgList callObject) {
		if(callObject==null)callObject = new GetSysMsgList();
		callObject.setAsyncCall(false);
		callObject.call(lastId,this);
		return callObject;
	}

	/**
	 * Single user-message lookup; getResult yields null when the reply cannot be converted to
	 * UserMsg.
	 */
	public static class GetUserMsgById extends RpcCallBase<UserMsg> {
		public GetUserMsgById() {
		}

		public GetUserMsgById(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		
		public boolean call(Long msgId){
			return call(msgId, new IMsgService());
		}

		public boolean call(Long msgId,IMsgService service) {
			JSONObject params = new JSONObject();
			try {
				params.put("msgId", msgId==null ? null: msgId.longValue());
			} catch (Exception e) {e.printStackTrace();}
			return RpcCall.invoke(service,"getUserMsgById",params,this);
		}

		@Override
		public UserMsg getResult() {
			UserMsg result = null;
			try {
				result=(UserMsg)ConvertUtils.jsonObjectToObject(getReturnObject(), UserMsg.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	public GetUserMsgById getUserMsgById(Long msgId){
		return getUserMsgById(msgId,null);
	}

	public GetUserMsgById getUserMsgById(Long msgId,GetUserMsgById callObject) {
		if(callObject==null)callObject = new GetUserMsgById();
		callObject.setAsyncCall(false);
		callObject.call(msgId,this);
		return callObject;
	}

	/**
	 * Targets "getMsgWrapper" with the key "lastId" and decodes into MsgListWrapper.
	 */
	public static class GetMsgWrapper extends RpcCallBase<MsgListWrapper> {
		public GetMsgWrapper() {
		}

		public GetMsgWrapper(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		
		public boolean call(Long lastId){
			return call(lastId, new IMsgService());
		}

		public boolean call(Long lastId,IMsgService service) {
			JSONObject params = new JSONObject();
			try {
				params.put("lastId", lastId==null ? null: lastId.longValue());
			} catch (Exception e) {e.printStackTrace();}
			return RpcCall.invoke(service,"getMsgWrapper",params,this);
		}

		@Override
		public MsgListWrapper getResult() {
			MsgListWrapper result = null;
			try {
				result=(MsgListWrapper)ConvertUtils.jsonObjectToObject(getReturnObject(), MsgListWrapper.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	public GetMsgWrapper getMsgWrapper(Long lastId){
		return getMsgWrapper(lastId,null);
	}

	public GetMsgWrapper getMsgWrapper(Long lastId,GetMsgWrapper callObject) {
		if(callObject==null)callObject = new GetMsgWrapper();
		callObject.setAsyncCall(false);
		callObject.call(lastId,this);
		return callObject;
	}

	public static class GetFeedbackList extends RpcCallBase<FeedbackListWrapper> {
		public GetFeedbackList() {
		}

		public GetFeedbackList(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		
		public boolean call(Long lastId){
			return call(lastId, new IMsgService());
		}

		public boolean call(Long lastId,IMsgService service) {
			JSONObject params = new JSONObject();
			try {
				params.put("lastId", lastId==null ? null: lastId.longValue());
			} catch (Exception e) {e.printStackTrace();}
			return RpcCall.invoke(service,"getFeedbackList",params,this);
		}

		@Override
		public FeedbackListWrapper getResult() {
			FeedbackListWrapper result = null;
			try {
				result=(FeedbackListWrapper)ConvertUtils.jsonObjectToObject(getReturnObject(), FeedbackListWrapper.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	public GetFeedbackList getFeedbackList(Long lastId){
		return getFeedbackList(lastId,null);
	}

	public GetFeedbackList getFeedbackList(Long lastId,GetFeedbackList callObject) {
		if(callObject==null)callObject = new GetFeedbackList();
		callObject.setAsyncCall(false);
		callObject.call(lastId,this);
		return callObject;
	}

	/**
	 * The only call class that takes no argument: call(IMsgService) sends an empty params object
	 * to "getBellStatus".
	 */
	public static class GetBellStatus extends RpcCallBase<BellStatusWrapper> {
		public GetBellStatus() {
		}

		public GetBellStatus(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		
		public boolean call(){
			return call(new IMsgService());
		}

		public boolean call(IMsgService service) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(service,"getBellStatus",params,this);
		}

		@Override
		public BellStatusWrapper getResult() {
			BellStatusWrapper result = null;
			try {
				result=(BellStatusWrapper)ConvertUtils.jsonObjectToObject(getReturnObject(), BellStatusWrapper.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	public GetBellStatus getBellStatus(){
		return getBellStatus(null);
	}

	public GetBellStatus getBellStatus(GetBellStatus callObject) {
		if(callObject==null)callObject = new GetBellStatus();
		callObject.setAsyncCall(false);
		callObject.call(this);
		return callObject;
	}

	/**
	 * Decodes into the same GroupMsgListWrapper as GetSysMsgList; only the remote method name,
	 * "getActivityList", differs.
	 */
	public static class GetActivityList extends RpcCallBase<GroupMsgListWrapper> {
		public GetActivityList() {
		}

		public GetActivityList(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		
		public boolean call(Long lastId){
			return call(lastId, new IMsgService());
		}

		public boolean call(Long lastId,IMsgService service) {
			JSONObject params = new JSONObject();
			try {
				params.put("lastId", lastId==null ? null: lastId.longValue());
			} catch (Exception e) {e.printStackTrace();}
			return RpcCall.invoke(service,"getActivityList",params,this);
		}

		@Override
		public GroupMsgListWrapper getResult() {
			GroupMsgListWrapper result = null;
			try {
				result=(GroupMsgListWrapper)ConvertUtils.jsonObjectToObject(getReturnObject(), GroupMsgListWrapper.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	public GetActivityList getActivityList(Long lastId){
		return getActivityList(lastId,null);
	}

	public GetActivityList getActivityList(Long lastId,GetActivityList callObject) {
		if(callObject==null)callObject = new GetActivityList();
		callObject.setAsyncCall(false);
		callObject.call(lastId,this);
		return callObject;
	}

	/**
	 * Targets "getActFbMsgList" with "lastId" and decodes into ActFbMsgListWrapper.
	 */
	public static class GetActFbMsgList extends RpcCallBase<ActFbMsgListWrapper> {
		public GetActFbMsgList() {
		}

		public GetActFbMsgList(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		
		public boolean call(Long lastId){
			return call(lastId, new IMsgService());
		}

		public boolean call(Long lastId,IMsgService service) {
			JSONObject params = new JSONObject();
			try {
				params.put("lastId", lastId==null ? null: lastId.longValue());
			} catch (Exception e) {e.printStackTrace();}
			return RpcCall.invoke(service,"getActFbMsgList",params,this);
		}

		@Override
		public ActFbMsgListWrapper getResult() {
			ActFbMsgListWrapper result = null;
			try {
				result=(ActFbMsgListWrapper)ConvertUtils.jsonObjectToObject(getReturnObject(), ActFbMsgListWrapper.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	public GetActFbMsgList getActFbMsgList(Long lastId){
		return getActFbMsgList(lastId,null);
	}

	public GetActFbMsgList getActFbMsgList(Long lastId,GetActFbMsgList callObject) {
		if(callObject==null)callObject = new GetActFbMsgList();
		callObject.setAsyncCall(false);
		callObject.call(lastId,this);
		return callObject;
	}

	/**
	 * Delete call whose result type is Boolean; unlike the model-returning classes, its getResult
	 * never returns null.
	 */
	public static class DeleteUserMsg extends RpcCallBase<Boolean> {
		public DeleteUserMsg() {
		}

		public DeleteUserMsg(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		
		public boolean call(Long msgId){
			return call(msgId, new IMsgService());
		}

		public boolean call(Long msgId,IMsgService service) {
			JSONObject params = new JSONObject();
			try {
				params.put("msgId", msgId==null ? null: msgId.longValue());
			} catch (Exception e) {e.printStackTrace();}
			return RpcCall.invoke(service,"deleteUserMsg",params,this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result=(Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// When conversion throws or yields null, the result reads as false, so false cannot
			// tell a rejected delete from an unusable reply.
			if(result==null)
				result=Boolean.valueOf(false);
			return result;
		}
	}

	public DeleteUserMsg deleteUserMsg(Long msgId){
		return deleteUserMsg(msgId,null);
	}

	public DeleteUserMsg deleteUserMsg(Long msgId,DeleteUserMsg callObject) {
		if(callObject==null)callObject = new DeleteUserMsg();
		callObject.setAsyncCall(false);
		callObject.call(msgId,this);
		return callObject;
	}

	/**
	 * Same as DeleteUserMsg but targets "deleteFeedbackMsg", with the same false default.
	 */
	public static class DeleteFeedbackMsg extends RpcCallBase<Boolean> {
		public DeleteFeedbackMsg() {
		}

		public DeleteFeedbackMsg(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		
		public boolean call(Long msgId){
			return call(msgId, new IMsgService());
		}

		public boolean call(Long msgId,IMsgService service) {
			JSONObject params = new JSONObject();
			try {
				params.put("msgId", msgId==null ? null: msgId.longValue());
			} catch (Exception e) {e.printStackTrace();}
			return RpcCall.invoke(service,"deleteFeedbackMsg",params,this);
		}

		@Override
		public Boolean getResult() {
			Boolean result = null;
			try {
				result=(Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class,null,0,isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(result==null)
				result=Boolean.valueOf(false);
			return result;
		}
	}

	public DeleteFeedbackMsg deleteFeedbackMsg(Long msgId){
		return deleteFeedbackMsg(msgId,null);
	}

	public DeleteFeedbackMsg deleteFeedbackMsg(Long msgId,DeleteFeedbackMsg callObject) {
		if(callObject==null)callObject = new DeleteFeedbackMsg();
		callObject.setAsyncCall(false);
		callObject.call(msgId,this);
		return callObject;
	}

	/**
	 * Once set through setUrlPrefix, this prefix is returned for every method and ServerConfig is
	 * no longer consulted.
	 */
	private String urlPrefix=null;
	public String getUrlPrefix(String method){
		if(urlPrefix!=null)return urlPrefix;
		// Without a fixed prefix, ServerConfig is keyed by the method's category, which is null
		// here because getCategory returns null, and by the hard-coded class name.
		String category = getMethodCategory(method);
		return ServerConfig.getUrlPrefix(category,getClassName());
	}

	/**
	 * Defaults to true, is read through isSecurity and is changed with the chained setSecurity.
	 */
	private boolean security=true;
	public boolean isSecurity() {
		return security;
	}

	public IMsgService setSecurity(boolean security){
		this.security = security;
		return this;
	}

	/**
	 * Returns the mapped path for a method, or else the method name itself; for example,
	 * "getBellStatus" with no entry comes back unchanged.
	 */
	public String getMethodPathMap(String method){
		if(methodPathCache==null){
			// The second null check inside the lock stops a thread that waited here from replacing
			// a map another thread has just created; the lock taken is the current instance.
			synchronized(this){
				if(methodPathCache==null){
					methodPathCache = new HashMap<String,String>();
				}
			}
		}
		String path = methodPathCache.get(method);
		return path!=null?path:method;
	}

	/**
	 * Appended directly after the prefix in getFullUrl; its "1" segment is the same number
	 * getVersion returns.
	 */
	public String getUrlPath(){
		return "message/1/";
	}

	/**
	 * The method argument is ignored, so every method gets getCategory's value, which is null.
	 */
	public String getMethodCategory(String method){
		String category = getCategory();
		return category;
	}

	public String getCategory(){
		return null;
	}

	/**
	 * Hard-coded string used as the class key for ServerConfig.getUrlPrefix; renaming or moving
	 * the class does not change it.
	 */
	public String getClassName(){
		return "com.sollevia.bxs.service.msg.IMsgService";
	}

	public String getSimpleClassName(){
		return "IMsgService";
	}

	/**
	 * Plain concatenation with no separator added: a prefix P yields P followed by "message/1/",
	 * so a prefix without a trailing slash runs straight into "message".
	 */
	public String getFullUrl(String method){
		return getUrlPrefix(method)+getUrlPath();
	}

	/**
	 * Passes the null category to ServerConfig.addTryCount, the same category getUrlPrefix
	 * resolves with.
	 */
	public void addTryCount(){
		ServerConfig.addTryCount(getCategory());
	}

	public IMsgService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * Defaults to true and is read through isSupportWebsocketProxy; the setter returns this so it
	 * chains with the other setters.
	 */
	private boolean supportWebsocketProxy=true;

	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	public IMsgService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}


	/**
	 * Constant 1, the same number as the version segment in getUrlPath.
	 */
	public int getVersion(){
		return 1;
	}
}
