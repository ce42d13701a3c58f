/*
 * Finds the required refresh layout by id under the given root view and stores it on the fragment.
 * unbind clears that field again.
 */
package com.sollevia.crm.fragment.customerstaybytollow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class CustomerStayByFollowFragment_ViewBinding implements Unbinder {
  private CustomerStayByFollowFragment target;

  public CustomerStayByFollowFragment_ViewBinding(CustomerStayByFollowFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_sale_layout, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerStayByFollowFragment target = this.target;
    // The target is dropped on the first unbind, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
  }
}
