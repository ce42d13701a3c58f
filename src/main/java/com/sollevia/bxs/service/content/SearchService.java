package com.sollevia.bxs.service.content;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXPlanbookSearch;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.model.search.BXAllTabSearch;
import com.sollevia.bxs.model.search.BXGroupSearch;
import com.sollevia.bxs.model.search.BXInsureProductSearch;
import com.sollevia.bxs.model.search.BXInsureProductSortType;
import com.sollevia.bxs.model.search.BXProductSearchFilterOption;
import com.sollevia.bxs.model.search.BXSearchWords;
import com.sollevia.bxs.model.search.BXSuggestionWord;
import com.sollevia.bxs.model.search.BXVideoLiveSearch;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Client for the remote search service. Each remote method has two public entry points that
 * dispatch with the async flag cleared, plus an inner request class that builds the JSON body and
 * parses the reply. The JSON keys and method-name strings in those classes go on the wire as
 * written, so renaming a Java parameter does not change them.
 */
public class SearchService implements ClientInterface {

    private static HashMap<String, String> methodPathMap ;
    /**
     * Null means the prefix comes from ServerConfig on each call. A non-null value overrides that
     * lookup for all methods of this instance.
     */
    private String urlPrefix = null;
    /**
     * Defaults to true. It is read through isSecurity and changed only through setSecurity.
     */
    private boolean security = true;
    /**
     * Defaults to true. A SearchService created inside the inner call overloads always starts with
     * both flags true and no prefix override.
     */
    private boolean supportWebsocketProxy = true;

    /**
     * 社区用户列表
     * @param                keyword 搜索关键字
     * @param                pageNo 页码
     * @return CommunityUserListCall
     */
    public CommunityUserListCall getCommunityUserList(String keyword, Integer pageNo) {
        return getCommunityUserList(keyword, pageNo, null);
    }

    /**
     * 社区用户列表
     * @param                keyword 搜索关键字
     * @param                pageNo 页码
     * @param                requestCall 请求对象
     * @return CommunityUserListCall
     */
    public CommunityUserListCall getCommunityUserList(String keyword, Integer pageNo, CommunityUserListCall requestCall) {
        // A null request object is replaced by a new one. A supplied one is reused and returned,
        // so the caller reads the result from the same object it passed in.
        if (requestCall == null) {
            requestCall = new CommunityUserListCall();
        }
        // The async flag is cleared even on a caller-supplied request, so a request built with a
        // callback is still dispatched with asyncCall false. Passing this applies this instance's
        // prefix, security and proxy settings rather than defaults.
        requestCall.setAsyncCall(false);
        requestCall.call(keyword, pageNo, this);
        return requestCall;
    }


    /**
     * 问答检索接口
     * @param                keyword 搜索关键字
     * @param                pageNo 页码
     * @param                pageSize 每页条数
     * @return AskQuestion310Call
     */
    public AskQuestion310Call getAskQuestion310(String keyword, Integer pageNo, Integer pageSize) {
        return getAskQuestion310(keyword, pageNo, pageSize, null);
    }

    /**
     * 问答检索接口
     * @param                keyword 搜索关键字
     * @param                pageNo 页码
     * @param                pageSize 每页条数
     * @param                requestCall 请求对象
     * @return AskQuestion310Call
     */
    public AskQuestion310Call getAskQuestion310(String keyword, Integer pageNo, Integer pageSize, AskQuestion310Call requestCall) {
        if (requestCall == null) {
            requestCall = new AskQuestion310Call();
        }
        // The async flag is cleared here as in every wrapper, and this instance's settings are
        // used.
        requestCall.setAsyncCall(false);
        requestCall.call(keyword, pageNo, pageSize, this);
        return requestCall;
    }


    @Override
    public void addTryCount() {
        // The count is recorded under getCategory(), which is null for this service.
        ServerConfig.addTryCount(getCategory());
    }

    @Override
    public String getCategory() {
        // Returns null, so getMethodCategory, addTryCount and the ServerConfig prefix lookup all use
        // a null category for every method of this service.
        return null;
    }

    /**
     * 获取Service名称
     * @return Service名称
     */
    @Override
    public String getClassName() {
        // Full interface name, passed to ServerConfig together with the category when no prefix
        // override is set.
        return "com.sollevia.bxs.service.search.ISearchService";
    }

    /**
     * 保险公司集合
     * @param                keyword 搜索关键字
     * @return CompanyListCall
     */
    public CompanyListCall getCompanyList(String keyword) {
        return getCompanyList(keyword, null);
    }

    /**
     * 保险公司集合
     * @param                keyword 搜索关键字
     * @param                requestCall 请求对象
     * @return CompanyListCall
     */
    public CompanyListCall getCompanyList(String keyword, CompanyListCall requestCall) {
        if (requestCall == null) {
            requestCall = new CompanyListCall();
        }
        // A caller-supplied request is reused and dispatched with the async flag cleared.
        requestCall.setAsyncCall(false);
        requestCall.call(keyword, this);
        return requestCall;
    }


    /**
     * 精品课程列表
     * @param                keyword 搜索关键字
     * @param                pageNo 页码
     * @param                pageSize 每页条数
     * @return ExcellentCourseListCall
     */
    public ExcellentCourseListCall getExcellentCourseList(String keyword, Integer pageNo, Integer pageSize) {
        return getExcellentCourseList(keyword, pageNo, pageSize, null);
    }

