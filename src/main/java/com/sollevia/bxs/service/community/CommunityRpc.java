/*
 * Client-side request objects for the remote interface named by getClassName, with one nested
 * class per remote method, each extending RpcCallBase. A request's call method puts its arguments
 * into a fastjson JSONObject under fixed keys, each put guarded by a try, and passes that map, a
 * method-name string and the request itself to RpcCall.invoke, returning invoke's boolean. Where
 * the result type is not Void, getResult converts getReturnObject() through ConvertUtils and
 * prints and swallows any failure. The outer CommunityRpc is the ClientInterface handed to invoke:
 * it supplies the URL prefix, the fixed path community/1/, version 1, a static method-to-path map
 * and two flags, all adjustable through chained setters. Its paired wrapper methods allocate a
 * request when given null, switch it to non-async, dispatch it through this instance and return
 * it, while a request built with a non-null callback is also registered with RpcCall.addRequest as
 * it is constructed.
 */
package com.sollevia.bxs.service.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;

import java.util.HashMap;
import java.util.List;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.alibaba.fastjson.JSONArray;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunityNewsVote;
import com.sollevia.bxs.model.community.BXPublishInsuranceInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityAskQuestionList;
import com.sollevia.bxs.model.community.BXCommunityGroupList;
import com.sollevia.bxs.model.community.BXCommunityLiveHistoryList;
import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.bxs.model.community.BXCommunityTopicList;
import com.sollevia.bxs.model.community.BXCommunityNewsTopicList;
import com.sollevia.bxs.model.community.BXMomentsTopicInfo;
import com.sollevia.bxs.model.community.BXBrandNewsPageResult;
import com.sollevia.bxs.model.community.BXBulletinBoardAndBanner;
import com.sollevia.bxs.model.community.BXCommunityAskAnswerList;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXInsuranceGroupOperationalLocation;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsList;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.community.BXCommunitySubBanner;
import com.sollevia.bxs.model.community.BXCommunityTopNewsList;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.community.BXCommunityUserLevelUpPrompt;
import com.sollevia.bxs.model.community.BXCommunityUserList;
import com.sollevia.bxs.model.community.BXCommunityCommentList;
import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityFansList;
import com.sollevia.bxs.model.community.BXCommunityFocusGroupList;
import com.sollevia.bxs.model.community.BXCommunityFocusQuestionList;
import com.sollevia.bxs.model.community.BXCommunityFocusUserList;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityMsgList;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXColleagueFocusInfo;
import com.sollevia.bxs.model.community.BXCommunityArticleList;
import com.sollevia.bxs.model.community.BXCommunityCommentInfoList;
import com.sollevia.bxs.model.community.BXCommunityNewsSubjectCategory;
import com.sollevia.bxs.model.community.BXCommunityNewsType;

// Client stubs for the remote community service: each nested request class sends one call,
// and each outer method runs such a request synchronously.
public class CommunityRpc implements ClientInterface {

    /**
     * Sends newsId and reason, under those two keys, to the remote method
     * addCommunityNewsReport24. The result type is Void, so getResult returns null in every case
     * and the boolean from call is the only outcome this class exposes.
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
            if(callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Builds a fresh CommunityRpc on each call. That instance has no prefix override and both
         * flags true, so a prefix or flags set on some other CommunityRpc through its setters do
         * not reach this dispatch; pass that instance to the three-argument form instead.
         */
        public boolean call(Long newsId, String reason) {
            return call(newsId, reason, new CommunityRpc());
        }

        public boolean call(Long newsId, String reason, CommunityRpc rpc) {
            // Both arguments go into one map. Each put has its own try, so an exception on one key
            // is printed and the other key is still added before the request is sent.
            JSONObject object = new JSONObject();
            try {
                // A null newsId is not skipped: the key is put with a null value, so the map holds
                // both keys whenever neither put throws.
                object.put("newsId", newsId);
            } catch(Exception e) {
                e.printStackTrace();
            }
            try {
                object.put("reason", reason);
            } catch(Exception e) {
                e.printStackTrace();
            }
            // The string picks the remote operation and is also the key that getMethodPathMap
            // looks up; AddCommunityNewsReport24 further down sends this same name with the same
            // two keys.
            return RpcCall.invoke(rpc, "addCommunityNewsReport24", object, this);
        }

        /**
         * No conversion is attempted. Void admits no value but null, so whatever the reply holds,
         * it never reaches the caller through getResult.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * One-key form of the news report: only newsId is sent, to addCommunityNewsReport, with no
     * reason field. Like AddNewsReport it has nothing to convert, so getResult returns null.
     */
    public static class AddCommunityNewsReport extends RpcCallBase<Void> {
        public AddCommunityNewsReport() {
        }

