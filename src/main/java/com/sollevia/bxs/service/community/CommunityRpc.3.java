package com.sollevia.bxs.service.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import java.util.List;

/**
 * Client-side proxy for the remote "ICommunityService". Each nested request class wraps one remote
 * method, and each pair of instance methods here runs that request synchronously against this
 * instance. The URL prefix, security flag and websocket-proxy flag set on this instance therefore
 * apply only to calls routed through it.
 */
public class CommunityRpc implements ClientInterface {
    /**
     * Null means "use the prefix from ServerConfig". A non-null value set through setUrlPrefix
     * replaces it for every call made through this instance.
     */
    private String category = null;
    /**
     * Starts true, so isSecurity reports true until setSecurity(false) is called.
     */
    private boolean logEnabled = true;

    /**
     * Request for the remote "getVisitorAssistantGuideDefaultContent", which takes no parameters
     * and returns a String.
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

        /**
         * Uses a fresh CommunityRpc with default settings. A prefix or flags configured on another
         * instance are not applied; pass that instance to call(CommunityRpc) instead.
         */
        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            // The method name string must match the remote method exactly. The empty JSONObject
            // sends no parameters. The boolean comes straight from RpcCall.invoke.
            return RpcCall.invoke(communityRpc, "getVisitorAssistantGuideDefaultContent", new JSONObject(), this);
        }

        /**
         * Converts the raw return object to a String. Any conversion exception is printed and
         * swallowed, so null can mean either a null reply or a failed conversion.
         */
        @Override
        public String getResult() {
            String result = null;
            try {
                result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Request for the remote "getNewlyGossipCount": no parameters, Integer result.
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
            return RpcCall.invoke(communityRpc, "getNewlyGossipCount", new JSONObject(), this);
        }

        /**
         * A null result covers both a null reply and a conversion failure. Callers unboxing it to
         * int must check for null first.
         */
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
     * Request for the remote "getNewMsgCount": no parameters, Integer result.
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

        /**
         * Same null rule as the other count requests: a conversion exception is printed and null
         * is returned.
         */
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
     * Request for the remote "getMyPhotoSupportList": no parameters, returns a list of Long ids.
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
            List<Long> result;
            try {
                // List.class alone would lose the element type. The Long.class entry tells the
                // converter to build Long elements, so callers can read the entries as Long.
                result = (List<Long>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{Long.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
                // On any conversion failure the method returns null rather than an empty list.
                result = null;
            }
            return result;
        }
    }

    /**
     * Request for the remote "addCommunityNewsReport24". It sends a news id and a reason and
     * expects no result value.
     */
    public static class AddCommunityNewsReport24 extends RpcCallBase<Void> {
        public AddCommunityNewsReport24() {
        }

        public AddCommunityNewsReport24(RpcContextCallback contextCallback) {
            setRpcContextCallback(contextCallback);
            if (contextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long newsId, String reason) {
            return call(newsId, reason, new CommunityRpc());
        }

        /**
         * Both parameters go into one JSONObject under the keys "newsId" and "reason". These key
         * names must match what the remote method reads.
         */
        public boolean call(Long newsId, String reason, CommunityRpc communityRpc) {
            JSONObject params = new JSONObject();
            // Each put is guarded on its own, so an exception while adding newsId is printed and
            // "reason" is still added before the request is sent.
            try {
                params.put("newsId", newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("reason", reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "addCommunityNewsReport24", params, this);
        }

        /**
         * The remote method returns nothing, so this always yields null whatever the reply.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Every synchronous wrapper follows this shape. A null request gets a fresh instance. The
     * request is then forced to synchronous mode, even if the caller had set it async, and
     * executed with this instance's settings. The same object is returned so the caller can read
     * its result or status afterwards.
     */
    public GetMyMomentsCommentList getMyMomentsCommentList(int page, GetMyMomentsCommentList getMyMomentsCommentList) {
        if (getMyMomentsCommentList == null) {
            getMyMomentsCommentList = new GetMyMomentsCommentList();
        }
        // Async mode is turned off before the call, so the result is available when this method
        // returns.
        getMyMomentsCommentList.setAsyncCall(false);
        getMyMomentsCommentList.call(page, this);
        return getMyMomentsCommentList;
    }

    /**
     * Convenience overload: always uses a newly created request.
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
     * GetMyPhotoSupportList.getResult() on the returned object gives the id list, or null on
     * failure.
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
     * The returned request's getResult() may be null; see GetNewMsgCount.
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
     * Runs the no-argument request type GetRecommendGroupList synchronously.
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
     * commentId and page are passed through unchanged to the request's call method.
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
     * Service name sent to the RPC layer. The remote method names used by the nested requests
     * belong to this service.
     */
    @Override
    public String getSimpleClassName() {
        return "ICommunityService";
    }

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
     * Path segment for this service, combined by the RPC layer with the prefix from getUrlPrefix.
     */
    @Override
    public String getUrlPath() {
        return "community/1/";
    }

    // A prefix set through setUrlPrefix wins over the configured one.
    @Override
    public String getUrlPrefix(String methodCategory) {
        // Reads the field once, so the null check and the returned value see the same reference.
        String urlPrefix = category;
        // Example: after setUrlPrefix("x") this returns "x" for every methodCategory. With no
        // prefix set, the result depends on the method category and this class name in ServerConfig.
        return (urlPrefix == null) ? ServerConfig.getUrlPrefix(getMethodCategory(methodCategory), getClassName()) : urlPrefix;
    }

    /**
     * Fixed service version reported to the RPC layer.
     */
    @Override
    public int getVersion() {
        return 1;
    }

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
     * Reports the flag stored by setSecurity, which defaults to true.
     */
    @Override
    public boolean isSecurity() {
        return logEnabled;
    }

    /**
     * Reports the flag stored by setSupportWebsocketProxy.
     */
    @Override
    public boolean isSupportWebsocketProxy() {
        return cacheEnabled;
    }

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
     * Returns this so setters can be chained before a call, e.g. new
     * CommunityRpc().setUrlPrefix(p).setSecurity(false).
     */
    public CommunityRpc setSecurity(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    /**
     * Chainable like setSecurity. The value is what isSupportWebsocketProxy returns afterwards.
     */
    public CommunityRpc setSupportWebsocketProxy(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    /**
     * Passing null restores the ServerConfig lookup in getUrlPrefix.
     */
    public CommunityRpc setUrlPrefix(String category) {
        this.category = category;
        return this;
    }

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
     * type is an int, so it cannot be null, unlike the Long id.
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
}
