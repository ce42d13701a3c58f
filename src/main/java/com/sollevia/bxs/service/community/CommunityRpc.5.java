package com.sollevia.bxs.service.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityAskQuestionList;
import com.sollevia.bxs.model.community.BXCommunityGroupList;
import com.sollevia.bxs.model.community.BXCommunityLiveHistoryList;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.bxs.model.community.BXCommunityTopicList;
import java.util.List;

/**
 * <p>社区相关服务类</p>
 */
public class CommunityRpc implements ClientInterface {

    public static class AddNewsSupport extends RpcCallBase<Void> {
        public AddNewsSupport() {}

        public AddNewsSupport(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public Void getResult() {
            return null;
        }

        public boolean call(Long newsId) {
            return call(newsId, new CommunityRpc());
        }

        public boolean call(Long newsId, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("newsId", newsId == null ? null : newsId);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "addCommunityNewsSupport", jsonObj, this);
        }
    }

    public static class AddNewsReport extends RpcCallBase<Void> {
        public AddNewsReport() {}

        public AddNewsReport(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public Void getResult() {
            return null;
        }

        public boolean call(Long newsId, String reason) {
            return call(newsId, reason, new CommunityRpc());
        }

        public boolean call(Long newsId, String reason, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("newsId", newsId == null ? null : newsId);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                jsonObj.put("reason", reason);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "addCommunityNewsReport24", jsonObj, this);
        }
    }

    public static class AddCommentSupport extends RpcCallBase<Void> {
        public AddCommentSupport() {}

        public AddCommentSupport(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public Void getResult() {
            return null;
        }

        public boolean call(Long commentId) {
            return call(commentId, new CommunityRpc());
        }

        public boolean call(Long commentId, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("commentId", commentId == null ? null : commentId);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "addCommunityCommentSupport", jsonObj, this);
        }
    }

    public static class AddCommentReport extends RpcCallBase<Void> {
        public AddCommentReport() {}

        public AddCommentReport(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public Void getResult() {
            return null;
        }

        public boolean call(Long commentId, String reason) {
            return call(commentId, reason, new CommunityRpc());
        }

        public boolean call(Long commentId, String reason, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("commentId", commentId == null ? null : commentId);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                jsonObj.put("reason", reason);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "addCommunityCommentReport24", jsonObj, this);
        }
    }

    public static class GetLiveHistoryList extends RpcCallBase<BXCommunityLiveHistoryList> {
        public GetLiveHistoryList() {}

        public GetLiveHistoryList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public BXCommunityLiveHistoryList getResult() {
            BXCommunityLiveHistoryList item = null;
            try {
                item = (BXCommunityLiveHistoryList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityLiveHistoryList.class, null, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item;
        }

        public boolean call(String hostUuid, Integer page) {
            return call(hostUuid, page, new CommunityRpc());
        }

        public boolean call(String hostUuid, Integer page, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("hostUuid", hostUuid);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                jsonObj.put("page", page == null ? null : page);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "getVideoLiveCourseInfoList", jsonObj, this);
        }
    }

    public static class GetUnreadInsuranceMsgList extends RpcCallBase<BXPageResult> {
        public GetUnreadInsuranceMsgList() {}

        public GetUnreadInsuranceMsgList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult item = null;
            try {
                item = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item;
        }

        public boolean call(Integer page, Long lastId) {
            return call(page, lastId, new CommunityRpc());
        }

        public boolean call(Integer page, Long lastId, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("page", page == null ? null : page);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                jsonObj.put("lastId", lastId == null ? null : lastId);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "getUnReadInsuranceMsgList", jsonObj, this);
        }
    }

    public static class GetUnreadInsuranceMsgCount extends RpcCallBase<Integer> {
        public GetUnreadInsuranceMsgCount() {}

        public GetUnreadInsuranceMsgCount(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public Integer getResult() {
            Integer item = null;
            try {
                item = (Integer) ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item != null ? item : 0;
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();

            return RpcCall.invoke(v, "getUnReadInsuranceMsgCount", jsonObj, this);
        }
    }

    public static class GetUnreadGossipMsgListV520 extends RpcCallBase<BXPageResult> {
        public GetUnreadGossipMsgListV520() {}

        public GetUnreadGossipMsgListV520(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult item = null;
            try {
                item = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item;
        }

        public boolean call(Integer page, Long lastId) {
            return call(page, lastId, new CommunityRpc());
        }

        public boolean call(Integer page, Long lastId, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("page", page == null ? null : page);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                jsonObj.put("lastId", lastId == null ? null : lastId);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "getUnReadGossipMsgList520", jsonObj, this);
        }
    }

    public static class GetUnreadGossipMsgList extends RpcCallBase<BXPageResult> {
        public GetUnreadGossipMsgList() {}

        public GetUnreadGossipMsgList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult item = null;
            try {
                item = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item;
        }

        public boolean call(Integer page) {
            return call(page, new CommunityRpc());
        }

        public boolean call(Integer page, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("page", page == null ? null : page);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "getUnReadGossipMsgList", jsonObj, this);
        }
    }

    public static class GetUnreadGossipMsgCount extends RpcCallBase<Integer> {
        public GetUnreadGossipMsgCount() {}

