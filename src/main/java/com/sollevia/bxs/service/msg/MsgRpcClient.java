/*
 * Builds and sends requests to a remote message service and decodes each reply into a model
 * object. The outer client implements ClientInterface and describes the endpoint: a URL made from
 * an explicit prefix or a ServerConfig lookup keyed by a null category and the interface name,
 * followed by the fixed path "message/1/", plus security and websocket-proxy flags. Each operation
 * has a nested request class. Its call method packs the arguments into a JSONObject and passes
 * that object, the client, the remote method name and the request itself to RpcCall.invoke, and
 * its getResult converts getReturnObject() with ConvertUtils. The paired wrapper methods on the
 * client reuse or create a request, force synchronous mode, send it and return it so the caller
 * can read the result. The method-name map is static and shared by every client instance, while
 * the prefix and the two flags belong to each instance.
 */
package com.sollevia.bxs.service.msg;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.msg.ActFbMsgListWrapper;
import com.sollevia.bxs.model.msg.BXCommonMsgListWrapper;
import com.sollevia.bxs.model.msg.BXMsgDrawer;
import com.sollevia.bxs.model.msg.BXMsgDrawerV46;
import com.sollevia.bxs.model.msg.BXSalesUserMsgNotify;
import com.sollevia.bxs.model.msg.BXTalentActivity;
import com.sollevia.bxs.model.msg.BXUserCommonMsgList;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.msg.FeedbackListWrapper;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.GroupMsgListWrapper;
import com.sollevia.bxs.model.msg.MsgListWrapper;
import com.sollevia.bxs.model.msg.UserMsg;
import com.sollevia.bxs.model.msg.UserMsgListWrapper;

import java.util.HashMap;
import java.util.List;

/**
 * Client for the remote IMsgService. Each remote method has a blocking wrapper on this class and a
 * nested RpcCallBase subclass. The subclass packs the arguments into a JSON object keyed by
 * parameter name and decodes the returned object into the model type.
 */
public class MsgRpcClient implements ClientInterface
{
	/**
	 * Null means the prefix is resolved from ServerConfig on each request; see getUrlPrefix.
	 */
	private String urlPrefix = null;
	/**
	 * Reported to the RPC layer through isSecurity. It defaults to true and changes only through
	 * setSecurity on this instance, so a client created by a request's no-proxy call overload
	 * always reports true.
	 */
	private boolean security = true;
	/**
	 * Reported through isSupportWebsocketProxy. It defaults to true and is per instance, like
	 * security.
	 */
	private boolean supportWebsocketProxy = true;

	/**
	 * Static, so one map serves every MsgRpcClient. It is created empty on the first
	 * getMethodPathMap lookup, and nothing in this class adds entries to it.
	 */
	private static HashMap<String, String> methodPathMap;

	/**
	 * The try count is kept under getCategory(), which is null here, so it is counted under the
	 * same null category that the ServerConfig prefix lookup uses.
	 */
	@Override
	public void addTryCount()
	{
		ServerConfig.addTryCount(getCategory());
	}

	/**
	 * The method name is ignored, so every operation of this service shares one category.
	 */
	@Override
	public String getMethodCategory(String methodName)
	{
		return getCategory();
	}

	/**
	 * Despite the name, this returns a single remote method name as a String, not a map.
	 */
	@Override
	public String getMethodPathMap(String methodName)
	{
		// The map is created lazily on first use. The second null check inside the lock stops a
		// thread that waited for the lock from replacing a map created while it waited.
		if (methodPathMap == null)
		{
			synchronized (this)
			{
				if (methodPathMap == null)
				{
					methodPathMap = new HashMap<String, String>();
				}
			}
		}
		// A name with no entry in the map is returned unchanged, so by default the remote method
		// name is the string literal each request passes to RpcCall.invoke, for example
		// "markAsRead".
		String rpcMethodName = methodPathMap.get(methodName);
		return rpcMethodName != null ? rpcMethodName : methodName;
	}

	@Override
	public String getCategory()
	{
		// The category is null for this service, so getMethodCategory, addTryCount and the
		// ServerConfig prefix lookup receive null for every method.
		return null;
	}

	@Override
	public String getClassName()
	{
		// Besides identifying the remote interface, this name is passed to ServerConfig.getUrlPrefix
		// whenever no explicit prefix is set.
		return "com.sollevia.bxs.service.msg.IMsgService";
	}

	/**
	 * The short form of getClassName: the same interface name without its package.
	 */
	@Override
	public String getSimpleClassName()
	{
		return "IMsgService";
	}

	@Override
	public String getUrlPrefix(String methodName)
	{
		// A prefix set through setUrlPrefix takes precedence over ServerConfig. Setting it back to
		// null restores the lookup.
		if (urlPrefix != null)
			return urlPrefix;
		// With the category null, this amounts to ServerConfig.getUrlPrefix(null,
		// "com.sollevia.bxs.service.msg.IMsgService") for every method.
		String category = getMethodCategory(methodName);
		return ServerConfig.getUrlPrefix(category, getClassName());
	}

