/*
 * Calls a remote content service through request objects that each wrap one remote method. Each
 * public pair here creates a nested request or reuses one the caller passes in, clears its async
 * flag, and runs its call method with this instance as the service. That call packs the arguments
 * into a JSONObject under fixed key names and hands the object, the remote method name and the
 * request itself to RpcCall.invoke. The ClientInterface methods here supply the URL parts:
 * getFullUrl joins a prefix, taken from setUrlPrefix or else from ServerConfig, with one fixed
 * path. After the call, each request's getResult turns getReturnObject into its declared type
 * through ConvertUtils, printing and swallowing any conversion error.
 */
package com.sollevia.bxs.service.api;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.bigContent.BXBigContentDailyReadingCardItemWrapper;
import com.sollevia.bxs.model.bigContent.BXBigContentDislikeInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentFirstTab;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabWrapper;
import com.sollevia.bxs.model.bigContent.BXBigContentSharedFileStatistics;
import com.sollevia.bxs.model.bigContent.BXRedPoint;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.HashMap;
import java.util.List;

/**
 * Client for the remote "IBigContentManagerService". Each remote method has a pair of methods here
 * plus a nested RpcCallBase subclass that builds the JSON parameters and converts the reply. The
 * pair returns the request object, not the result; read the result with getResult().
 */
public class BigContentManagerService implements ClientInterface {

    /**
     * Static, so every instance shares one map, which getMethodPathMap creates on first use. A
     * method name with an entry is replaced by the stored string, and a name without one is used
     * as its own path.
     */
    private static HashMap<String, String> methodPathCache;
    /**
     * Null means ServerConfig is asked for the prefix on each call; set it through setUrlPrefix to
     * fix one prefix for this instance.
     */
    private String urlPrefix = null;
    /**
     * Returned by isSecurity. It starts as true and changes only through setSecurity, per
     * instance.
     */
    private boolean security = true;
    /**
     * Returned by isSupportWebsocketProxy. It starts as true and changes only through
     * setSupportWebsocketProxy, per instance.
     */
    private boolean supportWebsocketProxy = true;

    /**
     * Passes null for the request, so the overload below always builds a fresh
     * AddLargeVideoCardPlayTime with no callback.
     */
    public AddLargeVideoCardPlayTime addLargeVideoCardPlayTime(Long cardId){
        return addLargeVideoCardPlayTime(cardId, null);
    }

    /**
     * A request passed in is reused as is, so a request built with a callback keeps it. Either way
     * the async flag is cleared before call runs, and call gets this instance, so this instance's
     * prefix and flags apply. The boolean from call is dropped, so the caller reads the outcome
     * only through getResult on the returned request.
     */
    public AddLargeVideoCardPlayTime addLargeVideoCardPlayTime(Long cardId, AddLargeVideoCardPlayTime request) {
        if (request == null){
            request = new AddLargeVideoCardPlayTime();
        }
        request.setAsyncCall(false);
        request.call(cardId,this);
        return request;
    }

    /**
     * The attempt is counted by ServerConfig under this client's category, not on the instance, so
     * every instance adds to the same count.
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * Shorthand that always creates a new CheckSharedFileIsExists.
     */
    public CheckSharedFileIsExists checkSharedFileIsExists(String md5){
        return checkSharedFileIsExists(md5, null);
    }

    /**
     * The md5 string goes to the request unchanged, null included. Read the Boolean answer from
     * the returned request's getResult, which gives false when there is no usable reply.
     */
    public CheckSharedFileIsExists checkSharedFileIsExists(String md5, CheckSharedFileIsExists request) {
        if (request == null){
            request = new CheckSharedFileIsExists();
        }
        request.setAsyncCall(false);
        request.call(md5,this);
        return request;
    }

    /**
     * Both ids may be null, and each is then sent as a null value.
     */
    public DisLikeArticle disLikeArticle(Long articleId,Long tagId){
        return disLikeArticle(articleId,tagId, null);
    }

    /**
     * DisLikeArticle has a Void result, so getResult on the returned request is always null. Only
     * the boolean that call returns, dropped here, carries any sign of success.
     */
    public DisLikeArticle disLikeArticle(Long articleId,Long tagId, DisLikeArticle request) {
        if (request == null){
            request = new DisLikeArticle();
        }
        request.setAsyncCall(false);
        request.call(articleId,tagId,this);
        return request;
    }

    /**
     * No arguments, so the request sends an empty parameter object.
     */
    public DisLikeTagList disLikeTagList(){
        return disLikeTagList(null);
    }

