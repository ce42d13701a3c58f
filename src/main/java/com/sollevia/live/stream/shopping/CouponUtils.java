/*
 * Helpers that read the selected row in a list of coupon rows, move the selection to one index,
 * and mark coupons received by id; each of them does nothing useful on a null or empty list.
 */
package com.sollevia.live.stream.shopping;

import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.live.stream.item.CouponItem;

import java.util.List;

public class CouponUtils {
    /**
     * Returns the coupon of the first selected row, so if several are selected the earliest wins;
     * returns null for an empty list or when nothing is selected.
     */
    public static BXCoupon getChooseCoupon(List<CouponItem> datas) {
        if (datas == null || datas.isEmpty()) {
            return null;
        }

        for (CouponItem couponItem : datas) {
            if (couponItem.isSelected()) {
                return couponItem.getBxCoupon();
            }
        }

        return null;
    }

    /**
     * Selects exactly the row at position and clears every other row; a position outside 0..size-1
     * leaves nothing selected, e.g. -1 on three rows clears all three.
     */
    public static void setChooseCouponByPosition(List<CouponItem> datas, int position) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        for (int i = 0; i < datas.size(); ++i) {
            CouponItem couponItem = datas.get(i);
            if (i == position) {
                couponItem.setSelected(true);
            } else {
                couponItem.setSelected(false);
            }
        }
    }

    /**
     * Every row whose coupon id matches is marked received, not only the first; rows with no
     * coupon are skipped.
     */
    public static void setCouponReceivedByCouponId(List<CouponItem> datas, long couponId) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        for (CouponItem couponItem : datas) {
            if (couponItem.getBxCoupon() != null && couponItem.getBxCoupon().getCouponId().longValue() == couponId) {
                couponItem.getBxCoupon().setCouponReceiveStatus(BXCoupon.COUPON_RECEIVE_STATUS_GET);
            }
        }
    }
}
