package com.sollevia.wybx.model;

/**
 * Holds a price option and whether it is selected; both are boxed, so either may be null.
 */
public class LiveSetPriceModel {
    private Long Price;
    private Boolean isSelect;

    public Boolean getIsSelect() {
        return isSelect;
    }

    public Long getPrice() {
        return Price;
    }

    public void setIsSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setPrice(Long price) {
        Price = price;
    }
}
