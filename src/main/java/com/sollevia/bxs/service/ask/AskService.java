/*
 * Provides typed client requests for a remote question-and-answer service built on the obbelix
 * generic RPC client. AskService implements ClientInterface, exposing the URL prefix and path,
 * class name, category, version and the security and websocket-proxy flags, and holds per-instance
 * overrides for the prefix and both flags. Each nested RpcCallBase subclass puts its arguments
 * into a fastjson JSONObject under fixed keys, then hands its remote method name, that object and
 * itself to RpcCall.invoke. Its getResult converts whatever getReturnObject holds into a typed
 * value. The public methods on AskService take or create such a request, pass false to
 * setAsyncCall, send it with this service and return it. The call overloads that take no service
 * build a new AskService with default settings, so overrides made on another instance do not reach
 * them.
 */
package com.sollevia.bxs.service.ask;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskRecommendHeadlines;
import com.sollevia.bxs.model.ask.BXAskTagNode;
import com.sollevia.bxs.model.ask.BXAskUserPlayerInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.common.BXPageResult;

import java.util.HashMap;
import java.util.List;

/**
 * 问答服务
 *
 */

public class AskService implements ClientInterface {

    /**
     * Static, so one map serves every AskService instance. It starts null and is created empty on
     * the first getMethodPathMap call. No code in this class puts entries into it, so every lookup
     * falls back to the method name.
     */
    private static HashMap<String, String> methodPathMap = null;

    /**
     * A null prefix means it is looked up through ServerConfig each time getUrlPrefix runs. A
     * non-null prefix bypasses that lookup entirely.
     */
    private String urlPrefix = null;
    /**
     * Value returned by isSecurity. Each new AskService starts with true, including the ones the
     * service-less call overloads create. Only setSecurity changes it.
     */
    private boolean security = true;
    /**
     * Value returned by isSupportWebsocketProxy. It is true on every new instance and changes only
     * through setSupportWebsocketProxy on that same instance.
     */
    private boolean supportWebsocketProxy = true;

    /**
     * 添加答案到收藏列表
     *
     * @param answerUUID 答案UUID
     * @return AddFavouriteAnswer实例
     */
    public AddFavouriteAnswer addFavouriteAnswer(String answerUUID) {
        // Passing null makes the two-argument form build an AddFavouriteAnswer with no callback
        // and send it with this service's prefix and flags.
        return addFavouriteAnswer(answerUUID, null);
    }

    /**
     * 添加答案到收藏列表(可选参数)
     *
     * @param answerUUID 答案UUID
     * @param instance   可为null，AddFavouriteAnswer实例
     * @return AddFavouriteAnswer实例
     */
    public AddFavouriteAnswer addFavouriteAnswer(String answerUUID, AddFavouriteAnswer instance) {
        // A null instance becomes a new request built with the no-argument constructor, so it has
        // no callback and is not registered with RpcCall. A passed-in instance keeps whatever
        // callback it was built with. The async flag is cleared before call because call hands the
        // request to RpcCall.invoke. The boolean that call returns is dropped, so the instance
        // is returned whether or not it was sent.
        if (instance == null) instance = new AddFavouriteAnswer();
        instance.setAsyncCall(false);
        instance.call(answerUUID, this);
        return instance;
    }

    /**
     * The only value handed to ServerConfig is the category, so this instance's prefix override
     * and flags play no part in the count.
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * 同意某答案
     *
     * @param answerUUID 答案UUID
     * @return AgreeAnswer实例
     */
    public AgreeAnswer agreeAnswer(String answerUUID) {
        // Delegates with null, so a new AgreeAnswer with no callback is created and sent.
        return agreeAnswer(answerUUID, null);
    }

    /**
     * 同意某答案(可选参数)
     *
     * @param answerUUID 答案UUID
     * @param instance   可为null，AgreeAnswer实例
     * @return AgreeAnswer实例
     */
    public AgreeAnswer agreeAnswer(String answerUUID, AgreeAnswer instance) {
        // Follows the same sequence as the other service methods. A missing instance is replaced,
        // the async flag is set false, and the request is sent with this service rather than a
        // fresh one.
        if (instance == null) instance = new AgreeAnswer();
        instance.setAsyncCall(false);
        // The answer UUID travels under the answerUUID key. The boolean from call is dropped, so a
        // request that was not sent is still returned.
        instance.call(answerUUID, this);
        return instance;
    }

    /**
     * 尝试关注某问题
     *
     * @param questionUUID 问题UUID
     * @return FollowQuestion实例
     */
    public FollowQuestion followQuestion(String questionUUID) {
        // With null, the full form creates a FollowQuestion that has no callback and is not passed
        // to RpcCall.addRequest.
        return followQuestion(questionUUID, null);
    }

    /**
     * 尝试关注某问题(可选参数)
     *
     * @param questionUUID 问题UUID
     * @param instance     可为null，FollowQuestion实例
     * @return FollowQuestion实例
     */
    public FollowQuestion followQuestion(String questionUUID, FollowQuestion instance) {
        // A caller that needs a completion callback has to build FollowQuestion with an
        // RpcContextCallback and pass it in. This line only ever makes the kind without a
        // callback.
        if (instance == null) instance = new FollowQuestion();
        instance.setAsyncCall(false);
        // The UUID goes out under the questionUUID key. It uses this service's prefix rather than
        // the defaults of a new AskService.
        instance.call(questionUUID, this);
        return instance;
    }

    /**
     * 获取我的问答用户信息
     *
     * @return GetAskUserPlayerInfo实例
     */
    public GetAskUserPlayerInfo getAskUserPlayerInfo() {
        // Takes no request arguments; null leads to a newly built GetAskUserPlayerInfo.
        return getAskUserPlayerInfo(null);
    }

    /**
     * 获取我的问答用户信息(可选参数)
     *
     * @param instance 可为null，GetAskUserPlayerInfo实例
     * @return GetAskUserPlayerInfo实例
     */
    public GetAskUserPlayerInfo getAskUserPlayerInfo(GetAskUserPlayerInfo instance) {
        if (instance == null) instance = new GetAskUserPlayerInfo();
        instance.setAsyncCall(false);
        // The one-parameter call sends an empty JSONObject, so the request carries no fields of
        // its own.
        instance.call(this);
        return instance;
    }

    @Override
    public String getCategory() {
        // The category is null. It is what addTryCount and getMethodCategory hand to ServerConfig, so
        // try counts and prefix lookups for this service are keyed by null.
        return null;
    }

    @Override
    public String getClassName() {
        // This fully qualified name is the key passed to ServerConfig.getUrlPrefix. It must agree
        // with getSimpleClassName.
        return "com.sollevia.bxs.service.ask.IAskService";
    }

    /**
     * Joins prefix and path with nothing between them. A prefix of p/ gives p/askService/1/, while
     * a prefix of p without the slash gives paskService/1/.
     */
    @Override
    public String getFullUrl(String clientTag) {
        return getUrlPrefix(clientTag) + getUrlPath();
    }

