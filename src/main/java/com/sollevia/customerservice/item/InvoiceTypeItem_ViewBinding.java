/*
 * Fills an InvoiceTypeItem's tvCompanyName from a source view tree and nulls it on unbind; the
 * one-argument constructor searches the item itself.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class InvoiceTypeItem_ViewBinding implements Unbinder {
  private InvoiceTypeItem target;

  public InvoiceTypeItem_ViewBinding(InvoiceTypeItem target) {
    this(target, target);
  }

  public InvoiceTypeItem_ViewBinding(InvoiceTypeItem target, View source) {
    this.target = target;

    // Throws if tv_company_name is absent from the layout or is not a TextView.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name,
        "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceTypeItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw at the check above.
    this.target = null;

    target.tvCompanyName = null;
  }
}
