package com.sollevia.bxs.service.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.bxs.model.community.BXCommunityNewsTopicList;
import com.sollevia.bxs.model.community.BXMomentsTopicInfo;
import java.util.List;

// Nested RPC request classes for community news, moments, topics and user content,
// each of which builds a JSON payload, invokes a remote method and converts the returned value.
public class CommunityRpc implements ClientInterface {

    /**
     * 获取朋友圈列表
     */
    public static class GetMomentsList extends RpcCallBase<BXCommunityNewsList> {

        /**
         * This constructor sets no callback and registers nothing, so only the return value of
         * call and getResult report the outcome.
         */
        public GetMomentsList() {
        }

        /**
         * The callback is stored before the null check, so a null callback still reaches
         * setRpcContextCallback and only the registration is skipped.
         */
        public GetMomentsList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            // Registration happens only when a callback is given. A request built with the
            // no-argument constructor, or with a null callback, is never passed to addRequest.
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Integer page, Integer sortType) {
            // Each call through this overload creates a new CommunityRpc. Use the overload that
            // takes a service to reuse one instance across requests.
            return call(page, sortType, new CommunityRpc());
        }

        public boolean call(Integer page, Integer sortType, CommunityRpc service) {
            JSONObject json = new JSONObject();
            // Each key is put in its own try block. A failure on one entry is only printed, and
            // the remaining keys are still added and the request is still invoked.
            try {
                // A null page is stored in the JSONObject as a null entry, not skipped, because
                // the parameter is a boxed Integer.
                json.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                json.put("sortType", sortType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The string names the remote method, and the boolean from invoke is returned
            // unchanged. Changing the string changes which remote method is called.
            return RpcCall.invoke(service, "getMomentsList", json, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            // Any conversion failure is printed and swallowed, so getResult returns null instead
            // of throwing. Callers must check the result for null before using it.
            try {
                // No element classes are passed because the target is a plain model type.
                // GetMoreSubject passes the element class because its target is a List.
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 根据话题获取朋友圈列表
     */
    public static class GetMomentsListByTopicId extends RpcCallBase<BXCommunityNewsList> {

        public GetMomentsListByTopicId() {
        }

        public GetMomentsListByTopicId(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Long topicId, Integer page, Integer sortType) {
            return call(topicId, page, sortType, new CommunityRpc());
        }

        /**
         * TopicId, page and sortType are all boxed, so any of them may be null. Each one is put
         * separately and none is checked here.
         */
        public boolean call(Long topicId, Integer page, Integer sortType, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                // A null topicId is stored as a null entry and still sent through invoke.
                json.put("topicId", topicId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                json.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                json.put("sortType", sortType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getMomentsListByTopicId", json, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                // The conversion mirrors GetMomentsList. A failure yields null rather than an
                // exception.
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取朋友圈记录列表
     */
    public static class GetMomentsRecordList extends RpcCallBase<BXCommunityNewsList> {

        public GetMomentsRecordList() {
        }

        public GetMomentsRecordList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Integer page) {
            return call(page, new CommunityRpc());
        }

        /**
         * Only the page key is sent. Page is boxed, so null passes through unchecked.
         */
        public boolean call(Integer page, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getMomentsRecordList", json, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                // Conversion failures are printed and leave the result null.
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取朋友圈话题入口列表
     */
    public static class GetMomentsTopicEntryList extends RpcCallBase<BXCommunityNewsTopicList> {

        public GetMomentsTopicEntryList() {
        }

        public GetMomentsTopicEntryList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc service) {
            // No parameters are needed, so an empty JSON object is sent as the payload.
            JSONObject json = new JSONObject();
            return RpcCall.invoke(service, "getMomentsTopicEentryList", json, this);
        }

        @Override
        public BXCommunityNewsTopicList getResult() {
            BXCommunityNewsTopicList result = null;
            try {
                // The topic entry list converts without element classes because the target is a
                // plain model type.
                result = (BXCommunityNewsTopicList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsTopicList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取朋友圈话题详细信息
     */
    public static class GetMomentsTopicInfo extends RpcCallBase<BXMomentsTopicInfo> {

        public GetMomentsTopicInfo() {
        }

        public GetMomentsTopicInfo(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Long topicId) {
            return call(topicId, new CommunityRpc());
        }

        /**
         * TopicId is the only key. It is boxed and is put even when null.
         */
        public boolean call(Long topicId, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("topicId", topicId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getMomentsTopicInfo", json, this);
        }

        @Override
        public BXMomentsTopicInfo getResult() {
            BXMomentsTopicInfo result = null;
            try {
                result = (BXMomentsTopicInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXMomentsTopicInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取朋友圈话题列表
     */
    public static class GetMomentsTopicList extends RpcCallBase<BXPageResult> {

        public GetMomentsTopicList() {
        }

        public GetMomentsTopicList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        /**
         * Page is a primitive int here, so unlike the Integer overloads it can never be null. It
         * is boxed when put into the JSON object.
         */
        public boolean call(int page) {
            return call(page, new CommunityRpc());
        }

        public boolean call(int page, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getMomentsTopicList", json, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                // The paged result converts without element classes. A failure leaves it null.
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 根据当前主题ID获取更多主题列表
     */
    public static class GetMoreSubject extends RpcCallBase<List<BXCommunityNewsSubject>> {

        public GetMoreSubject() {
        }

        public GetMoreSubject(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Long currentSubjectId) {
            return call(currentSubjectId, new CommunityRpc());
        }

        /**
         * The current subject id is the only parameter. It is put under currentSubjectId even when
         * null.
         */
        public boolean call(Long currentSubjectId, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("currentSubjectId", currentSubjectId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getMoreSubject", json, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<BXCommunityNewsSubject> getResult() {
            List<BXCommunityNewsSubject> result = null;
            try {
                // The element class array tells the converter which type to build for each list
                // entry. The cast is unchecked because List.class carries no element type, so the
                // annotation above suppresses that warning.
                result = (List<BXCommunityNewsSubject>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCommunityNewsSubject.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取我的 gossip 列表
     */
    public static class GetMyGossipList extends RpcCallBase<BXPageResult> {

        public GetMyGossipList() {
        }

        public GetMyGossipList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Integer page) {
            return call(page, new CommunityRpc());
        }

        /**
         * Page is the only key sent, and a null page is stored as a null entry.
         */
        public boolean call(Integer page, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getMyGossipList", json, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取我的保险列表
     */
    public static class GetMyInsuranceList extends RpcCallBase<BXPageResult> {

        public GetMyInsuranceList() {
        }

        public GetMyInsuranceList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Integer page) {
            return call(page, new CommunityRpc());
        }

        /**
         * Page is boxed and put as given, with no range or null check.
         */
        public boolean call(Integer page, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getMyInsuranceList", json, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取我的朋友圈评论列表
     */
    public static class GetMyMomentsCommentList extends RpcCallBase<BXPageResult> {

        public GetMyMomentsCommentList() {
        }

        public GetMyMomentsCommentList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        /**
         * Page is a primitive int, so a value is always sent under the page key.
         */
        public boolean call(int page) {
            return call(page, new CommunityRpc());
        }

        public boolean call(int page, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getMyMomentsCommentList", json, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取朋友圈点赞列表
     */
    public static class GetMyMomentsSupportNewsList extends RpcCallBase<BXCommunityNewsList> {

        public GetMyMomentsSupportNewsList() {
        }

        public GetMyMomentsSupportNewsList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        /**
         * Page is a primitive int, so the page key always carries a number.
         */
        public boolean call(int page) {
            return call(page, new CommunityRpc());
        }

        public boolean call(int page, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getMyMomentsSupportNewsList", json, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取我的照片信息
     */
    public static class GetMyPhoto extends RpcCallBase<BXBigContentFocusInfo> {

        public GetMyPhoto() {
        }

        public GetMyPhoto(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(String userUuid, Long timestamp) {
            return call(userUuid, timestamp, new CommunityRpc());
        }

        /**
         * UserUuid and timestamp are put independently, so a failure on one does not stop the
         * other. Either may be null.
         */
        public boolean call(String userUuid, Long timestamp, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The timestamp is passed as given. No default is supplied when it is null.
                json.put("timestamp", timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getMyPhoto", json, this);
        }

        @Override
        public BXBigContentFocusInfo getResult() {
            BXBigContentFocusInfo result = null;
            try {
                result = (BXBigContentFocusInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentFocusInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取我的照片点赞列表
     */
    public static class GetMyPhotoSupportList extends RpcCallBase<List<Long>> {

        public GetMyPhotoSupportList() {
        }

        public GetMyPhotoSupportList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc service) {
            // The payload is an empty JSON object because the remote method takes no arguments.
            JSONObject json = new JSONObject();
            return RpcCall.invoke(service, "getMyPhotoSupportList", json, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Long> getResult() {
            List<Long> result = null;
            try {
                // Entries are converted to Long through the element class array. A failed
                // conversion yields a null list, not an empty one.
                result = (List<Long>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{Long.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取新消息条数
     */
    public static class GetNewMsgCount extends RpcCallBase<Integer> {

        public GetNewMsgCount() {
        }

        public GetNewMsgCount(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc service) {
            // An empty JSON object is sent. The remote method receives no parameters.
            JSONObject json = new JSONObject();
            return RpcCall.invoke(service, "getNewMsgCount", json, this);
        }

        @Override
        public Integer getResult() {
            // A conversion failure leaves the result null, so a missing count stays
            // distinguishable from a count of zero.
            Integer result = null;
            try {
                result = (Integer) ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取最新 gossip 条数
     */
    public static class GetNewlyGossipCount extends RpcCallBase<Integer> {

        public GetNewlyGossipCount() {
        }

        public GetNewlyGossipCount(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc service) {
            // An empty JSON object is sent as the payload.
            JSONObject json = new JSONObject();
            return RpcCall.invoke(service, "getNewlyGossipCount", json, this);
        }

        @Override
        public Integer getResult() {
            // As with GetNewMsgCount, a null result means the count could not be read, not that
            // there are no new items.
            Integer result = null;
            try {
                result = (Integer) ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 增加朋友圈评论举报记录
     */
    public static class AddCommentReport extends RpcCallBase<Void> {

        public AddCommentReport() {
        }

        public AddCommentReport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Long commentId, String reason) {
            return call(commentId, reason, new CommunityRpc());
        }

        /**
         * CommentId and reason are each put in their own try block. Neither is checked for null or
         * emptiness before invoke.
         */
        public boolean call(Long commentId, String reason, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("commentId", commentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The reason string is sent as given. An empty or null reason is not rejected
                // here.
                json.put("reason", reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "addCommunityCommentReport24", json, this);
        }

        @Override
        public Void getResult() {
            // The remote return value is never read and this always returns null. Callers should
            // rely on the boolean returned by call instead.
            return null;
        }
    }

    /**
     * 增加朋友圈评论支持记录
     */
    public static class AddCommentSupport extends RpcCallBase<Void> {

        public AddCommentSupport() {
        }

        public AddCommentSupport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Long commentId) {
            return call(commentId, new CommunityRpc());
        }

        /**
         * CommentId is the only key and is put even when null.
         */
        public boolean call(Long commentId, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("commentId", commentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "addCommunityCommentSupport", json, this);
        }

        @Override
        public Void getResult() {
            // This always returns null whatever the server replied. Only the boolean from call
            // reflects the request.
            return null;
        }
    }

    /**
     * 增加朋友圈说说举报记录
     */
    public static class AddNewsReport extends RpcCallBase<Void> {

        public AddNewsReport() {
        }

        public AddNewsReport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Long newsId, String reason) {
            return call(newsId, reason, new CommunityRpc());
        }

        /**
         * NewsId and reason are put separately. A null or empty reason is not checked here.
         */
        public boolean call(Long newsId, String reason, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("newsId", newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                json.put("reason", reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "addCommunityNewsReport24", json, this);
        }

        @Override
        public Void getResult() {
            // This always returns null. The report outcome is visible only through the boolean
            // from call.
            return null;
        }
    }

    /**
     * 增加朋友圈说说支持记录
     */
    public static class AddNewsSupport extends RpcCallBase<Void> {

        public AddNewsSupport() {
        }

        public AddNewsSupport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Long newsId) {
            return call(newsId, new CommunityRpc());
        }

        /**
         * NewsId is the only key sent, and a null id still reaches invoke.
         */
        public boolean call(Long newsId, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("newsId", newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "addCommunityNewsSupport", json, this);
        }

        @Override
        public Void getResult() {
            // This always returns null. The support request exposes its outcome only through the
            // boolean from call.
            return null;
        }
    }

}