        public GetUnreadGossipMsgCount(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public Integer getResult() {
            Integer item = null;
            try {
                item = (Integer) ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item != null ? item : 0;
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();

            return RpcCall.invoke(v, "getUnReadGossipMsgCount", jsonObj, this);
        }
    }

    public static class GetTopicList extends RpcCallBase<BXCommunityTopicList> {
        public GetTopicList() {}

        public GetTopicList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public BXCommunityTopicList getResult() {
            BXCommunityTopicList item = null;
            try {
                item = (BXCommunityTopicList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityTopicList.class, null, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item;
        }

        public boolean call(String userUuid, Long lastCommentTime) {
            return call(userUuid, lastCommentTime, new CommunityRpc());
        }

        public boolean call(String userUuid, Long lastCommentTime, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("userUuid", userUuid);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                jsonObj.put("lastCommentTime", lastCommentTime == null ? null : lastCommentTime);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "getTopicList", jsonObj, this);
        }
    }

    public static class SearchSubjectsByName extends RpcCallBase<List<BXCommunityNewsSubject>> {
        public SearchSubjectsByName() {}

        public SearchSubjectsByName(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public List<BXCommunityNewsSubject> getResult() {
            List<BXCommunityNewsSubject> item = null;
            try {
                item = (List<BXCommunityNewsSubject>) ConvertUtils.jsonObjectToObject(
                        getReturnObject(), List.class, new Class[]{BXCommunityNewsSubject.class}, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item;
        }

        public boolean call(String name) {
            return call(name, new CommunityRpc());
        }

        public boolean call(String name, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("name", name);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "getSubjectLikeName", jsonObj, this);
        }
    }

    public static class GetSubjectDetail extends RpcCallBase<BXCommunityNewsSubject> {
        public GetSubjectDetail() {}

        public GetSubjectDetail(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public BXCommunityNewsSubject getResult() {
            BXCommunityNewsSubject item = null;
            try {
                item = (BXCommunityNewsSubject) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsSubject.class, null, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item;
        }

        public boolean call(Long subjectId) {
            return call(subjectId, new CommunityRpc());
        }

        public boolean call(Long subjectId, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("subjectId", subjectId == null ? null : subjectId);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "getSubjectDetailInfo", jsonObj, this);
        }
    }

    public static class GetReplyCommentList extends RpcCallBase<BXPageResult> {
        public GetReplyCommentList() {}

        public GetReplyCommentList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult item = null;
            try {
                item = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item;
        }

        public boolean call(Long commentId, Integer page) {
            return call(commentId, page, new CommunityRpc());
        }

        public boolean call(Long commentId, Integer page, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("commentId", commentId == null ? null : commentId);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                jsonObj.put("page", page == null ? null : page);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "getReplyCommentList", jsonObj, this);
        }
    }

    public static class GetRecommendGroupList extends RpcCallBase<BXCommunityGroupList> {
        public GetRecommendGroupList() {}

        public GetRecommendGroupList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public BXCommunityGroupList getResult() {
            BXCommunityGroupList item = null;
            try {
                item = (BXCommunityGroupList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityGroupList.class, null, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item;
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();

            return RpcCall.invoke(v, "getRecommendGroupListFor31", jsonObj, this);
        }
    }

    public static class GetQuestionList extends RpcCallBase<BXCommunityAskQuestionList> {
        public GetQuestionList() {}

        public GetQuestionList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public BXCommunityAskQuestionList getResult() {
            BXCommunityAskQuestionList item = null;
            try {
                item = (BXCommunityAskQuestionList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityAskQuestionList.class, null, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item;
        }

        public boolean call(String userUuid, Long lastCreateTime) {
            return call(userUuid, lastCreateTime, new CommunityRpc());
        }

        public boolean call(String userUuid, Long lastCreateTime, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("userUuid", userUuid);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                jsonObj.put("lastCreateTime", lastCreateTime == null ? null : lastCreateTime);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "getQuestionList", jsonObj, this);
        }
    }

    public static class GetPersonalDynamics extends RpcCallBase<BXBigContentFocusInfo> {
        public GetPersonalDynamics() {}

        public GetPersonalDynamics(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public BXBigContentFocusInfo getResult() {
            BXBigContentFocusInfo item = null;
            try {
                item = (BXBigContentFocusInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentFocusInfo.class, null, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item;
        }

        public boolean call(String userUuid, Long timestamp) {
            return call(userUuid, timestamp, new CommunityRpc());
        }

        public boolean call(String userUuid, Long timestamp, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("userUuid", userUuid);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                jsonObj.put("timestamp", timestamp == null ? null : timestamp);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "getPersonalDynamics", jsonObj, this);
        }
    }

    public static class GetOwnNewsList extends RpcCallBase<BXCommunityNewsList> {
        public GetOwnNewsList() {}

        public GetOwnNewsList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList item = null;
            try {
                item = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return item;
        }

        public boolean call(String userUuid, Long timestamp) {
            return call(userUuid, timestamp, new CommunityRpc());
        }

        public boolean call(String userUuid, Long timestamp, CommunityRpc v) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("userUuid", userUuid);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                jsonObj.put("timestamp", timestamp == null ? null : timestamp);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "getOwnCommunityNewsList", jsonObj, this);
        }
    }
}
