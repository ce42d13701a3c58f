/*
 * Display model for one row of the popularity ranking, filled from an insurance product and read
 * by HotHighlightItem.
 */
package com.sollevia.module.search.model;

import com.sollevia.bxs.model.sales.BXInsureProduct;

/**
 * 热度排行榜 实体类
 */
public class SearchHighlight {

    private Long productId;
    private String title;
    private String desc;
    private String iconUrl;

    /**
     * Copies only the id, name and description, so iconUrl stays null and HotHighlightItem hides
     * the icon for such instances.
     */
    public static SearchHighlight getInstance(BXInsureProduct product) {
        SearchHighlight searchHighlight = new SearchHighlight();
        searchHighlight.productId = product.getId();
        searchHighlight.title = product.getName();
        searchHighlight.desc = product.getDescr();
        return searchHighlight;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }
}