	/**
	 * The two parts are concatenated with no separator added. For example, the prefix "abc/" gives
	 * "abc/message/1/", so the prefix must carry its own trailing slash.
	 */
	@Override
	public String getFullUrl(String methodName)
	{
		return getUrlPrefix(methodName) + getUrlPath();
	}

	/**
	 * This path is the same for every operation. The remote method name does not appear in the URL
	 * built here and is passed separately to RpcCall.invoke.
	 */
	@Override
	public String getUrlPath()
	{
		return "message/1/";
	}

	@Override
	public int getVersion()
	{
		// A fixed version number for this client, the same for every method.
		return 1;
	}

	@Override
	public boolean isSecurity()
	{
		return security;
	}

	@Override
	public boolean isSupportWebsocketProxy()
	{
		return supportWebsocketProxy;
	}

	/**
	 * Returns this so the setters can be chained, as in new
	 * MsgRpcClient().setUrlPrefix(p).setSecurity(false).
	 */
	public MsgRpcClient setSecurity(boolean security)
	{
		this.security = security;
		return this;
	}

	public MsgRpcClient setSupportWebsocketProxy(boolean supportWebsocketProxy)
	{
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	/**
	 * Setting a non-null prefix bypasses ServerConfig for every later request that uses this
	 * instance.
	 */
	public MsgRpcClient setUrlPrefix(String urlPrefix)
	{
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * Passes a null request so the two-argument form creates a fresh MarkAsReadCall.
	 */
	public MarkAsReadCall markAsRead(String msgUuid)
	{
		return markAsRead(msgUuid, null);
	}

	/**
	 * A caller-supplied request is reused, which lets the caller attach its own callback or a
	 * subclass. A null one is replaced by a new request built with the no-argument constructor, so
	 * it is never registered through RpcCall.addRequest.
	 */
	public MarkAsReadCall markAsRead(String msgUuid, MarkAsReadCall callBack)
	{
		if (callBack == null)
			callBack = new MarkAsReadCall();
		// Forced to synchronous even when the caller's request was set to async, because this
		// wrapper sends and returns in one step.
		callBack.setAsyncCall(false);
		// The boolean from call is discarded, so the caller learns the outcome only from the
		// returned request object.
		callBack.call(msgUuid, this);
		return callBack;
	}

	/**
	 * Same wrapper pattern with no arguments: the request sends an empty parameter object.
	 */
	public GetSalesUserMsgNotifyCall getSalesUserMsgNotify()
	{
		return getSalesUserMsgNotify(null);
	}

	public GetSalesUserMsgNotifyCall getSalesUserMsgNotify(GetSalesUserMsgNotifyCall callBack)
	{
		if (callBack == null)
			callBack = new GetSalesUserMsgNotifyCall();
		callBack.setAsyncCall(false);
		callBack.call(this);
		return callBack;
	}

	/**
	 * The lastId is forwarded unchanged, including null. The same holds for the other lastId-based
	 * list wrappers below.
	 */
	public GetActFbMsgListCall getActFbMsgList(Long lastId)
	{
		return getActFbMsgList(lastId, null);
	}

	public GetActFbMsgListCall getActFbMsgList(Long lastId, GetActFbMsgListCall callBack)
	{
		if (callBack == null)
			callBack = new GetActFbMsgListCall();
		callBack.setAsyncCall(false);
		callBack.call(lastId, this);
		return callBack;
	}

	public GetActivityListCall getActivityList(Long lastId)
	{
		return getActivityList(lastId, null);
	}

	public GetActivityListCall getActivityList(Long lastId, GetActivityListCall callBack)
	{
		if (callBack == null)
			callBack = new GetActivityListCall();
		callBack.setAsyncCall(false);
		callBack.call(lastId, this);
		return callBack;
	}

	public GetSysMsgListCall getSysMsgList(Long lastId)
	{
		return getSysMsgList(lastId, null);
	}

	public GetSysMsgListCall getSysMsgList(Long lastId, GetSysMsgListCall callBack)
	{
		if (callBack == null)
			callBack = new GetSysMsgListCall();
		callBack.setAsyncCall(false);
		callBack.call(lastId, this);
		return callBack;
	}

	/**
	 * All three arguments go into one parameter object under their own names, and any of them may
	 * be null.
	 */
	public ListMsgByTypeCall listMsgByType(String drawerId, String subId, Long timestamp)
	{
		return listMsgByType(drawerId, subId, timestamp, null);
	}

	public ListMsgByTypeCall listMsgByType(String drawerId, String subId, Long timestamp, ListMsgByTypeCall callBack)
	{
		if (callBack == null)
			callBack = new ListMsgByTypeCall();
		callBack.setAsyncCall(false);
		callBack.call(drawerId, subId, timestamp, this);
		return callBack;
	}

	public ListActivityMsgCall listActivityMsg(Long lastId)
	{
		return listActivityMsg(lastId, null);
	}

	public ListActivityMsgCall listActivityMsg(Long lastId, ListActivityMsgCall callBack)
	{
		if (callBack == null)
			callBack = new ListActivityMsgCall();
		callBack.setAsyncCall(false);
		callBack.call(lastId, this);
		return callBack;
	}

	public ListFinishActivityMsgCall listFinishActivityMsg(Long timestamp)
	{
		return listFinishActivityMsg(timestamp, null);
	}

	public ListFinishActivityMsgCall listFinishActivityMsg(Long timestamp, ListFinishActivityMsgCall callBack)
	{
		if (callBack == null)
			callBack = new ListFinishActivityMsgCall();
		callBack.setAsyncCall(false);
		callBack.call(timestamp, this);
		return callBack;
	}

	public GetTalentActivityCall getTalentActivity()
	{
		return getTalentActivity(null);
	}

	public GetTalentActivityCall getTalentActivity(GetTalentActivityCall callBack)
	{
		if (callBack == null)
			callBack = new GetTalentActivityCall();
		callBack.setAsyncCall(false);
		callBack.call(this);
		return callBack;
	}

	public GetUserMsgListCall getUserMsgList(Long lastId)
	{
		return getUserMsgList(lastId, null);
	}

	public GetUserMsgListCall getUserMsgList(Long lastId, GetUserMsgListCall callBack)
	{
		if (callBack == null)
			callBack = new GetUserMsgListCall();
		callBack.setAsyncCall(false);
		callBack.call(lastId, this);
		return callBack;
	}

	/**
	 * The list is copied into a JSON array by the request, not sent as the Java list object.
	 */
	public DeleteUserMsgByIdCall deleteUserMsgById(String drawerId, String subId, List<String> msgIdList)
	{
		return deleteUserMsgById(drawerId, subId, msgIdList, null);
	}

	public DeleteUserMsgByIdCall deleteUserMsgById(String drawerId, String subId, List<String> msgIdList, DeleteUserMsgByIdCall callBack)
	{
		if (callBack == null)
			callBack = new DeleteUserMsgByIdCall();
		callBack.setAsyncCall(false);
		callBack.call(drawerId, subId, msgIdList, this);
		return callBack;
	}

	public GetUserMsgByIdCall getUserMsgById(Long msgId)
	{
		return getUserMsgById(msgId, null);
	}

	public GetUserMsgByIdCall getUserMsgById(Long msgId, GetUserMsgByIdCall callBack)
	{
		if (callBack == null)
			callBack = new GetUserMsgByIdCall();
		callBack.setAsyncCall(false);
		callBack.call(msgId, this);
		return callBack;
	}

	public DeleteUserMsgCall deleteUserMsg(Long msgId)
	{
		return deleteUserMsg(msgId, null);
	}

	public DeleteUserMsgCall deleteUserMsg(Long msgId, DeleteUserMsgCall callBack)
	{
		if (callBack == null)
			callBack = new DeleteUserMsgCall();
		callBack.setAsyncCall(false);
		callBack.call(msgId, this);
		return callBack;
	}

	public GetGroupMsgByIdCall getGroupMsgById(Long msgId)
	{
		return getGroupMsgById(msgId, null);
	}

	public GetGroupMsgByIdCall getGroupMsgById(Long msgId, GetGroupMsgByIdCall callBack)
	{
		if (callBack == null)
			callBack = new GetGroupMsgByIdCall();
		callBack.setAsyncCall(false);
		callBack.call(msgId, this);
		return callBack;
	}

	public DeleteFeedbackMsgCall deleteFeedbackMsg(Long msgId)
	{
		return deleteFeedbackMsg(msgId, null);
	}

	public DeleteFeedbackMsgCall deleteFeedbackMsg(Long msgId, DeleteFeedbackMsgCall callBack)
	{
		if (callBack == null)
			callBack = new DeleteFeedbackMsgCall();
		callBack.setAsyncCall(false);
		callBack.call(msgId, this);
		return callBack;
	}

	public GetFeedbackListCall getFeedbackList(Long lastId)
	{
		return getFeedbackList(lastId, null);
	}

	public GetFeedbackListCall getFeedbackList(Long lastId, GetFeedbackListCall callBack)
	{
		if (callBack == null)
			callBack = new GetFeedbackListCall();
		callBack.setAsyncCall(false);
		callBack.call(lastId, this);
		return callBack;
	}

	/**
	 * Takes a primitive long, so unlike the Long-based wrappers a timestamp value is always sent
	 * and can never be null.
	 */
	public GetDynamicMsgListCall getDynamicMsgList(long timestamp)
	{
		return getDynamicMsgList(timestamp, null);
	}

	public GetDynamicMsgListCall getDynamicMsgList(long timestamp, GetDynamicMsgListCall callBack)
	{
		if (callBack == null)
			callBack = new GetDynamicMsgListCall();
		callBack.setAsyncCall(false);
		callBack.call(timestamp, this);
		return callBack;
	}

	/**
	 * Both arguments are primitives, so the request always carries a numeric timestamp and
	 * filterType.
	 */
	public GetInteractionMsgListCall getInteractionMsgList(long timestamp, int filterType)
	{
		return getInteractionMsgList(timestamp, filterType, null);
	}

	public GetInteractionMsgListCall getInteractionMsgList(long timestamp, int filterType, GetInteractionMsgListCall callBack)
	{
		if (callBack == null)
			callBack = new GetInteractionMsgListCall();
		callBack.setAsyncCall(false);
		callBack.call(timestamp, filterType, this);
		return callBack;
	}

	/**
	 * A no-argument operation; its result is decoded as a BellStatusWrapper.
	 */
	public GetBellStatusCall getBellStatus()
	{
		return getBellStatus(null);
	}

	public GetBellStatusCall getBellStatus(GetBellStatusCall callBack)
	{
		if (callBack == null)
			callBack = new GetBellStatusCall();
		callBack.setAsyncCall(false);
		callBack.call(this);
		return callBack;
	}

	/**
	 * Typed on Void: the remote reply is never decoded, and success is visible only through the
	 * boolean from call.
	 */
	public static class MarkAsReadCall extends RpcCallBase<Void>
	{
		public MarkAsReadCall()
		{
		}

		/**
		 * Only a request built with a non-null callback is registered with RpcCall. The
		 * no-argument constructor registers nothing and is the form the client's wrappers create.
		 */
		public MarkAsReadCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		/**
		 * Sends through a newly built client with default settings: the ServerConfig prefix and
		 * both flags true. A prefix or flag set on another client instance is not used.
		 */
		public boolean call(String msgUuid)
		{
			return call(msgUuid, new MsgRpcClient());
		}

		public boolean call(String msgUuid, MsgRpcClient proxy)
		{
			// Each put is guarded on its own. If one fails, the stack trace is printed and the
			// request still goes out without that key.
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("msgUuid", msgUuid);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// The string must match the remote method name unless the method path map renames it.
			// The returned boolean is whatever RpcCall.invoke reports.
			return RpcCall.invoke(proxy, "markAsRead", paramsObj, this);
		}

		/**
		 * Always null, whatever the server returned.
		 */
		@Override
		public Void getResult()
		{
			return null;
		}
	}

	/**
	 * Takes no arguments, so call sends an empty JSONObject.
	 */
	public static class GetSalesUserMsgNotifyCall extends RpcCallBase<BXSalesUserMsgNotify>
	{
		public GetSalesUserMsgNotifyCall()
		{
		}

		/**
		 * The callback is attached before registration, so the request already carries it when
		 * RpcCall.addRequest sees it.
		 */
		public GetSalesUserMsgNotifyCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call()
		{
			return call(new MsgRpcClient());
		}

		public boolean call(MsgRpcClient proxy)
		{
			// An empty object is still built and sent, because RpcCall.invoke expects a parameter
			// object for every call.
			JSONObject paramsObj = new JSONObject();

			return RpcCall.invoke(proxy, "getSalesUserMsgNotify", paramsObj, this);
		}

		@Override
		public BXSalesUserMsgNotify getResult()
		{
			BXSalesUserMsgNotify result = null;
			try
			{
				// No element classes are passed because the target is a plain model class. The
				// mode flag comes from the request base. Any conversion exception is printed and
				// leaves result null.
				result = (BXSalesUserMsgNotify) ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesUserMsgNotify.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// Either branch yields the decoded object or null, so a missing reply and an
			// undecodable one look the same to the caller.
			if (result != null)
				return result;
			return null;
		}
	}

	public static class GetActFbMsgListCall extends RpcCallBase<ActFbMsgListWrapper>
	{
		public GetActFbMsgListCall()
		{
		}

		public GetActFbMsgListCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(Long lastId)
		{
			return call(lastId, new MsgRpcClient());
		}

		/**
		 * The proxy supplies the URL, flags and method-name mapping for this one invocation.
		 */
		public boolean call(Long lastId, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				// A null lastId is put as a null value under "lastId". No default cursor is
				// substituted.
				paramsObj.put("lastId", lastId == null ? null : lastId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "getActFbMsgList", paramsObj, this);
		}

		@Override
		public ActFbMsgListWrapper getResult()
		{
			ActFbMsgListWrapper result = null;
			try
			{
				result = (ActFbMsgListWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), ActFbMsgListWrapper.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// Returns the conversion outcome directly, which is null when conversion threw.
			return result;
		}
	}

	/**
	 * Shares GroupMsgListWrapper as its result type with GetSysMsgListCall, ListActivityMsgCall
	 * and ListFinishActivityMsgCall. Only the remote method name and the parameter key differ.
	 */
	public static class GetActivityListCall extends RpcCallBase<GroupMsgListWrapper>
	{
		public GetActivityListCall()
		{
		}

		public GetActivityListCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(Long lastId)
		{
			return call(lastId, new MsgRpcClient());
		}

		public boolean call(Long lastId, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("lastId", lastId == null ? null : lastId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "getActivityList", paramsObj, this);
		}

		@Override
		public GroupMsgListWrapper getResult()
		{
			GroupMsgListWrapper result = null;
			try
			{
				result = (GroupMsgListWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), GroupMsgListWrapper.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return null;
		}
	}

	/**
	 * Same shape as GetActivityListCall, but it invokes "getSysMsgList".
	 */
	public static class GetSysMsgListCall extends RpcCallBase<GroupMsgListWrapper>
	{
		public GetSysMsgListCall()
		{
		}

		public GetSysMsgListCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(Long lastId)
		{
			return call(lastId, new MsgRpcClient());
		}

		public boolean call(Long lastId, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("lastId", lastId == null ? null : lastId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "getSysMsgList", paramsObj, this);
		}

		@Override
		public GroupMsgListWrapper getResult()
		{
			GroupMsgListWrapper result = null;
			try
			{
				result = (GroupMsgListWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), GroupMsgListWrapper.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return null;
		}
	}

	/**
	 * Sends three keys, drawerId, subId and timestamp, and decodes the reply as
	 * BXCommonMsgListWrapper.
	 */
	public static class ListMsgByTypeCall extends RpcCallBase<BXCommonMsgListWrapper>
	{
		public ListMsgByTypeCall()
		{
		}

		public ListMsgByTypeCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(String drawerId, String subId, Long timestamp)
		{
			return call(drawerId, subId, timestamp, new MsgRpcClient());
		}

		public boolean call(String drawerId, String subId, Long timestamp, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("drawerId", drawerId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// A separate try block for each key means a failure on drawerId still lets subId and
			// timestamp be added.
			try
			{
				paramsObj.put("subId", subId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				paramsObj.put("timestamp", timestamp == null ? null : timestamp);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "listMsgByType", paramsObj, this);
		}

		@Override
		public BXCommonMsgListWrapper getResult()
		{
			BXCommonMsgListWrapper result = null;
			try
			{
				result = (BXCommonMsgListWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommonMsgListWrapper.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return null;
		}
	}

	/**
	 * Paged by lastId like GetActivityListCall, but it invokes "listActivityMsg".
	 */
	public static class ListActivityMsgCall extends RpcCallBase<GroupMsgListWrapper>
	{
		public ListActivityMsgCall()
		{
		}

		public ListActivityMsgCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(Long lastId)
		{
			return call(lastId, new MsgRpcClient());
		}

		public boolean call(Long lastId, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("lastId", lastId == null ? null : lastId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "listActivityMsg", paramsObj, this);
		}

		@Override
		public GroupMsgListWrapper getResult()
		{
			GroupMsgListWrapper result = null;
			try
			{
				result = (GroupMsgListWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), GroupMsgListWrapper.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return null;
		}
	}

	/**
	 * Keyed by timestamp rather than lastId, and decoded into the same GroupMsgListWrapper type.
	 */
	public static class ListFinishActivityMsgCall extends RpcCallBase<GroupMsgListWrapper>
	{
		public ListFinishActivityMsgCall()
		{
		}

		public ListFinishActivityMsgCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(Long timestamp)
		{
			return call(timestamp, new MsgRpcClient());
		}

		public boolean call(Long timestamp, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("timestamp", timestamp == null ? null : timestamp);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "listFinishActivityMsg", paramsObj, this);
		}

		@Override
		public GroupMsgListWrapper getResult()
		{
			GroupMsgListWrapper result = null;
			try
			{
				result = (GroupMsgListWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), GroupMsgListWrapper.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return null;
		}
	}

	/**
	 * A no-argument request whose reply is decoded as BXTalentActivity.
	 */
	public static class GetTalentActivityCall extends RpcCallBase<BXTalentActivity>
	{
		public GetTalentActivityCall()
		{
		}

		public GetTalentActivityCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call()
		{
			return call(new MsgRpcClient());
		}

		public boolean call(MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();

			return RpcCall.invoke(proxy, "getTalentActivity", paramsObj, this);
		}

		@Override
		public BXTalentActivity getResult()
		{
			BXTalentActivity result = null;
			try
			{
				result = (BXTalentActivity) ConvertUtils.jsonObjectToObject(getReturnObject(), BXTalentActivity.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return null;
		}
	}

	/**
	 * Pages by lastId and decodes into UserMsgListWrapper.
	 */
	public static class GetUserMsgListCall extends RpcCallBase<UserMsgListWrapper>
	{
		public GetUserMsgListCall()
		{
		}

		public GetUserMsgListCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(Long lastId)
		{
			return call(lastId, new MsgRpcClient());
		}

		public boolean call(Long lastId, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("lastId", lastId == null ? null : lastId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "getUserMsgList", paramsObj, this);
		}

		@Override
		public UserMsgListWrapper getResult()
		{
			UserMsgListWrapper result = null;
			try
			{
				result = (UserMsgListWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), UserMsgListWrapper.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return null;
		}
	}

	/**
	 * Sends drawerId, subId and a list of message ids, and decodes the reply into a Boolean that
	 * defaults to false.
	 */
	public static class DeleteUserMsgByIdCall extends RpcCallBase<Boolean>
	{
		public DeleteUserMsgByIdCall()
		{
		}

		public DeleteUserMsgByIdCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(String drawerId, String subId, List<String> msgIdList)
		{
			return call(drawerId, subId, msgIdList, new MsgRpcClient());
		}

		public boolean call(String drawerId, String subId, List<String> msgIdList, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("drawerId", drawerId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				paramsObj.put("subId", subId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				// A null list is sent as null, and an empty list as an empty array. Otherwise each
				// element is appended in order, with duplicates and null elements kept:
				// ["a","b","a"] becomes ["a","b","a"].
				JSONArray msgIdArray = msgIdList == null ? null : new JSONArray();
				if (msgIdList != null)
				{
					for (String msgId : msgIdList)
					{
						msgIdArray.add(msgId);
					}
				}
				// The array is put only after it is fully built, so a failure while copying leaves
				// "msgIdList" out of the request.
				paramsObj.put("msgIdList", msgIdArray);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "deleteUserMsgById", paramsObj, this);
		}

		/**
		 * The reply is converted into a Boolean.
		 */
		@Override
		public Boolean getResult()
		{
			Boolean result = null;
			try
			{
				result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// A missing reply or a conversion failure becomes false, so a caller cannot tell a
			// failed decode from a server that answered false.
			if (result != null)
				return result;
			return false;
		}
	}

	/**
	 * Fetches one user message by its numeric id. The reply decodes to UserMsg or null.
	 */
	public static class GetUserMsgByIdCall extends RpcCallBase<UserMsg>
	{
		public GetUserMsgByIdCall()
		{
		}

		public GetUserMsgByIdCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(Long msgId)
		{
			return call(msgId, new MsgRpcClient());
		}

		public boolean call(Long msgId, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("msgId", msgId == null ? null : msgId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "getUserMsgById", paramsObj, this);
		}

		@Override
		public UserMsg getResult()
		{
			UserMsg result = null;
			try
			{
				result = (UserMsg) ConvertUtils.jsonObjectToObject(getReturnObject(), UserMsg.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return null;
		}
	}

	/**
	 * Deletes by numeric msgId. Like the other Boolean requests, it falls back to false when the
	 * reply cannot be decoded.
	 */
	public static class DeleteUserMsgCall extends RpcCallBase<Boolean>
	{
		public DeleteUserMsgCall()
		{
		}

		public DeleteUserMsgCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(Long msgId)
		{
			return call(msgId, new MsgRpcClient());
		}

		public boolean call(Long msgId, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("msgId", msgId == null ? null : msgId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "deleteUserMsg", paramsObj, this);
		}

		@Override
		public Boolean getResult()
		{
			Boolean result = null;
			try
			{
				result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return false;
		}
	}

	/**
	 * Same shape as GetUserMsgByIdCall, but it decodes a GroupMsg from "getGroupMsgById".
	 */
	public static class GetGroupMsgByIdCall extends RpcCallBase<GroupMsg>
	{
		public GetGroupMsgByIdCall()
		{
		}

		public GetGroupMsgByIdCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(Long msgId)
		{
			return call(msgId, new MsgRpcClient());
		}

		public boolean call(Long msgId, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("msgId", msgId == null ? null : msgId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "getGroupMsgById", paramsObj, this);
		}

		@Override
		public GroupMsg getResult()
		{
			GroupMsg result = null;
			try
			{
				result = (GroupMsg) ConvertUtils.jsonObjectToObject(getReturnObject(), GroupMsg.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return null;
		}
	}

	/**
	 * Sends msgId to "deleteFeedbackMsg". The result falls back to false on a missing or
	 * undecodable reply.
	 */
	public static class DeleteFeedbackMsgCall extends RpcCallBase<Boolean>
	{
		public DeleteFeedbackMsgCall()
		{
		}

		public DeleteFeedbackMsgCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(Long msgId)
		{
			return call(msgId, new MsgRpcClient());
		}

		public boolean call(Long msgId, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("msgId", msgId == null ? null : msgId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "deleteFeedbackMsg", paramsObj, this);
		}

		@Override
		public Boolean getResult()
		{
			Boolean result = null;
			try
			{
				result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return false;
		}
	}

	/**
	 * Pages feedback by lastId and decodes into FeedbackListWrapper.
	 */
	public static class GetFeedbackListCall extends RpcCallBase<FeedbackListWrapper>
	{
		public GetFeedbackListCall()
		{
		}

		public GetFeedbackListCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(Long lastId)
		{
			return call(lastId, new MsgRpcClient());
		}

		public boolean call(Long lastId, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("lastId", lastId == null ? null : lastId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "getFeedbackList", paramsObj, this);
		}

		@Override
		public FeedbackListWrapper getResult()
		{
			FeedbackListWrapper result = null;
			try
			{
				result = (FeedbackListWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), FeedbackListWrapper.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return null;
		}
	}

	/**
	 * The timestamp is a primitive long here, unlike the Long timestamps of ListMsgByTypeCall and
	 * ListFinishActivityMsgCall.
	 */
	public static class GetDynamicMsgListCall extends RpcCallBase<BXUserCommonMsgList>
	{
		public GetDynamicMsgListCall()
		{
		}

		public GetDynamicMsgListCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(long timestamp)
		{
			return call(timestamp, new MsgRpcClient());
		}

		public boolean call(long timestamp, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				// Autoboxed on put, so a value of 0 is sent as 0 rather than being dropped.
				paramsObj.put("timestamp", timestamp);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "getDynamicMsgList", paramsObj, this);
		}

		@Override
		public BXUserCommonMsgList getResult()
		{
			BXUserCommonMsgList result = null;
			try
			{
				result = (BXUserCommonMsgList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXUserCommonMsgList.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return null;
		}
	}

	/**
	 * Decodes into the same BXUserCommonMsgList type as GetDynamicMsgListCall, but it also sends
	 * filterType.
	 */
	public static class GetInteractionMsgListCall extends RpcCallBase<BXUserCommonMsgList>
	{
		public GetInteractionMsgListCall()
		{
		}

		public GetInteractionMsgListCall(RpcContextCallback callBack)
		{
			setRpcContextCallback(callBack);
			if (callBack != null)
				RpcCall.addRequest(this);
		}

		public boolean call(long timestamp, int filterType)
		{
			return call(timestamp, filterType, new MsgRpcClient());
		}

		public boolean call(long timestamp, int filterType, MsgRpcClient proxy)
		{
			JSONObject paramsObj = new JSONObject();
			try
			{
				paramsObj.put("timestamp", timestamp);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				// The int is boxed and sent as given. This code neither checks nor maps its range.
				paramsObj.put("filterType", filterType);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return RpcCall.invoke(proxy, "getInteractionMsgList", paramsObj, this);
		}

		@Override
		public BXUserCommonMsgList getResult()
		{
			BXUserCommonMsgList result = null;
			try
			{
				result = (BXUserCommonMsgList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXUserCommonMsgList.class, null, 0, isConfusionMode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			if (result != null)
				return result;
			return null;
		}
	}

    /**
     * Sends an empty parameter object and decodes the reply as BellStatusWrapper.
     */
    public static class GetBellStatusCall extends RpcCallBase<BellStatusWrapper>
    {
        public GetBellStatusCall()
        {
        }

        public GetBellStatusCall(RpcContextCallback callBack)
        {
            setRpcContextCallback(callBack);
            if (callBack != null)
                RpcCall.addRequest(this);
        }

        public boolean call()
        {
            return call(new MsgRpcClient());
        }

        public boolean call(MsgRpcClient proxy)
        {
            JSONObject paramsObj = new JSONObject();

            return RpcCall.invoke(proxy, "getBellStatus", paramsObj, this);
        }

        @Override
        public BellStatusWrapper getResult()
        {
            BellStatusWrapper result = null;
            try
            {
                result = (BellStatusWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), BellStatusWrapper.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if (result != null)
                return result;
            return null;
        }
    }

	/**
	 * The no-argument form passes null so a new GetMsgDrawerV46Call is created, then sent
	 * synchronously and returned.
	 */
	public GetMsgDrawerV46Call getMsgDrawerV46()
	{
		return getMsgDrawerV46(null);
	}

	public GetMsgDrawerV46Call getMsgDrawerV46(GetMsgDrawerV46Call callBack)
	{
		if (callBack == null)
			callBack = new GetMsgDrawerV46Call();
		callBack.setAsyncCall(false);
		callBack.call(this);
		return callBack;
	}

    /**
     * A no-argument request whose reply decodes to a single BXMsgDrawerV46, unlike
     * GetMsgDrawerCall, which decodes a list.
     */
    public static class GetMsgDrawerV46Call extends RpcCallBase<BXMsgDrawerV46>
    {
        public GetMsgDrawerV46Call()
        {
        }

        public GetMsgDrawerV46Call(RpcContextCallback callBack)
        {
            setRpcContextCallback(callBack);
            if (callBack != null)
                RpcCall.addRequest(this);
        }

        public boolean call()
        {
            return call(new MsgRpcClient());
        }

        public boolean call(MsgRpcClient proxy)
        {
            JSONObject paramsObj = new JSONObject();

            return RpcCall.invoke(proxy, "getMsgDrawerV46", paramsObj, this);
        }

        @Override
        public BXMsgDrawerV46 getResult()
        {
            BXMsgDrawerV46 result = null;
            try
            {
                result = (BXMsgDrawerV46) ConvertUtils.jsonObjectToObject(getReturnObject(), BXMsgDrawerV46.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if (result != null)
                return result;
            return null;
        }
    }

    /**
     * The wrapper for the list-returning drawer request. It is forced synchronous and returns the
     * request just like the others.
     */
    public GetMsgDrawerCall getMsgDrawer()
    {
        return getMsgDrawer(null);
    }

    public GetMsgDrawerCall getMsgDrawer(GetMsgDrawerCall callBack)
    {
        if (callBack == null)
            callBack = new GetMsgDrawerCall();
        callBack.setAsyncCall(false);
        callBack.call(this);
        return callBack;
    }

    /**
     * The only request here whose result is a generic collection.
     */
    public static class GetMsgDrawerCall extends RpcCallBase<List<BXMsgDrawer>>
    {
        public GetMsgDrawerCall()
        {
        }

        public GetMsgDrawerCall(RpcContextCallback callBack)
        {
            setRpcContextCallback(callBack);
            if (callBack != null)
                RpcCall.addRequest(this);
        }

        public boolean call()
        {
            return call(new MsgRpcClient());
        }

        public boolean call(MsgRpcClient proxy)
        {
            JSONObject paramsObj = new JSONObject();

            return RpcCall.invoke(proxy, "getMsgDrawer", paramsObj, this);
        }

        @Override
        public List<BXMsgDrawer> getResult()
        {
            List<BXMsgDrawer> result = null;
            try
            {
                // List.class gives the container, and the one-element class array tells the
                // converter to build each element as BXMsgDrawer. The cast to List<BXMsgDrawer> is
                // unchecked, so the element type rests on that array.
                result = (List<BXMsgDrawer>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXMsgDrawer.class}, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if (result != null)
                return result;
            return null;
        }
    }

	/**
	 * Pages by lastId. Null is allowed and is forwarded unchanged.
	 */
	public GetMsgWrapperCall getMsgWrapper(Long lastId)
	{
		return getMsgWrapper(lastId, null);
	}

	public GetMsgWrapperCall getMsgWrapper(Long lastId, GetMsgWrapperCall callBack)
	{
		if (callBack == null)
			callBack = new GetMsgWrapperCall();
		callBack.setAsyncCall(false);
		callBack.call(lastId, this);
		return callBack;
	}

    /**
     * Sends "lastId" to "getMsgWrapper" and decodes the reply into MsgListWrapper.
     */
    public static class GetMsgWrapperCall extends RpcCallBase<MsgListWrapper>
    {
        public GetMsgWrapperCall()
        {
        }

        public GetMsgWrapperCall(RpcContextCallback callBack)
        {
            setRpcContextCallback(callBack);
            if (callBack != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Long lastId)
        {
            return call(lastId, new MsgRpcClient());
        }

        public boolean call(Long lastId, MsgRpcClient proxy)
        {
            JSONObject paramsObj = new JSONObject();
            try
            {
                paramsObj.put("lastId", lastId == null ? null : lastId);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return RpcCall.invoke(proxy, "getMsgWrapper", paramsObj, this);
        }

        @Override
        public MsgListWrapper getResult()
        {
            MsgListWrapper result = null;
            try
            {
                result = (MsgListWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), MsgListWrapper.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if (result != null)
                return result;
            return null;
        }
    }

	/**
	 * Both arguments are objects, so either may be null and is sent as a null value under its key.
	 */
	public UpdateUserMsgNotifyCall updateUserMsgNotify(String type, Integer operation)
	{
		return updateUserMsgNotify(type, operation, null);
	}

	public UpdateUserMsgNotifyCall updateUserMsgNotify(String type, Integer operation, UpdateUserMsgNotifyCall callBack)
	{
		if (callBack == null)
			callBack = new UpdateUserMsgNotifyCall();
		callBack.setAsyncCall(false);
		callBack.call(type, operation, this);
		return callBack;
	}

    /**
     * Sends "type" and "operation" to "updateUserMsgNotify". The Boolean result defaults to false.
     */
    public static class UpdateUserMsgNotifyCall extends RpcCallBase<Boolean>
    {
        public UpdateUserMsgNotifyCall()
        {
        }

        public UpdateUserMsgNotifyCall(RpcContextCallback callBack)
        {
            setRpcContextCallback(callBack);
            if (callBack != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String type, Integer operation)
        {
            return call(type, operation, new MsgRpcClient());
        }

        public boolean call(String type, Integer operation, MsgRpcClient proxy)
        {
            JSONObject paramsObj = new JSONObject();
            try
            {
                paramsObj.put("type", type);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            try
            {
                // A null operation is put as null. No default code is chosen here.
                paramsObj.put("operation", operation == null ? null : operation);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return RpcCall.invoke(proxy, "updateUserMsgNotify", paramsObj, this);
        }

        @Override
        public Boolean getResult()
        {
            Boolean result = null;
            try
            {
                result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // As in the other Boolean requests, a missing or undecodable reply becomes false
            // rather than null.
            if (result != null)
                return result;
            return false;
        }
    }
}
