/*
 * Client stub for a remote insurance-product service. Each outer method runs one named remote
 * method with async turned off and returns its request object, whose getResult() decodes the
 * reply. The outer class supplies routing through ClientInterface: the remote class name, the path
 * "insureProduct/1/", version 1, the prefix, and the security and websocket-proxy flags. Each
 * nested RpcCallBase subclass serves one remote method. It packs arguments into a JSONObject under
 * fixed keys, calls RpcCall.invoke(service, remoteName, args, this), and later converts
 * getReturnObject() with ConvertUtils. Calls made without a service build a fresh default
 * instance, so settings reach a request only through a configured instance.
 */
package com.sollevia.bxs.service.insurance;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXSatisfactionCard;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.common.BXSuspendedWindow;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyLongInsuranceDraftPolicy;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyNavigationTab;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankV47;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.sales.BXHotRecommendProduct;
import com.sollevia.bxs.model.sales.BXHuokeActivityWrapper;
import com.sollevia.bxs.model.sales.BXInsuranceProductCategory;
import com.sollevia.bxs.model.sales.BXInsureLongTermProductClassification;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductAge;
import com.sollevia.bxs.model.sales.BXInsureProductBanner;
import com.sollevia.bxs.model.sales.BXInsureProductCarInfo;
import com.sollevia.bxs.model.sales.BXInsureProductCategory;
import com.sollevia.bxs.model.sales.BXInsureProductClassificationInfo;
import com.sollevia.bxs.model.sales.BXInsureProductCondition;
import com.sollevia.bxs.model.sales.BXInsureProductGroupInfo;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductPromotion;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.model.sales.BXInsureShow;
import com.sollevia.bxs.model.sales.BXSelledInsureProductList;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXDirectSalesStore;
import com.sollevia.bxs.model.user.BXEarnActivityBanner;
import com.sollevia.bxs.model.user.BXEarnSubBanner;
import com.sollevia.bxs.model.user.BXInsureRenewalRemind;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;

import java.util.HashMap;
import java.util.List;

public class InsureProductService implements ClientInterface {
    /**
     * Static, so one map is seen by every instance of this client. Keys are remote method names
     * and values are paths. getMethodPathMap creates it empty on first use.
     */
    private static HashMap<String, String> methodPathCache;
    /**
     * Null means getUrlPrefix asks ServerConfig on every call.
     */
    private String urlPrefix = null;
    /**
     * Read by isSecurity and changed only through setSecurity. It starts true, so the fresh
     * service that a nested call's short overload builds always reports true.
     */
    private boolean security = true;
    /**
     * Read by isSupportWebsocketProxy and changed only through setSupportWebsocketProxy. It is
     * likewise true on every fresh instance the nested calls create.
     */
    private boolean supportWebsocketProxy = true;

    /**
     * Tries are counted under getCategory(), which is null here. That is the same null category
     * getUrlPrefix hands to ServerConfig, so retry counts and prefix lookup share one key.
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * Short form. Passing null makes the long form build a new request with no callback, so
     * RpcCall does not hold it before the call.
     */
    public ActuaryRecommendProductsCall getActuaryRecommendProducts() {
        return getActuaryRecommendProducts(null);
    }

    /**
     * Every long-form method below has this shape. A supplied request is reused, for example one
     * built with a callback that registered it with RpcCall; otherwise a new one is made. Async is
     * forced off, overriding any earlier setting on the request. This instance is passed so its
     * prefix and flags apply. The same request comes back so the caller can read getResult(), here
     * a list of BXInsureProduct, or null if decoding threw.
     */
    public ActuaryRecommendProductsCall getActuaryRecommendProducts(ActuaryRecommendProductsCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ActuaryRecommendProductsCall();
        }
        // The flag has to be in place before call() reaches RpcCall.invoke, because call() invokes
        // straight away.
        rpcRequest.setAsyncCall(false);
        // The boolean that call() returns is discarded here. The caller sees the outcome only
        // through the returned request.
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the car-info request. Its reply decodes to one BXInsureProductCarInfo, not a
     * list.
     */
    public CarInfoCall getCarInfo() {
        return getCarInfo(null);
    }

