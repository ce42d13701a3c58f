/*
 * Red-packet option holding a price and whether it is selected.
 */
package com.sollevia.wybx.module.livevideo.model;

public class LiveRedPacketModel {
    /**
     * Both fields are boxed and null until set, so unboxing either getter before its setter runs
     * throws NullPointerException.
     */
    private Double price;
    private Boolean isSelect;

    public Boolean getIsSelect() {
        return isSelect;
    }
    public Double getPrice() {
        return price;
    }
    public void setIsSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }
    public void setPrice(Double price) {
        this.price = price;
    }
}
