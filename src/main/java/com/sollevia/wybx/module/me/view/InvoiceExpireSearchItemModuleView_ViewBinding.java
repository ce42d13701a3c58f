/*
 * Binds and releases the single inner-item field of the search item module view. The constructor
 * looks the view up by id in the source view and fails with an error naming the field if the view
 * is absent or of another type. unbind clears the field and may run only once; a second call
 * throws IllegalStateException.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class InvoiceExpireSearchItemModuleView_ViewBinding implements Unbinder {
  private InvoiceExpireSearchItemModuleView target;

  public InvoiceExpireSearchItemModuleView_ViewBinding(InvoiceExpireSearchItemModuleView target) {
    this(target, target);
  }

  public InvoiceExpireSearchItemModuleView_ViewBinding(InvoiceExpireSearchItemModuleView target, View source) {
    this.target = target;

    target.baseItem = Utils.findRequiredViewAsType(source, R.id.tem_renewal_order_base, "field 'baseItem'", RenewalOrderBaseItem.class);
  }

  @Override
  public void unbind() {
    InvoiceExpireSearchItemModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseItem = null;
  }
}
