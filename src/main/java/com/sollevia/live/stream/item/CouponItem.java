/*
 * List row for one coupon: the coupon plus an expand flag, on top of the selected and anchor flags
 * inherited from SelectableItem.
 */
package com.sollevia.live.stream.item;

import com.sollevia.bxs.model.coupon.BXCoupon;

public class CouponItem extends SelectableItem {
    private BXCoupon coupon;
    private boolean expand;

    /**
     * Leaves the coupon null and all three flags false until they are set.
     */
    public CouponItem() {

    }

    /**
     * Writes the package-private selected and anchor fields of SelectableItem directly.
     */
    public CouponItem(BXCoupon coupon, boolean expand, boolean selected, boolean anchor) {
        this.coupon = coupon;
        this.expand = expand;
        this.selected = selected;
        this.anchor = anchor;
    }

    public BXCoupon getBxCoupon() {
        return coupon;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setBxCoupon(BXCoupon coupon) {
        this.coupon = coupon;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
