/*
 * Plain holder for one price option; both fields are boxed, so an unset price or selection reads
 * as null, not 0 or false.
 */
package com.sollevia.live.model;

/**
 * 直播间门票价格选项：价格（积分数）和是否选中。
 */
public class LivePriceItem {
    private Long price;
    private Boolean isSelect;

    public Boolean getIsSelect() {
        return isSelect;
    }

    public Long getPrice() {
        return price;
    }

    public void setIsSelect(Boolean select) {
        isSelect = select;
    }

    public void setPrice(Long price) {
        this.price = price;
    }
}
