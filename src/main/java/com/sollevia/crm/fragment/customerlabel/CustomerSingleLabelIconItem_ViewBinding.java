/*
 * Attaches a CustomerSingleLabelIconItem to its title text and detaches it on unbind; when given
 * only the target, it searches the item itself.
 */
package com.sollevia.crm.fragment.customerlabel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CustomerSingleLabelIconItem_ViewBinding implements Unbinder {
  private CustomerSingleLabelIconItem target;

  public CustomerSingleLabelIconItem_ViewBinding(CustomerSingleLabelIconItem target) {
    this(target, target);
  }

  public CustomerSingleLabelIconItem_ViewBinding(CustomerSingleLabelIconItem target, View source) {
    this.target = target;

    target.tvCustomerLabelIconTitle = Utils.findRequiredViewAsType(source, R.id.tv_customer_label_icon_title, "field 'tvCustomerLabelIconTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerSingleLabelIconItem target = this.target;
    // The target is cleared before the field, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerLabelIconTitle = null;
  }
}
