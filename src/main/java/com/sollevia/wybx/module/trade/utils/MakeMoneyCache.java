/*
 * Keeps banners, promotion info and insurance product lists for the make-money and car insurance
 * screens in one shared instance, so data stored by one caller can be read back by another. Each
 * getter returns the stored object itself and each setter replaces the reference, so changes made
 * through either are seen by every holder of the instance. Car product pages are accumulated
 * through addCarBXInsureProduct rather than replaced wholesale.
 */
package com.sollevia.wybx.module.trade.utils;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class MakeMoneyCache {
    private static MakeMoneyCache instance;
    //列表数据封装
    private BXInsureProductList cacheBXInsureProductList;
    //banner图的缓存
    private List<BXBanner> cacheBxBanners = new ArrayList<>();
    //富媒体数据封装
    private BXPromotionBannerInfo cacheBXPromotionBannerInfo;

    //车险banner图的缓存
    private List<BXBanner> cacheCarBxBanners = new ArrayList<>();

    //车险子banner图的缓存
    private List<BXBanner> cacheCarSubBxBanners = new ArrayList<>();

    //车险列表数据Cache
    private BXInsureProductList cacheCarBXInsureProductList;

    //车险列表数据的缓存
    private List<BXInsureProduct> cacheCarBXInsureProduct = new ArrayList<>();

    public static MakeMoneyCache getInstance(){
        // The instance is created on the first call and reused afterwards; nothing in this class
        // resets it.
        if (null == instance){
            instance = new MakeMoneyCache();
        }
        return instance;
    }

    /**
     * A first page clears and refills the car product list, and any other page appends to it, so a
     * first page of 10 followed by a second page of 10 leaves 20 items. isFirstPage is unboxed, so
     * passing null throws NullPointerException.
     */
    public void addCarBXInsureProduct(List<BXInsureProduct> insureProductList,Boolean isFirstPage) {
        if (isFirstPage) {
            cacheCarBXInsureProduct.clear();
            cacheCarBXInsureProduct.addAll(insureProductList);
        } else {
            cacheCarBXInsureProduct.addAll(insureProductList);
        }
    }

    public BXInsureProductList getCacheBXInsureProductList() {
        return cacheBXInsureProductList;
    }

    public BXPromotionBannerInfo getCacheBXPromotionBannerInfo() {
        return cacheBXPromotionBannerInfo;
    }

    public List<BXBanner> getCacheBxBanners() {
        return cacheBxBanners;
    }

    /**
     * Returns the same list that addCarBXInsureProduct fills, not a copy, so it reflects pages
     * added later.
     */
    public List<BXInsureProduct> getCacheCarBXInsureProduct() {
        return cacheCarBXInsureProduct;
    }

    public BXInsureProductList getCacheCarBXInsureProductList() {
        return cacheCarBXInsureProductList;
    }

    public List<BXBanner> getCacheCarBxBanners() {
        return cacheCarBxBanners;
    }

    public List<BXBanner> getCacheCarSubBxBanners() {
        return cacheCarSubBxBanners;
    }

    public void setCacheBXInsureProductList(BXInsureProductList cacheBXInsureProductList) {
        this.cacheBXInsureProductList = cacheBXInsureProductList;
    }

    public void setCacheBXPromotionBannerInfo(BXPromotionBannerInfo cacheBXPromotionBannerInfo) {
        this.cacheBXPromotionBannerInfo = cacheBXPromotionBannerInfo;
    }

    public void setCacheBxBanners(List<BXBanner> cacheBxBanners) {
        this.cacheBxBanners = cacheBxBanners;
    }

    /**
     * After this call, addCarBXInsureProduct clears and appends into the list passed here.
     */
    public void setCacheCarBXInsureProduct(List<BXInsureProduct> cacheCarBXInsureProduct) {
        this.cacheCarBXInsureProduct = cacheCarBXInsureProduct;
    }

    public void setCacheCarBXInsureProductList(BXInsureProductList cacheCarBXInsureProductList) {
        this.cacheCarBXInsureProductList = cacheCarBXInsureProductList;
    }

    public void setCacheCarBxBanners(List<BXBanner> cacheCarBxBanners) {
        this.cacheCarBxBanners = cacheCarBxBanners;
    }

    public void setCacheCarSubBxBanners(List<BXBanner> cacheCarSubBxBanners) {
        this.cacheCarSubBxBanners = cacheCarSubBxBanners;
    }
}