    /**
     * 精品课程列表
     * @param                keyword 搜索关键字
     * @param                pageNo 页码
     * @param                pageSize 每页条数
     * @param                requestCall 请求对象
     * @return ExcellentCourseListCall
     */
    public ExcellentCourseListCall getExcellentCourseList(String keyword, Integer pageNo, Integer pageSize, ExcellentCourseListCall requestCall) {
        if (requestCall == null) {
            requestCall = new ExcellentCourseListCall();
        }
        requestCall.setAsyncCall(false);
        requestCall.call(keyword, pageNo, pageSize, this);
        return requestCall;
    }



    /**
     * 返回请求的完整URL地址
     * @param                methodName 方法名
     * @return 请求的完整URL地址
     */
    @Override
    public String getFullUrl(String methodName) {
        // The result is the prefix followed by the fixed path. The method name only selects the
        // prefix and is not appended here. With a prefix P the result is P + "search/1/".
        return getUrlPrefix(methodName) + getUrlPath();
    }

    /**
     * 分组搜索结果
     * @param                keyword 搜索关键字
     * @param                pageNo 页码
     * @param                pageSize 每页条数
     * @return GroupResultCall
     */
    public GroupResultCall getGroupResult(String keyword, Integer pageNo, Integer pageSize) {
        return getGroupResult(keyword, pageNo, pageSize, null);
    }

    /**
     * 分组搜索结果
     * @param                keyword 搜索关键字
     * @param                pageNo 页码
     * @param                pageSize 每页条数
     * @param                requestCall 请求对象
     * @return GroupResultCall
     */
    public GroupResultCall getGroupResult(String keyword, Integer pageNo, Integer pageSize, GroupResultCall requestCall) {
        if (requestCall == null) {
            requestCall = new GroupResultCall();
        }
        requestCall.setAsyncCall(false);
        requestCall.call(keyword, pageNo, pageSize, this);
        return requestCall;
    }



