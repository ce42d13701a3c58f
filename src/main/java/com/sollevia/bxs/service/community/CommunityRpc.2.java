package com.sollevia.bxs.service.community;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.core.ApiPathProvider;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;

import java.util.HashMap;

// Community service client. Each get* method runs its request object synchronously
// and returns it, so the caller can read the result from it.
public class CommunityRpc implements ApiPathProvider {

    /**
     * Shared by all instances of this client. It holds optional overrides from a method name to a
     * path, and only getMethodPathMap reads it.
     */
    private static HashMap<String, String> headerMap;

    /**
     * Request with no result value. It sends two parameters, newsId and reason.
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
            // The result type is Void, so there is nothing to convert and this always returns
            // null. Success can only be judged from the boolean returned by call.
            return null;
        }

        /**
         * Builds a new CommunityRpc on every call. Use the three-argument form to send through an
         * existing client instance.
         */
        public boolean call(Long newsId, String reason) {
            return call(newsId, reason, new CommunityRpc());
        }

        public boolean call(Long newsId, String reason, CommunityRpc service) {
            // The keys "newsId" and "reason" are the parameter names the server receives. Changing
            // either one changes the request. Each put is guarded on its own, so if one key fails
            // the other is still added and the call still goes out.
            JSONObject object = new JSONObject();
            try {
                object.put("newsId", newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                object.put("reason", reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The method name string is the key that getMethodPathMap looks up, and with no map
            // entry it becomes the path itself, so it must match the server operation exactly. The
            // boolean returned is the invoker's outcome. The result itself is read later through
            // getResult.
            return RpcCall.invoke(service, "addCommunityNewsReport24", object, this);
        }
    }

    public GetCommunityNewsDetailInfo getCommunityNewsDetailInfo(Long newsId) {
        return getCommunityNewsDetailInfo(newsId, null);
    }

    /**
     * Passing an existing request reuses it, for example to keep a callback it was built with.
     * Passing null creates a new, unregistered request. Every paired get* method in this class
     * follows this same pattern.
     */
    public GetCommunityNewsDetailInfo getCommunityNewsDetailInfo(Long newsId, GetCommunityNewsDetailInfo request) {
        if (request == null) {
            request = new GetCommunityNewsDetailInfo();
        }
        // Forcing synchronous mode is what lets the caller read the result straight from the
        // returned request. It also overrides any async setting on a request that was passed in.
        request.setAsyncCall(false);
        // The boolean returned by call is discarded here. A caller must inspect the returned
        // request to tell whether the exchange succeeded.
        request.call(newsId, this);
        return request;
    }

    public GetCommunityNewsList getCommunityNewsList(Long newsId) {
        return getCommunityNewsList(newsId, null);
    }

    public GetCommunityNewsList getCommunityNewsList(Long newsId, GetCommunityNewsList request) {
        if (request == null) {
            request = new GetCommunityNewsList();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    public GetCommunityNewsList24 getCommunityNewsList24(Long categoryId, Long startId, Integer limit) {
        return getCommunityNewsList24(categoryId, startId, limit, null);
    }

    /**
     * categoryId, startId and limit are passed to the request in this order, and that order must
     * match the parameters of GetCommunityNewsList24.call.
     */
    public GetCommunityNewsList24 getCommunityNewsList24(Long categoryId, Long startId, Integer limit,
            GetCommunityNewsList24 request) {
        if (request == null) {
            request = new GetCommunityNewsList24();
        }
        request.setAsyncCall(false);
        request.call(categoryId, startId, limit, this);
        return request;
    }

    public GetCommunityNewsList31 getCommunityNewsList31(Long categoryId, Long startId, Integer limit) {
        return getCommunityNewsList31(categoryId, startId, limit, null);
    }

    /**
     * Same argument order as the 24 variant, but it builds a GetCommunityNewsList31, a separate
     * request type with its own method name.
     */
    public GetCommunityNewsList31 getCommunityNewsList31(Long categoryId, Long startId, Integer limit,
            GetCommunityNewsList31 request) {
        if (request == null) {
            request = new GetCommunityNewsList31();
        }
        request.setAsyncCall(false);
        request.call(categoryId, startId, limit, this);
        return request;
    }

    public GetCommunitySubBanner getCommunitySubBanner() {
        return getCommunitySubBanner(null);
    }

    /**
     * No parameters, so the request sends only its method name and an empty argument set.
     */
    public GetCommunitySubBanner getCommunitySubBanner(GetCommunitySubBanner request) {
        if (request == null) {
            request = new GetCommunitySubBanner();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetCommunityTopNewsList getCommunityTopNewsList() {
        return getCommunityTopNewsList(null);
    }

    public GetCommunityTopNewsList getCommunityTopNewsList(GetCommunityTopNewsList request) {
        if (request == null) {
            request = new GetCommunityTopNewsList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetCommunityTopNewsList24 getCommunityTopNewsList24(Long categoryId) {
        return getCommunityTopNewsList24(categoryId, null);
    }

    /**
     * The 24 variant takes a categoryId, while getCommunityTopNewsList takes no parameters at all.
     */
    public GetCommunityTopNewsList24 getCommunityTopNewsList24(Long categoryId, GetCommunityTopNewsList24 request) {
        if (request == null) {
            request = new GetCommunityTopNewsList24();
        }
        request.setAsyncCall(false);
        request.call(categoryId, this);
        return request;
    }

    public GetCommunityUserInfo getCommunityUserInfo(String userId) {
        return getCommunityUserInfo(userId, null);
    }

    public GetCommunityUserInfo getCommunityUserInfo(String userId, GetCommunityUserInfo request) {
        if (request == null) {
            request = new GetCommunityUserInfo();
        }
        request.setAsyncCall(false);
        request.call(userId, this);
        return request;
    }

    public GetCommunityUserLevelUpPrompt getCommunityUserLevelUpPrompt() {
        return getCommunityUserLevelUpPrompt(null);
    }

    public GetCommunityUserLevelUpPrompt getCommunityUserLevelUpPrompt(GetCommunityUserLevelUpPrompt request) {
        if (request == null) {
            request = new GetCommunityUserLevelUpPrompt();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetFavouriteCommunityNewsList getFavouriteCommunityNewsList(Long newsId) {
        return getFavouriteCommunityNewsList(newsId, null);
    }

    public GetFavouriteCommunityNewsList getFavouriteCommunityNewsList(Long newsId,
            GetFavouriteCommunityNewsList request) {
        if (request == null) {
            request = new GetFavouriteCommunityNewsList();
        }
        request.setAsyncCall(false);
        request.call(newsId, this);
        return request;
    }

    public GetFocusCommunityUserList getFocusCommunityUserList(Integer limit) {
        return getFocusCommunityUserList(limit, null);
    }

    public GetFocusCommunityUserList getFocusCommunityUserList(Integer limit, GetFocusCommunityUserList request) {
        if (request == null) {
            request = new GetFocusCommunityUserList();
        }
        request.setAsyncCall(false);
        request.call(limit, this);
        return request;
    }


    @Override
    public String getFullUrl(String api) {
        // Prefix and path are joined with no separator, so any slash between them must come from
        // one of the two parts. Both depend only on the api argument, never on the method being
        // called.
        return getUrlPrefix(api) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String methodName) {
        // Every method maps to the same category, because the method name is ignored.
        return getCategory();
    }

    // Methods without an entry in the shared map use their own name as path.
    @Override
    public String getMethodPathMap(String methodName) {
        // The map is created on the first lookup and then shared by every instance, because the
        // field is static. Lookups after that never recreate it.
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
        if(pathMap != null) {
            return pathMap;
        } else {
            return methodName;
        }
    }


    /**
     * Request whose result is a single String and which takes no parameters.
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
                // Converts the raw return object to a String. Any exception during conversion is
                // printed and swallowed, so a null result can mean either that no value came back
                // or that the conversion failed.
                result = (String) ConvertUtils.jsonObjectToObject(this.getReturnObject(), String.class,
                    null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Each call without a client argument builds a new CommunityRpc.
         */
        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc service) {
            JSONObject object = new JSONObject();
            // With no parameters, an empty JSON object is sent rather than null.
            return RpcCall.invoke(service, "getGossipDefaultPublishContent", object, this);
        }
    }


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
                // Same conversion as in GetGossipDefaultPublishContent: a failure is printed and
                // yields null.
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

        public boolean call(CommunityRpc service) {
            JSONObject object = new JSONObject();
            return RpcCall.invoke(service, "getGossipGuideDefaultContent", object, this);
        }
    }

    public GetGossIpBannerList getGossIpBannerList(Integer channel) {
        return getGossIpBannerList(channel, null);
    }

    public GetGossIpBannerList getGossIpBannerList(Integer channel, GetGossIpBannerList request) {
        if (request == null) {
            request = new GetGossIpBannerList();
        }
        request.setAsyncCall(false);
        request.call(channel, this);
        return request;
    }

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

    public GetGossipList getGossipList(Integer pageSize, Integer page) {
        return getGossipList(pageSize, page, null);
    }

    /**
     * The public order here is pageSize then page. getMomentsList below takes page then pageSize,
     * so check the order when switching between them.
     */
    public GetGossipList getGossipList(Integer pageSize, Integer page, GetGossipList request) {
        if (request == null) {
            request = new GetGossipList();
        }
        request.setAsyncCall(false);
        request.call(pageSize, page, this);
        return request;
    }

    public GetGossipMsgList getGossipMsgList(Integer page) {
        return getGossipMsgList(page, null);
    }

    public GetGossipMsgList getGossipMsgList(Integer page, GetGossipMsgList request) {
        if (request == null) {
            request = new GetGossipMsgList();
        }
        request.setAsyncCall(false);
        request.call(page, this);
        return request;
    }

    public GetHotCommunityUserList getHotCommunityUserList() {
        return getHotCommunityUserList(null);
    }

    public GetHotCommunityUserList getHotCommunityUserList(GetHotCommunityUserList request) {
        if (request == null) {
            request = new GetHotCommunityUserList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetHotCommunityUserListByType getHotCommunityUserListByType(Integer type) {
        return getHotCommunityUserListByType(type, null);
    }

    public GetHotCommunityUserListByType getHotCommunityUserListByType(Integer type,
            GetHotCommunityUserListByType request) {
        if (request == null) {
            request = new GetHotCommunityUserListByType();
        }
        request.setAsyncCall(false);
        request.call(type, this);
        return request;
    }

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
     * showAll is a primitive boolean, so the request always carries true or false and never null.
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
     * page is a primitive int, so a value is always sent. Passing a null Integer here throws
     * NullPointerException during unboxing, before any request is built.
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

    public GetInsuranceGroupBannerList getInsuranceGroupBannerList() {
        return getInsuranceGroupBannerList(null);
    }

    public GetInsuranceGroupBannerList getInsuranceGroupBannerList(GetInsuranceGroupBannerList request) {
        if (request == null) {
            request = new GetInsuranceGroupBannerList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetOperationalLocations getInsuranceGroupOperationalLocation() {
        return getInsuranceGroupOperationalLocation(null);
    }

    /**
     * The request type is GetOperationalLocations even though the method name refers to an
     * insurance group location. Callers must declare that type.
     */
    public GetOperationalLocations getInsuranceGroupOperationalLocation(GetOperationalLocations request) {
        if (request == null) {
            request = new GetOperationalLocations();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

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
     * All three arguments are boxed types and are passed on as given, so any of them may reach the
     * request as null.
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
     * page is a primitive int, as in getInsuranceCommentList. A null Integer fails at unboxing.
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

    public GetInviteAnswer getInviteAnswer(String userId, Long newsId) {
        return getInviteAnswer(userId, newsId, null);
    }

    /**
     * userId is a String while newsId is a Long. Both go to the request in this order.
     */
    public GetInviteAnswer getInviteAnswer(String userId, Long newsId, GetInviteAnswer request) {
        if (request == null) {
            request = new GetInviteAnswer();
        }
        request.setAsyncCall(false);
        request.call(userId, newsId, this);
        return request;
    }

    /**
     * limit is a primitive int here, unlike the Integer limit in getFocusCommunityUserList. That
     * means it can never be sent as null.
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

    public GetLearningListByUserId getLearningListByUserId(String userId, Long startId) {
        return getLearningListByUserId(userId, startId, null);
    }

    public GetLearningListByUserId getLearningListByUserId(String userId, Long startId,
            GetLearningListByUserId request) {
        if (request == null) {
            request = new GetLearningListByUserId();
        }
        request.setAsyncCall(false);
        request.call(userId, startId, this);
        return request;
    }

    public GetMomentsBulletinBoardAndBanner getMomentsBulletinBoardAndBanner() {
        return getMomentsBulletinBoardAndBanner(null);
    }

    public GetMomentsBulletinBoardAndBanner getMomentsBulletinBoardAndBanner(
            GetMomentsBulletinBoardAndBanner request) {
        if (request == null) {
            request = new GetMomentsBulletinBoardAndBanner();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetMomentsList getMomentsList(Integer page, Integer pageSize) {
        return getMomentsList(page, pageSize, null);
    }

    /**
     * Here page comes before pageSize, the reverse of getGossipList.
     */
    public GetMomentsList getMomentsList(Integer page, Integer pageSize, GetMomentsList request) {
        if (request == null) {
            request = new GetMomentsList();
        }
        request.setAsyncCall(false);
        request.call(page, pageSize, this);
        return request;
    }

    public GetMomentsListByTopicId getMomentsListByTopicId(Long topicId, Integer page, Integer pageSize) {
        return getMomentsListByTopicId(topicId, page, pageSize, null);
    }

    /**
     * topicId comes first, followed by page and pageSize in the same order as getMomentsList.
     */
    public GetMomentsListByTopicId getMomentsListByTopicId(Long topicId, Integer page, Integer pageSize,
            GetMomentsListByTopicId request) {
        if (request == null) {
            request = new GetMomentsListByTopicId();
        }
        request.setAsyncCall(false);
        request.call(topicId, page, pageSize, this);
        return request;
    }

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

    public GetMomentsTopicEentryList getMomentsTopicEentryList() {
        return getMomentsTopicEentryList(null);
    }

    public GetMomentsTopicEentryList getMomentsTopicEentryList(GetMomentsTopicEentryList request) {
        if (request == null) {
            request = new GetMomentsTopicEentryList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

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
     * page is a primitive int, so a null Integer argument fails at unboxing rather than reaching
     * the request.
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
     * page is a primitive int, so a value is always supplied to the two-argument overload.
     */
    public GetMyMomentsCommentList getMyMomentsCommentList(int page) {
        return getMyMomentsCommentList(page, null);
    }
}
