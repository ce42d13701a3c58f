/*
 * Gives client code typed, blocking access to a remote community service over a generic RPC layer.
 * Each public method of ICommunityService creates or reuses a call object, clears its asynchronous
 * flag and runs it against this service instance. Each nested call class copies its arguments into
 * a JSONObject keyed by parameter name and passes that, with a method-name string, to
 * RpcCall.invoke. Its getResult later converts the reply through ConvertUtils or, for Void calls,
 * returns null. The ClientInterface methods build the target address from a URL prefix (the
 * instance override or ServerConfig) plus the fixed path "community/1/"; the only shared state is
 * the static methodPathMap.
 */
package com.sollevia.bxs.service.community;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.community.BXCommunityCommentList;
import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityMsgList;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunityNewsType;
import com.sollevia.bxs.model.community.BXCommunitySubBanner;
import com.sollevia.bxs.model.community.BXCommunityTopNewsList;

import java.util.HashMap;
import java.util.List;

/**
 * Plays two roles at once: it answers the routing questions the RPC layer asks through
 * ClientInterface, and it offers a pair of blocking wrapper methods per remote operation.
 * Instances hold only three settings, so the no-service call overloads in the nested classes
 * create a fresh one each time.
 */
public class ICommunityService implements ClientInterface {

    /**
     * Static, so one map is shared by every instance. It is private and nothing in this class ever
     * puts an entry into it, so getMethodPathMap always ends up returning the method name it was
     * given.
     */
    private static HashMap<String, String> methodPathMap = null;
    /**
     * Null by default, which makes getUrlPrefix ask ServerConfig. Once setUrlPrefix stores a
     * non-null value, that value is used unchanged for every method called through this instance.
     */
    private String urlPrefix = null;
    /**
     * Starts true and is returned as is by isSecurity; only setSecurity on this same instance
     * changes it.
     */
    private boolean security = true;
    /**
     * Starts true and is returned by isSupportWebsocketProxy; only setSupportWebsocketProxy on
     * this instance changes it.
     */
    private boolean supportWebsocketProxy = true;

    /**
     * 举报评论
     */
    public AddCommunityCommentReport addCommunityCommentReport(Long commentId) {
        // Delegates with a null call object, so the overload below builds a new
        // AddCommunityCommentReport for each call made through this short form.
        return addCommunityCommentReport(commentId, null);
    }

    /**
     * 举报评论
     */
    public AddCommunityCommentReport addCommunityCommentReport(Long commentId, AddCommunityCommentReport rpcCall) {
        // A caller may pass its own call object, for example one built with an RpcContextCallback;
        // only when none is given does this create a plain one with the no-argument constructor.
        if (rpcCall == null) {
            rpcCall = new AddCommunityCommentReport();
        }
        // The flag is cleared on every call, including on a caller-supplied object, so any
        // asynchronous setting it carried is overridden before the request is made.
        rpcCall.setAsyncCall(false);
        // Passing this, instead of using the nested one-argument call that makes its own service,
        // sends the request with this instance's urlPrefix, security and proxy settings.
        rpcCall.call(commentId, this);
        // The same object is handed back so the caller can read the outcome from it; for this call
        // type getResult is always null.
        return rpcCall;
    }

    /**
     * 举报评论
     */
    public AddCommunityCommentReport24 addCommunityCommentReport24(Long commentId, String reason) {
        // Same delegation as the other short forms; the reason text is forwarded as is and ends up
        // under the "reason" key.
        return addCommunityCommentReport24(commentId, reason, null);
    }

    /**
     * 举报评论
     */
    public AddCommunityCommentReport24 addCommunityCommentReport24(Long commentId, String reason, AddCommunityCommentReport24 rpcCall) {
        if (rpcCall == null) {
            rpcCall = new AddCommunityCommentReport24();
        }
        rpcCall.setAsyncCall(false);
        // The order of arguments matches the nested call signature: commentId first, then reason,
        // then the service.
        rpcCall.call(commentId, reason, this);
        return rpcCall;
    }

    /**
     * 点赞评论
     */
    public AddCommunityCommentSupport addCommunityCommentSupport(Long commentId) {
        // Passes null so a new AddCommunityCommentSupport is created by the overload below.
        return addCommunityCommentSupport(commentId, null);
    }

    /**
     * 点赞评论
     */
    public AddCommunityCommentSupport addCommunityCommentSupport(Long commentId, AddCommunityCommentSupport rpcCall) {
        if (rpcCall == null) {
            rpcCall = new AddCommunityCommentSupport();
        }
        rpcCall.setAsyncCall(false);
        // Only the comment id is sent; the call returns the invoke outcome, and the object's
        // getResult is always null.
        rpcCall.call(commentId, this);
        return rpcCall;
    }

    /**
     * 举报动态
     */
    public AddCommunityNewsReport addCommunityNewsReport(Long newsId) {
        // Delegates with no call object, leaving creation to the two-argument overload.
        return addCommunityNewsReport(newsId, null);
    }

    /**
     * 举报动态
     */
    public AddCommunityNewsReport addCommunityNewsReport(Long newsId, AddCommunityNewsReport rpcCall) {
        if (rpcCall == null) {
            rpcCall = new AddCommunityNewsReport();
        }
        rpcCall.setAsyncCall(false);
        // The news id goes into the "newsId" key of the request body, and this instance supplies
        // the routing settings.
        rpcCall.call(newsId, this);
        return rpcCall;
    }

    /**
     * 举报动态
     */
    public AddCommunityNewsReport24 addCommunityNewsReport24(Long newsId, String reason) {
        // The reason string may be null; it is put into the request under "reason" without any
        // check.
        return addCommunityNewsReport24(newsId, reason, null);
    }

    /**
     * 举报动态
     */
    public AddCommunityNewsReport24 addCommunityNewsReport24(Long newsId, String reason, AddCommunityNewsReport24 rpcCall) {
        if (rpcCall == null) {
            rpcCall = new AddCommunityNewsReport24();
        }
        rpcCall.setAsyncCall(false);
        // newsId and reason are passed in the same order as the nested call signature expects.
        rpcCall.call(newsId, reason, this);
        return rpcCall;
    }

