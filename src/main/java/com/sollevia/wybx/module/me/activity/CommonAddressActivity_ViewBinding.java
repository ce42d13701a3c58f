/*
 * Fills CommonAddressActivity's three view fields from the inflated layout and clears them again
 * in unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any given root. A missing view or a view of the wrong type makes
 * findRequiredViewAsType fail at bind time, naming the field in its message.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.AddressEmptyLayout;

public class CommonAddressActivity_ViewBinding implements Unbinder {
  private CommonAddressActivity target;

  public CommonAddressActivity_ViewBinding(CommonAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonAddressActivity_ViewBinding(CommonAddressActivity target, View source) {
    this.target = target;

    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.addressEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_address_layout, "field 'addressEmptyLayout'", AddressEmptyLayout.class);
  }

  @Override
  public void unbind() {
    CommonAddressActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
    target.tvAddAddress = null;
    target.addressEmptyLayout = null;
  }
}
