/*
 * Binds HistoryInvoiceFragment's smartRefreshLayout field to the srl_group_invoice view inside the
 * source view, and unbind clears that field again.
 */
package com.sollevia.invoice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class HistoryInvoiceFragment_ViewBinding implements Unbinder {
  private HistoryInvoiceFragment target;

  public HistoryInvoiceFragment_ViewBinding(HistoryInvoiceFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_group_invoice, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryInvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a second unbind stops at the check above and
    // throws.
    this.target = null;

    target.smartRefreshLayout = null;
  }
}
