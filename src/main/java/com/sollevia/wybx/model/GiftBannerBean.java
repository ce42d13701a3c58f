package com.sollevia.wybx.model;

/**
 * Holds a gift banner's insure and detail URLs, its product id, its price as text, and a sold-out
 * flag.
 */
public class GiftBannerBean {

    private String insureUrl;
    private String detailUrl;
    private String productId;
    private String productPrice;
    /**
     * Package-private with no modifier, so classes in this package can read or write it directly
     * without going through the accessors.
     */
    boolean isSoldOut;

    public boolean isSoldOut() {
        return isSoldOut;
    }

    /**
     * The setter is named setSoldOut, so under JavaBeans rules the property is "soldOut", not
     * "isSoldOut".
     */
    public void setSoldOut(boolean soldOut) {
        isSoldOut = soldOut;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getInsureUrl() {
        return insureUrl;
    }

    public void setInsureUrl(String insureUrl) {
        this.insureUrl = insureUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