    @Override
    public String getMethodCategory(String methodName) {
        // All methods share the service category. methodName is not consulted.
        return getCategory();
    }
    /**
     * 获取method对应的urlPath，如果返回为空，使用原方法名
     * @param                methodName 方法名
     * @return method对应的urlpath
     */
    @Override
    public String getMethodPathMap(String methodName) {
        // The map is static, so it is created once and shared by every SearchService instance.
        if (methodPathMap == null) {
            synchronized (this) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<String, String>();
                }
            }
        }
        // A method with no entry is addressed by its own name. For example, "getPlanbook" stays
        // "getPlanbook".
        String urlPath = methodPathMap.get(methodName);
        return urlPath != null ? urlPath : methodName;
    }

    /**
     * 根据标题搜索新闻列表
     * @param                keyword 搜索关键字
     * @param                pageNo 页码
     * @param                pageSize 每页条数
     * @return NewsListByTitleCall
     */
    public NewsListByTitleCall getNewsListByTitle(String keyword, Integer pageNo, Integer pageSize) {
        return getNewsListByTitle(keyword, pageNo, pageSize, null);
    }

    /**
     * 根据标题搜索新闻列表
     * @param                keyword 搜索关键字
     * @param                pageNo 页码
     * @param                pageSize 每页条数
     * @param                requestCall 请求对象
     * @return NewsListByTitleCall
     */
    public NewsListByTitleCall getNewsListByTitle(String keyword, Integer pageNo, Integer pageSize, NewsListByTitleCall requestCall) {
        if (requestCall == null) {
            requestCall = new NewsListByTitleCall();
        }
        requestCall.setAsyncCall(false);
        requestCall.call(keyword, pageNo, pageSize, this);
        return requestCall;
    }


    /**
     * 根据关键字搜索计划书
     * @param                keyword 搜索关键字
     * @return PlanbookCall
     */
    public PlanbookCall getPlanbook(String keyword) {
        return getPlanbook(keyword, null);
    }

    /**
     * 根据关键字搜索计划书
     * @param                keyword 搜索关键字
     * @param                requestCall 请求对象
     * @return PlanbookCall
     */
    public PlanbookCall getPlanbook(String keyword, PlanbookCall requestCall) {
        if (requestCall == null) {
            requestCall = new PlanbookCall();
        }
        requestCall.setAsyncCall(false);
        requestCall.call(keyword, this);
        return requestCall;
    }


    /**
     * 根据关键字搜索计划书，按保险类型返回
     * @param                keyword 搜索关键字
     * @return Planbook420Call
     */
    public Planbook420Call getPlanbook420(String keyword) {
        return getPlanbook420(keyword, null);
    }

    /**
     * 根据关键字搜索计划书，按保险类型返回
     * @param                keyword 搜索关键字
     * @param                requestCall 请求对象
     * @return Planbook420Call
     */
    public Planbook420Call getPlanbook420(String keyword, Planbook420Call requestCall) {
        if (requestCall == null) {
            requestCall = new Planbook420Call();
        }
        requestCall.setAsyncCall(false);
        requestCall.call(keyword, this);
        return requestCall;
    }


    /**
     * 根据关键字搜索产品
     * @param                keyword 搜索关键字
     * @param                pageNum 页码
     * @param                companyId 公司Id
     * @return ProductListCall
     */
    public ProductListCall getProductList(String keyword, Integer pageNum, Long companyId) {
        return getProductList(keyword, pageNum, companyId, null);
    }

    /**
     * 根据关键字搜索产品
     * @param                keyword 搜索关键字
     * @param                pageNum 页码
     * @param                companyId 公司Id
     * @param                requestCall 请求对象
     * @return ProductListCall
     */
    public ProductListCall getProductList(String keyword, Integer pageNum, Long companyId, ProductListCall requestCall) {
        if (requestCall == null) {
            requestCall = new ProductListCall();
        }
        requestCall.setAsyncCall(false);
        // pageNum is forwarded, and it is sent under the key "pageNum".
        requestCall.call(keyword, pageNum, companyId, this);
        return requestCall;
    }

    /**
     * 按搜索条件搜索产品
     * @param                reqParam 搜索条件包装类
     * @return ProductListV512Call
     */
    public ProductListV512Call getProductListV512(BXInsureProductReqParam reqParam) {
        return getProductListV512(reqParam, null);
    }

    /**
     * 按搜索条件搜索产品
     * @param                reqParam 搜索条件包装类
     * @param                requestCall 请求对象
     * @return ProductListV512Call
     */
    public ProductListV512Call getProductListV512(BXInsureProductReqParam reqParam, ProductListV512Call requestCall) {
        if (requestCall == null) {
            requestCall = new ProductListV512Call();
        }
        // The async flag is cleared before dispatch, and reqParam is forwarded as is, including
        // null.
        requestCall.setAsyncCall(false);
        requestCall.call(reqParam, this);
        return requestCall;
    }


    /**
     * 产品搜索页筛选项
     * @param                selectedCompanyId 已选中的保司
     * @return ProductSearchFilterOptionCall
     */
    public ProductSearchFilterOptionCall getProductSearchFilterOption(Long selectedCompanyId) {
        return getProductSearchFilterOption(selectedCompanyId, null);
    }

    /**
     * 产品搜索页筛选项
     * @param                selectedCompanyId 已选中的保司
     * @param                requestCall 请求对象
     * @return ProductSearchFilterOptionCall
     */
    public ProductSearchFilterOptionCall getProductSearchFilterOption(Long selectedCompanyId, ProductSearchFilterOptionCall requestCall) {
        if (requestCall == null) {
            requestCall = new ProductSearchFilterOptionCall();
        }
        requestCall.setAsyncCall(false);
        requestCall.call(selectedCompanyId, this);
        return requestCall;
    }


    /**
     * 获取产品搜索排序方式
     * @return ProductSortTypeListCall
     */
    public ProductSortTypeListCall getProductSortTypeList() {
        return getProductSortTypeList(null);
    }

    /**
     * 获取产品搜索排序方式
     * @param                requestCall 请求对象
     * @return ProductSortTypeListCall
     */
    public ProductSortTypeListCall getProductSortTypeList(ProductSortTypeListCall requestCall) {
        if (requestCall == null) {
            requestCall = new ProductSortTypeListCall();
        }
        requestCall.setAsyncCall(false);
        // There are no arguments to forward, only this instance, whose prefix and flags apply.
        requestCall.call(this);
        return requestCall;
    }



    /**
     * 获取搜索关键词
     * @param                type 搜索类型
     * @param                id 公司Id
     * @return SearchWordsCall
     */
    public SearchWordsCall getSearchWords(Integer type, Long id) {
        return getSearchWords(type, id, null);
    }

    /**
     * 获取搜索关键词
     * @param                type 搜索类型
     * @param                id 公司Id
     * @param                requestCall 请求对象
     * @return SearchWordsCall
     */
    public SearchWordsCall getSearchWords(Integer type, Long id, SearchWordsCall requestCall) {
        if (requestCall == null) {
            requestCall = new SearchWordsCall();
        }
        requestCall.setAsyncCall(false);
        // type and id are forwarded unchanged, and id is sent under the key "companyId".
        requestCall.call(type, id, this);
        return requestCall;
    }


    /**
     * 简单获取Service名称
     * @return 简单Service名称
     */
    @Override
    public String getSimpleClassName() {
        return "ISearchService";
    }

    /**
     * 根据保险类型和保险一级分类Id获取所有子分类
     * @param                insuranceType 保险类型
     * @param                classificationId 一级分类Id
     * @return SubClassificationListCall
     */
    public SubClassificationListCall getSubClassificationListByInsuranceType(Integer insuranceType, Long classificationId) {
        return getSubClassificationListByInsuranceType(insuranceType, classificationId, null);
    }

    /**
     * 根据保险类型和保险一级分类Id获取所有子分类
     * @param                insuranceType 保险类型
     * @param                classificationId 一级分类Id
     * @param                requestCall 请求对象
     * @return SubClassificationListCall
     */
    public SubClassificationListCall getSubClassificationListByInsuranceType(Integer insuranceType, Long classificationId, SubClassificationListCall requestCall) {
        if (requestCall == null) {
            requestCall = new SubClassificationListCall();
        }
        requestCall.setAsyncCall(false);
        requestCall.call(insuranceType, classificationId, this);
        return requestCall;
    }

    /**
     * 搜索建议问题接口
     * @param                keyword 搜索关键字
     * @param                pageNo 页码
     * @param                pageSize 每页条数
     * @param                tagId 建议问题所属标签
     * @return SuggestAskCall
     */
    public SuggestAskCall getSuggestAsk(String keyword, Integer pageNo, Integer pageSize, Integer tagId) {
        return getSuggestAsk(keyword, pageNo, pageSize, tagId, null);
    }

    /**
     * 搜索建议问题接口
     * @param                keyword 搜索关键字
     * @param                pageNo 页码
     * @param                pageSize 每页条数
     * @param                tagId 建议问题所属标签
     * @param                requestCall 请求对象
     * @return SuggestAskCall
     */
    public SuggestAskCall getSuggestAsk(String keyword, Integer pageNo, Integer pageSize, Integer tagId, SuggestAskCall requestCall) {
        if (requestCall == null) {
            requestCall = new SuggestAskCall();
        }
        requestCall.setAsyncCall(false);
        requestCall.call(keyword, pageNo, pageSize, tagId, this);
        return requestCall;
    }


    /**
     * 获取搜索联想词
     * @param                type 搜索类型
     * @param                keyword 搜索关键词
     * @return SuggestionWordsCall
     */
    public SuggestionWordsCall getSuggestionWords(Integer type, String keyword) {
        return getSuggestionWords(type, keyword, null);
    }

    /**
     * 获取搜索联想词
     * @param                type 搜索类型
     * @param                keyword 搜索关键词
     * @param                requestCall 请求对象
     * @return SuggestionWordsCall
     */
    public SuggestionWordsCall getSuggestionWords(Integer type, String keyword, SuggestionWordsCall requestCall) {
        if (requestCall == null) {
            requestCall = new SuggestionWordsCall();
        }
        requestCall.setAsyncCall(false);
        requestCall.call(type, keyword, this);
        return requestCall;
    }


    /**
     * 返回接口地址
     * @return 接口地址
     */
    @Override
    public String getUrlPath() {
        // Fixed path for every method. The number in it is the same one getVersion returns.
        return "search/1/";
    }


    /**
     * 返回接口前缀
     * @param                methodName 方法名称
     * @return 前缀
     */
    @Override
    public String getUrlPrefix(String methodName) {
        // A prefix set through setUrlPrefix wins for every method. Only while it is null is
        // ServerConfig asked, keyed by the method category and the interface name from getClassName.
        return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    @Override
    public int getVersion() {
        // The same version number appears in the path "search/1/". Change both together.
        return 1;
    }

    /**
     * 根据直播标题搜索直播
     * @param                keyword 搜索关键字
     * @return VideoLiveCall
     */
    public VideoLiveCall getVideoLive(String keyword) {
        return getVideoLive(keyword, null);
    }

    /**
     * 根据直播标题搜索直播
     * @param                keyword 搜索关键字
     * @param                requestCall 请求对象
     * @return VideoLiveCall
     */
    public VideoLiveCall getVideoLive(String keyword, VideoLiveCall requestCall) {
        if (requestCall == null) {
            requestCall = new VideoLiveCall();
        }
        requestCall.setAsyncCall(false);
        requestCall.call(keyword, this);
        return requestCall;
    }


    /**
     * 直播搜索
     * @param                keyword 关键字
     * @return VideoLiveV512Call
     */
    public VideoLiveV512Call getVideoLiveV512(String keyword) {
        return getVideoLiveV512(keyword, null);
    }

    /**
     * 直播搜索
     * @param                keyword 关键字
     * @param                requestCall 请求对象
     * @return VideoLiveV512Call
     */
    public VideoLiveV512Call getVideoLiveV512(String keyword, VideoLiveV512Call requestCall) {
        if (requestCall == null) {
            requestCall = new VideoLiveV512Call();
        }
        requestCall.setAsyncCall(false);
        requestCall.call(keyword, this);
        return requestCall;
    }


    /**
     * 是否加密
     * @return boolean
     */
    @Override
    public boolean isSecurity() {
        return security;
    }

    /**
     * 是否支持web socket代理调用，默认true
     * @return 是否支持
     */
    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }


    /**
     * 搜索各个Tab下的结果
     * @param                type 搜索类型
     * @param                keyword 搜索关键词
     * @param                companyId 保险公司id
     * @return SearchAllTabCall
     */
    public SearchAllTabCall searchAllTab(Integer type, String keyword, Long companyId) {
        return searchAllTab(type, keyword, companyId, null);
    }

    /**
     * 搜索各个Tab下的结果
     * @param                type 搜索类型
     * @param                keyword 搜索关键词
     * @param                companyId 保险公司id
     * @param                requestCall 请求对象
     * @return SearchAllTabCall
     */
    public SearchAllTabCall searchAllTab(Integer type, String keyword, Long companyId, SearchAllTabCall requestCall) {
        if (requestCall == null) {
            requestCall = new SearchAllTabCall();
        }
        requestCall.setAsyncCall(false);
        // The async flag is cleared before dispatch, and this instance's settings are used.
        requestCall.call(type, keyword, companyId, this);
        return requestCall;
    }


    /**
     * 设置是否加密
     * @param                security 是否加密
     * @return 当前实例
     */
    public SearchService setSecurity(boolean security) {
        // Returns this so settings can be chained before a call.
        this.security = security;
        return this;
    }

    /**
     * 设置是否支持web socket代理调用
     * @param                supportWebsocketProxy 是否支持
     * @return 当前实例
     */
    public SearchService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * 设置接口前缀
     * @param                urlPrefix 前缀
     * @return 当前实例
     */
    public SearchService setUrlPrefix(String urlPrefix){
        // Passing null restores the ServerConfig prefix lookup. The value applies to every method of
        // this instance.
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * Request for the remote method "searchAllTab". It sends type, keyword and companyId, and
     * parses the reply as a list of BXAllTabSearch.
     */
    public static class SearchAllTabCall extends RpcCallBase<List<BXAllTabSearch>> {
        /**
         * 构造方法
         */
        public SearchAllTabCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public SearchAllTabCall(RpcContextCallback context) {
            // The callback is set before the request is registered. A null context leaves the
            // request unregistered, the same as the no-argument constructor.
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 搜索接口调用
         * @param                type 搜索类型
         * @param                keyword 搜索关键词
         * @param                companyId 保险公司id
         * @return 调用结果
         */
        public boolean call(Integer type, String keyword, Long companyId) {
            // Uses a new SearchService with default settings (no prefix override, security and
            // websocket proxy true), not any instance the caller configured.
            return call(type, keyword, companyId, new SearchService());
        }

        /**
         * 搜索接口调用
         * @param                type 搜索类型
         * @param                keyword 搜索关键词
         * @param                companyId 保险公司id
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(Integer type, String keyword, Long companyId, SearchService service) {
            JSONObject root = new JSONObject();
            // Each key is put in its own try block, so a failure on one key is printed and the
            // remaining keys are still added.
            try {
                // A null type is put with a null value, not left out of the object.
                root.put("type", type == null ? null : type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("companyId", companyId == null ? null : companyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote name is "searchAllTab", the only one in this file without the "get"
            // prefix. It follows the public method name, not a pattern.
            return RpcCall.invoke(service, "searchAllTab", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  List<BXAllTabSearch> </code>
         * @return List<BXAllTabSearch>
         */
        @Override
        public List<BXAllTabSearch> getResult() {
            List<BXAllTabSearch> resultObject = null;
            try {
                // For list replies, List.class is the target and the element class goes in the
                // Class array. The raw cast is unchecked. If conversion throws, the trace is
                // printed and null is returned, so null can mean either no data or a parse
                // failure.
                resultObject = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXAllTabSearch.class}, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getVideoLiveV512". It sends only keyword and parses the reply as a list of
     * BXVideoLiveInfoInteractionInfo, while VideoLiveCall returns a single BXVideoLiveSearch.
     */
    public static class VideoLiveV512Call extends RpcCallBase<List<BXVideoLiveInfoInteractionInfo>> {
        /**
         * 构造方法
         */
        public VideoLiveV512Call() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public VideoLiveV512Call(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 直播搜索
         * @param                keyword 关键字
         * @return 调用结果
         */
        public boolean call(String keyword) {
            // Uses a new SearchService with default settings.
            return call(keyword, new SearchService());
        }

        /**
         * 直播搜索
         * @param                keyword 关键字
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(String keyword, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getVideoLiveV512", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  List<BXVideoLiveInfoInteractionInfo> </code>
         * @return List<BXVideoLiveInfoInteractionInfo>
         */
        @Override
        public List<BXVideoLiveInfoInteractionInfo> getResult() {
            List<BXVideoLiveInfoInteractionInfo> resultObject = null;
            try {
                resultObject = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveInfoInteractionInfo.class}, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getVideoLive". It sends keyword and parses the reply as one BXVideoLiveSearch.
     */
    public static class VideoLiveCall extends RpcCallBase<BXVideoLiveSearch> {
        /**
         * 构造方法
         */
        public VideoLiveCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public VideoLiveCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 根据直播标题搜索直播
         * @param                keyword 搜索关键字
         * @return 调用结果
         */
        public boolean call(String keyword) {
            return call(keyword, new SearchService());
        }

        /**
         * 根据直播标题搜索直播
         * @param                keyword 搜索关键字
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(String keyword, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getVideoLive", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  BXVideoLiveSearch </code>
         * @return BXVideoLiveSearch
         */
        @Override
        public BXVideoLiveSearch getResult() {
            BXVideoLiveSearch resultObject = null;
            try {
                // Single-object replies pass null for the element-class array. On failure, null is
                // returned after the trace is printed.
                resultObject = (BXVideoLiveSearch) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveSearch.class, null, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getSuggestionWords". It sends type and keyword and parses the reply as one
     * BXSuggestionWord.
     */
    public static class SuggestionWordsCall extends RpcCallBase<BXSuggestionWord> {
        /**
         * 构造方法
         */
        public SuggestionWordsCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public SuggestionWordsCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取搜索联想词
         * @param                type 搜索类型
         * @param                keyword 搜索关键词
         * @return 调用结果
         */
        public boolean call(Integer type, String keyword) {
            return call(type, keyword, new SearchService());
        }

        /**
         * 获取搜索联想词
         * @param                type 搜索类型
         * @param                keyword 搜索关键词
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(Integer type, String keyword, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("type", type == null ? null : type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getSuggestionWords", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  BXSuggestionWord </code>
         * @return BXSuggestionWord
         */
        @Override
        public BXSuggestionWord getResult() {
            BXSuggestionWord resultObject = null;
            try {
                resultObject = (BXSuggestionWord) ConvertUtils.jsonObjectToObject(getReturnObject(), BXSuggestionWord.class, null, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getSuggestAsk". It sends keyword, pageNo, pageSize and tagId, and parses the
     * reply as one BXPageResult.
     */
    public static class SuggestAskCall extends RpcCallBase<BXPageResult> {
        /**
         * 构造方法
         */
        public SuggestAskCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public SuggestAskCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 搜索建议问题接口
         * @param                keyword 搜索关键字
         * @param                pageNo 页码
         * @param                pageSize 每页条数
         * @param                tagId 建议问题所属标签
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNo, Integer pageSize, Integer tagId) {
            return call(keyword, pageNo, pageSize, tagId, new SearchService());
        }

        /**
         * 搜索建议问题接口
         * @param                keyword 搜索关键字
         * @param                pageNo 页码
         * @param                pageSize 每页条数
         * @param                tagId 建议问题所属标签
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNo, Integer pageSize, Integer tagId, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("pageNo", pageNo == null ? null : pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("pageSize", pageSize == null ? null : pageSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A null tagId is put with a null value, like the other optional fields.
                root.put("tagId", tagId == null ? null : tagId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getSuggestAsk", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  BXPageResult </code>
         * @return BXPageResult
         */
        @Override
        public BXPageResult getResult() {
            BXPageResult resultObject = null;
            try {
                // BXPageResult is also the reply type of AskQuestion310Call. Both parse into the
                // same untyped page object.
                resultObject = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getSubClassificationListByInsuranceType". It sends insuranceType and
     * classificationId and parses the reply as a list of BXInsureProductSubClassification.
     */
    public static class SubClassificationListCall extends RpcCallBase<List<BXInsureProductSubClassification>> {
        /**
         * 构造方法
         */
        public SubClassificationListCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public SubClassificationListCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 根据保险类型和保险一级分类Id获取所有子分类
         * @param                insuranceType 保险类型
         * @param                classificationId 一级分类Id
         * @return 调用结果
         */
        public boolean call(Integer insuranceType, Long classificationId) {
            return call(insuranceType, classificationId, new SearchService());
        }

        /**
         * 根据保险类型和保险一级分类Id获取所有子分类
         * @param                insuranceType 保险类型
         * @param                classificationId 一级分类Id
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(Integer insuranceType, Long classificationId, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("insuranceType", insuranceType == null ? null : insuranceType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("classificationId", classificationId == null ? null : classificationId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getSubClassificationListByInsuranceType", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  List<BXInsureProductSubClassification> </code>
         * @return List<BXInsureProductSubClassification>
         */
        @Override
        public List<BXInsureProductSubClassification> getResult() {
            List<BXInsureProductSubClassification> resultObject = null;
            try {
                resultObject = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProductSubClassification.class}, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getSearchWords". It sends type and the company id under "companyId", and parses
     * the reply as one BXSearchWords.
     */
    public static class SearchWordsCall extends RpcCallBase<BXSearchWords> {
        /**
         * 构造方法
         */
        public SearchWordsCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public SearchWordsCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取搜索关键词
         * @param                type 搜索类型
         * @param                id 公司Id
         * @return 调用结果
         */
        public boolean call(Integer type, Long id) {
            // Uses a new SearchService with default settings.
            return call(type, id, new SearchService());
        }

        /**
         * 获取搜索关键词
         * @param                type 搜索类型
         * @param                id 公司Id
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(Integer type, Long id, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("type", type == null ? null : type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The id parameter is sent under the key "companyId", not "id". Keep this key if
                // the parameter is renamed, because the key, not the Java name, is what goes into
                // the request body.
                root.put("companyId", id == null ? null : id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getSearchWords", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  BXSearchWords </code>
         * @return BXSearchWords
         */
        @Override
        public BXSearchWords getResult() {
            BXSearchWords resultObject = null;
            try {
                resultObject = (BXSearchWords) ConvertUtils.jsonObjectToObject(getReturnObject(), BXSearchWords.class, null, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getProductSortTypeList". It takes no arguments and parses the reply as a list
     * of BXInsureProductSortType.
     */
    public static class ProductSortTypeListCall extends RpcCallBase<List<BXInsureProductSortType>> {
        /**
         * 构造方法
         */
        public ProductSortTypeListCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public ProductSortTypeListCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取产品搜索排序方式
         * @return 调用结果
         */
        public boolean call() {
            // Uses a new SearchService with default settings.
            return call(new SearchService());
        }

        /**
         * 获取产品搜索排序方式
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(SearchService service) {
            // There are no arguments, but an empty JSON object is still passed, so the dispatcher
            // always receives a non-null body.
            JSONObject root = new JSONObject();
            return RpcCall.invoke(service, "getProductSortTypeList", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  List<BXInsureProductSortType> </code>
         * @return List<BXInsureProductSortType>
         */
        @Override
        public List<BXInsureProductSortType> getResult() {
            List<BXInsureProductSortType> resultObject = null;
            try {
                resultObject = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProductSortType.class}, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getProductSearchFilterOption". It sends selectedCompanyId and parses the reply
     * as one BXProductSearchFilterOption.
     */
    public static class ProductSearchFilterOptionCall extends RpcCallBase<BXProductSearchFilterOption> {
        /**
         * 构造方法
         */
        public ProductSearchFilterOptionCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public ProductSearchFilterOptionCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 产品搜索页筛选项
         * @param                selectedCompanyId 已选中的保司
         * @return 调用结果
         */
        public boolean call(Long selectedCompanyId) {
            return call(selectedCompanyId, new SearchService());
        }

        /**
         * 产品搜索页筛选项
         * @param                selectedCompanyId 已选中的保司
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(Long selectedCompanyId, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("selectedCompanyId", selectedCompanyId == null ? null : selectedCompanyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getProductSearchFilterOption", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  BXProductSearchFilterOption </code>
         * @return BXProductSearchFilterOption
         */
        @Override
        public BXProductSearchFilterOption getResult() {
            BXProductSearchFilterOption resultObject = null;
            try {
                resultObject = (BXProductSearchFilterOption) ConvertUtils.jsonObjectToObject(getReturnObject(), BXProductSearchFilterOption.class, null, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getProductListV512". It sends the whole reqParam as one nested object under
     * "reqParam" and parses the reply as BXInsureProductSearch, the same type ProductListCall
     * returns.
     */
    public static class ProductListV512Call extends RpcCallBase<BXInsureProductSearch> {
        /**
         * 构造方法
         */
        public ProductListV512Call() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public ProductListV512Call(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 按搜索条件搜索产品
         * @param                reqParam 搜索条件包装类
         * @return 调用结果
         */
        public boolean call(BXInsureProductReqParam reqParam) {
            // Uses a new SearchService with default settings.
            return call(reqParam, new SearchService());
        }

        /**
         * 按搜索条件搜索产品
         * @param                reqParam 搜索条件包装类
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(BXInsureProductReqParam reqParam, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                // The parameter object is converted with _getAsObject in the same confusion mode
                // that getResult later uses to parse the reply. A null reqParam is put as a null
                // value and is not converted.
                root.put("reqParam", reqParam == null ? null : reqParam._getAsObject(this.isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getProductListV512", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  BXInsureProductSearch </code>
         * @return BXInsureProductSearch
         */
        @Override
        public BXInsureProductSearch getResult() {
            BXInsureProductSearch resultObject = null;
            try {
                resultObject = (BXInsureProductSearch) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureProductSearch.class, null, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getProductList". It sends keyword, pageNum and companyId and parses the reply
     * as BXInsureProductSearch.
     */
    public static class ProductListCall extends RpcCallBase<BXInsureProductSearch> {
        /**
         * 构造方法
         */
        public ProductListCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public ProductListCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 根据关键字搜索产品
         * @param                keyword 搜索关键字
         * @param                pageNum 页码
         * @param                companyId 公司Id
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNum, Long companyId) {
            return call(keyword, pageNum, companyId, new SearchService());
        }

        /**
         * 根据关键字搜索产品
         * @param                keyword 搜索关键字
         * @param                pageNum 页码
         * @param                companyId 公司Id
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNum, Long companyId, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // This method sends "pageNum", while every other paged call in this file sends
                // "pageNo". Do not align it with the others unless the remote side changes too.
                root.put("pageNum", pageNum == null ? null : pageNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("companyId", companyId == null ? null : companyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getProductList", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  BXInsureProductSearch </code>
         * @return BXInsureProductSearch
         */
        @Override
        public BXInsureProductSearch getResult() {
            BXInsureProductSearch resultObject = null;
            try {
                // Parsed into the same type as ProductListV512Call, so callers can handle both
                // replies alike.
                resultObject = (BXInsureProductSearch) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureProductSearch.class, null, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getPlanbook420". It sends keyword and parses the reply as a list of
     * BXInsuranceType rather than plan books.
     */
    public static class Planbook420Call extends RpcCallBase<List<BXInsuranceType>> {
        /**
         * 构造方法
         */
        public Planbook420Call() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public Planbook420Call(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 根据关键字搜索计划书，按保险类型返回
         * @param                keyword 搜索关键字
         * @return 调用结果
         */
        public boolean call(String keyword) {
            return call(keyword, new SearchService());
        }

        /**
         * 根据关键字搜索计划书，按保险类型返回
         * @param                keyword 搜索关键字
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(String keyword, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getPlanbook420", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  List<BXInsuranceType> </code>
         * @return List<BXInsuranceType>
         */
        @Override
        public List<BXInsuranceType> getResult() {
            List<BXInsuranceType> resultObject = null;
            try {
                resultObject = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsuranceType.class}, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getPlanbook". It sends keyword and parses the reply as a list of
     * BXPlanbookSearch.
     */
    public static class PlanbookCall extends RpcCallBase<List<BXPlanbookSearch>> {
        /**
         * 构造方法
         */
        public PlanbookCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public PlanbookCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 根据关键字搜索计划书
         * @param                keyword 搜索关键字
         * @return 调用结果
         */
        public boolean call(String keyword) {
            return call(keyword, new SearchService());
        }

        /**
         * 根据关键字搜索计划书
         * @param                keyword 搜索关键字
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(String keyword, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getPlanbook", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  List<BXPlanbookSearch> </code>
         * @return List<BXPlanbookSearch>
         */
        @Override
        public List<BXPlanbookSearch> getResult() {
            List<BXPlanbookSearch> resultObject = null;
            try {
                resultObject = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXPlanbookSearch.class}, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getNewsListByTitle". It sends keyword, pageNo and pageSize and parses the reply
     * as a list of BXLLearningNewsInfo.
     */
    public static class NewsListByTitleCall extends RpcCallBase<List<BXLLearningNewsInfo>> {
        /**
         * 构造方法
         */
        public NewsListByTitleCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public NewsListByTitleCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 根据标题搜索新闻列表
         * @param                keyword 搜索关键字
         * @param                pageNo 页码
         * @param                pageSize 每页条数
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNo, Integer pageSize) {
            return call(keyword, pageNo, pageSize, new SearchService());
        }

        /**
         * 根据标题搜索新闻列表
         * @param                keyword 搜索关键字
         * @param                pageNo 页码
         * @param                pageSize 每页条数
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNo, Integer pageSize, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("pageNo", pageNo == null ? null : pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("pageSize", pageSize == null ? null : pageSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getNewsListByTitle", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  List<BXLLearningNewsInfo> </code>
         * @return List<BXLLearningNewsInfo>
         */
        @Override
        public List<BXLLearningNewsInfo> getResult() {
            List<BXLLearningNewsInfo> resultObject = null;
            try {
                resultObject = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXLLearningNewsInfo.class}, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getGroupResult". It sends keyword, pageNo and pageSize and parses the reply as
     * one BXGroupSearch.
     */
    public static class GroupResultCall extends RpcCallBase<BXGroupSearch> {
        /**
         * 构造方法
         */
        public GroupResultCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public GroupResultCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 分组搜索结果
         * @param                keyword 搜索关键字
         * @param                pageNo 页码
         * @param                pageSize 每页条数
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNo, Integer pageSize) {
            return call(keyword, pageNo, pageSize, new SearchService());
        }

        /**
         * 分组搜索结果
         * @param                keyword 搜索关键字
         * @param                pageNo 页码
         * @param                pageSize 每页条数
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNo, Integer pageSize, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("pageNo", pageNo == null ? null : pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("pageSize", pageSize == null ? null : pageSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getGroupResult", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  BXGroupSearch </code>
         * @return BXGroupSearch
         */
        @Override
        public BXGroupSearch getResult() {
            BXGroupSearch resultObject = null;
            try {
                resultObject = (BXGroupSearch) ConvertUtils.jsonObjectToObject(getReturnObject(), BXGroupSearch.class, null, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getExcellentCourseList". It sends keyword, pageNo and pageSize and parses the
     * reply as one BXExcellentCoursePayCourseList.
     */
    public static class ExcellentCourseListCall extends RpcCallBase<BXExcellentCoursePayCourseList> {
        /**
         * 构造方法
         */
        public ExcellentCourseListCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public ExcellentCourseListCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 精品课程列表
         * @param                keyword 搜索关键字
         * @param                pageNo 页码
         * @param                pageSize 每页条数
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNo, Integer pageSize) {
            return call(keyword, pageNo, pageSize, new SearchService());
        }

        /**
         * 精品课程列表
         * @param                keyword 搜索关键字
         * @param                pageNo 页码
         * @param                pageSize 每页条数
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNo, Integer pageSize, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("pageNo", pageNo == null ? null : pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("pageSize", pageSize == null ? null : pageSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getExcellentCourseList", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  BXExcellentCoursePayCourseList </code>
         * @return BXExcellentCoursePayCourseList
         */
        @Override
        public BXExcellentCoursePayCourseList getResult() {
            BXExcellentCoursePayCourseList resultObject = null;
            try {
                resultObject = (BXExcellentCoursePayCourseList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCourseList.class, null, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getCompanyList". It sends keyword and parses the reply as a list of BXCompany.
     */
    public static class CompanyListCall extends RpcCallBase<List<BXCompany>> {
        /**
         * 构造方法
         */
        public CompanyListCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public CompanyListCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 保险公司集合
         * @param                keyword 搜索关键字
         * @return 调用结果
         */
        public boolean call(String keyword) {
            return call(keyword, new SearchService());
        }

        /**
         * 保险公司集合
         * @param                keyword 搜索关键字
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(String keyword, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getCompanyList", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  List<BXCompany> </code>
         * @return List<BXCompany>
         */
        @Override
        public List<BXCompany> getResult() {
            List<BXCompany> resultObject = null;
            try {
                resultObject = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCompany.class}, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getCommunityUserList". It sends keyword and pageNo but no page size, and parses
     * the reply as a list of BXBigContentHostCard.
     */
    public static class CommunityUserListCall extends RpcCallBase<List<BXBigContentHostCard>> {
        /**
         * 构造方法
         */
        public CommunityUserListCall() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public CommunityUserListCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 社区用户列表
         * @param                keyword 搜索关键字
         * @param                pageNo 页码
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNo) {
            return call(keyword, pageNo, new SearchService());
        }

        /**
         * 社区用户列表
         * @param                keyword 搜索关键字
         * @param                pageNo 页码
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNo, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("pageNo", pageNo == null ? null : pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getCommunityUserList", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  List<BXBigContentHostCard> </code>
         * @return List<BXBigContentHostCard>
         */
        @Override
        public List<BXBigContentHostCard> getResult() {
            List<BXBigContentHostCard> resultObject = null;
            try {
                resultObject = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBigContentHostCard.class}, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }


    /**
     * Request for "getAskQuestion310". It sends keyword, pageNo and pageSize and parses the reply
     * as one BXPageResult.
     */
    public static class AskQuestion310Call extends RpcCallBase<BXPageResult> {
        /**
         * 构造方法
         */
        public AskQuestion310Call() {
        }

        /**
         * 构造方法，该方法仅在需要异步调用时使用
         * @param                context 异步调用回调
         */
        public AskQuestion310Call(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 问答检索接口
         * @param                keyword 搜索关键字
         * @param                pageNo 页码
         * @param                pageSize 每页条数
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNo, Integer pageSize) {
            // Uses a new SearchService with default settings, not a configured instance.
            return call(keyword, pageNo, pageSize, new SearchService());
        }

        /**
         * 问答检索接口
         * @param                keyword 搜索关键字
         * @param                pageNo 页码
         * @param                pageSize 每页条数
         * @param                service 调用的service
         * @return 调用结果
         */
        public boolean call(String keyword, Integer pageNo, Integer pageSize, SearchService service) {
            JSONObject root = new JSONObject();
            try {
                root.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("pageNo", pageNo == null ? null : pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                root.put("pageSize", pageSize == null ? null : pageSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getAskQuestion310", root, this);
        }

        /**
         * 返回搜索接口的结果,Json转换为对象 <code>  BXPageResult </code>
         * @return BXPageResult
         */
        @Override
        public BXPageResult getResult() {
            BXPageResult resultObject = null;
            try {
                // Same page type as SuggestAskCall. On a conversion failure, null is returned
                // after the trace is printed.
                resultObject = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, this.isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultObject;
        }
    }

}
