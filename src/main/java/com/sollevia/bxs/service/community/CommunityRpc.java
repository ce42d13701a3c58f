package com.sollevia.bxs.service.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;

import java.util.HashMap;
import java.util.List;

// Client stubs for the remote community service: each nested request class sends one call,
// and each outer method runs such a request synchronously.
public class CommunityRpc implements ClientInterface {

    /**
     * Request for the remote method "addCommunityNewsReport24", which carries a reason. The outer
     * method with that name returns this class, so the pairing goes by the method string and not
     * by the class name.
     */
    public static class AddNewsReport extends RpcCallBase<Void> {
        public AddNewsReport() {
        }

        /**
         * A request built with a callback is handed to RpcCall at once. The no-argument
         * constructor never registers, so the outer synchronous methods use that one.
         */
        public AddNewsReport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            // With a null callback the request is left unregistered, the same as with the
            // no-argument constructor.
            if(callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Each call without a service argument builds a fresh CommunityRpc, so no state is shared
         * with any service instance the caller holds.
         */
        public boolean call(Long newsId, String reason) {
            return call(newsId, reason, new CommunityRpc());
        }

        /**
         * Builds the JSON argument object and sends it. For example, newsId 7 and reason "spam"
         * become {"newsId":7,"reason":"spam"}.
         */
        public boolean call(Long newsId, String reason, CommunityRpc rpc) {
            JSONObject object = new JSONObject();
            // Each put has its own try block, so a failure is printed and that key is left out
            // while the other keys and the call itself still go ahead.
            try {
                object.put("newsId", newsId);
            } catch(Exception e) {
                e.printStackTrace();
            }
            try {
                object.put("reason", reason);
            } catch(Exception e) {
                e.printStackTrace();
            }
            // The method name must match the remote interface exactly. Renaming the string sends
            // the call to a different or unknown remote method.
            return RpcCall.invoke(rpc, "addCommunityNewsReport24", object, this);
        }

        /**
         * The remote method returns nothing, so the result is always null, even after a successful
         * call.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Request for the remote method "addCommunityNewsReport", which sends only the news id. The
     * variant with a reason is AddNewsReport.
     */
    public static class AddCommunityNewsReport extends RpcCallBase<Void> {
        public AddCommunityNewsReport() {
        }

        public AddCommunityNewsReport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if(callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long newsId) {
            return call(newsId, new CommunityRpc());
        }

        /**
         * The payload holds only "newsId". With newsId 12 it is {"newsId":12}.
         */
        public boolean call(Long newsId, CommunityRpc rpc) {
            JSONObject object = new JSONObject();
            try {
                object.put("newsId", newsId);
            } catch(Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(rpc, "addCommunityNewsReport", object, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Request for the remote method "addCommunityCommentSupport". It sends only "commentId" and
     * has no result.
     */
    public static class AddCommentSupport extends RpcCallBase<Void> {
        public AddCommentSupport() {
        }

        public AddCommentSupport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if(callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long commentId) {
            return call(commentId, new CommunityRpc());
        }

        /**
         * A failed put only prints the stack trace, and the call is still sent, without the
         * "commentId" key.
         */
        public boolean call(Long commentId, CommunityRpc rpc) {
            JSONObject object = new JSONObject();
            try {
                object.put("commentId", commentId);
            } catch(Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(rpc, "addCommunityCommentSupport", object, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Request for the remote method "addCommunityCommentReport24", the comment report that carries
     * a reason. It is returned by addCommunityCommentReport24 and not by
     * addCommunityCommentReport.
     */
    public static class AddCommentReport extends RpcCallBase<Void> {
        public AddCommentReport() {
        }

        public AddCommentReport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if(callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long commentId, String reason) {
            return call(commentId, reason, new CommunityRpc());
        }

        /**
         * With commentId 7 and reason "spam" the payload is {"commentId":7,"reason":"spam"}.
         */
        public boolean call(Long commentId, String reason, CommunityRpc rpc) {
            JSONObject object = new JSONObject();
            try {
                object.put("commentId", commentId);
            } catch(Exception e) {
                e.printStackTrace();
            }
            try {
                object.put("reason", reason);
            } catch(Exception e) {
                e.printStackTrace();
            }
            // Keep this string in step with the outer method addCommunityCommentReport24. Only the
            // string decides which remote method runs.
            return RpcCall.invoke(rpc, "addCommunityCommentReport24", object, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Request for the remote method "addCommunityCommentReport", which has no reason field. The
     * outer method of the same name returns this class.
     */
    public static class AddCommunityCommentReport extends RpcCallBase<Void> {
        public AddCommunityCommentReport() {
        }

        public AddCommunityCommentReport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if(callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long commentId) {
            return call(commentId, new CommunityRpc());
        }

        public boolean call(Long commentId, CommunityRpc rpc) {
            JSONObject object = new JSONObject();
            try {
                object.put("commentId", commentId);
            } catch(Exception e) {
                e.printStackTrace();
            }
            // This name differs from the one in AddCommentReport only by the "24" suffix. Swapping
            // the two changes which payload shape the server receives.
            return RpcCall.invoke(rpc, "addCommunityCommentReport", object, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    private static HashMap<String, String> headerMap;

    private String category = null;

    private boolean logEnabled = true;

    private boolean cacheEnabled = true;

    /**
     * Synchronous wrapper. It passes a null request so a new unregistered request object is
     * created.
     */
    public AddCommunityCommentReport addCommunityCommentReport(Long commentId) {
        return addCommunityCommentReport(commentId, null);
    }

    /**
     * An existing request may be passed in to be reused. It is forced to synchronous mode,
     * whatever mode it was set to before.
     */
    public AddCommunityCommentReport addCommunityCommentReport(Long commentId, AddCommunityCommentReport request) {
        if(request == null) {
            request = new AddCommunityCommentReport();
        }
        // This must come before call, because the mode is read when the request is sent.
        request.setAsyncCall(false);
        // The boolean from call is dropped, so the request is returned whether or not the invoke
        // succeeded.
        request.call(commentId, this);
        return request;
    }

    /**
     * Returns AddCommentReport, the class bound to the "addCommunityCommentReport24" method
     * string.
     */
    public AddCommentReport addCommunityCommentReport24(Long commentId, String reason) {
        return addCommunityCommentReport24(commentId, reason, null);
    }

    /**
     * Same steps as the other synchronous wrappers: create the request if it is null, turn off
     * async, send, then return the same request.
     */
    public AddCommentReport addCommunityCommentReport24(Long commentId, String reason, AddCommentReport request) {
        if(request == null) {
            request = new AddCommentReport();
        }
        request.setAsyncCall(false);
        request.call(commentId, reason, this);
        return request;
    }

    public AddCommentSupport addCommunityCommentSupport(Long commentId) {
        return addCommunityCommentSupport(commentId, null);
    }

    public AddCommentSupport addCommunityCommentSupport(Long commentId, AddCommentSupport request) {
        if(request == null) {
            request = new AddCommentSupport();
        }
        request.setAsyncCall(false);
        request.call(commentId, this);
        return request;
    }

    public AddCommunityNewsReport addCommunityNewsReport(Long newsId) {
        return addCommunityNewsReport(newsId, null);
    }

    /**
     * Returns AddCommunityNewsReport, which sends no reason. For a report with a reason, use
     * addCommunityNewsReport24.
     */
    public AddCommunityNewsReport addCommunityNewsReport(Long newsId, AddCommunityNewsReport request) {
        if(request == null) {
            request = new AddCommunityNewsReport();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    /**
     * Returns AddNewsReport, the class that sends "newsId" and "reason" to
     * "addCommunityNewsReport24".
     */
    public AddNewsReport addCommunityNewsReport24(Long newsId, String reason) {
        return addCommunityNewsReport24(newsId, reason, null);
    }

    public AddNewsReport addCommunityNewsReport24(Long newsId, String reason, AddNewsReport request) {
        if(request == null) {
            request = new AddNewsReport();
        }
        request.setAsyncCall(false);
        request.call(newsId, reason, this);
        return request;
    }

    public AddNewsSupport addCommunityNewsSupport(Long newsId) {
        return addCommunityNewsSupport(newsId, null);
    }

    public AddNewsSupport addCommunityNewsSupport(Long newsId, AddNewsSupport request) {
        if(request == null) {
            request = new AddNewsSupport();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    public AddNewsSupport511 addCommunityNewsSupport511(Long newsId) {
        return addCommunityNewsSupport511(newsId, null);
    }

    public AddNewsSupport511 addCommunityNewsSupport511(Long newsId, AddNewsSupport511 request) {
        if(request == null) {
            request = new AddNewsSupport511();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    public AddInsuranceCommentDisSupport addInsuranceCommentDisSupport(Long commentId) {
        return addInsuranceCommentDisSupport(commentId, null);
    }

    public AddInsuranceCommentDisSupport addInsuranceCommentDisSupport(Long commentId, AddInsuranceCommentDisSupport request) {
        if(request == null) {
            request = new AddInsuranceCommentDisSupport();
        }
        request.setAsyncCall(false);
        request.call(commentId, this);
        return request;
    }

    public AddInsuranceCommentSupport addInsuranceCommentSupport(Long commentId) {
        return addInsuranceCommentSupport(commentId, null);
    }

    public AddInsuranceCommentSupport addInsuranceCommentSupport(Long commentId, AddInsuranceCommentSupport request) {
        if(request == null) {
            request = new AddInsuranceCommentSupport();
        }
        request.setAsyncCall(false);
        request.call(commentId, this);
        return request;
    }

    public AddMyPhoto addMyPhoto(String photoUrl, List<String> qrUrlList) {
        return addMyPhoto(photoUrl, qrUrlList, null);
    }

    public AddMyPhoto addMyPhoto(String photoUrl, List<String> qrUrlList, AddMyPhoto request) {
        if(request == null) {
            request = new AddMyPhoto();
        }
        request.setAsyncCall(false);
        request.call(photoUrl, qrUrlList, this);
        return request;
    }

    /**
     * Counts a retry under this service's category. getCategory always returns null here, so the
     * count is kept under a null category.
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    public BatchFocusUser batchFocusUser(List<String> userIds) {
        return batchFocusUser(userIds, null);
    }

    public BatchFocusUser batchFocusUser(List<String> userIds, BatchFocusUser request) {
        if(request == null) {
            request = new BatchFocusUser();
        }
        request.setAsyncCall(false);
        request.call(userIds, this);
        return request;
    }

    public CancelInsuranceCommentSupport cancelInsuranceCommentSupport(Long commentId) {
        return cancelInsuranceCommentSupport(commentId, null);
    }

    public CancelInsuranceCommentSupport cancelInsuranceCommentSupport(Long commentId, CancelInsuranceCommentSupport request) {
        if(request == null) {
            request = new CancelInsuranceCommentSupport();
        }
        request.setAsyncCall(false);
        request.call(commentId, this);
        return request;
    }

    /**
     * The name is used as it stands. Callers refer to it by this spelling, so renaming it breaks
     * them.
     */
    public CancelInsuranceCommentDisSupport cancelInsuranceCommpentDisSupport(Long commentId) {
        return cancelInsuranceCommpentDisSupport(commentId, null);
    }

    public CancelInsuranceCommentDisSupport cancelInsuranceCommpentDisSupport(Long commentId, CancelInsuranceCommentDisSupport request) {
        if(request == null) {
            request = new CancelInsuranceCommentDisSupport();
        }
        request.setAsyncCall(false);
        request.call(commentId, this);
        return request;
    }

    public CancelNewsSupport cancelSupport(Long newsId) {
        return cancelSupport(newsId, null);
    }

    public CancelNewsSupport cancelSupport(Long newsId, CancelNewsSupport request) {
        if(request == null) {
            request = new CancelNewsSupport();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    public CommunityComment communityComment(Long newsId, String content, String extra, Long replyId) {
        return communityComment(newsId, content, extra, replyId, null);
    }

    public CommunityComment communityComment(Long newsId, String content, String extra, Long replyId, CommunityComment request) {
        if(request == null) {
            request = new CommunityComment();
        }
        request.setAsyncCall(false);
        request.call(newsId, content, extra, replyId, this);
        return request;
    }

    public CommunityComment511 communityComment511(Long newsId, String content, String extra, Long replyId) {
        return communityComment511(newsId, content, extra, replyId, null);
    }

    public CommunityComment511 communityComment511(Long newsId, String content, String extra, Long replyId, CommunityComment511 request) {
        if(request == null) {
            request = new CommunityComment511();
        }
        request.setAsyncCall(false);
        request.call(newsId, content, extra, replyId, this);
        return request;
    }

    public PostCommunity communityPost(String title, String content, List<String> imageUrls, Long groupId) {
        return communityPost(title, content, imageUrls, groupId, null);
    }

    public PostCommunity communityPost(String title, String content, List<String> imageUrls, Long groupId, PostCommunity request) {
        if(request == null) {
            request = new PostCommunity();
        }
        request.setAsyncCall(false);
        request.call(title, content, imageUrls, groupId, this);
        return request;
    }

    public CountLive countLive(String id) {
        return countLive(id, null);
    }

    public CountLive countLive(String id, CountLive request) {
        if(request == null) {
            request = new CountLive();
        }
        request.setAsyncCall(false);
        request.call(id, this);
        return request;
    }

    public DeleteComment delComment(Long newsId, Long commentId) {
        return delComment(newsId, commentId, null);
    }

    public DeleteComment delComment(Long newsId, Long commentId, DeleteComment request) {
        if(request == null) {
            request = new DeleteComment();
        }
        request.setAsyncCall(false);
        request.call(newsId, commentId, this);
        return request;
    }

    public DeleteComment2 delComment511(Long newsId, Long commentId) {
        return delComment511(newsId, commentId, null);
    }

    public DeleteComment2 delComment511(Long newsId, Long commentId, DeleteComment2 request) {
        if(request == null) {
            request = new DeleteComment2();
        }
        request.setAsyncCall(false);
        request.call(newsId, commentId, this);
        return request;
    }

    public DeleteNews delCommunityNews(String newsId) {
        return delCommunityNews(newsId, null);
    }

    public DeleteNews delCommunityNews(String newsId, DeleteNews request) {
        if(request == null) {
            request = new DeleteNews();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    public DeleteNewsFavourite delCommunityNewsFavourite(String newsId) {
        return delCommunityNewsFavourite(newsId, null);
    }

    public DeleteNewsFavourite delCommunityNewsFavourite(String newsId, DeleteNewsFavourite request) {
        if(request == null) {
            request = new DeleteNewsFavourite();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    public DownloadVideo downloadVideo(Long videoId) {
        return downloadVideo(videoId, null);
    }

    public DownloadVideo downloadVideo(Long videoId, DownloadVideo request) {
        if(request == null) {
            request = new DownloadVideo();
        }
        request.setAsyncCall(false);
        request.call(videoId, this);
        return request;
    }

    public FocusUser focusUser(String targetUserId) {
        return focusUser(targetUserId, null);
    }

    public FocusUser focusUser(String targetUserId, FocusUser request) {
        if(request == null) {
            request = new FocusUser();
        }
        request.setAsyncCall(false);
        request.call(targetUserId, this);
        return request;
    }

    /**
     * pageNum is a primitive int here, so it can never be null, unlike the Long page numbers of
     * the other list calls.
     */
    public GetSubjectListByCategoryId geSubjectListByCategoryId(Long categoryId, int pageNum) {
        return geSubjectListByCategoryId(categoryId, pageNum, null);
    }

    public GetSubjectListByCategoryId geSubjectListByCategoryId(Long categoryId, int pageNum, GetSubjectListByCategoryId request) {
        if(request == null) {
            request = new GetSubjectListByCategoryId();
        }
        request.setAsyncCall(false);
        request.call(categoryId, pageNum, this);
        return request;
    }

    public GetAnswerList getAnswerList(String keywords, Long pageNum) {
        return getAnswerList(keywords, pageNum, null);
    }

    public GetAnswerList getAnswerList(String keywords, Long pageNum, GetAnswerList request) {
        if(request == null) {
            request = new GetAnswerList();
        }
        request.setAsyncCall(false);
        request.call(keywords, pageNum, this);
        return request;
    }

    public GetArticleList getArticleList(String targetUserId, Long pageNum) {
        return getArticleList(targetUserId, pageNum, null);
    }

    public GetArticleList getArticleList(String targetUserId, Long pageNum, GetArticleList request) {
        if(request == null) {
            request = new GetArticleList();
        }
        request.setAsyncCall(false);
        request.call(targetUserId, pageNum, this);
        return request;
    }

    /**
     * Always null, and addTryCount passes this value on.
     */
    @Override
    public String getCategory() {
        return null;
    }

    public GetCategoryList getCategoryList() {
        return getCategoryList(null);
    }

    /**
     * Takes no arguments, so call receives only the service.
     */
    public GetCategoryList getCategoryList(GetCategoryList request) {
        if(request == null) {
            request = new GetCategoryList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * The remote interface name that identifies this service. Every method string sent by the
     * nested requests is resolved against this interface, so changing it breaks all calls.
     */
    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.community.ICommunityService";
    }

    public GetColleagueFocusUsers getColleagueFocusUserList(List<Long> ids, Integer type) {
        return getColleagueFocusUserList(ids, type, null);
    }

    public GetColleagueFocusUsers getColleagueFocusUserList(List<Long> ids, Integer type, GetColleagueFocusUsers request) {
        if(request == null) {
            request = new GetColleagueFocusUsers();
        }
        request.setAsyncCall(false);
        request.call(ids, type, this);
        return request;
    }

    public GetCommentDetail getCommentDetailInfo(Long commentId) {
        return getCommentDetailInfo(commentId, null);
    }

    public GetCommentDetail getCommentDetailInfo(Long commentId, GetCommentDetail request) {
        if(request == null) {
            request = new GetCommentDetail();
        }
        request.setAsyncCall(false);
        request.call(commentId, this);
        return request;
    }

    public GetCommentList getCommentList(Long newsId, int pageNum) {
        return getCommentList(newsId, pageNum, null);
    }

    public GetCommentList getCommentList(Long newsId, int pageNum, GetCommentList request) {
        if(request == null) {
            request = new GetCommentList();
        }
        request.setAsyncCall(false);
        request.call(newsId, pageNum, this);
        return request;
    }

    public GetNewsType getCommunitNewsType(Long newsId) {
        return getCommunitNewsType(newsId, null);
    }

    public GetNewsType getCommunitNewsType(Long newsId, GetNewsType request) {
        if(request == null) {
            request = new GetNewsType();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    public GetCommentInfoByUserId getCommunityCommentInfoByUserId(String userId, Long pageNum) {
        return getCommunityCommentInfoByUserId(userId, pageNum, null);
    }

    public GetCommentInfoByUserId getCommunityCommentInfoByUserId(String userId, Long pageNum, GetCommentInfoByUserId request) {
        if(request == null) {
            request = new GetCommentInfoByUserId();
        }
        request.setAsyncCall(false);
        request.call(userId, pageNum, this);
        return request;
    }

    /**
     * Uses lastCommentId rather than a page number, so the caller passes the id of the last
     * comment it already has.
     */
    public GetCommentListMore getCommunityCommentListMore(Long newsId, Long lastCommentId) {
        return getCommunityCommentListMore(newsId, lastCommentId, null);
    }

    public GetCommentListMore getCommunityCommentListMore(Long newsId, Long lastCommentId, GetCommentListMore request) {
        if(request == null) {
            request = new GetCommentListMore();
        }
        request.setAsyncCall(false);
        request.call(newsId, lastCommentId, this);
        return request;
    }

    public GetCommonInfo getCommunityCommonInfo() {
        return getCommunityCommonInfo(null);
    }

    public GetCommonInfo getCommunityCommonInfo(GetCommonInfo request) {
        if(request == null) {
            request = new GetCommonInfo();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetFansList getCommunityFansList(String targetUserId, Long pageNum) {
        return getCommunityFansList(targetUserId, pageNum, null);
    }

    public GetFansList getCommunityFansList(String targetUserId, Long pageNum, GetFansList request) {
        if(request == null) {
            request = new GetFansList();
        }
        request.setAsyncCall(false);
        request.call(targetUserId, pageNum, this);
        return request;
    }

    public GetFocusGroupList getCommunityFocusGroupList(String targetUserId, Long pageNum) {
        return getCommunityFocusGroupList(targetUserId, pageNum, null);
    }

    public GetFocusGroupList getCommunityFocusGroupList(String targetUserId, Long pageNum, GetFocusGroupList request) {
        if(request == null) {
            request = new GetFocusGroupList();
        }
        request.setAsyncCall(false);
        request.call(targetUserId, pageNum, this);
        return request;
    }

    public GetFocusQuestionList getCommunityFocusQuestionList(String targetUserId, Long pageNum) {
        return getCommunityFocusQuestionList(targetUserId, pageNum, null);
    }

    public GetFocusQuestionList getCommunityFocusQuestionList(String targetUserId, Long pageNum, GetFocusQuestionList request) {
        if(request == null) {
            request = new GetFocusQuestionList();
        }
        request.setAsyncCall(false);
        request.call(targetUserId, pageNum, this);
        return request;
    }

    public GetFocusUserList getCommunityFocusUserList(String targetUserId, Long pageNum) {
        return getCommunityFocusUserList(targetUserId, pageNum, null);
    }

    public GetFocusUserList getCommunityFocusUserList(String targetUserId, Long pageNum, GetFocusUserList request) {
        if(request == null) {
            request = new GetFocusUserList();
        }
        request.setAsyncCall(false);
        request.call(targetUserId, pageNum, this);
        return request;
    }

    public GetGroupInfo getCommunityGroupInfo(Long groupId) {
        return getCommunityGroupInfo(groupId, null);
    }

    public GetGroupInfo getCommunityGroupInfo(Long groupId, GetGroupInfo request) {
        if(request == null) {
            request = new GetGroupInfo();
        }
        request.setAsyncCall(false);
        request.call(groupId, this);
        return request;
    }

    public GetGroupList getCommunityGroupList() {
        return getCommunityGroupList(null);
    }

    public GetGroupList getCommunityGroupList(GetGroupList request) {
        if(request == null) {
            request = new GetGroupList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetGroupListFor28 getCommunityGroupListFor28(Integer type) {
        return getCommunityGroupListFor28(type, null);
    }

    public GetGroupListFor28 getCommunityGroupListFor28(Integer type, GetGroupListFor28 request) {
        if(request == null) {
            request = new GetGroupListFor28();
        }
        request.setAsyncCall(false);
        request.call(type, this);
        return request;
    }

    /**
     * Uses lastMsgId in the same way, passing the last message id the caller already holds instead
     * of a page number.
     */
    public GetMsgList getCommunityMsgList(Long lastMsgId) {
        return getCommunityMsgList(lastMsgId, null);
    }

    public GetMsgList getCommunityMsgList(Long lastMsgId, GetMsgList request) {
        if(request == null) {
            request = new GetMsgList();
        }
        request.setAsyncCall(false);
        request.call(lastMsgId, this);
        return request;
    }
}