    /**
     * The result list may be null, not empty, when the reply is missing or fails to convert.
     */
    public DisLikeTagList disLikeTagList(DisLikeTagList request) {
        if (request == null){
            request = new DisLikeTagList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * The dislike info object is converted by its own _getAsObject inside the request before it is
     * sent.
     */
    public DislikeContentV59 dislikeContentV59(BXBigContentDislikeInfo dislikeInfo){
        return dislikeContentV59(dislikeInfo, null);
    }

    /**
     * Like disLikeArticle, the result type is Void, so the returned request's getResult gives null
     * in every case.
     */
    public DislikeContentV59 dislikeContentV59(BXBigContentDislikeInfo dislikeInfo, DislikeContentV59 request) {
        if (request == null){
            request = new DislikeContentV59();
        }
        request.setAsyncCall(false);
        request.call(dislikeInfo,this);
        return request;
    }

    @Override
    public String getCategory() {
        // Returns null, and getMethodCategory delegates here. Both the prefix lookup and
        // addTryCount therefore hand a null category to ServerConfig.
        return null;
    }

    @Override
    public String getClassName() {
        // Passed to ServerConfig.getUrlPrefix when no prefix is set on this instance; changing it
        // changes which configured prefix is found.
        return "com.sollevia.bxs.service.bigContent.IBigContentManagerService";
    }

    /**
     * Takes no arguments, so the remote side gets an empty JSON object.
     */
    public GetCurrentUserRedPoint getCurrentUserRedPoint(){
        return getCurrentUserRedPoint(null);
    }

    /**
     * getResult on the returned request yields a BXRedPoint, or null when the reply is missing or
     * can't be converted.
     */
    public GetCurrentUserRedPoint getCurrentUserRedPoint(GetCurrentUserRedPoint request) {
        if (request == null){
            request = new GetCurrentUserRedPoint();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * Builds a fresh GetDailyReadingPastReviewList each time.
     */
    public GetDailyReadingPastReviewList getDailyReadingPastReviewList(){
        return getDailyReadingPastReviewList(null);
    }

    /**
     * The result is a list whose element class is BXBigContentDailyReadingCardItemWrapper, and it
     * may be null.
     */
    public GetDailyReadingPastReviewList getDailyReadingPastReviewList(GetDailyReadingPastReviewList request) {
        if (request == null){
            request = new GetDailyReadingPastReviewList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * Builds a fresh GetFirstTabList each time.
     */
    public GetFirstTabList getFirstTabList(){
        return getFirstTabList(null);
    }

    /**
     * The returned request yields a List of BXBigContentFirstTab, or null on a missing or
     * unconvertible reply.
     */
    public GetFirstTabList getFirstTabList(GetFirstTabList request) {
        if (request == null){
            request = new GetFirstTabList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * publishTime is a boxed Long, so null is allowed and is sent as a null value.
     */
    public GetFocusInfo getFocusInfo(Long publishTime){
        return getFocusInfo(publishTime, null);
    }

    /**
     * The result converts to BXBigContentFocusInfo, with null as the fallback.
     */
    public GetFocusInfo getFocusInfo(Long publishTime, GetFocusInfo request) {
        if (request == null){
            request = new GetFocusInfo();
        }
        request.setAsyncCall(false);
        request.call(publishTime,this);
        return request;
    }

    /**
     * The method name only affects which prefix is chosen; the path is the same for every method.
     * Example: after setUrlPrefix("api/"), getFullUrl("getFirstTabList") gives
     * "api/bigContentManager/1/".
     */
    @Override
    public String getFullUrl(String methodName) {
        return getUrlPrefix(methodName) + getUrlPath();
    }

    /**
     * Five Long filters, each of which may be null.
     */
    public GetGeneralLearningListByTabId getGeneralLearningListByTabId(Long secondTabId, Long companyId, Long orderNum, Long filterCompanyId, Long planbookId){
        return getGeneralLearningListByTabId(secondTabId, companyId, orderNum, filterCompanyId, planbookId, null);
    }

    /**
     * The arguments keep their order into call, which stores them under the keys secondTabId,
     * companyId, orderNum, filterCompanyId and planbookId.
     */
    public GetGeneralLearningListByTabId getGeneralLearningListByTabId(Long secondTabId, Long companyId, Long orderNum, Long filterCompanyId, Long planbookId, GetGeneralLearningListByTabId request) {
        if (request == null){
            request = new GetGeneralLearningListByTabId();
        }
        request.setAsyncCall(false);
        request.call(secondTabId, companyId, orderNum, filterCompanyId, planbookId,this);
        return request;
    }

    /**
     * Three Long filters, each of which may be null.
     */
    public GetGeneralLearningListByTag getGeneralLearningListByTag(Long tagId, Long companyId, Long orderNum){
        return getGeneralLearningListByTag(tagId, companyId, orderNum, null);
    }

    /**
     * The result converts to BXBigContentRecommendList, the same type the recommend-card requests
     * use.
     */
    public GetGeneralLearningListByTag getGeneralLearningListByTag(Long tagId, Long companyId, Long orderNum, GetGeneralLearningListByTag request) {
        if (request == null){
            request = new GetGeneralLearningListByTag();
        }
        request.setAsyncCall(false);
        request.call(tagId, companyId, orderNum,this);
        return request;
    }

    /**
     * Takes no arguments; getResult on the returned request gives a BXBanner or null.
     */
    public GetLearningBanner getLearningBanner(){
        return getLearningBanner(null);
    }

    public GetLearningBanner getLearningBanner(GetLearningBanner request) {
        if (request == null){
            request = new GetLearningBanner();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * Builds a fresh GetLearningEntranceIconList each time.
     */
    public GetLearningEntranceIconList getLearningEntranceIconList(){
        return getLearningEntranceIconList(null);
    }

    /**
     * The result is a List of BXIconInfo, the same element type as
     * getLearningHomePageEntranceIconList, and may be null.
     */
    public GetLearningEntranceIconList getLearningEntranceIconList(GetLearningEntranceIconList request) {
        if (request == null){
            request = new GetLearningEntranceIconList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * Builds a fresh GetLearningHomePageEntranceIconList each time.
     */
    public GetLearningHomePageEntranceIconList getLearningHomePageEntranceIconList(){
        return getLearningHomePageEntranceIconList(null);
    }

    /**
     * Differs from getLearningEntranceIconList only in the remote method name the request sends.
     */
    public GetLearningHomePageEntranceIconList getLearningHomePageEntranceIconList(GetLearningHomePageEntranceIconList request) {
        if (request == null){
            request = new GetLearningHomePageEntranceIconList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * Builds a fresh GetLearningTabListV59 each time.
     */
    public GetLearningTabListV59 getLearningTabListV59(){
        return getLearningTabListV59(null);
    }

    /**
     * The wrapper read through getResult has the same type that updateUserLearningTabList takes,
     * so it can be edited and sent back.
     */
    public GetLearningTabListV59 getLearningTabListV59(GetLearningTabListV59 request) {
        if (request == null){
            request = new GetLearningTabListV59();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * Ignores the name and returns the one class-wide category, so every method here shares one
     * category for the prefix lookup.
     */
    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String methodName) {
        // The map is only created here and starts empty, so the lookup below falls through to the
        // name unless something adds entries.
        if (methodPathCache == null){
            synchronized (this){
                // Checked again inside the lock so that two threads that both saw null don't each
                // install a separate map.
                if (methodPathCache == null){
                    methodPathCache = new HashMap<>();
                }
            }
        }
        // Example: with no entry for "getFocusInfo" the result is "getFocusInfo"; with an entry,
        // the stored string is returned instead.
        String methodPath = methodPathCache.get(methodName);
        if (methodPath != null){
            return methodPath;
        } else {
            return methodName;
        }
    }

    /**
     * Takes no arguments, so an empty JSON object is sent.
     */
    public GetProductTabCompanyList getProductTabCompanyList(){
        return getProductTabCompanyList(null);
    }

    /**
     * getResult on the returned request gives a List of BXCompany, or null when conversion fails.
     */
    public GetProductTabCompanyList getProductTabCompanyList(GetProductTabCompanyList request) {
        if (request == null){
            request = new GetProductTabCompanyList();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * page is an Integer while the other three are Long; any of them may be null.
     */
    public GetRecommendCardList getRecommendCardList(Long companyId, Integer page, Long orderNum, Long cityCode){
        return getRecommendCardList(companyId, page, orderNum, cityCode, null);
    }

    /**
     * Sends orderNum, which the V53 and V58 variants don't take. All three read the same
     * BXBigContentRecommendList result.
     */
    public GetRecommendCardList getRecommendCardList(Long companyId, Integer page, Long orderNum, Long cityCode, GetRecommendCardList request) {
        if (request == null){
            request = new GetRecommendCardList();
        }
        request.setAsyncCall(false);
        request.call(companyId, page, orderNum, cityCode,this);
        return request;
    }

    /**
     * Has neither orderNum nor articleId, unlike the other two recommend-card calls.
     */
    public GetRecommendCardListV53 getRecommendCardListV53(Long companyId, Integer page, Long cityCode){
        return getRecommendCardListV53(companyId, page, cityCode, null);
    }

    /**
     * The three arguments reach the request in order, under the keys companyId, page and cityCode.
     */
    public GetRecommendCardListV53 getRecommendCardListV53(Long companyId, Integer page, Long cityCode, GetRecommendCardListV53 request) {
        if (request == null){
            request = new GetRecommendCardListV53();
        }
        request.setAsyncCall(false);
        request.call(companyId, page, cityCode,this);
        return request;
    }

    /**
     * Pages with pageNo rather than page, and adds articleId.
     */
    public GetRecommendCardListV58 getRecommendCardListV58(Long companyId, Long articleId, Long cityCode, Integer pageNo){
        return getRecommendCardListV58(companyId, articleId, cityCode, pageNo, null);
    }

    /**
     * The arguments keep their order into call: companyId, articleId, cityCode, pageNo.
     */
    public GetRecommendCardListV58 getRecommendCardListV58(Long companyId, Long articleId, Long cityCode, Integer pageNo, GetRecommendCardListV58 request) {
        if (request == null){
            request = new GetRecommendCardListV58();
        }
        request.setAsyncCall(false);
        request.call(companyId, articleId, cityCode, pageNo,this);
        return request;
    }

    /**
     * Builds a fresh GetSharedFileMarkResult each time.
     */
    public GetSharedFileMarkResult getSharedFileMarkResult(Long fileId){
        return getSharedFileMarkResult(fileId, null);
    }

    /**
     * The result converts to BXBigContentSharedFileStatistics, and null comes back, not an empty
     * object, when the reply is missing.
     */
    public GetSharedFileMarkResult getSharedFileMarkResult(Long fileId, GetSharedFileMarkResult request) {
        if (request == null){
            request = new GetSharedFileMarkResult();
        }
        request.setAsyncCall(false);
        request.call(fileId,this);
        return request;
    }

    /**
     * The same interface name as getClassName returns, without the package part.
     */
    @Override
    public String getSimpleClassName() {
        return "IBigContentManagerService";
    }

    /**
     * The same string for every method; getFullUrl appends it after the prefix, trailing slash
     * included.
     */
    @Override
    public String getUrlPath() {
        return "bigContentManager/1/";
    }

    @Override
    public String getUrlPrefix(String methodName) {
        // A prefix set through setUrlPrefix wins for every method. Only while it is null is
        // ServerConfig asked, with the method's category and this class name.
        if (urlPrefix != null){
            return urlPrefix;
        } else {
            return com.obbelix.rpc.ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
        }
    }

    /**
     * A constant, unaffected by any setter on this instance.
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
     * A primitive int, so unlike the boxed parameters elsewhere no null tab type can be passed.
     */
    public ListSecondTabsByFirstTabType listSecondTabsByFirstTabType(int firstTabType){
        return listSecondTabsByFirstTabType(firstTabType, null);
    }

    /**
     * The request boxes the int when storing it under "firstTabType", and its list result may be
     * null.
     */
    public ListSecondTabsByFirstTabType listSecondTabsByFirstTabType(int firstTabType, ListSecondTabsByFirstTabType request) {
        if (request == null){
            request = new ListSecondTabsByFirstTabType();
        }
        request.setAsyncCall(false);
        request.call(firstTabType,this);
        return request;
    }

    /**
     * enable is a primitive boolean and is always sent as true or false, while markType and fileId
     * may be null.
     */
    public MarkSharedFile markSharedFile(Integer markType, boolean enable, Long fileId){
        return markSharedFile(markType, enable, fileId, null);
    }

    /**
     * The returned request reads a Boolean that falls back to false when the reply is missing.
     */
    public MarkSharedFile markSharedFile(Integer markType, boolean enable, Long fileId, MarkSharedFile request) {
        if (request == null){
            request = new MarkSharedFile();
        }
        request.setAsyncCall(false);
        request.call(markType, enable, fileId,this);
        return request;
    }

    /**
     * All four values go to the request unchanged, and null values are stored as nulls.
     */
    public SaveSharedFile saveSharedFile(String title, String downloadUrl, String md5, Integer type){
        return saveSharedFile(title, downloadUrl, md5, type, null);
    }

    /**
     * Each of the four keys is put separately, so a failure on one still lets the others be sent.
     */
    public SaveSharedFile saveSharedFile(String title, String downloadUrl, String md5, Integer type, SaveSharedFile request) {
        if (request == null){
            request = new SaveSharedFile();
        }
        request.setAsyncCall(false);
        request.call(title, downloadUrl, md5, type,this);
        return request;
    }

    /**
     * Returns this so settings can be chained, e.g. new
     * BigContentManagerService().setSecurity(false).setUrlPrefix(p).
     */
    public BigContentManagerService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    /**
     * Chainable like setSecurity; it only changes the value isSupportWebsocketProxy reports.
     */
    public BigContentManagerService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * Setting a non-null prefix makes getUrlPrefix skip ServerConfig for every method; setting
     * null brings the lookup back.
     */
    public BigContentManagerService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * Builds a fresh ShareSharedFile each time.
     */
    public ShareSharedFile shareSharedFile(Long fileId){
        return shareSharedFile(fileId, null);
    }

    /**
     * The Boolean read from the returned request is false both when the server answers false and
     * when there is no usable reply.
     */
    public ShareSharedFile shareSharedFile(Long fileId, ShareSharedFile request) {
        if (request == null){
            request = new ShareSharedFile();
        }
        request.setAsyncCall(false);
        request.call(fileId,this);
        return request;
    }

    /**
     * The wrapper is typically one read through getLearningTabListV59, since the types match.
     */
    public UpdateUserLearningTabList updateUserLearningTabList(BXBigContentSecondTabWrapper learningTabWrapper){
        return updateUserLearningTabList(learningTabWrapper, null);
    }

    /**
     * A null wrapper is allowed and is sent as a null value under the request's key.
     */
    public UpdateUserLearningTabList updateUserLearningTabList(BXBigContentSecondTabWrapper learningTabWrapper, UpdateUserLearningTabList request) {
        if (request == null){
            request = new UpdateUserLearningTabList();
        }
        request.setAsyncCall(false);
        request.call(learningTabWrapper,this);
        return request;
    }



    /**
     * Request object for updateUserLearningTabList, sending one wrapper and reading a Boolean.
     */
    public static class UpdateUserLearningTabList extends RpcCallBase<Boolean>{

        /**
         * No callback is set and nothing is registered with RpcCall; the outer methods use this
         * form.
         */
        public UpdateUserLearningTabList(){}

        /**
         * With a callback, the request is also registered with RpcCall. With null, only the
         * callback field is set and nothing is registered.
         */
        public UpdateUserLearningTabList(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        /**
         * Runs against a brand-new service, so a prefix or flag set on some other instance has no
         * effect here; use the two-argument form to choose the instance.
         */
        public boolean call(BXBigContentSecondTabWrapper learningTabWrapper) {
            return call(learningTabWrapper,new BigContentManagerService());
        }

        public boolean call(BXBigContentSecondTabWrapper learningTabWrapper, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                // The wrapper is flattened by its own _getAsObject, given isConfusionMode(),
                // before it is stored; the key name differs from the parameter name.
                paramObject.put("bxBigContentSecondTabWrapper", (learningTabWrapper == null ? null : learningTabWrapper._getAsObject(isConfusionMode())));
            }
            catch (Exception e){
                // If flattening throws, the key is never put, the stack trace is printed, and the
                // invoke below still runs without it.
                e.printStackTrace();
            }
            // The request passes itself along with the service and parameters, and invoke's
            // boolean goes back to the caller unchanged.
            return RpcCall.invoke(_service,"updateUserLearningTabList",paramObject,this);
        }


        @Override
        public Boolean getResult() {
            Boolean __rpcResult = null;
            try {
                // The null class array and 0 are the arguments every single-object conversion in
                // this file uses, unlike the list results, which pass an element class.
                __rpcResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null from the reply or from a caught conversion error both become false.
            return __rpcResult != null ? __rpcResult : false;
        }
    }



    /**
     * Request object for shareSharedFile, sending one fileId and reading a Boolean.
     */
    public static class ShareSharedFile extends RpcCallBase<Boolean>{

        public ShareSharedFile(){}

        /**
         * The same rule as UpdateUserLearningTabList: the callback is always stored, and the
         * request is registered only when the callback is non-null.
         */
        public ShareSharedFile(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(Long fileId) {
            // A new default service is used, so ServerConfig supplies the prefix.
            return call(fileId,new BigContentManagerService());
        }

        public boolean call(Long fileId, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                // Both branches of the conditional give fileId, so a null id is stored as a null
                // value, not left out.
                paramObject.put("fileId", (fileId == null ? null : fileId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(_service,"shareSharedFile",paramObject,this);
        }


        @Override
        public Boolean getResult() {
            Boolean __rpcResult = null;
            try {
                __rpcResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Defaults to false, like every Boolean result in this file.
            return __rpcResult != null ? __rpcResult : false;
        }
    }



    /**
     * Request object for saveSharedFile, sending four fields and reading a Boolean.
     */
    public static class SaveSharedFile extends RpcCallBase<Boolean>{

        public SaveSharedFile(){}

        public SaveSharedFile(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(String title,String downloadUrl,String md5,Integer type) {
            // A fresh service with default settings; pass a configured one to the five-argument
            // form instead.
            return call(title,downloadUrl,md5,type,new BigContentManagerService());
        }

        public boolean call(String title,String downloadUrl,String md5,Integer type, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                // title, downloadUrl and md5 are Strings stored as given, with no trimming or
                // check for empty text.
                paramObject.put("title", title);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // Each key sits in its own try block, so one failed put is printed and skipped while
            // the rest are still added.
            try {
                paramObject.put("downloadUrl", downloadUrl);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                paramObject.put("md5", md5);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                // type is an Integer; a null type is stored as a null value.
                paramObject.put("type", (type == null ? null : type));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // The four keys sent are title, downloadUrl, md5 and type, whatever the put steps
            // above managed to store.
            return RpcCall.invoke(_service,"saveSharedFile",paramObject,this);
        }


        @Override
        public Boolean getResult() {
            Boolean __rpcResult = null;
            try {
                __rpcResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing or unconvertible reply reads as false, the same as a save the server
            // reports as failed.
            return __rpcResult != null ? __rpcResult : false;
        }
    }



    /**
     * Request object for markSharedFile, sending a mark type, a flag and a file id.
     */
    public static class MarkSharedFile extends RpcCallBase<Boolean>{

        public MarkSharedFile(){}

        public MarkSharedFile(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(Integer markType,boolean enable,Long fileId) {
            // Uses a new default service, not any configured instance.
            return call(markType,enable,fileId,new BigContentManagerService());
        }

        public boolean call(Integer markType,boolean enable,Long fileId, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                paramObject.put("markType", (markType == null ? null : markType));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                // Autoboxed from the primitive, so this key always holds true or false, never
                // null.
                paramObject.put("enable", enable);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                // A null fileId is stored as a null value.
                paramObject.put("fileId", (fileId == null ? null : fileId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // Sends markType, enable and fileId, in that put order.
            return RpcCall.invoke(_service,"markSharedFile",paramObject,this);
        }


        @Override
        public Boolean getResult() {
            Boolean __rpcResult = null;
            try {
                __rpcResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Falls back to false when the reply can't be read as a Boolean.
            return __rpcResult != null ? __rpcResult : false;
        }
    }



    /**
     * Request object for listSecondTabsByFirstTabType, reading a list of second tabs.
     */
    public static class ListSecondTabsByFirstTabType extends RpcCallBase<List<BXBigContentSecondTab>>{

        public ListSecondTabsByFirstTabType(){}

        public ListSecondTabsByFirstTabType(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(int firstTabType) {
            // The new service means ServerConfig chooses the prefix for this call.
            return call(firstTabType,new BigContentManagerService());
        }

        public boolean call(int firstTabType, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                // The int is boxed when stored, so the key can't hold null.
                paramObject.put("firstTabType", firstTabType);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // The parameter object holds just the one key, "firstTabType".
            return RpcCall.invoke(_service,"listSecondTabsByFirstTabType",paramObject,this);
        }


        @Override
        public List<BXBigContentSecondTab> getResult() {
            List<BXBigContentSecondTab> __rpcResult = null;
            try {
                // The element class tells ConvertUtils what to build each item as. The cast to
                // the typed list is unchecked, and a failed conversion yields null rather than an
                // empty list.
                __rpcResult = (List<BXBigContentSecondTab>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBigContentSecondTab.class},0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed or missing reply leaves this null, so callers should check before
            // iterating.
            return __rpcResult;
        }
    }



    /**
     * Request object for getSharedFileMarkResult, reading file statistics for one id.
     */
    public static class GetSharedFileMarkResult extends RpcCallBase<BXBigContentSharedFileStatistics>{

        public GetSharedFileMarkResult(){}

        public GetSharedFileMarkResult(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(Long fileId) {
            // Builds a fresh default service for the call.
            return call(fileId,new BigContentManagerService());
        }

        public boolean call(Long fileId, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                // A null id goes in as a null value under "fileId".
                paramObject.put("fileId", (fileId == null ? null : fileId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(_service,"getSharedFileMarkResult",paramObject,this);
        }


        @Override
        public BXBigContentSharedFileStatistics getResult() {
            BXBigContentSharedFileStatistics __rpcResult = null;
            try {
                __rpcResult = (BXBigContentSharedFileStatistics) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentSharedFileStatistics.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unlike the Boolean requests there is no default here; a missing reply gives null.
            return __rpcResult;
        }
    }



    /**
     * Request object for the V58 recommend list, paged by pageNo and narrowed by articleId.
     */
    public static class GetRecommendCardListV58 extends RpcCallBase<BXBigContentRecommendList>{

        public GetRecommendCardListV58(){}

        public GetRecommendCardListV58(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(Long companyId,Long articleId,Long cityCode,Integer pageNo) {
            // A fresh default service, so ServerConfig decides the prefix.
            return call(companyId,articleId,cityCode,pageNo,new BigContentManagerService());
        }

        public boolean call(Long companyId,Long articleId,Long cityCode,Integer pageNo, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                // The four ids are put one by one, each in its own try block, so one failure
                // doesn't stop the rest.
                paramObject.put("companyId", (companyId == null ? null : companyId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                paramObject.put("articleId", (articleId == null ? null : articleId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                paramObject.put("cityCode", (cityCode == null ? null : cityCode));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                // pageNo is an Integer, unlike the Long ids above, and may be null.
                paramObject.put("pageNo", (pageNo == null ? null : pageNo));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // The keys sent are companyId, articleId, cityCode and pageNo.
            return RpcCall.invoke(_service,"getRecommendCardListV58",paramObject,this);
        }


        @Override
        public BXBigContentRecommendList getResult() {
            BXBigContentRecommendList __rpcResult = null;
            try {
                __rpcResult = (BXBigContentRecommendList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentRecommendList.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // May be null; there's no empty-list fallback.
            return __rpcResult;
        }
    }



    /**
     * Request object for the V53 recommend list, with companyId, page and cityCode.
     */
    public static class GetRecommendCardListV53 extends RpcCallBase<BXBigContentRecommendList>{

        public GetRecommendCardListV53(){}

        public GetRecommendCardListV53(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(Long companyId,Integer page,Long cityCode) {
            // A fresh default service is used.
            return call(companyId,page,cityCode,new BigContentManagerService());
        }

        public boolean call(Long companyId,Integer page,Long cityCode, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                paramObject.put("companyId", (companyId == null ? null : companyId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                // The key is "page" here, while the V58 request uses "pageNo".
                paramObject.put("page", (page == null ? null : page));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                paramObject.put("cityCode", (cityCode == null ? null : cityCode));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // No orderNum key is sent, unlike GetRecommendCardList.
            return RpcCall.invoke(_service,"getRecommendCardListV53",paramObject,this);
        }


        @Override
        public BXBigContentRecommendList getResult() {
            BXBigContentRecommendList __rpcResult = null;
            try {
                __rpcResult = (BXBigContentRecommendList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentRecommendList.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The same result type and null fallback as the other recommend-list requests.
            return __rpcResult;
        }
    }



    /**
     * Request object for the original recommend list, which alone of the three takes orderNum.
     */
    public static class GetRecommendCardList extends RpcCallBase<BXBigContentRecommendList>{

        public GetRecommendCardList(){}

        public GetRecommendCardList(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(Long companyId,Integer page,Long orderNum,Long cityCode) {
            // A fresh default service is used.
            return call(companyId,page,orderNum,cityCode,new BigContentManagerService());
        }

        public boolean call(Long companyId,Integer page,Long orderNum,Long cityCode, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                paramObject.put("companyId", (companyId == null ? null : companyId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                paramObject.put("page", (page == null ? null : page));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                // orderNum is a Long and may be null, stored as a null value.
                paramObject.put("orderNum", (orderNum == null ? null : orderNum));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                paramObject.put("cityCode", (cityCode == null ? null : cityCode));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // The keys sent are companyId, page, orderNum and cityCode.
            return RpcCall.invoke(_service,"getRecommendCardList",paramObject,this);
        }


        @Override
        public BXBigContentRecommendList getResult() {
            BXBigContentRecommendList __rpcResult = null;
            try {
                __rpcResult = (BXBigContentRecommendList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentRecommendList.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null when the reply is missing or doesn't convert.
            return __rpcResult;
        }
    }



    /**
     * Request object for getProductTabCompanyList, which takes no arguments and reads a list of
     * companies.
     */
    public static class GetProductTabCompanyList extends RpcCallBase<List<BXCompany>>{

        public GetProductTabCompanyList(){}

        public GetProductTabCompanyList(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call() {
            // A fresh default service is used.
            return call(new BigContentManagerService());
        }

        public boolean call(BigContentManagerService _service){
            // An empty object, not null, is handed to invoke when there are no parameters.
            JSONObject paramObject = new JSONObject();
            return RpcCall.invoke(_service,"getProductTabCompanyList",paramObject,this);
        }


        @Override
        public List<BXCompany> getResult() {
            List<BXCompany> __rpcResult = null;
            try {
                // Each element is built as BXCompany; the cast to the typed list is unchecked.
                __rpcResult = (List<BXCompany>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCompany.class},0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null rather than an empty list on failure.
            return __rpcResult;
        }
    }



    /**
     * Request object for getLearningTabListV59, which reads the user's tab wrapper.
     */
    public static class GetLearningTabListV59 extends RpcCallBase<BXBigContentSecondTabWrapper>{

        public GetLearningTabListV59(){}

        public GetLearningTabListV59(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call() {
            // A fresh default service is used.
            return call(new BigContentManagerService());
        }

        public boolean call(BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            // No parameters are sent, only an empty object.
            return RpcCall.invoke(_service,"getLearningTabListV59",paramObject,this);
        }


        @Override
        public BXBigContentSecondTabWrapper getResult() {
            BXBigContentSecondTabWrapper __rpcResult = null;
            try {
                // The same type updateUserLearningTabList sends, so this result can be edited and
                // passed there.
                __rpcResult = (BXBigContentSecondTabWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentSecondTabWrapper.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null when no wrapper could be built.
            return __rpcResult;
        }
    }



    /**
     * Request object for getLearningHomePageEntranceIconList, reading a list of BXIconInfo.
     */
    public static class GetLearningHomePageEntranceIconList extends RpcCallBase<List<BXIconInfo>>{

        public GetLearningHomePageEntranceIconList(){}

        public GetLearningHomePageEntranceIconList(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call() {
            // A fresh default service is used.
            return call(new BigContentManagerService());
        }

        public boolean call(BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            // An empty parameter object, since the method takes no arguments.
            return RpcCall.invoke(_service,"getLearningHomePageEntranceIconList",paramObject,this);
        }


        @Override
        public List<BXIconInfo> getResult() {
            List<BXIconInfo> __rpcResult = null;
            try {
                // Elements are built as BXIconInfo, and the list cast is unchecked.
                __rpcResult = (List<BXIconInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXIconInfo.class},0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return __rpcResult;
        }
    }



    /**
     * Matches GetLearningHomePageEntranceIconList in shape; only the remote method name differs.
     */
    public static class GetLearningEntranceIconList extends RpcCallBase<List<BXIconInfo>>{

        public GetLearningEntranceIconList(){}

        public GetLearningEntranceIconList(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call() {
            // A fresh default service is used.
            return call(new BigContentManagerService());
        }

        public boolean call(BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            // Only the method name string sets this apart from the home-page variant.
            return RpcCall.invoke(_service,"getLearningEntranceIconList",paramObject,this);
        }


        @Override
        public List<BXIconInfo> getResult() {
            List<BXIconInfo> __rpcResult = null;
            try {
                __rpcResult = (List<BXIconInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXIconInfo.class},0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null on a missing or unconvertible reply.
            return __rpcResult;
        }
    }



    /**
     * Request object for getLearningBanner, reading a single BXBanner.
     */
    public static class GetLearningBanner extends RpcCallBase<BXBanner>{

        public GetLearningBanner(){}

        public GetLearningBanner(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call() {
            // A fresh default service is used.
            return call(new BigContentManagerService());
        }

        public boolean call(BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            // No parameters; an empty object is sent.
            return RpcCall.invoke(_service,"getLearningBanner",paramObject,this);
        }


        @Override
        public BXBanner getResult() {
            BXBanner __rpcResult = null;
            try {
                __rpcResult = (BXBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null rather than an empty banner when the reply can't be used.
            return __rpcResult;
        }
    }



    /**
     * Request object for getGeneralLearningListByTag, filtering by tag, company and order number.
     */
    public static class GetGeneralLearningListByTag extends RpcCallBase<BXBigContentRecommendList>{

        public GetGeneralLearningListByTag(){}

        public GetGeneralLearningListByTag(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(Long tagId,Long companyId,Long orderNum) {
            // A fresh default service is used.
            return call(tagId,companyId,orderNum,new BigContentManagerService());
        }

        public boolean call(Long tagId,Long companyId,Long orderNum, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                // Each of the three ids is stored separately, and a null id becomes a null value.
                paramObject.put("tagId", (tagId == null ? null : tagId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                paramObject.put("companyId", (companyId == null ? null : companyId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                paramObject.put("orderNum", (orderNum == null ? null : orderNum));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // The keys sent are tagId, companyId and orderNum.
            return RpcCall.invoke(_service,"getGeneralLearningListByTag",paramObject,this);
        }


        @Override
        public BXBigContentRecommendList getResult() {
            BXBigContentRecommendList __rpcResult = null;
            try {
                __rpcResult = (BXBigContentRecommendList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentRecommendList.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns the same recommend-list type as the tab-id variant, or null.
            return __rpcResult;
        }
    }



    /**
     * Request object for getGeneralLearningListByTabId, the five-filter form of the general
     * learning list.
     */
    public static class GetGeneralLearningListByTabId extends RpcCallBase<BXBigContentRecommendList>{

        public GetGeneralLearningListByTabId(){}

        public GetGeneralLearningListByTabId(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(Long secondTabId,Long companyId,Long orderNum,Long filterCompanyId,Long planbookId) {
            // A fresh default service is used.
            return call(secondTabId,companyId,orderNum,filterCompanyId,planbookId,new BigContentManagerService());
        }

        public boolean call(Long secondTabId,Long companyId,Long orderNum,Long filterCompanyId,Long planbookId, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                // The five keys are stored one per try block, so one failed put doesn't keep the
                // others out.
                paramObject.put("secondTabId", (secondTabId == null ? null : secondTabId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                paramObject.put("companyId", (companyId == null ? null : companyId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                paramObject.put("orderNum", (orderNum == null ? null : orderNum));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                paramObject.put("filterCompanyId", (filterCompanyId == null ? null : filterCompanyId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                // planbookId, like the other four, may be null and is then stored as a null value.
                paramObject.put("planbookId", (planbookId == null ? null : planbookId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // The keys sent are secondTabId, companyId, orderNum, filterCompanyId and planbookId.
            return RpcCall.invoke(_service,"getGeneralLearningListByTabId",paramObject,this);
        }


        @Override
        public BXBigContentRecommendList getResult() {
            BXBigContentRecommendList __rpcResult = null;
            try {
                __rpcResult = (BXBigContentRecommendList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentRecommendList.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null on failure; no empty list is built.
            return __rpcResult;
        }
    }



    /**
     * Request object for getFocusInfo, taking one publish time.
     */
    public static class GetFocusInfo extends RpcCallBase<BXBigContentFocusInfo>{

        public GetFocusInfo(){}

        public GetFocusInfo(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(Long publishTime) {
            // A fresh default service is used.
            return call(publishTime,new BigContentManagerService());
        }

        public boolean call(Long publishTime, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                // publishTime is sent as the Long given; nothing here checks its range or unit.
                paramObject.put("publishTime", (publishTime == null ? null : publishTime));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(_service,"getFocusInfo",paramObject,this);
        }


        @Override
        public BXBigContentFocusInfo getResult() {
            BXBigContentFocusInfo __rpcResult = null;
            try {
                __rpcResult = (BXBigContentFocusInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBigContentFocusInfo.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null when the reply can't be turned into BXBigContentFocusInfo.
            return __rpcResult;
        }
    }



    /**
     * Request object for getFirstTabList, with no parameters.
     */
    public static class GetFirstTabList extends RpcCallBase<List<BXBigContentFirstTab>>{

        public GetFirstTabList(){}

        public GetFirstTabList(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call() {
            // A fresh default service is used.
            return call(new BigContentManagerService());
        }

        public boolean call(BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            // Only an empty parameter object is sent.
            return RpcCall.invoke(_service,"getFirstTabList",paramObject,this);
        }


        @Override
        public List<BXBigContentFirstTab> getResult() {
            List<BXBigContentFirstTab> __rpcResult = null;
            try {
                // Elements are built as BXBigContentFirstTab; the typed-list cast is unchecked.
                __rpcResult = (List<BXBigContentFirstTab>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBigContentFirstTab.class},0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // May be null, never an automatically built empty list.
            return __rpcResult;
        }
    }



    /**
     * Request object for getDailyReadingPastReviewList, with no parameters.
     */
    public static class GetDailyReadingPastReviewList extends RpcCallBase<List<BXBigContentDailyReadingCardItemWrapper>>{

        public GetDailyReadingPastReviewList(){}

        public GetDailyReadingPastReviewList(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call() {
            // A fresh default service is used.
            return call(new BigContentManagerService());
        }

        public boolean call(BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            // Only an empty parameter object is sent.
            return RpcCall.invoke(_service,"getDailyReadingPastReviewList",paramObject,this);
        }


        @Override
        public List<BXBigContentDailyReadingCardItemWrapper> getResult() {
            List<BXBigContentDailyReadingCardItemWrapper> __rpcResult = null;
            try {
                // Each element is converted to BXBigContentDailyReadingCardItemWrapper.
                __rpcResult = (List<BXBigContentDailyReadingCardItemWrapper>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBigContentDailyReadingCardItemWrapper.class},0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null on a missing or failed reply.
            return __rpcResult;
        }
    }



    /**
     * Request object for getCurrentUserRedPoint, with no parameters.
     */
    public static class GetCurrentUserRedPoint extends RpcCallBase<BXRedPoint>{

        public GetCurrentUserRedPoint(){}

        public GetCurrentUserRedPoint(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call() {
            // A fresh default service is used.
            return call(new BigContentManagerService());
        }

        public boolean call(BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            // No parameters; the user is not named in the request body.
            return RpcCall.invoke(_service,"getCurrentUserRedPoint",paramObject,this);
        }


        @Override
        public BXRedPoint getResult() {
            BXRedPoint __rpcResult = null;
            try {
                __rpcResult = (BXRedPoint) ConvertUtils.jsonObjectToObject(getReturnObject(), BXRedPoint.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null when the reply can't be converted to BXRedPoint.
            return __rpcResult;
        }
    }



    /**
     * Request object for dislikeContentV59; the reply body is never read.
     */
    public static class DislikeContentV59 extends RpcCallBase<Void>{

        public DislikeContentV59(){}

        public DislikeContentV59(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(BXBigContentDislikeInfo dislikeInfo) {
            // A fresh default service is used.
            return call(dislikeInfo,new BigContentManagerService());
        }

        public boolean call(BXBigContentDislikeInfo dislikeInfo, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                // The info object is flattened by its _getAsObject, given isConfusionMode(), and a
                // null info is stored as a null value.
                paramObject.put("dislikeInfo", (dislikeInfo == null ? null : dislikeInfo._getAsObject(isConfusionMode())));
            }
            catch (Exception e){
                // If flattening throws, the key is left out and invoke still runs.
                e.printStackTrace();
            }
            return RpcCall.invoke(_service,"dislikeContentV59",paramObject,this);
        }


        /**
         * Always null, whatever the server sent, because Void has no other value; the boolean from
         * call is the only outcome signal.
         */
        @Override
        public Void getResult() {
            Void __rpcResult = null;
            return __rpcResult;
        }
    }



    /**
     * Request object for disLikeTagList, reading a list of BXJumpInfo.
     */
    public static class DisLikeTagList extends RpcCallBase<List<BXJumpInfo>>{

        public DisLikeTagList(){}

        public DisLikeTagList(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call() {
            // A fresh default service is used.
            return call(new BigContentManagerService());
        }

        public boolean call(BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            // Takes no arguments, so an empty parameter object is sent.
            return RpcCall.invoke(_service,"disLikeTagList",paramObject,this);
        }


        @Override
        public List<BXJumpInfo> getResult() {
            List<BXJumpInfo> __rpcResult = null;
            try {
                // Elements are built as BXJumpInfo; the typed-list cast is unchecked.
                __rpcResult = (List<BXJumpInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXJumpInfo.class},0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null rather than an empty list on failure.
            return __rpcResult;
        }
    }



    /**
     * Request object for disLikeArticle, sending an article id and a tag id with no readable
     * result.
     */
    public static class DisLikeArticle extends RpcCallBase<Void>{

        public DisLikeArticle(){}

        public DisLikeArticle(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(Long articleId,Long tagId) {
            // A fresh default service is used.
            return call(articleId,tagId,new BigContentManagerService());
        }

        public boolean call(Long articleId,Long tagId, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                // Each id is stored in its own try block, and a null id becomes a null value.
                paramObject.put("articleId", (articleId == null ? null : articleId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                paramObject.put("tagId", (tagId == null ? null : tagId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // The keys sent are articleId and tagId.
            return RpcCall.invoke(_service,"disLikeArticle",paramObject,this);
        }


        @Override
        public Void getResult() {
            // Never reads getReturnObject, so the result is null in every case.
            Void __rpcResult = null;
            return __rpcResult;
        }
    }



    /**
     * Request object for checkSharedFileIsExists, looking a file up by its md5 string.
     */
    public static class CheckSharedFileIsExists extends RpcCallBase<Boolean>{

        public CheckSharedFileIsExists(){}

        public CheckSharedFileIsExists(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(String md5) {
            // A fresh default service is used.
            return call(md5,new BigContentManagerService());
        }

        public boolean call(String md5, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                // The string is stored as given; nothing here checks its length or format.
                paramObject.put("md5", md5);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(_service,"checkSharedFileIsExists",paramObject,this);
        }


        @Override
        public Boolean getResult() {
            Boolean __rpcResult = null;
            try {
                __rpcResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing reply reads as false, so it can't be told apart from a file the server
            // reports as absent.
            return __rpcResult != null ? __rpcResult : false;
        }
    }



    /**
     * Request object for addLargeVideoCardPlayTime, sending one card id.
     */
    public static class AddLargeVideoCardPlayTime extends RpcCallBase<Boolean>{

        public AddLargeVideoCardPlayTime(){}

        public AddLargeVideoCardPlayTime(RpcContextCallback callback){
            setRpcContextCallback(callback);
            if (callback != null){
                RpcCall.addRequest(this);
            }
        }


        public boolean call(Long cardId) {
            // A fresh default service is used, so ServerConfig chooses the prefix.
            return call(cardId,new BigContentManagerService());
        }

        public boolean call(Long cardId, BigContentManagerService _service){
            JSONObject paramObject = new JSONObject();
            try {
                // A null cardId is stored as a null value under "cardId".
                paramObject.put("cardId", (cardId == null ? null : cardId));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // Sends only the "cardId" key; nothing in the parameters carries a time value.
            return RpcCall.invoke(_service,"addLargeVideoCardPlayTime",paramObject,this);
        }


        @Override
        public Boolean getResult() {
            Boolean __rpcResult = null;
            try {
                __rpcResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null,0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Falls back to false, as every Boolean result in this file does.
            return __rpcResult != null ? __rpcResult : false;
        }
    }


}
