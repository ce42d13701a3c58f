/*
 * Binds GroupInvoiceFragment's refresh layout from the inflated view and clears it on unbind.
 * findRequiredViewAsType throws if that id is missing or has another type, and a second unbind
 * throws IllegalStateException.
 */
package com.sollevia.invoice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class GroupInvoiceFragment_ViewBinding implements Unbinder {
  private GroupInvoiceFragment target;

  public GroupInvoiceFragment_ViewBinding(GroupInvoiceFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_group_invoice, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupInvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
  }
}
