package com.sollevia.bxs.service.community;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunityNewsVote;
import com.sollevia.bxs.model.community.BXPublishInsuranceInfo;
import java.util.List;

/**
 * Each nested class wraps one remote method. call puts the named arguments into a JSONObject and
 * passes it, with the method name string, to RpcCall.invoke, and getResult converts the returned
 * object. The JSON keys and method name strings are what reach the remote side, so renaming a Java
 * parameter is harmless but changing a key or a name string is not.
 */
public class CommunityRpc implements ClientInterface {
	// ======================================== Methods ===========================================
	
	public static class AddNewsSupport extends RpcCallBase<Void> {
		public AddNewsSupport() { }

		/**
		 * The request is registered with RpcCall.addRequest only when a non-null callback is
		 * given. The no-argument constructor and a null callback both leave it unregistered.
		 */
		public AddNewsSupport(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 添加保单圈资讯点赞
		 * @param newsId
		 * @return
		 */
		public boolean call(Long newsId) {
			// This builds a fresh CommunityRpc on every call. The class declares no fields, so
			// this behaves the same as passing any other instance.
			return call(newsId, new CommunityRpc());
		}

		/**
		 * 添加保单圈资讯点赞
		 * @param newsId
		 * @param rpcApi
		 * @return
		 */
		public boolean call(Long newsId, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			// Each put sits in its own try, so a failure adding one argument only prints a trace
			// and leaves that key out, and the request is still sent. A null newsId is stored as a
			// key with a null value.
			try {argJO.put("newsId", null == newsId ? null : newsId);} catch (Exception ignore) { ignore.printStackTrace(); }
			// The boolean from RpcCall.invoke is returned unchanged.
			return RpcCall.invoke(rpcApi, "addCommunityNewsSupport", argJO, this);
		}

		/**
		 * 无返回结果
		 * @return
		 */
		@Override
		public Void getResult() {
			// This is a Void request, so the result is always null whatever the server returned.
			return null;
		}
	}

	public static class AddNewsReport extends RpcCallBase<Void> {
		public AddNewsReport() { }

		public AddNewsReport(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 资讯举报新版
		 * @param newsId
		 * @param reason
		 * @return
		 */
		public boolean call(Long newsId, String reason) {
			return call(newsId, reason, new CommunityRpc());
		}

		/**
		 * 资讯举报新版
		 * @param newsId
		 * @param reason
		 * @param rpcApi
		 * @return
		 */
		public boolean call(Long newsId, String reason, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			try {argJO.put("newsId", null == newsId ? null : newsId);} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("reason", null == reason ? null : reason);} catch (Exception ignore) { ignore.printStackTrace(); }
			// The remote name ends in "24", which the class name does not. Keep the string exactly
			// as it is.
			return RpcCall.invoke(rpcApi, "addCommunityNewsReport24", argJO, this);
		}

		/**
		 * 无返回结果
		 * @return
		 */
		@Override
		public Void getResult() {
			return null;
		}
	}

	public static class AddCommentSupport extends RpcCallBase<Void> {
		public AddCommentSupport() { }

		public AddCommentSupport(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 添加保单圈评论点赞
		 * @param commentId
		 * @return
		 */
		public boolean call(Long commentId) {
			return call(commentId, new CommunityRpc());
		}

		/**
		 * 添加保单圈评论点赞
		 * @param commentId
		 * @param rpcApi
		 * @return
		 */
		public boolean call(Long commentId, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			try {argJO.put("commentId", null == commentId ? null : commentId);} catch (Exception ignore) { ignore.printStackTrace(); }
			return RpcCall.invoke(rpcApi, "addCommunityCommentSupport", argJO, this);
		}

		/**
		 * 无返回结果
		 * @return
		 */
		@Override
		public Void getResult() {
			return null;
		}
	}

	public static class AddCommentReport extends RpcCallBase<Void> {
		public AddCommentReport() { }