    public CarInfoCall getCarInfo(CarInfoCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new CarInfoCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form. Both ids are passed as they are, and a null company or cityCode is put into the
     * arguments as null under its key.
     */
    public CarInsureBannerCall getCarInsureBanner(Long company, Long cityCode) {
        return getCarInsureBanner(company, cityCode, null);
    }

    /**
     * company and cityCode reach CarInsureBannerCall.call in that order. The reply decodes to a
     * list of BXBanner.
     */
    public CarInsureBannerCall getCarInsureBanner(Long company, Long cityCode, CarInsureBannerCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new CarInsureBannerCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(company, cityCode, this);
        return rpcRequest;
    }

    /**
     * Same two arguments as the car insure banner, but the remote name is getCarInsureSubBanner.
     */
    public CarInsureSubBannerCall getCarInsureSubBanner(Long company, Long cityCode) {
        return getCarInsureSubBanner(company, cityCode, null);
    }

    /**
     * The reply is also a list of BXBanner, so the banner and sub-banner results have the same
     * shape and differ only by remote method.
     */
    public CarInsureSubBannerCall getCarInsureSubBanner(Long company, Long cityCode, CarInsureSubBannerCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new CarInsureSubBannerCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(company, cityCode, this);
        return rpcRequest;
    }

    /**
     * Unpaged car product request with no arguments. It decodes to a plain list of
     * BXInsureProduct.
     */
    public CarProductListCall getCarProductList() {
        return getCarProductList(null);
    }

    /**
     * Unlike the paged car requests, which return one BXInsureProductList wrapper, this result is
     * a bare List.
     */
    public CarProductListCall getCarProductList(CarProductListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new CarProductListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form of the paged car request. startIndex is the only argument.
     */
    public CarProductListPagedCall getCarProductListPaged(Integer startIndex) {
        return getCarProductListPaged(startIndex, null);
    }

    /**
     * startIndex is put under the key "startIndex". A null Integer is passed on unchanged, because
     * nothing here checks or defaults it.
     */
    public CarProductListPagedCall getCarProductListPaged(Integer startIndex, CarProductListPagedCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new CarProductListPagedCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(startIndex, this);
        return rpcRequest;
    }

    /**
     * Short form of the paged request narrowed by area.
     */
    public CarProductListPagedByAreaIdCall getCarProductListPagedByAreaId(Integer startIndex, Long areaId) {
        return getCarProductListPagedByAreaId(startIndex, areaId, null);
    }

    /**
     * The arguments carry startIndex and then areaId under keys of the same names. The reply is
     * one BXInsureProductList.
     */
    public CarProductListPagedByAreaIdCall getCarProductListPagedByAreaId(Integer startIndex, Long areaId, CarProductListPagedByAreaIdCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new CarProductListPagedByAreaIdCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(startIndex, areaId, this);
        return rpcRequest;
    }

    /**
     * Null is the category for every method, because getMethodCategory ignores its argument and
     * returns this. ServerConfig therefore receives null for both retry counting and prefix
     * lookup.
     */
    @Override
    public String getCategory() {
        return null;
    }

    /**
     * Fully qualified remote interface name, whose package ends in "sales" rather than this
     * client's "insurance". When no prefix is set, getUrlPrefix hands it to ServerConfig to choose
     * one.
     */
    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.sales.IInsureProductService";
    }

    /**
     * Short form for the company list filtered by a request parameter object.
     */
    public CompanyListCall getCompanyList(BXInsureProductReqParam reqParam) {
        return getCompanyList(reqParam, null);
    }

    /**
     * CompanyListCall flattens reqParam with _getAsObject or sends null. The reply is a list of
     * BXCompany.
     */
    public CompanyListCall getCompanyList(BXInsureProductReqParam reqParam, CompanyListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new CompanyListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(reqParam, this);
        return rpcRequest;
    }

    /**
     * Short form for the description list, which takes no arguments.
     */
    public DescListCall getDescList() {
        return getDescList(null);
    }

    /**
     * The reply is a list of BXInsureProductCategory. That is a different model from the
     * BXInsuranceProductCategory elements returned by getProductCategoryList.
     */
    public DescListCall getDescList(DescListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new DescListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the direct sales store list.
     */
    public DirectSalesStoreListCall getDirectSalesStoreList() {
        return getDirectSalesStoreList(null);
    }

    /**
     * No arguments are sent. The reply decodes to a list of BXDirectSalesStore.
     */
    public DirectSalesStoreListCall getDirectSalesStoreList(DirectSalesStoreListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new DirectSalesStoreListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the earn activity banner.
     */
    public EarnActivityBannerCall getEarnActivityBanner() {
        return getEarnActivityBanner(null);
    }

    /**
     * The reply is one BXEarnActivityBanner object rather than a list.
     */
    public EarnActivityBannerCall getEarnActivityBanner(EarnActivityBannerCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new EarnActivityBannerCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the earn-money hot recommendations.
     */
    public EarnMoneyHotRecommendProductListCall getEarnMoneyHotRecommendProductList() {
        return getEarnMoneyHotRecommendProductList(null);
    }

    /**
     * The result decodes to BXInsureProduct elements. listHotRecommendProduct is a separate remote
     * method that decodes to BXHotRecommendProduct instead.
     */
    public EarnMoneyHotRecommendProductListCall getEarnMoneyHotRecommendProductList(EarnMoneyHotRecommendProductListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new EarnMoneyHotRecommendProductListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form. fromArticleDetail is a primitive boolean, so it can never be null, while
     * companyId can be.
     */
    public EarnMoneyNavigationTabCall getEarnMoneyNavigationTab(Long companyId, boolean fromArticleDetail) {
        return getEarnMoneyNavigationTab(companyId, fromArticleDetail, null);
    }

    /**
     * Both values travel to EarnMoneyNavigationTabCall.call. The boolean is boxed when it is put
     * into the arguments. The reply is a list of BXEarnMoneyNavigationTab.
     */
    public EarnMoneyNavigationTabCall getEarnMoneyNavigationTab(Long companyId, boolean fromArticleDetail, EarnMoneyNavigationTabCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new EarnMoneyNavigationTabCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(companyId, fromArticleDetail, this);
        return rpcRequest;
    }

    /**
     * Short form for the rank request, with type as its only argument.
     */
    public EarnMoneyRankV47Call getEarnMoneyRankV47(Integer type) {
        return getEarnMoneyRankV47(type, null);
    }

    /**
     * type is an Integer put under "type". The reply is a list of BXEarnMoneyRankV47.
     */
    public EarnMoneyRankV47Call getEarnMoneyRankV47(Integer type, EarnMoneyRankV47Call rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new EarnMoneyRankV47Call();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(type, this);
        return rpcRequest;
    }

    /**
     * Short form for the earn page banner.
     */
    public EarnPageBannerCall getEarnPageBanner() {
        return getEarnPageBanner(null);
    }

    /**
     * The reply is a single BXBanner. getProductPagePromotion and getMoneyBoxEntrance return lists
     * of the same model.
     */
    public EarnPageBannerCall getEarnPageBanner(EarnPageBannerCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new EarnPageBannerCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the earn page icons.
     */
    public EarnPageIconsCall getEarnPageIcons() {
        return getEarnPageIcons(null);
    }

    /**
     * The reply is a list of BXIconInfo, the same element type getProductPageIcons returns.
     */
    public EarnPageIconsCall getEarnPageIcons(EarnPageIconsCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new EarnPageIconsCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the earn sub banner.
     */
    public EarnSubBannerCall getEarnSubBanner() {
        return getEarnSubBanner(null);
    }

    /**
     * The reply decodes to one BXEarnSubBanner.
     */
    public EarnSubBannerCall getEarnSubBanner(EarnSubBannerCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new EarnSubBannerCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the fiery product list.
     */
    public FieryProductListCall getFieryProductList() {
        return getFieryProductList(null);
    }

    /**
     * No arguments are sent. The reply is a list of BXInsureProduct.
     */
    public FieryProductListCall getFieryProductList(FieryProductListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new FieryProductListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * The method name affects only the prefix lookup; the path part is the same constant for every
     * method. With setUrlPrefix("P/"), getFullUrl("getCarInfo") and getFullUrl("getProductById")
     * both return "P/insureProduct/1/".
     */
    @Override
    public String getFullUrl(String method) {
        return getUrlPrefix(method) + getUrlPath();
    }

    /**
     * Short form for the group info request.
     */
    public GroupInfoCall getGroupInfo() {
        return getGroupInfo(null);
    }

    /**
     * The reply is one BXInsureProductGroupInfo.
     */
    public GroupInfoCall getGroupInfo(GroupInfoCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new GroupInfoCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the Huoke activity request.
     */
    public HuokeActivityInfoCall getHuokeActivityInfo() {
        return getHuokeActivityInfo(null);
    }

    /**
     * The reply decodes to one BXHuokeActivityWrapper.
     */
    public HuokeActivityInfoCall getHuokeActivityInfo(HuokeActivityInfoCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new HuokeActivityInfoCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the insure banner, keyed by company and city.
     */
    public InsureBannerCall getInsureBanner(Long company, Long cityCode) {
        return getInsureBanner(company, cityCode, null);
    }

    /**
     * Same argument keys as the car insure banners, company and cityCode, but sent to
     * getInsureBanner. The reply is a list of BXBanner.
     */
    public InsureBannerCall getInsureBanner(Long company, Long cityCode, InsureBannerCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new InsureBannerCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(company, cityCode, this);
        return rpcRequest;
    }

    /**
     * Short form for the insure pop-up.
     */
    public InsurePopUpCall getInsurePopUp() {
        return getInsurePopUp(null);
    }

    /**
     * The reply is a single BXBanner, not a list.
     */
    public InsurePopUpCall getInsurePopUp(InsurePopUpCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new InsurePopUpCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form. insuranceCategory is a Long sent under a key of the same name.
     */
    public InsureProductAgeListCall getInsureProductAgeList(Long insuranceCategory) {
        return getInsureProductAgeList(insuranceCategory, null);
    }

    /**
     * The reply is a list of BXInsureProductAge.
     */
    public InsureProductAgeListCall getInsureProductAgeList(Long insuranceCategory, InsureProductAgeListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new InsureProductAgeListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(insuranceCategory, this);
        return rpcRequest;
    }

    /**
     * Short form with three arguments: a String bannerType and two Long ids.
     */
    public InsureProductBannerCall getInsureProductBanner(String bannerType, Long company, Long cityCode) {
        return getInsureProductBanner(bannerType, company, cityCode, null);
    }

    /**
     * Arguments go in the order bannerType, company, cityCode. The reply is a list of
     * BXInsureProductBanner.
     */
    public InsureProductBannerCall getInsureProductBanner(String bannerType, Long company, Long cityCode, InsureProductBannerCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new InsureProductBannerCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(bannerType, company, cityCode, this);
        return rpcRequest;
    }

    /**
     * Short form for the insure promotion.
     */
    public InsurePromotionCall getInsurePromotion() {
        return getInsurePromotion(null);
    }

    /**
     * The reply decodes to one BXPromotionBannerInfo.
     */
    public InsurePromotionCall getInsurePromotion(InsurePromotionCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new InsurePromotionCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the insure show list.
     */
    public InsureShowListCall getInsureShowList() {
        return getInsureShowList(null);
    }

    /**
     * No arguments are sent. The reply is a list of BXInsureShow.
     */
    public InsureShowListCall getInsureShowList(InsureShowListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new InsureShowListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the long insurance activity list.
     */
    public LongInsuranceActivityListCall getLongInsuranceActivityList() {
        return getLongInsuranceActivityList(null);
    }

    /**
     * The reply is a list of BXAdvertising.
     */
    public LongInsuranceActivityListCall getLongInsuranceActivityList(LongInsuranceActivityListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new LongInsuranceActivityListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the long insurance draft policy.
     */
    public LongInsuranceDraftPolicyCall getLongInsuranceDraftPolicy() {
        return getLongInsuranceDraftPolicy(null);
    }

    /**
     * The reply is one BXEarnMoneyLongInsuranceDraftPolicy.
     */
    public LongInsuranceDraftPolicyCall getLongInsuranceDraftPolicy(LongInsuranceDraftPolicyCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new LongInsuranceDraftPolicyCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the long-term page suspended window.
     */
    public LongTermPageSuspendedWindowCall getLongTermPageSuspendedWindow() {
        return getLongTermPageSuspendedWindow(null);
    }

    /**
     * The reply decodes to one BXSuspendedWindow.
     */
    public LongTermPageSuspendedWindowCall getLongTermPageSuspendedWindow(LongTermPageSuspendedWindowCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new LongTermPageSuspendedWindowCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the long-term classification list, with no arguments.
     */
    public LongTermProductClassificationListCall getLongTermProductClassificationList() {
        return getLongTermProductClassificationList(null);
    }

    /**
     * The reply is a list of BXInsureLongTermProductClassification, the same element type as the
     * V450 form that takes a companyId.
     */
    public LongTermProductClassificationListCall getLongTermProductClassificationList(LongTermProductClassificationListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new LongTermProductClassificationListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form of the classification list filtered by companyId.
     */
    public LongTermProductClassificationListV450Call getLongTermProductClassificationListV450(Long companyId) {
        return getLongTermProductClassificationListV450(companyId, null);
    }

    /**
     * companyId is put under "companyId" and may be null. It goes to remote
     * getLongTermProductClassificationListV450.
     */
    public LongTermProductClassificationListV450Call getLongTermProductClassificationListV450(Long companyId, LongTermProductClassificationListV450Call rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new LongTermProductClassificationListV450Call();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(companyId, this);
        return rpcRequest;
    }

    /**
     * Short form. Paging here uses pageNo, while the car and coupon lists page by startIndex.
     */
    public LongTermProductListCall getLongTermProductList(Long classificationId, Integer pageNo) {
        return getLongTermProductList(classificationId, pageNo, null);
    }

    /**
     * classificationId and pageNo are sent under their own names. The reply is one
     * BXInsureProductList.
     */
    public LongTermProductListCall getLongTermProductList(Long classificationId, Integer pageNo, LongTermProductListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new LongTermProductListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(classificationId, pageNo, this);
        return rpcRequest;
    }

    /**
     * Short form for the home-page long-term list, driven by a request parameter object.
     */
    public LongTermProductListForHomePageCall getLongTermProductListForHomePage(BXInsureProductReqParam reqParam) {
        return getLongTermProductListForHomePage(reqParam, null);
    }

    /**
     * The parameter object is flattened inside LongTermProductListForHomePageCall.call. The reply
     * is one BXInsureProductList.
     */
    public LongTermProductListForHomePageCall getLongTermProductListForHomePage(BXInsureProductReqParam reqParam, LongTermProductListForHomePageCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new LongTermProductListForHomePageCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(reqParam, this);
        return rpcRequest;
    }

    /**
     * The argument is ignored. Every method resolves to getCategory(), which is null here.
     */
    @Override
    public String getMethodCategory(String method) {
        return getCategory();
    }

    /**
     * The map is created on first use. The second null check inside the lock stops a thread that
     * waited on this instance's lock from replacing a map already built.
     */
    @Override
    public String getMethodPathMap(String method) {
        if (methodPathCache == null) {
            synchronized (this) {
                if (methodPathCache == null) {
                    methodPathCache = new HashMap();
                }
            }
        }
        // Falls back to the method name itself when no path is mapped
        String pathMap = (String) methodPathCache.get(method);
        // With an empty map, getMethodPathMap("getCarInfo") returns "getCarInfo". A mapped value
        // would replace the name.
        return pathMap != null ? pathMap : method;
    }

    /**
     * Short form for the money box entrance.
     */
    public MoneyBoxEntranceCall getMoneyBoxEntrance() {
        return getMoneyBoxEntrance(null);
    }

    /**
     * The reply is a list of BXBanner.
     */
    public MoneyBoxEntranceCall getMoneyBoxEntrance(MoneyBoxEntranceCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new MoneyBoxEntranceCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for new product recommendations by companyId.
     */
    public NewProductRecommendListCall getNewProductRecommendList(Long companyId) {
        return getNewProductRecommendList(companyId, null);
    }

    /**
     * companyId is sent under "companyId". The reply is a list of BXInsureProduct.
     */
    public NewProductRecommendListCall getNewProductRecommendList(Long companyId, NewProductRecommendListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new NewProductRecommendListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(companyId, this);
        return rpcRequest;
    }

    /**
     * Short form. productId is a Long here, while shareProduct takes its productId as a String.
     */
    public ProductByIdCall getProductById(Long productId) {
        return getProductById(productId, null);
    }

    /**
     * The reply is one BXInsureProduct, not a list.
     */
    public ProductByIdCall getProductById(Long productId, ProductByIdCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ProductByIdCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(productId, this);
        return rpcRequest;
    }

    /**
     * Short form for the product category list.
     */
    public ProductCategoryListCall getProductCategoryList() {
        return getProductCategoryList(null);
    }

    /**
     * The reply is a list of BXInsuranceProductCategory.
     */
    public ProductCategoryListCall getProductCategoryList(ProductCategoryListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ProductCategoryListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the classification info filtered by a request parameter object.
     */
    public ProductClassificationListCall getProductClassificationList(BXInsureProductReqParam reqParam) {
        return getProductClassificationList(reqParam, null);
    }

    /**
     * The reply is one BXInsureProductClassificationInfo, not a list.
     */
    public ProductClassificationListCall getProductClassificationList(BXInsureProductReqParam reqParam, ProductClassificationListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ProductClassificationListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(reqParam, this);
        return rpcRequest;
    }

    /**
     * Short form. No user id is passed from this side, and the arguments sent are empty.
     */
    public ProductIdsByUserIdCall getProductIdsByUserId() {
        return getProductIdsByUserId(null);
    }

    /**
     * The reply decodes to one BXSelledInsureProductList.
     */
    public ProductIdsByUserIdCall getProductIdsByUserId(ProductIdsByUserIdCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ProductIdsByUserIdCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the product list.
     */
    public ProductListCall getProductList() {
        return getProductList(null);
    }

    /**
     * The reply is a List whose elements are themselves BXInsureProductList objects.
     */
    public ProductListCall getProductList(ProductListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ProductListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the product list filtered by a request parameter object.
     */
    public ProductListByConditionCall getProductListByCondition(BXInsureProductReqParam reqParam) {
        return getProductListByCondition(reqParam, null);
    }

    /**
     * reqParam is flattened in ProductListByConditionCall.call. The reply is one
     * BXInsureProductList.
     */
    public ProductListByConditionCall getProductListByCondition(BXInsureProductReqParam reqParam, ProductListByConditionCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ProductListByConditionCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(reqParam, this);
        return rpcRequest;
    }

    /**
     * Short form. couponId is sent first and startIndex second.
     */
    public ProductListByCouponIdCall getProductListByCouponId(Long couponId, Integer startIndex) {
        return getProductListByCouponId(couponId, startIndex, null);
    }

    /**
     * Both values are put under keys of the same names. The reply is one BXInsureProductList.
     */
    public ProductListByCouponIdCall getProductListByCouponId(Long couponId, Integer startIndex, ProductListByCouponIdCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ProductListByCouponIdCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(couponId, startIndex, this);
        return rpcRequest;
    }

    /**
     * Short form for the product page banner.
     */
    public ProductPageBannerCall getProductPageBanner() {
        return getProductPageBanner(null);
    }

    /**
     * The reply is one BXBanner.
     */
    public ProductPageBannerCall getProductPageBanner(ProductPageBannerCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ProductPageBannerCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the product page icons.
     */
    public ProductPageIconsCall getProductPageIcons() {
        return getProductPageIcons(null);
    }

    /**
     * The reply is a list of BXIconInfo.
     */
    public ProductPageIconsCall getProductPageIcons(ProductPageIconsCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ProductPageIconsCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the product page promotion.
     */
    public ProductPagePromotionCall getProductPagePromotion() {
        return getProductPagePromotion(null);
    }

    /**
     * The reply is a list of BXBanner, not a promotion model.
     */
    public ProductPagePromotionCall getProductPagePromotion(ProductPagePromotionCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ProductPagePromotionCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the ProductPro request.
     */
    public ProductProCall getProductPro() {
        return getProductPro(null);
    }

    /**
     * The reply decodes to one BXInsureProductPromotion.
     */
    public ProductProCall getProductPro(ProductProCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ProductProCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the renewal reminder. No user id is sent from this side.
     */
    public RenewalRemindByUserIdCall getRenewalRemindByUserId() {
        return getRenewalRemindByUserId(null);
    }

    /**
     * The reply decodes to one BXInsureRenewalRemind.
     */
    public RenewalRemindByUserIdCall getRenewalRemindByUserId(RenewalRemindByUserIdCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new RenewalRemindByUserIdCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form for the satisfaction card.
     */
    public SatisfactionCardCall getSatisfactionCard() {
        return getSatisfactionCard(null);
    }

    /**
     * The reply decodes to one BXSatisfactionCard.
     */
    public SatisfactionCardCall getSatisfactionCard(SatisfactionCardCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new SatisfactionCardCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * The same name as getClassName returns, without its package.
     */
    @Override
    public String getSimpleClassName() {
        return "IInsureProductService";
    }

    /**
     * Short form for sub-classifications by classificationId.
     */
    public SubClassificationByClassificationIdCall getSubClassificationByClassificationId(Long classificationId) {
        return getSubClassificationByClassificationId(classificationId, null);
    }

    /**
     * classificationId is sent under its own name. The reply is a list of
     * BXInsureProductSubClassification.
     */
    public SubClassificationByClassificationIdCall getSubClassificationByClassificationId(Long classificationId, SubClassificationByClassificationIdCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new SubClassificationByClassificationIdCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(classificationId, this);
        return rpcRequest;
    }

    /**
     * One fixed path for every remote method in this client. getFullUrl appends it after the
     * prefix.
     */
    @Override
    public String getUrlPath() {
        return "insureProduct/1/";
    }

    /**
     * A prefix set through setUrlPrefix wins for every method. Otherwise ServerConfig is asked on
     * every call, with the null category and the remote class name, so nothing is cached in this
     * object.
     */
    @Override
    public String getUrlPrefix(String method) {
        if (this.urlPrefix != null) {
            return this.urlPrefix;
        }
        return ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
    }

    /**
     * A constant 1 that ClientInterface callers read. Nothing in this class varies it by method.
     */
    @Override
    public int getVersion() {
        return 1;
    }

    /**
     * Short form for the Weiyi broker classification list.
     */
    public WeiyiBrokerClassificationListCall getWeiyiBrokerClassificationList() {
        return getWeiyiBrokerClassificationList(null);
    }

    /**
     * The reply is a list of BXEarnMoneyNavigationTab, the same element type
     * getEarnMoneyNavigationTab returns.
     */
    public WeiyiBrokerClassificationListCall getWeiyiBrokerClassificationList(WeiyiBrokerClassificationListCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new WeiyiBrokerClassificationListCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Returns the flag set by setSecurity, which is true unless changed on this instance.
     */
    @Override
    public boolean isSecurity() {
        return this.security;
    }

    /**
     * Returns the flag set by setSupportWebsocketProxy, which is true unless changed on this
     * instance.
     */
    @Override
    public boolean isSupportWebsocketProxy() {
        return this.supportWebsocketProxy;
    }

    /**
     * Short form. The remote name is listCompanyCondition, with no "get" prefix.
     */
    public ListCompanyConditionCall listCompanyCondition(String type) {
        return listCompanyCondition(type, null);
    }

    /**
     * type is a String sent under "type". The reply is a list of BXCompany, like getCompanyList.
     */
    public ListCompanyConditionCall listCompanyCondition(String type, ListCompanyConditionCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ListCompanyConditionCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(type, this);
        return rpcRequest;
    }

    /**
     * Short form for the hot recommend list, with no arguments.
     */
    public ListHotRecommendProductCall listHotRecommendProduct() {
        return listHotRecommendProduct(null);
    }

    /**
     * The reply is a list of BXHotRecommendProduct.
     */
    public ListHotRecommendProductCall listHotRecommendProduct(ListHotRecommendProductCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ListHotRecommendProductCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Short form. tabId is sent as the only argument.
     */
    public ListPlanbookByUserCall listPlanbookByUser(Long tabId) {
        return listPlanbookByUser(tabId, null);
    }

    /**
     * The reply is a list of BXInsuranceType.
     */
    public ListPlanbookByUserCall listPlanbookByUser(Long tabId, ListPlanbookByUserCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ListPlanbookByUserCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(tabId, this);
        return rpcRequest;
    }

    /**
     * Short form for products by companyId.
     */
    public ListProductByCompanyIdCall listProductByCompanyId(Long companyId) {
        return listProductByCompanyId(companyId, null);
    }

    /**
     * companyId is a Long here. The reply is a list of BXInsureProduct.
     */
    public ListProductByCompanyIdCall listProductByCompanyId(Long companyId, ListProductByCompanyIdCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ListProductByCompanyIdCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(companyId, this);
        return rpcRequest;
    }

    /**
     * Short form. All three arguments are Strings, including companyId.
     */
    public ListProductByCustomerCall listProductByCustomer(String companyId, String type, String conditionId) {
        return listProductByCustomer(companyId, type, conditionId, null);
    }

    /**
     * Arguments go in the order companyId, type, conditionId. The reply is a list of
     * BXInsureProduct.
     */
    public ListProductByCustomerCall listProductByCustomer(String companyId, String type, String conditionId, ListProductByCustomerCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ListProductByCustomerCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(companyId, type, conditionId, this);
        return rpcRequest;
    }

    /**
     * Short form for product conditions by type.
     */
    public ListProductConditionCall listProductCondition(String type) {
        return listProductCondition(type, null);
    }

    /**
     * The reply is a list of BXInsureProductCondition.
     */
    public ListProductConditionCall listProductCondition(String type, ListProductConditionCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ListProductConditionCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(type, this);
        return rpcRequest;
    }

    /**
     * Returns this so settings can be chained. The flag affects only later requests sent through
     * this instance.
     */
    public InsureProductService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    /**
     * Chainable like setSecurity. A nested call made without a service never sees this value.
     */
    public InsureProductService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * Passing null brings back the ServerConfig lookup in getUrlPrefix.
     */
    public InsureProductService setUrlPrefix(String prefix) {
        this.urlPrefix = prefix;
        return this;
    }

    /**
     * Short form. productId is a String here.
     */
    public ShareProductCall shareProduct(String productId) {
        return shareProduct(productId, null);
    }

    /**
     * The remote name is shareProduct. The reply is one BXShareInfo.
     */
    public ShareProductCall shareProduct(String productId, ShareProductCall rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ShareProductCall();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(productId, this);
        return rpcRequest;
    }

    /**
     * Request object for remote shareProduct. It holds the callback and the reply read through the
     * inherited getReturnObject(), and decodes that reply to BXShareInfo. Every nested class below
     * repeats this layout with its own remote name, argument keys and result type.
     */
    public static class ShareProductCall extends RpcCallBase<BXShareInfo> {
        /**
         * A non-null callback registers the request with RpcCall as soon as it is built. A null
         * callback leaves it unregistered, the same as the no-argument constructor.
         */
        public ShareProductCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * No callback and no registration. The outer service's methods use this constructor when
         * they are given no request.
         */
        public ShareProductCall() {
        }

        public boolean call(String productId) {
            // Builds a fresh service with defaults: security and websocket proxy on, and the
            // prefix taken from ServerConfig. Settings made on any other instance do not reach this
            // request.
            return call(productId, new InsureProductService());
        }

        public boolean call(String productId, InsureProductService _service) {
            // A new JSONObject is built on each call, so calling twice on one request never
            // carries keys over from the earlier call.
            JSONObject args = new JSONObject();
            // Each put has its own try. If one throws, the stack trace is printed and the request
            // is still sent, just without that key.
            try {
                args.put("productId", productId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns RpcCall's boolean for the call. The reply itself is read later through
            // getResult().
            return RpcCall.invoke(_service, "shareProduct", args, this);
        }

        /**
         * The stored reply is decoded on each call rather than cached. The null class array means
         * one object rather than a list. 0 and isConfusionMode() go to ConvertUtils unchanged. Any
         * exception is printed and turned into a null result.
         */
        @Override
        public BXShareInfo getResult() {
            BXShareInfo result = null;
            try {
                result = (BXShareInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXShareInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Sends remote listProductCondition with the single key "type". The one-element class array
     * tells ConvertUtils to build the List's elements as BXInsureProductCondition.
     */
    public static class ListProductConditionCall extends RpcCallBase<List<BXInsureProductCondition>> {
        /**
         * Registration happens here, before call() supplies any arguments, so RpcCall holds the
         * request from construction onward.
         */
        public ListProductConditionCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ListProductConditionCall() {
        }

        public boolean call(String type) {
            return call(type, new InsureProductService());
        }

        public boolean call(String type, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("type", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "listProductCondition", args, this);
        }

        /**
         * The raw List from ConvertUtils is returned under the generic type without a per-element
         * check.
         */
        @Override
        public List<BXInsureProductCondition> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProductCondition.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Sends remote listProductByCustomer with three String keys. The reply is a list of
     * BXInsureProduct. companyId is a String here, while ListProductByCompanyIdCall sends it as a
     * Long.
     */
    public static class ListProductByCustomerCall extends RpcCallBase<List<BXInsureProduct>> {
        public ListProductByCustomerCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ListProductByCustomerCall() {
        }

        public boolean call(String companyId, String type, String conditionId) {
            return call(companyId, type, conditionId, new InsureProductService());
        }

        /**
         * With companyId "12", type "a" and conditionId null, the arguments hold "12" under
         * companyId, "a" under type, and conditionId put with null.
         */
        public boolean call(String companyId, String type, String conditionId, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("companyId", companyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("type", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("conditionId", conditionId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "listProductByCustomer", args, this);
        }

        @Override
        public List<BXInsureProduct> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Sends remote listProductByCompanyId with a Long "companyId". The result elements are
     * BXInsureProduct.
     */
    public static class ListProductByCompanyIdCall extends RpcCallBase<List<BXInsureProduct>> {
        public ListProductByCompanyIdCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ListProductByCompanyIdCall() {
        }

        public boolean call(Long companyId) {
            return call(companyId, new InsureProductService());
        }

        /**
         * The id is put as a boxed Long. Converting it to the remote's expected type is left to
         * RpcCall and the server.
         */
        public boolean call(Long companyId, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("companyId", companyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "listProductByCompanyId", args, this);
        }

        @Override
        public List<BXInsureProduct> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Sends remote listPlanbookByUser with "tabId". The elements decode as BXInsuranceType.
     */
    public static class ListPlanbookByUserCall extends RpcCallBase<List<BXInsuranceType>> {
        public ListPlanbookByUserCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ListPlanbookByUserCall() {
        }

        public boolean call(Long tabId) {
            return call(tabId, new InsureProductService());
        }

        /**
         * Only the tab id is sent. No user value is added to the arguments here.
         */
        public boolean call(Long tabId, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("tabId", tabId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "listPlanbookByUser", args, this);
        }

        @Override
        public List<BXInsuranceType> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsuranceType.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote listHotRecommendProduct takes no arguments, so an empty JSONObject is sent. The
     * elements decode as BXHotRecommendProduct.
     */
    public static class ListHotRecommendProductCall extends RpcCallBase<List<BXHotRecommendProduct>> {
        public ListHotRecommendProductCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ListHotRecommendProductCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        /**
         * An empty argument object is passed inline. No put can fail here, so no try blocks are
         * needed.
         */
        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "listHotRecommendProduct", new JSONObject(), this);
        }

        @Override
        public List<BXHotRecommendProduct> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXHotRecommendProduct.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote listCompanyCondition with a String "type". Its elements are BXCompany, the same as
     * CompanyListCall.
     */
    public static class ListCompanyConditionCall extends RpcCallBase<List<BXCompany>> {
        public ListCompanyConditionCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ListCompanyConditionCall() {
        }

        public boolean call(String type) {
            return call(type, new InsureProductService());
        }

        public boolean call(String type, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("type", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "listCompanyCondition", args, this);
        }

        @Override
        public List<BXCompany> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCompany.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getWeiyiBrokerClassificationList with empty arguments. Its elements decode as
     * BXEarnMoneyNavigationTab.
     */
    public static class WeiyiBrokerClassificationListCall extends RpcCallBase<List<BXEarnMoneyNavigationTab>> {
        public WeiyiBrokerClassificationListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public WeiyiBrokerClassificationListCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getWeiyiBrokerClassificationList", new JSONObject(), this);
        }

        @Override
        public List<BXEarnMoneyNavigationTab> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXEarnMoneyNavigationTab.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getSubClassificationByClassificationId with a Long "classificationId". Its elements
     * are BXInsureProductSubClassification.
     */
    public static class SubClassificationByClassificationIdCall extends RpcCallBase<List<BXInsureProductSubClassification>> {
        public SubClassificationByClassificationIdCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public SubClassificationByClassificationIdCall() {
        }

        public boolean call(Long classificationId) {
            return call(classificationId, new InsureProductService());
        }

        public boolean call(Long classificationId, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("classificationId", classificationId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getSubClassificationByClassificationId", args, this);
        }

        @Override
        public List<BXInsureProductSubClassification> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProductSubClassification.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getSatisfactionCard with empty arguments. The reply is a single BXSatisfactionCard,
     * so getResult passes a null class array.
     */
    public static class SatisfactionCardCall extends RpcCallBase<BXSatisfactionCard> {
        public SatisfactionCardCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public SatisfactionCardCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getSatisfactionCard", new JSONObject(), this);
        }

        @Override
        public BXSatisfactionCard getResult() {
            BXSatisfactionCard result = null;
            try {
                result = (BXSatisfactionCard) ConvertUtils.jsonObjectToObject(getReturnObject(), BXSatisfactionCard.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getRenewalRemindByUserId with empty arguments. The reply is one
     * BXInsureRenewalRemind.
     */
    public static class RenewalRemindByUserIdCall extends RpcCallBase<BXInsureRenewalRemind> {
        public RenewalRemindByUserIdCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public RenewalRemindByUserIdCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getRenewalRemindByUserId", new JSONObject(), this);
        }

        @Override
        public BXInsureRenewalRemind getResult() {
            BXInsureRenewalRemind result = null;
            try {
                result = (BXInsureRenewalRemind) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureRenewalRemind.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getProductPro with empty arguments. The reply decodes to one
     * BXInsureProductPromotion.
     */
    public static class ProductProCall extends RpcCallBase<BXInsureProductPromotion> {
        public ProductProCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ProductProCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getProductPro", new JSONObject(), this);
        }

        @Override
        public BXInsureProductPromotion getResult() {
            BXInsureProductPromotion result = null;
            try {
                result = (BXInsureProductPromotion) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureProductPromotion.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getProductPagePromotion with empty arguments. The reply is a list of BXBanner.
     */
    public static class ProductPagePromotionCall extends RpcCallBase<List<BXBanner>> {
        public ProductPagePromotionCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ProductPagePromotionCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getProductPagePromotion", new JSONObject(), this);
        }

        @Override
        public List<BXBanner> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getProductPageIcons with empty arguments. The reply is a list of BXIconInfo.
     */
    public static class ProductPageIconsCall extends RpcCallBase<List<BXIconInfo>> {
        public ProductPageIconsCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ProductPageIconsCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getProductPageIcons", new JSONObject(), this);
        }

        @Override
        public List<BXIconInfo> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXIconInfo.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getProductPageBanner with empty arguments. The reply is one BXBanner.
     */
    public static class ProductPageBannerCall extends RpcCallBase<BXBanner> {
        public ProductPageBannerCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ProductPageBannerCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getProductPageBanner", new JSONObject(), this);
        }

        @Override
        public BXBanner getResult() {
            BXBanner result = null;
            try {
                result = (BXBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getProductListByCouponId with keys "couponId" and "startIndex". The reply is one
     * BXInsureProductList.
     */
    public static class ProductListByCouponIdCall extends RpcCallBase<BXInsureProductList> {
        public ProductListByCouponIdCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ProductListByCouponIdCall() {
        }

        public boolean call(Long couponId, Integer startIndex) {
            return call(couponId, startIndex, new InsureProductService());
        }

        /**
         * couponId goes in before startIndex. Each key is put independently, so a failure on one
         * still lets the other be sent.
         */
        public boolean call(Long couponId, Integer startIndex, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("couponId", couponId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("startIndex", startIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getProductListByCouponId", args, this);
        }

        @Override
        public BXInsureProductList getResult() {
            BXInsureProductList result = null;
            try {
                result = (BXInsureProductList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureProductList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getProductListByCondition with one "reqParam" entry. The reply is one
     * BXInsureProductList.
     */
    public static class ProductListByConditionCall extends RpcCallBase<BXInsureProductList> {
        public ProductListByConditionCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ProductListByConditionCall() {
        }

        public boolean call(BXInsureProductReqParam reqParam) {
            return call(reqParam, new InsureProductService());
        }

        public boolean call(BXInsureProductReqParam reqParam, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                // A null reqParam is put as null. Otherwise _getAsObject(isConfusionMode())
                // converts it, using the same mode that getResult later passes to ConvertUtils.
                args.put("reqParam", reqParam == null ? null : reqParam._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getProductListByCondition", args, this);
        }

        @Override
        public BXInsureProductList getResult() {
            BXInsureProductList result = null;
            try {
                result = (BXInsureProductList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureProductList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getProductList with empty arguments. The reply is a List whose elements are
     * BXInsureProductList.
     */
    public static class ProductListCall extends RpcCallBase<List<BXInsureProductList>> {
        public ProductListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ProductListCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getProductList", new JSONObject(), this);
        }

        @Override
        public List<BXInsureProductList> getResult() {
            List resultList = null;
            try {
                // The class array names BXInsureProductList as the element type, so each element
                // becomes a wrapper object rather than a product.
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProductList.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getProductIdsByUserId with empty arguments. The reply is one
     * BXSelledInsureProductList.
     */
    public static class ProductIdsByUserIdCall extends RpcCallBase<BXSelledInsureProductList> {
        public ProductIdsByUserIdCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ProductIdsByUserIdCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getProductIdsByUserId", new JSONObject(), this);
        }

        @Override
        public BXSelledInsureProductList getResult() {
            BXSelledInsureProductList result = null;
            try {
                result = (BXSelledInsureProductList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXSelledInsureProductList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getProductClassificationList with one "reqParam" entry. The reply is one
     * BXInsureProductClassificationInfo.
     */
    public static class ProductClassificationListCall extends RpcCallBase<BXInsureProductClassificationInfo> {
        public ProductClassificationListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ProductClassificationListCall() {
        }

        public boolean call(BXInsureProductReqParam reqParam) {
            return call(reqParam, new InsureProductService());
        }

        public boolean call(BXInsureProductReqParam reqParam, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                // Same conversion as the other reqParam requests: null stays null, otherwise
                // _getAsObject with the current confusion mode.
                args.put("reqParam", reqParam == null ? null : reqParam._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getProductClassificationList", args, this);
        }

        @Override
        public BXInsureProductClassificationInfo getResult() {
            BXInsureProductClassificationInfo result = null;
            try {
                result = (BXInsureProductClassificationInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureProductClassificationInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getProductCategoryList with empty arguments. Its elements are
     * BXInsuranceProductCategory.
     */
    public static class ProductCategoryListCall extends RpcCallBase<List<BXInsuranceProductCategory>> {
        public ProductCategoryListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ProductCategoryListCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getProductCategoryList", new JSONObject(), this);
        }

        @Override
        public List<BXInsuranceProductCategory> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsuranceProductCategory.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getProductById with a Long "productId". The reply is one BXInsureProduct, so no
     * element class is given.
     */
    public static class ProductByIdCall extends RpcCallBase<BXInsureProduct> {
        public ProductByIdCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ProductByIdCall() {
        }

        public boolean call(Long productId) {
            return call(productId, new InsureProductService());
        }

        public boolean call(Long productId, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("productId", productId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getProductById", args, this);
        }

        @Override
        public BXInsureProduct getResult() {
            BXInsureProduct result = null;
            try {
                result = (BXInsureProduct) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureProduct.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getNewProductRecommendList with a Long "companyId". Its elements are BXInsureProduct.
     */
    public static class NewProductRecommendListCall extends RpcCallBase<List<BXInsureProduct>> {
        public NewProductRecommendListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public NewProductRecommendListCall() {
        }

        public boolean call(Long companyId) {
            return call(companyId, new InsureProductService());
        }

        public boolean call(Long companyId, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("companyId", companyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getNewProductRecommendList", args, this);
        }

        @Override
        public List<BXInsureProduct> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getMoneyBoxEntrance with empty arguments. The reply is a list of BXBanner.
     */
    public static class MoneyBoxEntranceCall extends RpcCallBase<List<BXBanner>> {
        public MoneyBoxEntranceCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public MoneyBoxEntranceCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getMoneyBoxEntrance", new JSONObject(), this);
        }

        @Override
        public List<BXBanner> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getLongTermProductListForHomePage with one "reqParam" entry. The reply is one
     * BXInsureProductList.
     */
    public static class LongTermProductListForHomePageCall extends RpcCallBase<BXInsureProductList> {
        public LongTermProductListForHomePageCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public LongTermProductListForHomePageCall() {
        }

        public boolean call(BXInsureProductReqParam reqParam) {
            return call(reqParam, new InsureProductService());
        }

        public boolean call(BXInsureProductReqParam reqParam, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                // Null reqParam is sent as null. Otherwise it is converted with the same confusion
                // mode that getResult later uses to decode.
                args.put("reqParam", reqParam == null ? null : reqParam._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getLongTermProductListForHomePage", args, this);
        }

        @Override
        public BXInsureProductList getResult() {
            BXInsureProductList result = null;
            try {
                result = (BXInsureProductList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureProductList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getLongTermProductList with "classificationId" and "pageNo". The reply is one
     * BXInsureProductList.
     */
    public static class LongTermProductListCall extends RpcCallBase<BXInsureProductList> {
        public LongTermProductListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public LongTermProductListCall() {
        }

        public boolean call(Long classificationId, Integer pageNo) {
            return call(classificationId, pageNo, new InsureProductService());
        }

        /**
         * With classificationId 5 and pageNo 2, the arguments hold 5 under classificationId and 2
         * under pageNo. Neither value is range-checked here.
         */
        public boolean call(Long classificationId, Integer pageNo, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("classificationId", classificationId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("pageNo", pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getLongTermProductList", args, this);
        }

        @Override
        public BXInsureProductList getResult() {
            BXInsureProductList result = null;
            try {
                result = (BXInsureProductList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureProductList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getLongTermProductClassificationListV450 with a Long "companyId". Its elements are
     * BXInsureLongTermProductClassification.
     */
    public static class LongTermProductClassificationListV450Call extends RpcCallBase<List<BXInsureLongTermProductClassification>> {
        public LongTermProductClassificationListV450Call(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public LongTermProductClassificationListV450Call() {
        }

        public boolean call(Long companyId) {
            return call(companyId, new InsureProductService());
        }

        public boolean call(Long companyId, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("companyId", companyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getLongTermProductClassificationListV450", args, this);
        }

        @Override
        public List<BXInsureLongTermProductClassification> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureLongTermProductClassification.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getLongTermProductClassificationList with empty arguments. It has the same element
     * type as the V450 request.
     */
    public static class LongTermProductClassificationListCall extends RpcCallBase<List<BXInsureLongTermProductClassification>> {
        public LongTermProductClassificationListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public LongTermProductClassificationListCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getLongTermProductClassificationList", new JSONObject(), this);
        }

        @Override
        public List<BXInsureLongTermProductClassification> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureLongTermProductClassification.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getLongTermPageSuspendedWindow with empty arguments. The reply is one
     * BXSuspendedWindow.
     */
    public static class LongTermPageSuspendedWindowCall extends RpcCallBase<BXSuspendedWindow> {
        public LongTermPageSuspendedWindowCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public LongTermPageSuspendedWindowCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getLongTermPageSuspendedWindow", new JSONObject(), this);
        }

        @Override
        public BXSuspendedWindow getResult() {
            BXSuspendedWindow result = null;
            try {
                result = (BXSuspendedWindow) ConvertUtils.jsonObjectToObject(getReturnObject(), BXSuspendedWindow.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getLongInsuranceDraftPolicy with empty arguments. The reply is one
     * BXEarnMoneyLongInsuranceDraftPolicy.
     */
    public static class LongInsuranceDraftPolicyCall extends RpcCallBase<BXEarnMoneyLongInsuranceDraftPolicy> {
        public LongInsuranceDraftPolicyCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public LongInsuranceDraftPolicyCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getLongInsuranceDraftPolicy", new JSONObject(), this);
        }

        @Override
        public BXEarnMoneyLongInsuranceDraftPolicy getResult() {
            BXEarnMoneyLongInsuranceDraftPolicy result = null;
            try {
                result = (BXEarnMoneyLongInsuranceDraftPolicy) ConvertUtils.jsonObjectToObject(getReturnObject(), BXEarnMoneyLongInsuranceDraftPolicy.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getLongInsuranceActivityList with empty arguments. Its elements are BXAdvertising.
     */
    public static class LongInsuranceActivityListCall extends RpcCallBase<List<BXAdvertising>> {
        public LongInsuranceActivityListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public LongInsuranceActivityListCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getLongInsuranceActivityList", new JSONObject(), this);
        }

        @Override
        public List<BXAdvertising> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXAdvertising.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getInsureShowList with empty arguments. Its elements are BXInsureShow.
     */
    public static class InsureShowListCall extends RpcCallBase<List<BXInsureShow>> {
        public InsureShowListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public InsureShowListCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getInsureShowList", new JSONObject(), this);
        }

        @Override
        public List<BXInsureShow> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureShow.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getInsurePromotion with empty arguments. The reply is one BXPromotionBannerInfo.
     */
    public static class InsurePromotionCall extends RpcCallBase<BXPromotionBannerInfo> {
        public InsurePromotionCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public InsurePromotionCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getInsurePromotion", new JSONObject(), this);
        }

        @Override
        public BXPromotionBannerInfo getResult() {
            BXPromotionBannerInfo result = null;
            try {
                result = (BXPromotionBannerInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPromotionBannerInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getInsureProductBanner with keys "bannerType", "company" and "cityCode". Its elements
     * are BXInsureProductBanner.
     */
    public static class InsureProductBannerCall extends RpcCallBase<List<BXInsureProductBanner>> {
        public InsureProductBannerCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public InsureProductBannerCall() {
        }

        public boolean call(String bannerType, Long company, Long cityCode) {
            return call(bannerType, company, cityCode, new InsureProductService());
        }

        /**
         * bannerType is a String and both ids are Longs. Each is put under its own key, in
         * argument order, with its own try.
         */
        public boolean call(String bannerType, Long company, Long cityCode, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("bannerType", bannerType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("company", company);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("cityCode", cityCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getInsureProductBanner", args, this);
        }

        @Override
        public List<BXInsureProductBanner> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProductBanner.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getInsureProductAgeList with a Long "insuranceCategory". Its elements are
     * BXInsureProductAge.
     */
    public static class InsureProductAgeListCall extends RpcCallBase<List<BXInsureProductAge>> {
        public InsureProductAgeListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public InsureProductAgeListCall() {
        }

        public boolean call(Long insuranceCategory) {
            return call(insuranceCategory, new InsureProductService());
        }

        public boolean call(Long insuranceCategory, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("insuranceCategory", insuranceCategory);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getInsureProductAgeList", args, this);
        }

        @Override
        public List<BXInsureProductAge> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProductAge.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getInsurePopUp with empty arguments. The reply is one BXBanner.
     */
    public static class InsurePopUpCall extends RpcCallBase<BXBanner> {
        public InsurePopUpCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public InsurePopUpCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getInsurePopUp", new JSONObject(), this);
        }

        @Override
        public BXBanner getResult() {
            BXBanner result = null;
            try {
                result = (BXBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getInsureBanner with "company" and "cityCode". The reply is a list of BXBanner.
     */
    public static class InsureBannerCall extends RpcCallBase<List<BXBanner>> {
        public InsureBannerCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public InsureBannerCall() {
        }

        public boolean call(Long company, Long cityCode) {
            return call(company, cityCode, new InsureProductService());
        }

        /**
         * With company 3 and cityCode null, the arguments hold 3 under company and cityCode put
         * with null, and the request is still sent.
         */
        public boolean call(Long company, Long cityCode, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("company", company);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("cityCode", cityCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getInsureBanner", args, this);
        }

        @Override
        public List<BXBanner> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getHuokeActivityInfo with empty arguments. The reply is one BXHuokeActivityWrapper.
     */
    public static class HuokeActivityInfoCall extends RpcCallBase<BXHuokeActivityWrapper> {
        public HuokeActivityInfoCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public HuokeActivityInfoCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getHuokeActivityInfo", new JSONObject(), this);
        }

        @Override
        public BXHuokeActivityWrapper getResult() {
            BXHuokeActivityWrapper result = null;
            try {
                result = (BXHuokeActivityWrapper) ConvertUtils.jsonObjectToObject(getReturnObject(), BXHuokeActivityWrapper.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getGroupInfo with empty arguments. The reply is one BXInsureProductGroupInfo.
     */
    public static class GroupInfoCall extends RpcCallBase<BXInsureProductGroupInfo> {
        public GroupInfoCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public GroupInfoCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getGroupInfo", new JSONObject(), this);
        }

        @Override
        public BXInsureProductGroupInfo getResult() {
            BXInsureProductGroupInfo result = null;
            try {
                result = (BXInsureProductGroupInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureProductGroupInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getFieryProductList with empty arguments. Its elements are BXInsureProduct.
     */
    public static class FieryProductListCall extends RpcCallBase<List<BXInsureProduct>> {
        public FieryProductListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public FieryProductListCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getFieryProductList", new JSONObject(), this);
        }

        @Override
        public List<BXInsureProduct> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getEarnSubBanner with empty arguments. The reply is one BXEarnSubBanner.
     */
    public static class EarnSubBannerCall extends RpcCallBase<BXEarnSubBanner> {
        public EarnSubBannerCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public EarnSubBannerCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getEarnSubBanner", new JSONObject(), this);
        }

        @Override
        public BXEarnSubBanner getResult() {
            BXEarnSubBanner result = null;
            try {
                result = (BXEarnSubBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXEarnSubBanner.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getEarnPageIcons with empty arguments. Its elements are BXIconInfo.
     */
    public static class EarnPageIconsCall extends RpcCallBase<List<BXIconInfo>> {
        public EarnPageIconsCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public EarnPageIconsCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getEarnPageIcons", new JSONObject(), this);
        }

        @Override
        public List<BXIconInfo> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXIconInfo.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getEarnPageBanner with empty arguments. The reply is one BXBanner.
     */
    public static class EarnPageBannerCall extends RpcCallBase<BXBanner> {
        public EarnPageBannerCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public EarnPageBannerCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getEarnPageBanner", new JSONObject(), this);
        }

        @Override
        public BXBanner getResult() {
            BXBanner result = null;
            try {
                result = (BXBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getEarnMoneyRankV47 with an Integer "type". Its elements are BXEarnMoneyRankV47.
     */
    public static class EarnMoneyRankV47Call extends RpcCallBase<List<BXEarnMoneyRankV47>> {
        public EarnMoneyRankV47Call(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public EarnMoneyRankV47Call() {
        }

        public boolean call(Integer type) {
            return call(type, new InsureProductService());
        }

        public boolean call(Integer type, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("type", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getEarnMoneyRankV47", args, this);
        }

        @Override
        public List<BXEarnMoneyRankV47> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXEarnMoneyRankV47.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getEarnMoneyNavigationTab with "companyId" and "fromArticleDetail". Its elements are
     * BXEarnMoneyNavigationTab.
     */
    public static class EarnMoneyNavigationTabCall extends RpcCallBase<List<BXEarnMoneyNavigationTab>> {
        public EarnMoneyNavigationTabCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public EarnMoneyNavigationTabCall() {
        }

        public boolean call(Long companyId, boolean fromArticleDetail) {
            return call(companyId, fromArticleDetail, new InsureProductService());
        }

        /**
         * fromArticleDetail is a primitive, so it is boxed to true or false when put and can never
         * be sent as null. companyId can be.
         */
        public boolean call(Long companyId, boolean fromArticleDetail, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("companyId", companyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("fromArticleDetail", fromArticleDetail);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getEarnMoneyNavigationTab", args, this);
        }

        @Override
        public List<BXEarnMoneyNavigationTab> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXEarnMoneyNavigationTab.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getEarnMoneyHotRecommendProductList with empty arguments. Its elements are
     * BXInsureProduct.
     */
    public static class EarnMoneyHotRecommendProductListCall extends RpcCallBase<List<BXInsureProduct>> {
        public EarnMoneyHotRecommendProductListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public EarnMoneyHotRecommendProductListCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getEarnMoneyHotRecommendProductList", new JSONObject(), this);
        }

        @Override
        public List<BXInsureProduct> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getEarnActivityBanner with empty arguments. The reply is one BXEarnActivityBanner.
     */
    public static class EarnActivityBannerCall extends RpcCallBase<BXEarnActivityBanner> {
        public EarnActivityBannerCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public EarnActivityBannerCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getEarnActivityBanner", new JSONObject(), this);
        }

        @Override
        public BXEarnActivityBanner getResult() {
            BXEarnActivityBanner result = null;
            try {
                result = (BXEarnActivityBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXEarnActivityBanner.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getDirectSalesStoreList with empty arguments. Its elements are BXDirectSalesStore.
     */
    public static class DirectSalesStoreListCall extends RpcCallBase<List<BXDirectSalesStore>> {
        public DirectSalesStoreListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public DirectSalesStoreListCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getDirectSalesStoreList", new JSONObject(), this);
        }

        @Override
        public List<BXDirectSalesStore> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXDirectSalesStore.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getDescList with empty arguments. Its elements are BXInsureProductCategory.
     */
    public static class DescListCall extends RpcCallBase<List<BXInsureProductCategory>> {
        public DescListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public DescListCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getDescList", new JSONObject(), this);
        }

        @Override
        public List<BXInsureProductCategory> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProductCategory.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getCompanyList with one "reqParam" entry. Its elements are BXCompany.
     */
    public static class CompanyListCall extends RpcCallBase<List<BXCompany>> {
        public CompanyListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public CompanyListCall() {
        }

        public boolean call(BXInsureProductReqParam reqParam) {
            return call(reqParam, new InsureProductService());
        }

        public boolean call(BXInsureProductReqParam reqParam, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                // Null reqParam stays null. Otherwise _getAsObject(isConfusionMode()) builds the
                // value sent.
                args.put("reqParam", reqParam == null ? null : reqParam._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getCompanyList", args, this);
        }

        @Override
        public List<BXCompany> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCompany.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getCarProductListPagedByAreaId with "startIndex" and "areaId". The reply is one
     * BXInsureProductList.
     */
    public static class CarProductListPagedByAreaIdCall extends RpcCallBase<BXInsureProductList> {
        public CarProductListPagedByAreaIdCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public CarProductListPagedByAreaIdCall() {
        }

        public boolean call(Integer startIndex, Long areaId) {
            return call(startIndex, areaId, new InsureProductService());
        }

        public boolean call(Integer startIndex, Long areaId, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("startIndex", startIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("areaId", areaId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getCarProductListPagedByAreaId", args, this);
        }

        @Override
        public BXInsureProductList getResult() {
            BXInsureProductList result = null;
            try {
                result = (BXInsureProductList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureProductList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getCarProductListPaged with "startIndex" only. The reply is one BXInsureProductList.
     */
    public static class CarProductListPagedCall extends RpcCallBase<BXInsureProductList> {
        public CarProductListPagedCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public CarProductListPagedCall() {
        }

        public boolean call(Integer startIndex) {
            return call(startIndex, new InsureProductService());
        }

        public boolean call(Integer startIndex, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("startIndex", startIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getCarProductListPaged", args, this);
        }

        @Override
        public BXInsureProductList getResult() {
            BXInsureProductList result = null;
            try {
                result = (BXInsureProductList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureProductList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getCarProductList with empty arguments. Its elements are BXInsureProduct.
     */
    public static class CarProductListCall extends RpcCallBase<List<BXInsureProduct>> {
        public CarProductListCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public CarProductListCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getCarProductList", new JSONObject(), this);
        }

        @Override
        public List<BXInsureProduct> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getCarInsureSubBanner with "company" and "cityCode". The reply is a list of BXBanner.
     */
    public static class CarInsureSubBannerCall extends RpcCallBase<List<BXBanner>> {
        public CarInsureSubBannerCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public CarInsureSubBannerCall() {
        }

        public boolean call(Long company, Long cityCode) {
            return call(company, cityCode, new InsureProductService());
        }

        public boolean call(Long company, Long cityCode, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("company", company);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("cityCode", cityCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getCarInsureSubBanner", args, this);
        }

        @Override
        public List<BXBanner> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getCarInsureBanner with the same two keys as the sub-banner request. The reply is a
     * list of BXBanner.
     */
    public static class CarInsureBannerCall extends RpcCallBase<List<BXBanner>> {
        public CarInsureBannerCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public CarInsureBannerCall() {
        }

        public boolean call(Long company, Long cityCode) {
            return call(company, cityCode, new InsureProductService());
        }

        public boolean call(Long company, Long cityCode, InsureProductService _service) {
            JSONObject args = new JSONObject();
            try {
                args.put("company", company);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("cityCode", cityCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(_service, "getCarInsureBanner", args, this);
        }

        @Override
        public List<BXBanner> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }

    /**
     * Remote getCarInfo with empty arguments. The reply is one BXInsureProductCarInfo.
     */
    public static class CarInfoCall extends RpcCallBase<BXInsureProductCarInfo> {
        public CarInfoCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public CarInfoCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getCarInfo", new JSONObject(), this);
        }

        @Override
        public BXInsureProductCarInfo getResult() {
            BXInsureProductCarInfo result = null;
            try {
                result = (BXInsureProductCarInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureProductCarInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Remote getActuaryRecommendProducts with empty arguments. Its elements are BXInsureProduct.
     */
    public static class ActuaryRecommendProductsCall extends RpcCallBase<List<BXInsureProduct>> {
        public ActuaryRecommendProductsCall(RpcContextCallback rcb) {
            setRpcContextCallback(rcb);
            if (rcb != null) {
                RpcCall.addRequest(this);
            }
        }

        public ActuaryRecommendProductsCall() {
        }

        public boolean call() {
            return call(new InsureProductService());
        }

        public boolean call(InsureProductService _service) {
            return RpcCall.invoke(_service, "getActuaryRecommendProducts", new JSONObject(), this);
        }

        /**
         * As in every list request here, a decode failure is printed and null is returned instead
         * of a partial list.
         */
        @Override
        public List<BXInsureProduct> getResult() {
            List resultList = null;
            try {
                resultList = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }
    }
}
