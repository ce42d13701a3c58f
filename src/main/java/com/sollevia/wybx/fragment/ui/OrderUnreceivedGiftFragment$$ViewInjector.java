/*
 * Binds the four views that OrderUnreceivedGiftFragment marks with @InjectView to its fields,
 * looking each one up by id in the inflated layout when ButterKnife.inject runs, and clears them
 * again in reset.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class OrderUnreceivedGiftFragment$$ViewInjector<T extends OrderUnreceivedGiftFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not in the source layout, and the quoted field name
        // goes into that error message; castView then returns the view as the field's declared
        // type.
        view = finder.findRequiredView(source, R.id.lv_coupon, "field 'lvCoupon'");
        target.lvCoupon = finder.castView(view, R.id.lv_coupon, "field 'lvCoupon'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
        view = finder.findRequiredView(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
        target.loadMoreListViewContainer = finder.castView(view, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
        view = finder.findRequiredView(source, R.id.ptr_display, "field 'ptrDisplay'");
        target.ptrDisplay = finder.castView(view, R.id.ptr_display, "field 'ptrDisplay'");
    }

    /**
     * Nulls every bound field so the fragment stops holding its views; ButterKnife.reset calls
     * this.
     */
    @Override public void reset(T target) {
        target.lvCoupon = null;
        target.errorLayout = null;
        target.loadMoreListViewContainer = null;
        target.ptrDisplay = null;
    }
}
