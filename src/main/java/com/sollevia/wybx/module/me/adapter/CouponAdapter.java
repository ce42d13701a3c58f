package com.sollevia.wybx.module.me.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.module.me.view.RedPackListItem;

import java.util.List;

/**
 * Coupon rows of the red-pack list. The page type is the row's belongsTo: 1 shows the coupon code
 * with a copy action, any other value shows the amount with a use action.
 */
public class CouponAdapter extends ProviderListAdapter<BXCoupon> {
    private final int pageType;

    public CouponAdapter(Context context, Handler handler, int layoutId, List<BXCoupon> coupons, int pageType) {
        super(context, handler, layoutId, coupons);
        this.pageType = pageType;
    }

    @Override
    protected void bindItemAt(ListItem<BXCoupon> view, BXCoupon data, int position) {
        // belongsTo is read while binding, so it is set first.
        if (view instanceof RedPackListItem) {
            ((RedPackListItem) view).setBelongsTo(pageType);
        }
        super.bindItemAt(view, data, position);
    }
}
