package com.sollevia.bxs.service.community;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXColleagueFocusInfo;
import com.sollevia.bxs.model.community.BXCommunityArticleList;
import com.sollevia.bxs.model.community.BXCommunityAskAnswerList;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityCommentInfoList;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsSubjectCategory;
import com.sollevia.bxs.model.community.BXCommunityNewsType;
import java.util.List;

/**
 * Client stubs for the community service. Each nested request fills a JSON parameter object and
 * invokes the remote method by its exact string name. Its getResult turns the returned JSON into
 * the declared type.
 */
public class CommunityRpc implements ClientInterface {

    /**
     * Request with no reply payload. getResult always returns null, so the boolean from call is
     * the only value the caller gets back.
     */
    public static class AddNewsSupport extends RpcCallBase<Void> {
        public AddNewsSupport() {
        }

        /**
         * Only a non-null callback registers this request with RpcCall. With null, the callback
         * is set but the request is not registered.
         */
        public AddNewsSupport(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 新增点赞
         */
        public boolean call(Long newsId) {
            // Every call without a target builds a fresh CommunityRpc. The overload that takes a
            // target lets the caller pass its own instance.
            CommunityRpc target = new CommunityRpc();
            return call(newsId, target);
        }

        /**
         * 新增点赞
         */
        public boolean call(Long newsId, CommunityRpc target) {
            // A null id is put as null instead of being unboxed, so a missing id cannot throw a
            // NullPointerException here.
            JSONObject para = new JSONObject();
            try {
                para.put("newsId", newsId == null ? null : newsId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The parameter keys and this method name must match the remote side exactly as
            // written.
            return RpcCall.invoke(target, "addCommunityNewsSupport", para, this);
        }

        @Override
        public Void getResult() {
            // Nothing is read from the reply for this request.
            return null;
        }
    }

    /**
     * Report request with no reply payload. The id and the reason text are sent as two separate
     * keys.
     */
    public static class AddNewsReport extends RpcCallBase<Void> {
        public AddNewsReport() {
        }

        public AddNewsReport(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 新闻举报
         */
        public boolean call(Long newsId, String reason) {
            CommunityRpc target = new CommunityRpc();
            return call(newsId, reason, target);
        }

        /**
         * 新闻举报
         */
        public boolean call(Long newsId, String reason, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                para.put("newsId", newsId == null ? null : newsId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each put has its own try. If one key fails, the keys already added stay in place and
            // the call still goes out.
            try {
                para.put("reason", reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote name carries the suffix "24" and must stay exactly as written. It differs
            // from the class name.
            return RpcCall.invoke(target, "addCommunityNewsReport24", para, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Comment counterpart of AddNewsSupport. It sends "commentId" instead of "newsId".
     */
    public static class AddCommentSupport extends RpcCallBase<Void> {
        public AddCommentSupport() {
        }

        public AddCommentSupport(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 评论点赞
         */
        public boolean call(Long commentId) {
            CommunityRpc target = new CommunityRpc();
            return call(commentId, target);
        }

        /**
         * 评论点赞
         */
        public boolean call(Long commentId, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                para.put("commentId", commentId == null ? null : commentId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(target, "addCommunityCommentSupport", para, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Comment counterpart of AddNewsReport. It sends "commentId" and "reason".
     */
    public static class AddCommentReport extends RpcCallBase<Void> {
        public AddCommentReport() {
        }

        public AddCommentReport(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 新闻评论的举报
         */
        public boolean call(Long commentId, String reason) {
            CommunityRpc target = new CommunityRpc();
            return call(commentId, reason, target);
        }

        /**
         * 新闻评论的举报
         */
        public boolean call(Long commentId, String reason, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                para.put("commentId", commentId == null ? null : commentId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                para.put("reason", reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote name carries the suffix "24" and must stay exactly as written.
            return RpcCall.invoke(target, "addCommunityCommentReport24", para, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Fetches one user's comments, selected by user uuid and a timestamp. Both keys are sent even
     * when their values are null.
     */
    public static class GetCommentInfoByUser extends RpcCallBase<BXCommunityCommentInfoList> {
        public GetCommentInfoByUser() {
        }

        public GetCommentInfoByUser(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取用户的评论信息
         *
         * @param userUuid  用户标识符
         * @param timestamp 时间戳
         */
        public boolean call(String userUuid, Long timestamp) {
            CommunityRpc target = new CommunityRpc();
            return call(userUuid, timestamp, target);
        }

        /**
         * 获取用户的评论信息
         *
         * @param userUuid  用户标识符
         * @param timestamp 时间戳
         */
        public boolean call(String userUuid, Long timestamp, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                para.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                para.put("timestamp", timestamp == null ? null : timestamp.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote name ends in "ByUserId" even though the key sent is "userUuid". Keep both
            // as written.
            return RpcCall.invoke(target, "getCommunityCommentInfoByUserId", para, this);
        }

        @Override
        public BXCommunityCommentInfoList getResult() {
            BXCommunityCommentInfoList ret = null;
            try {
                // Conversion errors are printed and swallowed, so callers get null both for an
                // empty reply and for one that could not be converted.
                ret = (BXCommunityCommentInfoList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityCommentInfoList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * Returns a list, so getResult has to name the element type explicitly.
     */
    public static class GetNewsTypes extends RpcCallBase<List<BXCommunityNewsType>> {
        public GetNewsTypes() {
        }

        public GetNewsTypes(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取新闻类型
         */
        public boolean call(Long groupId) {
            CommunityRpc target = new CommunityRpc();
            return call(groupId, target);
        }

        /**
         * 获取新闻类型
         */
        public boolean call(Long groupId, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                para.put("groupId", groupId == null ? null : groupId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote name is spelled "getCommunitNewsType" and must stay exactly as written to
            // reach the server method.
            return RpcCall.invoke(target, "getCommunitNewsType", para, this);
        }

        @Override
        public List<BXCommunityNewsType> getResult() {
            List<BXCommunityNewsType> ret = null;
            try {
                // The element class is passed separately because List.class cannot carry it. The
                // unchecked cast relies on the converter honouring that element class.
                ret = (List<BXCommunityNewsType>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCommunityNewsType.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * Paged comment list for one news item. The page number is a primitive and is always present.
     */
    public static class GetCommentList extends RpcCallBase<BXPageResult> {
        public GetCommentList() {
        }

        public GetCommentList(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取新闻评论列表
         *
         * @param newsId 新闻标识符
         * @param page   分页信息
         */
        public boolean call(Long newsId, int page) {
            CommunityRpc target = new CommunityRpc();
            return call(newsId, page, target);
        }

        /**
         * 获取新闻评论列表
         *
         * @param newsId 新闻标识符
         * @param page   分页信息
         */
        public boolean call(Long newsId, int page, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                para.put("newsId", newsId == null ? null : newsId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // page is a primitive int, so unlike the ids it is always sent with a value and
                // never as null.
                para.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(target, "getCommentList", para, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * Looks up a single comment. The parameter name differs from the key it is sent under.
     */
    public static class GetCommentDetail extends RpcCallBase<BXCommunityComment> {
        public GetCommentDetail() {
        }

        public GetCommentDetail(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取新闻评论详情
         *
         * @param commentTypeId 评论标示
         */
        public boolean call(Long commentTypeId) {
            CommunityRpc target = new CommunityRpc();
            return call(commentTypeId, target);
        }

        /**
         * 获取新闻评论详情
         *
         * @param commentTypeId 评论标示
         */
        public boolean call(Long commentTypeId, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                // The parameter is named commentTypeId but goes out under the key "commentId". The
                // remote side sees only the key.
                para.put("commentId", commentTypeId == null ? null : commentTypeId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(target, "getCommentDetailInfo", para, this);
        }

        @Override
        public BXCommunityComment getResult() {
            BXCommunityComment ret = null;
            try {
                ret = (BXCommunityComment) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityComment.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * Sends a list of user ids plus a position and gets back a single BXColleagueFocusInfo.
     */
    public static class GetColleagueFocusUsers extends RpcCallBase<BXColleagueFocusInfo> {
        public GetColleagueFocusUsers() {
        }

        public GetColleagueFocusUsers(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取同行关注用户列表
         *
         * @param focusUserIdList 用户关注id
         * @param focusPosition   关注位置
         */
        public boolean call(List<Long> focusUserIdList, Integer focusPosition) {
            CommunityRpc target = new CommunityRpc();
            return call(focusUserIdList, focusPosition, target);
        }

        /**
         * 获取同行关注用户列表
         *
         * @param focusUserIdList 用户关注id
         * @param focusPosition   关注位置
         */
        public boolean call(List<Long> focusUserIdList, Integer focusPosition, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                // A null list is sent as null, while an empty list is sent as an empty array. The
                // two reach the remote side differently.
                JSONArray focusUserIdListSubArray = focusUserIdList == null ? null : new JSONArray();
                if (focusUserIdList != null) {
                    for (Long focusUserIdListSub : focusUserIdList) {
                        // Element order is kept. A null element stays null in the array instead of
                        // being unboxed.
                        focusUserIdListSubArray.add(focusUserIdListSub == null ? null : focusUserIdListSub.longValue());
                    }
                }
                // The list goes out under the key "userIdList", not "focusUserIdList". If anything
                // in this block throws, the key is never set, but "focusPosition" is still added
                // below.
                para.put("userIdList", focusUserIdListSubArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The Integer is unboxed only when it is non-null, the same rule as for the Long
                // ids.
                para.put("focusPosition", focusPosition == null ? null : focusPosition.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(target, "getColleagueFocusUserList", para, this);
        }

        @Override
        public BXColleagueFocusInfo getResult() {
            BXColleagueFocusInfo ret = null;
            try {
                ret = (BXColleagueFocusInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXColleagueFocusInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * Takes no arguments and returns the full category list.
     */
    public static class GetCategoryList extends RpcCallBase<List<BXCommunityNewsSubjectCategory>> {
        public GetCategoryList() {
        }

        public GetCategoryList(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Same pattern as the other requests: a fresh target, then the overload that takes one.
         */
        public boolean call() {
            CommunityRpc target = new CommunityRpc();
            return call(target);
        }

        public boolean call(CommunityRpc target) {
            // The remote method takes no arguments, so an empty parameter object is sent.
            JSONObject para = new JSONObject();
            return RpcCall.invoke(target, "getCategoryList", para, this);
        }

        @Override
        public List<BXCommunityNewsSubjectCategory> getResult() {
            List<BXCommunityNewsSubjectCategory> ret = null;
            try {
                ret = (List<BXCommunityNewsSubjectCategory>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCommunityNewsSubjectCategory.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * Per-user article list. lastCreateTime is passed as given and may be null.
     */
    public static class GetArticleList extends RpcCallBase<BXCommunityArticleList> {
        public GetArticleList() {
        }

        public GetArticleList(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取用户的文章信息
         *
         * @param userUuid       用户标识符
         * @param lastCreateTime 最近一条文章时间
         */
        public boolean call(String userUuid, Long lastCreateTime) {
            CommunityRpc target = new CommunityRpc();
            return call(userUuid, lastCreateTime, target);
        }

        /**
         * 获取用户的文章信息
         *
         * @param userUuid       用户标识符
         * @param lastCreateTime 最近一条文章时间
         */
        public boolean call(String userUuid, Long lastCreateTime, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                para.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A null lastCreateTime is sent as null rather than being replaced with a default.
                para.put("lastCreateTime", lastCreateTime == null ? null : lastCreateTime.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(target, "getArticleList", para, this);
        }

        @Override
        public BXCommunityArticleList getResult() {
            BXCommunityArticleList ret = null;
            try {
                ret = (BXCommunityArticleList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityArticleList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * Per-user answer list. Its parameters and null handling are the same as GetArticleList.
     */
    public static class GetAnswerList extends RpcCallBase<BXCommunityAskAnswerList> {
        public GetAnswerList() {
        }

        public GetAnswerList(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取用户的回答列表
         *
         * @param userUuid       用户标识符
         * @param lastCreateTime 最近一次回答时间
         */
        public boolean call(String userUuid, Long lastCreateTime) {
            CommunityRpc target = new CommunityRpc();
            return call(userUuid, lastCreateTime, target);
        }

        /**
         * 获取用户的回答列表
         *
         * @param userUuid       用户标识符
         * @param lastCreateTime 最近一次回答时间
         */
        public boolean call(String userUuid, Long lastCreateTime, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                para.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                para.put("lastCreateTime", lastCreateTime == null ? null : lastCreateTime.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(target, "getAnswerList", para, this);
        }

        @Override
        public BXCommunityAskAnswerList getResult() {
            BXCommunityAskAnswerList ret = null;
            try {
                ret = (BXCommunityAskAnswerList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityAskAnswerList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * Paged topic list for one category. categoryId may be null, but page is always sent.
     */
    public static class GetSubjectListByCategory extends RpcCallBase<BXPageResult> {
        public GetSubjectListByCategory() {
        }

        public GetSubjectListByCategory(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 根据话题类型获取对应的话题列表
         *
         * @param categoryId 话题类型id
         * @param page       分页信息
         */
        public boolean call(Long categoryId, int page) {
            CommunityRpc target = new CommunityRpc();
            return call(categoryId, page, target);
        }

        /**
         * 根据话题类型获取对应的话题列表
         *
         * @param categoryId 话题类型id
         * @param page       分页信息
         */
        public boolean call(Long categoryId, int page, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                para.put("categoryId", categoryId == null ? null : categoryId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                para.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote name is spelled "geSubjectListByCategoryId" and must stay exactly as
            // written.
            return RpcCall.invoke(target, "geSubjectListByCategoryId", para, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * The only request whose getResult never returns null.
     */
    public static class FocusUser extends RpcCallBase<Boolean> {
        public FocusUser() {
        }

        public FocusUser(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 关注用户
         *
         * @param userUuid 用户标识符
         */
        public boolean call(String userUuid) {
            CommunityRpc target = new CommunityRpc();
            return call(userUuid, target);
        }

        /**
         * 关注用户
         *
         * @param userUuid 用户标识符
         */
        public boolean call(String userUuid, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                para.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(target, "focusUser", para, this);
        }

        @Override
        public Boolean getResult() {
            Boolean ret = null;
            try {
                // The reply is converted straight into a Boolean. Any conversion error leaves ret
                // as null.
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null or unconvertible reply is reported as false, so callers cannot tell it apart
            // from a real false reply.
            if (ret != null) return ret;
            else return false;
        }
    }

    /**
     * Request with no reply payload, keyed by the numeric newsId.
     */
    public static class DownloadVideo extends RpcCallBase<Void> {
        public DownloadVideo() {
        }

        public DownloadVideo(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 视频下载
         *
         * @param newsId 新闻标识符
         */
        public boolean call(Long newsId) {
            CommunityRpc target = new CommunityRpc();
            return call(newsId, target);
        }

        /**
         * 视频下载
         *
         * @param newsId 新闻标识符
         */
        public boolean call(Long newsId, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                para.put("newsId", newsId == null ? null : newsId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(target, "downloadVideo", para, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Unlike the id-based requests, this one is keyed by a uuid string, which is sent as given,
     * null included.
     */
    public static class DeleteNewsFavourite extends RpcCallBase<Void> {
        public DeleteNewsFavourite() {
        }

        public DeleteNewsFavourite(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 新闻取消收藏
         *
         * @param newsUuid 新闻标识符
         */
        public boolean call(String newsUuid) {
            CommunityRpc target = new CommunityRpc();
            return call(newsUuid, target);
        }

        /**
         * 新闻取消收藏
         *
         * @param newsUuid 新闻标识符
         */
        public boolean call(String newsUuid, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                para.put("newsUuid", newsUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(target, "delCommunityNewsFavourite", para, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Keyed by the news uuid string, like DeleteNewsFavourite. It sends to a different remote
     * method.
     */
    public static class DeleteNews extends RpcCallBase<Void> {
        public DeleteNews() {
        }

        public DeleteNews(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 删除对应的圈子新闻
         *
         * @param newsUuid 新闻标识符
         */
        public boolean call(String newsUuid) {
            CommunityRpc target = new CommunityRpc();
            return call(newsUuid, target);
        }

        /**
         * 删除对应的圈子新闻
         *
         * @param newsUuid 新闻标识符
         */
        public boolean call(String newsUuid, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                para.put("newsUuid", newsUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(target, "delCommunityNews", para, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Deletes a comment. Unlike the other deletions, it reads a BXCommunityNews back from the
     * reply.
     */
    public static class DeleteComment2 extends RpcCallBase<BXCommunityNews> {
        public DeleteComment2() {
        }

        public DeleteComment2(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 新闻删除评论
         *
         * @param commentId 评论的id
         * @param newsId    圈子新闻的id
         */
        public boolean call(Long commentId, Long newsId) {
            CommunityRpc target = new CommunityRpc();
            return call(commentId, newsId, target);
        }

        /**
         * 新闻删除评论
         *
         * @param commentId 评论的id
         * @param newsId    圈子新闻的id
         */
        public boolean call(Long commentId, Long newsId, CommunityRpc target) {
            JSONObject para = new JSONObject();
            try {
                // commentId and newsId are packed independently. A failure on one does not stop
                // the other or the call.
                para.put("commentId", commentId == null ? null : commentId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                para.put("newsId", newsId == null ? null : newsId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote name carries the suffix "511" and must stay exactly as written.
            return RpcCall.invoke(target, "delComment511", para, this);
        }

        @Override
        public BXCommunityNews getResult() {
            BXCommunityNews ret = null;
            try {
                // As in the other requests, a conversion error is printed and null is returned in
                // place of the news object.
                ret = (BXCommunityNews) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNews.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

}
