/*
 * Wraps the product-catalogue remote operations of IInsureProductService, covering banners,
 * product lists, companies, categories, promotions and sharing, as RxJava Observables. Each public
 * method creates a new request from a nested IInsureProductService type and puts it in an
 * anonymous RpcObservables.RequestHolder. The holder's execute override passes the method's
 * arguments to call, and the Observable built by RpcObservables.createObservable is returned with
 * the method's declared element type. The class keeps no fields, so no state is shared between
 * calls and no call order is required.
 */
package com.sollevia.bxs.service.sales;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsuranceProductCategory;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductAge;
import com.sollevia.bxs.model.sales.BXInsureProductBanner;
import com.sollevia.bxs.model.sales.BXInsureProductCategory;
import com.sollevia.bxs.model.sales.BXInsureProductCondition;
import com.sollevia.bxs.model.sales.BXInsureProductGroupInfo;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductPromotion;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXInsureShow;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;

import java.util.List;

import rx.Observable;

/**
 * 获取可售保险产品
 *
 */

public class RxIInsureProductService {

    /**
     * 获取车险Banner
     */
    public Observable<List<BXBanner>> getCarInsureBanner(Long insureType,Long areaId){
        // Every method here uses the same wrapper pattern. A new request object is created per
        // call, performCall forwards the method's own arguments in their declared order, and
        // RpcObservables.createObservable turns the request into the returned Observable.
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetCarInsureBanner>(new IInsureProductService.GetCarInsureBanner()) {
                                // The type argument, the constructed request and execute's
                                // parameter all name GetCarInsureBanner; changing the request type
                                // means updating all three together.
                                @Override
                                protected void execute(IInsureProductService.GetCarInsureBanner rpcService) {
                                    // insureType and areaId are both Long and go in that order, so
                                    // swapping them at a call site compiles silently; nulls are
                                    // passed without unboxing.
                                    rpcService.call(insureType,areaId);
                                }
                            });
    }

    /**
     * 获取车险子banner
     */
    public Observable<List<BXBanner>> getCarInsureSubBanner(Long insureType,Long areaId){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetCarInsureSubBanner>(new IInsureProductService.GetCarInsureSubBanner()) {
                                @Override
                                protected void execute(IInsureProductService.GetCarInsureSubBanner rpcService) {
                                    // Same argument pair and order as getCarInsureBanner, but it
                                    // goes through the GetCarInsureSubBanner request, so the
                                    // sub-banners come from a separate remote operation.
                                    rpcService.call(insureType,areaId);
                                }
                            });
    }

    /**
     * 得到所有车险产品
     */
    public Observable<List<BXInsureProduct>> getCarProductList(){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetCarProductList>(new IInsureProductService.GetCarProductList()) {
                                @Override
                                protected void execute(IInsureProductService.GetCarProductList rpcService) {
                                    // Takes no arguments and yields the whole
                                    // List<BXInsureProduct> in one emission;
                                    // getCarProductListPaged is the paged alternative.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 得到所有车险产品(分页)
     */
    public Observable<BXInsureProductList> getCarProductListPaged(Integer page){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetCarProductListPaged>(new IInsureProductService.GetCarProductListPaged()) {
                                @Override
                                protected void execute(IInsureProductService.GetCarProductListPaged rpcService) {
                                    // page is forwarded without any bounds or null check. Unlike
                                    // getCarProductList, the result is a single
                                    // BXInsureProductList object, not a List.
                                    rpcService.call(page);
                                }
                            });
    }

    /**
     * 得到产品所有的保险公司
     */
    public Observable<List<BXCompany>> getCompanyList(){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetCompanyList>(new IInsureProductService.GetCompanyList()) {
                                @Override
                                protected void execute(IInsureProductService.GetCompanyList rpcService) {
                                    // No arguments are sent; listCompanyCondition is the filtered
                                    // variant returning the same List<BXCompany> type.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 得到产品说明list
     */
    public Observable<List<BXInsureProductCategory>> getDescList(){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetDescList>(new IInsureProductService.GetDescList()) {
                                @Override
                                protected void execute(IInsureProductService.GetDescList rpcService) {
                                    // The element type here is BXInsureProductCategory, which is
                                    // distinct from the BXInsuranceProductCategory returned by
                                    // getProductCategoryList.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 得到热销产品列表
     */
    public Observable<List<BXInsureProduct>> getFieryProductList(){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetFieryProductList>(new IInsureProductService.GetFieryProductList()) {
                                @Override
                                protected void execute(IInsureProductService.GetFieryProductList rpcService) {
                                    // No arguments are sent; the result has the same
                                    // List<BXInsureProduct> shape as getCarProductList but comes
                                    // through a different request.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 获取拼团信息
     */
    public Observable<BXInsureProductGroupInfo> getGroupInfo(){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetGroupInfo>(new IInsureProductService.GetGroupInfo()) {
                                @Override
                                protected void execute(IInsureProductService.GetGroupInfo rpcService) {
                                    // Takes no arguments and yields a single
                                    // BXInsureProductGroupInfo rather than a list.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 非车险产品页简约Banner
     */
    public Observable<List<BXBanner>> getInsureBanner(Long insureTypeId,Long areaId){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetInsureBanner>(new IInsureProductService.GetInsureBanner()) {
                                @Override
                                protected void execute(IInsureProductService.GetInsureBanner rpcService) {
                                    // The first parameter here is insureTypeId, where the car
                                    // banner methods use insureType; both Long values are
                                    // forwarded in declared order with no checks.
                                    rpcService.call(insureTypeId,areaId);
                                }
                            });
    }

    /**
     * 得到pop up信息
     */
    public Observable<BXBanner> getInsurePopUp(){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetInsurePopUp>(new IInsureProductService.GetInsurePopUp()) {
                                @Override
                                protected void execute(IInsureProductService.GetInsurePopUp rpcService) {
                                    // Yields one BXBanner, not a List as the other banner methods
                                    // do, and sends no arguments.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 根据保险套Id，得到它下面所有产品年龄
     */
    public Observable<List<BXInsureProductAge>> getInsureProductAgeList(Long productId){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetInsureProductAgeList>(new IInsureProductService.GetInsureProductAgeList()) {
                                @Override
                                protected void execute(IInsureProductService.GetInsureProductAgeList rpcService) {
                                    // productId is the only argument and is forwarded unchanged;
                                    // the result is a List<BXInsureProductAge>.
                                    rpcService.call(productId);
                                }
                            });
    }

    /**
     * 获取产品页Banner
     */
    public Observable<List<BXInsureProductBanner>> getInsureProductBanner(String version,Long insureType,Long areaId){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetInsureProductBanner>(new IInsureProductService.GetInsureProductBanner()) {
                                @Override
                                protected void execute(IInsureProductService.GetInsureProductBanner rpcService) {
                                    // The three arguments go in the order version, insureType,
                                    // areaId. version is a String, so only the two Long values can
                                    // be silently transposed.
                                    rpcService.call(version,insureType,areaId);
                                }
                            });
    }

    /**
     * 得到保险套的促销信息
     */
    public Observable<BXPromotionBannerInfo> getInsurePromotion(){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetInsurePromotion>(new IInsureProductService.GetInsurePromotion()) {
                                @Override
                                protected void execute(IInsureProductService.GetInsurePromotion rpcService) {
                                    // Sends no arguments and yields a BXPromotionBannerInfo;
                                    // getProductPro is a separate request returning
                                    // BXInsureProductPromotion instead.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 发现的相关显示
     */
    public Observable<List<BXInsureShow>> getInsureShowList(){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetInsureShowList>(new IInsureProductService.GetInsureShowList()) {
                                @Override
                                protected void execute(IInsureProductService.GetInsureShowList rpcService) {
                                    // Sends no arguments; the result is a List<BXInsureShow>.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 根据产品id得到产品信息
     */
    public Observable<BXInsureProduct> getProductById(Long id){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetProductById>(new IInsureProductService.GetProductById()) {
                                @Override
                                protected void execute(IInsureProductService.GetProductById rpcService) {
                                    // id is forwarded as given, and a null id is not rejected
                                    // here. The result is a single BXInsureProduct.
                                    rpcService.call(id);
                                }
                            });
    }

    /**
     * 得到所有产品分类list
     */
    public Observable<List<BXInsuranceProductCategory>> getProductCategoryList(){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetProductCategoryList>(new IInsureProductService.GetProductCategoryList()) {
                                @Override
                                protected void execute(IInsureProductService.GetProductCategoryList rpcService) {
                                    // Sends no arguments; note the element type is
                                    // BXInsuranceProductCategory, not the BXInsureProductCategory
                                    // used by getDescList.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 得到所有可售产品
     */
    public Observable<List<BXInsureProductList>> getProductList(){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetProductList>(new IInsureProductService.GetProductList()) {
                                @Override
                                protected void execute(IInsureProductService.GetProductList rpcService) {
                                    // Yields a List of BXInsureProductList objects, whereas
                                    // getCarProductListPaged and getProductListByCondition each
                                    // yield one BXInsureProductList.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 简单条件查询产品
     */
    public Observable<BXInsureProductList> getProductListByCondition(BXInsureProductReqParam reqParam){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetProductListByCondition>(new IInsureProductService.GetProductListByCondition()) {
                                @Override
                                protected void execute(IInsureProductService.GetProductListByCondition rpcService) {
                                    // The holder captures the reqParam reference rather than a
                                    // copy, so changes made to that object before execute runs are
                                    // what get forwarded.
                                    rpcService.call(reqParam);
                                }
                            });
    }

    /**
     * 得到产品促销信息
     */
    public Observable<BXInsureProductPromotion> getProductPro(){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.GetProductPro>(new IInsureProductService.GetProductPro()) {
                                @Override
                                protected void execute(IInsureProductService.GetProductPro rpcService) {
                                    // Sends no arguments and yields a single
                                    // BXInsureProductPromotion.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 查询公司name
     */
    public Observable<List<BXCompany>> listCompanyCondition(String companyName){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.ListCompanyCondition>(new IInsureProductService.ListCompanyCondition()) {
                                @Override
                                protected void execute(IInsureProductService.ListCompanyCondition rpcService) {
                                    // companyName is forwarded unchanged, with no trimming, null
                                    // check or empty check in this method.
                                    rpcService.call(companyName);
                                }
                            });
    }

    /**
     * 保险公司ID得到所有保险产品List
     */
    public Observable<List<BXInsureProduct>> listProductByCompanyId(Long companyId){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.ListProductByCompanyId>(new IInsureProductService.ListProductByCompanyId()) {
                                @Override
                                protected void execute(IInsureProductService.ListProductByCompanyId rpcService) {
                                    // companyId is the only argument, passed as a Long without
                                    // unboxing, so null is forwarded as null.
                                    rpcService.call(companyId);
                                }
                            });
    }

    /**
     * 根据用户id、客户id和Type查询保险套产品List
     */
    public Observable<List<BXInsureProduct>> listProductByCustomer(String userId,String customerId,String type){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.ListProductByCustomer>(new IInsureProductService.ListProductByCustomer()) {
                                @Override
                                protected void execute(IInsureProductService.ListProductByCustomer rpcService) {
                                    // userId, customerId and type are all Strings sent in that
                                    // order, so any transposition at a call site compiles without
                                    // error.
                                    rpcService.call(userId,customerId,type);
                                }
                            });
    }

    /**
     * 产品类别查询对应条件
     */
    public Observable<List<BXInsureProductCondition>> listProductCondition(String typeName){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.ListProductCondition>(new IInsureProductService.ListProductCondition()) {
                                @Override
                                protected void execute(IInsureProductService.ListProductCondition rpcService) {
                                    // typeName is forwarded as given, and the result is a
                                    // List<BXInsureProductCondition>.
                                    rpcService.call(typeName);
                                }
                            });
    }

    /**
     * 生成保险产品的分享链接
     */
    public Observable<BXShareInfo> shareProduct(String evInsuranceCode){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureProductService.ShareProduct>(new IInsureProductService.ShareProduct()) {
                                @Override
                                protected void execute(IInsureProductService.ShareProduct rpcService) {
                                    // evInsuranceCode is forwarded unchanged through the
                                    // ShareProduct request, and the result is a single
                                    // BXShareInfo, the same type returned by the coupon-sharing
                                    // calls.
                                    rpcService.call(evInsuranceCode);
                                }
                            });
    }

}
