/*
 * Binds the fragment's four views: the constructor finds each required view by id in the inflated
 * layout and assigns it to the matching fragment field, and unbind nulls those fields. unbind may
 * run only once per binding.
 */
package com.sollevia.wybx.module.order;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class OrderUnreceivedGiftFragment_ViewBinding implements Unbinder {
  private OrderUnreceivedGiftFragment target;

  public OrderUnreceivedGiftFragment_ViewBinding(OrderUnreceivedGiftFragment target, View source) {
    this.target = target;

    // ButterKnife throws if a required view is missing or has another type, so the layout must
    // contain all four ids.
    target.lvCoupon = Utils.findRequiredViewAsType(source, R.id.lv_coupon, "field 'lvCoupon'", ListView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderUnreceivedGiftFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCoupon = null;
    target.errorLayout = null;
    target.loadMoreListViewContainer = null;
    target.ptrDisplay = null;
  }
}
