/*
 * Wraps insurance-product requests as RxJava Observables, using call classes nested in
 * InsureProductService. Every public method follows one pattern. It builds a fresh call object and
 * wraps it in an anonymous RpcObservables.RequestHolder whose execute override invokes call.call
 * with the method's own arguments. It then hands that holder to RpcObservables.createObservable
 * and returns the resulting Observable, typed to the method's result. The class declares no
 * fields, so methods share no state and need no particular call order, and arguments pass through
 * unchanged and unchecked.
 */
package com.sollevia.bxs.service.insurance;

import com.obbelix.generic.rpc.rx.RpcObservables;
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

import java.util.List;

import rx.Observable;

/**
 * Stateless facade with one method per request; each invocation creates its own call object, so
 * Observables returned by separate invocations are built around separate call instances.
 */
public class InsureProductService2 {

    /**
     * 获取精算专家推荐
     * @return
     */
    public Observable<List<BXInsureProduct>> getActuaryRecommendProducts() {
        // Pattern repeated by every method below: the type argument on RequestHolder names the
        // concrete call class, tying the constructor's call object and execute's parameter to that
        // one class so execute can invoke its call method without a cast.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ActuaryRecommendProductsCall>(
                new InsureProductService.ActuaryRecommendProductsCall()) {
            // execute is the only hook overridden here, so what the request does lives in the call
            // class's call method, which in this case takes no arguments.
            @Override
            protected void execute(InsureProductService.ActuaryRecommendProductsCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取车险信息和赠险显示列表
     * @return
     */
    public Observable<BXInsureProductCarInfo> getCarInfo() {
        // Same no-argument shape as the actuary recommendation request, but the result type is a
        // single BXInsureProductCarInfo rather than a list.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.CarInfoCall>(
                new InsureProductService.CarInfoCall()) {
            @Override
            protected void execute(InsureProductService.CarInfoCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取车险买保险 Banner列表
     * @param companyId
     * @param areaId
     * @return
     */
    public Observable<List<BXBanner>> getCarInsureBanner(Long areaId, Long companyId) {
        // areaId and companyId are read inside the anonymous holder, which Java allows only
        // because neither parameter is reassigned in this method; adding a reassignment would stop
        // it compiling.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.CarInsureBannerCall>(
                new InsureProductService.CarInsureBannerCall()) {
            @Override
            protected void execute(InsureProductService.CarInsureBannerCall call) {
                // Arguments go in signature order, area then company: getCarInsureBanner(310L, 7L)
                // leads to call(310L, 7L). Both are boxed Long, so either may be null and is
                // passed on as null.
                call.call(areaId, companyId);
            }
        });
    }

    /**
     * 获取车险百宝箱banner
     *
     * @param companyId
     * @param areaId
     * @return
     */
    public Observable<List<BXBanner>> getCarInsureSubBanner(Long areaId, Long companyId) {
        // Mirrors getCarInsureBanner, including the area-then-company order, but targets
        // CarInsureSubBannerCall; since both parameters are Long, swapping them at a call site
        // compiles and sends a company id as the area id.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.CarInsureSubBannerCall>(
                new InsureProductService.CarInsureSubBannerCall()) {
            @Override
            protected void execute(InsureProductService.CarInsureSubBannerCall call) {
                call.call(areaId, companyId);
            }
        });
    }

    /**
     * 获取车险产品列表
     * 描述：精算列表
     * @return
     */
    public Observable<List<BXInsureProduct>> getCarProductList() {
        // Unpaged: the whole result is typed as one List<BXInsureProduct>, whereas the paged car
        // variants below return a BXInsureProductList wrapper.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.CarProductListCall>(
                new InsureProductService.CarProductListCall()) {
            @Override
            protected void execute(InsureProductService.CarProductListCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取车险产品列表(分页)
     * @param page 当前要请求的页
     * @return
     */
    public Observable<BXInsureProductList> getCarProductListPaged(Integer page) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.CarProductListPagedCall>(
                new InsureProductService.CarProductListPagedCall()) {
            @Override
            protected void execute(InsureProductService.CarProductListPagedCall call) {
                // page is a boxed Integer forwarded as-is, so getCarProductListPaged(2) calls
                // call(2) and a null page reaches the call unchanged; this class applies no
                // default page.
                call.call(page);
            }
        });
    }

