package com.sollevia.bxs.service.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.support.RpcJsonConverter;
import com.obbelix.generic.rpc.support.RpcContextCallback;
import com.obbelix.generic.rpc.request.RpcInvoker;
import com.obbelix.generic.rpc.request.RpcRequest;
import com.obbelix.generic.rpc.request.RpcService;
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
public class CommunityRpc implements RpcService {

    public static class AddNewsSupport extends RpcRequest<Void> {
        public AddNewsSupport() {}

        public AddNewsSupport(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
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

            return RpcInvoker.invoke(v, "addCommunityNewsSupport", jsonObj, this);
        }
    }

    public static class AddNewsReport extends RpcRequest<Void> {
        public AddNewsReport() {}

        public AddNewsReport(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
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

            return RpcInvoker.invoke(v, "addCommunityNewsReport24", jsonObj, this);
        }
    }

    public static class AddCommentSupport extends RpcRequest<Void> {
        public AddCommentSupport() {}

        public AddCommentSupport(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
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

            return RpcInvoker.invoke(v, "addCommunityCommentSupport", jsonObj, this);
        }
    }

    public static class AddCommentReport extends RpcRequest<Void> {
        public AddCommentReport() {}

        public AddCommentReport(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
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

            return RpcInvoker.invoke(v, "addCommunityCommentReport24", jsonObj, this);
        }
    }

    public static class GetLiveHistoryList extends RpcRequest<BXCommunityLiveHistoryList> {
        public GetLiveHistoryList() {}

        public GetLiveHistoryList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public BXCommunityLiveHistoryList getResult() {
            BXCommunityLiveHistoryList item = null;
            try {
                item = (BXCommunityLiveHistoryList) RpcJsonConverter.jsonObjectToObject(getReturnObject(), BXCommunityLiveHistoryList.class, null, 0, isConfusionMode());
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

            return RpcInvoker.invoke(v, "getVideoLiveCourseInfoList", jsonObj, this);
        }
    }

    public static class GetUnreadInsuranceMsgList extends RpcRequest<BXPageResult> {
        public GetUnreadInsuranceMsgList() {}

        public GetUnreadInsuranceMsgList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult item = null;
            try {
                item = (BXPageResult) RpcJsonConverter.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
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

            return RpcInvoker.invoke(v, "getUnReadInsuranceMsgList", jsonObj, this);
        }
    }

    public static class GetUnreadInsuranceMsgCount extends RpcRequest<Integer> {
        public GetUnreadInsuranceMsgCount() {}

