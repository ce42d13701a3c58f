/*
 * Attaches a CustomerMultiLabelIconItem to its title text and close icon and detaches them on
 * unbind. The one-argument constructor searches the item itself as the root view.
 */
package com.sollevia.crm.fragment.customerlabel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.widgets.IconFont;

public class CustomerMultiLabelIconItem_ViewBinding implements Unbinder {
  private CustomerMultiLabelIconItem target;

  public CustomerMultiLabelIconItem_ViewBinding(CustomerMultiLabelIconItem target) {
    this(target, target);
  }

  public CustomerMultiLabelIconItem_ViewBinding(CustomerMultiLabelIconItem target, View source) {
    this.target = target;

    target.tvCustomerLabelIconTitle = Utils.findRequiredViewAsType(source, R.id.tv_customer_label_icon_title, "field 'tvCustomerLabelIconTitle'", TextView.class);
    // findRequiredViewAsType fails at bind time if a view is missing or has another type, rather
    // than leaving the field null.
    target.ifCustomerLabelCloseLine = Utils.findRequiredViewAsType(source, R.id.if_customer_label_close_line, "field 'ifCustomerLabelCloseLine'", IconFont.class);
  }

  @Override
  public void unbind() {
    CustomerMultiLabelIconItem target = this.target;
    // Only one unbind is allowed, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerLabelIconTitle = null;
    target.ifCustomerLabelCloseLine = null;
  }
}
