/*
 * Fills CustomerAlreadyDealFragment's refresh-layout field with the view whose id is
 * srl_sale_layout, and clears it again on unbind. findRequiredViewAsType fails if that view is
 * missing or has another type. unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.sollevia.crm.fragment.customeralreadydeal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class CustomerAlreadyDealFragment_ViewBinding implements Unbinder {
  private CustomerAlreadyDealFragment target;

  public CustomerAlreadyDealFragment_ViewBinding(CustomerAlreadyDealFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_sale_layout, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerAlreadyDealFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.smartRefreshLayout = null;
  }
}
