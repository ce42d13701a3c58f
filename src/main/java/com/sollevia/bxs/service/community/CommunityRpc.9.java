package com.sollevia.bxs.service.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.community.BXCommunityCommentList;
import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityFansList;
import com.sollevia.bxs.model.community.BXCommunityFocusGroupList;
import com.sollevia.bxs.model.community.BXCommunityFocusQuestionList;
import com.sollevia.bxs.model.community.BXCommunityFocusUserList;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityGroupList;
import com.sollevia.bxs.model.community.BXCommunityMsgList;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import java.util.List;

/**
 * Groups the community requests. Each nested class sends one remote method, named by the string
 * passed to RpcCall.invoke, with its arguments as JSON keys. Both the method name and the
 * key names must match the remote side exactly, because nothing in this class checks them.
 */
public class CommunityRpc implements ClientInterface {

    /** 获取社群的公共信息 */
    public static class GetCommonInfo extends RpcCallBase<BXCommunityCommonInfo> {
        /**
         * This shorthand builds a new CommunityRpc on every call. To reuse one instance across
         * requests, pass it to the other overload. The boolean returned is whatever
         * RpcCall.invoke reports.
         */
        public boolean call(){ return call(new CommunityRpc());}
        public boolean call(CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            // With no parameters the request body is an empty JSON object, not null.
            return RpcCall.invoke(communityRpc, "getCommunityCommonInfo", requestJSONObject, this);
        }
        public GetCommonInfo(){}
        /**
         * Only a non-null callback registers this request with RpcCall. The no-argument
         * constructor and a null callback both leave it unregistered. The callback is set first,
         * so it is already in place when the request is added.
         */
        public GetCommonInfo(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public BXCommunityCommonInfo getResult(){
            BXCommunityCommonInfo result = null;
            try {
                // Any exception from the conversion is printed and swallowed, and result stays
                // null. A caller therefore cannot tell a failed conversion from a null the
                // converter returned itself.
                result = (BXCommunityCommonInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityCommonInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /** 获取社群整体资讯列表 */
    public static class GetNewsList extends RpcCallBase<BXCommunityNewsList> {
        /**
         * The shorthand creates a new CommunityRpc, like every other request here.
         */
        public boolean call(Long timestamp){ return call(timestamp, new CommunityRpc());}
        public boolean call(Long timestamp, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                // A null timestamp is still put under the key, as null, because the conditional
                // passes the value through unchanged. Each put sits in its own try block, so an
                // exception on one key still lets the request go out.
                requestJSONObject.put("timestamp", (timestamp == null ? null : timestamp));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote method name is not derived from the class name. Renaming the class leaves
            // it untouched, and changing the literal changes the endpoint.
            return RpcCall.invoke(communityRpc, "getCommunityNewsList", requestJSONObject, this);
        }
        public GetNewsList(){}
        public GetNewsList(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public BXCommunityNewsList getResult(){
            BXCommunityNewsList result = null;
            try {
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /** 获取社群某个分组内的资讯列表 */
    public static class GetNewsListByGroup extends RpcCallBase<BXCommunityNewsList> {
        /**
         * All three arguments may be null, and each one is then sent as a null value under its
         * key.
         */
        public boolean call(Long timestamp, Long groupId, Integer type){ return call(timestamp, groupId, type, new CommunityRpc());}
        public boolean call(Long timestamp, Long groupId, Integer type, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                requestJSONObject.put("timestamp", (timestamp == null ? null : timestamp));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // This block is separate from the timestamp block, so a failure on the timestamp
                // key does not skip groupId or type.
                requestJSONObject.put("groupId", (groupId == null ? null : groupId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The cast to Integer only types the conditional. The value sent is the same as
                // type.
                requestJSONObject.put("type", (type == null ?(Integer)null :type));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This remote name differs from the one GetNewsList uses, so these are two separate
            // remote methods. Both classes return BXCommunityNewsList.
            return RpcCall.invoke(communityRpc, "getCommunityNewsList24", requestJSONObject, this);
        }
        public GetNewsListByGroup(){}
        public GetNewsListByGroup(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public BXCommunityNewsList getResult(){
            BXCommunityNewsList result = null;
            try {
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /** 获取社群资讯详情 */
    public static class GetNewsDetail extends RpcCallBase<BXCommunityNews> {
        /**
         * newsId is not checked here. A null is sent as a null value and left for the remote side
         * to handle.
         */
        public boolean call(Long newsId){ return call(newsId, new CommunityRpc());}
        public boolean call(Long newsId, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                requestJSONObject.put("newsId", (newsId == null ? null : newsId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getCommunityNewsDetailInfo", requestJSONObject, this);
        }
        public GetNewsDetail(){}
        public GetNewsDetail(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public BXCommunityNews getResult(){
            BXCommunityNews result = null;
            try {
                result = (BXCommunityNews) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNews.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /** 增加资讯心赞 */
    public static class AddNewsSupport extends RpcCallBase<Void> {
        /**
         * This is a fire-and-forget request. Its only outcome visible here is the boolean from
         * call.
         */
        public boolean call(Long newsId){ return call(newsId, new CommunityRpc());}
        public boolean call(Long newsId, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                requestJSONObject.put("newsId", (newsId == null ? null : newsId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "addCommunityNewsSupport", requestJSONObject, this);
        }
        public AddNewsSupport(){}
        public AddNewsSupport(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public Void getResult(){ return null;}
    }

    /** 增加资讯举报 */
    public static class AddNewsReport extends RpcCallBase<Void> {
        /**
         * Both arguments go into the body unchecked, and a null in either is sent as null.
         */
        public boolean call(Long newsId, String reason){ return call(newsId, reason, new CommunityRpc());}
        public boolean call(Long newsId, String reason, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                requestJSONObject.put("newsId", (newsId == null ? null : newsId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // reason is put as given, with no conditional, so null and empty strings both
                // reach the remote side unchanged.
                requestJSONObject.put("reason", reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The report endpoints for news and comments both carry a suffix that the matching
            // support endpoints lack. Keep each literal as it stands.
            return RpcCall.invoke(communityRpc, "addCommunityNewsReport24", requestJSONObject, this);
        }
        public AddNewsReport(){}
        public AddNewsReport(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public Void getResult(){ return null;}
    }

    /** 获取社群资讯里更多的评论列表 */
    public static class GetCommentListMore extends RpcCallBase<BXCommunityCommentList> {
        /**
         * The comment list is keyed by newsId, with timestamp as a second, optional key. A null
         * timestamp is sent as null rather than left out.
         */
        public boolean call(Long newsId, Long timestamp){ return call(newsId, timestamp, new CommunityRpc());}
        public boolean call(Long newsId, Long timestamp, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                requestJSONObject.put("newsId", (newsId == null ? null : newsId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The cast to Long only types the conditional. The value sent is the same as
                // timestamp.
                requestJSONObject.put("timestamp", (timestamp == null ?(Long)null :timestamp));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getCommunityCommentListMore", requestJSONObject, this);
        }
        public GetCommentListMore(){}
        public GetCommentListMore(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public BXCommunityCommentList getResult(){
            BXCommunityCommentList result = null;
            try {
                result = (BXCommunityCommentList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityCommentList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /** 增加评论心赞 */
    public static class AddCommentSupport extends RpcCallBase<Void> {
        public boolean call(Long commentId){ return call(commentId, new CommunityRpc());}
        public boolean call(Long commentId, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                // The key here is commentId, not newsId. The support and report requests for
                // comments share this key name.
                requestJSONObject.put("commentId", (commentId == null ? null : commentId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "addCommunityCommentSupport", requestJSONObject, this);
        }
        public AddCommentSupport(){}
        public AddCommentSupport(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public Void getResult(){ return null;}
    }

    /** 增加评论举报 */
    public static class AddCommentReport extends RpcCallBase<Void> {
        public boolean call(Long commentId, String reason){ return call(commentId, reason, new CommunityRpc());}
        public boolean call(Long commentId, String reason, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                requestJSONObject.put("commentId", (commentId == null ? null : commentId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                requestJSONObject.put("reason", reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "addCommunityCommentReport24", requestJSONObject, this);
        }
        public AddCommentReport(){}
        public AddCommentReport(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public Void getResult(){ return null;}
    }

    /** 获取社群消息列表 */
    public static class GetMsgList extends RpcCallBase<BXCommunityMsgList> {
        /**
         * The message list takes only a timestamp, sent under the same key name as the news list
         * uses.
         */
        public boolean call(Long timestamp){ return call(timestamp, new CommunityRpc());}
        public boolean call(Long timestamp, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                requestJSONObject.put("timestamp", (timestamp == null ? null : timestamp));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getCommunityMsgList", requestJSONObject, this);
        }
        public GetMsgList(){}
        public GetMsgList(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public BXCommunityMsgList getResult(){
            BXCommunityMsgList result = null;
            try {
                result = (BXCommunityMsgList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityMsgList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /** 获取某个类别的社群分组 */
    public static class GetGroupListByType extends RpcCallBase<BXCommunityGroupList> {
        /**
         * type is sent as an Integer under the key "type", the same key name that
         * GetNewsListByGroup uses.
         */
        public boolean call(Integer type){ return call(type, new CommunityRpc());}
        public boolean call(Integer type, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                requestJSONObject.put("type", (type == null ?(Integer)null :type));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote name does not follow the class name. GetGroupList calls a different
            // remote method and returns a plain list instead of BXCommunityGroupList.
            return RpcCall.invoke(communityRpc, "getCommunityGroupListFor28", requestJSONObject, this);
        }
        public GetGroupListByType(){}
        public GetGroupListByType(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public BXCommunityGroupList getResult(){
            BXCommunityGroupList result = null;
            try {
                result = (BXCommunityGroupList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityGroupList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /** 获取社群分组 */
    public static class GetGroupList extends RpcCallBase<List<BXCommunityGroup>> {
        public boolean call(){ return call(new CommunityRpc());}
        public boolean call(CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            // Like GetCommonInfo, this sends an empty JSON object as the body.
            return RpcCall.invoke(communityRpc, "getCommunityGroupList", requestJSONObject, this);
        }
        public GetGroupList(){}
        public GetGroupList(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public List<BXCommunityGroup> getResult(){
            List<BXCommunityGroup> result = null;
            try {
                // List.class alone carries no element type, so BXCommunityGroup is passed in the
                // class array for the converter to build the elements. The cast to
                // List<BXCommunityGroup> is unchecked and relies on that array.
                result = (List<BXCommunityGroup>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCommunityGroup.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /** 获取社群分组信息 */
    public static class GetGroupInfo extends RpcCallBase<BXCommunityGroup> {
        /**
         * GetGroupInfo returns a single BXCommunityGroup, the same type GetGroupList returns
         * elements of.
         */
        public boolean call(Long groupId){ return call(groupId, new CommunityRpc());}
        public boolean call(Long groupId, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                requestJSONObject.put("groupId", (groupId == null ? null : groupId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getCommunityGroupInfo", requestJSONObject, this);
        }
        public GetGroupInfo(){}
        public GetGroupInfo(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public BXCommunityGroup getResult(){
            BXCommunityGroup result = null;
            try {
                // As in the other requests, a failed conversion yields null instead of an
                // exception.
                result = (BXCommunityGroup) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityGroup.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /** 获取用户关注的用户列表 */
    public static class GetFocusUserList extends RpcCallBase<BXCommunityFocusUserList> {
        /**
         * The four user-list requests below share the parameters userUuid and lastCreateTime. They
         * differ only in remote method and result type.
         */
        public boolean call(String userUuid, Long lastCreateTime){ return call(userUuid, lastCreateTime, new CommunityRpc());}
        public boolean call(String userUuid, Long lastCreateTime, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                // userUuid is a String and is put as given, with no null conditional. It is the
                // only non-numeric key apart from reason.
                requestJSONObject.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // lastCreateTime goes under its own key and in its own try block, so a failure on
                // userUuid does not stop it being sent.
                requestJSONObject.put("lastCreateTime", (lastCreateTime == null ? null : lastCreateTime));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the method name and the result class separate this request from
            // GetFocusQuestionList, GetFocusGroupList and GetFansList. A change to the parameters
            // must be made in all four.
            return RpcCall.invoke(communityRpc, "getCommunityFocusUserList", requestJSONObject, this);
        }
        public GetFocusUserList(){}
        public GetFocusUserList(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public BXCommunityFocusUserList getResult(){
            BXCommunityFocusUserList result = null;
            try {
                result = (BXCommunityFocusUserList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityFocusUserList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /** 获取用户关注的问题列表 */
    public static class GetFocusQuestionList extends RpcCallBase<BXCommunityFocusQuestionList> {
        public boolean call(String userUuid, Long lastCreateTime){ return call(userUuid, lastCreateTime, new CommunityRpc());}
        public boolean call(String userUuid, Long lastCreateTime, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                requestJSONObject.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                requestJSONObject.put("lastCreateTime", (lastCreateTime == null ? null : lastCreateTime));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getCommunityFocusQuestionList", requestJSONObject, this);
        }
        public GetFocusQuestionList(){}
        public GetFocusQuestionList(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public BXCommunityFocusQuestionList getResult(){
            BXCommunityFocusQuestionList result = null;
            try {
                result = (BXCommunityFocusQuestionList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityFocusQuestionList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /** 获取用户关注的分组列表 */
    public static class GetFocusGroupList extends RpcCallBase<BXCommunityFocusGroupList> {
        public boolean call(String userUuid, Long lastCreateTime){ return call(userUuid, lastCreateTime, new CommunityRpc());}
        public boolean call(String userUuid, Long lastCreateTime, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                requestJSONObject.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                requestJSONObject.put("lastCreateTime", (lastCreateTime == null ? null : lastCreateTime));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getCommunityFocusGroupList", requestJSONObject, this);
        }
        public GetFocusGroupList(){}
        public GetFocusGroupList(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public BXCommunityFocusGroupList getResult(){
            BXCommunityFocusGroupList result = null;
            try {
                result = (BXCommunityFocusGroupList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityFocusGroupList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /** 获取用户的粉丝列表 */
    public static class GetFansList extends RpcCallBase<BXCommunityFansList> {
        /**
         * The fans list is built the same way as the focus lists: userUuid and lastCreateTime are
         * sent unchecked.
         */
        public boolean call(String userUuid, Long lastCreateTime){ return call(userUuid, lastCreateTime, new CommunityRpc());}
        public boolean call(String userUuid, Long lastCreateTime, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                requestJSONObject.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                requestJSONObject.put("lastCreateTime", (lastCreateTime == null ? null : lastCreateTime));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getCommunityFansList", requestJSONObject, this);
        }
        public GetFansList(){}
        public GetFansList(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback!=null) RpcCall.addRequest(this);
        }
        @Override
        public BXCommunityFansList getResult(){
            BXCommunityFansList result = null;
            try {
                // Null here can mean either a null return object or a conversion that threw. The
                // stack trace printed in the catch block is the only sign of the second case.
                result = (BXCommunityFansList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityFansList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
}
