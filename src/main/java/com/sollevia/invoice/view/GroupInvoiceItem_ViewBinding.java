/*
 * Binds the group row's three extra views once the superclass binding has bound the shared ones,
 * and on unbind clears them before calling the superclass. A lookup throws an exception naming the
 * field if its view id is missing from the layout.
 */
package com.sollevia.invoice.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.sollevia.invoice.R;


public class GroupInvoiceItem_ViewBinding extends HistoryInvoiceItem_ViewBinding {
  private GroupInvoiceItem target;

  public GroupInvoiceItem_ViewBinding(GroupInvoiceItem target) {
    this(target, target);
  }

  public GroupInvoiceItem_ViewBinding(GroupInvoiceItem target, View source) {
    super(target, source);

    this.target = target;

    target.tvBackAmount = Utils.findRequiredViewAsType(
        source, R.id.tv_back_amount, "field 'tvBackAmount'", TextView.class);
    target.llGroup = Utils.findRequiredView(
        source, R.id.group_invoice, "field 'llGroup'");
    target.btnInvoice = Utils.findRequiredViewAsType(
        source, R.id.btn_invoice, "field 'btnInvoice'", Button.class);
  }

  @Override
  public void unbind() {
    GroupInvoiceItem target = this.target;
    // Unbinding a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBackAmount = null;
    target.llGroup = null;
    target.btnInvoice = null;

    super.unbind();
  }
}
