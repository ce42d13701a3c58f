/*
 * Holds a goods entry's selection flag and price as boxed values, so either can be null.
 */
package com.sollevia.live.platform.model;

public class GoodsItem {
    private Boolean selected;
    private Long price;

    /**
     * The IsSelect accessors read and write the selected field.
     */
    public Boolean getIsSelect() {
        return selected;
    }

    public Long getPrice() {
        return price;
    }

    public void setIsSelect(Boolean isSelect) {
        selected = isSelect;
    }

    public void setPrice(Long price) {
        this.price = price;
    }
}