		public AddCommentReport(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 添加保单圈评论举报
		 * @param commentId
		 * @param reason
		 * @return
		 */
		public boolean call(Long commentId, String reason) {
			return call(commentId, reason, new CommunityRpc());
		}

		/**
		 * 添加保单圈评论举报
		 * @param commentId
		 * @param reason
		 * @param rpcApi
		 * @return
		 */
		public boolean call(Long commentId, String reason, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			try {argJO.put("commentId", null == commentId ? null : commentId);} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("reason", null == reason ? null : reason);} catch (Exception ignore) { ignore.printStackTrace(); }
			// The remote name ends in "24", like the news report method. Keep the string exactly
			// as it is.
			return RpcCall.invoke(rpcApi, "addCommunityCommentReport24", argJO, this);
		}

		/**
		 * 无返回结果
		 * @return
		 */
		@Override
		public Void getResult() {
			return null;
		}
	}

	public static class NewsVote extends RpcCallBase<BXCommunityNewsVote> {
		public NewsVote() { }

		public NewsVote(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 申请或是投票
		 * @param newsId
		 * @param viewPoint
		 * @return
		 */
		public boolean call(Long newsId, int viewPoint) {
			return call(newsId, viewPoint, new CommunityRpc());
		}

		/**
		 * 申请或是投票
		 * @param newsId
		 * @param viewPoint
		 * @param rpcApi
		 * @return
		 */
		public boolean call(Long newsId, int viewPoint, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			try {argJO.put("newsId", null == newsId ? null : newsId);} catch (Exception ignore) { ignore.printStackTrace(); }
			// viewPoint is a primitive int, so this key is always present and never null.
			try {argJO.put("viewPoint",viewPoint);} catch (Exception ignore) { ignore.printStackTrace(); }
			return RpcCall.invoke(rpcApi, "vote", argJO, this);
		}

		/**
		 * 返回执行结果
		 * @return
		 */
		@Override
		public BXCommunityNewsVote getResult() {
			BXCommunityNewsVote resCls = null;
			// Conversion errors are printed and swallowed. A null return means either that there
			// was no result or that it could not be converted to BXCommunityNewsVote.
			try { resCls = ((BXCommunityNewsVote) (ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsVote.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			return resCls;
		}
	}

	public static class UpdateUserLevelUpPrompt extends RpcCallBase<Void> {
		public UpdateUserLevelUpPrompt() { }

		public UpdateUserLevelUpPrompt(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 保单圈用户升级提示
		 * @return
		 */
		public boolean call() {
			return call(new CommunityRpc());
		}

		/**
		 * 保单圈用户升级提示
		 * @param rpcApi
		 * @return
		 */
		public boolean call(CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
						// There are no arguments, so an empty JSONObject is still passed to
						// invoke.
						return RpcCall.invoke(rpcApi, "updateCommunityUserLevelUpPrompt", argJO, this);
		}

		/**
		 * 无返回结果
		 * @return
		 */
		@Override
		public Void getResult() {
			return null;
		}
	}

	public static class UnFocusUser extends RpcCallBase<Boolean> {
		public UnFocusUser() { }

		public UnFocusUser(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 取关用户
		 * @param userUuid
		 * @return
		 */
		public boolean call(String userUuid) {
			return call(userUuid, new CommunityRpc());
		}

		/**
		 * 取关用户
		 * @param userUuid
		 * @param rpcApi
		 * @return
		 */
		public boolean call(String userUuid, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			// The user is identified by a uuid string under "userUuid". A null is sent as an
			// explicit null entry.
			try {argJO.put("userUuid", null == userUuid ? null : userUuid);} catch (Exception ignore) { ignore.printStackTrace(); }
			return RpcCall.invoke(rpcApi, "unFocusUser", argJO, this);
		}

		/**
		 * 返回执行结果
		 * @return
		 */
		@Override
		public Boolean getResult() {
			Boolean resCls = null;
			// Any conversion exception is printed and swallowed. A null result is reported as
			// false, so callers cannot tell a false answer from a missing or unconvertible one.
			try { resCls = ((Boolean) (ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			if(resCls != null) {
			    return resCls;
			}
			else {
			    return false;
			}
		}
	}

	public static class ShareMoments extends RpcCallBase<Void> {
		public ShareMoments() { }

		public ShareMoments(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 保单圈分享统计
		 * @param newsId
		 * @return
		 */
		public boolean call(Long newsId) {
			return call(newsId, new CommunityRpc());
		}

		/**
		 * 保单圈分享统计
		 * @param newsId
		 * @param rpcApi
		 * @return
		 */
		public boolean call(Long newsId, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			try {argJO.put("newsId", null == newsId ? null : newsId);} catch (Exception ignore) { ignore.printStackTrace(); }
			return RpcCall.invoke(rpcApi, "shareMoments", argJO, this);
		}

		/**
		 * 无返回结果
		 * @return
		 */
		@Override
		public Void getResult() {
			return null;
		}
	}

	public static class NewsSearchRpc extends RpcCallBase<BXCommunityNewsList> {
		public NewsSearchRpc() { }

		public NewsSearchRpc(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 资讯搜索
		 * @param keyword
		 * @param timestamp
		 * @return
		 */
		public boolean call(String keyword, Long timestamp) {
			return call(keyword, timestamp, new CommunityRpc());
		}

		/**
		 * 资讯搜索
		 * @param keyword
		 * @param timestamp
		 * @param rpcApi
		 * @return
		 */
		public boolean call(String keyword, Long timestamp, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			try {argJO.put("keyword", null == keyword ? null : keyword);} catch (Exception ignore) { ignore.printStackTrace(); }
			// timestamp is passed through unchanged, and a null becomes an explicit null entry.
			try {argJO.put("timestamp", null == timestamp ? null : timestamp);} catch (Exception ignore) { ignore.printStackTrace(); }
			return RpcCall.invoke(rpcApi, "searchCommunityNews", argJO, this);
		}

		/**
		 * 返回执行结果
		 * @return
		 */
		@Override
		public BXCommunityNewsList getResult() {
			BXCommunityNewsList resCls = null;
			// A null return covers both a missing result and a failed conversion to
			// BXCommunityNewsList.
			try { resCls = ((BXCommunityNewsList) (ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			return resCls;
		}
	}

	public static class NewsFavouriteSaveRpc extends RpcCallBase<Void> {
		public NewsFavouriteSaveRpc() { }

		public NewsFavouriteSaveRpc(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 保单圈资讯收藏
		 * @param newsUuid
		 * @return
		 */
		public boolean call(String newsUuid) {
			return call(newsUuid, new CommunityRpc());
		}

		/**
		 * 保单圈资讯收藏
		 * @param newsUuid
		 * @param rpcApi
		 * @return
		 */
		public boolean call(String newsUuid, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			// The item is identified by its uuid string under "newsUuid", unlike the Long "newsId"
			// used by the vote, support and share requests.
			try {argJO.put("newsUuid", null == newsUuid ? null : newsUuid);} catch (Exception ignore) { ignore.printStackTrace(); }
			return RpcCall.invoke(rpcApi, "saveCommunityNewsFavourite", argJO, this);
		}

		/**
		 * 无返回结果
		 * @return
		 */
		@Override
		public Void getResult() {
			return null;
		}
	}

	public static class PublishMoments520 extends RpcCallBase<Void> {
		public PublishMoments520() { }

		public PublishMoments520(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 发表动态
		 * @param title
		 * @param imgUrl
		 * @param address
		 * @param topicId
		 * @param videoUrl
		 * @return
		 */
		public boolean call(String title, String imgUrl, String address, Long topicId, String videoUrl) {
			return call(title, imgUrl, address, topicId, videoUrl, new CommunityRpc());
		}

		/**
		 * 发表动态
		 * @param title
		 * @param imgUrl
		 * @param address
		 * @param topicId
		 * @param videoUrl
		 * @param rpcApi
		 * @return
		 */
		public boolean call(String title, String imgUrl, String address, Long topicId, String videoUrl, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			try {argJO.put("title", null == title ? null : title);} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("imgUrl", null == imgUrl ? null : imgUrl);} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("address", null == address ? null : address);} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("topicId", null == topicId ? null : topicId);} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("videoUrl", null == videoUrl ? null : videoUrl);} catch (Exception ignore) { ignore.printStackTrace(); }
			// "publishMoments520" is a separate remote method from "publishMoments". This one
			// sends "videoUrl" and does not send "device".
			return RpcCall.invoke(rpcApi, "publishMoments520", argJO, this);
		}

		/**
		 * 无返回结果
		 * @return
		 */
		@Override
		public Void getResult() {
			return null;
		}
	}

	public static class PublishMoments extends RpcCallBase<Void> {
		public PublishMoments() { }

		public PublishMoments(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 说说发表
		 * @param title
		 * @param imgUrl
		 * @param address
		 * @param device
		 * @param topicId
		 * @return
		 */
		public boolean call(String title, String imgUrl, String address, String device, Long topicId) {
			return call(title, imgUrl, address, device, topicId, new CommunityRpc());
		}

		/**
		 * 说说发表
		 * @param title
		 * @param imgUrl
		 * @param address
		 * @param device
		 * @param topicId
		 * @param rpcApi
		 * @return
		 */
		public boolean call(String title, String imgUrl, String address, String device, Long topicId, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			try {argJO.put("title", null == title ? null : title);} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("imgUrl", null == imgUrl ? null : imgUrl);} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("address", null == address ? null : address);} catch (Exception ignore) { ignore.printStackTrace(); }
			// "device" is sent only by this class. PublishMoments520 sends "videoUrl" in its
			// place.
			try {argJO.put("device", null == device ? null : device);} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("topicId", null == topicId ? null : topicId);} catch (Exception ignore) { ignore.printStackTrace(); }
			return RpcCall.invoke(rpcApi, "publishMoments", argJO, this);
		}

		/**
		 * 无返回结果
		 * @return
		 */
		@Override
		public Void getResult() {
			return null;
		}
	}

	public static class PublishInsurance extends RpcCallBase<BXPublishInsuranceInfo> {
		public PublishInsurance() { }

		public PublishInsurance(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 发布闲聊
		 * @param content
		 * @param imgUrls
		 * @param videoUrl
		 * @param subjectName
		 * @return
		 */
		public boolean call(String content, List<String> imgUrls, String videoUrl, String subjectName) {
			return call(content, imgUrls, videoUrl, subjectName, new CommunityRpc());
		}

		/**
		 * 发布闲聊
		 * @param content
		 * @param imgUrls
		 * @param videoUrl
		 * @param subjectName
		 * @param rpcApi
		 * @return
		 */
		public boolean call(String content, List<String> imgUrls, String videoUrl, String subjectName, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			try {argJO.put("content", null == content ? null : content);} catch (Exception ignore) { ignore.printStackTrace(); }
			// The caller's list is copied element by element into a new JSONArray, so later
			// changes to that list do not reach argJO. A null list is stored as an explicit null
			// under "imgUrls", an empty list becomes an empty array, and null elements are copied
			// as they are.
			try {if(null == imgUrls){argJO.put("imgUrls", null);}else{JSONArray argListJO = new JSONArray();if(null != imgUrls){for (String arg_listMember : imgUrls) {argListJO.add(arg_listMember);}}; argJO.put("imgUrls", argListJO);}} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("videoUrl", null == videoUrl ? null : videoUrl);} catch (Exception ignore) { ignore.printStackTrace(); }
			// The last argument is sent under "subjectName". PublishGossip uses "companyName"
			// instead, so the two keys are not interchangeable.
			try {argJO.put("subjectName", null == subjectName ? null : subjectName);} catch (Exception ignore) { ignore.printStackTrace(); }
			return RpcCall.invoke(rpcApi, "publishInsurance", argJO, this);
		}

		/**
		 * 返回执行结果
		 * @return
		 */
		@Override
		public BXPublishInsuranceInfo getResult() {
			BXPublishInsuranceInfo resCls = null;
			// A null return covers both a missing result and a failed conversion to
			// BXPublishInsuranceInfo.
			try { resCls = ((BXPublishInsuranceInfo) (ConvertUtils.jsonObjectToObject(getReturnObject(), BXPublishInsuranceInfo.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			return resCls;
		}
	}

	public static class PublishGossip extends RpcCallBase<Void> {
		public PublishGossip() { }

		public PublishGossip(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 发表动态
		 * @param content
		 * @param imgUrls
		 * @param videoUrl
		 * @param companyName
		 * @return
		 */
		public boolean call(String content, List<String> imgUrls, String videoUrl, String companyName) {
			return call(content, imgUrls, videoUrl, companyName, new CommunityRpc());
		}

		/**
		 * 发表动态
		 * @param content
		 * @param imgUrls
		 * @param videoUrl
		 * @param companyName
		 * @param rpcApi
		 * @return
		 */
		public boolean call(String content, List<String> imgUrls, String videoUrl, String companyName, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			try {argJO.put("content", null == content ? null : content);} catch (Exception ignore) { ignore.printStackTrace(); }
			// The copy rules match PublishInsurance. A null list gives a null "imgUrls" entry, an
			// empty list gives an empty array, and the JSONArray does not share storage with the
			// caller's list.
			try {if(null == imgUrls){argJO.put("imgUrls", null);}else{JSONArray argListJO = new JSONArray();if(null != imgUrls){for (String arg_listMember : imgUrls) {argListJO.add(arg_listMember);}}; argJO.put("imgUrls", argListJO);}} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("videoUrl", null == videoUrl ? null : videoUrl);} catch (Exception ignore) { ignore.printStackTrace(); }
			// This sends "companyName", not the "subjectName" that PublishInsurance uses.
			try {argJO.put("companyName", null == companyName ? null : companyName);} catch (Exception ignore) { ignore.printStackTrace(); }
			return RpcCall.invoke(rpcApi, "publishGossip", argJO, this);
		}

		/**
		 * 无返回结果
		 * @return
		 */
		@Override
		public Void getResult() {
			return null;
		}
	}

	public static class LeaveGroup extends RpcCallBase<Void> {
		public LeaveGroup() { }

		public LeaveGroup(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 退群
		 * @param groupUserRelationId
		 * @return
		 */
		public boolean call(Long groupUserRelationId) {
			return call(groupUserRelationId, new CommunityRpc());
		}

		/**
		 * 退群
		 * @param groupUserRelationId
		 * @param rpcApi
		 * @return
		 */
		public boolean call(Long groupUserRelationId, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			// The key is the relation id, not the group id that JoinGroup sends under "groupId".
			try {argJO.put("groupUserRelationId", null == groupUserRelationId ? null : groupUserRelationId);} catch (Exception ignore) { ignore.printStackTrace(); }
			return RpcCall.invoke(rpcApi, "leaveGroup", argJO, this);
		}

		/**
		 * 无返回结果
		 * @return
		 */
		@Override
		public Void getResult() {
			return null;
		}
	}

	public static class JoinGroup extends RpcCallBase<Long> {
		public JoinGroup() { }

		public JoinGroup(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 加群
		 * @param groupId
		 * @return
		 */
		public boolean call(Long groupId) {
			return call(groupId, new CommunityRpc());
		}

		/**
		 * 加群
		 * @param groupId
		 * @param rpcApi
		 * @return
		 */
		public boolean call(Long groupId, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			// A null groupId is still sent as a null entry. The returned Long is read in
			// getResult.
			try {argJO.put("groupId", null == groupId ? null : groupId);} catch (Exception ignore) { ignore.printStackTrace(); }
			return RpcCall.invoke(rpcApi, "joinGroup", argJO, this);
		}

		/**
		 * 返回执行结果
		 * @return
		 */
		@Override
		public Long getResult() {
			Long resCls = null;
			// A failed conversion leaves this null, so callers must check for null before unboxing
			// the Long.
			try { resCls = ((Long) (ConvertUtils.jsonObjectToObject(getReturnObject(), Long.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			return resCls;
		}
	}

	public static class IsFavourite extends RpcCallBase<Boolean> {
		public IsFavourite() { }

		public IsFavourite(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 保单圈资讯是否收藏
		 * @param newsUuid
		 * @return
		 */
		public boolean call(String newsUuid) {
			return call(newsUuid, new CommunityRpc());
		}

		/**
		 * 保单圈资讯是否收藏
		 * @param newsUuid
		 * @param rpcApi
		 * @return
		 */
		public boolean call(String newsUuid, CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
			// This uses the same "newsUuid" key as NewsFavouriteSaveRpc.
			try {argJO.put("newsUuid", null == newsUuid ? null : newsUuid);} catch (Exception ignore) { ignore.printStackTrace(); }
			return RpcCall.invoke(rpcApi, "isFavourite", argJO, this);
		}

		/**
		 * 返回执行结果
		 * @return
		 */
		@Override
		public Boolean getResult() {
			Boolean resCls = null;
			// A null or failed conversion also becomes false here, which hides errors behind a
			// "not favourite" answer.
			try { resCls = ((Boolean) (ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			if(resCls != null) {
			    return resCls;
			}
			else {
			    return false;
			}
		}
	}

	public static class HasNewMsg extends RpcCallBase<Boolean> {
		public HasNewMsg() { }

		public HasNewMsg(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 是否有新消息
		 * @return
		 */
		public boolean call() {
			return call(new CommunityRpc());
		}

		/**
		 * 是否有新消息
		 * @param rpcApi
		 * @return
		 */
		public boolean call(CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
						// There are no arguments, so an empty JSONObject is passed.
						return RpcCall.invoke(rpcApi, "hasNewMsg", argJO, this);
		}

		/**
		 * 返回执行结果
		 * @return
		 */
		@Override
		public Boolean getResult() {
			Boolean resCls = null;
			// A null or failed conversion becomes false, so a failed lookup reads the same as "no
			// new message".
			try { resCls = ((Boolean) (ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			if(resCls != null) {
			    return resCls;
			}
			else {
			    return false;
			}
		}
	}

	public static class VisitorAssistantGuideContent extends RpcCallBase<String> {
		public VisitorAssistantGuideContent() { }

		public VisitorAssistantGuideContent(RpcContextCallback rpcCtxCallback) {
			setRpcContextCallback(rpcCtxCallback);
			if (null != rpcCtxCallback) {
				RpcCall.addRequest(this);
							}
		}

		/**
		 * 用户协助引导语
		 * @return
		 */
		public boolean call() {
			return call(new CommunityRpc());
		}

		/**
		 * 用户协助引导语
		 * @param rpcApi
		 * @return
		 */
		public boolean call(CommunityRpc rpcApi) {
			JSONObject argJO = new JSONObject();
						// There are no arguments. The remote name is
						// "getVisitorAssistantGuideDefaultContent", not the class name.
						return RpcCall.invoke(rpcApi, "getVisitorAssistantGuideDefaultContent", argJO, this);
		}

		/**
		 * 返回执行结果
		 * @return
		 */
		@Override
		public String getResult() {
			String resCls = null;
			// A null return covers both a missing result and a failed conversion.
			try { resCls = ((String) (ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			return resCls;
		}
	}
}
