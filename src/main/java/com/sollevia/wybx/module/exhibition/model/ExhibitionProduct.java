/*
 * Holds a product's id, price, detail and insure URLs and a sold-out flag, exposed through plain
 * getters and setters.
 */
package com.sollevia.wybx.module.exhibition.model;

public class ExhibitionProduct {
    private String productId;
    /**
     * The price is kept as text, so any parsing or formatting happens wherever it is read.
     */
    private String productPrice;
    private String detailUrl;
    private String insureUrl;
    /**
     * It defaults to false until setSoldOut is called. It has no access modifier, so classes in
     * the same package can also write it directly.
     */
    boolean soldOut;

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getInsureUrl() {
        return insureUrl;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setInsureUrl(String insureUrl) {
        this.insureUrl = insureUrl;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
    }
}
