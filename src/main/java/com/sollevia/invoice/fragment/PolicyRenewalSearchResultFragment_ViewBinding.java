/*
 * Looks up the result fragment's refresh layout by id in the given root view and assigns it,
 * failing at bind time if the view is missing or has another type. unbind releases the target and
 * clears the field, and calling it twice throws IllegalStateException.
 */
package com.sollevia.invoice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class PolicyRenewalSearchResultFragment_ViewBinding implements Unbinder {
  private PolicyRenewalSearchResultFragment target;

  public PolicyRenewalSearchResultFragment_ViewBinding(PolicyRenewalSearchResultFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_group_invoice, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PolicyRenewalSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
  }
}
