package com.sollevia.bxs.service.community;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.model.community.BXCommunityNews;
import java.util.List;

/**
 * 社区服务
 */
public class CommunityRpc implements ClientInterface {

    /**
     * This request posts a title, content, images and group to "communityPost". It yields no
     * result.
     */
    public static class PostCommunity extends RpcCallBase<Void> {
        public PostCommunity() {}
        /**
         * Only a non-null callback registers the request with RpcCall. The no-argument
         * constructor and a null callback both leave it unregistered, though the callback is still
         * stored first. The same rule holds for every request class in this file.
         */
        public PostCommunity(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param title 发布标题
         * param content 发布内容
         * param imgUrls 图片地址
         * param groupId 所选组群Id
         */
        public boolean call(String title, String content, List<String> imgUrls, Long groupId) {
            // Without an explicit service, a new CommunityRpc is created for every call.
            return call(title, content, imgUrls, groupId, new CommunityRpc());
        }

        /**
         * param title 发布标题
         * param content 发布内容
         * param imgUrls 图片地址
         * param groupId 所选组群Id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(String title, String content, List<String> imgUrls, Long groupId, CommunityRpc sourceService) {
            // Each key is put in its own try block. If one put fails, the error is printed and
            // only that key is left out. The other keys are still set and the invocation still
            // happens.
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("title", title);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                paramObj.put("content", content);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // A null list is sent as a JSON null, not as an empty array, while an empty list
                // becomes an empty array. Order is kept and null elements are copied as they are,
                // so ["a", null] is sent as ["a", null].
                JSONArray jsonArray = imgUrls == null ? null : new JSONArray();
                if (imgUrls != null) {
                    for (String item : imgUrls) {
                    jsonArray.add(item);
                    }
                }
                paramObj.put("imgUrls", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                paramObj.put("groupId", groupId == null ? null : groupId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The remote method is chosen by this string, not by the class name. The boolean
            // returned is whatever RpcCall.invoke reports for the dispatch.
            return RpcCall.invoke(sourceService, "communityPost", paramObj, this);
        }

        @Override
        public Void getResult() {
            // Nothing is decoded from the reply, so this is always null even after a successful
            // call.
            return null;
        }
    }

    /**
     * This request sends a list of user uuids to "batchFocusUser" and reads a Boolean back.
     */
    public static class BatchFocusUser extends RpcCallBase<Boolean> {
        public BatchFocusUser() {}
        public BatchFocusUser(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param userUuidList userUuid列表
         */
        public boolean call(List<String> userUuidList) {
            return call(userUuidList, new CommunityRpc());
        }

        /**
         * param userUuidList userUuid列表
         * param sourceService CommunityRpc (default)
         */
        public boolean call(List<String> userUuidList, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                // This follows the same rule as the image list: a null list is sent as JSON null,
                // and an empty list is sent as an empty array.
                JSONArray jsonArray = userUuidList == null ? null : new JSONArray();
                if (userUuidList != null) {
                    for (String item : userUuidList) {
                    jsonArray.add(item);
                    }
                }
                paramObj.put("userUuidList", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "batchFocusUser", paramObj, this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                // Any conversion error is printed and swallowed, which leaves result null for the
                // fallback below.
                result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing reply or a failed conversion reads as false. A caller therefore cannot
            // tell a real false answer from a reply that could not be read.
            return result != null ? result : false;
        }
    }

    /**
     * This request sends one newsId to "addCommunityNewsSupport". It yields no result.
     */
    public static class AddCommunityNewsSupport extends RpcCallBase<Void> {
        public AddCommunityNewsSupport() {}
        public AddCommunityNewsSupport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param newsId 资讯Id
         */
        public boolean call(Long newsId) {
            return call(newsId, new CommunityRpc());
        }

        /**
         * param newsId 资讯Id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long newsId, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "addCommunityNewsSupport", paramObj, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * The class name and the remote name differ: this request is sent as "cancelSupport" with only
     * a newsId.
     */
    public static class CancelNewsSupport extends RpcCallBase<Void> {
        public CancelNewsSupport() {}
        public CancelNewsSupport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param newsId 资讯id
         */
        public boolean call(Long newsId) {
            return call(newsId, new CommunityRpc());
        }

        /**
         * param newsId 资讯id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long newsId, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "cancelSupport", paramObj, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * This request sends one commentId to "addCommunityCommentSupport". It yields no result.
     */
    public static class AddCommentSupport extends RpcCallBase<Void> {
        public AddCommentSupport() {}
        public AddCommentSupport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param commentId 评论id
         */
        public boolean call(Long commentId) {
            return call(commentId, new CommunityRpc());
        }

        /**
         * param commentId 评论id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long commentId, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("commentId", commentId == null ? null : commentId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "addCommunityCommentSupport", paramObj, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * This request sends one commentId to "cancelInsuranceCommentSupport". It yields no result.
     */
    public static class CancelInsuranceCommentSupport extends RpcCallBase<Void> {
        public CancelInsuranceCommentSupport() {}
        public CancelInsuranceCommentSupport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param commentId 评论id
         */
        public boolean call(Long commentId) {
            return call(commentId, new CommunityRpc());
        }

        /**
         * param commentId 评论id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long commentId, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("commentId", commentId == null ? null : commentId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "cancelInsuranceCommentSupport", paramObj, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * This request sends one commentId to the remote name in the call below. It yields no result.
     */
    public static class CancelInsuranceCommentDisSupport extends RpcCallBase<Void> {
        public CancelInsuranceCommentDisSupport() {}
        public CancelInsuranceCommentDisSupport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param commentId 评论id
         */
        public boolean call(Long commentId) {
            return call(commentId, new CommunityRpc());
        }

        /**
         * param commentId 评论id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long commentId, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("commentId", commentId == null ? null : commentId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This string is sent exactly as written. Changing any letter would address a
            // different remote method, so it must not be aligned with the class name.
            return RpcCall.invoke(sourceService, "cancelInsuranceCommpentDisSupport", paramObj, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * This class differs from AddCommunityNewsReport: it also sends a reason and targets
     * "addCommunityNewsReport24". AddCommunityNewsReport sends only the newsId to
     * "addCommunityNewsReport".
     */
    public static class AddNewsReport extends RpcCallBase<Void> {
        public AddNewsReport() {}
        public AddNewsReport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param newsId 关联id
         * param reason 举报理由
         */
        public boolean call(Long newsId, String reason) {
            return call(newsId, reason, new CommunityRpc());
        }

        /**
         * param newsId 关联id
         * param reason 举报理由
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long newsId, String reason, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                paramObj.put("reason", reason);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "addCommunityNewsReport24", paramObj, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * This request sends only a newsId, with no reason. Compare AddNewsReport.
     */
    public static class AddCommunityNewsReport extends RpcCallBase<Void> {
        public AddCommunityNewsReport() {}
        public AddCommunityNewsReport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param newsId 资讯id
         */
        public boolean call(Long newsId) {
            return call(newsId, new CommunityRpc());
        }

        /**
         * param newsId 资讯id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long newsId, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "addCommunityNewsReport", paramObj, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * This class sends a reason along with the commentId to "addCommunityCommentReport24".
     * AddCommunityCommentReport sends only the commentId to "addCommunityCommentReport".
     */
    public static class AddCommentReport extends RpcCallBase<Void> {
        public AddCommentReport() {}
        public AddCommentReport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param commentId 关联id
         * param reason 举报理由
         */
        public boolean call(Long commentId, String reason) {
            return call(commentId, reason, new CommunityRpc());
        }

        /**
         * param commentId 关联id
         * param reason 举报理由
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long commentId, String reason, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("commentId", commentId == null ? null : commentId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                paramObj.put("reason", reason);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "addCommunityCommentReport24", paramObj, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * This request sends one commentId to "addInsuranceCommentSupport" and reads an Integer back,
     * defaulting to 0.
     */
    public static class AddInsuranceCommentSupport extends RpcCallBase<Integer> {
        public AddInsuranceCommentSupport() {}
        public AddInsuranceCommentSupport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param commentId 评论id
         */
        public boolean call(Long commentId) {
            return call(commentId, new CommunityRpc());
        }

        /**
         * param commentId 评论id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long commentId, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("commentId", commentId == null ? null : commentId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "addInsuranceCommentSupport", paramObj, this);
        }

        @Override
        public Integer getResult() {
            Integer result = null;
            try {
                result = (Integer) ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing reply or a failed conversion reads as 0. A real count of 0 and an
            // unreadable reply look the same to the caller.
            return result != null ? result : 0;
        }
    }

    /**
     * This class sends the same newsId as AddCommunityNewsSupport but targets
     * "addCommunityNewsSupport511". It decodes a BXCommunityNews from the reply instead of
     * returning nothing.
     */
    public static class AddCommunityNewsSupport511 extends RpcCallBase<BXCommunityNews> {
        public AddCommunityNewsSupport511() {}
        public AddCommunityNewsSupport511(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param newsId 资讯Id
         */
        public boolean call(Long newsId) {
            return call(newsId, new CommunityRpc());
        }

        /**
         * param newsId 资讯Id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long newsId, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "addCommunityNewsSupport511", paramObj, this);
        }

        @Override
        public BXCommunityNews getResult() {
            BXCommunityNews result = null;
            try {
                result = (BXCommunityNews) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNews.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // There is no default object here, so this is null whenever the reply is missing or
            // cannot be converted. Callers must check for null.
            return result;
        }
    }

    /**
     * Here imgUrls is a single String put unchanged into the request. PostCommunity and AddMyPhoto
     * instead send their images as a JSON array built from a list.
     */
    public static class AddCommunityComment extends RpcCallBase<Void> {
        public AddCommunityComment() {}
        public AddCommunityComment(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param newsId 资讯id
         * param content 评论内容
         * param imgUrls 评论图片
         * param replyTo 回复的评论id
         */
        public boolean call(Long newsId, String content, String imgUrls, Long replyTo) {
            return call(newsId, content, imgUrls, replyTo, new CommunityRpc());
        }

        /**
         * param newsId 资讯id
         * param content 评论内容
         * param imgUrls 评论图片
         * param replyTo 回复的评论id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long newsId, String content, String imgUrls, Long replyTo, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                paramObj.put("content", content);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // This value is passed through as a plain string, with no splitting into separate
                // URLs.
                paramObj.put("imgUrls", imgUrls);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                paramObj.put("replyTo", replyTo == null ? null : replyTo);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "communityComment", paramObj, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * This class takes the same four fields as AddCommunityComment but targets
     * "communityComment511". Unlike AddCommunityComment, it reads a BXCommunityNews back from the
     * reply.
     */
    public static class AddCommunityComment511 extends RpcCallBase<BXCommunityNews> {
        public AddCommunityComment511() {}
        public AddCommunityComment511(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param newsId 资讯id
         * param content 评论内容
         * param imgUrls 评论图片
         * param replyTo 回复的评论id
         */
        public boolean call(Long newsId, String content, String imgUrls, Long replyTo) {
            return call(newsId, content, imgUrls, replyTo, new CommunityRpc());
        }

        /**
         * param newsId 资讯id
         * param content 评论内容
         * param imgUrls 评论图片
         * param replyTo 回复的评论id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long newsId, String content, String imgUrls, Long replyTo, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                paramObj.put("content", content);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                paramObj.put("imgUrls", imgUrls);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                paramObj.put("replyTo", replyTo == null ? null : replyTo);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "communityComment511", paramObj, this);
        }

        @Override
        public BXCommunityNews getResult() {
            BXCommunityNews result = null;
            try {
                // A conversion error is printed and swallowed, so the method returns null instead
                // of throwing.
                result = (BXCommunityNews) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNews.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * This request sends one commentId to "addInsuranceCommentDisSupport" and reads an Integer
     * back, defaulting to 0.
     */
    public static class AddInsuranceCommentDisSupport extends RpcCallBase<Integer> {
        public AddInsuranceCommentDisSupport() {}
        public AddInsuranceCommentDisSupport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param commentId 评论id
         */
        public boolean call(Long commentId) {
            return call(commentId, new CommunityRpc());
        }

        /**
         * param commentId 评论id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long commentId, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("commentId", commentId == null ? null : commentId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "addInsuranceCommentDisSupport", paramObj, this);
        }

        @Override
        public Integer getResult() {
            Integer result = null;
            try {
                result = (Integer) ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing or unreadable reply gives 0, the same as a real 0 from the server.
            return result != null ? result : 0;
        }
    }

    /**
     * This request sends only a commentId, with no reason. Compare AddCommentReport.
     */
    public static class AddCommunityCommentReport extends RpcCallBase<Void> {
        public AddCommunityCommentReport() {}
        public AddCommunityCommentReport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param commentId 评论id
         */
        public boolean call(Long commentId) {
            return call(commentId, new CommunityRpc());
        }

        /**
         * param commentId 评论id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long commentId, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("commentId", commentId == null ? null : commentId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "addCommunityCommentReport", paramObj, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * This request sends a hostUuid to "countLive" and reads an Integer back.
     */
    public static class CountLive extends RpcCallBase<Integer> {
        public CountLive() {}
        public CountLive(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param hostUuid 直播间id
         */
        public boolean call(String hostUuid) {
            return call(hostUuid, new CommunityRpc());
        }

        /**
         * param hostUuid 直播间id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(String hostUuid, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                // A null hostUuid is put as a JSON null. No check is made here before sending.
                paramObj.put("hostUuid", hostUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "countLive", paramObj, this);
        }

        @Override
        public Integer getResult() {
            Integer result = null;
            try {
                result = (Integer) ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing reply or a failed conversion reads as 0, so "no count" and "zero" cannot
            // be told apart.
            return result != null ? result : 0;
        }
    }

    /**
     * This request deletes a comment. It yields no result.
     */
    public static class DeleteComment extends RpcCallBase<Void> {
        public DeleteComment() {}
        public DeleteComment(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param commentId 评论ID
         * param newsId 所属话题id
         */
        public boolean call(Long commentId, Long newsId) {
            return call(commentId, newsId, new CommunityRpc());
        }

        /**
         * param commentId 评论ID
         * param newsId 所属话题id
         * param sourceService CommunityRpc (default)
         */
        public boolean call(Long commentId, Long newsId, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("commentId", commentId == null ? null : commentId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                paramObj.put("newsId", newsId == null ? null : newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The remote name is "delComment", not the class name. Both ids are sent, and either
            // may go out as a JSON null.
            return RpcCall.invoke(sourceService, "delComment", paramObj, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * This request sends the content and an image list to "addMyPhoto" and reads a
     * BXBigContentFocusInfo back.
     */
    public static class AddMyPhoto extends RpcCallBase<BXBigContentFocusInfo> {
        public AddMyPhoto() {}
        public AddMyPhoto(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback == null) return ;
            RpcCall.addRequest(this);
        }

        /**
         * param content 晒图内容
         * param imgUrls 图片url
         */
        public boolean call(String content, List<String> imgUrls) {
            return call(content, imgUrls, new CommunityRpc());
        }

        /**
         * param content 晒图内容
         * param imgUrls 图片url
         * param sourceService CommunityRpc (default)
         */
        public boolean call(String content, List<String> imgUrls, CommunityRpc sourceService) {
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put("content", content);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // A null list is sent as JSON null, and an empty list is sent as []. Element order
                // is kept.
                JSONArray jsonArray = imgUrls == null ? null : new JSONArray();
                if (imgUrls != null) {
                    for (String item : imgUrls) {
                    jsonArray.add(item);
                    }
                }
                paramObj.put("imgUrls", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(sourceService, "addMyPhoto", paramObj, this);
        }

        @Override
        public BXBigContentFocusInfo getResult() {
            BXBigContentFocusInfo result = null;
            try {
                result = (BXBigContentFocusInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentFocusInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is null when the reply is missing or cannot be converted. No empty object is
            // substituted.
            return result;
        }
    }
}
