/*
 * Looks up the cell's text view by id and stores it in the item's field, searching the item itself
 * when no other root is given. unbind clears the field and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.sollevia.crm.fragment.customerfilter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class FilterSingleLabelIconItem_ViewBinding implements Unbinder {
  private FilterSingleLabelIconItem target;

  public FilterSingleLabelIconItem_ViewBinding(FilterSingleLabelIconItem target) {
    this(target, target);
  }

  public FilterSingleLabelIconItem_ViewBinding(FilterSingleLabelIconItem target, View source) {
    this.target = target;

    target.tvCustomerLabelIconTitle = Utils.findRequiredViewAsType(source, R.id.tv_customer_label_icon_title, "field 'tvCustomerLabelIconTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterSingleLabelIconItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerLabelIconTitle = null;
  }
}
