/*
 * Groups a titled list of BXInsureProduct items with an action text string. The product list is
 * stored and returned by reference, so it may be null, and changes made through the getter affect
 * this bean.
 */
package com.sollevia.web.bean;

import com.sollevia.bxs.model.sales.BXInsureProduct;

import java.util.List;

public class ProductListBean {
    private String title; //标题
    /**
     * Second label stored beside the title; it may be null.
     */
    private String actionText;
    private List<BXInsureProduct> products;

    public String getActionText() {
        return actionText;
    }

    public List<BXInsureProduct> getProducts() {
        return products;
    }

    public String getTitle() {
        return title;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setProducts(List<BXInsureProduct> products) {
        this.products = products;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
