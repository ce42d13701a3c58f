/*
 * Holds one price choice and whether it is selected; both values are boxed and stay null until
 * set.
 */
package com.sollevia.live.common.danmu;

public class PriceOption {
    private Double price;
    private Boolean isSelect;


    public Boolean getIsSelect() {
        return isSelect;
    }

    public Double getPrice() {
        return price;
    }

    public void setIsSelect(Boolean select) {
        isSelect = select;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