    /**
     * 获取车险产品列表
     * @param page 当前要请求的页
     * @param areaId 区域id
     * @return
     */
    public Observable<BXInsureProductList> getCarProductListPagedByAreaId(Integer page,Long areaId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.CarProductListPagedByAreaIdCall>(
                new InsureProductService.CarProductListPagedByAreaIdCall()) {
            @Override
            protected void execute(InsureProductService.CarProductListPagedByAreaIdCall call) {
                // Same paging as getCarProductListPaged with the area added second:
                // getCarProductListPagedByAreaId(3, 310L) forwards call(3, 310L).
                call.call(page,areaId);
            }
        });
    }

    /**
     * 查询保险公司(带分页)
     * @param condition 封装List<BXInsureProductReqParam>条件及需要返回的字段(集合)的参数
     * @return
     */
    public Observable<List<BXCompany>> getCompanyList(BXInsureProductReqParam condition) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.CompanyListCall>(
                new InsureProductService.CompanyListCall()) {
            @Override
            protected void execute(InsureProductService.CompanyListCall call) {
                // The BXInsureProductReqParam object is handed over by reference and never read or
                // validated in this method, so any filtering or field selection it carries is
                // interpreted by CompanyListCall.
                call.call(condition);
            }
        });
    }

    /**
     * 获取产品描述分类
     * 描述：品牌故事的分类
     * @return
     */
    public Observable<List<BXInsureProductCategory>> getDescList() {
        // No parameters; the result type is a list of BXInsureProductCategory, which is a
        // different class from the BXInsuranceProductCategory used by getProductCategoryList.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.DescListCall>(
                new InsureProductService.DescListCall()) {
            @Override
            protected void execute(InsureProductService.DescListCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取直销门店列表
     * @return
     */
    public Observable<List<BXDirectSalesStore>> getDirectSalesStoreList() {
        // No parameters; the store list comes back typed as List<BXDirectSalesStore>.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.DirectSalesStoreListCall>(
                new InsureProductService.DirectSalesStoreListCall()) {
            @Override
            protected void execute(InsureProductService.DirectSalesStoreListCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取我要赚钱页的悬浮框
     * @return
     */
    public Observable<BXEarnActivityBanner> getEarnActivityBanner() {
        // Result type is a single BXEarnActivityBanner, not a list, from a no-argument call.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.EarnActivityBannerCall>(
                new InsureProductService.EarnActivityBannerCall()) {
            @Override
            protected void execute(InsureProductService.EarnActivityBannerCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取我要赚钱页的产品推荐列表
     * @return
     */
    public Observable<List<BXInsureProduct>> getEarnMoneyHotRecommendProductList() {
        // Result type List<BXInsureProduct> matches getFieryProductList and
        // getActuaryRecommendProducts; only the call class differs.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.EarnMoneyHotRecommendProductListCall>(
                new InsureProductService.EarnMoneyHotRecommendProductListCall()) {
            @Override
            protected void execute(InsureProductService.EarnMoneyHotRecommendProductListCall call) {
                call.call();
            }
        });
    }

    /**
     * 保险规划——导航栏
     * @param userId
     * @param useV470
     * @return
     */
    public Observable<List<BXEarnMoneyNavigationTab>> getEarnMoneyNavigationTab(Long userId, boolean useV470) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.EarnMoneyNavigationTabCall>(
                new InsureProductService.EarnMoneyNavigationTabCall()) {
            @Override
            protected void execute(InsureProductService.EarnMoneyNavigationTabCall call) {
                // useV470 is a primitive boolean, so unlike userId it can never be null:
                // getEarnMoneyNavigationTab(42L, true) forwards call(42L, true), while a null
                // userId is forwarded as null.
                call.call(userId, useV470);
            }
        });
    }

    /**
     * 获取我要赚钱页(竞赛)
     * @param rankType
     * @return
     */
    public Observable<List<BXEarnMoneyRankV47>> getEarnMoneyRankV47(Integer rankType) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.EarnMoneyRankV47Call>(
                new InsureProductService.EarnMoneyRankV47Call()) {
            @Override
            protected void execute(InsureProductService.EarnMoneyRankV47Call call) {
                // rankType is passed straight through with no check of accepted values, so
                // getEarnMoneyRankV47(1) simply becomes call(1).
                call.call(rankType);
            }
        });
    }

    /**
     * 获取我要赚钱页的顶部banner
     * @return
     */
    public Observable<BXBanner> getEarnPageBanner() {
        // Result type is one BXBanner, while getCarInsureBanner and getInsureBanner return lists
        // of the same class.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.EarnPageBannerCall>(
                new InsureProductService.EarnPageBannerCall()) {
            @Override
            protected void execute(InsureProductService.EarnPageBannerCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取我要赚钱页的icons
     * @return
     */
    public Observable<List<BXIconInfo>> getEarnPageIcons() {
        // Icons are typed as List<BXIconInfo>; getProductPageIcons uses the same result type
        // through a different call class.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.EarnPageIconsCall>(
                new InsureProductService.EarnPageIconsCall()) {
            @Override
            protected void execute(InsureProductService.EarnPageIconsCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取我要赚钱页子页面三个横的banner
     * @return
     */
    public Observable<BXEarnSubBanner> getEarnSubBanner() {
        // Result type is a single BXEarnSubBanner object rather than a list.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.EarnSubBannerCall>(
                new InsureProductService.EarnSubBannerCall()) {
            @Override
            protected void execute(InsureProductService.EarnSubBannerCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取火爆产品列表
     * @return
     */
    public Observable<List<BXInsureProduct>> getFieryProductList() {
        // No-argument request whose result type is List<BXInsureProduct>.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.FieryProductListCall>(
                new InsureProductService.FieryProductListCall()) {
            @Override
            protected void execute(InsureProductService.FieryProductListCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取车险团队信息
     * @return
     */
    public Observable<BXInsureProductGroupInfo> getGroupInfo() {
        // Result type is one BXInsureProductGroupInfo; nothing is passed to the call.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.GroupInfoCall>(
                new InsureProductService.GroupInfoCall()) {
            @Override
            protected void execute(InsureProductService.GroupInfoCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取火客活动相关信息(包括活动banner,奖池相关金额，活动中的禁启用状态)
     * @return
     */
    public Observable<BXHuokeActivityWrapper> getHuokeActivityInfo() {
        // The whole activity bundle is typed as a single BXHuokeActivityWrapper, from a call
        // taking no arguments.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.HuokeActivityInfoCall>(
                new InsureProductService.HuokeActivityInfoCall()) {
            @Override
            protected void execute(InsureProductService.HuokeActivityInfoCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取车险形象
     * @param companyId
     * @param areaId
     * @return
     */
    public Observable<List<BXBanner>> getInsureBanner(Long areaId, Long companyId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.InsureBannerCall>(
                new InsureProductService.InsureBannerCall()) {
            @Override
            protected void execute(InsureProductService.InsureBannerCall call) {
                // Same (areaId, companyId) order and Long types as the car banner methods;
                // InsureBannerCall receives both unchanged, nulls included.
                call.call(areaId, companyId);
            }
        });
    }

    /**
     * 获取弹出图配置
     *
     * @return
     */
    public Observable<BXBanner> getInsurePopUp() {
        // Single BXBanner result type, no parameters.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.InsurePopUpCall>(
                new InsureProductService.InsurePopUpCall()) {
            @Override
            protected void execute(InsureProductService.InsurePopUpCall call) {
                call.call();
            }
        });
    }

    /**
     * 根据ID获取投保年龄列表
     * @param insureProductId
     * @return
     */
    public Observable<List<BXInsureProductAge>> getInsureProductAgeList(Long insureProductId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.InsureProductAgeListCall>(
                new InsureProductService.InsureProductAgeListCall()) {
            @Override
            protected void execute(InsureProductService.InsureProductAgeListCall call) {
                // insureProductId is forwarded unchecked; a null or unknown id is passed on to
                // InsureProductAgeListCall as given.
                call.call(insureProductId);
            }
        });
    }

    /**
     * 获取产品Banner列表
     * @param bannerType
     * @param areaId
     * @param companyId
     * @return
     */
    public Observable<List<BXInsureProductBanner>> getInsureProductBanner(String bannerType, Long areaId, Long companyId) {
            return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.InsureProductBannerCall>(
                    new InsureProductService.InsureProductBannerCall()) {
                @Override
                protected void execute(InsureProductService.InsureProductBannerCall call) {
                    // Three arguments in fixed order, the String bannerType first, then area and
                    // company, e.g. (b, 310L, 7L) becomes call(b, 310L, 7L); the result element is
                    // BXInsureProductBanner, not BXBanner.
                    call.call(bannerType, areaId, companyId);
                }
            });
    }

    /**
     * 获取促销页数据
     * @return
     */
    public Observable<BXPromotionBannerInfo> getInsurePromotion() {
        // Result type is one BXPromotionBannerInfo; compare getProductPro, whose result type is
        // BXInsureProductPromotion.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.InsurePromotionCall>(
                new InsureProductService.InsurePromotionCall()) {
            @Override
            protected void execute(InsureProductService.InsurePromotionCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取保险方案列表
     *
     * @return
     */
    public Observable<List<BXInsureShow>> getInsureShowList() {
        // No parameters; result type is List<BXInsureShow>.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.InsureShowListCall>(
                new InsureProductService.InsureShowListCall()) {
            @Override
            protected void execute(InsureProductService.InsureShowListCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取长险营销活动列表
     *
     * @return
     */
    public Observable<List<BXAdvertising>> getLongInsuranceActivityList() {
        // Activity entries are typed as BXAdvertising from the common model package, not as
        // banners.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.LongInsuranceActivityListCall>(
                new InsureProductService.LongInsuranceActivityListCall()) {
            @Override
            protected void execute(InsureProductService.LongInsuranceActivityListCall call) {
                call.call();
            }
        });
    }

    /**
     * 根据用户id和有效期（30天内）查询长险草稿单
     * 如果存在，返回长险草稿件数及最新一单草稿信息；
     * 如果不存在，返回0，null
     *
     * @return
     */
    public Observable<BXEarnMoneyLongInsuranceDraftPolicy> getLongInsuranceDraftPolicy() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.LongInsuranceDraftPolicyCall>(
                new InsureProductService.LongInsuranceDraftPolicyCall()) {
            @Override
            protected void execute(InsureProductService.LongInsuranceDraftPolicyCall call) {
                // No user id or time range is passed from this method; call() takes no arguments,
                // so any selection by user or period is not made here.
                call.call();
            }
        });
    }

    /**
     * 我要卖保险(长险)页面悬浮窗接口
     * "悬浮窗是否显示；
     * 显示位置；
     * 样式；
     * 内容；
     * 跳转链接地址"
     *
     * @return
     */
    public Observable<BXSuspendedWindow> getLongTermPageSuspendedWindow() {
        // Result type is a single BXSuspendedWindow; the method itself takes no input.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.LongTermPageSuspendedWindowCall>(
                new InsureProductService.LongTermPageSuspendedWindowCall()) {
            @Override
            protected void execute(InsureProductService.LongTermPageSuspendedWindowCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取长险产品分类列表
     *
     * @return
     * */
    public Observable<List<BXInsureLongTermProductClassification>> getLongTermProductClassificationList() {
        // Variant without a user id, unlike getLongTermProductClassificationListV450, though both
        // have the same List<BXInsureLongTermProductClassification> result type.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.LongTermProductClassificationListCall>(
                new InsureProductService.LongTermProductClassificationListCall()) {
            @Override
            protected void execute(InsureProductService.LongTermProductClassificationListCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取长险产品分类列表（4.5.0）
     *
     * @return
     * */
    public Observable<List<BXInsureLongTermProductClassification>> getLongTermProductClassificationListV450(Long userId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.LongTermProductClassificationListV450Call>(
                new InsureProductService.LongTermProductClassificationListV450Call()) {
            @Override
            protected void execute(InsureProductService.LongTermProductClassificationListV450Call call) {
                // userId is the only argument and is forwarded as-is; because the result type
                // matches the unversioned method, callers can switch between the two without
                // changing how they handle the result.
                call.call(userId);
            }
        });
    }

    /**
     * 获取长险产品列表
     *
     * @param classificationId 分类id
     * @return
     */
    public Observable<BXInsureProductList> getLongTermProductList(Long classificationId, Integer page) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.LongTermProductListCall>(
                new InsureProductService.LongTermProductListCall()) {
            @Override
            protected void execute(InsureProductService.LongTermProductListCall call) {
                // Classification comes first, then page: getLongTermProductList(5L, 1) forwards
                // call(5L, 1). This is the reverse of the paged car methods, where page is the
                // first parameter.
                call.call(classificationId, page);
            }
        });
    }

    /**
     * 获取长险产品筛选推荐列表
     * 描述：首页推荐接口
     * @param condition 者按公司名称、类别筛选产品  封装List<BXInsureProductReqParam>条件及需要返回的字段(集合)的参数
     * @return
     * */
    public Observable<BXInsureProductList> getLongTermProductListForHomePage(BXInsureProductReqParam condition) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.LongTermProductListForHomePageCall>(
                new InsureProductService.LongTermProductListForHomePageCall()) {
            @Override
            protected void execute(InsureProductService.LongTermProductListForHomePageCall call) {
                // Takes the same BXInsureProductReqParam type as getCompanyList and
                // getProductListByCondition, forwarded by reference, and returns a
                // BXInsureProductList wrapper.
                call.call(condition);
            }
        });
    }

    /**
     * 获取存钱罐入口信息
     *
     * @return
     */
    public Observable<List<BXBanner>> getMoneyBoxEntrance() {
        // No parameters; entrance entries are typed as List<BXBanner>.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.MoneyBoxEntranceCall>(
                new InsureProductService.MoneyBoxEntranceCall()) {
            @Override
            protected void execute(InsureProductService.MoneyBoxEntranceCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取火客活动中的重疾险推荐列表
     * @param userId
     * @return
     */
    public Observable<List<BXInsureProduct>> getNewProductRecommendList(Long userId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.NewProductRecommendListCall>(
                new InsureProductService.NewProductRecommendListCall()) {
            @Override
            protected void execute(InsureProductService.NewProductRecommendListCall call) {
                // userId is forwarded unchanged to NewProductRecommendListCall; the result type is
                // a plain List<BXInsureProduct>.
                call.call(userId);
            }
        });
    }

    /**
     * 根据id获取保险产品信息
     * @param productId
     * @return
     */
    public Observable<BXInsureProduct> getProductById(Long productId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ProductByIdCall>(
                new InsureProductService.ProductByIdCall()) {
            @Override
            protected void execute(InsureProductService.ProductByIdCall call) {
                // productId is a Long here, whereas shareProduct takes its product id as a String;
                // any conversion between the two is left to the caller.
                call.call(productId);
            }
        });
    }

    /**
     * 获取保险产品分类信息
     * @return
     */
    public Observable<List<BXInsuranceProductCategory>> getProductCategoryList() {
        // Element type is BXInsuranceProductCategory, a different class from the
        // BXInsureProductCategory returned by getDescList.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ProductCategoryListCall>(
                new InsureProductService.ProductCategoryListCall()) {
            @Override
            protected void execute(InsureProductService.ProductCategoryListCall call) {
                call.call();
            }
        });
    }

    /**
     * 根据条件获取产品分类
     *
     * @param condition
     * @return
     */
    public Observable<BXInsureProductClassificationInfo> getProductClassificationList(BXInsureProductReqParam condition) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ProductClassificationListCall>(
                new InsureProductService.ProductClassificationListCall()) {
            @Override
            protected void execute(InsureProductService.ProductClassificationListCall call) {
                // condition is forwarded by reference; the result type is a single
                // BXInsureProductClassificationInfo rather than a list.
                call.call(condition);
            }
        });
    }

    /**
     * 根据用户id获取最新卖出的保险
     *
     * @return
     */
    public Observable<BXSelledInsureProductList> getProductIdsByUserId() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ProductIdsByUserIdCall>(
                new InsureProductService.ProductIdsByUserIdCall()) {
            @Override
            protected void execute(InsureProductService.ProductIdsByUserIdCall call) {
                // The method takes no user id and ProductIdsByUserIdCall.call() is invoked with
                // none; the result type is BXSelledInsureProductList.
                call.call();
            }
        });
    }

    /**
     * 获取产品列表
     * 描述：我要卖保险首页
     * @return
     */
    public Observable<List<BXInsureProductList>> getProductList() {
        // The result type is a List of BXInsureProductList wrappers, one level deeper than the
        // single BXInsureProductList returned by the other product-list methods.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ProductListCall>(
                new InsureProductService.ProductListCall()) {
            @Override
            protected void execute(InsureProductService.ProductListCall call) {
                call.call();
            }
        });
    }

    /**
     * 根据条件获取产品列表
     * @description userId ;表中的产品类型
     * @param condition 封装List<BXInsureProductReqParam>条件及需要返回的字段(集合)的参数
     * @return
     */
    public Observable<BXInsureProductList> getProductListByCondition(BXInsureProductReqParam condition) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ProductListByConditionCall>(
                new InsureProductService.ProductListByConditionCall()) {
            @Override
            protected void execute(InsureProductService.ProductListByConditionCall call) {
                // condition goes by reference to ProductListByConditionCall; this method adds no
                // defaults or extra fields.
                call.call(condition);
            }
        });
    }

    /**
     * 根据保费券编号获取可以使用的产品列表
     *
     * @param page 当前页，默认第一页
     * @param premiumCouponId 保费券ID
     * @return 产品列表和下一页页码
     */
    public Observable<BXInsureProductList> getProductListByCouponId(Long premiumCouponId, Integer page) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ProductListByCouponIdCall>(
                new InsureProductService.ProductListByCouponIdCall()) {
            @Override
            protected void execute(InsureProductService.ProductListByCouponIdCall call) {
                // Coupon id first, then page: getProductListByCouponId(88L, 1) forwards call(88L,
                // 1). This class applies no default page, so a null page reaches the call as null.
                call.call(premiumCouponId, page);
            }
        });
    }

    /**
     * 获取保险产品顶部Banner
     * @return
     */
    public Observable<BXBanner> getProductPageBanner() {
        // One BXBanner for the product page, no parameters.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ProductPageBannerCall>(
                new InsureProductService.ProductPageBannerCall()) {
            @Override
            protected void execute(InsureProductService.ProductPageBannerCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取保险产品页Icon列表
     * @return
     */
    public Observable<List<BXIconInfo>> getProductPageIcons() {
        // Same List<BXIconInfo> result type as getEarnPageIcons, reached through
        // ProductPageIconsCall.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ProductPageIconsCall>(
                new InsureProductService.ProductPageIconsCall()) {
            @Override
            protected void execute(InsureProductService.ProductPageIconsCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取保险产品推广列表
     *
     * @return
     */
    public Observable<List<BXBanner>> getProductPagePromotion() {
        // Promotion entries are plain BXBanner items in a list.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ProductPagePromotionCall>(
                new InsureProductService.ProductPagePromotionCall()) {
            @Override
            protected void execute(InsureProductService.ProductPagePromotionCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取Pro保单banner
     *
     * @return
     */
    public Observable<BXInsureProductPromotion> getProductPro() {
        // Result type is a single BXInsureProductPromotion, no parameters.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ProductProCall>(
                new InsureProductService.ProductProCall()) {
            @Override
            protected void execute(InsureProductService.ProductProCall call) {
                call.call();
            }
        });
    }
    /**
     * 根据用户id获取插入的renew保险记录
     *
     * @return
     */
    public Observable<BXInsureRenewalRemind> getRenewalRemindByUserId() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.RenewalRemindByUserIdCall>(
                new InsureProductService.RenewalRemindByUserIdCall()) {
            @Override
            protected void execute(InsureProductService.RenewalRemindByUserIdCall call) {
                // No user id parameter exists here; call() is invoked with no arguments and the
                // result type is one BXInsureRenewalRemind.
                call.call();
            }
        });
    }

    /**
     * 获取用户满意度测试链接
     * @return
     */
    public Observable<BXSatisfactionCard> getSatisfactionCard() {
        // Single BXSatisfactionCard result type, no parameters.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.SatisfactionCardCall>(
                new InsureProductService.SatisfactionCardCall()) {
            @Override
            protected void execute(InsureProductService.SatisfactionCardCall call) {
                call.call();
            }
        });
    }

    /**
     * 根据产品类型分类Id获取其子分类
     * @param classificationId
     * @return
     */
    public Observable<List<BXInsureProductSubClassification>> getSubClassificationByClassificationId(Long classificationId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.SubClassificationByClassificationIdCall>(
                new InsureProductService.SubClassificationByClassificationIdCall()) {
            @Override
            protected void execute(InsureProductService.SubClassificationByClassificationIdCall call) {
                // classificationId is forwarded unchanged; the result type is
                // List<BXInsureProductSubClassification>.
                call.call(classificationId);
            }
        });
    }

    /**
     * 顾问端导航栏
     * 注：该导航栏屏蔽了寿险及车险
     * @return
     */
    public Observable<List<BXEarnMoneyNavigationTab>> getWeiyiBrokerClassificationList() {
        // Same List<BXEarnMoneyNavigationTab> result type as getEarnMoneyNavigationTab, but no
        // user id or version flag is passed.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.WeiyiBrokerClassificationListCall>(
                new InsureProductService.WeiyiBrokerClassificationListCall()) {
            @Override
            protected void execute(InsureProductService.WeiyiBrokerClassificationListCall call) {
                call.call();
            }
        });
    }

    /**
     * 查询保险公司
     * @param condition
     * @return
     */
    public Observable<List<BXCompany>> listCompanyCondition(String condition) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ListCompanyConditionCall>(
                new InsureProductService.ListCompanyConditionCall()) {
            @Override
            protected void execute(InsureProductService.ListCompanyConditionCall call) {
                // condition is a raw String here, not a BXInsureProductReqParam as in
                // getCompanyList, although both return List<BXCompany>; its format is left to
                // ListCompanyConditionCall.
                call.call(condition);
            }
        });
    }

    /**
     * 获取热销推荐保险
     * @return
     */
    public Observable<List<BXHotRecommendProduct>> listHotRecommendProduct() {
        // No parameters; elements are BXHotRecommendProduct rather than BXInsureProduct.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ListHotRecommendProductCall>(
                new InsureProductService.ListHotRecommendProductCall()) {
            @Override
            protected void execute(InsureProductService.ListHotRecommendProductCall call) {
                call.call();
            }
        });
    }

    /**
     * 根据用户获取保险类型列表信息
     * @param userId
     * @return
     */
    public Observable<List<BXInsuranceType>> listPlanbookByUser(Long userId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ListPlanbookByUserCall>(
                new InsureProductService.ListPlanbookByUserCall()) {
            @Override
            protected void execute(InsureProductService.ListPlanbookByUserCall call) {
                // userId is forwarded unchanged; elements are BXInsuranceType from the planbook
                // model package.
                call.call(userId);
            }
        });
    }

    /**
     * 根据公司id查询保险产品
     * @param companyId
     * @return
     */
    public Observable<List<BXInsureProduct>> listProductByCompanyId(Long companyId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ListProductByCompanyIdCall>(
                new InsureProductService.ListProductByCompanyIdCall()) {
            @Override
            protected void execute(InsureProductService.ListProductByCompanyIdCall call) {
                // companyId is a Long, like the company ids taken by the banner methods, and is
                // forwarded unchanged.
                call.call(companyId);
            }
        });
    }

    /**
     * 查询用户购买过的主险
     * @param userId
     * @param publishStatus
     * @param queryType
     * @return
     */
    public Observable<List<BXInsureProduct>> listProductByCustomer(String userId, String publishStatus, String queryType) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ListProductByCustomerCall>(
                new InsureProductService.ListProductByCustomerCall()) {
            @Override
            protected void execute(InsureProductService.ListProductByCustomerCall call) {
                // All three arguments are Strings, forwarded in the order userId, publishStatus,
                // queryType; the user id is a String here although other methods in this class
                // take it as Long.
                call.call(userId, publishStatus, queryType);
            }
        });
    }

    /**
     * 查询产品条件
     * @param condition
     * @return
     */
    public Observable<List<BXInsureProductCondition>> listProductCondition(String condition) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ListProductConditionCall>(
                new InsureProductService.ListProductConditionCall()) {
            @Override
            protected void execute(InsureProductService.ListProductConditionCall call) {
                // The String condition is forwarded unchanged; elements are
                // BXInsureProductCondition.
                call.call(condition);
            }
        });
    }

    /**
     * 分享保险产品
     * @param productId 产品ID
     * @return
     */
    public Observable<BXShareInfo> shareProduct(String productId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsureProductService.ShareProductCall>(
                new InsureProductService.ShareProductCall()) {
            @Override
            protected void execute(InsureProductService.ShareProductCall call) {
                // productId is a String and goes straight to ShareProductCall; the returned
                // Observable is typed to a single BXShareInfo.
                call.call(productId);
            }
        });
    }

}