    /**
     * 点赞
     */
    public AddCommunityNewsSupport addCommunityNewsSupport(Long newsId) {
        // Short form; a new AddCommunityNewsSupport object is made for each call.
        return addCommunityNewsSupport(newsId, null);
    }

    /**
     * 点赞
     */
    public AddCommunityNewsSupport addCommunityNewsSupport(Long newsId, AddCommunityNewsSupport rpcCall) {
        if (rpcCall == null) {
            rpcCall = new AddCommunityNewsSupport();
        }
        rpcCall.setAsyncCall(false);
        // Runs the request with this instance's settings; the returned object's getResult is
        // always null since the call type is Void.
        rpcCall.call(newsId, this);
        return rpcCall;
    }

    /**
     * Forwards getCategory(), which is always null here, so ServerConfig records the try for a
     * null category, the same one every method of this service uses.
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * 添加评论
     */
    public CommunityComment communityComment(Long newsId, String content, String imgUrls, Long replyTo) {
        // imgUrls here is a single String, unlike communityPost, which takes a List of strings;
        // replyTo may be null and is sent as null.
        return communityComment(newsId, content, imgUrls, replyTo, null);
    }

    /**
     * 添加评论
     */
    public CommunityComment communityComment(Long newsId, String content, String imgUrls, Long replyTo, CommunityComment rpcCall) {
        if (rpcCall == null) {
            rpcCall = new CommunityComment();
        }
        rpcCall.setAsyncCall(false);
        // Arguments are passed in the nested signature's order: newsId, content, imgUrls, replyTo,
        // then the service.
        rpcCall.call(newsId, content, imgUrls, replyTo, this);
        return rpcCall;
    }

    /**
     * 发动态
     */
    public CommunityPost communityPost(String title, String content, List<String> imgUrls, Long groupId) {
        // Delegates with a null call object; imgUrls may be null or empty, and the nested call
        // treats these two cases differently.
        return communityPost(title, content, imgUrls, groupId, null);
    }

    /**
     * 发动态
     */
    public CommunityPost communityPost(String title, String content, List<String> imgUrls, Long groupId, CommunityPost rpcCall) {
        if (rpcCall == null) {
            rpcCall = new CommunityPost();
        }
        rpcCall.setAsyncCall(false);
        // Passes title, content, the image list and groupId in that order; the list is copied into
        // a JSONArray inside the nested call.
        rpcCall.call(title, content, imgUrls, groupId, this);
        return rpcCall;
    }

    /**
     * 删除评论
     */
    public DelComment delComment(Long commentId, Long newsId) {
        // Both ids are needed; the comment id comes first and the news id second.
        return delComment(commentId, newsId, null);
    }

    /**
     * 删除评论
     */
    public DelComment delComment(Long commentId, Long newsId, DelComment rpcCall) {
        if (rpcCall == null) {
            rpcCall = new DelComment();
        }
        rpcCall.setAsyncCall(false);
        // Swapping the two Long arguments would compile but send each id under the other key,
        // since the nested call puts them by position.
        rpcCall.call(commentId, newsId, this);
        return rpcCall;
    }

    /**
     * 取消收藏
     */
    public DelCommunityNewsFavourite delCommunityNewsFavourite(Long favouriteId) {
        // Takes the favourite's own id, not the news uuid used by saveCommunityNewsFavourite and
        // isFavourite.
        return delCommunityNewsFavourite(favouriteId, null);
    }

    /**
     * 取消收藏
     */
    public DelCommunityNewsFavourite delCommunityNewsFavourite(Long favouriteId, DelCommunityNewsFavourite rpcCall) {
        if (rpcCall == null) {
            rpcCall = new DelCommunityNewsFavourite();
        }
        rpcCall.setAsyncCall(false);
        // Sent under the "favouriteId" key; getResult on the returned object is always null.
        rpcCall.call(favouriteId, this);
        return rpcCall;
    }

    /**
     * Returns null in every case; getMethodCategory, getUrlPrefix and addTryCount all pass this
     * value on, so all methods of this service share one null category.
     */
    @Override
    public String getCategory() {
        return null;
    }

