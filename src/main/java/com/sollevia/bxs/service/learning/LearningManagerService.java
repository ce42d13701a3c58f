/*
 * Synchronous client stub for a remote learning service. Each public wrapper creates or reuses a
 * nested request object, marks it not asynchronous and hands it the argument values together with
 * this service instance. The request's call method packs the arguments into a fastjson JSONObject
 * under fixed key names, then passes the service, the remote method name, the JSON and itself to
 * RpcCall.invoke. The wrapper returns the request, and getResult on it decodes the reply through
 * ConvertUtils. The service supplies addressing through its ClientInterface overrides: a URL
 * prefix from the urlPrefix field or ServerConfig, the fixed path "learningManager/1/", the single
 * category "learningCategory" and the interface name. The prefix and the two flags belong to each
 * instance, while the method path map is static and shared by all instances.
 */
package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.BXLCommentList;
import com.sollevia.bxs.model.learning.BXRushTopInfo;
import com.sollevia.bxs.model.learning.newVersion.BXArticleClientRankStats;
import com.sollevia.bxs.model.learning.newVersion.BXLFavouriteInfoList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningCategory;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilter;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilterParam;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.model.learning.newVersion.BXLNewsRecommendInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLearningIndividuationModule;
import com.sollevia.bxs.model.planbook.BXCompany;

import java.util.HashMap;
import java.util.List;

/**
 * Client stub for the remote interface ILearningManagerService. Each remote method has a
 * synchronous wrapper here and a nested RpcCallBase subclass below. The subclass builds the JSON
 * arguments and converts the reply into the typed result.
 */
public class LearningManagerService implements ClientInterface {

    /**
     * Shared by every instance because it is static. It is created empty on the first
     * getMethodPathMap call, and nothing in this class ever puts an entry into it, so each lookup
     * falls back to the method name itself.
     */
    private static HashMap<String, String> methodPathMap;
    /**
     * Null means the prefix comes from ServerConfig, keyed by category and class name, on each
     * lookup.
     */
    private String urlPrefix = null;
    /**
     * Returned by isSecurity. It starts true and changes only through setSecurity, so every
     * instance that the request classes create on their own reports true.
     */
    private boolean security = true;
    /**
     * Returned by isSupportWebsocketProxy. It starts true and is changed only by
     * setSupportWebsocketProxy on this same instance.
     */
    private boolean supportWebsocketProxy = true;

    /**
     * Passes a null request, so the four-argument overload builds a fresh AddLearningComment.
     */
    public AddLearningComment addLearningComment(Integer contentId, Integer contentType, String comment)
    {
        return addLearningComment(contentId, contentType, comment, null);
    }
    /**
     * Returns the request object, not the decoded value. Read getResult on it, which gives false
     * when the reply is missing or cannot be converted. A request passed in, for example one built
     * with a callback, is reused. The boolean returned by call is dropped here. Passing this,
     * rather than a new service, makes the call use this instance's prefix and flags.
     */
    public AddLearningComment addLearningComment(Integer contentId, Integer contentType, String comment, AddLearningComment rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new AddLearningComment();
        // Set before call on every path, so it also overrides a caller-supplied request that was
        // marked asynchronous earlier.
        rpcRequest.setAsyncCall(false);
        // The arguments keep their order: contentId, contentType, comment, then the service.
        rpcRequest.call(contentId, contentType, comment, this);
        return rpcRequest;
    }

    /**
     * The comment id travels as a Long under the key "commentId".
     */
    public AddLearningSupport addLearningSupport(Long commentId)
    {
        return addLearningSupport(commentId, null);
    }
    /**
     * The returned AddLearningSupport never carries a decoded value: its getResult returns null
     * whatever the reply was.
     */
    public AddLearningSupport addLearningSupport(Long commentId, AddLearningSupport rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new AddLearningSupport();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(commentId, this);
        return rpcRequest;
    }

    /**
     * Convenience form with a null request, so a fresh AddSupportCount is built.
     */
    public AddSupportCount addSupportCount(Integer contentId)
    {
        return addSupportCount(contentId, null);
    }
    /**
     * getResult on the returned request turns a null or unconvertible reply into 0. A count of 0
     * from the server and a failed conversion therefore look the same to the caller.
     */
    public AddSupportCount addSupportCount(Integer contentId, AddSupportCount rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new AddSupportCount();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(contentId, this);
        return rpcRequest;
    }

    /**
     * Hands ServerConfig the same category that getMethodCategory returns for every method, so
     * tries for all methods of this service are reported under one key.
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * Same shape as addLearningSupport: a Long commentId and a request whose getResult is always
     * null.
     */
    public CancelLearningSupport cancelLearningSupport(Long commentId)
    {
        return cancelLearningSupport(commentId, null);
    }
    /**
     * A supplied CancelLearningSupport is reused with its async flag cleared. Otherwise a new one
     * is made.
     */
    public CancelLearningSupport cancelLearningSupport(Long commentId, CancelLearningSupport rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new CancelLearningSupport();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(commentId, this);
        return rpcRequest;
    }

