/*
 * Binds the fragment's refresh layout by looking up its required id under the given root view.
 * unbind nulls that field.
 */
package com.sollevia.crm.fragment.customertobepromoted;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class CustomerToBePromotedFragment_ViewBinding implements Unbinder {
  private CustomerToBePromotedFragment target;

  public CustomerToBePromotedFragment_ViewBinding(CustomerToBePromotedFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_sale_layout, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerToBePromotedFragment target = this.target;
    // Dropping the target on the first unbind makes any later unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
  }
}