    /**
     * The method name is ignored, so every method of this service reports the same category that
     * getCategory returns.
     */
    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    /**
     * Maps a method name to its remote path segment. A name with a map entry gets that entry, and
     * any other name comes back unchanged, so saveQuestion yields saveQuestion.
     */
    @Override
    public String getMethodPathMap(String methodName) {
        // Builds the map on first use. The null test is repeated after taking the lock on this
        // instance, so a thread that waited on that lock does not replace a map built through the
        // same instance.
        if (methodPathMap == null) {
            synchronized (this) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<String, String>();
                }
            }
        }
        // HashMap.get returns null for an absent name, and the next line turns that null into the
        // method name itself.
        String ret = methodPathMap.get(methodName);
        return ret == null ? methodName : ret;
    }

    /**
     * The same interface name as getClassName, without its package.
     */
    @Override
    public String getSimpleClassName() {
        return "IAskService";
    }

    /**
     * getFullUrl places this directly after the prefix. The path has no leading slash, so the
     * prefix has to end with one to keep the segments apart.
     */
    @Override
    public String getUrlPath() {
        return "askService/1/";
    }

    @Override
    public String getUrlPrefix(String clientTag) {
        // An explicit prefix set through setUrlPrefix always wins. Otherwise the prefix comes from
        // ServerConfig, keyed by the category and the fully qualified class name. getMethodCategory
        // ignores its argument and returns getCategory(), which is null here, so clientTag never
        // changes which prefix is found.
        return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(clientTag), getClassName());
    }

    /**
     * Reports version 1; the path from getUrlPath carries the same 1 as its second segment.
     */
    @Override
    public int getVersion() {
        return 1;
    }

    /**
     * Reflects the last setSecurity call on this instance, and true until one is made.
     */
    @Override
    public boolean isSecurity() {
        return security;
    }

    /**
     * 获取是否支持websocket代理
     *
     * @return 支持返回true，否则false
     */
    @Override
    public boolean isSupportWebsocketProxy() {
        // Reflects the last setSupportWebsocketProxy call on this instance, and true until one is
        // made.
        return supportWebsocketProxy;
    }

    /**
     * 分页拉取全部问答数据
     *
     * @param tabId    问答tabId
     * @param lastUUID 上一页最后一条UUID
     * @return ListAllAskQuestion实例
     */
    public ListAllAskQuestion listAllAskQuestion(Long tabId, String lastUUID) {
        // Null hands the creation of a ListAllAskQuestion with no callback to the three-argument
        // form.
        return listAllAskQuestion(tabId, lastUUID, null);
    }

    /**
     * 分页拉取全部问答数据(可选参数)
     *
     * @param tabId    问答tabId
     * @param lastUUID 上一页最后一条UUID
     * @param instance 可为null，ListAllAskQuestion实例
     * @return ListAllAskQuestion实例
     */
    public ListAllAskQuestion listAllAskQuestion(Long tabId, String lastUUID, ListAllAskQuestion instance) {
        // Neither tabId nor lastUUID is checked here. Either may be null, and the request then
        // stores it in its JSON object as a null value.
        if (instance == null) instance = new ListAllAskQuestion();
        instance.setAsyncCall(false);
        // The returned request is the caller's handle on the page. Its getResult yields a
        // BXPageResult, or null when conversion fails.
        instance.call(tabId, lastUUID, this);
        return instance;
    }

    /**
     * 分页拉取全部问答缓存数据
     *
     * @param tabId    问答tabId
     * @param lastUUID 上一页最后一条UUID
     * @param pageNo   页码
     * @return ListAllAskQuestionFromCache实例
     */
    public ListAllAskQuestionFromCache listAllAskQuestionFromCache(Long tabId, String lastUUID, Integer pageNo) {
        // Adds a page number to the arguments of listAllAskQuestion; null again selects a new
        // request object.
        return listAllAskQuestionFromCache(tabId, lastUUID, pageNo, null);
    }

    /**
     * 分页拉取全部问答缓存数据(可选参数)
     *
     * @param tabId    问答tabId
     * @param lastUUID 上一页最后一条UUID
     * @param pageNo   页码
     * @param instance 可为null，ListAllAskQuestionFromCache实例
     * @return ListAllAskQuestionFromCache实例
     */
    public ListAllAskQuestionFromCache listAllAskQuestionFromCache(Long tabId, String lastUUID, Integer pageNo, ListAllAskQuestionFromCache instance) {
        // pageNo is a boxed Integer and may be null. Like the other two arguments, it is passed on
        // without a check.
        if (instance == null) instance = new ListAllAskQuestionFromCache();
        instance.setAsyncCall(false);
        // tabId, lastUUID and pageNo end up under JSON keys with exactly those names.
        instance.call(tabId, lastUUID, pageNo, this);
        return instance;
    }

    /**
     * 获取问题立场关系信息
     *
     * @return ListAskArgumentRelation实例
     */
    public ListAskArgumentRelation listAskArgumentRelation() {
        // Null leads to a new ListAskArgumentRelation with no callback.
        return listAskArgumentRelation(null);
    }

    /**
     * 获取问题立场关系信息(可选参数)
     *
     * @param instance 可为null，ListAskArgumentRelation实例
     * @return ListAskArgumentRelation实例
     */
    public ListAskArgumentRelation listAskArgumentRelation(ListAskArgumentRelation instance) {
        // The request has no parameters, so its only inputs are this service's settings and the
        // remote method name.
        if (instance == null) instance = new ListAskArgumentRelation();
        instance.setAsyncCall(false);
        // Sends an empty JSONObject under the remote name listAskArgumentRelation. The list is
        // read through getResult on the returned request.
        instance.call(this);
        return instance;
    }

    /**
     * 获取问答首页Tab信息
     *
     * @return ListAskHomePageTabs实例
     */
    public ListAskHomePageTabs listAskHomePageTabs() {
        // Null leads to a new ListAskHomePageTabs with no callback.
        return listAskHomePageTabs(null);
    }

    /**
     * 获取问答首页Tab信息(可选参数)
     *
     * @param instance 可为null，ListAskHomePageTabs实例
     * @return ListAskHomePageTabs实例
     */
    public ListAskHomePageTabs listAskHomePageTabs(ListAskHomePageTabs instance) {
        // Returns the same type as listAskQuestionLibraryTabs, a list of BXBigContentSecondTab,
        // but sends a different remote method name.
        if (instance == null) instance = new ListAskHomePageTabs();
        instance.setAsyncCall(false);
        // Nothing but the remote name and this service's settings distinguishes this request,
        // since no arguments are sent.
        instance.call(this);
        return instance;
    }

    /**
     * 查询问题库Tab信息
     *
     * @return ListAskQuestionLibraryTabs实例
     */
    public ListAskQuestionLibraryTabs listAskQuestionLibraryTabs() {
        // Null leads to a new ListAskQuestionLibraryTabs with no callback.
        return listAskQuestionLibraryTabs(null);
    }

    /**
     * 查询问题库Tab信息(可选参数)
     *
     * @param instance 可为null，ListAskQuestionLibraryTabs实例
     * @return ListAskQuestionLibraryTabs实例
     */
    public ListAskQuestionLibraryTabs listAskQuestionLibraryTabs(ListAskQuestionLibraryTabs instance) {
        // Has no parameters, like listAskHomePageTabs. The two differ only in the remote method
        // name they send.
        if (instance == null) instance = new ListAskQuestionLibraryTabs();
        instance.setAsyncCall(false);
        instance.call(this);
        return instance;
    }

    /**
     * 分页拉取推荐数据
     *
     * @param lastUUID 上一页最后一条UUID
     * @return ListAskRecommend实例
     */
    public ListAskRecommend listAskRecommend(String lastUUID) {
        // Null passes the creation of a ListAskRecommend down to the two-argument form.
        return listAskRecommend(lastUUID, null);
    }

    /**
     * 分页拉取推荐数据(可选参数)
     *
     * @param lastUUID 上一页最后一条UUID
     * @param instance 可为null，ListAskRecommend实例
     * @return ListAskRecommend实例
     */
    public ListAskRecommend listAskRecommend(String lastUUID, ListAskRecommend instance) {
        // lastUUID is the only argument; unlike listAllAskQuestion, no tabId is sent.
        if (instance == null) instance = new ListAskRecommend();
        instance.setAsyncCall(false);
        // Sent through this service, so a prefix set with setUrlPrefix applies.
        instance.call(lastUUID, this);
        return instance;
    }

    /**
     * 分页拉取推荐缓存数据
     *
     * @param lastUUID  上一页最后一条UUID
     * @param pageNo    页码
     * @param companyId 公司ID
     * @return ListAskRecommendFromCache实例
     */
    public ListAskRecommendFromCache listAskRecommendFromCache(String lastUUID, Integer pageNo, Long companyId) {
        // Null passes the creation of a ListAskRecommendFromCache down to the four-argument form.
        return listAskRecommendFromCache(lastUUID, pageNo, companyId, null);
    }

    /**
     * 分页拉取推荐缓存数据(可选参数)
     *
     * @param lastUUID  上一页最后一条UUID
     * @param pageNo    页码
     * @param companyId 公司ID
     * @param instance  可为null，ListAskRecommendFromCache实例
     * @return ListAskRecommendFromCache实例
     */
    public ListAskRecommendFromCache listAskRecommendFromCache(String lastUUID, Integer pageNo, Long companyId, ListAskRecommendFromCache instance) {
        // Three boxed or reference arguments, any of which may be null; none is checked before
        // sending.
        if (instance == null) instance = new ListAskRecommendFromCache();
        instance.setAsyncCall(false);
        // The argument order here is lastUUID, pageNo, companyId. In listAllAskQuestionFromCache,
        // tabId comes first and the page number comes last.
        instance.call(lastUUID, pageNo, companyId, this);
        return instance;
    }

    /**
     * 获取推荐头条
     *
     * @return ListAskRecommendHeadlines实例
     */
    public ListAskRecommendHeadlines listAskRecommendHeadlines() {
        // Null makes the one-argument form build a new ListAskRecommendHeadlines.
        return listAskRecommendHeadlines(null);
    }

    /**
     * 获取推荐头条(可选参数)
     *
     * @param instance 可为null，ListAskRecommendHeadlines实例
     * @return ListAskRecommendHeadlines实例
     */
    public ListAskRecommendHeadlines listAskRecommendHeadlines(ListAskRecommendHeadlines instance) {
        // No parameters are sent; the list of BXAskRecommendHeadlines is read from the returned
        // request.
        if (instance == null) instance = new ListAskRecommendHeadlines();
        instance.setAsyncCall(false);
        instance.call(this);
        return instance;
    }

    /**
     * 获取关注的问题列表
     *
     * @return ListFollowQuestion实例
     */
    public ListFollowQuestion listFollowQuestion() {
        // Null makes the one-argument form build a new ListFollowQuestion.
        return listFollowQuestion(null);
    }

    /**
     * 获取关注的问题列表(可选参数)
     *
     * @param instance 可为null，ListFollowQuestion实例
     * @return ListFollowQuestion实例
     */
    public ListFollowQuestion listFollowQuestion(ListFollowQuestion instance) {
        // The reply is converted to a list of String rather than to question objects.
        if (instance == null) instance = new ListFollowQuestion();
        instance.setAsyncCall(false);
        instance.call(this);
        return instance;
    }

    /**
     * 请求问答主题标签数据
     *
     * @return ListQuestionTags实例
     */
    public ListQuestionTags listQuestionTags() {
        // Null makes the one-argument form build a new ListQuestionTags.
        return listQuestionTags(null);
    }

    /**
     * 请求问答主题标签数据(可选参数)
     *
     * @param instance 可为null，ListQuestionTags实例
     * @return ListQuestionTags实例
     */
    public ListQuestionTags listQuestionTags(ListQuestionTags instance) {
        // The result is a list of BXAskTagNode; nothing but the remote name and an empty object is
        // sent.
        if (instance == null) instance = new ListQuestionTags();
        instance.setAsyncCall(false);
        instance.call(this);
        return instance;
    }

    /**
     * 尝试取消同意某答案
     *
     * @param answerUUID 答案UUID
     * @return NotAgreeAnswer实例
     */
    public NotAgreeAnswer notAgreeAnswer(String answerUUID) {
        // Null leads to a new NotAgreeAnswer with no callback.
        return notAgreeAnswer(answerUUID, null);
    }

    /**
     * 尝试取消同意某答案(可选参数)
     *
     * @param answerUUID 答案UUID
     * @param instance   可为null，NotAgreeAnswer实例
     * @return NotAgreeAnswer实例
     */
    public NotAgreeAnswer notAgreeAnswer(String answerUUID, NotAgreeAnswer instance) {
        // Mirrors agreeAnswer with the same answerUUID key but the remote name notAgreeAnswer.
        if (instance == null) instance = new NotAgreeAnswer();
        instance.setAsyncCall(false);
        // The send result is dropped, as in the other methods. getResult on the returned request
        // reads false whenever no Boolean came back.
        instance.call(answerUUID, this);
        return instance;
    }

    /**
     * 尝试取消关注某问题
     *
     * @param questionUUID 问题UUID
     * @return NotFollowQuestion实例
     */
    public NotFollowQuestion notFollowQuestion(String questionUUID) {
        // Null leads to a new NotFollowQuestion with no callback.
        return notFollowQuestion(questionUUID, null);
    }

    /**
     * 尝试取消关注某问题(可选参数)
     *
     * @param questionUUID 问题UUID
     * @param instance     可为null，NotFollowQuestion实例
     * @return NotFollowQuestion实例
     */
    public NotFollowQuestion notFollowQuestion(String questionUUID, NotFollowQuestion instance) {
        // Mirrors followQuestion, using the same questionUUID key and the remote name
        // notFollowQuestion.
        if (instance == null) instance = new NotFollowQuestion();
        instance.setAsyncCall(false);
        instance.call(questionUUID, this);
        return instance;
    }

    /**
     * 删除我的回答
     *
     * @param answerUUID 答案ID
     * @return RemoveAnswer实例
     */
    public RemoveAnswer removeAnswer(String answerUUID) {
        // Null leads to a new RemoveAnswer with no callback.
        return removeAnswer(answerUUID, null);
    }

    /**
     * 删除我的回答(可选参数)
     *
     * @param answerUUID 答案ID
     * @param instance   可为null，RemoveAnswer实例
     * @return RemoveAnswer实例
     */
    public RemoveAnswer removeAnswer(String answerUUID, RemoveAnswer instance) {
        // The answer UUID is sent under answerUUID, the same key that addFavouriteAnswer and
        // agreeAnswer use.
        if (instance == null) instance = new RemoveAnswer();
        instance.setAsyncCall(false);
        instance.call(answerUUID, this);
        return instance;
    }

    /**
     * 删除收藏
     *
     * @param answerUUID 答案ID
     * @return RemoveFavouriteAnswer实例
     */
    public RemoveFavouriteAnswer removeFavouriteAnswer(String answerUUID) {
        // Null leads to a new RemoveFavouriteAnswer with no callback.
        return removeFavouriteAnswer(answerUUID, null);
    }

    /**
     * 删除收藏(可选参数)
     *
     * @param answerUUID 答案ID
     * @param instance   可为null，RemoveFavouriteAnswer实例
     * @return RemoveFavouriteAnswer实例
     */
    public RemoveFavouriteAnswer removeFavouriteAnswer(String answerUUID, RemoveFavouriteAnswer instance) {
        // Counterpart of addFavouriteAnswer, with the same key and the remote name
        // removeFavouriteAnswer.
        if (instance == null) instance = new RemoveFavouriteAnswer();
        instance.setAsyncCall(false);
        instance.call(answerUUID, this);
        return instance;
    }

    /**
     * 删除我的提问
     *
     * @param questionUUID 问题ID
     * @return RemoveQuestion实例
     */
    public RemoveQuestion removeQuestion(String questionUUID) {
        // Null leads to a new RemoveQuestion with no callback.
        return removeQuestion(questionUUID, null);
    }

    /**
     * 删除我的提问(可选参数)
     *
     * @param questionUUID 问题ID
     * @param instance     可为null，RemoveQuestion实例
     * @return RemoveQuestion实例
     */
    public RemoveQuestion removeQuestion(String questionUUID, RemoveQuestion instance) {
        // The question UUID goes out under questionUUID, matching followQuestion.
        if (instance == null) instance = new RemoveQuestion();
        instance.setAsyncCall(false);
        instance.call(questionUUID, this);
        return instance;
    }

    /**
     * 举报回答
     *
     * @param answerUUID   回答UUID
     * @param reportReason 举报理由
     * @return ReportAnswer实例
     */
    public ReportAnswer reportAnswer(String answerUUID, String reportReason) {
        // Null makes the three-argument form build a new ReportAnswer.
        return reportAnswer(answerUUID, reportReason, null);
    }

    /**
     * 举报回答(可选参数)
     *
     * @param answerUUID   回答UUID
     * @param reportReason 举报理由
     * @param instance     可为null，ReportAnswer实例
     * @return ReportAnswer实例
     */
    public ReportAnswer reportAnswer(String answerUUID, String reportReason, ReportAnswer instance) {
        // Two strings are sent, answerUUID and reportReason. A null or empty reason is not
        // filtered here.
        if (instance == null) instance = new ReportAnswer();
        instance.setAsyncCall(false);
        instance.call(answerUUID, reportReason, this);
        return instance;
    }

    /**
     * 举报问题
     *
     * @param questionUUID 问题UUID
     * @param reportReason 举报原因
     * @return ReportQuestion实例
     */
    public ReportQuestion reportQuestion(String questionUUID, String reportReason) {
        // Null makes the three-argument form build a new ReportQuestion.
        return reportQuestion(questionUUID, reportReason, null);
    }

    /**
     * 举报问题(可选参数)
     *
     * @param questionUUID 问题UUID
     * @param reportReason 举报原因
     * @param instance     可为null，ReportQuestion实例
     * @return ReportQuestion实例
     */
    public ReportQuestion reportQuestion(String questionUUID, String reportReason, ReportQuestion instance) {
        // Same shape as reportAnswer, but keyed by questionUUID instead of answerUUID.
        if (instance == null) instance = new ReportQuestion();
        instance.setAsyncCall(false);
        instance.call(questionUUID, reportReason, this);
        return instance;
    }

    /**
     * 对问题进行立场表达
     *
     * @param questionUuid 问题UUID
     * @param argumentType 立场状态,见BXAskArgumentRelation
     * @return SaveArgumentRelation实例
     */
    public SaveArgumentRelation saveArgumentRelation(String questionUuid, Integer argumentType) {
        // Null makes the three-argument form build a new SaveArgumentRelation.
        return saveArgumentRelation(questionUuid, argumentType, null);
    }

    /**
     * 对问题进行立场表达(可选参数)
     *
     * @param questionUuid 问题UUID
     * @param argumentType 立场状态,见BXAskArgumentRelation
     * @param instance     可为null，SaveArgumentRelation实例
     * @return SaveArgumentRelation实例
     */
    public SaveArgumentRelation saveArgumentRelation(String questionUuid, Integer argumentType, SaveArgumentRelation instance) {
        // argumentType is a boxed Integer passed on without a check. This class does not enforce
        // any set of accepted values.
        if (instance == null) instance = new SaveArgumentRelation();
        instance.setAsyncCall(false);
        // The question id goes out under questionUuid, spelled with a lowercase uid. That is a
        // different JSON key from the questionUUID used by followQuestion and the report calls.
        instance.call(questionUuid, argumentType, this);
        return instance;
    }

    /**
     * 保存问题
     *
     * @param question 问题对象
     * @return SaveQuestion实例
     */
    public SaveQuestion saveQuestion(BXAskQuestion question) {
        // Null makes the two-argument form build a new SaveQuestion.
        return saveQuestion(question, null);
    }

    /**
     * 保存问题(可选参数)
     *
     * @param question 问题对象
     * @param instance 可为null，SaveQuestion实例
     * @return SaveQuestion实例
     */
    public SaveQuestion saveQuestion(BXAskQuestion question, SaveQuestion instance) {
        // The result type is BXAskQuestion, not Boolean, so a failed conversion yields null rather
        // than false.
        if (instance == null) instance = new SaveQuestion();
        instance.setAsyncCall(false);
        // call turns the question object into its JSON form before sending.
        instance.call(question, this);
        return instance;
    }

    /**
     * 保存回答
     *
     * @param answer 回答对象
     * @return SaveQuestionAnswer实例
     */
    public SaveQuestionAnswer saveQuestionAnswer(BXAskAnswer answer) {
        // Null makes the two-argument form build a new SaveQuestionAnswer.
        return saveQuestionAnswer(answer, null);
    }

    /**
     * 保存回答(可选参数)
     *
     * @param answer   回答对象
     * @param instance 可为null，SaveQuestionAnswer实例
     * @return SaveQuestionAnswer实例
     */
    public SaveQuestionAnswer saveQuestionAnswer(BXAskAnswer answer, SaveQuestionAnswer instance) {
        // getResult returns a BXAskAnswer, or null when nothing converts.
        if (instance == null) instance = new SaveQuestionAnswer();
        instance.setAsyncCall(false);
        // The answer object is sent under the key askAnswer, not answer.
        instance.call(answer, this);
        return instance;
    }

    /**
     * 设置服务是否加密
     *
     * @param security 是否加密
     * @return 服务
     */
    public AskService setSecurity(boolean security) {
        // Affects only this instance. Requests sent through the call overloads that build their
        // own AskService still report true.
        this.security = security;
        // Returning this lets the setters chain, as in new
        // AskService().setSecurity(false).setUrlPrefix(p).
        return this;
    }

    /**
     * 设置服务是否支持websocket代理
     *
     * @param supportWebsocketProxy 是否支持websocket代理
     * @return 服务
     */
    public AskService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        // Affects only this instance and the requests later sent with it.
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * 设置服务url
     *
     * @param urlPrefix url
     * @return 服务
     */
    public AskService setUrlPrefix(String urlPrefix) {
        // Passing null restores the ServerConfig lookup in getUrlPrefix. The setting applies only to
        // this instance.
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * 添加答案到收藏列表
     */
    public static class AddFavouriteAnswer extends RpcCallBase<Boolean> {

        /**
         * Creates a request with no callback that is not passed to RpcCall.addRequest. The service
         * methods use this form when given null.
         */
        public AddFavouriteAnswer() {
        }

        /**
         * Stores the callback first and registers the request only when the callback is non-null.
         * A null argument therefore leaves the request unregistered, just like the no-argument
         * constructor.
         */
        public AddFavouriteAnswer(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param answerUUID 答案UUID
         * @return 是否发送成功
         */
        public boolean call(String answerUUID) {
            // Uses a new AskService with default settings. It has no prefix override, so
            // ServerConfig supplies the prefix, and both flags are true.
            return call(answerUUID, new AskService());
        }

        /**
         * @param answerUUID 答案UUID
         * @param service    服务
         * @return 是否发送成功
         */
        public boolean call(String answerUUID, AskService service) {
            // A new object is built on each send, so calling again on the same request does not
            // carry keys over from an earlier send.
            JSONObject jsonObject = new JSONObject();
            try {
                // The value is stored under answerUUID as given; null is stored as a null value
                // rather than skipped.
                jsonObject.put("answerUUID", answerUUID);
            } catch (Exception e) {
                // An exception while adding the key is printed and swallowed, and the request is
                // still sent.
                e.printStackTrace();
            }
            // The literal is the remote method name. The boolean from RpcCall.invoke is returned
            // to the caller unchanged.
            return RpcCall.invoke(service, "addFavouriteAnswer", jsonObject, this);
        }

        /**
         * Converts the stored return object to Boolean. It passes no element types, 0 and this
         * request's isConfusionMode flag to ConvertUtils.
         */
        @Override
        public Boolean getResult() {
            Boolean ret = null;
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                // A conversion error is printed and leaves ret null.
                e.printStackTrace();
            }
            // Null becomes false, so false stands both for a reply of false and for a reply that
            // gave no Boolean.
            return ret != null ? ret : false;
        }
    }

    /**
     * 同意某答案
     */
    public static class AgreeAnswer extends RpcCallBase<Boolean> {

        /**
         * No callback and no registration with RpcCall.
         */
        public AgreeAnswer() {
        }

        /**
         * Registers with RpcCall.addRequest only when the callback is non-null.
         */
        public AgreeAnswer(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param answerUUID 答案UUID
         * @return 是否发送成功
         */
        public boolean call(String answerUUID) {
            // Falls back to a fresh AskService, so the settings of any existing service are not
            // used.
            return call(answerUUID, new AskService());
        }

        /**
         * @param answerUUID 答案UUID
         * @param service    服务
         * @return 是否发送成功
         */
        public boolean call(String answerUUID, AskService service) {
            // Holds the single answerUUID argument for this send.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("answerUUID", answerUUID);
            } catch (Exception e) {
                // Errors from put are only printed; sending goes ahead.
                e.printStackTrace();
            }
            // Remote name agreeAnswer; the send result is returned as is.
            return RpcCall.invoke(service, "agreeAnswer", jsonObject, this);
        }

        @Override
        public Boolean getResult() {
            Boolean ret = null;
            try {
                // Same conversion as AddFavouriteAnswer: to Boolean with no element types.
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns false when conversion failed or produced null.
            return ret != null ? ret : false;
        }
    }

    /**
     * 尝试关注某问题
     */
    public static class FollowQuestion extends RpcCallBase<Boolean> {

        /**
         * No callback and no registration. followQuestion on the service uses this form when given
         * null.
         */
        public FollowQuestion() {
        }

        /**
         * The callback is already set by the time RpcCall.addRequest receives the request.
         */
        public FollowQuestion(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param questionUUID 问题UUID
         * @return 是否发送成功
         */
        public boolean call(String questionUUID) {
            // Each send through this overload builds its own default AskService.
            return call(questionUUID, new AskService());
        }

        /**
         * @param questionUUID 问题UUID
         * @param service      服务
         * @return 是否发送成功
         */
        public boolean call(String questionUUID, AskService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Uses the questionUUID key, the same key as NotFollowQuestion, RemoveQuestion and
                // ReportQuestion.
                jsonObject.put("questionUUID", questionUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name followQuestion.
            return RpcCall.invoke(service, "followQuestion", jsonObject, this);
        }

        @Override
        public Boolean getResult() {
            Boolean ret = null;
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null or failed conversion gives false.
            return ret != null ? ret : false;
        }
    }

    /**
     * 获取我的问答用户信息
     */
    public static class GetAskUserPlayerInfo extends RpcCallBase<BXAskUserPlayerInfo> {

        /**
         * No callback and no registration; getAskUserPlayerInfo on the service uses this form when
         * given null.
         */
        public GetAskUserPlayerInfo() {
        }

        /**
         * Registration happens only when the callback is non-null.
         */
        public GetAskUserPlayerInfo(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @return 是否发送成功
         */
        public boolean call() {
            // Sends with a default AskService, so ServerConfig decides the prefix.
            return call(new AskService());
        }

        /**
         * @param service 服务
         * @return 是否发送成功
         */
        public boolean call(AskService service) {
            // Sends an empty JSONObject, because this request needs no arguments.
            return RpcCall.invoke(service, "getAskUserPlayerInfo", new JSONObject(), this);
        }

        @Override
        public BXAskUserPlayerInfo getResult() {
            BXAskUserPlayerInfo ret = null;
            try {
                // Converts the return object into a BXAskUserPlayerInfo. No element types are
                // given, because the target is not a collection.
                ret = (BXAskUserPlayerInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXAskUserPlayerInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unlike the Boolean requests, there is no default value, so a failed conversion
            // returns null.
            return ret;
        }
    }

    /**
     * 分页拉取全部问答数据
     */
    public static class ListAllAskQuestion extends RpcCallBase<BXPageResult> {

        /**
         * No callback and no registration with RpcCall.
         */
        public ListAllAskQuestion() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public ListAllAskQuestion(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param tabId    问答tabId
         * @param lastUUID 上一页最后一条UUID
         * @return 是否发送成功
         */
        public boolean call(Long tabId, String lastUUID) {
            // Each send with this overload uses a fresh default AskService.
            return call(tabId, lastUUID, new AskService());
        }

        /**
         * @param tabId    问答tabId
         * @param lastUUID 上一页最后一条UUID
         * @param service  服务
         * @return 是否发送成功
         */
        public boolean call(Long tabId, String lastUUID, AskService service) {
            // Collects tabId and lastUUID. Each put has its own try block, so a failure on one key
            // does not stop the other from being added.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("tabId", tabId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("lastUUID", lastUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name listAllAskQuestion; the send result goes straight back.
            return RpcCall.invoke(service, "listAllAskQuestion", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                // Converts to a BXPageResult, with no element types passed.
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns null when conversion fails; there is no empty-page default.
            return ret;
        }
    }

    /**
     * 分页拉取全部问答缓存数据
     */
    public static class ListAllAskQuestionFromCache extends RpcCallBase<BXPageResult> {

        /**
         * No callback and no registration with RpcCall.
         */
        public ListAllAskQuestionFromCache() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public ListAllAskQuestionFromCache(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param tabId    问答tabId
         * @param lastUUID 上一页最后一条UUID
         * @param pageNo   页码
         * @return 是否发送成功
         */
        public boolean call(Long tabId, String lastUUID, Integer pageNo) {
            // Uses a new default AskService for the send.
            return call(tabId, lastUUID, pageNo, new AskService());
        }

        /**
         * @param tabId    问答tabId
         * @param lastUUID 上一页最后一条UUID
         * @param pageNo   页码
         * @param service  服务
         * @return 是否发送成功
         */
        public boolean call(Long tabId, String lastUUID, Integer pageNo, AskService service) {
            // Holds tabId, lastUUID and pageNo, each added in its own try block, so one failure
            // leaves the other keys in place.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("tabId", tabId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("lastUUID", lastUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("pageNo", pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name listAllAskQuestionFromCache, distinct from listAllAskQuestion even
            // though the first two keys are shared.
            return RpcCall.invoke(service, "listAllAskQuestionFromCache", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                // Same target type as ListAllAskQuestion: a BXPageResult.
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null on failure.
            return ret;
        }
    }

    /**
     * 获取问题立场关系信息
     */
    public static class ListAskArgumentRelation extends RpcCallBase<List<BXAskArgumentRelation>> {

        /**
         * No callback and no registration with RpcCall.
         */
        public ListAskArgumentRelation() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public ListAskArgumentRelation(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @return 是否发送成功
         */
        public boolean call() {
            // Uses a new default AskService.
            return call(new AskService());
        }

        /**
         * @param service 服务
         * @return 是否发送成功
         */
        public boolean call(AskService service) {
            // Sends an empty JSONObject, because the request has no arguments.
            return RpcCall.invoke(service, "listAskArgumentRelation", new JSONObject(), this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXAskArgumentRelation> getResult() {
            List<BXAskArgumentRelation> ret = null;
            try {
                // The Class array names BXAskArgumentRelation as the element type, so the
                // converter knows what to build inside the List. The cast itself is unchecked,
                // hence the annotation on the method.
                ret = (List<BXAskArgumentRelation>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXAskArgumentRelation.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null on failure; no empty list is substituted.
            return ret;
        }
    }

    /**
     * 获取问答首页Tab信息
     */
    public static class ListAskHomePageTabs extends RpcCallBase<List<BXBigContentSecondTab>> {

        /**
         * No callback and no registration with RpcCall.
         */
        public ListAskHomePageTabs() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public ListAskHomePageTabs(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @return 是否发送成功
         */
        public boolean call() {
            // Uses a new default AskService.
            return call(new AskService());
        }

        /**
         * @param service 服务
         * @return 是否发送成功
         */
        public boolean call(AskService service) {
            // Empty argument object under the remote name listAskHomePageTabs.
            return RpcCall.invoke(service, "listAskHomePageTabs", new JSONObject(), this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXBigContentSecondTab> getResult() {
            List<BXBigContentSecondTab> ret = null;
            try {
                // Converts to a List whose element class is BXBigContentSecondTab.
                ret = (List<BXBigContentSecondTab>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBigContentSecondTab.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null when conversion fails.
            return ret;
        }
    }

    /**
     * 查询问题库Tab信息
     */
    public static class ListAskQuestionLibraryTabs extends RpcCallBase<List<BXBigContentSecondTab>> {

        /**
         * No callback and no registration with RpcCall.
         */
        public ListAskQuestionLibraryTabs() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public ListAskQuestionLibraryTabs(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @return 是否发送成功
         */
        public boolean call() {
            // Uses a new default AskService.
            return call(new AskService());
        }

        /**
         * @param service 服务
         * @return 是否发送成功
         */
        public boolean call(AskService service) {
            // Empty argument object under the remote name listAskQuestionLibraryTabs.
            return RpcCall.invoke(service, "listAskQuestionLibraryTabs", new JSONObject(), this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXBigContentSecondTab> getResult() {
            List<BXBigContentSecondTab> ret = null;
            try {
                // Same conversion as ListAskHomePageTabs: a List of BXBigContentSecondTab.
                ret = (List<BXBigContentSecondTab>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBigContentSecondTab.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null when conversion fails.
            return ret;
        }
    }

    /**
     * 分页拉取推荐数据
     */
    public static class ListAskRecommend extends RpcCallBase<BXPageResult> {

        /**
         * No callback and no registration with RpcCall.
         */
        public ListAskRecommend() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public ListAskRecommend(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param lastUUID 上一页最后一条UUID
         * @return 是否发送成功
         */
        public boolean call(String lastUUID) {
            // Uses a new default AskService.
            return call(lastUUID, new AskService());
        }

        /**
         * @param lastUUID 上一页最后一条UUID
         * @param service  服务
         * @return 是否发送成功
         */
        public boolean call(String lastUUID, AskService service) {
            // Carries only lastUUID; a null value is stored as null.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("lastUUID", lastUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name listAskRecommend.
            return RpcCall.invoke(service, "listAskRecommend", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                // Converts to a BXPageResult, with no element types.
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null on failure.
            return ret;
        }
    }

    /**
     * 分页拉取推荐缓存数据
     */
    public static class ListAskRecommendFromCache extends RpcCallBase<BXPageResult> {

        /**
         * No callback and no registration with RpcCall.
         */
        public ListAskRecommendFromCache() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public ListAskRecommendFromCache(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param lastUUID  上一页最后一条UUID
         * @param pageNo    页码
         * @param companyId 公司ID
         * @return 是否发送成功
         */
        public boolean call(String lastUUID, Integer pageNo, Long companyId) {
            // Uses a new default AskService for this send.
            return call(lastUUID, pageNo, companyId, new AskService());
        }

        /**
         * @param lastUUID  上一页最后一条UUID
         * @param pageNo    页码
         * @param companyId 公司ID
         * @param service   服务
         * @return 是否发送成功
         */
        public boolean call(String lastUUID, Integer pageNo,  Long companyId, AskService service) {
            // Holds lastUUID, pageNo and companyId, each in its own try block so that one failure
            // does not drop the others.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("lastUUID", lastUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("pageNo", pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // companyId is a Long and is stored as given, null included.
                jsonObject.put("companyId", companyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name listAskRecommendFromCache.
            return RpcCall.invoke(service, "listAskRecommendFromCache", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                // Converts to a BXPageResult.
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null on failure.
            return ret;
        }
    }

    /**
     * 获取推荐头条
     */
    public static class ListAskRecommendHeadlines extends RpcCallBase<List<BXAskRecommendHeadlines>> {

        /**
         * No callback and no registration with RpcCall.
         */
        public ListAskRecommendHeadlines() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public ListAskRecommendHeadlines(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @return 是否发送成功
         */
        public boolean call() {
            // Uses a new default AskService.
            return call(new AskService());
        }

        /**
         * @param service 服务
         * @return 是否发送成功
         */
        public boolean call(AskService service) {
            // Empty argument object under the remote name listAskRecommendHeadlines.
            return RpcCall.invoke(service, "listAskRecommendHeadlines", new JSONObject(), this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXAskRecommendHeadlines> getResult() {
            List<BXAskRecommendHeadlines> ret = null;
            try {
                // Builds a List with BXAskRecommendHeadlines as the element class named in the
                // Class array.
                ret = (List<BXAskRecommendHeadlines>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXAskRecommendHeadlines.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null on failure.
            return ret;
        }
    }

    /**
     * 获取关注的问题列表
     */
    public static class ListFollowQuestion extends RpcCallBase<List<String>> {

        /**
         * No callback and no registration with RpcCall.
         */
        public ListFollowQuestion() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public ListFollowQuestion(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @return 是否发送成功
         */
        public boolean call() {
            // Uses a new default AskService.
            return call(new AskService());
        }

        /**
         * @param service 服务
         * @return 是否发送成功
         */
        public boolean call(AskService service) {
            // Empty argument object under the remote name listFollowQuestion.
            return RpcCall.invoke(service, "listFollowQuestion", new JSONObject(), this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<String> getResult() {
            List<String> ret = null;
            try {
                // String is given as the element class, so the list holds strings rather than
                // model objects.
                ret = (List<String>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{String.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null on failure.
            return ret;
        }
    }

    /**
     * 请求问答主题标签数据
     */
    public static class ListQuestionTags extends RpcCallBase<List<BXAskTagNode>> {

        /**
         * No callback and no registration with RpcCall.
         */
        public ListQuestionTags() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public ListQuestionTags(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @return 是否发送成功
         */
        public boolean call() {
            // Uses a new default AskService.
            return call(new AskService());
        }

        /**
         * @param service 服务
         * @return 是否发送成功
         */
        public boolean call(AskService service) {
            // Empty argument object under the remote name listQuestionTags.
            return RpcCall.invoke(service, "listQuestionTags", new JSONObject(), this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXAskTagNode> getResult() {
            List<BXAskTagNode> ret = null;
            try {
                // Builds a List whose elements are converted as BXAskTagNode.
                ret = (List<BXAskTagNode>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXAskTagNode.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null on failure.
            return ret;
        }
    }

    /**
     * 尝试取消同意某答案
     */
    public static class NotAgreeAnswer extends RpcCallBase<Boolean> {

        /**
         * No callback and no registration with RpcCall.
         */
        public NotAgreeAnswer() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public NotAgreeAnswer(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param answerUUID 答案UUID
         * @return 是否发送成功
         */
        public boolean call(String answerUUID) {
            // Uses a new default AskService.
            return call(answerUUID, new AskService());
        }

        /**
         * @param answerUUID 答案UUID
         * @param service    服务
         * @return 是否发送成功
         */
        public boolean call(String answerUUID, AskService service) {
            // Same single answerUUID key as AgreeAnswer.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("answerUUID", answerUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name notAgreeAnswer.
            return RpcCall.invoke(service, "notAgreeAnswer", jsonObject, this);
        }

        @Override
        public Boolean getResult() {
            Boolean ret = null;
            try {
                // Converts to Boolean like the other yes-or-no requests.
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null or a failed conversion reads as false.
            return ret != null ? ret : false;
        }
    }

    /**
     * 尝试取消关注某问题
     */
    public static class NotFollowQuestion extends RpcCallBase<Boolean> {

        /**
         * No callback and no registration with RpcCall.
         */
        public NotFollowQuestion() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public NotFollowQuestion(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param questionUUID 问题UUID
         * @return 是否发送成功
         */
        public boolean call(String questionUUID) {
            // Uses a new default AskService.
            return call(questionUUID, new AskService());
        }

        /**
         * @param questionUUID 问题UUID
         * @param service      服务
         * @return 是否发送成功
         */
        public boolean call(String questionUUID, AskService service) {
            // Same single questionUUID key as FollowQuestion.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("questionUUID", questionUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name notFollowQuestion.
            return RpcCall.invoke(service, "notFollowQuestion", jsonObject, this);
        }

        @Override
        public Boolean getResult() {
            Boolean ret = null;
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null or a failed conversion reads as false.
            return ret != null ? ret : false;
        }
    }

    /**
     * 删除我的回答
     */
    public static class RemoveAnswer extends RpcCallBase<Boolean> {

        /**
         * No callback and no registration with RpcCall.
         */
        public RemoveAnswer() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public RemoveAnswer(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param answerUUID 答案ID
         * @return 是否发送成功
         */
        public boolean call(String answerUUID) {
            // Uses a new default AskService.
            return call(answerUUID, new AskService());
        }

        /**
         * @param answerUUID 答案ID
         * @param service    服务
         * @return 是否发送成功
         */
        public boolean call(String answerUUID, AskService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("answerUUID", answerUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name removeAnswer, with the answer UUID under answerUUID.
            return RpcCall.invoke(service, "removeAnswer", jsonObject, this);
        }

        @Override
        public Boolean getResult() {
            Boolean ret = null;
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null or a failed conversion reads as false.
            return ret != null ? ret : false;
        }
    }

    /**
     * 删除收藏
     */
    public static class RemoveFavouriteAnswer extends RpcCallBase<Boolean> {

        /**
         * No callback and no registration with RpcCall.
         */
        public RemoveFavouriteAnswer() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public RemoveFavouriteAnswer(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param answerUUID 答案ID
         * @return 是否发送成功
         */
        public boolean call(String answerUUID) {
            // Uses a new default AskService.
            return call(answerUUID, new AskService());
        }

        /**
         * @param answerUUID 答案ID
         * @param service    服务
         * @return 是否发送成功
         */
        public boolean call(String answerUUID, AskService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("answerUUID", answerUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name removeFavouriteAnswer, with the same key as AddFavouriteAnswer.
            return RpcCall.invoke(service, "removeFavouriteAnswer", jsonObject, this);
        }

        @Override
        public Boolean getResult() {
            Boolean ret = null;
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null or a failed conversion reads as false.
            return ret != null ? ret : false;
        }
    }

    /**
     * 删除我的提问
     */
    public static class RemoveQuestion extends RpcCallBase<Boolean> {

        /**
         * No callback and no registration with RpcCall.
         */
        public RemoveQuestion() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public RemoveQuestion(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param questionUUID 问题ID
         * @return 是否发送成功
         */
        public boolean call(String questionUUID) {
            // Uses a new default AskService.
            return call(questionUUID, new AskService());
        }

        /**
         * @param questionUUID 问题ID
         * @param service      服务
         * @return 是否发送成功
         */
        public boolean call(String questionUUID, AskService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("questionUUID", questionUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name removeQuestion, with the UUID under questionUUID.
            return RpcCall.invoke(service, "removeQuestion", jsonObject, this);
        }

        @Override
        public Boolean getResult() {
            Boolean ret = null;
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null or a failed conversion reads as false.
            return ret != null ? ret : false;
        }
    }

    /**
     * 举报回答
     */
    public static class ReportAnswer extends RpcCallBase<Boolean> {

        /**
         * No callback and no registration with RpcCall.
         */
        public ReportAnswer() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public ReportAnswer(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param answerUUID   回答UUID
         * @param reportReason 举报理由
         * @return 是否发送成功
         */
        public boolean call(String answerUUID, String reportReason) {
            // Uses a new default AskService.
            return call(answerUUID, reportReason, new AskService());
        }

        /**
         * @param answerUUID   回答UUID
         * @param reportReason 举报理由
         * @param service      服务
         * @return 是否发送成功
         */
        public boolean call(String answerUUID, String reportReason, AskService service) {
            // Holds answerUUID and reportReason. Each is added in its own try block, so losing one
            // key still sends the other.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("answerUUID", answerUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The reason is stored as given, including null or empty text.
            try {
                jsonObject.put("reportReason", reportReason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name reportAnswer.
            return RpcCall.invoke(service, "reportAnswer", jsonObject, this);
        }

        @Override
        public Boolean getResult() {
            Boolean ret = null;
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null or a failed conversion reads as false.
            return ret != null ? ret : false;
        }
    }

    /**
     * 举报问题
     */
    public static class ReportQuestion extends RpcCallBase<Boolean> {

        /**
         * No callback and no registration with RpcCall.
         */
        public ReportQuestion() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public ReportQuestion(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param questionUUID 问题UUID
         * @param reportReason 举报原因
         * @return 是否发送成功
         */
        public boolean call(String questionUUID, String reportReason) {
            // Uses a new default AskService.
            return call(questionUUID, reportReason, new AskService());
        }

        /**
         * @param questionUUID 问题UUID
         * @param reportReason 举报原因
         * @param service      服务
         * @return 是否发送成功
         */
        public boolean call(String questionUUID, String reportReason, AskService service) {
            // Holds questionUUID and reportReason, each added in a separate try block.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("questionUUID", questionUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("reportReason", reportReason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name reportQuestion.
            return RpcCall.invoke(service, "reportQuestion", jsonObject, this);
        }

        @Override
        public Boolean getResult() {
            Boolean ret = null;
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null or a failed conversion reads as false.
            return ret != null ? ret : false;
        }
    }

    /**
     * 对问题进行立场表达
     */
    public static class SaveArgumentRelation extends RpcCallBase<Boolean> {

        /**
         * No callback and no registration with RpcCall.
         */
        public SaveArgumentRelation() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public SaveArgumentRelation(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param questionUuid 问题ID
         * @param argumentType 立场状态,见BXAskArgumentRelation
         * @return 是否发送成功
         */
        public boolean call(String questionUuid, Integer argumentType) {
            // Uses a new default AskService.
            return call(questionUuid, argumentType, new AskService());
        }

        /**
         * @param questionUuid 问题ID
         * @param argumentType 立场状态,见BXAskArgumentRelation
         * @param service      服务
         * @return 是否发送成功
         */
        public boolean call(String questionUuid, Integer argumentType, AskService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Key spelled questionUuid; the key string must stay exactly as written, because
                // JSON keys are case-sensitive.
                jsonObject.put("questionUuid", questionUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // argumentType is stored as the boxed Integer it arrives as, null included.
                jsonObject.put("argumentType", argumentType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name saveArgumentRelation.
            return RpcCall.invoke(service, "saveArgumentRelation", jsonObject, this);
        }

        @Override
        public Boolean getResult() {
            Boolean ret = null;
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null or a failed conversion reads as false.
            return ret != null ? ret : false;
        }
    }

    /**
     * 保存问题
     */
    public static class SaveQuestion extends RpcCallBase<BXAskQuestion> {

        /**
         * No callback and no registration with RpcCall.
         */
        public SaveQuestion() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public SaveQuestion(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param question 问题对象
         * @return 是否发送成功
         */
        public boolean call(BXAskQuestion question) {
            // Uses a new default AskService.
            return call(question, new AskService());
        }

        /**
         * @param question 问题对象
         * @param service  服务
         * @return 是否发送成功
         */
        public boolean call(BXAskQuestion question, AskService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // A null question is stored as null. Otherwise, the value under the question key
                // is what _getAsObject returns for this request's isConfusionMode flag, the same
                // flag getResult passes to ConvertUtils.
                jsonObject.put("question", question == null ? null : question._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name saveQuestion.
            return RpcCall.invoke(service, "saveQuestion", jsonObject, this);
        }

        @Override
        public BXAskQuestion getResult() {
            BXAskQuestion ret = null;
            try {
                // Converts the reply back into a BXAskQuestion, with no element types.
                ret = (BXAskQuestion) ConvertUtils.jsonObjectToObject(getReturnObject(), BXAskQuestion.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null on failure, with no Boolean-style default.
            return ret;
        }
    }

    /**
     * 保存回答
     */
    public static class SaveQuestionAnswer extends RpcCallBase<BXAskAnswer> {

        /**
         * No callback and no registration with RpcCall.
         */
        public SaveQuestionAnswer() {
        }

        /**
         * Registers only for a non-null callback.
         */
        public SaveQuestionAnswer(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) RpcCall.addRequest(this);
        }

        /**
         * @param answer 回答对象
         * @return 是否发送成功
         */
        public boolean call(BXAskAnswer answer) {
            // Uses a new default AskService.
            return call(answer, new AskService());
        }

        /**
         * @param answer  回答对象
         * @param service 服务
         * @return 是否发送成功
         */
        public boolean call(BXAskAnswer answer, AskService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The key is askAnswer. A null answer is stored as null; otherwise _getAsObject
                // with this request's isConfusionMode flag supplies the value.
                jsonObject.put("askAnswer", answer == null ? null : answer._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Remote name saveQuestionAnswer.
            return RpcCall.invoke(service, "saveQuestionAnswer", jsonObject, this);
        }

        @Override
        public BXAskAnswer getResult() {
            BXAskAnswer ret = null;
            try {
                // Converts the reply into a BXAskAnswer, with no element types.
                ret = (BXAskAnswer) ConvertUtils.jsonObjectToObject(getReturnObject(), BXAskAnswer.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null on failure.
            return ret;
        }
    }
}