    /**
     * A literal string rather than one read from the class, so moving or renaming the class leaves
     * it unchanged; getUrlPrefix passes it to ServerConfig.
     */
    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.community.ICommunityService";
    }

    /**
     * 获取动态类型列表
     */
    public GetCommunitNewsType getCommunitNewsType(Long groupId) {
        // Short form; the result on the returned object is a List of BXCommunityNewsType for the
        // given group.
        return getCommunitNewsType(groupId, null);
    }

    /**
     * 获取动态类型列表
     */
    public GetCommunitNewsType getCommunitNewsType(Long groupId, GetCommunitNewsType rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetCommunitNewsType();
        }
        rpcCall.setAsyncCall(false);
        // The group id goes into "groupId"; a null group id is still put into the request, with a
        // null value.
        rpcCall.call(groupId, this);
        return rpcCall;
    }

    /**
     * 获取评论列表
     */
    public GetCommunityCommentListMore getCommunityCommentListMore(Long newsId, Long timestamp) {
        // timestamp is sent next to newsId; both may be null and are forwarded as null.
        return getCommunityCommentListMore(newsId, timestamp, null);
    }

    /**
     * 获取评论列表
     */
    public GetCommunityCommentListMore getCommunityCommentListMore(Long newsId, Long timestamp, GetCommunityCommentListMore rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetCommunityCommentListMore();
        }
        rpcCall.setAsyncCall(false);
        // Order is newsId, timestamp, then service, matching the nested call.
        rpcCall.call(newsId, timestamp, this);
        return rpcCall;
    }

    /**
     * 获取圈子公共信息
     */
    public GetCommunityCommonInfo getCommunityCommonInfo() {
        // No parameters; the request body sent is an empty JSONObject.
        return getCommunityCommonInfo(null);
    }

    /**
     * 获取圈子公共信息
     */
    public GetCommunityCommonInfo getCommunityCommonInfo(GetCommunityCommonInfo rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetCommunityCommonInfo();
        }
        rpcCall.setAsyncCall(false);
        // Uses the service-only call overload, since this operation takes no arguments.
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 获取圈子信息
     */
    public GetCommunityGroupInfo getCommunityGroupInfo(Long groupId) {
        // Short form; the result is a single BXCommunityGroup.
        return getCommunityGroupInfo(groupId, null);
    }

    /**
     * 获取圈子信息
     */
    public GetCommunityGroupInfo getCommunityGroupInfo(Long groupId, GetCommunityGroupInfo rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetCommunityGroupInfo();
        }
        rpcCall.setAsyncCall(false);
        // Sends the group id under "groupId" with this instance's routing settings.
        rpcCall.call(groupId, this);
        return rpcCall;
    }

    /**
     * 获取圈子列表
     */
    public GetCommunityGroupList getCommunityGroupList() {
        // No parameters; the result is a List whose elements are converted to BXCommunityGroup.
        return getCommunityGroupList(null);
    }

    /**
     * 获取圈子列表
     */
    public GetCommunityGroupList getCommunityGroupList(GetCommunityGroupList rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetCommunityGroupList();
        }
        rpcCall.setAsyncCall(false);
        // Only the service is passed; the body is an empty JSONObject.
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 获取消息列表
     */
    public GetCommunityMsgList getCommunityMsgList(Long timestamp) {
        // timestamp may be null and is then sent as null under "timestamp".
        return getCommunityMsgList(timestamp, null);
    }

    /**
     * 获取消息列表
     */
    public GetCommunityMsgList getCommunityMsgList(Long timestamp, GetCommunityMsgList rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetCommunityMsgList();
        }
        rpcCall.setAsyncCall(false);
        // The result on the returned object is a BXCommunityMsgList.
        rpcCall.call(timestamp, this);
        return rpcCall;
    }

    /**
     * 获取动态列表
     */
    public GetCommunityNewsList getCommunityNewsList(Long timestamp) {
        // Takes only a timestamp, unlike getCommunityNewsList24, which also takes a group and a
        // type.
        return getCommunityNewsList(timestamp, null);
    }

    /**
     * 获取动态列表
     */
    public GetCommunityNewsList getCommunityNewsList(Long timestamp, GetCommunityNewsList rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetCommunityNewsList();
        }
        rpcCall.setAsyncCall(false);
        // Sends only the "timestamp" key; the reply is converted to BXCommunityNewsList.
        rpcCall.call(timestamp, this);
        return rpcCall;
    }

    /**
     * 获取动态列表
     */
    public GetCommunityNewsList24 getCommunityNewsList24(Long timestamp, Long groupId, Integer type) {
        // All three filters may be null; each is then put into the request with a null value.
        return getCommunityNewsList24(timestamp, groupId, type, null);
    }

    /**
     * 获取动态列表
     */
    public GetCommunityNewsList24 getCommunityNewsList24(Long timestamp, Long groupId, Integer type, GetCommunityNewsList24 rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetCommunityNewsList24();
        }
        rpcCall.setAsyncCall(false);
        // The order is timestamp, groupId, type; swapping the two Long arguments would compile but
        // send them under each other's key.
        rpcCall.call(timestamp, groupId, type, this);
        return rpcCall;
    }

    /**
     * 获取banner信息
     */
    public GetCommunitySubBanner getCommunitySubBanner() {
        // No arguments; the result is a BXCommunitySubBanner.
        return getCommunitySubBanner(null);
    }

    /**
     * 获取banner信息
     */
    public GetCommunitySubBanner getCommunitySubBanner(GetCommunitySubBanner rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetCommunitySubBanner();
        }
        rpcCall.setAsyncCall(false);
        // Sends an empty body with this instance's settings.
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 获取置顶动态列表
     */
    public GetCommunityTopNewsList getCommunityTopNewsList() {
        // No arguments; this form's result type is BXCommunityTopNewsList, while
        // getCommunityTopNewsList24 returns BXCommunityNewsList.
        return getCommunityTopNewsList(null);
    }

    /**
     * 获取置顶动态列表
     */
    public GetCommunityTopNewsList getCommunityTopNewsList(GetCommunityTopNewsList rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetCommunityTopNewsList();
        }
        rpcCall.setAsyncCall(false);
        // Uses the no-argument nested call with this service, so the body is empty.
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 获取置顶动态列表
     */
    public GetCommunityTopNewsList24 getCommunityTopNewsList24(Long groupId) {
        // Takes a group id, unlike getCommunityTopNewsList, which takes none.
        return getCommunityTopNewsList24(groupId, null);
    }

    /**
     * 获取置顶动态列表
     */
    public GetCommunityTopNewsList24 getCommunityTopNewsList24(Long groupId, GetCommunityTopNewsList24 rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetCommunityTopNewsList24();
        }
        rpcCall.setAsyncCall(false);
        // Sends "groupId" only; the reply is converted to BXCommunityNewsList.
        rpcCall.call(groupId, this);
        return rpcCall;
    }

    /**
     * 获取收藏动态列表
     */
    public GetFavouriteCommunityNewsList getFavouriteCommunityNewsList(Long timestamp) {
        // timestamp may be null; the result is a BXCommunityNewsList.
        return getFavouriteCommunityNewsList(timestamp, null);
    }

    /**
     * 获取收藏动态列表
     */
    public GetFavouriteCommunityNewsList getFavouriteCommunityNewsList(Long timestamp, GetFavouriteCommunityNewsList rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetFavouriteCommunityNewsList();
        }
        rpcCall.setAsyncCall(false);
        // Sends the timestamp under "timestamp" using this instance's routing settings.
        rpcCall.call(timestamp, this);
        return rpcCall;
    }

    /**
     * Joins the prefix and the fixed path; the method name only helps choose the prefix and is not
     * itself appended here. Example: after setUrlPrefix("p/") the result is "p/community/1/" for
     * any method name.
     */
    @Override
    public String getFullUrl(String methodName) {
        return getUrlPrefix(methodName) + getUrlPath();
    }

    /**
     * Ignores methodName and returns getCategory(), so every method shares the same null category.
     */
    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    /**
     * Looks up an alternative path for a method name and falls back to the name itself.
     */
    @Override
    public String getMethodPathMap(String methodName) {
        // The map is created on first use rather than at class load.
        if (methodPathMap == null) {
            // The lock is on this instance, and the field is checked again inside it so that a map
            // created meanwhile is not replaced.
            synchronized (this) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<>();
                }
            }
        }
        // No entries are ever added, so this lookup yields null for every name.
        String path = methodPathMap.get(methodName);
        // With no mapping the method name is returned unchanged, e.g. "joinGroup" gives
        // "joinGroup".
        return path == null ? methodName : path;
    }

    /**
     * 获取新消息数
     */
    public GetNewMsgCount getNewMsgCount() {
        // No arguments; the result is an Integer that may be null.
        return getNewMsgCount(null);
    }

    /**
     * 获取新消息数
     */
    public GetNewMsgCount getNewMsgCount(GetNewMsgCount rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetNewMsgCount();
        }
        rpcCall.setAsyncCall(false);
        // Sends an empty body with this instance's settings.
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 获取我的动态列表
     */
    public GetOwnCommunityNewsList getOwnCommunityNewsList(Long timestamp) {
        // timestamp may be null and is then forwarded as null.
        return getOwnCommunityNewsList(timestamp, null);
    }

    /**
     * 获取我的动态列表
     */
    public GetOwnCommunityNewsList getOwnCommunityNewsList(Long timestamp, GetOwnCommunityNewsList rpcCall) {
        if (rpcCall == null) {
            rpcCall = new GetOwnCommunityNewsList();
        }
        rpcCall.setAsyncCall(false);
        // The reply is converted to BXCommunityNewsList by the nested getResult.
        rpcCall.call(timestamp, this);
        return rpcCall;
    }

    /**
     * A literal short name, kept separately from getClassName; both must be edited by hand if the
     * class is renamed.
     */
    @Override
    public String getSimpleClassName() {
        return "ICommunityService";
    }

    /**
     * The "1" in this path is typed separately from getVersion, so changing one does not change
     * the other.
     */
    @Override
    public String getUrlPath() {
        return "community/1/";
    }

    /**
     * Chooses the prefix in a fixed order: first the instance override from setUrlPrefix, then
     * ServerConfig.
     */
    @Override
    public String getUrlPrefix(String methodName) {
        // When urlPrefix is null, ServerConfig receives the null category and the literal class
        // name; a non-null override wins for every method.
        return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    /**
     * Returns the constant 1 regardless of instance settings.
     */
    @Override
    public int getVersion() {
        return 1;
    }

    /**
     * 是否有新消息
     */
    public HasNewMsg hasNewMsg() {
        // No arguments; the nested getResult turns a missing or unconvertible reply into false.
        return hasNewMsg(null);
    }

    /**
     * 是否有新消息
     */
    public HasNewMsg hasNewMsg(HasNewMsg rpcCall) {
        if (rpcCall == null) {
            rpcCall = new HasNewMsg();
        }
        rpcCall.setAsyncCall(false);
        // Sends an empty body with this instance's settings.
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 是否收藏
     */
    public IsFavourite isFavourite(String newsUuid) {
        // Identifies the news item by its uuid string, not by the numeric id used by the support
        // and report calls.
        return isFavourite(newsUuid, null);
    }

    /**
     * 是否收藏
     */
    public IsFavourite isFavourite(String newsUuid, IsFavourite rpcCall) {
        if (rpcCall == null) {
            rpcCall = new IsFavourite();
        }
        rpcCall.setAsyncCall(false);
        // The uuid goes under "newsUuid"; getResult yields false when the reply cannot be
        // converted.
        rpcCall.call(newsUuid, this);
        return rpcCall;
    }

    /**
     * Returns the per-instance flag, true unless setSecurity(false) was called.
     */
    @Override
    public boolean isSecurity() {
        return security;
    }

    /**
     * Returns the per-instance flag, true unless setSupportWebsocketProxy(false) was called.
     */
    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    /**
     * 加入圈子
     */
    public JoinGroup joinGroup(Long groupId) {
        // Short form; the result on the returned object is a Long.
        return joinGroup(groupId, null);
    }

    /**
     * 加入圈子
     */
    public JoinGroup joinGroup(Long groupId, JoinGroup rpcCall) {
        if (rpcCall == null) {
            rpcCall = new JoinGroup();
        }
        rpcCall.setAsyncCall(false);
        // Sends the group id under "groupId" with this instance's settings.
        rpcCall.call(groupId, this);
        return rpcCall;
    }

    /**
     * 离开圈子
     */
    public LeaveGroup leaveGroup(Long groupUserRelationId) {
        // Takes a groupUserRelationId rather than a group id; the value is sent under that exact
        // key.
        return leaveGroup(groupUserRelationId, null);
    }

    /**
     * 离开圈子
     */
    public LeaveGroup leaveGroup(Long groupUserRelationId, LeaveGroup rpcCall) {
        if (rpcCall == null) {
            rpcCall = new LeaveGroup();
        }
        rpcCall.setAsyncCall(false);
        // The returned object's getResult is always null because the call type is Void.
        rpcCall.call(groupUserRelationId, this);
        return rpcCall;
    }

    /**
     * 收藏
     */
    public SaveCommunityNewsFavourite saveCommunityNewsFavourite(String newsUuid) {
        // Uses the news uuid, the same identifier as isFavourite.
        return saveCommunityNewsFavourite(newsUuid, null);
    }

    /**
     * 收藏
     */
    public SaveCommunityNewsFavourite saveCommunityNewsFavourite(String newsUuid, SaveCommunityNewsFavourite rpcCall) {
        if (rpcCall == null) {
            rpcCall = new SaveCommunityNewsFavourite();
        }
        rpcCall.setAsyncCall(false);
        // Sends the uuid under "newsUuid"; getResult is always null.
        rpcCall.call(newsUuid, this);
        return rpcCall;
    }

    /**
     * 搜索动态
     */
    public SearchCommunityNews searchCommunityNews(String keyword, Long timestamp) {
        // Both keyword and timestamp may be null and are then sent as null.
        return searchCommunityNews(keyword, timestamp, null);
    }

    /**
     * 搜索动态
     */
    public SearchCommunityNews searchCommunityNews(String keyword, Long timestamp, SearchCommunityNews rpcCall) {
        if (rpcCall == null) {
            rpcCall = new SearchCommunityNews();
        }
        rpcCall.setAsyncCall(false);
        // Order is keyword then timestamp, matching the nested call.
        rpcCall.call(keyword, timestamp, this);
        return rpcCall;
    }

    /**
     * Returns this so settings can be chained, e.g. new
     * ICommunityService().setSecurity(false).setUrlPrefix(p).
     */
    public ICommunityService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    /**
     * Returns this for chaining; affects only this instance.
     */
    public ICommunityService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * Setting null again makes getUrlPrefix fall back to ServerConfig.
     */
    public ICommunityService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * 搜索动态
     */
    public static class SearchCommunityNews extends RpcCallBase<BXCommunityNewsList> {

        /**
         * Leaves the context callback unset and registers nothing with RpcCall.
         */
        public SearchCommunityNews() {

        }

        /**
         * The callback is stored first; the object is passed to RpcCall.addRequest only when the
         * callback is non-null, and this happens at construction, before any call.
         */
        public SearchCommunityNews(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Builds a new default ICommunityService, so overrides made on any other instance are not
         * used for this request.
         */
        public boolean call(String keyword, Long timestamp) {
            return call(keyword, timestamp, new ICommunityService());
        }

        public boolean call(String keyword, Long timestamp, ICommunityService service) {
            // A new body is built on every call, so repeated calls on the same object do not reuse
            // old fields.
            JSONObject jsonObject = new JSONObject();
            try {
                // Each put has its own try block, so if one field fails the error is printed and
                // the remaining fields and the invoke still go ahead.
                jsonObject.put("keyword", keyword);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                // The conditional yields the same value either way; a null timestamp is still put
                // under the key with a null value.
                jsonObject.put("timestamp", timestamp == null ? null : timestamp);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Returns whatever boolean RpcCall.invoke gives back; the "searchCommunityNews" string
            // must match the remote method name.
            return RpcCall.invoke(service, "searchCommunityNews", jsonObject, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                // Converts getReturnObject() into BXCommunityNewsList, passing the
                // isConfusionMode() flag; any exception is printed and null is returned instead.
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 收藏
     */
    public static class SaveCommunityNewsFavourite extends RpcCallBase<Void> {

        /**
         * Plain object without a callback, as used by the outer wrapper.
         */
        public SaveCommunityNewsFavourite() {

        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public SaveCommunityNewsFavourite(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a fresh default service, ignoring any instance the caller configured elsewhere.
         */
        public boolean call(String newsUuid) {
            return call(newsUuid, new ICommunityService());
        }

        public boolean call(String newsUuid, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The uuid may be null and is then stored with a null value.
                jsonObject.put("newsUuid", newsUuid);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // The method-name string passed here is what identifies the operation to the RPC
            // layer.
            return RpcCall.invoke(service, "saveCommunityNewsFavourite", jsonObject, this);
        }

        /**
         * No reply conversion takes place; the result is null whatever the server returned.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 离开圈子
     */
    public static class LeaveGroup extends RpcCallBase<Void> {

        /**
         * No callback is set and nothing is registered.
         */
        public LeaveGroup() {

        }

        /**
         * Stores the callback, then registers with RpcCall only when it is non-null.
         */
        public LeaveGroup(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Falls back to a new default service instance.
         */
        public boolean call(Long groupUserRelationId) {
            return call(groupUserRelationId, new ICommunityService());
        }

        public boolean call(Long groupUserRelationId, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The key is "groupUserRelationId", not "groupId" as in JoinGroup.
                jsonObject.put("groupUserRelationId", groupUserRelationId == null ? null : groupUserRelationId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Returns the invoke outcome directly.
            return RpcCall.invoke(service, "leaveGroup", jsonObject, this);
        }

        /**
         * Always null; this type has no reply value.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 加入圈子
     */
    public static class JoinGroup extends RpcCallBase<Long> {

        public JoinGroup() {

        }

        /**
         * Registration with RpcCall depends only on the callback being non-null.
         */
        public JoinGroup(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a new default service, so no URL override applies.
         */
        public boolean call(Long groupId) {
            return call(groupId, new ICommunityService());
        }

        public boolean call(Long groupId, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // A null group id is still sent, as a null value under "groupId".
                jsonObject.put("groupId", groupId == null ? null : groupId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "joinGroup", jsonObject, this);
        }

        @Override
        public Long getResult() {
            Long result = null;
            try {
                // The reply is converted to Long; on failure the exception is printed and null is
                // returned.
                result = (Long) ConvertUtils.jsonObjectToObject(getReturnObject(), Long.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 是否收藏
     */
    public static class IsFavourite extends RpcCallBase<Boolean> {

        public IsFavourite() {

        }

        /**
         * Same pattern as the other call classes: set callback, register only if non-null.
         */
        public IsFavourite(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Creates a default service for the request.
         */
        public boolean call(String newsUuid) {
            return call(newsUuid, new ICommunityService());
        }

        public boolean call(String newsUuid, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The uuid is sent under "newsUuid", the same key SaveCommunityNewsFavourite uses.
                jsonObject.put("newsUuid", newsUuid);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "isFavourite", jsonObject, this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                // Converts the reply to Boolean with the isConfusionMode() flag.
                result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null result, whether from no reply or a failed conversion, becomes false, so
            // callers cannot tell an error from a real false.
            return result == null ? Boolean.valueOf(false) : result;
        }
    }

    /**
     * 是否有新消息
     */
    public static class HasNewMsg extends RpcCallBase<Boolean> {

        public HasNewMsg() {

        }

        /**
         * Stores the callback and registers only when it is non-null.
         */
        public HasNewMsg(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * No arguments; a default service is created.
         */
        public boolean call() {
            return call(new ICommunityService());
        }

        public boolean call(ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            // The operation takes no parameters, so an empty JSONObject is sent.
            return RpcCall.invoke(service, "hasNewMsg", jsonObject, this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                // Converts the reply to Boolean; a failure is printed and leaves result null.
                result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null is mapped to false, as in IsFavourite.
            return result == null ? Boolean.valueOf(false) : result;
        }
    }

    /**
     * 获取我的动态列表
     */
    public static class GetOwnCommunityNewsList extends RpcCallBase<BXCommunityNewsList> {

        public GetOwnCommunityNewsList() {

        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public GetOwnCommunityNewsList(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a new default service instance.
         */
        public boolean call(Long timestamp) {
            return call(timestamp, new ICommunityService());
        }

        public boolean call(Long timestamp, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // A null timestamp is put as a null value.
                jsonObject.put("timestamp", timestamp == null ? null : timestamp);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "getOwnCommunityNewsList", jsonObject, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                // Converts the reply to BXCommunityNewsList; failure yields null.
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取新消息数
     */
    public static class GetNewMsgCount extends RpcCallBase<Integer> {

        public GetNewMsgCount() {

        }

        /**
         * Callback set first, then registration only if non-null.
         */
        public GetNewMsgCount(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * No arguments; uses a default service.
         */
        public boolean call() {
            return call(new ICommunityService());
        }

        public boolean call(ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            // Sends an empty body under the method name "getNewMsgCount".
            return RpcCall.invoke(service, "getNewMsgCount", jsonObject, this);
        }

        @Override
        public Integer getResult() {
            Integer result = null;
            try {
                // Converts to Integer; unlike the Boolean calls, a null result is returned as
                // null, not as zero.
                result = (Integer) ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取收藏动态列表
     */
    public static class GetFavouriteCommunityNewsList extends RpcCallBase<BXCommunityNewsList> {

        public GetFavouriteCommunityNewsList() {

        }

        /**
         * Same constructor pattern; nothing is registered without a callback.
         */
        public GetFavouriteCommunityNewsList(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Falls back to a fresh default service.
         */
        public boolean call(Long timestamp) {
            return call(timestamp, new ICommunityService());
        }

        public boolean call(Long timestamp, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The timestamp is sent under "timestamp", null included.
                jsonObject.put("timestamp", timestamp == null ? null : timestamp);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "getFavouriteCommunityNewsList", jsonObject, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                // Converts to BXCommunityNewsList; exceptions are printed and null is returned.
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取置顶动态列表
     */
    public static class GetCommunityTopNewsList24 extends RpcCallBase<BXCommunityNewsList> {

        public GetCommunityTopNewsList24() {

        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public GetCommunityTopNewsList24(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a default service when none is passed.
         */
        public boolean call(Long groupId) {
            return call(groupId, new ICommunityService());
        }

        public boolean call(Long groupId, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // A null group id is still put into the body.
                jsonObject.put("groupId", groupId == null ? null : groupId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // The method-name string includes the "24" suffix, so it targets a different remote
            // method than GetCommunityTopNewsList.
            return RpcCall.invoke(service, "getCommunityTopNewsList24", jsonObject, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                // Unlike GetCommunityTopNewsList, the reply here is converted to
                // BXCommunityNewsList.
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取置顶动态列表
     */
    public static class GetCommunityTopNewsList extends RpcCallBase<BXCommunityTopNewsList> {

        public GetCommunityTopNewsList() {

        }

        /**
         * Same callback and registration pattern as the other call classes.
         */
        public GetCommunityTopNewsList(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * No arguments; creates a default service.
         */
        public boolean call() {
            return call(new ICommunityService());
        }

        public boolean call(ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            // Sends an empty body.
            return RpcCall.invoke(service, "getCommunityTopNewsList", jsonObject, this);
        }

        @Override
        public BXCommunityTopNewsList getResult() {
            BXCommunityTopNewsList result = null;
            try {
                // Converts to BXCommunityTopNewsList; failure gives null.
                result = (BXCommunityTopNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityTopNewsList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取banner信息
     */
    public static class GetCommunitySubBanner extends RpcCallBase<BXCommunitySubBanner> {

        public GetCommunitySubBanner() {

        }

        /**
         * Stores the callback and registers only when non-null.
         */
        public GetCommunitySubBanner(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * No arguments; uses a new default service.
         */
        public boolean call() {
            return call(new ICommunityService());
        }

        public boolean call(ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            // The body is empty because the operation takes no parameters.
            return RpcCall.invoke(service, "getCommunitySubBanner", jsonObject, this);
        }

        @Override
        public BXCommunitySubBanner getResult() {
            BXCommunitySubBanner result = null;
            try {
                // Converts to BXCommunitySubBanner; a failed conversion returns null.
                result = (BXCommunitySubBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunitySubBanner.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取动态列表
     */
    public static class GetCommunityNewsList24 extends RpcCallBase<BXCommunityNewsList> {

        public GetCommunityNewsList24() {

        }

        /**
         * Registration with RpcCall only happens for a non-null callback.
         */
        public GetCommunityNewsList24(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Forwards all three filters to a new default service.
         */
        public boolean call(Long timestamp, Long groupId, Integer type) {
            return call(timestamp, groupId, type, new ICommunityService());
        }

        public boolean call(Long timestamp, Long groupId, Integer type, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Each of the three fields is put in its own try block, so a failure on one still
                // leaves the other two in the body.
                jsonObject.put("timestamp", timestamp == null ? null : timestamp);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                jsonObject.put("groupId", groupId == null ? null : groupId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                // type is an Integer; a null type is sent as a null value.
                jsonObject.put("type", type == null ? null : type);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Uses the "24" method name, separate from "getCommunityNewsList".
            return RpcCall.invoke(service, "getCommunityNewsList24", jsonObject, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                // Converts to BXCommunityNewsList, the same type GetCommunityNewsList returns.
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取动态列表
     */
    public static class GetCommunityNewsList extends RpcCallBase<BXCommunityNewsList> {

        public GetCommunityNewsList() {

        }

        /**
         * Same constructor pattern; no callback means no registration.
         */
        public GetCommunityNewsList(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a default service instance.
         */
        public boolean call(Long timestamp) {
            return call(timestamp, new ICommunityService());
        }

        public boolean call(Long timestamp, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Only "timestamp" is sent; no group or type filter exists in this form.
                jsonObject.put("timestamp", timestamp == null ? null : timestamp);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "getCommunityNewsList", jsonObject, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                // Converts to BXCommunityNewsList; failure yields null.
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取消息列表
     */
    public static class GetCommunityMsgList extends RpcCallBase<BXCommunityMsgList> {

        public GetCommunityMsgList() {

        }

        /**
         * Callback stored first, then registration only if non-null.
         */
        public GetCommunityMsgList(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Falls back to a new default service.
         */
        public boolean call(Long timestamp) {
            return call(timestamp, new ICommunityService());
        }

        public boolean call(Long timestamp, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // A null timestamp is put as a null value.
                jsonObject.put("timestamp", timestamp == null ? null : timestamp);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "getCommunityMsgList", jsonObject, this);
        }

        @Override
        public BXCommunityMsgList getResult() {
            BXCommunityMsgList result = null;
            try {
                // Converts to BXCommunityMsgList; exceptions are printed and null is returned.
                result = (BXCommunityMsgList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityMsgList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取圈子列表
     */
    public static class GetCommunityGroupList extends RpcCallBase<List<BXCommunityGroup>> {

        public GetCommunityGroupList() {

        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public GetCommunityGroupList(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * No arguments; uses a default service.
         */
        public boolean call() {
            return call(new ICommunityService());
        }

        public boolean call(ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            // Sends an empty body.
            return RpcCall.invoke(service, "getCommunityGroupList", jsonObject, this);
        }

        @Override
        public List<BXCommunityGroup> getResult() {
            List<BXCommunityGroup> result = null;
            try {
                // Passes List.class plus the element class so that each list entry is converted to
                // BXCommunityGroup rather than left as raw JSON.
                result = (List<BXCommunityGroup>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] {
                        BXCommunityGroup.class }, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取圈子信息
     */
    public static class GetCommunityGroupInfo extends RpcCallBase<BXCommunityGroup> {

        public GetCommunityGroupInfo() {

        }

        /**
         * Same callback and registration pattern.
         */
        public GetCommunityGroupInfo(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a new default service when none is passed.
         */
        public boolean call(Long groupId) {
            return call(groupId, new ICommunityService());
        }

        public boolean call(Long groupId, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The group id is sent under "groupId", null included.
                jsonObject.put("groupId", groupId == null ? null : groupId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "getCommunityGroupInfo", jsonObject, this);
        }

        @Override
        public BXCommunityGroup getResult() {
            BXCommunityGroup result = null;
            try {
                // Converts to a single BXCommunityGroup, the element type GetCommunityGroupList
                // uses.
                result = (BXCommunityGroup) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityGroup.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取圈子公共信息
     */
    public static class GetCommunityCommonInfo extends RpcCallBase<BXCommunityCommonInfo> {

        public GetCommunityCommonInfo() {

        }

        /**
         * Registration only when a callback is given.
         */
        public GetCommunityCommonInfo(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * No arguments; creates a default service.
         */
        public boolean call() {
            return call(new ICommunityService());
        }

        public boolean call(ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            // Sends an empty body.
            return RpcCall.invoke(service, "getCommunityCommonInfo", jsonObject, this);
        }

        @Override
        public BXCommunityCommonInfo getResult() {
            BXCommunityCommonInfo result = null;
            try {
                // Converts to BXCommunityCommonInfo; a failed conversion yields null.
                result = (BXCommunityCommonInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityCommonInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取评论列表
     */
    public static class GetCommunityCommentListMore extends RpcCallBase<BXCommunityCommentList> {

        public GetCommunityCommentListMore() {

        }

        /**
         * Stores the callback, registering only when it is non-null.
         */
        public GetCommunityCommentListMore(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a fresh default service instance.
         */
        public boolean call(Long newsId, Long timestamp) {
            return call(newsId, timestamp, new ICommunityService());
        }

        public boolean call(Long newsId, Long timestamp, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // newsId and timestamp are put separately, so one failing does not drop the other.
                jsonObject.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                jsonObject.put("timestamp", timestamp == null ? null : timestamp);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Returns the invoke outcome under the name "getCommunityCommentListMore".
            return RpcCall.invoke(service, "getCommunityCommentListMore", jsonObject, this);
        }

        @Override
        public BXCommunityCommentList getResult() {
            BXCommunityCommentList result = null;
            try {
                // Converts to BXCommunityCommentList; failure gives null.
                result = (BXCommunityCommentList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityCommentList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取动态类型列表
     */
    public static class GetCommunitNewsType extends RpcCallBase<List<BXCommunityNewsType>> {

        public GetCommunitNewsType() {

        }

        /**
         * Same constructor pattern as the other call classes.
         */
        public GetCommunitNewsType(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Falls back to a new default service.
         */
        public boolean call(Long groupId) {
            return call(groupId, new ICommunityService());
        }

        public boolean call(Long groupId, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // A null group id is still sent, as null.
                jsonObject.put("groupId", groupId == null ? null : groupId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "getCommunitNewsType", jsonObject, this);
        }

        @Override
        public List<BXCommunityNewsType> getResult() {
            List<BXCommunityNewsType> result = null;
            try {
                // Converts a list reply, passing BXCommunityNewsType as the element class so the
                // entries come back typed.
                result = (List<BXCommunityNewsType>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] {
                        BXCommunityNewsType.class }, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 取消收藏
     */
    public static class DelCommunityNewsFavourite extends RpcCallBase<Void> {

        public DelCommunityNewsFavourite() {

        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public DelCommunityNewsFavourite(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a default service instance.
         */
        public boolean call(Long favouriteId) {
            return call(favouriteId, new ICommunityService());
        }

        public boolean call(Long favouriteId, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The key is "favouriteId", matching the parameter name.
                jsonObject.put("favouriteId", favouriteId == null ? null : favouriteId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "delCommunityNewsFavourite", jsonObject, this);
        }

        /**
         * No conversion; the result is always null.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 删除评论
     */
    public static class DelComment extends RpcCallBase<Void> {

        public DelComment() {

        }

        /**
         * Callback set first, then registration only if non-null.
         */
        public DelComment(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Forwards both ids to a new default service in the same order.
         */
        public boolean call(Long commentId, Long newsId) {
            return call(commentId, newsId, new ICommunityService());
        }

        public boolean call(Long commentId, Long newsId, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // commentId and newsId are put in separate try blocks, so either can be added
                // without the other.
                jsonObject.put("commentId", commentId == null ? null : commentId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                jsonObject.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "delComment", jsonObject, this);
        }

        /**
         * Always null; the reply is not read.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 发动态
     */
    public static class CommunityPost extends RpcCallBase<Void> {

        public CommunityPost() {

        }

        /**
         * Registration depends only on the callback being non-null.
         */
        public CommunityPost(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a default service instance.
         */
        public boolean call(String title, String content, List<String> imgUrls, Long groupId) {
            return call(title, content, imgUrls, groupId, new ICommunityService());
        }

        public boolean call(String title, String content, List<String> imgUrls, Long groupId, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // title and content may be null and are then stored as null values.
                jsonObject.put("title", title);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                jsonObject.put("content", content);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                // A null list stays null, while an empty list becomes an empty JSONArray, so the
                // two are sent differently.
                JSONArray obj = imgUrls == null ? null : new JSONArray();
                if (imgUrls != null) {
                    // Strings are copied in list order; null elements are copied too. Example:
                    // ["a","b"] becomes the array ["a","b"].
                    for (String str : imgUrls) {
                        obj.add(str);
                    }
                }
                // The array is put even when it is null, so the "imgUrls" key is present in both
                // cases.
                jsonObject.put("imgUrls", obj);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                // The group id is added last; a failure on earlier fields does not stop it.
                jsonObject.put("groupId", groupId == null ? null : groupId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "communityPost", jsonObject, this);
        }

        /**
         * No reply value; always null.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 添加评论
     */
    public static class CommunityComment extends RpcCallBase<Void> {

        public CommunityComment() {

        }

        /**
         * Same callback and registration pattern.
         */
        public CommunityComment(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Forwards all four arguments to a new default service.
         */
        public boolean call(Long newsId, String content, String imgUrls, Long replyTo) {
            return call(newsId, content, imgUrls, replyTo, new ICommunityService());
        }

        public boolean call(Long newsId, String content, String imgUrls, Long replyTo, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Each of the four fields has its own try block.
                jsonObject.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                jsonObject.put("content", content);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                // imgUrls is put as a plain String, not converted to an array as in CommunityPost.
                jsonObject.put("imgUrls", imgUrls);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                // replyTo may be null and is then put as a null value.
                jsonObject.put("replyTo", replyTo == null ? null : replyTo);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "communityComment", jsonObject, this);
        }

        /**
         * Always null; the reply is not converted.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 点赞
     */
    public static class AddCommunityNewsSupport extends RpcCallBase<Void> {

        public AddCommunityNewsSupport() {

        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public AddCommunityNewsSupport(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a new default service.
         */
        public boolean call(Long newsId) {
            return call(newsId, new ICommunityService());
        }

        public boolean call(Long newsId, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The news id is sent under "newsId".
                jsonObject.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "addCommunityNewsSupport", jsonObject, this);
        }

        /**
         * No reply value; always null.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 举报动态
     */
    public static class AddCommunityNewsReport24 extends RpcCallBase<Void> {

        public AddCommunityNewsReport24() {

        }

        /**
         * Callback stored, registration only if non-null.
         */
        public AddCommunityNewsReport24(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Falls back to a default service instance.
         */
        public boolean call(Long newsId, String reason) {
            return call(newsId, reason, new ICommunityService());
        }

        public boolean call(Long newsId, String reason, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // newsId and reason are put separately so one failing does not drop the other.
                jsonObject.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                jsonObject.put("reason", reason);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // The "24" method name sends a reason, while "addCommunityNewsReport" sends only the
            // id.
            return RpcCall.invoke(service, "addCommunityNewsReport24", jsonObject, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 举报动态
     */
    public static class AddCommunityNewsReport extends RpcCallBase<Void> {

        public AddCommunityNewsReport() {

        }

        /**
         * Same constructor pattern as the other call classes.
         */
        public AddCommunityNewsReport(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a new default service.
         */
        public boolean call(Long newsId) {
            return call(newsId, new ICommunityService());
        }

        public boolean call(Long newsId, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Only the news id is sent; there is no reason field in this form.
                jsonObject.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "addCommunityNewsReport", jsonObject, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 点赞评论
     */
    public static class AddCommunityCommentSupport extends RpcCallBase<Void> {

        public AddCommunityCommentSupport() {

        }

        /**
         * Registers only when a callback is supplied.
         */
        public AddCommunityCommentSupport(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Falls back to a default service instance.
         */
        public boolean call(Long commentId) {
            return call(commentId, new ICommunityService());
        }

        public boolean call(Long commentId, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The comment id is sent under "commentId".
                jsonObject.put("commentId", commentId == null ? null : commentId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "addCommunityCommentSupport", jsonObject, this);
        }

        /**
         * Always null; there is no reply value to convert.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 举报评论
     */
    public static class AddCommunityCommentReport24 extends RpcCallBase<Void> {

        public AddCommunityCommentReport24() {

        }

        /**
         * Callback stored first, then registration only if non-null.
         */
        public AddCommunityCommentReport24(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a new default service.
         */
        public boolean call(Long commentId, String reason) {
            return call(commentId, reason, new ICommunityService());
        }

        public boolean call(Long commentId, String reason, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // commentId and reason are added in separate try blocks.
                jsonObject.put("commentId", commentId == null ? null : commentId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                jsonObject.put("reason", reason);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // The "24" name carries a reason; "addCommunityCommentReport" sends only the id.
            return RpcCall.invoke(service, "addCommunityCommentReport24", jsonObject, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 举报评论
     */
    public static class AddCommunityCommentReport extends RpcCallBase<Void> {

        public AddCommunityCommentReport() {

        }

        /**
         * Same callback and registration pattern.
         */
        public AddCommunityCommentReport(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Falls back to a fresh default service.
         */
        public boolean call(Long commentId) {
            return call(commentId, new ICommunityService());
        }

        public boolean call(Long commentId, ICommunityService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Only the comment id is put into the body.
                jsonObject.put("commentId", commentId == null ? null : commentId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return RpcCall.invoke(service, "addCommunityCommentReport", jsonObject, this);
        }

        /**
         * Always null; the reply is ignored.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

}
