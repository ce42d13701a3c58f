/*
 * Supplies coupon list item views to another module. init stores the Context that
 * getModuleItemView later uses to inflate item_redpack as a RedPackListItem. The two setters pass
 * flags on to such a view.
 */
package com.sollevia.wybx.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sollevia.module.arouter.provider.ICouponModuleItemViewProvider;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackListItem;

public class CouponItemProvider implements ICouponModuleItemViewProvider {

    private Context context;
    private RedPackListItem listItem;

    @Override
    public View getModuleItemView() {
        // init must have run first, or context is null here; each call replaces the view kept in
        // listItem.
        listItem = (RedPackListItem) LayoutInflater.from(context).inflate(R.layout.item_redpack, null);
        return listItem;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void setIsEditMode(View view, boolean editMode) {
        // A null view or a view of any other type is ignored without error.
        if (view != null && view instanceof RedPackListItem) {
            RedPackListItem itemView = (RedPackListItem) view;
            itemView.setIsEditMode(editMode, null);
        }
    }

    @Override
    public void setCourseCoupon(View view, boolean isCourseCoupon) {
        if (view != null && view instanceof RedPackListItem) {
            RedPackListItem itemView = (RedPackListItem) view;
            itemView.setCourseCoupon(isCourseCoupon);
        }
    }
}