    /**
     * The list is handed on as is; the request serializes each item itself.
     */
    public DelLearningFavouriteByIds delLearningFavouriteByIds(List<BXLLearningNewsInfo> favouriteInfoList)
    {
        return delLearningFavouriteByIds(favouriteInfoList, null);
    }
    /**
     * A null list reaches the server as a null "favouriteInfoList" value. An empty list is sent as
     * an empty array.
     */
    public DelLearningFavouriteByIds delLearningFavouriteByIds(List<BXLLearningNewsInfo> favouriteInfoList, DelLearningFavouriteByIds rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new DelLearningFavouriteByIds();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(favouriteInfoList, this);
        return rpcRequest;
    }

    /**
     * Sends the rank type under "rankType". The reply decodes to a list of BXLLearningNewsInfo.
     */
    public GetArticleClientRank getArticleClientRank(Integer rankType)
    {
        return getArticleClientRank(rankType, null);
    }
    /**
     * Reuses a supplied request or builds a new one, clears its async flag and calls it with this
     * service.
     */
    public GetArticleClientRank getArticleClientRank(Integer rankType, GetArticleClientRank rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetArticleClientRank();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(rankType, this);
        return rpcRequest;
    }

    /**
     * No arguments: the request sends an empty JSON object.
     */
    public GetArticleClientStats getArticleClientStats()
    {
        return getArticleClientStats(null);
    }
    /**
     * The reply decodes to a single BXArticleClientRankStats, or null if conversion fails.
     */
    public GetArticleClientStats getArticleClientStats(GetArticleClientStats rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetArticleClientStats();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Used as the ServerConfig key both for the prefix lookup in getUrlPrefix and for addTryCount.
     */
    @Override
    public String getCategory() {
        return "learningCategory";
    }

    /**
     * Sends categoryId as an Integer and companyId as a Long; either may be null.
     */
    public GetCategoryDetail getCategoryDetail(Integer categoryId, Long companyId)
    {
        return getCategoryDetail(categoryId, companyId, null);
    }
    /**
     * getResult on the returned request yields one BXLLearningCategory, whereas getCategoryList
     * yields a list of them.
     */
    public GetCategoryDetail getCategoryDetail(Integer categoryId, Long companyId, GetCategoryDetail rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetCategoryDetail();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(categoryId, companyId, this);
        return rpcRequest;
    }

    /**
     * No parameters. The reply decodes to a list of BXLLearningCategory.
     */
    public GetCategoryList getCategoryList()
    {
        return getCategoryList(null);
    }
    /**
     * A supplied GetCategoryList is reused; its async flag is set to false before the call.
     */
    public GetCategoryList getCategoryList(GetCategoryList rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetCategoryList();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    @Override
    public String getClassName() {
        // Fully qualified remote interface name; getUrlPrefix passes it to ServerConfig together with
        // the category.
        return "com.sollevia.bxs.service.learning.ILearningManagerService";
    }

    /**
     * The reply decodes to a list of BXCompany for the given sectionId.
     */
    public GetCompanyListBySectionId getCompanyListBySectionId(Integer sectionId)
    {
        return getCompanyListBySectionId(sectionId, null);
    }
    /**
     * Reuses or creates the request, clears its async flag and calls it with this service.
     */
    public GetCompanyListBySectionId getCompanyListBySectionId(Integer sectionId, GetCompanyListBySectionId rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetCompanyListBySectionId();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(sectionId, this);
        return rpcRequest;
    }

    /**
     * The reply decodes to a single BXLLearningNewsInfo, the same type that searchNewsListByTitle
     * returns in list form.
     */
    public GetContentDetail getContentDetail(Integer contentId)
    {
        return getContentDetail(contentId, null);
    }
    /**
     * Reuses a supplied request or builds a new one, then calls it with this service.
     */
    public GetContentDetail getContentDetail(Integer contentId, GetContentDetail rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetContentDetail();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(contentId, this);
        return rpcRequest;
    }

    /**
     * Joins the prefix and the fixed path with no separator added and without the method name.
     * With urlPrefix set to P, every method gets P + "learningManager/1/". In this URL the method
     * name matters only through getUrlPrefix, and there it maps to the constant category.
     */
    @Override
    public String getFullUrl(String methodName) {
        return getUrlPrefix(methodName)+getUrlPath();
    }

    /**
     * Sends categoryId under "categoryId". The reply decodes to a list of
     * BXLearningIndividuationModule.
     */
    public GetIndividuationModuleList getIndividuationModuleList(Integer categoryId)
    {
        return getIndividuationModuleList(categoryId, null);
    }
    /**
     * A supplied request is reused with its async flag cleared.
     */
    public GetIndividuationModuleList getIndividuationModuleList(Integer categoryId, GetIndividuationModuleList rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetIndividuationModuleList();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(categoryId, this);
        return rpcRequest;
    }

    /**
     * The third argument is sent under "timeStamp" with a capital S, unlike the lowercase
     * "timestamp" key used by searchNewsListByTitle.
     */
    public GetLearningCommentList getLearningCommentList(Integer contentId, Integer contentType, Long timeStamp)
    {
        return getLearningCommentList(contentId, contentType, timeStamp, null);
    }
    /**
     * Reuses or creates the request and calls it with this service, so this instance's prefix
     * applies.
     */
    public GetLearningCommentList getLearningCommentList(Integer contentId, Integer contentType, Long timeStamp, GetLearningCommentList rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetLearningCommentList();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(contentId, contentType, timeStamp, this);
        return rpcRequest;
    }

    /**
     * Sends only the page number. The reply decodes to BXLFavouriteInfoList, the same type as
     * searchLearningFavourite.
     */
    public GetLearningFavouriteByUid getLearningFavouriteByUid(Integer page)
    {
        return getLearningFavouriteByUid(page, null);
    }
    /**
     * A supplied request is reused, its async flag is cleared and it is called with this service.
     */
    public GetLearningFavouriteByUid getLearningFavouriteByUid(Integer page, GetLearningFavouriteByUid rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetLearningFavouriteByUid();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(page, this);
        return rpcRequest;
    }

    /**
     * Sends sectionId. The reply decodes to one BXLLearningFilter.
     */
    public GetLearningFilter getLearningFilter(Integer sectionId)
    {
        return getLearningFilter(sectionId, null);
    }
    /**
     * Reuses a supplied request or creates one, then calls it with this service.
     */
    public GetLearningFilter getLearningFilter(Integer sectionId, GetLearningFilter rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetLearningFilter();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(sectionId, this);
        return rpcRequest;
    }

    @Override
    public String getMethodCategory(String methodName) {
        // Every method maps to the same category. So the ServerConfig prefix lookup and the try
        // counter both use "learningCategory", whichever method is named.
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String methodName) {
        // Created lazily. The null test is repeated after the lock is taken, so a thread that
        // waited on this instance's monitor keeps a map created in the meantime instead of
        // replacing it.
        if(methodPathMap == null) {
            synchronized (this) {
                if(methodPathMap == null) {
                    methodPathMap = new HashMap<String, String>();
                }
            }
        }
        // With no entry the method name is its own path, so getMethodPathMap("getContentDetail")
        // returns "getContentDetail".
        String methodPath = methodPathMap.get(methodName);
        return methodPath != null ? methodPath : methodName;
    }

    /**
     * Sends contentId. The reply decodes to a list of BXLNewsRecommendInfo.
     */
    public GetNewsRecommend getNewsRecommend(Integer contentId)
    {
        return getNewsRecommend(contentId, null);
    }
    /**
     * A supplied request is reused with its async flag cleared before the call.
     */
    public GetNewsRecommend getNewsRecommend(Integer contentId, GetNewsRecommend rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetNewsRecommend();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(contentId, this);
        return rpcRequest;
    }

    /**
     * Sends contentId and contentType. The reply decodes to BXShareInfo.
     */
    public GetNewsShareInfo getNewsShareInfo(Integer contentId, Integer contentType)
    {
        return getNewsShareInfo(contentId, contentType, null);
    }
    /**
     * Reuses or creates the request and calls it with this service.
     */
    public GetNewsShareInfo getNewsShareInfo(Integer contentId, Integer contentType, GetNewsShareInfo rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetNewsShareInfo();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(contentId, contentType, this);
        return rpcRequest;
    }

    /**
     * No parameters: the request sends an empty JSON object and decodes BXRushTopInfo.
     */
    public GetRushTopInfo getRushTopInfo()
    {
        return getRushTopInfo(null);
    }
    /**
     * A supplied GetRushTopInfo is reused; otherwise a new one is made.
     */
    public GetRushTopInfo getRushTopInfo(GetRushTopInfo rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetRushTopInfo();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Takes the same three arguments as getSectionDetailByCompanyId and sends the same three keys.
     * Only the remote method name differs.
     */
    public GetSectionDetail getSectionDetail(Integer sectionId, Long companyId, Long orderNum)
    {
        return getSectionDetail(sectionId, companyId, orderNum, null);
    }
    /**
     * The reply decodes to BXLLearningSection, as it does for both other section detail methods.
     */
    public GetSectionDetail getSectionDetail(Integer sectionId, Long companyId, Long orderNum, GetSectionDetail rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetSectionDetail();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(sectionId, companyId, orderNum, this);
        return rpcRequest;
    }

    /**
     * Same arguments and JSON keys as getSectionDetail, but the request invokes
     * "getSectionDetailByCompanyId".
     */
    public GetSectionDetailByCompanyId getSectionDetailByCompanyId(Integer sectionId, Long companyId, Long orderNum)
    {
        return getSectionDetailByCompanyId(sectionId, companyId, orderNum, null);
    }
    /**
     * Reuses or creates the request, clears its async flag and calls it with this service.
     */
    public GetSectionDetailByCompanyId getSectionDetailByCompanyId(Integer sectionId, Long companyId, Long orderNum, GetSectionDetailByCompanyId rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetSectionDetailByCompanyId();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(sectionId, companyId, orderNum, this);
        return rpcRequest;
    }

    /**
     * The whole filter goes as one object under "params", not as separate keys.
     */
    public GetSectionDetailByFilter getSectionDetailByFilter(BXLLearningFilterParam params)
    {
        return getSectionDetailByFilter(params, null);
    }
    /**
     * A supplied request is reused. The reply decodes to BXLLearningSection.
     */
    public GetSectionDetailByFilter getSectionDetailByFilter(BXLLearningFilterParam params, GetSectionDetailByFilter rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetSectionDetailByFilter();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(params, this);
        return rpcRequest;
    }

    /**
     * Sends seriesId and companyId. The reply decodes to BXLLearningSeries.
     */
    public GetSeriesDetail getSeriesDetail(Integer seriesId, Long companyId)
    {
        return getSeriesDetail(seriesId, companyId, null);
    }
    /**
     * Reuses or creates the request and calls it with this service.
     */
    public GetSeriesDetail getSeriesDetail(Integer seriesId, Long companyId, GetSeriesDetail rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new GetSeriesDetail();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(seriesId, companyId, this);
        return rpcRequest;
    }

    /**
     * The name that getClassName returns, without its package.
     */
    @Override
    public String getSimpleClassName() {
        return "ILearningManagerService";
    }

    /**
     * Fixed path that getFullUrl appends after the prefix. It ends with a slash and is the same
     * for every method.
     */
    @Override
    public String getUrlPath() {
        return "learningManager/1/";
    }

    @Override
    public String getUrlPrefix(String methodName) {
        // The field is read once into a local so the null check and the return see the same value.
        // A non-null prefix set through setUrlPrefix wins for every method; only a null prefix
        // falls through to ServerConfig.
        String urlPrefix = this.urlPrefix;
        if (urlPrefix != null)
            return urlPrefix;
        else
            return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    /**
     * Constant 1; the path from getUrlPath also contains 1 as one of its segments.
     */
    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    /**
     * Sends contentId and contentType. getResult on the returned request maps a missing reply to
     * false.
     */
    public SaveLearningFavourite saveLearningFavourite(Integer contentId, Integer contentType)
    {
        return saveLearningFavourite(contentId, contentType, null);
    }
    /**
     * A supplied request is reused with its async flag cleared before the call.
     */
    public SaveLearningFavourite saveLearningFavourite(Integer contentId, Integer contentType, SaveLearningFavourite rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new SaveLearningFavourite();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(contentId, contentType, this);
        return rpcRequest;
    }

    /**
     * The keyword string goes in as given, together with the page number.
     */
    public SearchLearningFavourite searchLearningFavourite(String keyword, Integer page)
    {
        return searchLearningFavourite(keyword, page, null);
    }
    /**
     * Reuses or creates the request and calls it with this service. The reply decodes to
     * BXLFavouriteInfoList.
     */
    public SearchLearningFavourite searchLearningFavourite(String keyword, Integer page, SearchLearningFavourite rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new SearchLearningFavourite();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(keyword, page, this);
        return rpcRequest;
    }

    /**
     * Sends title and timestamp. The reply decodes to a list of BXLLearningNewsInfo.
     */
    public SearchNewsListByTitle searchNewsListByTitle(String title, Long timestamp)
    {
        return searchNewsListByTitle(title, timestamp, null);
    }
    /**
     * A supplied request is reused; otherwise a new one is created.
     */
    public SearchNewsListByTitle searchNewsListByTitle(String title, Long timestamp, SearchNewsListByTitle rpcRequest)
    {
        if(rpcRequest == null)
            rpcRequest = new SearchNewsListByTitle();
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(title, timestamp, this);
        return rpcRequest;
    }

    /**
     * Returns this so setters can be chained, as in new
     * LearningManagerService().setSecurity(false).setUrlPrefix(p). The change reaches only calls
     * made through this instance.
     */
    public LearningManagerService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    /**
     * Chainable like setSecurity. It affects only this instance.
     */
    public LearningManagerService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * Setting null restores the ServerConfig lookup.
     */
    public LearningManagerService setUrlPrefix(String urlPrefix) {
        // getUrlPrefix reads the field afresh on each lookup, so a change applies to later calls
        // made through this instance.
        this.urlPrefix = urlPrefix;
        return this;
    }

    //-------------- request类 --------------------
    public static class SearchNewsListByTitle extends RpcCallBase<List<BXLLearningNewsInfo>>{
        /**
         * Request for searchNewsListByTitle, decoded as a list of BXLLearningNewsInfo. This
         * constructor registers nothing with RpcCall.
         */
        public SearchNewsListByTitle(){
        }
        /**
         * Only a non-null callback causes the request to be added to RpcCall. With null, it
         * behaves like the no-argument constructor apart from the stored callback.
         */
        public SearchNewsListByTitle(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Overloads without a service build a fresh LearningManagerService. Settings made on
         * another instance do not apply: security and websocket proxy are true, and the prefix
         * comes from ServerConfig.
         */
        public boolean call(String title, Long timestamp)
        {
            return call(title, timestamp, new LearningManagerService());
        }
        /**
         * Packs "title" and "timestamp" and invokes "searchNewsListByTitle". The boolean comes
         * straight from RpcCall.invoke. Keys are sent exactly as written, so renaming one changes
         * what the remote side receives.
         */
        public boolean call(String title, Long timestamp, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            // Each put has its own try block. If one key fails, the error is printed and the
            // remaining keys are still added before invoke runs.
            try {
                // The title string goes in unchanged, and a null title is stored as a null value
                // under the key.
                json.put("title", title);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                // The conditional yields the same value either way: a null Long is stored as a
                // null value and any other value as itself.
                json.put("timestamp", timestamp == null ? null : timestamp);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "searchNewsListByTitle", json, this);
        }
        @Override
        public List<BXLLearningNewsInfo> getResult()
        {
            List<BXLLearningNewsInfo> result = null;
            try{
                // Decodes the reply as a List whose element class is BXLLearningNewsInfo and
                // passes isConfusionMode() through. The cast is unchecked. Any exception is
                // printed and null is returned, so null means either no usable reply or a failed
                // conversion.
                result = (List<BXLLearningNewsInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXLLearningNewsInfo.class}, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for searchLearningFavourite, decoding BXLFavouriteInfoList. Its constructors follow
     * the same callback rule as SearchNewsListByTitle.
     */
    public static class SearchLearningFavourite extends RpcCallBase<BXLFavouriteInfoList>{
        public SearchLearningFavourite(){
        }
        public SearchLearningFavourite(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a new default service, so a prefix set on another instance is ignored here.
         */
        public boolean call(String keyword, Integer page)
        {
            return call(keyword, page, new LearningManagerService());
        }
        /**
         * Sends "keyword" and "page" to "searchLearningFavourite". A failed put is printed and
         * skipped, and the call still goes out.
         */
        public boolean call(String keyword, Integer page, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("keyword", keyword);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                // A null page is stored as a null value under "page"; it is not left out of the
                // object.
                json.put("page", page == null ? null : page);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "searchLearningFavourite", json, this);
        }
        @Override
        public BXLFavouriteInfoList getResult()
        {
            BXLFavouriteInfoList result = null;
            try{
                // Decodes a single BXLFavouriteInfoList, with no element classes. On any exception
                // it prints and returns null.
                result = (BXLFavouriteInfoList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLFavouriteInfoList.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for saveLearningFavourite. Unlike most requests here, its getResult never returns
     * null.
     */
    public static class SaveLearningFavourite extends RpcCallBase<Boolean>{
        public SaveLearningFavourite(){
        }
        public SaveLearningFavourite(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Builds a fresh default service, so the caller's prefix and flags do not apply.
         */
        public boolean call(Integer contentId, Integer contentType)
        {
            return call(contentId, contentType, new LearningManagerService());
        }
        /**
         * Sends "contentId" and "contentType". Each put is guarded separately.
         */
        public boolean call(Integer contentId, Integer contentType, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("contentId", contentId == null ? null : contentId);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                json.put("contentType", contentType == null ? null : contentType);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "saveLearningFavourite", json, this);
        }
        @Override
        public Boolean getResult()
        {
            Boolean result = null;
            try{
                // Conversion errors are printed, leaving result null for the fallback below.
                result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            // A null result, whether from an empty reply or a caught conversion error, becomes
            // false. So false can mean either a negative answer or a failure.
            if (result != null) {
                return result;
            } else {
                return false;
            }
        }
    }
    /**
     * Request for getSeriesDetail, decoding BXLLearningSeries.
     */
    public static class GetSeriesDetail extends RpcCallBase<BXLLearningSeries>{
        public GetSeriesDetail(){
        }
        public GetSeriesDetail(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service instead of any configured instance.
         */
        public boolean call(Integer seriesId, Long companyId)
        {
            return call(seriesId, companyId, new LearningManagerService());
        }
        /**
         * Sends "seriesId" and "companyId". Null values are kept as null entries rather than left
         * out.
         */
        public boolean call(Integer seriesId, Long companyId, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("seriesId", seriesId == null ? null : seriesId);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                json.put("companyId", companyId == null ? null : companyId);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getSeriesDetail", json, this);
        }
        @Override
        public BXLLearningSeries getResult()
        {
            BXLLearningSeries result = null;
            try{
                // Returns null if the reply cannot be converted to BXLLearningSeries.
                result = (BXLLearningSeries) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLLearningSeries.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getSectionDetailByFilter. It is the only request here that sends a single model
     * object as its argument.
     */
    public static class GetSectionDetailByFilter extends RpcCallBase<BXLLearningSection>{
        public GetSectionDetailByFilter(){
        }
        public GetSectionDetailByFilter(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(BXLLearningFilterParam params)
        {
            return call(params, new LearningManagerService());
        }
        public boolean call(BXLLearningFilterParam params, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                // The filter is turned into its JSON form with _getAsObject, under the same
                // isConfusionMode() setting that getResult uses to decode. A null filter is sent
                // as null, without calling _getAsObject.
                json.put("params", params == null ? null : params._getAsObject(isConfusionMode()));
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getSectionDetailByFilter", json, this);
        }
        @Override
        public BXLLearningSection getResult()
        {
            BXLLearningSection result = null;
            try{
                // Decodes BXLLearningSection. On failure it prints and returns null.
                result = (BXLLearningSection) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLLearningSection.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getSectionDetailByCompanyId. Its structure matches GetSectionDetail apart from
     * the method name.
     */
    public static class GetSectionDetailByCompanyId extends RpcCallBase<BXLLearningSection>{
        public GetSectionDetailByCompanyId(){
        }
        public GetSectionDetailByCompanyId(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer sectionId, Long companyId, Long orderNum)
        {
            return call(sectionId, companyId, orderNum, new LearningManagerService());
        }
        /**
         * Builds the same three keys as GetSectionDetail; only the name passed to invoke differs.
         */
        public boolean call(Integer sectionId, Long companyId, Long orderNum, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("sectionId", sectionId == null ? null : sectionId);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                json.put("companyId", companyId == null ? null : companyId);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                // orderNum is a Long, like companyId, while sectionId is an Integer.
                json.put("orderNum", orderNum == null ? null : orderNum);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getSectionDetailByCompanyId", json, this);
        }
        @Override
        public BXLLearningSection getResult()
        {
            BXLLearningSection result = null;
            try{
                // Returns null on a missing or unconvertible reply.
                result = (BXLLearningSection) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLLearningSection.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getSectionDetail, decoding BXLLearningSection.
     */
    public static class GetSectionDetail extends RpcCallBase<BXLLearningSection>{
        public GetSectionDetail(){
        }
        public GetSectionDetail(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer sectionId, Long companyId, Long orderNum)
        {
            return call(sectionId, companyId, orderNum, new LearningManagerService());
        }
        /**
         * Sends "sectionId", "companyId" and "orderNum", each put guarded on its own.
         */
        public boolean call(Integer sectionId, Long companyId, Long orderNum, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("sectionId", sectionId == null ? null : sectionId);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                json.put("companyId", companyId == null ? null : companyId);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                json.put("orderNum", orderNum == null ? null : orderNum);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getSectionDetail", json, this);
        }
        @Override
        public BXLLearningSection getResult()
        {
            BXLLearningSection result = null;
            try{
                // Decodes BXLLearningSection; null on failure.
                result = (BXLLearningSection) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLLearningSection.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getRushTopInfo, which takes no parameters.
     */
    public static class GetRushTopInfo extends RpcCallBase<BXRushTopInfo>{
        public GetRushTopInfo(){
        }
        public GetRushTopInfo(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call()
        {
            return call(new LearningManagerService());
        }
        public boolean call(LearningManagerService rpcService)
        {
            // An empty JSONObject is still built and passed, so invoke always receives an argument
            // object.
            JSONObject json = new JSONObject();
            return RpcCall.invoke(rpcService, "getRushTopInfo", json, this);
        }
        @Override
        public BXRushTopInfo getResult()
        {
            BXRushTopInfo result = null;
            try{
                // Decodes BXRushTopInfo; null when conversion fails.
                result = (BXRushTopInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXRushTopInfo.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getNewsShareInfo, decoding BXShareInfo.
     */
    public static class GetNewsShareInfo extends RpcCallBase<BXShareInfo>{
        public GetNewsShareInfo(){
        }
        public GetNewsShareInfo(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer contentId, Integer contentType)
        {
            return call(contentId, contentType, new LearningManagerService());
        }
        /**
         * Sends the content id and type, the same two keys that SaveLearningFavourite sends.
         */
        public boolean call(Integer contentId, Integer contentType, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("contentId", contentId == null ? null : contentId);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                json.put("contentType", contentType == null ? null : contentType);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getNewsShareInfo", json, this);
        }
        @Override
        public BXShareInfo getResult()
        {
            BXShareInfo result = null;
            try{
                // Returns null on a failed conversion.
                result = (BXShareInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXShareInfo.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getNewsRecommend, decoding a list.
     */
    public static class GetNewsRecommend extends RpcCallBase<List<BXLNewsRecommendInfo>>{
        public GetNewsRecommend(){
        }
        public GetNewsRecommend(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer contentId)
        {
            return call(contentId, new LearningManagerService());
        }
        /**
         * Sends "contentId" only.
         */
        public boolean call(Integer contentId, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("contentId", contentId == null ? null : contentId);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getNewsRecommend", json, this);
        }
        @Override
        public List<BXLNewsRecommendInfo> getResult()
        {
            List<BXLNewsRecommendInfo> result = null;
            try{
                // The element class BXLNewsRecommendInfo goes in the class array; the outer type
                // is List.
                result = (List<BXLNewsRecommendInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXLNewsRecommendInfo.class}, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getLearningFilter, decoding BXLLearningFilter.
     */
    public static class GetLearningFilter extends RpcCallBase<BXLLearningFilter>{
        public GetLearningFilter(){
        }
        public GetLearningFilter(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer sectionId)
        {
            return call(sectionId, new LearningManagerService());
        }
        /**
         * Sends "sectionId" only; null is kept as a null value.
         */
        public boolean call(Integer sectionId, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("sectionId", sectionId == null ? null : sectionId);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getLearningFilter", json, this);
        }
        @Override
        public BXLLearningFilter getResult()
        {
            BXLLearningFilter result = null;
            try{
                // Returns null when conversion fails.
                result = (BXLLearningFilter) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLLearningFilter.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getLearningFavouriteByUid. It decodes the same type as SearchLearningFavourite
     * but sends only a page.
     */
    public static class GetLearningFavouriteByUid extends RpcCallBase<BXLFavouriteInfoList>{
        public GetLearningFavouriteByUid(){
        }
        public GetLearningFavouriteByUid(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer page)
        {
            return call(page, new LearningManagerService());
        }
        /**
         * Sends "page" only. No user id appears in the JSON built here.
         */
        public boolean call(Integer page, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("page", page == null ? null : page);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getLearningFavouriteByUid", json, this);
        }
        @Override
        public BXLFavouriteInfoList getResult()
        {
            BXLFavouriteInfoList result = null;
            try{
                // Returns null when conversion fails.
                result = (BXLFavouriteInfoList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLFavouriteInfoList.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getLearningCommentList, decoding BXLCommentList.
     */
    public static class GetLearningCommentList extends RpcCallBase<BXLCommentList>{
        public GetLearningCommentList(){
        }
        public GetLearningCommentList(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer contentId, Integer contentType, Long timeStamp)
        {
            return call(contentId, contentType, timeStamp, new LearningManagerService());
        }
        /**
         * Sends three keys. The last one is spelled "timeStamp".
         */
        public boolean call(Integer contentId, Integer contentType, Long timeStamp, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("contentId", contentId == null ? null : contentId);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                json.put("contentType", contentType == null ? null : contentType);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                // A null timeStamp is stored as a null value, not omitted.
                json.put("timeStamp", timeStamp == null ? null : timeStamp);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getLearningCommentList", json, this);
        }
        @Override
        public BXLCommentList getResult()
        {
            BXLCommentList result = null;
            try{
                // Returns null when conversion fails.
                result = (BXLCommentList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLCommentList.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getIndividuationModuleList, decoding a list.
     */
    public static class GetIndividuationModuleList extends RpcCallBase<List<BXLearningIndividuationModule>>{
        public GetIndividuationModuleList(){
        }
        public GetIndividuationModuleList(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer categoryId)
        {
            return call(categoryId, new LearningManagerService());
        }
        /**
         * Sends "categoryId" only.
         */
        public boolean call(Integer categoryId, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("categoryId", categoryId == null ? null : categoryId);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getIndividuationModuleList", json, this);
        }
        @Override
        public List<BXLearningIndividuationModule> getResult()
        {
            List<BXLearningIndividuationModule> result = null;
            try{
                // The list elements decode as BXLearningIndividuationModule; the cast to the typed
                // list is unchecked.
                result = (List<BXLearningIndividuationModule>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXLearningIndividuationModule.class}, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getContentDetail, decoding one BXLLearningNewsInfo.
     */
    public static class GetContentDetail extends RpcCallBase<BXLLearningNewsInfo>{
        public GetContentDetail(){
        }
        public GetContentDetail(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer contentId)
        {
            return call(contentId, new LearningManagerService());
        }
        /**
         * Sends "contentId" only.
         */
        public boolean call(Integer contentId, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("contentId", contentId == null ? null : contentId);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getContentDetail", json, this);
        }
        @Override
        public BXLLearningNewsInfo getResult()
        {
            BXLLearningNewsInfo result = null;
            try{
                // Returns null when conversion fails.
                result = (BXLLearningNewsInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLLearningNewsInfo.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getCompanyListBySectionId, decoding a list of BXCompany.
     */
    public static class GetCompanyListBySectionId extends RpcCallBase<List<BXCompany>>{
        public GetCompanyListBySectionId(){
        }
        public GetCompanyListBySectionId(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer sectionId)
        {
            return call(sectionId, new LearningManagerService());
        }
        /**
         * Sends "sectionId" only.
         */
        public boolean call(Integer sectionId, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("sectionId", sectionId == null ? null : sectionId);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getCompanyListBySectionId", json, this);
        }
        @Override
        public List<BXCompany> getResult()
        {
            List<BXCompany> result = null;
            try{
                // BXCompany is the element class; the outer type is List.
                result = (List<BXCompany>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXCompany.class}, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getCategoryList, which takes no parameters.
     */
    public static class GetCategoryList extends RpcCallBase<List<BXLLearningCategory>>{
        public GetCategoryList(){
        }
        public GetCategoryList(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call()
        {
            return call(new LearningManagerService());
        }
        public boolean call(LearningManagerService rpcService)
        {
            // Sends an empty JSON object.
            JSONObject json = new JSONObject();
            return RpcCall.invoke(rpcService, "getCategoryList", json, this);
        }
        @Override
        public List<BXLLearningCategory> getResult()
        {
            List<BXLLearningCategory> result = null;
            try{
                // Decodes a list of BXLLearningCategory; null on failure.
                result = (List<BXLLearningCategory>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXLLearningCategory.class}, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getCategoryDetail, decoding one BXLLearningCategory.
     */
    public static class GetCategoryDetail extends RpcCallBase<BXLLearningCategory>{
        public GetCategoryDetail(){
        }
        public GetCategoryDetail(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer categoryId, Long companyId)
        {
            return call(categoryId, companyId, new LearningManagerService());
        }
        /**
         * Sends "categoryId" as an Integer and "companyId" as a Long.
         */
        public boolean call(Integer categoryId, Long companyId, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("categoryId", categoryId == null ? null : categoryId);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                json.put("companyId", companyId == null ? null : companyId);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getCategoryDetail", json, this);
        }
        @Override
        public BXLLearningCategory getResult()
        {
            BXLLearningCategory result = null;
            try{
                // Returns null when conversion fails.
                result = (BXLLearningCategory) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLLearningCategory.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getArticleClientStats, which takes no parameters.
     */
    public static class GetArticleClientStats extends RpcCallBase<BXArticleClientRankStats>{
        public GetArticleClientStats(){
        }
        public GetArticleClientStats(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call()
        {
            return call(new LearningManagerService());
        }
        public boolean call(LearningManagerService rpcService)
        {
            // Sends an empty JSON object.
            JSONObject json = new JSONObject();
            return RpcCall.invoke(rpcService, "getArticleClientStats", json, this);
        }
        @Override
        public BXArticleClientRankStats getResult()
        {
            BXArticleClientRankStats result = null;
            try{
                // Decodes BXArticleClientRankStats; null on failure.
                result = (BXArticleClientRankStats) ConvertUtils.jsonObjectToObject(getReturnObject(), BXArticleClientRankStats.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getArticleClientRank, decoding a list of BXLLearningNewsInfo.
     */
    public static class GetArticleClientRank extends RpcCallBase<List<BXLLearningNewsInfo>>{
        public GetArticleClientRank(){
        }
        public GetArticleClientRank(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer rankType)
        {
            return call(rankType, new LearningManagerService());
        }
        /**
         * Sends "rankType" only.
         */
        public boolean call(Integer rankType, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("rankType", rankType == null ? null : rankType);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "getArticleClientRank", json, this);
        }
        @Override
        public List<BXLLearningNewsInfo> getResult()
        {
            List<BXLLearningNewsInfo> result = null;
            try{
                // Element class BXLLearningNewsInfo; the result is null on failure.
                result = (List<BXLLearningNewsInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXLLearningNewsInfo.class}, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for delLearningFavouriteByIds. It sends a list of model objects and decodes nothing.
     */
    public static class DelLearningFavouriteByIds extends RpcCallBase<Void>{
        public DelLearningFavouriteByIds(){
        }
        public DelLearningFavouriteByIds(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(List<BXLLearningNewsInfo> favouriteInfoList)
        {
            return call(favouriteInfoList, new LearningManagerService());
        }
        /**
         * A single try block covers building the array and putting it. If _getAsObject throws for
         * any item, the error is printed, "favouriteInfoList" is never put, and invoke still runs
         * without that key.
         */
        public boolean call(List<BXLLearningNewsInfo> favouriteInfoList, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                // The array stays null for a null list, so the key is then sent with a null value.
                JSONArray array = null;
                if(favouriteInfoList != null){
                    array = new JSONArray();
                }
                if(favouriteInfoList != null){
                    // Items keep their order. A null item becomes a null entry: a list [a, null]
                    // becomes an array of a's JSON form followed by null.
                    for(BXLLearningNewsInfo item:favouriteInfoList){
                        array.add(item == null ? null : item._getAsObject(isConfusionMode()));
                    }
                }
                // Runs for both the null and the non-null case, so the key is present whenever no
                // item conversion fails.
                json.put("favouriteInfoList", array);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "delLearningFavouriteByIds", json, this);
        }
        @Override
        public Void getResult()
        {
           // The reply is never read. This always returns null, the only value a Void result can
           // hold.
           return null;
        }
    }
    /**
     * Request for cancelLearningSupport, with a Void result.
     */
    public static class CancelLearningSupport extends RpcCallBase<Void>{
        public CancelLearningSupport(){
        }
        public CancelLearningSupport(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Long commentId)
        {
            return call(commentId, new LearningManagerService());
        }
        /**
         * Sends "commentId" as a Long.
         */
        public boolean call(Long commentId, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("commentId", commentId == null ? null : commentId);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "cancelLearningSupport", json, this);
        }
        @Override
        public Void getResult()
        {
           // Always null; the reply is not decoded.
           return null;
        }
    }
    /**
     * Request for addSupportCount. Its getResult falls back to 0 instead of null.
     */
    public static class AddSupportCount extends RpcCallBase<Integer>{
        public AddSupportCount(){
        }
        public AddSupportCount(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer contentId)
        {
            return call(contentId, new LearningManagerService());
        }
        /**
         * Sends "contentId" only.
         */
        public boolean call(Integer contentId, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("contentId", contentId == null ? null : contentId);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "addSupportCount", json, this);
        }
        @Override
        public Integer getResult()
        {
            Integer result = null;
            try{
                // A conversion error is printed and leaves result null for the fallback below.
                result = (Integer) ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            // A null result becomes 0. For example, an empty reply and a reply of 0 both give 0,
            // while a reply of 7 gives 7.
            if (result != null) {
                return result;
            } else {
                return 0;
            }
        }
    }
    /**
     * Request for addLearningSupport, with a Void result.
     */
    public static class AddLearningSupport extends RpcCallBase<Void>{
        public AddLearningSupport(){
        }
        public AddLearningSupport(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Long commentId)
        {
            return call(commentId, new LearningManagerService());
        }
        /**
         * Sends "commentId" as a Long, the same key that CancelLearningSupport uses.
         */
        public boolean call(Long commentId, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("commentId", commentId == null ? null : commentId);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "addLearningSupport", json, this);
        }
        @Override
        public Void getResult()
        {
           // Always null; the reply is not decoded.
           return null;
        }
    }
    /**
     * Request for addLearningComment. Its getResult falls back to false.
     */
    public static class AddLearningComment extends RpcCallBase<Boolean>{
        public AddLearningComment(){
        }
        public AddLearningComment(RpcContextCallback rpcContextCallback){
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Uses a fresh default service.
         */
        public boolean call(Integer contentId, Integer contentType, String comment)
        {
            return call(contentId, contentType, comment, new LearningManagerService());
        }
        /**
         * Sends "contentId", "contentType" and "comment", each put guarded on its own.
         */
        public boolean call(Integer contentId, Integer contentType, String comment, LearningManagerService rpcService)
        {
            JSONObject json = new JSONObject();
            try {
                json.put("contentId", contentId == null ? null : contentId);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                json.put("contentType", contentType == null ? null : contentType);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                // The comment text goes in unchanged; a null comment is stored as a null value.
                json.put("comment", comment);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(rpcService, "addLearningComment", json, this);
        }
        @Override
        public Boolean getResult()
        {
            Boolean result = null;
            try{
                // Conversion errors are printed and leave result null.
                result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            // A null result becomes false, so a failed conversion cannot be told apart from a
            // negative reply.
            if (result != null) {
                return result;
            } else {
                return false;
            }
        }
    }
}
