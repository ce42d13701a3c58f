/*
 * Gathers the pieces a display screen needs: banners, an activity-area string, planbook types,
 * product lists, product categories, a promotion, a company and a sub-banner. Every field starts
 * null and is filled only through its setter, which stores the given reference as is. Readiness is
 * judged by the banner list alone.
 */
package com.sollevia.wybx.model;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.sales.BXInsureProductCategory;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductPromotion;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXSubBanner;

import java.util.List;

public class DisplayDataCollection {

    /**
     * A null banner list is what marks the whole collection as not yet loaded; see isAvailable().
     */
    private List<BXBanner> bannerList;
    private String actArea;
    private List<BXInsuranceType> planbookList;
    private List<BXInsureProductList> productsList;
    private List<BXInsureProductCategory> descList;
    private BXInsureProductPromotion promotion;
    private BXCompany bxCompany;
    private BXSubBanner subBanner;

    public String getActArea() {
        return actArea;
    }

    public List<BXBanner> getBannerList() {
        return bannerList;
    }

    public BXCompany getBxCompany() {
        return bxCompany;
    }

    public List<BXInsureProductCategory> getDescList() {
        return descList;
    }

    public List<BXInsuranceType> getPlanbookList() {
        return planbookList;
    }

    public List<BXInsureProductList> getProductsList() {
        return productsList;
    }

    public BXInsureProductPromotion getPromotion() {
        return promotion;
    }

    public BXSubBanner getSubBanner() {
        return subBanner;
    }

    /**
     * Only bannerList is checked, so an empty banner list still counts as available while every
     * other field may still be null; callers need to null-check the remaining getters.
     */
    public boolean isAvailable(){
        return bannerList != null;
    }

    public void setActArea(String actArea) {
        this.actArea = actArea;
    }

    public void setBannerList(List<BXBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBxCompany(BXCompany bxCompany) {
        this.bxCompany = bxCompany;
    }

    public void setDescList(List<BXInsureProductCategory> descList) {
        this.descList = descList;
    }

    public void setPlanbookList(List<BXInsuranceType> planbookList) {
        this.planbookList = planbookList;
    }

    public void setProductsList(List<BXInsureProductList> productsList) {
        this.productsList = productsList;
    }

    public void setPromotion(BXInsureProductPromotion promotion) {
        this.promotion = promotion;
    }

    public void setSubBanner(BXSubBanner subBanner) {
        this.subBanner = subBanner;
    }
}