        /**
         * A non-null callback makes this request known to RpcCall at construction. If such a
         * request is later handed to the outer addCommunityNewsReport wrapper, that wrapper still
         * forces it to synchronous before calling.
         */
        public AddCommunityNewsReport(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if(callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Same default-instance shortcut as in AddNewsReport: the CommunityRpc made here has no
         * prefix override, so its getUrlPrefix falls back to ServerConfig unless a configured
         * instance is passed to the overload below.
         */
        public boolean call(Long newsId) {
            return call(newsId, new CommunityRpc());
        }

        public boolean call(Long newsId, CommunityRpc rpc) {
            JSONObject object = new JSONObject();
            try {
                // If the put throws, the stack trace is printed and the call still goes ahead with
                // an empty argument map rather than aborting.
                object.put("newsId", newsId);
            } catch(Exception e) {
                e.printStackTrace();
            }
            // Returns whatever RpcCall.invoke reports. The method string lacks the 24 suffix used
            // by AddNewsReport, so the two classes address different remote names even though both
            // take a newsId.
            return RpcCall.invoke(rpc, "addCommunityNewsReport", object, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Sends commentId to addCommunityCommentSupport. The Void result means getResult returns null,
     * so the boolean from call is all a caller can check.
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

        public boolean call(Long commentId, CommunityRpc rpc) {
            JSONObject object = new JSONObject();
            try {
                // A null commentId is put as a null value rather than left out of the map.
                object.put("commentId", commentId);
            } catch(Exception e) {
                e.printStackTrace();
            }
            // The request passes itself to invoke, so the same object that carries the async flag
            // and any callback is the one RpcCall dispatches.
            return RpcCall.invoke(rpc, "addCommunityCommentSupport", object, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Comment counterpart of AddNewsReport: commentId and reason go to
     * addCommunityCommentReport24. The outer addCommunityCommentReport24 wrapper builds this
     * class, not AddCommunityCommentReport, which sends only the id.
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

        public boolean call(Long commentId, String reason, CommunityRpc rpc) {
            JSONObject object = new JSONObject();
            try {
                object.put("commentId", commentId);
            } catch(Exception e) {
                e.printStackTrace();
            }
            // The reason is put even when null, so a missing reason becomes an explicit null under
            // the reason key in the map handed to invoke, not an absent key.
            try {
                object.put("reason", reason);
            } catch(Exception e) {
                e.printStackTrace();
            }
            // invoke's boolean is returned unchanged. This class and AddCommunityCommentReport
            // differ only in this remote name and the extra reason key.
            return RpcCall.invoke(rpc, "addCommunityCommentReport24", object, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * One-key comment report: commentId alone goes to addCommunityCommentReport. The result is
     * Void, so getResult returns null.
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

        /**
         * The CommunityRpc argument decides the URL prefix and flags for this dispatch; the outer
         * wrapper passes itself here so its own settings apply.
         */
        public boolean call(Long commentId, CommunityRpc rpc) {
            JSONObject object = new JSONObject();
            try {
                object.put("commentId", commentId);
            } catch(Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(rpc, "addCommunityCommentReport", object, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Static, so one map is shared by all CommunityRpc instances and by every request dispatched
     * through them. getMethodPathMap creates it empty on first use and reads it to turn a remote
     * method name into a path.
     */
    private static HashMap<String, String> headerMap;

    /**
     * Holds the URL prefix override despite its name: setUrlPrefix writes it and getUrlPrefix
     * returns it whenever it is non-null. It has no link to getCategory, which returns null
     * regardless of this field.
     */
    private String category = null;

    /**
     * Read by isSecurity and written by setSecurity. It starts true, including on the fresh
     * instances that the request classes build in their shorthand call methods.
     */
    private boolean logEnabled = true;

    /**
     * Read by isSupportWebsocketProxy and written by setSupportWebsocketProxy. It also starts true
     * on every new instance.
     */
    private boolean cacheEnabled = true;

    /**
     * Passing null lets the overload below allocate a new AddCommunityCommentReport through its
     * no-argument constructor, which does not register it with RpcCall.
     */
    public AddCommunityCommentReport addCommunityCommentReport(Long commentId) {
        return addCommunityCommentReport(commentId, null);
    }

    /**
     * Runs the report synchronously through this instance: a request is created when none is
     * given, switched to non-async, dispatched with this CommunityRpc so its prefix and flags
     * apply, and returned whether or not dispatch succeeded.
     */
    public AddCommunityCommentReport addCommunityCommentReport(Long commentId, AddCommunityCommentReport request) {
        if(request == null) {
            request = new AddCommunityCommentReport();
        }
        // Set before call because call hands the request to RpcCall.invoke straight away; setting
        // it afterwards would let the dispatch run in whatever mode the request had before.
        request.setAsyncCall(false);
        // The boolean that call returns is dropped. A caller that must know whether dispatch
        // succeeded has to call request.call itself instead of going through this wrapper.
        request.call(commentId, this);
        return request;
    }

    /**
     * Returns AddCommentReport, the class whose call sends commentId and reason to
     * addCommunityCommentReport24.
     */
    public AddCommentReport addCommunityCommentReport24(Long commentId, String reason) {
        return addCommunityCommentReport24(commentId, reason, null);
    }

    /**
     * Example: addCommunityCommentReport24(7L, "spam") builds a map holding commentId 7 and reason
     * "spam" and sends it under the name addCommunityCommentReport24, then returns the request.
     */
    public AddCommentReport addCommunityCommentReport24(Long commentId, String reason, AddCommentReport request) {
        if(request == null) {
            request = new AddCommentReport();
        }
        // A request the caller built with a callback is already registered with RpcCall; it is
        // still switched to synchronous here before the call.
        request.setAsyncCall(false);
        request.call(commentId, reason, this);
        return request;
    }

    public AddCommentSupport addCommunityCommentSupport(Long commentId) {
        return addCommunityCommentSupport(commentId, null);
    }

    /**
     * A request passed in is reused as the same object; the wrapper changes only its async flag
     * before sending commentId through this instance.
     */
    public AddCommentSupport addCommunityCommentSupport(Long commentId, AddCommentSupport request) {
        if(request == null) {
            request = new AddCommentSupport();
        }
        request.setAsyncCall(false);
        request.call(commentId, this);
        return request;
    }

    /**
     * Uses AddCommunityNewsReport, which sends newsId alone to addCommunityNewsReport and has no
     * result to read.
     */
    public AddCommunityNewsReport addCommunityNewsReport(Long newsId) {
        return addCommunityNewsReport(newsId, null);
    }

    public AddCommunityNewsReport addCommunityNewsReport(Long newsId, AddCommunityNewsReport request) {
        if(request == null) {
            request = new AddCommunityNewsReport();
        }
        request.setAsyncCall(false);
        // this is passed explicitly; the request's own shorthand call would build a default
        // CommunityRpc and ignore the setters applied to this instance.
        request.call(newsId, this);
        return request;
    }

    /**
     * Returns AddNewsReport, which sends newsId and reason to addCommunityNewsReport24.
     * AddCommunityNewsReport24, declared further down, addresses the same remote name but is not
     * the class this wrapper builds.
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

    /**
     * Wraps AddNewsSupport, which sends newsId to addCommunityNewsSupport, the same remote name
     * that AddCommunityNewsSupport uses.
     */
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

    /**
     * Wraps AddCommunityNewsSupport511. Unlike AddNewsSupport, its getResult converts the reply
     * into a BXCommunityNews, or returns null if conversion fails.
     */
    public AddCommunityNewsSupport511 addCommunityNewsSupport511(Long newsId) {
        return addCommunityNewsSupport511(newsId, null);
    }

    public AddCommunityNewsSupport511 addCommunityNewsSupport511(Long newsId, AddCommunityNewsSupport511 request) {
        if(request == null) {
            request = new AddCommunityNewsSupport511();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    /**
     * The returned AddInsuranceCommentDisSupport reports an Integer from getResult and falls back
     * to 0 when the reply does not convert, so that value is never null.
     */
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

    /**
     * Same shape as addInsuranceCommentDisSupport but addressing addInsuranceCommentSupport;
     * getResult again gives 0 rather than null on failure.
     */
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

    /**
     * The request copies the list into a JSONArray before sending; a null list is stored as a null
     * value and an empty list as an empty array, so the two cases stay distinct.
     */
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
     * getCategory returns null here, so ServerConfig.addTryCount is always called with a null
     * category from this class.
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * BatchFocusUser.getResult turns a missing or unconvertible reply into false, so the returned
     * request reads as a Boolean that is never null.
     */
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

    /**
     * Wraps CancelInsuranceCommentSupport, which sends commentId to cancelInsuranceCommentSupport
     * with no result to read.
     */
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
     * The method keeps the spelling cancelInsuranceCommpentDisSupport, and
     * CancelInsuranceCommentDisSupport sends that same spelling as its remote name, which is also
     * the key getMethodPathMap looks up.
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

    /**
     * Wraps CancelNewsSupport, which sends newsId to the remote cancelSupport; the result is Void,
     * so getResult on the returned request is null.
     */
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

    /**
     * extra and replyId reach AddCommunityComment's imgUrls and replyTo parameters, so extra is
     * sent as a single string under imgUrls, not as a list.
     */
    public AddCommunityComment communityComment(Long newsId, String content, String extra, Long replyId) {
        return communityComment(newsId, content, extra, replyId, null);
    }

    public AddCommunityComment communityComment(Long newsId, String content, String extra, Long replyId, AddCommunityComment request) {
        if(request == null) {
            request = new AddCommunityComment();
        }
        request.setAsyncCall(false);
        request.call(newsId, content, extra, replyId, this);
        return request;
    }

    /**
     * Same four arguments as communityComment, but AddCommunityComment511 sends them to
     * communityComment511 and converts the reply into a BXCommunityNews.
     */
    public AddCommunityComment511 communityComment511(Long newsId, String content, String extra, Long replyId) {
        return communityComment511(newsId, content, extra, replyId, null);
    }

    public AddCommunityComment511 communityComment511(Long newsId, String content, String extra, Long replyId, AddCommunityComment511 request) {
        if(request == null) {
            request = new AddCommunityComment511();
        }
        request.setAsyncCall(false);
        request.call(newsId, content, extra, replyId, this);
        return request;
    }

    /**
     * PostCommunity copies imageUrls into a JSONArray, storing null when the list is null, and
     * puts groupId as a Long or null.
     */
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

    /**
     * id is sent under hostUuid by CountLive, whose getResult falls back to 0 when the reply does
     * not convert to an Integer.
     */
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

    /**
     * DeleteComment puts both Long ids, each as null when absent, and sends them to delComment;
     * there is no result to read.
     */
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

    /**
     * Wraps DeleteComment2, which sends to delComment511 and, unlike DeleteComment, converts the
     * reply into a BXCommunityNews.
     */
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

    /**
     * The String id is put under newsUuid by DeleteNews and sent to delCommunityNews; the result
     * is Void.
     */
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

    /**
     * Like delCommunityNews, the id is a String sent under newsUuid, here to
     * delCommunityNewsFavourite through DeleteNewsFavourite.
     */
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

    /**
     * DownloadVideo puts videoId under the key newsId and addresses downloadVideo; its Void result
     * leaves nothing to read from the returned request.
     */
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

    /**
     * FocusUser sends targetUserId under userUuid, and its getResult yields false, never null,
     * when the reply cannot be read as a Boolean.
     */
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
     * pageNum is a primitive int, so the page key always holds a number; the remote name keeps the
     * geSubjectListByCategoryId spelling used by this wrapper.
     */
    public GetSubjectListByCategory geSubjectListByCategoryId(Long categoryId, int pageNum) {
        return geSubjectListByCategoryId(categoryId, pageNum, null);
    }

    public GetSubjectListByCategory geSubjectListByCategoryId(Long categoryId, int pageNum, GetSubjectListByCategory request) {
        if(request == null) {
            request = new GetSubjectListByCategory();
        }
        request.setAsyncCall(false);
        request.call(categoryId, pageNum, this);
        return request;
    }

    /**
     * GetAnswerList puts the string under userUuid and converts the reply into
     * BXCommunityAskAnswerList, or null on failure.
     */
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

    /**
     * GetArticleList puts the string under userUuid and converts the reply into
     * BXCommunityArticleList, or null on failure.
     */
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
     * Returns null unconditionally. getMethodCategory and addTryCount pass this value on, while
     * the prefix override lives in the separate category field.
     */
    @Override
    public String getCategory() {
        return null;
    }

    public GetCategoryList getCategoryList() {
        return getCategoryList(null);
    }

    /**
     * GetCategoryList sends an empty argument map and converts the reply into a List of
     * BXCommunityNewsSubjectCategory.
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
     * Fully qualified remote interface name; getUrlPrefix passes it to ServerConfig.getUrlPrefix
     * whenever no prefix override has been set.
     */
    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.community.ICommunityService";
    }

    /**
     * GetColleagueFocusUsers copies ids into a JSONArray under userIdList, keeping null elements,
     * and sends type under focusPosition.
     */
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

    /**
     * GetCommentDetail names its parameter commentTypeId but still puts it under the key
     * commentId.
     */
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

    /**
     * page is a primitive int here, unlike the boxed pages of other wrappers, so the page key is
     * always present with a number and has no null case.
     */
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

    /**
     * GetNewsTypes sends its Long under groupId to getCommunitNewsType and converts the reply into
     * a List of BXCommunityNewsType.
     */
    public GetNewsTypes getCommunitNewsType(Long newsId) {
        return getCommunitNewsType(newsId, null);
    }

    public GetNewsTypes getCommunitNewsType(Long newsId, GetNewsTypes request) {
        if(request == null) {
            request = new GetNewsTypes();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    /**
     * GetCommentInfoByUser sends userUuid and a Long timestamp, re-boxing the Long so that a null
     * stays null instead of failing.
     */
    public GetCommentInfoByUser getCommunityCommentInfoByUserId(String userId, Long pageNum) {
        return getCommunityCommentInfoByUserId(userId, pageNum, null);
    }

    public GetCommentInfoByUser getCommunityCommentInfoByUserId(String userId, Long pageNum, GetCommentInfoByUser request) {
        if(request == null) {
            request = new GetCommentInfoByUser();
        }
        request.setAsyncCall(false);
        request.call(userId, pageNum, this);
        return request;
    }

    /**
     * GetCommentListMore puts both Longs, a null second argument becoming a null value, and
     * converts the reply into BXCommunityCommentList.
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

    /**
     * No arguments: GetCommonInfo sends an empty map to getCommunityCommonInfo and yields
     * BXCommunityCommonInfo.
     */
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

    /**
     * The fans, focused-group, focused-question and focused-user wrappers share one shape: a user
     * id string sent as userUuid plus a Long sent as lastCreateTime, each reply converted into its
     * own list type.
     */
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

    /**
     * The result is BXCommunityFocusUserList; a reply that fails to convert yields null from
     * getResult after the trace is printed.
     */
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

    /**
     * GetGroupInfo sends groupId and returns one BXCommunityGroup, whereas getCommunityGroupList
     * returns a List of them.
     */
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

    /**
     * GetGroupList sends no arguments and converts the reply through the List path, with
     * BXCommunityGroup as the class in the array.
     */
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

    /**
     * type may be null; GetGroupListByType then stores a null Integer under type rather than
     * unboxing it.
     */
    public GetGroupListByType getCommunityGroupListFor28(Integer type) {
        return getCommunityGroupListFor28(type, null);
    }

    public GetGroupListByType getCommunityGroupListFor28(Integer type, GetGroupListByType request) {
        if(request == null) {
            request = new GetGroupListByType();
        }
        request.setAsyncCall(false);
        request.call(type, this);
        return request;
    }

    /**
     * GetMsgList puts its Long, null included, and converts the reply into BXCommunityMsgList.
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

    /**
     * Sends newsId and reason to addCommunityNewsReport24, the same remote name and keys as
     * AddNewsReport; its getResult likewise returns null.
     */
    public static class AddCommunityNewsReport24 extends RpcCallBase<Void> {

        /**
         * Only a non-null callback registers this request with RpcCall. With a null callback,
         * or with the no-argument constructor, the request is never added there.
         */
        public AddCommunityNewsReport24(RpcContextCallback rcc) {
            setRpcContextCallback(rcc);
            if (rcc != null) {
                RpcCall.addRequest(this);
            }
        }

        public AddCommunityNewsReport24() {
            super();
        }

        @Override
        public Void getResult() {
            return null;
        }

        /**
         * Builds a default CommunityRpc per call; the three-argument form takes the instance whose
         * prefix and flags should apply.
         */
        public boolean call(Long newsId, String reason) {
            return call(newsId, reason, new CommunityRpc());
        }

        public boolean call(Long newsId, String reason, CommunityRpc service) {
            JSONObject object = new JSONObject();
            try {
                object.put("newsId", newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The reason key is put even for a null reason, so the map has both entries unless
                // one of the puts throws.
                object.put("reason", reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "addCommunityNewsReport24", object, this);
        }
    }

    /**
     * GetNewsDetail sends newsId to getCommunityNewsDetailInfo and converts the reply into one
     * BXCommunityNews.
     */
    public GetNewsDetail getCommunityNewsDetailInfo(Long newsId) {
        return getCommunityNewsDetailInfo(newsId, null);
    }

    public GetNewsDetail getCommunityNewsDetailInfo(Long newsId, GetNewsDetail request) {
        if (request == null) {
            request = new GetNewsDetail();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    /**
     * GetNewsList puts its single Long, null included, and converts the reply into
     * BXCommunityNewsList.
     */
    public GetNewsList getCommunityNewsList(Long newsId) {
        return getCommunityNewsList(newsId, null);
    }

    public GetNewsList getCommunityNewsList(Long newsId, GetNewsList request) {
        if (request == null) {
            request = new GetNewsList();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    public GetNewsListByGroup getCommunityNewsList24(Long categoryId, Long startId, Integer limit) {
        return getCommunityNewsList24(categoryId, startId, limit, null);
    }

    /**
     * categoryId, startId and limit are passed to the request in this order, and that order must
     * match the parameters of GetNewsListByGroup.call.
     */
    public GetNewsListByGroup getCommunityNewsList24(Long categoryId, Long startId, Integer limit,
            GetNewsListByGroup request) {
        // Passing this, instead of the request's shorthand call, keeps this instance's prefix
        // override and flags in effect for the dispatch.
        if (request == null) {
            request = new GetNewsListByGroup();
        }
        request.setAsyncCall(false);
        request.call(categoryId, startId, limit, this);
        return request;
    }

    public NewsListRequest getCommunityNewsList31(Long categoryId, Long startId, Integer limit) {
        return getCommunityNewsList31(categoryId, startId, limit, null);
    }

    /**
     * Same argument order as the 24 variant, but it builds a NewsListRequest, a separate
     * request type with its own method name.
     */
    public NewsListRequest getCommunityNewsList31(Long categoryId, Long startId, Integer limit,
            NewsListRequest request) {
        // NewsListRequest sends the same three keys as GetNewsListByGroup, timestamp, groupId and
        // type, but to getCommunityNewsList31.
        if (request == null) {
            request = new NewsListRequest();
        }
        request.setAsyncCall(false);
        request.call(categoryId, startId, limit, this);
        return request;
    }

    /**
     * SubBannerRequest sends an empty map to getCommunitySubBanner and converts the reply into
     * BXCommunitySubBanner.
     */
    public SubBannerRequest getCommunitySubBanner() {
        return getCommunitySubBanner(null);
    }

    public SubBannerRequest getCommunitySubBanner(SubBannerRequest request) {
        if (request == null) {
            request = new SubBannerRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * TopNewsListRequest takes no arguments and yields BXCommunityTopNewsList, a different type
     * from the BXCommunityNewsList of getCommunityTopNewsList24.
     */
    public TopNewsListRequest getCommunityTopNewsList() {
        return getCommunityTopNewsList(null);
    }

    public TopNewsListRequest getCommunityTopNewsList(TopNewsListRequest request) {
        if (request == null) {
            request = new TopNewsListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * TopNewsList24Request puts categoryId under the key groupId and sends it to
     * getCommunityTopNewsList24.
     */
    public TopNewsList24Request getCommunityTopNewsList24(Long categoryId) {
        return getCommunityTopNewsList24(categoryId, null);
    }

    public TopNewsList24Request getCommunityTopNewsList24(Long categoryId, TopNewsList24Request request) {
        if (request == null) {
            request = new TopNewsList24Request();
        }
        request.setAsyncCall(false);
        request.call(categoryId, this);
        return request;
    }

    /**
     * UserInfoRequest puts userId under userUuid and yields BXCommunityUserInfo, or null on
     * failure.
     */
    public UserInfoRequest getCommunityUserInfo(String userId) {
        return getCommunityUserInfo(userId, null);
    }

    public UserInfoRequest getCommunityUserInfo(String userId, UserInfoRequest request) {
        if (request == null) {
            request = new UserInfoRequest();
        }
        request.setAsyncCall(false);
        request.call(userId, this);
        return request;
    }

    /**
     * UserLevelUpPromptRequest sends no arguments to getCommunityUserLevelUpPrompt and yields
     * BXCommunityUserLevelUpPrompt; UpdateUserLevelUpPrompt addresses a different remote name and
     * returns nothing.
     */
    public UserLevelUpPromptRequest getCommunityUserLevelUpPrompt() {
        return getCommunityUserLevelUpPrompt(null);
    }

    public UserLevelUpPromptRequest getCommunityUserLevelUpPrompt(UserLevelUpPromptRequest request) {
        if (request == null) {
            request = new UserLevelUpPromptRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * FavouriteNewsListRequest sends its single Long, null included, and yields
     * BXCommunityNewsList.
     */
    public FavouriteNewsListRequest getFavouriteCommunityNewsList(Long newsId) {
        return getFavouriteCommunityNewsList(newsId, null);
    }

    public FavouriteNewsListRequest getFavouriteCommunityNewsList(Long newsId,
            FavouriteNewsListRequest request) {
        if (request == null) {
            request = new FavouriteNewsListRequest();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    /**
     * limit is a boxed Integer, so a null limit is stored as a null value under limit by
     * FocusUserListRequest.
     */
    public FocusUserListRequest getFocusCommunityUserList(Integer limit) {
        return getFocusCommunityUserList(limit, null);
    }

    public FocusUserListRequest getFocusCommunityUserList(Integer limit, FocusUserListRequest request) {
        if (request == null) {
            request = new FocusUserListRequest();
        }
        request.setAsyncCall(false);
        request.call(limit, this);
        return request;
    }


    /**
     * api reaches getUrlPrefix as its methodCategory argument and then getMethodCategory, which
     * ignores it, so the prefix depends only on the override or ServerConfig. Example: after
     * setUrlPrefix("p/") the result is "p/community/1/" for any api.
     */
    @Override
    public String getFullUrl(String api) {
        return getUrlPrefix(api) + getUrlPath();
    }

    /**
     * Ignores methodName and returns getCategory(), which is null, so every method of this client
     * asks ServerConfig for the same null category.
     */
    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    // Methods without an entry in the shared map use their own name as path.
    @Override
    public String getMethodPathMap(String methodName) {
        // The map is created empty on first lookup; the second check inside the block skips
        // creation when another thread locking the same instance has already made it.
        if (headerMap == null) {
            synchronized (this) {
                if (headerMap == null) {
                    headerMap = new HashMap<>();
                }
            }
        }
        // The key is the exact string passed to RpcCall.invoke, such as
        // "addCommunityNewsReport24". Renaming that string changes which map entry, if any,
        // applies to the call.
        String pathMap = headerMap.get(methodName);
        // A mapped entry replaces the name. Example: with an entry from "vote" to "poll", a vote
        // call resolves to "poll", while an unmapped name such as "hasNewMsg" resolves to itself.
        if(pathMap != null) {
            return pathMap;
        } else {
            return methodName;
        }
    }


    /**
     * Asks getGossipDefaultPublishContent for a String with no arguments; getResult converts the
     * reply to String and gives null if conversion throws.
     */
    public static class GetGossipDefaultPublishContent extends RpcCallBase<String> {

        public GetGossipDefaultPublishContent(RpcContextCallback rcc) {
            setRpcContextCallback(rcc);
            if (rcc != null) {
                RpcCall.addRequest(this);
            }
        }

        public GetGossipDefaultPublishContent() {
            super();
        }

        @Override
        public String getResult() {
            String result = null;
            try {
                // Conversion failures are printed and swallowed, leaving result null, so null is
                // all a caller sees when the reply cannot become a String.
                result = (String) ConvertUtils.jsonObjectToObject(this.getReturnObject(), String.class,
                    null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        /**
         * The remote method takes no parameters from this client, so the map handed to invoke
         * stays empty.
         */
        public boolean call(CommunityRpc service) {
            JSONObject object = new JSONObject();
            return RpcCall.invoke(service, "getGossipDefaultPublishContent", object, this);
        }
    }


    /**
     * Same shape as GetGossipDefaultPublishContent but addressing getGossipGuideDefaultContent; a
     * failed conversion also yields null.
     */
    public static class GetGossipGuideDefaultContent extends RpcCallBase<String> {

        public GetGossipGuideDefaultContent(RpcContextCallback rcc) {
            setRpcContextCallback(rcc);
            if (rcc != null) {
                RpcCall.addRequest(this);
            }
        }

        public GetGossipGuideDefaultContent() {
            super();
        }

        @Override
        public String getResult() {
            String result = null;
            try {
                result = (String) ConvertUtils.jsonObjectToObject(this.getReturnObject(), String.class,
                    null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        /**
         * The service argument supplies prefix and flags; the shorthand above builds a default one
         * with no override.
         */
        public boolean call(CommunityRpc service) {
            JSONObject object = new JSONObject();
            return RpcCall.invoke(service, "getGossipGuideDefaultContent", object, this);
        }
    }

    /**
     * GossipBannerListRequest puts channel under the key type and sends it to getGossIpBannerList,
     * spelled as this wrapper is.
     */
    public GossipBannerListRequest getGossIpBannerList(Integer channel) {
        return getGossIpBannerList(channel, null);
    }

    public GossipBannerListRequest getGossIpBannerList(Integer channel, GossipBannerListRequest request) {
        if (request == null) {
            request = new GossipBannerListRequest();
        }
        request.setAsyncCall(false);
        request.call(channel, this);
        return request;
    }

    /**
     * The String result is read from the returned request; getResult gives null if the reply does
     * not convert.
     */
    public GetGossipDefaultPublishContent getGossipDefaultPublishContent() {
        return getGossipDefaultPublishContent(null);
    }

    public GetGossipDefaultPublishContent getGossipDefaultPublishContent(GetGossipDefaultPublishContent request) {
        if (request == null) {
            request = new GetGossipDefaultPublishContent();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetGossipGuideDefaultContent getGossipGuideDefaultContent() {
        return getGossipGuideDefaultContent(null);
    }

    public GetGossipGuideDefaultContent getGossipGuideDefaultContent(GetGossipGuideDefaultContent request) {
        if (request == null) {
            request = new GetGossipGuideDefaultContent();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * GossipListRequest stores its two Integers under page and sortType and yields BXPageResult.
     */
    public GossipListRequest getGossipList(Integer pageSize, Integer page) {
        return getGossipList(pageSize, page, null);
    }

    public GossipListRequest getGossipList(Integer pageSize, Integer page, GossipListRequest request) {
        if (request == null) {
            request = new GossipListRequest();
        }
        request.setAsyncCall(false);
        request.call(pageSize, page, this);
        return request;
    }

    /**
     * GossipMsgListRequest puts page, null included, and sends it to getGossipMsgList.
     */
    public GossipMsgListRequest getGossipMsgList(Integer page) {
        return getGossipMsgList(page, null);
    }

    public GossipMsgListRequest getGossipMsgList(Integer page, GossipMsgListRequest request) {
        if (request == null) {
            request = new GossipMsgListRequest();
        }
        request.setAsyncCall(false);
        request.call(page, this);
        return request;
    }

    /**
     * HotUserListRequest takes no arguments; getHotCommunityUserListByType below is the form that
     * sends a type.
     */
    public HotUserListRequest getHotCommunityUserList() {
        return getHotCommunityUserList(null);
    }

    public HotUserListRequest getHotCommunityUserList(HotUserListRequest request) {
        if (request == null) {
            request = new HotUserListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * HotUserListByTypeRequest stores type, possibly null, and yields BXCommunityUserList like the
     * untyped form.
     */
    public HotUserListByTypeRequest getHotCommunityUserListByType(Integer type) {
        return getHotCommunityUserListByType(type, null);
    }

    public HotUserListByTypeRequest getHotCommunityUserListByType(Integer type,
            HotUserListByTypeRequest request) {
        if (request == null) {
            request = new HotUserListByTypeRequest();
        }
        request.setAsyncCall(false);
        request.call(type, this);
        return request;
    }

    /**
     * GetHotSubjectLimit5 sends an empty map to getHotSubjectLimit5 and yields a List of
     * BXCommunityNewsSubject.
     */
    public GetHotSubjectLimit5 getHotSubjectLimit5() {
        return getHotSubjectLimit5(null);
    }

    public GetHotSubjectLimit5 getHotSubjectLimit5(GetHotSubjectLimit5 request) {
        if (request == null) {
            request = new GetHotSubjectLimit5();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * showAll is a primitive boolean and is put under injectHotNews, so the key always holds true
     * or false.
     */
    public GetHotSubjectList getHotSubjectList(boolean showAll) {
        return getHotSubjectList(showAll, null);
    }

    public GetHotSubjectList getHotSubjectList(boolean showAll, GetHotSubjectList request) {
        if (request == null) {
            request = new GetHotSubjectList();
        }
        request.setAsyncCall(false);
        request.call(showAll, this);
        return request;
    }

    /**
     * GetInsuranceCommentList puts insuranceId under newsId alongside the int page and yields
     * BXPageResult.
     */
    public GetInsuranceCommentList getInsuranceCommentList(Long insuranceId, int page) {
        return getInsuranceCommentList(insuranceId, page, null);
    }

    public GetInsuranceCommentList getInsuranceCommentList(Long insuranceId, int page,
            GetInsuranceCommentList request) {
        if (request == null) {
            request = new GetInsuranceCommentList();
        }
        request.setAsyncCall(false);
        request.call(insuranceId, page, this);
        return request;
    }

    /**
     * GetGroupBannerList sends no arguments to getInsuranceGroupBannerList and yields a List of
     * BXBanner.
     */
    public GetGroupBannerList getInsuranceGroupBannerList() {
        return getInsuranceGroupBannerList(null);
    }

    public GetGroupBannerList getInsuranceGroupBannerList(GetGroupBannerList request) {
        if (request == null) {
            request = new GetGroupBannerList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * GetOperationalLocations sends an empty map and converts the reply into a List of
     * BXInsuranceGroupOperationalLocation.
     */
    public GetOperationalLocations getInsuranceGroupOperationalLocation() {
        return getInsuranceGroupOperationalLocation(null);
    }

    public GetOperationalLocations getInsuranceGroupOperationalLocation(GetOperationalLocations request) {
        if (request == null) {
            request = new GetOperationalLocations();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * GetInsuranceHotCommentList puts insuranceId under newsId and yields a List of
     * BXCommunityComment, not a paged result.
     */
    public GetInsuranceHotCommentList getInsuranceHotCommentList(Long insuranceId) {
        return getInsuranceHotCommentList(insuranceId, null);
    }

    public GetInsuranceHotCommentList getInsuranceHotCommentList(Long insuranceId,
            GetInsuranceHotCommentList request) {
        if (request == null) {
            request = new GetInsuranceHotCommentList();
        }
        request.setAsyncCall(false);
        request.call(insuranceId, this);
        return request;
    }

    /**
     * GetInsuranceList stores its three arguments under page, sortType and subjectId, each
     * possibly null, and yields BXPageResult.
     */
    public GetInsuranceList getInsuranceList(Integer excludeBindGroup, Integer page, Long channelId) {
        return getInsuranceList(excludeBindGroup, page, channelId, null);
    }

    public GetInsuranceList getInsuranceList(Integer excludeBindGroup, Integer page, Long channelId,
            GetInsuranceList request) {
        if (request == null) {
            request = new GetInsuranceList();
        }
        request.setAsyncCall(false);
        request.call(excludeBindGroup, page, channelId, this);
        return request;
    }

    /**
     * page is a primitive int, so GetInsuranceListV560 always stores a number under page.
     */
    public GetInsuranceListV560 getInsuranceListV560(int page) {
        return getInsuranceListV560(page, null);
    }

    public GetInsuranceListV560 getInsuranceListV560(int page, GetInsuranceListV560 request) {
        if (request == null) {
            request = new GetInsuranceListV560();
        }
        request.setAsyncCall(false);
        request.call(page, this);
        return request;
    }

    /**
     * GetInsuranceMsgList stores page, null included, and yields BXPageResult.
     */
    public GetInsuranceMsgList getInsuranceMsgList(Integer page) {
        return getInsuranceMsgList(page, null);
    }

    public GetInsuranceMsgList getInsuranceMsgList(Integer page, GetInsuranceMsgList request) {
        if (request == null) {
            request = new GetInsuranceMsgList();
        }
        request.setAsyncCall(false);
        request.call(page, this);
        return request;
    }

    /**
     * GetInviteAnswer stores its String and Long under userUuid and publishTime and yields
     * BXCommunityAskAnswerList.
     */
    public GetInviteAnswer getInviteAnswer(String userId, Long newsId) {
        return getInviteAnswer(userId, newsId, null);
    }

    public GetInviteAnswer getInviteAnswer(String userId, Long newsId, GetInviteAnswer request) {
        if (request == null) {
            request = new GetInviteAnswer();
        }
        request.setAsyncCall(false);
        request.call(userId, newsId, this);
        return request;
    }

    /**
     * GetLatestBrandNews stores a primitive int, so its key is never null; the result type is
     * BXBrandNewsPageResult rather than the BXPageResult used by most paged calls.
     */
    public GetLatestBrandNews getLatestBrandNews(int limit) {
        return getLatestBrandNews(limit, null);
    }

    public GetLatestBrandNews getLatestBrandNews(int limit, GetLatestBrandNews request) {
        if (request == null) {
            request = new GetLatestBrandNews();
        }
        request.setAsyncCall(false);
        request.call(limit, this);
        return request;
    }

    /**
     * GetLatestSubject sends no arguments and yields a single BXCommunityNewsSubject.
     */
    public GetLatestSubject getLatestSubject() {
        return getLatestSubject(null);
    }

    public GetLatestSubject getLatestSubject(GetLatestSubject request) {
        if (request == null) {
            request = new GetLatestSubject();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * GetLearningList stores its String and Long under userUuid and orderNum and yields
     * BXLLearningNewsList.
     */
    public GetLearningList getLearningListByUserId(String userId, Long startId) {
        return getLearningListByUserId(userId, startId, null);
    }

    public GetLearningList getLearningListByUserId(String userId, Long startId,
            GetLearningList request) {
        if (request == null) {
            request = new GetLearningList();
        }
        request.setAsyncCall(false);
        request.call(userId, startId, this);
        return request;
    }

    /**
     * GetMomentsBulletinBoard sends an empty map to getMomentsBulletinBoardAndBanner and yields
     * BXBulletinBoardAndBanner.
     */
    public GetMomentsBulletinBoard getMomentsBulletinBoardAndBanner() {
        return getMomentsBulletinBoardAndBanner(null);
    }

    public GetMomentsBulletinBoard getMomentsBulletinBoardAndBanner(
            GetMomentsBulletinBoard request) {
        if (request == null) {
            request = new GetMomentsBulletinBoard();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * GetMomentsList stores its two Integers under page and sortType, each possibly null.
     */
    public GetMomentsList getMomentsList(Integer page, Integer pageSize) {
        return getMomentsList(page, pageSize, null);
    }

    public GetMomentsList getMomentsList(Integer page, Integer pageSize, GetMomentsList request) {
        if (request == null) {
            request = new GetMomentsList();
        }
        request.setAsyncCall(false);
        request.call(page, pageSize, this);
        return request;
    }

    /**
     * GetMomentsListByTopicId adds topicId to the same page and sortType keys that GetMomentsList
     * sends.
     */
    public GetMomentsListByTopicId getMomentsListByTopicId(Long topicId, Integer page, Integer pageSize) {
        return getMomentsListByTopicId(topicId, page, pageSize, null);
    }

    public GetMomentsListByTopicId getMomentsListByTopicId(Long topicId, Integer page, Integer pageSize,
            GetMomentsListByTopicId request) {
        if (request == null) {
            request = new GetMomentsListByTopicId();
        }
        request.setAsyncCall(false);
        request.call(topicId, page, pageSize, this);
        return request;
    }

    /**
     * GetMomentsRecordList sends page alone and yields BXCommunityNewsList.
     */
    public GetMomentsRecordList getMomentsRecordList(Integer page) {
        return getMomentsRecordList(page, null);
    }

    public GetMomentsRecordList getMomentsRecordList(Integer page, GetMomentsRecordList request) {
        if (request == null) {
            request = new GetMomentsRecordList();
        }
        request.setAsyncCall(false);
        request.call(page, this);
        return request;
    }

    /**
     * The remote name keeps the getMomentsTopicEentryList spelling, and GetMomentsTopicEntryList
     * sends exactly that string.
     */
    public GetMomentsTopicEntryList getMomentsTopicEentryList() {
        return getMomentsTopicEentryList(null);
    }

    public GetMomentsTopicEntryList getMomentsTopicEentryList(GetMomentsTopicEntryList request) {
        if (request == null) {
            request = new GetMomentsTopicEntryList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * GetMomentsTopicInfo stores topicId and yields one BXMomentsTopicInfo.
     */
    public GetMomentsTopicInfo getMomentsTopicInfo(Long topicId) {
        return getMomentsTopicInfo(topicId, null);
    }

    public GetMomentsTopicInfo getMomentsTopicInfo(Long topicId, GetMomentsTopicInfo request) {
        if (request == null) {
            request = new GetMomentsTopicInfo();
        }
        request.setAsyncCall(false);
        request.call(topicId, this);
        return request;
    }

    /**
     * GetMomentsTopicList takes a primitive int page and yields BXPageResult, so the page key is
     * always present.
     */
    public GetMomentsTopicList getMomentsTopicList(int page) {
        return getMomentsTopicList(page, null);
    }

    public GetMomentsTopicList getMomentsTopicList(int page, GetMomentsTopicList request) {
        if (request == null) {
            request = new GetMomentsTopicList();
        }
        request.setAsyncCall(false);
        request.call(page, this);
        return request;
    }

    /**
     * GetMoreSubject stores the Long under currentSubjectId and yields a List of
     * BXCommunityNewsSubject.
     */
    public GetMoreSubject getMoreSubject(Long subjectId) {
        return getMoreSubject(subjectId, null);
    }

    public GetMoreSubject getMoreSubject(Long subjectId, GetMoreSubject request) {
        if (request == null) {
            request = new GetMoreSubject();
        }
        request.setAsyncCall(false);
        request.call(subjectId, this);
        return request;
    }

    /**
     * GetMyGossipList stores page, null included, and yields BXPageResult.
     */
    public GetMyGossipList getMyGossipList(Integer page) {
        return getMyGossipList(page, null);
    }

    public GetMyGossipList getMyGossipList(Integer page, GetMyGossipList request) {
        if (request == null) {
            request = new GetMyGossipList();
        }
        request.setAsyncCall(false);
        request.call(page, this);
        return request;
    }

    /**
     * GetMyInsuranceList has the same single page key as getMyGossipList, sent under its own
     * remote name.
     */
    public GetMyInsuranceList getMyInsuranceList(Integer page) {
        return getMyInsuranceList(page, null);
    }

    public GetMyInsuranceList getMyInsuranceList(Integer page, GetMyInsuranceList request) {
        if (request == null) {
            request = new GetMyInsuranceList();
        }
        request.setAsyncCall(false);
        request.call(page, this);
        return request;
    }

    /**
     * Shorthand for the overload declared further down, after the VisitorAssistantGuideContent,
     * GetNewlyGossipCount, GetNewMsgCount and GetMyPhotoSupportList classes.
     */
    public GetMyMomentsCommentList getMyMomentsCommentList(int page) {
        return getMyMomentsCommentList(page, null);
    }

    /**
     * Asks getVisitorAssistantGuideDefaultContent for a String with no arguments; the wrapper
     * getVisitorAssistantGuideDefaultContent builds it through the no-argument constructor.
     */
    public static class VisitorAssistantGuideContent extends RpcCallBase<String> {
        public VisitorAssistantGuideContent() {
        }

        /**
         * Passing a callback both attaches it and registers this request with RpcCall. A null
         * callback skips the registration, so such a request is never added to RpcCall's list.
         * The no-arg constructor behaves the same way.
         */
        public VisitorAssistantGuideContent(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            // The method name string must match the remote method exactly. The empty JSONObject
            // sends no parameters. The boolean comes straight from RpcCall.invoke.
            return RpcCall.invoke(communityRpc, "getVisitorAssistantGuideDefaultContent", new JSONObject(), this);
        }

        @Override
        public String getResult() {
            String result = null;
            try {
                // The reply is converted to String; if ConvertUtils throws, the trace is printed
                // and null is returned.
                result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Integer from getNewlyGossipCount. Unlike GetUnreadGossipMsgCount, a failed conversion leaves
     * null rather than 0, so callers must check before unboxing.
     */
    public static class GetNewlyGossipCount extends RpcCallBase<Integer> {
        public GetNewlyGossipCount() {
        }

        public GetNewlyGossipCount(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            // The empty JSONObject carries no arguments; the count comes back only through
            // getResult.
            return RpcCall.invoke(communityRpc, "getNewlyGossipCount", new JSONObject(), this);
        }

        @Override
        public Integer getResult() {
            Integer result = null;
            try {
                // A reply that does not convert makes this return null; unboxing that into an int
                // would throw NullPointerException.
                result = (Integer) ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Integer from getNewMsgCount, with the same null-on-failure behaviour as GetNewlyGossipCount,
     * not the 0 fallback of GetUnreadInsuranceMsgCount.
     */
    public static class GetNewMsgCount extends RpcCallBase<Integer> {
        public GetNewMsgCount() {
        }

        public GetNewMsgCount(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            return RpcCall.invoke(communityRpc, "getNewMsgCount", new JSONObject(), this);
        }

        @Override
        public Integer getResult() {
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
     * List of Long from getMyPhotoSupportList; Long.class travels in the class array passed
     * alongside List.class to ConvertUtils.
     */
    public static class GetMyPhotoSupportList extends RpcCallBase<List<Long>> {
        public GetMyPhotoSupportList() {
        }

        public GetMyPhotoSupportList(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            return RpcCall.invoke(communityRpc, "getMyPhotoSupportList", new JSONObject(), this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<Long> getResult() {
            // Left unassigned at declaration, so both the try and the catch must assign it before
            // the return; the catch sets null explicitly to satisfy that.
            List<Long> result;
            try {
                result = (List<Long>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{Long.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
            return result;
        }
    }

    /**
     * A caller-supplied request is reused as the same object; only its async flag is changed
     * before page is sent through this instance.
     */
    public GetMyMomentsCommentList getMyMomentsCommentList(int page, GetMyMomentsCommentList getMyMomentsCommentList) {
        if (getMyMomentsCommentList == null) {
            getMyMomentsCommentList = new GetMyMomentsCommentList();
        }
        getMyMomentsCommentList.setAsyncCall(false);
        getMyMomentsCommentList.call(page, this);
        return getMyMomentsCommentList;
    }

    /**
     * GetMyMomentsSupportNewsList sends an int page and yields BXCommunityNewsList.
     */
    public GetMyMomentsSupportNewsList getMyMomentsSupportNewsList(int page) {
        return getMyMomentsSupportNewsList(page, null);
    }

    public GetMyMomentsSupportNewsList getMyMomentsSupportNewsList(int page, GetMyMomentsSupportNewsList getMyMomentsSupportNewsList) {
        if (getMyMomentsSupportNewsList == null) {
            getMyMomentsSupportNewsList = new GetMyMomentsSupportNewsList();
        }
        getMyMomentsSupportNewsList.setAsyncCall(false);
        getMyMomentsSupportNewsList.call(page, this);
        return getMyMomentsSupportNewsList;
    }

    /**
     * GetMyPhoto stores its String and Long under userUuid and timestamp, each possibly null, and
     * yields BXBigContentFocusInfo.
     */
    public GetMyPhoto getMyPhoto(String openid, Long brokerId) {
        return getMyPhoto(openid, brokerId, null);
    }

    public GetMyPhoto getMyPhoto(String openid, Long brokerId, GetMyPhoto getMyPhoto) {
        if (getMyPhoto == null) {
            getMyPhoto = new GetMyPhoto();
        }
        getMyPhoto.setAsyncCall(false);
        getMyPhoto.call(openid, brokerId, this);
        return getMyPhoto;
    }

    /**
     * The returned request's getResult yields the List of Long, or null when conversion fails.
     */
    public GetMyPhotoSupportList getMyPhotoSupportList() {
        return getMyPhotoSupportList(null);
    }

    public GetMyPhotoSupportList getMyPhotoSupportList(GetMyPhotoSupportList getMyPhotoSupportList) {
        if (getMyPhotoSupportList == null) {
            getMyPhotoSupportList = new GetMyPhotoSupportList();
        }
        getMyPhotoSupportList.setAsyncCall(false);
        getMyPhotoSupportList.call(this);
        return getMyPhotoSupportList;
    }

    /**
     * Check getResult for null before unboxing: GetNewMsgCount does not fall back to 0.
     */
    public GetNewMsgCount getNewMsgCount() {
        return getNewMsgCount(null);
    }

    public GetNewMsgCount getNewMsgCount(GetNewMsgCount getNewMsgCount) {
        if (getNewMsgCount == null) {
            getNewMsgCount = new GetNewMsgCount();
        }
        getNewMsgCount.setAsyncCall(false);
        getNewMsgCount.call(this);
        return getNewMsgCount;
    }

    /**
     * The same null caveat as getNewMsgCount applies to the count read from the returned request.
     */
    public GetNewlyGossipCount getNewlyGossipCount() {
        return getNewlyGossipCount(null);
    }

    public GetNewlyGossipCount getNewlyGossipCount(GetNewlyGossipCount getNewlyGossipCount) {
        if (getNewlyGossipCount == null) {
            getNewlyGossipCount = new GetNewlyGossipCount();
        }
        getNewlyGossipCount.setAsyncCall(false);
        getNewlyGossipCount.call(this);
        return getNewlyGossipCount;
    }

    /**
     * GetOwnNewsList stores its String and Long under userUuid and timestamp and sends them to
     * getOwnCommunityNewsList.
     */
    public GetOwnNewsList getOwnCommunityNewsList(String openId, Long brokerId) {
        return getOwnCommunityNewsList(openId, brokerId, null);
    }

    public GetOwnNewsList getOwnCommunityNewsList(String openId, Long brokerId, GetOwnNewsList getOwnNewsList) {
        if (getOwnNewsList == null) {
            getOwnNewsList = new GetOwnNewsList();
        }
        getOwnNewsList.setAsyncCall(false);
        getOwnNewsList.call(openId, brokerId, this);
        return getOwnNewsList;
    }

    /**
     * GetPersonalDynamics uses the same userUuid and timestamp keys as GetOwnNewsList but yields
     * BXBigContentFocusInfo.
     */
    public GetPersonalDynamics getPersonalDynamics(String openid, Long brokerId) {
        return getPersonalDynamics(openid, brokerId, null);
    }

    public GetPersonalDynamics getPersonalDynamics(String openid, Long brokerId, GetPersonalDynamics getPersonalDynamics) {
        if (getPersonalDynamics == null) {
            getPersonalDynamics = new GetPersonalDynamics();
        }
        getPersonalDynamics.setAsyncCall(false);
        getPersonalDynamics.call(openid, brokerId, this);
        return getPersonalDynamics;
    }

    /**
     * GetQuestionList stores userUuid and lastCreateTime and yields BXCommunityAskQuestionList.
     */
    public GetQuestionList getQuestionList(String openid, Long brokerId) {
        return getQuestionList(openid, brokerId, null);
    }

    public GetQuestionList getQuestionList(String openid, Long brokerId, GetQuestionList getQuestionList) {
        if (getQuestionList == null) {
            getQuestionList = new GetQuestionList();
        }
        getQuestionList.setAsyncCall(false);
        getQuestionList.call(openid, brokerId, this);
        return getQuestionList;
    }

    /**
     * GetRecommendGroupList sends no arguments and yields BXCommunityGroupList.
     */
    public GetRecommendGroupList getRecommendGroupListFor31() {
        return getRecommendGroupListFor31(null);
    }

    public GetRecommendGroupList getRecommendGroupListFor31(GetRecommendGroupList getRecommendGroupList) {
        if (getRecommendGroupList == null) {
            getRecommendGroupList = new GetRecommendGroupList();
        }
        getRecommendGroupList.setAsyncCall(false);
        getRecommendGroupList.call(this);
        return getRecommendGroupList;
    }

    /**
     * GetReplyCommentList stores commentId and page, each possibly null, and yields BXPageResult.
     */
    public GetReplyCommentList getReplyCommentList(Long commentId, Integer page) {
        return getReplyCommentList(commentId, page, null);
    }

    public GetReplyCommentList getReplyCommentList(Long commentId, Integer page, GetReplyCommentList getReplyCommentList) {
        if (getReplyCommentList == null) {
            getReplyCommentList = new GetReplyCommentList();
        }
        getReplyCommentList.setAsyncCall(false);
        getReplyCommentList.call(commentId, page, this);
        return getReplyCommentList;
    }

    /**
     * Unqualified form of the name getClassName returns.
     */
    @Override
    public String getSimpleClassName() {
        return "ICommunityService";
    }

    /**
     * GetSubjectDetail stores its Long under subjectId and yields one BXCommunityNewsSubject.
     */
    public GetSubjectDetail getSubjectDetailInfo(Long subjectEmployeeId) {
        return getSubjectDetailInfo(subjectEmployeeId, null);
    }

    public GetSubjectDetail getSubjectDetailInfo(Long subjectEmployeeId, GetSubjectDetail getSubjectDetail) {
        if (getSubjectDetail == null) {
            getSubjectDetail = new GetSubjectDetail();
        }
        getSubjectDetail.setAsyncCall(false);
        getSubjectDetail.call(subjectEmployeeId, this);
        return getSubjectDetail;
    }

    /**
     * SearchSubjectsByName stores the string under the key name and yields a List of
     * BXCommunityNewsSubject.
     */
    public SearchSubjectsByName getSubjectLikeName(String subjectName) {
        return getSubjectLikeName(subjectName, null);
    }

    public SearchSubjectsByName getSubjectLikeName(String subjectName, SearchSubjectsByName searchSubjectsByName) {
        if (searchSubjectsByName == null) {
            searchSubjectsByName = new SearchSubjectsByName();
        }
        searchSubjectsByName.setAsyncCall(false);
        searchSubjectsByName.call(subjectName, this);
        return searchSubjectsByName;
    }

    /**
     * GetTopicList stores its String and Long under userUuid and lastCommentTime and yields
     * BXCommunityTopicList.
     */
    public GetTopicList getTopicList(String UUID, Long brokerId) {
        return getTopicList(UUID, brokerId, null);
    }

    public GetTopicList getTopicList(String UUID, Long brokerId, GetTopicList getTopicList) {
        if (getTopicList == null) {
            getTopicList = new GetTopicList();
        }
        getTopicList.setAsyncCall(false);
        getTopicList.call(UUID, brokerId, this);
        return getTopicList;
    }

    /**
     * GetUnreadGossipMsgCount falls back to 0 when the reply does not convert, so the returned
     * request never yields a null count.
     */
    public GetUnreadGossipMsgCount getUnReadGossipMsgCount() {
        return getUnReadGossipMsgCount(null);
    }

    public GetUnreadGossipMsgCount getUnReadGossipMsgCount(GetUnreadGossipMsgCount getUnreadGossipMsgCount) {
        if (getUnreadGossipMsgCount == null) {
            getUnreadGossipMsgCount = new GetUnreadGossipMsgCount();
        }
        getUnreadGossipMsgCount.setAsyncCall(false);
        getUnreadGossipMsgCount.call(this);
        return getUnreadGossipMsgCount;
    }

    /**
     * GetUnreadGossipMsgList stores its Integer under page, null included.
     */
    public GetUnreadGossipMsgList getUnReadGossipMsgList(Integer categoryId) {
        return getUnReadGossipMsgList(categoryId, null);
    }

    public GetUnreadGossipMsgList getUnReadGossipMsgList(Integer categoryId, GetUnreadGossipMsgList getUnreadGossipMsgList) {
        if (getUnreadGossipMsgList == null) {
            getUnreadGossipMsgList = new GetUnreadGossipMsgList();
        }
        getUnreadGossipMsgList.setAsyncCall(false);
        getUnreadGossipMsgList.call(categoryId, this);
        return getUnreadGossipMsgList;
    }

    /**
     * GetUnreadGossipMsgListV520 stores its two arguments under page and lastId and sends them to
     * getUnReadGossipMsgList520.
     */
    public GetUnreadGossipMsgListV520 getUnReadGossipMsgList520(Integer categoryId, Long lastCreateTime) {
        return getUnReadGossipMsgList520(categoryId, lastCreateTime, null);
    }

    public GetUnreadGossipMsgListV520 getUnReadGossipMsgList520(Integer categoryId, Long lastCreateTime, GetUnreadGossipMsgListV520 getUnreadGossipMsgListV520) {
        if (getUnreadGossipMsgListV520 == null) {
            getUnreadGossipMsgListV520 = new GetUnreadGossipMsgListV520();
        }
        getUnreadGossipMsgListV520.setAsyncCall(false);
        getUnreadGossipMsgListV520.call(categoryId, lastCreateTime, this);
        return getUnreadGossipMsgListV520;
    }

    /**
     * Like the gossip count, GetUnreadInsuranceMsgCount returns 0 instead of null on a failed
     * conversion.
     */
    public GetUnreadInsuranceMsgCount getUnReadInsuranceMsgCount() {
        return getUnReadInsuranceMsgCount(null);
    }

    public GetUnreadInsuranceMsgCount getUnReadInsuranceMsgCount(GetUnreadInsuranceMsgCount getUnreadInsuranceMsgCount) {
        if (getUnreadInsuranceMsgCount == null) {
            getUnreadInsuranceMsgCount = new GetUnreadInsuranceMsgCount();
        }
        getUnreadInsuranceMsgCount.setAsyncCall(false);
        getUnreadInsuranceMsgCount.call(this);
        return getUnreadInsuranceMsgCount;
    }

    /**
     * GetUnreadInsuranceMsgList stores its Integer and Long under page and lastId and yields
     * BXPageResult.
     */
    public GetUnreadInsuranceMsgList getUnReadInsuranceMsgList(Integer startId, Long topCommunityNewsId) {
        return getUnReadInsuranceMsgList(startId, topCommunityNewsId, null);
    }

    public GetUnreadInsuranceMsgList getUnReadInsuranceMsgList(Integer startId, Long topCommunityNewsId, GetUnreadInsuranceMsgList getUnreadInsuranceMsgList) {
        if (getUnreadInsuranceMsgList == null) {
            getUnreadInsuranceMsgList = new GetUnreadInsuranceMsgList();
        }
        getUnreadInsuranceMsgList.setAsyncCall(false);
        getUnreadInsuranceMsgList.call(startId, topCommunityNewsId, this);
        return getUnreadInsuranceMsgList;
    }

    /**
     * Constant path appended after the prefix by getFullUrl; it does not vary by method or by
     * instance.
     */
    @Override
    public String getUrlPath() {
        return "community/1/";
    }

    // A prefix set through setUrlPrefix wins over the configured one.
    @Override
    public String getUrlPrefix(String methodCategory) {
        // The field is read on each call, so a later setUrlPrefix on this instance affects every
        // request dispatched through it from then on.
        String urlPrefix = category;
        // Example: after setUrlPrefix("x") this returns "x" for every methodCategory. With no
        // prefix set, the result depends on the method category and this class name in ServerConfig.
        return (urlPrefix == null) ? ServerConfig.getUrlPrefix(getMethodCategory(methodCategory), getClassName()) : urlPrefix;
    }

    /**
     * Constant version returned through the ClientInterface contract; no other member shown here
     * reads it.
     */
    @Override
    public int getVersion() {
        return 1;
    }

    /**
     * GetLiveHistoryList stores its String under hostUuid and its Integer under page and sends
     * them to getVideoLiveCourseInfoList.
     */
    public GetLiveHistoryList getVideoLiveCourseInfoList(String openid, Integer page) {
        return getVideoLiveCourseInfoList(openid, page, null);
    }

    public GetLiveHistoryList getVideoLiveCourseInfoList(String openid, Integer page, GetLiveHistoryList getLiveHistoryList) {
        if (getLiveHistoryList == null) {
            getLiveHistoryList = new GetLiveHistoryList();
        }
        getLiveHistoryList.setAsyncCall(false);
        getLiveHistoryList.call(openid, page, this);
        return getLiveHistoryList;
    }

    /**
     * Wrapper for VisitorAssistantGuideContent; the String result is read from the returned
     * request.
     */
    public VisitorAssistantGuideContent getVisitorAssistantGuideDefaultContent() {
        return getVisitorAssistantGuideDefaultContent(null);
    }

    public VisitorAssistantGuideContent getVisitorAssistantGuideDefaultContent(VisitorAssistantGuideContent visitorAssistantGuideContent) {
        if (visitorAssistantGuideContent == null) {
            visitorAssistantGuideContent = new VisitorAssistantGuideContent();
        }
        visitorAssistantGuideContent.setAsyncCall(false);
        visitorAssistantGuideContent.call(this);
        return visitorAssistantGuideContent;
    }

    /**
     * HasNewMsg yields false, not null, when the reply does not convert, so a false can also mean
     * the reply was unreadable.
     */
    public HasNewMsg hasNewMsg() {
        return hasNewMsg(null);
    }

    public HasNewMsg hasNewMsg(HasNewMsg hasNewMsg) {
        if (hasNewMsg == null) {
            hasNewMsg = new HasNewMsg();
        }
        hasNewMsg.setAsyncCall(false);
        hasNewMsg.call(this);
        return hasNewMsg;
    }

    /**
     * IsFavourite stores the string under newsUuid and reports false on an unreadable reply.
     */
    public IsFavourite isFavourite(String openid) {
        return isFavourite(openid, null);
    }

    public IsFavourite isFavourite(String openid, IsFavourite isFavourite) {
        if (isFavourite == null) {
            isFavourite = new IsFavourite();
        }
        isFavourite.setAsyncCall(false);
        isFavourite.call(openid, this);
        return isFavourite;
    }

    /**
     * Returns logEnabled, written by setSecurity; it stays true until changed on this instance.
     */
    @Override
    public boolean isSecurity() {
        return logEnabled;
    }

    /**
     * Returns cacheEnabled, written by setSupportWebsocketProxy; it stays true until changed on
     * this instance.
     */
    @Override
    public boolean isSupportWebsocketProxy() {
        return cacheEnabled;
    }

    /**
     * JoinGroup yields a Long from the reply, or null when it does not convert; there is no
     * fallback value.
     */
    public JoinGroup joinGroup(Long groupInfoId) {
        return joinGroup(groupInfoId, null);
    }

    public JoinGroup joinGroup(Long groupInfoId, JoinGroup joinGroup) {
        if (joinGroup == null) {
            joinGroup = new JoinGroup();
        }
        joinGroup.setAsyncCall(false);
        joinGroup.call(groupInfoId, this);
        return joinGroup;
    }

    /**
     * LeaveGroup stores the Long under groupUserRelationId; the result is Void.
     */
    public LeaveGroup leaveGroup(Long groupInfoId) {
        return leaveGroup(groupInfoId, null);
    }

    public LeaveGroup leaveGroup(Long groupInfoId, LeaveGroup leaveGroup) {
        if (leaveGroup == null) {
            leaveGroup = new LeaveGroup();
        }
        leaveGroup.setAsyncCall(false);
        leaveGroup.call(groupInfoId, this);
        return leaveGroup;
    }

    /**
     * PublishGossip stores four values under content, imgUrls, videoUrl and companyName, copying
     * the list into a JSONArray.
     */
    public PublishGossip publishGossip(String companyId, List<String> imgUrls, String voiceRemark, String content) {
        return publishGossip(companyId, imgUrls, voiceRemark, content, null);
    }

    public PublishGossip publishGossip(String companyId, List<String> imgUrls, String voiceRemark, String content, PublishGossip publishGossip) {
        if (publishGossip == null) {
            publishGossip = new PublishGossip();
        }
        publishGossip.setAsyncCall(false);
        publishGossip.call(companyId, imgUrls, voiceRemark, content, this);
        return publishGossip;
    }

    /**
     * PublishInsurance takes the same four-argument shape as PublishGossip, ending in subjectName,
     * and yields BXPublishInsuranceInfo instead of nothing.
     */
    public PublishInsurance publishInsurance(String companyId, List<String> imgUrls, String voiceRemark, String content) {
        return publishInsurance(companyId, imgUrls, voiceRemark, content, null);
    }

    public PublishInsurance publishInsurance(String companyId, List<String> imgUrls, String voiceRemark, String content, PublishInsurance publishInsurance) {
        if (publishInsurance == null) {
            publishInsurance = new PublishInsurance();
        }
        publishInsurance.setAsyncCall(false);
        publishInsurance.call(companyId, imgUrls, voiceRemark, content, this);
        return publishInsurance;
    }

    /**
     * PublishMoments stores its five values under title, imgUrl, address, device and topicId.
     */
    public PublishMoments publishMoments(String title, String content, String photoIds, String companyId, Long groupInfoId) {
        return publishMoments(title, content, photoIds, companyId, groupInfoId, null);
    }

    public PublishMoments publishMoments(String title, String content, String photoIds, String companyId, Long groupInfoId, PublishMoments publishMoments) {
        if (publishMoments == null) {
            publishMoments = new PublishMoments();
        }
        publishMoments.setAsyncCall(false);
        publishMoments.call(title, content, photoIds, companyId, groupInfoId, this);
        return publishMoments;
    }

    /**
     * PublishMoments520 differs from PublishMoments in its last two keys, topicId then videoUrl,
     * and sends no device key.
     */
    public PublishMoments520 publishMoments520(String title, String content, String photoIds, Long recommendBrokerId, String voiceRemark) {
        return publishMoments520(title, content, photoIds, recommendBrokerId, voiceRemark, null);
    }

    public PublishMoments520 publishMoments520(String title, String content, String photoIds, Long recommendBrokerId, String voiceRemark, PublishMoments520 publishMoments520) {
        if (publishMoments520 == null) {
            publishMoments520 = new PublishMoments520();
        }
        publishMoments520.setAsyncCall(false);
        publishMoments520.call(title, content, photoIds, recommendBrokerId, voiceRemark, this);
        return publishMoments520;
    }

    /**
     * NewsFavouriteSaveRpc stores the string under newsUuid; its result is Void.
     */
    public NewsFavouriteSaveRpc saveCommunityNewsFavourite(String openid) {
        return saveCommunityNewsFavourite(openid, null);
    }

    public NewsFavouriteSaveRpc saveCommunityNewsFavourite(String openid, NewsFavouriteSaveRpc newsFavouriteSaveRpc) {
        if (newsFavouriteSaveRpc == null) {
            newsFavouriteSaveRpc = new NewsFavouriteSaveRpc();
        }
        newsFavouriteSaveRpc.setAsyncCall(false);
        newsFavouriteSaveRpc.call(openid, this);
        return newsFavouriteSaveRpc;
    }

    /**
     * NewsSearchRpc stores keyword and a Long under timestamp and yields BXCommunityNewsList.
     */
    public NewsSearchRpc searchCommunityNews(String keyword, Long maxId) {
        return searchCommunityNews(keyword, maxId, null);
    }

    public NewsSearchRpc searchCommunityNews(String keyword, Long maxId, NewsSearchRpc newsSearchRpc) {
        if (newsSearchRpc == null) {
            newsSearchRpc = new NewsSearchRpc();
        }
        newsSearchRpc.setAsyncCall(false);
        newsSearchRpc.call(keyword, maxId, this);
        return newsSearchRpc;
    }

    /**
     * Returns this so setters chain before a wrapper call. Example: new
     * CommunityRpc().setSecurity(false).getHotCommunityUserList() dispatches with isSecurity
     * reporting false.
     */
    public CommunityRpc setSecurity(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    /**
     * Also returns this for chaining; the change affects only this instance, not the instances
     * made inside request shorthands.
     */
    public CommunityRpc setSupportWebsocketProxy(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    /**
     * Passing null restores the ServerConfig lookup in getUrlPrefix.
     */
    public CommunityRpc setUrlPrefix(String category) {
        // Stored in the field named category, which getUrlPrefix reads on every call.
        this.category = category;
        return this;
    }

    /**
     * ShareMoments stores newsId and sends it to shareMoments; nothing is returned through
     * getResult.
     */
    public ShareMoments shareMoments(Long newsId) {
        return shareMoments(newsId, null);
    }

    public ShareMoments shareMoments(Long newsId, ShareMoments shareMoments) {
        if (shareMoments == null) {
            shareMoments = new ShareMoments();
        }
        shareMoments.setAsyncCall(false);
        shareMoments.call(newsId, this);
        return shareMoments;
    }

    /**
     * UnFocusUser stores the string under userUuid and reports false on an unreadable reply.
     */
    public UnFocusUser unFocusUser(String openid) {
        return unFocusUser(openid, null);
    }

    public UnFocusUser unFocusUser(String openid, UnFocusUser unFocusUser) {
        if (unFocusUser == null) {
            unFocusUser = new UnFocusUser();
        }
        unFocusUser.setAsyncCall(false);
        unFocusUser.call(openid, this);
        return unFocusUser;
    }

    /**
     * UpdateUserLevelUpPrompt sends an empty map; its Void result leaves the dispatch as the only
     * outcome.
     */
    public UpdateUserLevelUpPrompt updateCommunityUserLevelUpPrompt() {
        return updateCommunityUserLevelUpPrompt(null);
    }

    public UpdateUserLevelUpPrompt updateCommunityUserLevelUpPrompt(UpdateUserLevelUpPrompt updateUserLevelUpPrompt) {
        if (updateUserLevelUpPrompt == null) {
            updateUserLevelUpPrompt = new UpdateUserLevelUpPrompt();
        }
        updateUserLevelUpPrompt.setAsyncCall(false);
        updateUserLevelUpPrompt.call(this);
        return updateUserLevelUpPrompt;
    }

    /**
     * type is a primitive int stored under viewPoint by NewsVote, so that key always holds a
     * number.
     */
    public NewsVote vote(Long communityNewsId, int type) {
        return vote(communityNewsId, type, null);
    }

    public NewsVote vote(Long communityNewsId, int type, NewsVote newsVote) {
        if (newsVote == null) {
            newsVote = new NewsVote();
        }
        newsVote.setAsyncCall(false);
        newsVote.call(communityNewsId, type, this);
        return newsVote;
    }
	// ======================================== Methods ===========================================
	
	public static class AddNewsSupport extends RpcCallBase<Void> {
		/**
		 * Sends newsId to addCommunityNewsSupport; getResult always returns null because the
		 * result type is Void.
		 */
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
			// Creates a default CommunityRpc, so the prefix override and flags of any other
			// instance are not used.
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
			// A null newsId is stored as a null value; the try prints any exception from the put
			// and the invoke still runs.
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
			return null;
		}
	}

	/**
	 * Sends newsId and an int viewPoint to the remote vote method and converts the reply into
	 * BXCommunityNewsVote.
	 */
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
			// viewPoint is a primitive int, so this key always holds a number; 0 is stored as 0,
			// not as null.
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
			// Any conversion exception is printed and leaves resCls null, which getResult then
			// returns.
			try { resCls = ((BXCommunityNewsVote) (ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsVote.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			return resCls;
		}
	}

	/**
	 * Sends no arguments to updateCommunityUserLevelUpPrompt; getResult always returns null.
	 */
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
						// No arguments are sent, so the JSONObject stays empty.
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

	/**
	 * Sends userUuid to unFocusUser and reads a Boolean back.
	 */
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
			try { resCls = ((Boolean) (ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			// Null from conversion is turned into false, so callers get a plain true or false but
			// cannot tell an unreadable reply from a false one.
			if(resCls != null) {
			    return resCls;
			}
			else {
			    return false;
			}
		}
	}

	/**
	 * Sends newsId to shareMoments with no result to read.
	 */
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

	/**
	 * Sends keyword and a Long under timestamp to searchCommunityNews and converts the reply into
	 * BXCommunityNewsList.
	 */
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
			// Both keys are put even when null, each in its own try, so one failing put does not
			// drop the other.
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
			try { resCls = ((BXCommunityNewsList) (ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			return resCls;
		}
	}

	/**
	 * Sends newsUuid to saveCommunityNewsFavourite; the result is Void.
	 */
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

	/**
	 * Sends title, imgUrl, address, topicId and videoUrl to publishMoments520; nothing comes back
	 * through getResult.
	 */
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
			// Five independent puts: if one throws, its trace is printed and the remaining keys
			// are still added before invoke.
			JSONObject argJO = new JSONObject();
			try {argJO.put("title", null == title ? null : title);} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("imgUrl", null == imgUrl ? null : imgUrl);} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("address", null == address ? null : address);} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("topicId", null == topicId ? null : topicId);} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("videoUrl", null == videoUrl ? null : videoUrl);} catch (Exception ignore) { ignore.printStackTrace(); }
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

	/**
	 * Sends title, imgUrl, address, device and topicId to publishMoments; the two publish classes
	 * share three keys and differ in device versus videoUrl.
	 */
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

	/**
	 * Sends content, an imgUrls array, videoUrl and subjectName to publishInsurance and converts
	 * the reply into BXPublishInsuranceInfo.
	 */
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
			// A null list is stored as null; otherwise every element is copied in order into a new
			// JSONArray. Example: ["a", null] becomes a two-element array holding "a" and null,
			// and an empty list becomes an empty array, which differs from null.
			try {if(null == imgUrls){argJO.put("imgUrls", null);}else{JSONArray argListJO = new JSONArray();if(null != imgUrls){for (String arg_listMember : imgUrls) {argListJO.add(arg_listMember);}}; argJO.put("imgUrls", argListJO);}} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("videoUrl", null == videoUrl ? null : videoUrl);} catch (Exception ignore) { ignore.printStackTrace(); }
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
			try { resCls = ((BXPublishInsuranceInfo) (ConvertUtils.jsonObjectToObject(getReturnObject(), BXPublishInsuranceInfo.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			return resCls;
		}
	}

	/**
	 * Same payload shape as PublishInsurance with companyName in place of subjectName, sent to
	 * publishGossip, with no result.
	 */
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
			// Same list copying as in PublishInsurance: null stays null, elements are copied in
			// order, null elements included.
			try {if(null == imgUrls){argJO.put("imgUrls", null);}else{JSONArray argListJO = new JSONArray();if(null != imgUrls){for (String arg_listMember : imgUrls) {argListJO.add(arg_listMember);}}; argJO.put("imgUrls", argListJO);}} catch (Exception ignore) { ignore.printStackTrace(); }
			try {argJO.put("videoUrl", null == videoUrl ? null : videoUrl);} catch (Exception ignore) { ignore.printStackTrace(); }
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

	/**
	 * Sends groupUserRelationId to leaveGroup; the result is Void.
	 */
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

	/**
	 * Sends groupId to joinGroup and converts the reply into a Long, which may be null.
	 */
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
			// No fallback here: unlike the Boolean requests, a failed conversion leaves null for
			// the caller.
			try { resCls = ((Long) (ConvertUtils.jsonObjectToObject(getReturnObject(), Long.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			return resCls;
		}
	}

	/**
	 * Sends newsUuid to isFavourite and reads a Boolean back.
	 */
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
			try { resCls = ((Boolean) (ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			// An unreadable reply is reported as false rather than null.
			if(resCls != null) {
			    return resCls;
			}
			else {
			    return false;
			}
		}
	}

	/**
	 * Sends no arguments to hasNewMsg and reads a Boolean back.
	 */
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
						// Empty map: hasNewMsg receives no client arguments.
						return RpcCall.invoke(rpcApi, "hasNewMsg", argJO, this);
		}

		/**
		 * 返回执行结果
		 * @return
		 */
		@Override
		public Boolean getResult() {
			Boolean resCls = null;
			try { resCls = ((Boolean) (ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode()))); } catch (Exception ignore) { ignore.printStackTrace(); }
			if(resCls != null) {
			    return resCls;
			}
			else {
			    return false;
			}
		}
	}

    /**
     * Sends hostUuid and page to getVideoLiveCourseInfoList and converts the reply into
     * BXCommunityLiveHistoryList.
     */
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
                // A null page is stored as a null value under page.
                jsonObj.put("page", page == null ? null : page);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return RpcCall.invoke(v, "getVideoLiveCourseInfoList", jsonObj, this);
        }
    }

    /**
     * Sends page and lastId to getUnReadInsuranceMsgList and converts the reply into BXPageResult.
     */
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

    /**
     * Sends no arguments to getUnReadInsuranceMsgCount and reads an Integer back.
     */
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
            // Falls back to 0. Example: a reply converting to 5 gives 5; one whose conversion
            // throws gives 0 after the trace is printed.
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

    /**
     * Sends page and lastId to getUnReadGossipMsgList520; same keys as GetUnreadInsuranceMsgList,
     * different remote name.
     */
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

    /**
     * Sends page alone to getUnReadGossipMsgList and converts the reply into BXPageResult.
     */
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

    /**
     * Sends no arguments to getUnReadGossipMsgCount and reads an Integer back.
     */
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
            // Same 0 fallback as GetUnreadInsuranceMsgCount, so this getResult never returns null.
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

    /**
     * Sends userUuid and lastCommentTime to getTopicList and converts the reply into
     * BXCommunityTopicList.
     */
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

    /**
     * Sends the key name to getSubjectLikeName and converts the reply into a List of
     * BXCommunityNewsSubject.
     */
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
                // List.class together with the element class in the array is how these classes ask
                // ConvertUtils for a list; the cast to the generic List is unchecked.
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

    /**
     * Sends subjectId to getSubjectDetailInfo and converts the reply into one
     * BXCommunityNewsSubject.
     */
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

    /**
     * Sends commentId and page to getReplyCommentList and converts the reply into BXPageResult.
     */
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

    /**
     * Sends nothing to getRecommendGroupListFor31 and converts the reply into
     * BXCommunityGroupList.
     */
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

    /**
     * Sends userUuid and lastCreateTime to getQuestionList and converts the reply into
     * BXCommunityAskQuestionList.
     */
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

    /**
     * Sends userUuid and timestamp to getPersonalDynamics and converts the reply into
     * BXBigContentFocusInfo.
     */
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

    /**
     * Same keys as GetPersonalDynamics, sent to getOwnCommunityNewsList, with BXCommunityNewsList
     * as the result.
     */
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

    /**
     * 获取朋友圈列表
     */
    public static class GetMomentsList extends RpcCallBase<BXCommunityNewsList> {

        /**
         * Sends page and sortType to getMomentsList and converts the reply into
         * BXCommunityNewsList.
         */
        public GetMomentsList() {
        }

        public GetMomentsList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Integer page, Integer sortType) {
            return call(page, sortType, new CommunityRpc());
        }

        public boolean call(Integer page, Integer sortType, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                // page and sortType are put as given; a null Integer is stored as a null value.
                json.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                json.put("sortType", sortType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getMomentsList", json, this);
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
     * 根据话题获取朋友圈列表
     */
    public static class GetMomentsListByTopicId extends RpcCallBase<BXCommunityNewsList> {

        /**
         * Adds topicId to the same page and sortType keys used by GetMomentsList and sends them to
         * getMomentsListByTopicId.
         */
        public GetMomentsListByTopicId() {
        }

        public GetMomentsListByTopicId(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Long topicId, Integer page, Integer sortType) {
            return call(topicId, page, sortType, new CommunityRpc());
        }

        public boolean call(Long topicId, Integer page, Integer sortType, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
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

        /**
         * Sends page to getMomentsRecordList and converts the reply into BXCommunityNewsList.
         */
        public GetMomentsRecordList() {
        }

        public GetMomentsRecordList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Integer page) {
            return call(page, new CommunityRpc());
        }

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

        /**
         * Sends an empty map to getMomentsTopicEentryList and converts the reply into
         * BXCommunityNewsTopicList.
         */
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
            JSONObject json = new JSONObject();
            return RpcCall.invoke(service, "getMomentsTopicEentryList", json, this);
        }

        @Override
        public BXCommunityNewsTopicList getResult() {
            BXCommunityNewsTopicList result = null;
            try {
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

        /**
         * Sends topicId to getMomentsTopicInfo and converts the reply into BXMomentsTopicInfo.
         */
        public GetMomentsTopicInfo() {
        }

        public GetMomentsTopicInfo(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Long topicId) {
            return call(topicId, new CommunityRpc());
        }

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

        /**
         * Takes a primitive int page, so the page key is never null; the reply becomes
         * BXPageResult.
         */
        public GetMomentsTopicList() {
        }

        public GetMomentsTopicList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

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

        /**
         * Sends currentSubjectId to getMoreSubject and converts the reply into a List of
         * BXCommunityNewsSubject.
         */
        public GetMoreSubject() {
        }

        public GetMoreSubject(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Long currentSubjectId) {
            return call(currentSubjectId, new CommunityRpc());
        }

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

        /**
         * Sends page to getMyGossipList and converts the reply into BXPageResult.
         */
        public GetMyGossipList() {
        }

        public GetMyGossipList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Integer page) {
            return call(page, new CommunityRpc());
        }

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

        /**
         * Sends page to getMyInsuranceList and converts the reply into BXPageResult.
         */
        public GetMyInsuranceList() {
        }

        public GetMyInsuranceList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(Integer page) {
            return call(page, new CommunityRpc());
        }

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

        /**
         * Sends an int page to getMyMomentsCommentList and converts the reply into BXPageResult.
         */
        public GetMyMomentsCommentList() {
        }

        public GetMyMomentsCommentList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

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

        /**
         * Sends an int page to getMyMomentsSupportNewsList; unlike the comment list it yields
         * BXCommunityNewsList rather than BXPageResult.
         */
        public GetMyMomentsSupportNewsList() {
        }

        public GetMyMomentsSupportNewsList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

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

        /**
         * Sends userUuid and timestamp to getMyPhoto and converts the reply into
         * BXBigContentFocusInfo.
         */
        public GetMyPhoto() {
        }

        public GetMyPhoto(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (null != callback) RpcCall.addRequest(this);
        }

        public boolean call(String userUuid, Long timestamp) {
            return call(userUuid, timestamp, new CommunityRpc());
        }

        public boolean call(String userUuid, Long timestamp, CommunityRpc service) {
            JSONObject json = new JSONObject();
            try {
                json.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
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
     * 获取朋友圈公告栏和广告位
     */
    public static class GetMomentsBulletinBoard extends RpcCallBase<BXBulletinBoardAndBanner> {
        /**
         * Sends no arguments to getMomentsBulletinBoardAndBanner and converts the reply into
         * BXBulletinBoardAndBanner.
         */
        public GetMomentsBulletinBoard() {
            super();
        }

        public GetMomentsBulletinBoard(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                // GetMomentsBulletinBoard.this is the same object as this inside this constructor;
                // the qualified form changes nothing.
                RpcCall.addRequest(GetMomentsBulletinBoard.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @return 是否成功调用了请求
         */
        public boolean call() {

            // A default instance is built per call; pass a configured CommunityRpc to the overload
            // below to keep its prefix override.
            CommunityRpc MT = new CommunityRpc();
            return call(MT);
        }

        /**
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(CommunityRpc MT) {
            // The name is kept in a local and passed to invoke; changing it changes both the
            // remote target and the key getMethodPathMap looks up.
            String methodName = "getMomentsBulletinBoardAndBanner";
            JSONObject req = new JSONObject();



            return RpcCall.invoke(MT, methodName, req, GetMomentsBulletinBoard.this);
        }

        @Override
        public BXBulletinBoardAndBanner getResult() {
            BXBulletinBoardAndBanner result = null;
            try {

                result = (BXBulletinBoardAndBanner) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXBulletinBoardAndBanner.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 根据用户uuid获取学习列表
     */
    public static class GetLearningList extends RpcCallBase<BXLLearningNewsList> {
        /**
         * Sends userUuid and orderNum to getLearningListByUserId and converts the reply into
         * BXLLearningNewsList.
         */
        public GetLearningList() {
            super();
        }

        public GetLearningList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetLearningList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param userUuid 用户uuid
         * @param orderNum 排序号
         *
         * @return 是否成功调用了请求
         */
        public boolean call(String userUuid, Long orderNum) {

            CommunityRpc MT = new CommunityRpc();
            return call(userUuid, orderNum, MT);
        }

        /**
         * @param userUuid 用户uuid
         * @param orderNum 排序号
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(String userUuid, Long orderNum, CommunityRpc MT) {
            String methodName = "getLearningListByUserId";
            JSONObject req = new JSONObject();
            try {
                req.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A null orderNum is stored as a null value; a failure on this put does not stop
                // userUuid from being sent.
                req.put("orderNum", orderNum);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetLearningList.this);
        }

        @Override
        public BXLLearningNewsList getResult() {
            BXLLearningNewsList result = null;
            try {

                result = (BXLLearningNewsList) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXLLearningNewsList.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取最新的主题
     */
    public static class GetLatestSubject extends RpcCallBase<BXCommunityNewsSubject> {
        /**
         * Sends nothing to getLatestSubject and converts the reply into one
         * BXCommunityNewsSubject.
         */
        public GetLatestSubject() {
            super();
        }

        public GetLatestSubject(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetLatestSubject.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @return 是否成功调用了请求
         */
        public boolean call() {

            CommunityRpc MT = new CommunityRpc();
            return call(MT);
        }

        /**
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(CommunityRpc MT) {
            String methodName = "getLatestSubject";
            JSONObject req = new JSONObject();



            return RpcCall.invoke(MT, methodName, req, GetLatestSubject.this);
        }

        @Override
        public BXCommunityNewsSubject getResult() {
            BXCommunityNewsSubject result = null;
            try {

                result = (BXCommunityNewsSubject) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXCommunityNewsSubject.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取最新的品牌资讯
     */
    public static class GetLatestBrandNews extends RpcCallBase<BXBrandNewsPageResult> {
        /**
         * Sends an int page to getLatestBrandNews and converts the reply into
         * BXBrandNewsPageResult.
         */
        public GetLatestBrandNews() {
            super();
        }

        public GetLatestBrandNews(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetLatestBrandNews.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param page 页数
         *
         * @return 是否成功调用了请求
         */
        public boolean call(int page) {

            CommunityRpc MT = new CommunityRpc();
            return call(page, MT);
        }

        /**
         * @param page 页数
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(int page, CommunityRpc MT) {
            String methodName = "getLatestBrandNews";
            JSONObject req = new JSONObject();
            try {
                req.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetLatestBrandNews.this);
        }

        @Override
        public BXBrandNewsPageResult getResult() {
            BXBrandNewsPageResult result = null;
            try {

                result = (BXBrandNewsPageResult) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXBrandNewsPageResult.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 根据用户uuid，获取邀约回答记录
     */
    public static class GetInviteAnswer extends RpcCallBase<BXCommunityAskAnswerList> {
        /**
         * Sends userUuid and publishTime to getInviteAnswer and converts the reply into
         * BXCommunityAskAnswerList.
         */
        public GetInviteAnswer() {
            super();
        }

        public GetInviteAnswer(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetInviteAnswer.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param userUuid 用户uuid
         * @param publishTime 时间
         *
         * @return 是否成功调用了请求
         */
        public boolean call(String userUuid, Long publishTime) {

            CommunityRpc MT = new CommunityRpc();
            return call(userUuid, publishTime, MT);
        }

        /**
         * @param userUuid 用户uuid
         * @param publishTime 时间
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(String userUuid, Long publishTime, CommunityRpc MT) {
            String methodName = "getInviteAnswer";
            JSONObject req = new JSONObject();
            try {
                req.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                req.put("publishTime", publishTime);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetInviteAnswer.this);
        }

        @Override
        public BXCommunityAskAnswerList getResult() {
            BXCommunityAskAnswerList result = null;
            try {

                result = (BXCommunityAskAnswerList) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXCommunityAskAnswerList.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取保险资讯消息列表
     */
    public static class GetInsuranceMsgList extends RpcCallBase<BXPageResult> {
        /**
         * Sends page to getInsuranceMsgList and converts the reply into BXPageResult.
         */
        public GetInsuranceMsgList() {
            super();
        }

        public GetInsuranceMsgList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetInsuranceMsgList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param page 页数
         *
         * @return 是否成功调用了请求
         */
        public boolean call(Integer page) {

            CommunityRpc MT = new CommunityRpc();
            return call(page, MT);
        }

        /**
         * @param page 页数
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(Integer page, CommunityRpc MT) {
            String methodName = "getInsuranceMsgList";
            JSONObject req = new JSONObject();
            try {
                req.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetInsuranceMsgList.this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {

                result = (BXPageResult) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXPageResult.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取保险资讯列表（V560）
     */
    public static class GetInsuranceListV560 extends RpcCallBase<BXPageResult> {
        /**
         * Sends an int page to getInsuranceListV560, so the page key always holds a number.
         */
        public GetInsuranceListV560() {
            super();
        }

        public GetInsuranceListV560(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetInsuranceListV560.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param page 页数
         *
         * @return 是否成功调用了请求
         */
        public boolean call(int page) {

            CommunityRpc MT = new CommunityRpc();
            return call(page, MT);
        }

        /**
         * @param page 页数
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(int page, CommunityRpc MT) {
            String methodName = "getInsuranceListV560";
            JSONObject req = new JSONObject();
            try {
                req.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetInsuranceListV560.this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {

                result = (BXPageResult) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXPageResult.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取保险资讯列表
     */
    public static class GetInsuranceList extends RpcCallBase<BXPageResult> {
        /**
         * Sends page, sortType and subjectId to getInsuranceList and converts the reply into
         * BXPageResult.
         */
        public GetInsuranceList() {
            super();
        }

        public GetInsuranceList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetInsuranceList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param page 页数
         * @param sortType 排序方式
         * @param subjectId 主题Id
         *
         * @return 是否成功调用了请求
         */
        public boolean call(Integer page, Integer sortType, Long subjectId) {

            CommunityRpc MT = new CommunityRpc();
            return call(page, sortType, subjectId, MT);
        }

        /**
         * @param page 页数
         * @param sortType 排序方式
         * @param subjectId 主题Id
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(Integer page, Integer sortType, Long subjectId, CommunityRpc MT) {
            String methodName = "getInsuranceList";
            JSONObject req = new JSONObject();
            // Three separate tries: any one key can fail and be printed while the other two are
            // still put.
            try {
                req.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                req.put("sortType", sortType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                req.put("subjectId", subjectId);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetInsuranceList.this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {

                result = (BXPageResult) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXPageResult.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取热门评论列表
     */
    public static class GetInsuranceHotCommentList extends RpcCallBase<List<BXCommunityComment>> {
        /**
         * Sends newsId to getInsuranceHotCommentList and converts the reply into a List of
         * BXCommunityComment.
         */
        public GetInsuranceHotCommentList() {
            super();
        }

        public GetInsuranceHotCommentList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetInsuranceHotCommentList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param newsId 资讯id
         *
         * @return 是否成功调用了请求
         */
        public boolean call(Long newsId) {

            CommunityRpc MT = new CommunityRpc();
            return call(newsId, MT);
        }

        /**
         * @param newsId 资讯id
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(Long newsId, CommunityRpc MT) {
            String methodName = "getInsuranceHotCommentList";
            JSONObject req = new JSONObject();
            try {
                req.put("newsId", newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetInsuranceHotCommentList.this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXCommunityComment> getResult() {
            List<BXCommunityComment> result = null;
            try {

                result = (List<BXCommunityComment>) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    List.class, new Class[] {BXCommunityComment.class}, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取保险群运营位
     */
    public static class GetOperationalLocations extends RpcCallBase<List<BXInsuranceGroupOperationalLocation>> {
        /**
         * Sends nothing to getInsuranceGroupOperationalLocation and converts the reply into a List
         * of BXInsuranceGroupOperationalLocation.
         */
        public GetOperationalLocations() {
            super();
        }

        public GetOperationalLocations(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetOperationalLocations.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @return 是否成功调用了请求
         */
        public boolean call() {

            CommunityRpc MT = new CommunityRpc();
            return call(MT);
        }

        /**
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(CommunityRpc MT) {
            String methodName = "getInsuranceGroupOperationalLocation";
            JSONObject req = new JSONObject();



            return RpcCall.invoke(MT, methodName, req, GetOperationalLocations.this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXInsuranceGroupOperationalLocation> getResult() {
            List<BXInsuranceGroupOperationalLocation> result = null;
            try {

                result = (List<BXInsuranceGroupOperationalLocation>) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    List.class, new Class[] {BXInsuranceGroupOperationalLocation.class}, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取保险群广告位列表
     */
    public static class GetGroupBannerList extends RpcCallBase<List<BXBanner>> {
        /**
         * Sends nothing to getInsuranceGroupBannerList and converts the reply into a List of
         * BXBanner.
         */
        public GetGroupBannerList() {
            super();
        }

        public GetGroupBannerList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetGroupBannerList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @return 是否成功调用了请求
         */
        public boolean call() {

            CommunityRpc MT = new CommunityRpc();
            return call(MT);
        }

        /**
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(CommunityRpc MT) {
            String methodName = "getInsuranceGroupBannerList";
            JSONObject req = new JSONObject();



            return RpcCall.invoke(MT, methodName, req, GetGroupBannerList.this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXBanner> getResult() {
            List<BXBanner> result = null;
            try {

                result = (List<BXBanner>) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    List.class, new Class[] {BXBanner.class}, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取保险资讯评论列表
     */
    public static class GetInsuranceCommentList extends RpcCallBase<BXPageResult> {
        /**
         * Sends newsId and an int page to getInsuranceCommentList and converts the reply into
         * BXPageResult.
         */
        public GetInsuranceCommentList() {
            super();
        }

        public GetInsuranceCommentList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetInsuranceCommentList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param newsId 资讯id
         * @param page 页数
         *
         * @return 是否成功调用了请求
         */
        public boolean call(Long newsId, int page) {

            CommunityRpc MT = new CommunityRpc();
            return call(newsId, page, MT);
        }

        /**
         * @param newsId 资讯id
         * @param page 页数
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(Long newsId, int page, CommunityRpc MT) {
            String methodName = "getInsuranceCommentList";
            JSONObject req = new JSONObject();
            try {
                req.put("newsId", newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                req.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetInsuranceCommentList.this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {

                result = (BXPageResult) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXPageResult.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取热门主题列表
     */
    public static class GetHotSubjectList extends RpcCallBase<List<BXCommunityNewsSubject>> {
        /**
         * Sends the boolean injectHotNews to getHotSubjectList; being primitive it is always
         * stored as true or false.
         */
        public GetHotSubjectList() {
            super();
        }

        public GetHotSubjectList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetHotSubjectList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param injectHotNews 是否附带热门资讯
         *
         * @return 是否成功调用了请求
         */
        public boolean call(boolean injectHotNews) {

            CommunityRpc MT = new CommunityRpc();
            return call(injectHotNews, MT);
        }

        /**
         * @param injectHotNews 是否附带热门资讯
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(boolean injectHotNews, CommunityRpc MT) {
            String methodName = "getHotSubjectList";
            JSONObject req = new JSONObject();
            try {
                req.put("injectHotNews", injectHotNews);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetHotSubjectList.this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXCommunityNewsSubject> getResult() {
            List<BXCommunityNewsSubject> result = null;
            try {

                result = (List<BXCommunityNewsSubject>) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    List.class, new Class[] {BXCommunityNewsSubject.class}, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取热门主题（最多5个）
     */
    public static class GetHotSubjectLimit5 extends RpcCallBase<List<BXCommunityNewsSubject>> {
        /**
         * Sends nothing to getHotSubjectLimit5 and converts the reply into a List of
         * BXCommunityNewsSubject.
         */
        public GetHotSubjectLimit5() {
            super();
        }

        public GetHotSubjectLimit5(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetHotSubjectLimit5.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @return 是否成功调用了请求
         */
        public boolean call() {

            CommunityRpc MT = new CommunityRpc();
            return call(MT);
        }

        /**
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(CommunityRpc MT) {
            String methodName = "getHotSubjectLimit5";
            JSONObject req = new JSONObject();



            return RpcCall.invoke(MT, methodName, req, GetHotSubjectLimit5.this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXCommunityNewsSubject> getResult() {
            List<BXCommunityNewsSubject> result = null;
            try {

                result = (List<BXCommunityNewsSubject>) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    List.class, new Class[] {BXCommunityNewsSubject.class}, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }


    /**
     * Sends its Integer under page to getGossipMsgList and converts the reply into BXPageResult.
     */
    public static class GossipMsgListRequest extends RpcCallBase<BXPageResult> {

        public GossipMsgListRequest() {
            super();
        }

        public GossipMsgListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            // Only a request built with a callback is registered with RpcCall; the no-argument
            // constructor never registers. The callback is set first, so the request already holds
            // it when it is added.
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Integer arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getGossipMsgList", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                // The cast only fixes the static type of the null class-array argument; the
                // conversion asks for BXPageResult with no element classes.
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Sends page and sortType to getGossipList and converts the reply into BXPageResult.
     */
    public static class GossipListRequest extends RpcCallBase<BXPageResult> {

        public GossipListRequest() {
            super();
        }

        public GossipListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer arg1, Integer arg2) {
            return call(arg1, arg2, new CommunityRpc());
        }

        public boolean call(Integer arg1, Integer arg2, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("sortType", arg2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getGossipList", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Sends its Integer under type to getGossIpBannerList and converts the reply into a List of
     * BXBanner.
     */
    public static class GossipBannerListRequest extends RpcCallBase<List<BXBanner>> {

        public GossipBannerListRequest() {
            super();
        }

        public GossipBannerListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Integer arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getGossIpBannerList", jsonObject, this);
        }

        @Override
        public List<BXBanner> getResult() {
            List result = null;
            try {
                result = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] {BXBanner.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Sends limit to getFocusCommunityUserList and converts the reply into BXCommunityUserList.
     */
    public static class FocusUserListRequest extends RpcCallBase<BXCommunityUserList> {

        public FocusUserListRequest() {
            super();
        }

        public FocusUserListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Integer arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("limit", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getFocusCommunityUserList", jsonObject, this);
        }

        @Override
        public BXCommunityUserList getResult() {
            BXCommunityUserList result = null;
            try {
                result = (BXCommunityUserList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityUserList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Sends its Long under timestamp to getFavouriteCommunityNewsList and converts the reply into
     * BXCommunityNewsList.
     */
    public static class FavouriteNewsListRequest extends RpcCallBase<BXCommunityNewsList> {

        public FavouriteNewsListRequest() {
            super();
        }

        public FavouriteNewsListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Long arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("timestamp", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getFavouriteCommunityNewsList", jsonObject, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Sends nothing to getCommunityUserLevelUpPrompt and converts the reply into
     * BXCommunityUserLevelUpPrompt.
     */
    public static class UserLevelUpPromptRequest extends RpcCallBase<BXCommunityUserLevelUpPrompt> {

        public UserLevelUpPromptRequest() {
            super();
        }

        public UserLevelUpPromptRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            return RpcCall.invoke(communityRpc, "getCommunityUserLevelUpPrompt", new JSONObject(), this);
        }

        @Override
        public BXCommunityUserLevelUpPrompt getResult() {
            BXCommunityUserLevelUpPrompt result = null;
            try {
                result = (BXCommunityUserLevelUpPrompt) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityUserLevelUpPrompt.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Sends userUuid to getCommunityUserInfo and converts the reply into BXCommunityUserInfo.
     */
    public static class UserInfoRequest extends RpcCallBase<BXCommunityUserInfo> {

        public UserInfoRequest() {
            super();
        }

        public UserInfoRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(String arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userUuid", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getCommunityUserInfo", jsonObject, this);
        }

        @Override
        public BXCommunityUserInfo getResult() {
            BXCommunityUserInfo result = null;
            try {
                result = (BXCommunityUserInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityUserInfo.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Sends its Long under groupId to getCommunityTopNewsList24 and converts the reply into
     * BXCommunityNewsList.
     */
    public static class TopNewsList24Request extends RpcCallBase<BXCommunityNewsList> {

        public TopNewsList24Request() {
            super();
        }

        public TopNewsList24Request(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Long arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("groupId", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getCommunityTopNewsList24", jsonObject, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Sends nothing to getCommunityTopNewsList and converts the reply into BXCommunityTopNewsList.
     */
    public static class TopNewsListRequest extends RpcCallBase<BXCommunityTopNewsList> {

        public TopNewsListRequest() {
            super();
        }

        public TopNewsListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            return RpcCall.invoke(communityRpc, "getCommunityTopNewsList", new JSONObject(), this);
        }

        @Override
        public BXCommunityTopNewsList getResult() {
            BXCommunityTopNewsList result = null;
            try {
                result = (BXCommunityTopNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityTopNewsList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Sends nothing to getCommunitySubBanner and converts the reply into BXCommunitySubBanner.
     */
    public static class SubBannerRequest extends RpcCallBase<BXCommunitySubBanner> {

        public SubBannerRequest() {
            super();
        }

        public SubBannerRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            return RpcCall.invoke(communityRpc, "getCommunitySubBanner", new JSONObject(), this);
        }

        @Override
        public BXCommunitySubBanner getResult() {
            BXCommunitySubBanner result = null;
            try {
                result = (BXCommunitySubBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunitySubBanner.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Sends timestamp, groupId and type to getCommunityNewsList31; the parameters are named arg1,
     * arg2 and arg3, so the keys are the only record of what each position means.
     */
    public static class NewsListRequest extends RpcCallBase<BXCommunityNewsList> {

        public NewsListRequest() {
            super();
        }

        public NewsListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long arg1, Long arg2, Integer arg3) {
            return call(arg1, arg2, arg3, new CommunityRpc());
        }

        public boolean call(Long arg1, Long arg2, Integer arg3, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("timestamp", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("groupId", arg2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("type", arg3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getCommunityNewsList31", jsonObject, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Sends type to getHotCommunityUserListByType and converts the reply into BXCommunityUserList.
     */
    public static class HotUserListByTypeRequest extends RpcCallBase<BXCommunityUserList> {

        public HotUserListByTypeRequest() {
            super();
        }

        public HotUserListByTypeRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Integer arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getHotCommunityUserListByType", jsonObject, this);
        }

        @Override
        public BXCommunityUserList getResult() {
            BXCommunityUserList result = null;
            try {
                result = (BXCommunityUserList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityUserList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Sends nothing to getHotCommunityUserList and converts the reply into BXCommunityUserList.
     */
    public static class HotUserListRequest extends RpcCallBase<BXCommunityUserList> {

        public HotUserListRequest() {
            super();
        }

        public HotUserListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            return RpcCall.invoke(communityRpc, "getHotCommunityUserList", new JSONObject(), this);
        }

        @Override
        public BXCommunityUserList getResult() {
            BXCommunityUserList result = null;
            try {
                result = (BXCommunityUserList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityUserList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /** 获取社群的公共信息 */
    public static class GetCommonInfo extends RpcCallBase<BXCommunityCommonInfo> {
        /**
         * This shorthand builds a new CommunityRpc on every call. To reuse one instance across
         * requests, pass it to the other overload. The boolean returned is whatever
         * RpcCall.invoke reports.
         */
        public boolean call(){ return call(new CommunityRpc());}
        /**
         * The empty map is sent as is; getCommunityCommonInfo receives no client arguments.
         */
        public boolean call(CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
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
                // The reply is converted into BXCommunityCommonInfo; null on any exception, after
                // the trace is printed.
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
         * Sends timestamp to getCommunityNewsList and converts the reply into BXCommunityNewsList.
         */
        public boolean call(Long timestamp){ return call(timestamp, new CommunityRpc());}
        public boolean call(Long timestamp, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                // A null timestamp is stored as a null value under timestamp.
                requestJSONObject.put("timestamp", (timestamp == null ? null : timestamp));
            } catch (Exception e) {
                e.printStackTrace();
            }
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
         * Sends timestamp, groupId and type to getCommunityNewsList24; the shorthand forwards them
         * in order with a default CommunityRpc.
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
                requestJSONObject.put("groupId", (groupId == null ? null : groupId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Both branches are Integer, so no unboxing occurs and a null type is stored as
                // null.
                requestJSONObject.put("type", (type == null ?(Integer)null :type));
            } catch (Exception e) {
                e.printStackTrace();
            }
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
         * Sends newsId to getCommunityNewsDetailInfo and converts the reply into BXCommunityNews.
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

    /** 获取社群资讯里更多的评论列表 */
    public static class GetCommentListMore extends RpcCallBase<BXCommunityCommentList> {
        /**
         * Sends newsId and timestamp to getCommunityCommentListMore and converts the reply into
         * BXCommunityCommentList.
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
                // The (Long) cast keeps both branches Long, so a null timestamp is stored as null
                // without unboxing.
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

    /** 获取社群消息列表 */
    public static class GetMsgList extends RpcCallBase<BXCommunityMsgList> {
        /**
         * Sends timestamp to getCommunityMsgList and converts the reply into BXCommunityMsgList.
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
         * Sends type to getCommunityGroupListFor28 and converts the reply into
         * BXCommunityGroupList.
         */
        public boolean call(Integer type){ return call(type, new CommunityRpc());}
        public boolean call(Integer type, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                requestJSONObject.put("type", (type == null ?(Integer)null :type));
            } catch (Exception e) {
                e.printStackTrace();
            }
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
        /**
         * Sends nothing to getCommunityGroupList and converts the reply into a List of
         * BXCommunityGroup.
         */
        public boolean call(){ return call(new CommunityRpc());}
        public boolean call(CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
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
                // List conversion with BXCommunityGroup in the class array; an exception leaves
                // result null.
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
         * Sends groupId to getCommunityGroupInfo and converts the reply into one BXCommunityGroup.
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
         * Sends userUuid and lastCreateTime to getCommunityFocusUserList and converts the reply
         * into BXCommunityFocusUserList.
         */
        public boolean call(String userUuid, Long lastCreateTime){ return call(userUuid, lastCreateTime, new CommunityRpc());}
        public boolean call(String userUuid, Long lastCreateTime, CommunityRpc communityRpc){
            JSONObject requestJSONObject = new JSONObject();
            try {
                // userUuid is put as is; a null user id is stored as a null value.
                requestJSONObject.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                requestJSONObject.put("lastCreateTime", (lastCreateTime == null ? null : lastCreateTime));
            } catch (Exception e) {
                e.printStackTrace();
            }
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
        /**
         * Same two keys as GetFocusUserList, sent to getCommunityFocusQuestionList, with
         * BXCommunityFocusQuestionList as the result.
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
        /**
         * Same two keys, sent to getCommunityFocusGroupList, with BXCommunityFocusGroupList as the
         * result.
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
         * Same two keys, sent to getCommunityFansList, with BXCommunityFansList as the result.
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
                result = (BXCommunityFansList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityFansList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Sends userUuid and timestamp to getCommunityCommentInfoByUserId and converts the reply into
     * BXCommunityCommentInfoList.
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
                // longValue runs only when timestamp is non-null, and the conditional's type is
                // Long, so a null timestamp is stored as null without an unboxing error.
                para.put("timestamp", timestamp == null ? null : timestamp.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(target, "getCommunityCommentInfoByUserId", para, this);
        }

        @Override
        public BXCommunityCommentInfoList getResult() {
            BXCommunityCommentInfoList ret = null;
            try {
                ret = (BXCommunityCommentInfoList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityCommentInfoList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * Sends groupId to getCommunitNewsType and converts the reply into a List of
     * BXCommunityNewsType.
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
            return RpcCall.invoke(target, "getCommunitNewsType", para, this);
        }

        @Override
        public List<BXCommunityNewsType> getResult() {
            List<BXCommunityNewsType> ret = null;
            try {
                ret = (List<BXCommunityNewsType>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCommunityNewsType.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * Sends newsId and an int page to getCommentList and converts the reply into BXPageResult.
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
     * Sends the id under commentId to getCommentDetailInfo and converts the reply into one
     * BXCommunityComment.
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
     * Sends a userIdList array and focusPosition to getColleagueFocusUserList and converts the
     * reply into BXColleagueFocusInfo.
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
                // A null list yields a null array and so a null value under userIdList; otherwise
                // each element is copied in order, null elements kept. Example: [3, null] becomes
                // an array holding 3 and null.
                JSONArray focusUserIdListSubArray = focusUserIdList == null ? null : new JSONArray();
                if (focusUserIdList != null) {
                    for (Long focusUserIdListSub : focusUserIdList) {
                        focusUserIdListSubArray.add(focusUserIdListSub == null ? null : focusUserIdListSub.longValue());
                    }
                }
                // The put sits in the same try as the loop, so an exception while copying skips
                // the userIdList key entirely.
                para.put("userIdList", focusUserIdListSubArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // intValue runs only for a non-null focusPosition; a null one is stored as null.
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
     * Sends nothing to getCategoryList and converts the reply into a List of
     * BXCommunityNewsSubjectCategory.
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

        public boolean call() {
            CommunityRpc target = new CommunityRpc();
            return call(target);
        }

        public boolean call(CommunityRpc target) {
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
     * Sends userUuid and lastCreateTime to getArticleList and converts the reply into
     * BXCommunityArticleList.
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
     * Sends userUuid and lastCreateTime to getAnswerList and converts the reply into
     * BXCommunityAskAnswerList.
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
     * Sends categoryId and an int page to geSubjectListByCategoryId, the spelling the outer
     * wrapper also uses.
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
     * Sends userUuid to focusUser and reads a Boolean back.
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
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing or unreadable reply becomes false, so this getResult never returns null.
            if (ret != null) return ret;
            else return false;
        }
    }

    /**
     * Sends newsId to downloadVideo; the result is Void.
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
     * Sends newsUuid to delCommunityNewsFavourite; the result is Void.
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
     * Sends newsUuid to delCommunityNews; the result is Void.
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
     * Sends commentId and newsId to delComment511 and converts the reply into BXCommunityNews.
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
                para.put("commentId", commentId == null ? null : commentId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                para.put("newsId", newsId == null ? null : newsId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(target, "delComment511", para, this);
        }

        @Override
        public BXCommunityNews getResult() {
            BXCommunityNews ret = null;
            try {
                ret = (BXCommunityNews) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNews.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    public static class PostCommunity extends RpcCallBase<Void> {
        /**
         * Sends title, content, an imgUrls array and groupId to communityPost; the result is Void.
         */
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
                // A null list gives a null array, stored as null under imgUrls; otherwise each
                // entry is copied in order, null entries included.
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
            return null;
        }
    }

    /**
     * Sends a userUuidList array to batchFocusUser and reads a Boolean back.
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
                // A null list is stored as null under userUuidList; an empty list becomes an empty
                // array.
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
                result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: a reply that converts to true gives true; one that fails to convert gives
            // false, never null.
            return result != null ? result : false;
        }
    }

    /**
     * Sends newsId to addCommunityNewsSupport, the same remote name AddNewsSupport uses; the
     * result is Void.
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
     * Sends newsId to cancelSupport; the result is Void.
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
     * Sends commentId to cancelInsuranceCommentSupport; the result is Void.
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
     * Sends commentId to cancelInsuranceCommpentDisSupport, spelled as the outer wrapper is; the
     * result is Void.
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

            return RpcCall.invoke(sourceService, "cancelInsuranceCommpentDisSupport", paramObj, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Sends commentId to addInsuranceCommentSupport and reads an Integer back.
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
            // Example: a reply that converts to 12 gives 12; one whose conversion throws gives 0
            // after the trace is printed.
            return result != null ? result : 0;
        }
    }

    /**
     * Sends newsId to addCommunityNewsSupport511 and converts the reply into BXCommunityNews.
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
            return result;
        }
    }

    /**
     * Sends newsId, content, a single imgUrls string and replyTo to communityComment; the result
     * is Void.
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
                // imgUrls is a String here, put as is, unlike the list-valued imgUrls of
                // PostCommunity and AddMyPhoto.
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
     * Same four keys as AddCommunityComment, sent to communityComment511, with BXCommunityNews as
     * the result.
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
                result = (BXCommunityNews) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNews.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Sends commentId to addInsuranceCommentDisSupport and reads an Integer back, 0 on failure.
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
            return result != null ? result : 0;
        }
    }

    /**
     * Sends hostUuid to countLive and reads an Integer back.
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
            // A reply that does not convert gives 0, so this getResult never returns null.
            return result != null ? result : 0;
        }
    }

    /**
     * Sends commentId and newsId to delComment; the result is Void.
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

            return RpcCall.invoke(sourceService, "delComment", paramObj, this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Sends content and an imgUrls array to addMyPhoto and converts the reply into
     * BXBigContentFocusInfo.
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
                // A null list is stored as null under imgUrls; otherwise each URL is copied in
                // order into a new JSONArray.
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
            return result;
        }
    }
}