        public GetUnreadInsuranceMsgCount(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public Integer getResult() {
            Integer item = null;
            try {
                item = (Integer) RpcJsonConverter.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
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

            return RpcInvoker.invoke(v, "getUnReadInsuranceMsgCount", jsonObj, this);
        }
    }

    public static class GetUnreadGossipMsgListV520 extends RpcRequest<BXPageResult> {
        public GetUnreadGossipMsgListV520() {}

        public GetUnreadGossipMsgListV520(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult item = null;
            try {
                item = (BXPageResult) RpcJsonConverter.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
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

            return RpcInvoker.invoke(v, "getUnReadGossipMsgList520", jsonObj, this);
        }
    }

    public static class GetUnreadGossipMsgList extends RpcRequest<BXPageResult> {
        public GetUnreadGossipMsgList() {}

        public GetUnreadGossipMsgList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult item = null;
            try {
                item = (BXPageResult) RpcJsonConverter.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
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

            return RpcInvoker.invoke(v, "getUnReadGossipMsgList", jsonObj, this);
        }
    }

    public static class GetUnreadGossipMsgCount extends RpcRequest<Integer> {
        public GetUnreadGossipMsgCount() {}

        public GetUnreadGossipMsgCount(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public Integer getResult() {
            Integer item = null;
            try {
                item = (Integer) RpcJsonConverter.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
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

            return RpcInvoker.invoke(v, "getUnReadGossipMsgCount", jsonObj, this);
        }
    }

    public static class GetTopicList extends RpcRequest<BXCommunityTopicList> {
        public GetTopicList() {}

        public GetTopicList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public BXCommunityTopicList getResult() {
            BXCommunityTopicList item = null;
            try {
                item = (BXCommunityTopicList) RpcJsonConverter.jsonObjectToObject(getReturnObject(), BXCommunityTopicList.class, null, 0, isConfusionMode());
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

            return RpcInvoker.invoke(v, "getTopicList", jsonObj, this);
        }
    }

    public static class SearchSubjectsByName extends RpcRequest<List<BXCommunityNewsSubject>> {
        public SearchSubjectsByName() {}

        public SearchSubjectsByName(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public List<BXCommunityNewsSubject> getResult() {
            List<BXCommunityNewsSubject> item = null;
            try {
                item = (List<BXCommunityNewsSubject>) RpcJsonConverter.jsonObjectToObject(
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

            return RpcInvoker.invoke(v, "getSubjectLikeName", jsonObj, this);
        }
    }

    public static class GetSubjectDetail extends RpcRequest<BXCommunityNewsSubject> {
        public GetSubjectDetail() {}

        public GetSubjectDetail(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public BXCommunityNewsSubject getResult() {
            BXCommunityNewsSubject item = null;
            try {
                item = (BXCommunityNewsSubject) RpcJsonConverter.jsonObjectToObject(getReturnObject(), BXCommunityNewsSubject.class, null, 0, isConfusionMode());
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

            return RpcInvoker.invoke(v, "getSubjectDetailInfo", jsonObj, this);
        }
    }

    public static class GetReplyCommentList extends RpcRequest<BXPageResult> {
        public GetReplyCommentList() {}

        public GetReplyCommentList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult item = null;
            try {
                item = (BXPageResult) RpcJsonConverter.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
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

            return RpcInvoker.invoke(v, "getReplyCommentList", jsonObj, this);
        }
    }

    public static class GetRecommendGroupList extends RpcRequest<BXCommunityGroupList> {
        public GetRecommendGroupList() {}

        public GetRecommendGroupList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public BXCommunityGroupList getResult() {
            BXCommunityGroupList item = null;
            try {
                item = (BXCommunityGroupList) RpcJsonConverter.jsonObjectToObject(getReturnObject(), BXCommunityGroupList.class, null, 0, isConfusionMode());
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

            return RpcInvoker.invoke(v, "getRecommendGroupListFor31", jsonObj, this);
        }
    }

    public static class GetQuestionList extends RpcRequest<BXCommunityAskQuestionList> {
        public GetQuestionList() {}

        public GetQuestionList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public BXCommunityAskQuestionList getResult() {
            BXCommunityAskQuestionList item = null;
            try {
                item = (BXCommunityAskQuestionList) RpcJsonConverter.jsonObjectToObject(getReturnObject(), BXCommunityAskQuestionList.class, null, 0, isConfusionMode());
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

            return RpcInvoker.invoke(v, "getQuestionList", jsonObj, this);
        }
    }

    public static class GetPersonalDynamics extends RpcRequest<BXBigContentFocusInfo> {
        public GetPersonalDynamics() {}

        public GetPersonalDynamics(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public BXBigContentFocusInfo getResult() {
            BXBigContentFocusInfo item = null;
            try {
                item = (BXBigContentFocusInfo) RpcJsonConverter.jsonObjectToObject(getReturnObject(), BXBigContentFocusInfo.class, null, 0, isConfusionMode());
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

            return RpcInvoker.invoke(v, "getPersonalDynamics", jsonObj, this);
        }
    }

    public static class GetOwnNewsList extends RpcRequest<BXCommunityNewsList> {
        public GetOwnNewsList() {}

        public GetOwnNewsList(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcInvoker.addRequest(this);
            }
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList item = null;
            try {
                item = (BXCommunityNewsList) RpcJsonConverter.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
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

            return RpcInvoker.invoke(v, "getOwnCommunityNewsList", jsonObj, this);
        }
    }
}
