/*
 * Assigns the four view fields of OrderUnreceivedGiftFragment from an inflated layout and clears
 * them again. The constructor looks up each view by id and expected type, and unbind nulls the
 * same fields; it can succeed only once per binding.
 */
package com.sollevia.invoice.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class OrderUnreceivedGiftFragment_ViewBinding implements Unbinder {
  private OrderUnreceivedGiftFragment target;

  public OrderUnreceivedGiftFragment_ViewBinding(OrderUnreceivedGiftFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view is missing or has another
    // type.
    target.lvCoupon = Utils.findRequiredViewAsType(source, R.id.lv_coupon, "field 'lvCoupon'", ListView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderUnreceivedGiftFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's fields are null, which its null checks on errorLayout and
    // ptrDisplay guard against.
    target.lvCoupon = null;
    target.errorLayout = null;
    target.loadMoreListViewContainer = null;
    target.ptrDisplay = null;
  }
}
